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
                return AudioManageActivity.invokeImageGetter((AudioManageActivity) this.activity, str);
            case 1:
                return DocManagerActivity.getImageDrawable((DocManagerActivity) this.activity, str);
            case 2:
                return ExportRecordActivity.getImageDrawable((ExportRecordActivity) this.activity, str);
            case 3:
                return FileCompressActivity.getImageDrawable((FileCompressActivity) this.activity, str);
            case 4:
                return FileDecoActivity.getImageDrawable((FileDecoActivity) this.activity, str);
            case 5:
                return ImgDetailActivity.loadImageDrawable((ImgDetailActivity) this.activity, str);
            case 6:
                return LookFileActivity.getImageDrawable((LookFileActivity) this.activity, str);
            case 7:
                return PicManageActivity.accessLoadDrawable((PicManageActivity) this.activity, str);
            case 8:
                return TransferRecordActivity.dispatchImageDrawable((TransferRecordActivity) this.activity, str);
            case 9:
                return VideoDetailActivity.getImageDrawable((VideoDetailActivity) this.activity, str);
            default:
                // The default branch handles 10 and every other unlisted type.
                return VideoManageActivity.loadImageDrawable((VideoManageActivity) this.activity, str);
        }
    }
}
