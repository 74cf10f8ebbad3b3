/*
 * Lists the stored send and receive records, each record holding file entries. The screen supports
 * switching tabs, an edit mode with per-item and select-all selection, deleting and sharing.
 * Records load from AppSpUtils into listShow, which feeds TransferRecordAdapter. The type field
 * tells which tab is showing, and so which stored key a delete writes back to. Selection is kept
 * both as a flag on each SelectFileBean and in listSel. Static accessors expose private state to
 * the screen's separate listener classes. The delete confirmation dialog is built once and reused.
 */
package app.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordKindAdapter;
import flc.ast.adapter.TransferRecordAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.TransferRecordBean;
import flc.ast.databinding.ActivityTransferRecordBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.IntentUtil;

public class TransferRecordActivity extends BaseAc<ActivityTransferRecordBinding> {

    /**
     * Created in initView. getTransferData and getReceiveData call setList on it, so initView must
     * run before any data load.
     */
    private TransferRecordAdapter recordAdapter;
    /**
     * One list shared by both tabs. It is cleared and refilled on each load, and the adapter is
     * given this same instance.
     */
    private List<TransferRecordBean> listShow = new ArrayList<>();

    /**
     * 1 selects send records and 2 selects receive records. At confirm it picks the storage key
     * that the pruned list is written to.
     */
    private int type = 1;

    /**
     * Built by deleteDialog during initView. Shown for tvDelete and dismissed after confirm or
     * cancel.
     */
    private Dialog myDeleteDialog;
    /**
     * While true, item clicks toggle selection instead of opening a detail screen. Outside code
     * changes it through setEdit, and a confirmed delete resets it.
     */
    private boolean isEdit = false;
    /**
     * Tracks the select-all toggle. Each call to isSelectAll() flips it and applies the matching
     * state to every file entry.
     */
    private boolean isSelectAll = false;
    /**
     * Holds the selected SelectFileBean objects themselves, so a bean's selected flag and its
     * presence here must change together. share() reads only this list.
     */
    private List<SelectFileBean> listSel = new ArrayList<>();

    // Entry points used by the listener classes of this screen.
    public static boolean isEdit(TransferRecordActivity activity) {
        return activity.isEdit;
    }

    public static void setEdit(TransferRecordActivity activity, boolean edit) {
        activity.isEdit = edit;
    }

    public static TransferRecordAdapter getRecordAdapter(TransferRecordActivity activity) {
        return activity.recordAdapter;
    }

    public static int getType(TransferRecordActivity activity) {
        return activity.type;
    }

    public static void loadTransferData(TransferRecordActivity activity) {
        activity.getTransferData();
    }

    public static void loadReceiveData(TransferRecordActivity activity) {
        activity.getReceiveData();
    }

    public static List<SelectFileBean> getListSel(TransferRecordActivity activity) {
        return activity.listSel;
    }

    /**
     * Resolves an image source through the same getter as the dialog text. The source string must
     * be a decimal drawable resource id.
     */
    public static Drawable dispatchImageDrawable(TransferRecordActivity activity, String source) {
        return activity.getImageGetter().getDrawable(source);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_transfer_record;
    }


    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackClickListener(this, 2));

        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new TransferRecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        // Item clicks are delivered to onItemClickCallback, which only acts when the reporting
        // adapter is a RecordKindAdapter.
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemLongClickListener(new ListenerAdapter(this, 15));

        mDataBinding.tvSend.setOnClickListener(this);
        mDataBinding.tvReceive.setOnClickListener(this);
        mDataBinding.llSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);

        // The dialog is built once and reused. Its buttons report back through onClickCallback as
        // tvConfirm and tvCancel.
        deleteDialog();
    }

    @Override
    public void initData() {
        // The screen opens on send records, which matches type starting at 1.
        getTransferData();
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Switching tabs resets both tab styles, then highlights the chosen one at 18sp in black.
        // type is set before loading, so a later delete writes to the key of the tab now shown.
        if (id == R.id.tvSendRecord) { //传输记录
            clearSelection();
            type = 1;
            mDataBinding.tvSend.setTextColor(Color.parseColor("#000000"));
            mDataBinding.tvSend.setTextSize(18.0f);
            mDataBinding.vSendLine.setVisibility(View.VISIBLE);
            getTransferData();
        } else if (id == R.id.tvReceive) {//接收记录
            clearSelection();
            type = 2;
            mDataBinding.tvReceive.setTextColor(Color.parseColor("#000000"));
            mDataBinding.tvReceive.setTextSize(18.0f);
            mDataBinding.vReceiveLine.setVisibility(View.VISIBLE);
            getReceiveData();
        } else if (id == R.id.ivSelectAll) {//全选
            isSelectAll();
        } else if (id == R.id.tvShare) {//分享
            share();
        } else if (id == R.id.tvDelete) { //删除
            // Opening the dialog deletes nothing. The deletion runs in the tvConfirm branch.
            myDeleteDialog.show();
        } else if (id == R.id.tvConfirm) {//删除
            // Confirm leaves edit mode and turns off the adapter's select mode before pruning the
            // data.
            isEdit = false;
            recordAdapter.selectMode = isEdit;

            // The list returned by getValidData is edited in place, and this edited list is what
            // gets saved.
            List<TransferRecordBean> validData = recordAdapter.getValidData();

            for (int i = 0; i < validData.size(); i++) {
                List<SelectFileBean> list = validData.get(i).getList();
                // The iterator's own remove is used because removing from the list while a
                // for-each loop walks it would throw ConcurrentModificationException.
                Iterator<SelectFileBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    SelectFileBean fileBean = iterator.next();
                    if (fileBean.isSelected()) {
                        iterator.remove(); // 安全地移除
                    }
                }
                // A record left with no files is dropped, and i is moved back so the record that
                // shifts into slot i is still checked. For example, with [A, B] where A is
                // emptied, A is removed at 0, i becomes -1 and then 0, and B is examined.
                if (list.size() == 0) {
                    validData.remove(i);
                    i--;
                }
            }

            // The whole stored list for the current tab is replaced by the pruned list as JSON. It
            // is then reloaded from storage to refresh the view.
            if (type == 1) {
                AppSpUtils.spUtils.put("key_transfer_record_list", com.blankj.utilcode.util.GsonUtils.toJson(validData));
                getTransferData();
            } else {
                AppSpUtils.spUtils.put("key_receive_record_list", com.blankj.utilcode.util.GsonUtils.toJson(validData));
                getReceiveData();
            }
            // The removed beans are no longer in any record, so the selection list is emptied to
            // match.
            listSel.clear();
            myDeleteDialog.dismiss();
        } else if (id == R.id.tvCancel) { //删除弹窗取消
            myDeleteDialog.dismiss();
        }
    }


    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, 2131951927);
        View dialogView = LayoutInflater.from(mContext).inflate(2131558560, null);
        myDeleteDialog.setContentView(dialogView);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();

        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog is centred at 80% of the screen width. On a 1080 px wide screen that is 864
        // px.
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);

        TextView btnCancel = dialogView.findViewById(R.id.tvCancel);
        TextView btnSure = dialogView.findViewById(R.id.tvConfirm);
        TextView tvDelete = dialogView.findViewById(R.id.tvDialogContent);

        // The dialog text is HTML with the middle string in red. It goes through Html.fromHtml
        // with getImageGetter, so any img source in the strings is treated as a drawable resource
        // id.
        StringBuffer deleteText = new StringBuffer();
        deleteText.append(getString(2131886387));
        deleteText.append("<font color='#FF3838'>" + getString(2131886388) + "</font>");
        deleteText.append(getString(2131886389));
        tvDelete.setText(Html.fromHtml(deleteText.toString(), getImageGetter(), null));

        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }


    /**
     * Puts both tabs into the unselected style (15sp, grey, underline hidden). The caller then
     * highlights the tab it picked.
     */
    private void clearSelection() {
        mDataBinding.tvSend.setTextSize(15.0f);
        mDataBinding.tvSend.setTextColor(Color.parseColor("#A8A8A8"));
        mDataBinding.vSendLine.setVisibility(View.INVISIBLE);
        mDataBinding.tvReceive.setTextSize(15.0f);
        mDataBinding.tvReceive.setTextColor(Color.parseColor("#A8A8A8"));
        mDataBinding.vReceiveLine.setVisibility(View.INVISIBLE);

    }

    /*
     * 获取传输记录数据
     * */
    private void getTransferData() {
        // listShow is cleared and refilled rather than replaced. When storage is empty, the list is
        // hidden, the placeholder shown, and the adapter emptied, so a delete never prunes the
        // other tab's items.
        listShow.clear();
        // A null or empty stored list leads to the placeholder branch.
        List<TransferRecordBean> transferRecordList = AppSpUtils.getTransferRecordList();
        if (transferRecordList != null && transferRecordList.size() > 0) {
            listShow.addAll(transferRecordList);
            recordAdapter.setList(listShow);

            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.llNoData.setVisibility(View.GONE);
        } else {
            recordAdapter.setList(listShow);
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.llNoData.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 获取接收记录数据
     * */
    private void getReceiveData() {
        listShow.clear();
        // Same flow as getTransferData, but it reads the stored receive records.
        List<TransferRecordBean> receiveRecordList = AppSpUtils.getReceiveRecordList();
        if (receiveRecordList != null && receiveRecordList.size() > 0) {
            listShow.addAll(receiveRecordList);
            recordAdapter.setList(listShow);

            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.llNoData.setVisibility(View.GONE);
        } else {
            recordAdapter.setList(listShow);
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.llNoData.setVisibility(View.VISIBLE);
        }

    }

    /*
     * 全选
     * */
    private void isSelectAll() {
        //全选
        if (!isSelectAll) {
            // Select-all marks every file in every record as selected, swaps the icon and rebuilds
            // listSel from those beans.
            mDataBinding.ivSelectAll.setImageResource(2131231096);

            List<TransferRecordBean> validData = recordAdapter.getValidData();
            // listSel is cleared first so beans already picked by single taps are not added twice.
            listSel.clear();
            for (TransferRecordBean bean : validData) {
                List<SelectFileBean> list = bean.getList();
                for (SelectFileBean fileBean : list) {
                    fileBean.setSelected(true);
                    listSel.add(fileBean);
                }
            }
            isSelectAll = true;
        } else {
            // Deselect-all clears every flag and empties listSel, swapping the icon back.
            mDataBinding.ivSelectAll.setImageResource(2131230989);
            List<TransferRecordBean> validData = recordAdapter.getValidData();
            for (TransferRecordBean bean : validData) {
                List<SelectFileBean> list = bean.getList();
                for (SelectFileBean fileBean : list) {
                    fileBean.setSelected(false);
                }
            }
            listSel.clear();
            isSelectAll = false;
        }
        // Flags may have changed on every row, so the whole list is refreshed.
        recordAdapter.notifyDataSetChanged();
    }

    private void share() {
        // An empty selection returns without any message.
        if (listSel.size() == 0) {
            return;
        }
        // Only one file can be shared at a time, and a larger selection shows a toast. Files of
        // type 4 or 5 are refused with a different toast. Any other single file is shared by its
        // path through IntentUtil.shareFile.
        if (listSel.size() > 1) {
            com.blankj.utilcode.util.ToastUtils.showShort(getString(2131887184));
        } else {
            if (listSel.get(0).getType() == 4 || listSel.get(0).getType() == 5) {
                com.blankj.utilcode.util.ToastUtils.showShort(getString(2131887186));
            } else {
                IntentUtil.shareFile(mContext, listSel.get(0).getPath());
            }
        }
    }

    /**
     * A new getter is made on each call. Each source is parsed with Integer.parseInt as a drawable
     * resource id and given fixed 60x60 px bounds, so a non-numeric source throws
     * NumberFormatException.
     */
    private Html.ImageGetter getImageGetter() {
        Html.ImageGetter imageGetter = source -> {
            Drawable drawable = getDrawable(Integer.parseInt(source));
            drawable.setBounds(0, 0, 60, 60);
            return drawable;
        };
        return imageGetter;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof RecordKindAdapter) {
            RecordKindAdapter recordKindAdapter = (RecordKindAdapter) adapter;
            SelectFileBean selectFileBean = recordKindAdapter.getItem(position);
            // In edit mode a tap toggles the bean's flag and keeps listSel in step with it. remove
            // drops the first element equal to the bean.
            if (isEdit) {
                if (selectFileBean.isSelected()) {
                    selectFileBean.setSelected(false);
                    listSel.remove(selectFileBean);
                } else {
                    listSel.add(selectFileBean);
                    selectFileBean.setSelected(true);
                }
                recordKindAdapter.notifyDataSetChanged();
            } else {
                // Outside edit mode, type 1 opens the image detail screen and type 2 opens the
                // video detail screen. The path goes through each screen's static field, which is
                // set before starting it. Other types do nothing.
                if (selectFileBean.getType() == 1) {
                    ImgDetailActivity.imgPath = selectFileBean.getPath();
                    startActivity(ImgDetailActivity.class);
                } else if (selectFileBean.getType() == 2) {
                    VideoDetailActivity.videoPath = selectFileBean.getPath();
                    startActivity(VideoDetailActivity.class);
                }
            }
        }
    }
}
