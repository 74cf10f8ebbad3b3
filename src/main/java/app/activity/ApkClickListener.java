package app.activity;

import android.view.View;

/**
 * A type of 0 exports to a new file; any other value overwrites. The package name is passed
 * unchanged.
 */
public final class ApkClickListener implements View.OnClickListener {
    public final int type;
    public final ApkManageActivity activity;
    public final String pkgName;

    public ApkClickListener(ApkManageActivity apkManageActivity, String pkgName, int type) {
        this.type = type;
        this.activity = apkManageActivity;
        this.pkgName = pkgName;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ApkManageActivity.accessExportNewClick(this.activity, this.pkgName, view);
                return;
            default:
                ApkManageActivity.accessExportOverwriteClick(this.activity, this.pkgName, view);
                return;
        }
    }
}
