/*
 * Gives the text-on-video screen public final handles to its views: the player and its controls, a
 * text input with a confirm icon, a colour list and a TextStickerView. Eleven of them arrive
 * through the constructor; only textContainer is looked up on the root by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.TextStickerView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The text-on-video screen: player, text sticker over it (in textContainer), text input and colours.
 */
public abstract class ActivityVideoTextBinding extends ViewDataBinding {
    public final StkEditText etText;
    public final ImageView ivOk;
    public final ImageView previewVideo;
    public final ImageView ivPlay;
    public final ImageView ivBack;
    public final ImageView tvSave;
    public final StkRecycleView rvColor;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final TextStickerView stickerText;
    public final VideoView videoView;
    public final RelativeLayout textContainer;

    /**
     * stickerText comes tenth, just before videoView. The five ImageViews run in a row and share a
     * type, so a swap among them compiles silently.
     */
    public ActivityVideoTextBinding(DataBindingComponent _bindingComponent, View _root,
            StkEditText etText, ImageView ivOk, ImageView previewVideo, ImageView ivPlay,
            ImageView ivBack, ImageView tvSave, StkRecycleView rvColor, TextView tvCurrentTime,
            TextView tvTotalTime, TextStickerView stickerText, VideoView videoView) {
        super(_bindingComponent, _root, 0);
        this.etText = etText;
        this.ivOk = ivOk;
        this.previewVideo = previewVideo;
        this.ivPlay = ivPlay;
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.rvColor = rvColor;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.stickerText = stickerText;
        this.videoView = videoView;
        // findViewById returns null if no view under the root has R.id.textContainer, so
        // textContainer can be null.
        this.textContainer = _root.findViewById(flc.ast.R.id.textContainer);
    }
}
