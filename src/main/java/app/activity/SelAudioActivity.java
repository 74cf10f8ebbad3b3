/*
 * Audio picker that feeds three flows chosen by the static type. In splice mode (type 0) with no
 * "Again" extra, taps toggle many items into listPath and Next hands a copy to
 * AudioSpliceActivity. With the extra, one item is picked and returned as the "audioPath" result.
 * For format conversion (1) and speed change (2), one item is picked into selPath and Next opens
 * the matching screen with it in a static field. initData asks for the audio permission through a
 * callback object, and loadAudioData is the static entry that runs the background load.
 */
package app.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.ActivitySelAudioBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 选择音频
 */
public class SelAudioActivity extends BaseAc<ActivitySelAudioBinding> {

    public static int type; // 0--音频拼接 1--音频格式转换 2--音频变速
    private SelAudioAdapter audioAdapter;
    /**
     * Path of the single picked item; it stays empty until a tap in single-pick mode.
     */
    private String selPath = "";
    /**
     * Paths picked in multi-pick mode, in tap order; select-all also fills it in any mode.
     */
    private List<String> listPath = new ArrayList<>();
    /**
     * Position of the previous single pick, which is unmarked before a new one is marked; it
     * starts at 0, so the first pick also unmarks item 0.
     */
    private int oldPosition = 0;
    private boolean isSelectAll = false;
    /**
     * Null or empty means splice mode picks many; any other text makes splice mode pick one item
     * and return it.
     */
    private String again = "";

    private void getData() {
        RxUtil.create(new SelAudioCallback(this));
    }

    private void getPermission() {
        String audio = "stark.permission.ACCESS_AUDIO";
        String desc = getString(2131886536);
        StkPermissionHelper.permission(audio).reqPermissionDesc(desc)
                .callback(new SelAudioPermissionCallback(this)).request();
    }

    /**
     * Shows the count of listPath in the title and sets the select-all flag only when that count
     * equals the number of valid items; with no items at all, 0 equals 0 and the flag is set.
     */
    private void isSelectAll() {
        mDataBinding.tvSelTitle.setText(getString(2131887166, listPath.size()));
        if (listPath.size() == audioAdapter.getValidData().size()) {
            mDataBinding.ivSelAllCheck.setImageResource(2131231096);
            isSelectAll = true;
        } else {
            mDataBinding.ivSelAllCheck.setImageResource(2131230989);
            isSelectAll = false;
        }
    }

    @Override
    public int onCreate() {
        return 2131558500;
    }

    @Override
    public void initData() {
        // The title starts at a count of 0 before any data arrives.
        mDataBinding.tvSelTitle.setText(getString(2131887166, 0));
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 1));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mDataBinding.rvAudioList.setLayoutManager(gridLayoutManager);
        audioAdapter = new SelAudioAdapter();
        audioAdapter.layoutManager = gridLayoutManager;
        audioAdapter.selectAll = true;
        audioAdapter.multiSelect = true;
        mDataBinding.rvAudioList.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(this);
        mDataBinding.ivSelAll.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
        // Read here, once; both the item taps and Next branch on it.
        again = getIntent().getStringExtra("Again");
    }

    private void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        switch (v.getId()) {
            default -> {
            }
            case R.id.ivSelectAll -> {
                // Select-all rebuilds listPath from scratch: it is cleared, then refilled from
                // every valid item or left empty, and each item's flag is set to match.
                listPath.clear();
                if (isSelectAll) {
                    for (AudioBean audioBean : audioAdapter.getValidData()) {
                        audioBean.setSelected(false);
                    }
                } else {
                    for (AudioBean audioBean : audioAdapter.getValidData()) {
                        audioBean.setSelected(true);
                        listPath.add(audioBean.getPath());
                    }
                }
                isSelectAll();
                audioAdapter.notifyDataSetChanged();
            }
            case R.id.tvNext -> {
                // Next needs at least one pick of either kind.
                if (selPath.isEmpty() && listPath.size() == 0) {
                    ToastUtils.showShort(getString(2131887097));
                    return;
                }
                if (type == 0) {
                    if (TextUtils.isEmpty(again)) {
                        // A new list is handed over, so later edits to listPath here do not change
                        // what AudioSpliceActivity holds.
                        ArrayList<String> addList = new ArrayList<>();
                        for (String path : listPath) {
                            addList.add(path);
                        }
                        AudioSpliceActivity.mAddList = addList;
                        startActivity(AudioSpliceActivity.class);
                        return;
                    }
                    // Only one file goes back, so a multi-selection made through select-all is
                    // refused here as well.
                    if (listPath.size() > 0) {
                        ToastUtils.showShort(getString(2131887102));
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("audioPath", selPath);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                // Types 1 and 2 take a single pick, so a multi-selection made through select-all
                // blocks Next.
                if (listPath.size() > 0) {
                    ToastUtils.showShort(getString(2131887102));
                    return;
                }
                // Any type other than 0, 1 or 2 passes the checks above and opens nothing.
                if (type == 1) {
                    AudioFormatActivity.audioPath = selPath;
                    startActivity(AudioFormatActivity.class);
                } else if (type == 2) {
                    AudioSpeedActivity.audioPath = selPath;
                    startActivity(AudioSpeedActivity.class);
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Splice mode without the extra toggles the tapped item in and out of listPath; removal
        // goes by path, so with duplicate paths only the first match is removed.
        if (type == 0) {
            if (TextUtils.isEmpty(again)) {
                if (audioAdapter.getItem(position).isSelected()) {
                    audioAdapter.getItem(position).setSelected(false);
                    listPath.remove(audioAdapter.getItem(position).getPath());
                } else {
                    audioAdapter.getItem(position).setSelected(true);
                    listPath.add(audioAdapter.getItem(position).getPath());
                }
                audioAdapter.notifyItemChanged(position);
                isSelectAll();
                return;
            }
            // Single pick: unmark the previous item, then mark the tapped one and remember it.
            // Because unmarking comes first, tapping the same item twice keeps it picked, and the
            // title shows 1 whatever listPath holds.
            audioAdapter.getItem(oldPosition).setSelected(false);
            audioAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            audioAdapter.getItem(position).setSelected(true);
            audioAdapter.notifyItemChanged(position);
            selPath = audioAdapter.getItem(position).getPath();
            mDataBinding.tvSelTitle.setText(getString(2131887166, 1));
        } else {
            // Types 1 and 2 use the same single-pick steps.
            audioAdapter.getItem(oldPosition).setSelected(false);
            audioAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            audioAdapter.getItem(position).setSelected(true);
            audioAdapter.notifyItemChanged(position);
            selPath = audioAdapter.getItem(position).getPath();
            mDataBinding.tvSelTitle.setText(getString(2131887166, 1));
        }
    }

    /**
     * Static entries that give code outside the class access to the private back action, the
     * adapter and the data load.
     */
    public static void onBackClick(SelAudioActivity activity, View view) {
        activity.goBack(view);
    }

    public static SelAudioAdapter getAudioAdapter(SelAudioActivity activity) {
        return activity.audioAdapter;
    }

    public static void loadAudioData(SelAudioActivity activity) {
        activity.getData();
    }
}
