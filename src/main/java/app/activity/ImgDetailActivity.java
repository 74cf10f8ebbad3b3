/*
 * Displays one image from the static imgPath and lets the user delete it after confirming in a
 * dialog. The dialog is built once in initView, and its cancel and confirm buttons are routed
 * through the activity's onClickCallback. Confirming dismisses the dialog and calls delete, which
 * shows a progress dialog and posts a DeleteImageRunnable to run one second later.
 */
package app.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityImgDetailBinding;

public class ImgDetailActivity extends BaseAc<ActivityImgDetailBinding> {
    /**
     * Must be set before launch; initData loads it into the image view with Glide.
     */
    public static String imgPath;
    private Dialog myDeleteDialog;

    private final void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        final View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog spans 80% of the screen width, which is 864 px on a display 1080 px wide.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8d);
        window.setAttributes(attributes);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvConfirm = inflate.findViewById(R.id.tvConfirm);
        TextView tvContent = inflate.findViewById(R.id.tvDialogContent);
        // The middle phrase is wrapped in a font tag so it shows in its own color; any img tag in
        // these strings is resolved through getImageGetter.
        tvContent.setText(Html.fromHtml(new StringBuffer().append(getString(R.string.delete_tip_1)).append("<font color='#FF3838'>" + getString(R.string.delete_tip_2) + "</font>").append(getString(R.string.delete_tip_3)).toString(), getImageGetter(), null));
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private final Html.ImageGetter getImageGetter() {
        // Binds to the instance method loadImageDrawable(String), so each image source in the HTML
        // is looked up as a resource id.
        return this::loadImageDrawable;
    }

    private final void delete() {
        showDialog(getString(R.string.deleting_tips));
        // Handler() binds to the calling thread's Looper, so when started from a click the
        // runnable runs on that thread one second later while the progress dialog is up.
        new Handler().postDelayed(new DeleteImageRunnable(this), 1000);
    }

    // Static bridge for ImageGetterDispatcher (type 5)
    public static Drawable loadImageDrawable(ImgDetailActivity activity, String source) {
        return activity.loadImageDrawable(source);
    }

    // Resolves an image source given as a drawable resource id
    private final Drawable loadImageDrawable(String source) {
        // The source must be a decimal resource id, or parseInt throws NumberFormatException; the
        // bounds are fixed at 60 × 60 pixels.
        Drawable drawable = getDrawable(Integer.parseInt(source));
        drawable.setBounds(0, 0, 60, 60);
        return drawable;
    }

    @Override
    public void initView() {
        mDataBinding.firstImageView.setOnClickListener(v -> onBackPressed());
        mDataBinding.secondImageView.setOnClickListener(this);
        // Built here so that myDeleteDialog exists before any click can show it.
        deleteDialog();
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(imgPath).into(mDataBinding.thirdImageView);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.deleteButton:
                myDeleteDialog.show();
                return;
            case R.id.tvCancel:
                myDeleteDialog.dismiss();
                return;
            case R.id.tvConfirm:
                myDeleteDialog.dismiss();
                delete();
                return;
            default:
                return;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_img_detail;
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }
}
