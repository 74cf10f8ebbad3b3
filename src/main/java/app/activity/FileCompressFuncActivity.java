/*
 * Shows a file chosen for compression, runs a delayed compression step and lets the user pick a
 * different file. start() passes the path as the "path" extra, and initView reads it into
 * mFilePath and mFileName. It also shows the name and a random starting progress, then posts
 * CompressRunnable on the progress bar 1500 ms later. A later pick through the permission flow
 * with request code 120 replaces those fields and posts the runnable again. compressFiles hands a
 * ZipCompressCallback to RxUtil.create, and the static accessors let other classes read the
 * current path and name.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFileCompressFuncBinding;

import java.io.File;
import java.util.Locale;
import java.util.Random;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class FileCompressFuncActivity extends BaseAc<ActivityFileCompressFuncBinding> {

    private String mFilePath;
    private String mFileNameNoExtension;
    private String mFileName;

    @Override
    public int onCreate() {
        return R.layout.activity_file_compress_func;
    }

    @Override
    public void initView() {
        // 返回按钮
        mDataBinding.ivMyReturn.setOnClickListener(new BackPressListener(this, 8));
        // 获取路径
        mFilePath = getIntent().getStringExtra("path");
        // 获取文件名
        mFileName = FileUtils.getFileName(mFilePath);
        // 获取不带后缀的文件名
        mFileNameNoExtension = FileUtils.getFileNameNoExtension(mFilePath);
        mDataBinding.tvFileDecoName.setText(mFileName);
        // 设置随机进度
        int progress = new Random().nextInt(55);
        mDataBinding.pb.setProgress(progress);
        // 延时执行
        mDataBinding.pb.postDelayed(new CompressRunnable(this, 0), 1500);

        mDataBinding.btChange.setOnClickListener(this);
        mDataBinding.ivFileDecoAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Dispatches on view id: ivOk starts the permission and pick flow with request code 120,
        // and tvLook behaves like the back button.
        switch (v.getId()) {
            case R.id.ivOk:
                StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.manage_storage_permission_desc))
                        .callback(new StoragePermissionCallback(this, 120)).request();
                break;
            case R.id.tvLook:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 120) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            File file = UriUtil.uri2File(uri);
            if (file == null) {
                return;
            }
            String path = file.getPath();
            String fileType = FileUtils.getFileExtension(path);
            // The extension is compared case-insensitively under Locale.ROOT, so "ZIP" and "Rar"
            // are refused too; an archive only shows a toast and keeps the current file.
            if (fileType.toLowerCase(Locale.ROOT).equals("zip") || FileUtils.getFileExtension(path).toLowerCase(Locale.ROOT).equals("rar")) {
                ToastUtils.showShort(R.string.toast_tips_select_error);
            } else {
                // All three fields are replaced before the views are updated, so the accessors
                // return the new file to the runnable posted below.
                mFilePath = path;
                // 获取文件名
                mFileName = FileUtils.getFileName(path);
                // 获取不带后缀的文件名
                mFileNameNoExtension = FileUtils.getFileNameNoExtension(mFilePath);
                mDataBinding.tvFileDecoName.setText(mFileName);
                mDataBinding.ivFileDecoIc.setImageResource(R.drawable.ic_decompress_type_1);
                mDataBinding.llFileDeco.setVisibility(View.GONE);
                int progress = new Random().nextInt(55);
                mDataBinding.pb.setProgress(progress);
                // Unlike initView, this posts CompressRunnable with 1.
                mDataBinding.pb.postDelayed(new CompressRunnable(this, 1), 1500);
            }
        }
    }

    /**
     * Static accessors for the delayed runnable and the zip callback in this package.
     */
    public static void runCompression(FileCompressFuncActivity activity) {
        activity.compressFiles();
    }

    public static String getFileName(FileCompressFuncActivity activity) {
        // Reads the live field, so after a new pick it returns the new name.
        return activity.mFileName;
    }

    public static String getFilePath(FileCompressFuncActivity activity) {
        return activity.mFilePath;
    }

    private void compressFiles() {
        // Passes a ZipCompressCallback bound to this activity to RxUtil.create.
        RxUtil.create(new ZipCompressCallback(this));
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, FileCompressFuncActivity.class);
        // The "path" key must match the one initView reads.
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
}
