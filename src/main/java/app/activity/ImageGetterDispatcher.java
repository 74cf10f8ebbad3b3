/*
 * An Html.ImageGetter shared by eleven screens. Each instance holds a host activity and a type,
 * and getDrawable hands the image source to that activity's own static loader. Whatever that
 * loader returns is passed back unchanged. The creator must pair each activity with the type whose
 * case casts to its class.
 */
package app.activity;

public final class ImageGetterDispatcher implements android.text.Html.ImageGetter {
    /**
     * Kept as the common base type and cast in getDrawable. A non-null activity of another class
     * makes the cast throw ClassCastException.
     */
    public final flc.ast.BaseAc activity;
    /**
     * Values 0 through 9 each have a case. Every other value falls to the video-manage loader.
     */
    public final int type;

    public ImageGetterDispatcher(flc.ast.BaseAc baseAc, int type) {
        this.type = type;
        this.activity = baseAc;
    }

    // Each host activity supplies its own image getter; type selects which one
    @Override
    public final android.graphics.drawable.Drawable getDrawable(String source) {
        switch (this.type) {
            case 0:
                return AudioManageActivity.invokeImageGetter((AudioManageActivity) this.activity, source);
            case 1:
                return DocManagerActivity.getImageDrawable((DocManagerActivity) this.activity, source);
            case 2:
                return ExportRecordActivity.getImageDrawable((ExportRecordActivity) this.activity, source);
            case 3:
                return FileCompressActivity.getImageDrawable((FileCompressActivity) this.activity, source);
            case 4:
                return FileDecoActivity.getImageDrawable((FileDecoActivity) this.activity, source);
            case 5:
                return ImgDetailActivity.loadImageDrawable((ImgDetailActivity) this.activity, source);
            case 6:
                return LookFileActivity.getImageDrawable((LookFileActivity) this.activity, source);
            case 7:
                return PicManageActivity.accessLoadDrawable((PicManageActivity) this.activity, source);
            case 8:
                return TransferRecordActivity.dispatchImageDrawable((TransferRecordActivity) this.activity, source);
            case 9:
                return VideoDetailActivity.getImageDrawable((VideoDetailActivity) this.activity, source);
            default:
                return VideoManageActivity.loadImageDrawable((VideoManageActivity) this.activity, source);
        }
    }
}
