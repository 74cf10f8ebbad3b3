package app.activity;

/**
 * Html.ImageGetter shared across screens. type selects which activity resolves the image source,
 * and activity must be of that class, or getDrawable throws ClassCastException.
 */
public final class ImageGetterDispatcher implements android.text.Html.ImageGetter {
    public final flc.ast.BaseAc activity;
    public final int type;

    /**
     * The argument order is (activity, type).
     */
    public ImageGetterDispatcher(flc.ast.BaseAc baseAc, int i) {
        this.type = i;
        this.activity = baseAc;
    }

    // Each host activity supplies its own image getter; type selects which one
    @Override
    public final android.graphics.drawable.Drawable getDrawable(String str) {
        switch (this.type) {
            case 0:
                return app.activity.AudioManageActivity.invokeImageGetter((app.activity.AudioManageActivity) this.activity, str);
            case 1:
                return app.activity.DocManagerActivity.getImageDrawable((app.activity.DocManagerActivity) this.activity, str);
            case 2:
                return app.activity.ExportRecordActivity.getImageDrawable((app.activity.ExportRecordActivity) this.activity, str);
            case 3:
                return app.activity.FileCompressActivity.getImageDrawable((app.activity.FileCompressActivity) this.activity, str);
            case 4:
                return app.activity.FileDecoActivity.getImageDrawable((app.activity.FileDecoActivity) this.activity, str);
            case 5:
                return app.activity.ImgDetailActivity.loadImageDrawable((app.activity.ImgDetailActivity) this.activity, str);
            case 6:
                return app.activity.LookFileActivity.getImageDrawable((app.activity.LookFileActivity) this.activity, str);
            case 7:
                return app.activity.PicManageActivity.accessLoadDrawable((app.activity.PicManageActivity) this.activity, str);
            case 8:
                return app.activity.TransferRecordActivity.dispatchImageDrawable((app.activity.TransferRecordActivity) this.activity, str);
            case 9:
                return app.activity.VideoDetailActivity.getImageDrawable((app.activity.VideoDetailActivity) this.activity, str);
            default:
                // The default branch handles 10 and every other unlisted type.
                return app.activity.VideoManageActivity.loadImageDrawable((app.activity.VideoManageActivity) this.activity, str);
        }
    }
}
