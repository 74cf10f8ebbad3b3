/*
 * Runs the screen-casting hub. It registers with the Lelink SDK, searches for devices, lists them
 * in a DeviceAdapter, and connects to or disconnects from the row the user taps. Connection state
 * lives in the static CastState fields, so it carries over to other screens. gotoPro reads it to
 * decide whether the audio, picture or video screens may open. ivSearch acts as a toggle: it
 * disconnects when connected and otherwise starts a search. The search finishes in an
 * ActivityTaskRunnable posted 500 ms later, and resetSearch clears the busy flag.
 */
package app.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DeviceAdapter;
import flc.ast.databinding.ActivityFileProBinding;
import flc.ast.utils.CastState;
import screencast.LelinkManager;
import screencast.LelinkListener;

public class FileProActivity extends BaseAc<ActivityFileProBinding> {

    /**
     * Bottom sheet holding the picture, video and audio buttons. tvProjection opens it.
     */
    private Dialog myProDialog;
    private DeviceAdapter deviceAdapter;
    private LelinkManager mCastScreenManager;
    /**
     * Blocks overlapping searches. startSearch sets it, and only resetSearch clears it.
     */
    private boolean isSearch = false;
    /**
     * Index of the row last marked connected. After the list is replaced it may point past the
     * end, which is why every use is bounds-checked.
     */
    private int oldPosition = 0;

    public static DeviceAdapter getDeviceAdapter(FileProActivity activity) {
        return activity.deviceAdapter;
    }

    public static LelinkManager getCastScreenManager(FileProActivity activity) {
        return activity.mCastScreenManager;
    }

    public static void resetSearch(FileProActivity activity) {
        activity.isSearch = false;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file_pro;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 11));
        mDataBinding.rvDevice.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        deviceAdapter = new DeviceAdapter();
        mDataBinding.rvDevice.setAdapter(deviceAdapter);
        deviceAdapter.addChildClickViewIds(R.id.ivConnect);
        deviceAdapter.addChildClickViewIds(R.id.ivAlreadyConnect);
        // Taps on ivConnect and ivAlreadyConnect inside a row arrive in onItemChildClick with the
        // row's position.
        deviceAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.clPro.setOnClickListener(this);
        proDialog();
    }

    @Override
    public void initData() {
        registerScreen();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivAudio) {
            gotoPro(ProAudioActivity.class);
        } else if (id == R.id.ivPicture) {
            gotoPro(ProSelPicActivity.class);
        } else if (id == R.id.ivVideo) {
            gotoPro(ProVideoActivity.class);
        } else if (id == R.id.ivSearch) {
            // While connected, the search button disconnects instead of searching.
            if (CastState.isConnected) {
                CastState.isConnected = false;
                // A later visit of this screen has no rows until it searches.
                if (oldPosition < deviceAdapter.getData().size()) {
                    deviceAdapter.getItem(oldPosition).setConnect(false);
                }
                deviceAdapter.notifyDataSetChanged();
                // The SDK is asked to disconnect only when it holds a selected service. With none,
                // only the local state is reset.
                LelinkServiceInfo connectedInfo = mCastScreenManager.selectedService;
                if (connectedInfo != null) {
                    mCastScreenManager.sdk.disconnect(connectedInfo);
                }
                CastState.deviceName = "";
                mDataBinding.tvState.setText(getString(R.string.disconnected));
                mDataBinding.tvState.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvDeviceName.setText(getString(R.string.disconnected));
                mDataBinding.tvDeviceName.setTextColor(Color.parseColor("#A2A2A2"));
                mDataBinding.ivSearch.setImageResource(R.drawable.selector_btn_2);
            } else {
                // Taps during a running search are ignored.
                if (!isSearch) {
                    startSearch();
                }
            }
        } else if (id == R.id.tvProjection) {
            myProDialog.show();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivConnect) {
            CastState.isConnected = true;
            // The previous row is cleared before the new one is marked, if a later search left it.
            // If the same row is tapped, it ends up marked.
            if (oldPosition < deviceAdapter.getData().size()) {
                deviceAdapter.getItem(oldPosition).setConnect(false);
            }
            oldPosition = position;
            deviceAdapter.getItem(position).setConnect(true);
            deviceAdapter.notifyDataSetChanged();
            // The SDK is handed the tapped row's item. The connected label is set right away and
            // does not wait for the SDK.
            mCastScreenManager.sdk.connect(deviceAdapter.getItem(position));
            CastState.deviceName = deviceAdapter.getItem(position).getName();
            mDataBinding.tvState.setText(getString(R.string.already_connect));
            mDataBinding.tvState.setTextColor(Color.parseColor("#39EE66"));
            mDataBinding.tvDeviceName.setText(CastState.deviceName);
            mDataBinding.tvDeviceName.setTextColor(Color.parseColor("#010101"));
            // selector_btn_1 marks the connected state, and the disconnect paths switch back to
            // selector_btn_2.
            mDataBinding.ivSearch.setImageResource(R.drawable.selector_btn_1);
        } else if (id == R.id.ivAlreadyConnect) {
            CastState.isConnected = false;
            // Only the tapped row is unmarked. oldPosition keeps its value and is cleared again on
            // the next connect.
            deviceAdapter.getItem(position).setConnect(false);
            deviceAdapter.notifyDataSetChanged();
            LelinkServiceInfo connectedInfo = mCastScreenManager.selectedService;
            if (connectedInfo != null) {
                mCastScreenManager.sdk.disconnect(connectedInfo);
            }
            CastState.deviceName = "";
            mDataBinding.tvState.setText(getString(R.string.disconnected));
            mDataBinding.tvState.setTextColor(Color.parseColor("#000000"));
            mDataBinding.tvDeviceName.setText(getString(R.string.disconnected));
            mDataBinding.tvDeviceName.setTextColor(Color.parseColor("#A2A2A2"));
            mDataBinding.ivSearch.setImageResource(R.drawable.selector_btn_2);
        }
    }

    private void registerScreen() {
        // The credentials are stored statically before getInstance so that bindSdk below can read
        // them.
        LelinkManager.appId = "YOUR_LELINK_APP_ID";
        LelinkManager.appSecret = "YOUR_LELINK_APP_SECRET";
        mCastScreenManager = LelinkManager.getInstance();
        // Reassigned on every visit, so SDK events are delivered to the current screen through the
        // ListenerAdapter.
        mCastScreenManager.hostActivity = new ListenerAdapter(this, 9);
        // Registration is attempted only while CastState.isRegistered is false, and the progress
        // dialog is shown while it runs.
        if (!CastState.isRegistered) {
            showDialog(getString(R.string.proceed_register));
            // Bind the casting SDK only once
            if (!mCastScreenManager.bindSuccess) {
                mCastScreenManager.sdk.bindSdk(mCastScreenManager.appContext, LelinkManager.appId,
                        LelinkManager.appSecret, new LelinkListener(mCastScreenManager));
            }
        }
    }

    private void startSearch() {
        isSearch = true;
        showDialog(getString(R.string.search_tip));
        // The search runs 500 ms after the tip dialog is shown.
        new Handler().postDelayed(new ActivityTaskRunnable(this, 1), 500);
    }

    private void gotoPro(Class cls) {
        // Without a connection the target screen does not open, and a toast is shown instead.
        if (!CastState.isConnected) {
            ToastUtils.showShort(2131887090);
            return;
        }
        startActivity(cls);
    }

    private void proDialog() {
        myProDialog = new Dialog(mContext, 2131951927);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog2, null);
        myProDialog.setContentView(inflate);
        myProDialog.setCancelable(true);
        Window window = myProDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The factor of 1.0 makes the sheet exactly as wide as the screen, so 1080 px stays 1080
        // px.
        layoutParams.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(layoutParams);
        ImageView ivPicture = inflate.findViewById(R.id.ivPicture);
        // The three buttons use the same click callback as the screen, which routes them by view
        // id.
        ivPicture.setOnClickListener(this);
        ImageView ivVideo = inflate.findViewById(R.id.ivVideo);
        ivVideo.setOnClickListener(this);
        ImageView ivAudio = inflate.findViewById(R.id.ivAudio);
        ivAudio.setOnClickListener(this);
    }
}
