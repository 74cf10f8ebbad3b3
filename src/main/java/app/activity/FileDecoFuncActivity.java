/*
 * Drives the archive decompression screen. It shows the archive's name, a progress bar that starts
 * at a random value and is continued by a FileDecoFuncTask posted 1500 ms later, and a result
 * area. After the storage permission is granted, the user can pick another file. onActivityResult
 * accepts only zip and rar files and restarts the progress for them. Decompression runs through
 * RxUtil with a DecompressCallback. tvLook opens LookFileActivity at unzipPath. Static accessors
 * give other classes in the package access to the private path fields and the decompress step.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFileDecoFuncBinding;

import java.io.File;
import java.util.Locale;
import java.util.Random;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class FileDecoFuncActivity extends BaseAc<ActivityFileDecoFuncBinding> {

    /**
     * Starts as the "path" intent extra and is replaced whenever a zip or rar file is picked.
     */
    private String mFilePath;
    /**
     * Written only through setUnzipPath. It is handed to LookFileActivity when tvLook is tapped,
     * so it stays null until something sets it.
     */
    private String unzipPath;

    public static String getFilePath(FileDecoFuncActivity activity) {
        return activity.mFilePath;
    }

    public static String getUnzipPath(FileDecoFuncActivity activity) {
        return activity.unzipPath;
    }

    public static void setUnzipPath(FileDecoFuncActivity activity, String unzipPath) {
        activity.unzipPath = unzipPath;
    }

    public static void runDecompress(FileDecoFuncActivity activity, String filePath) {
        activity.decompressFiles(filePath);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file_deco_func;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 10));
        mFilePath = getIntent().getStringExtra("path");
        mDataBinding.tvFileName.setText(FileUtils.getFileName(mFilePath));
        // Start from a random progress value, the delayed task continues it
        Random random = new Random();
        // nextInt(55) yields 0 to 54, so the bar never starts above 54.
        int progress = random.nextInt(55);
        mDataBinding.ivFileIcon.setImageResource(R.drawable.ic_file);
        mDataBinding.pbProgress.setProgress(progress);
        // The task receives 0 here and 1 after a new file is picked in onActivityResult.
        mDataBinding.pbProgress.postDelayed(new FileDecoFuncTask(this, 0), 1500);
        mDataBinding.clDecompression.setOnClickListener(this);
        mDataBinding.tvLook.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 110 with RESULT_OK is handled. Other results, a null Uri and one that
        // gives no local file are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 110) {
                Uri uri = data.getData();
                if (uri != null) {
                    File file = UriUtil.uri2File(uri);
                    if (file == null) {
                        return;
                    }
                    String path = file.getPath();
                    // The extension is lower-cased with Locale.ROOT, so "Backup.ZIP" passes and
                    // the result does not depend on the device language.
                    if (FileUtils.getFileExtension(path).toLowerCase(Locale.ROOT).equals("zip") ||
                        FileUtils.getFileExtension(path).toLowerCase(Locale.ROOT).equals("rar")) {
                        mFilePath = path;
                        mDataBinding.tvFileName.setText(FileUtils.getFileName(mFilePath));
                        mDataBinding.ivFileIcon.setImageResource(R.drawable.ic_file);
                        // Hides the result area so a result from the previous archive is not shown
                        // for the new one.
                        mDataBinding.clResult.setVisibility(View.GONE);
                        Random random = new Random();
                        int progress = random.nextInt(55);
                        mDataBinding.pbProgress.setProgress(progress);
                        mDataBinding.pbProgress.postDelayed(new FileDecoFuncTask(this, 1), 1500);
                    } else {
                        // Any other extension, including none, only shows a toast and leaves the
                        // current file in place.
                        ToastUtils.showShort(2131886284);
                    }
                }
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivOk) {
            // Storage access is requested first. The 110 given to the callback is the same request
            // code that onActivityResult accepts.
            StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.str_file_storage_permission_tip))
                .callback(new StoragePermissionCallback(this, 110)).request();
        } else if (id == R.id.tvLook) {
            // Passed through a static field that must be set before the activity starts.
            LookFileActivity.lookPath = unzipPath;
            startActivity(LookFileActivity.class);
        }
    }

    /**
     * The parameter shadows the field, so the path the caller passes is the one decompressed.
     */
    private void decompressFiles(String mFilePath) {
        RxUtil.create(new DecompressCallback(this, mFilePath));
    }

    /**
     * Stores the path under the "path" key that initView reads back.
     */
    public static void start(Context context, String filePath) {
        Intent intent = IntentUtil.getIntent(context, FileDecoFuncActivity.class);
        intent.putExtra("path", filePath);
        context.startActivity(intent);
    }
}
