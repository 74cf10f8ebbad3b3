/*
 * Reads the metadata of VideoCompressActivity.videoPath in a background job. It stores the width,
 * height and bitrate on the compress activity and shows the size in both resolution labels.
 */
package app.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoMetadataCallback implements RxUtil.Callback {
    public final VideoCompressActivity activity;

    public VideoMetadataCallback(VideoCompressActivity videoCompressActivity) {
        this.activity = videoCompressActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        MediaMetadataInfo mediaMetadataInfo = (MediaMetadataInfo) obj;
        // A null metadata result leaves the stored values and both labels as they were.
        if (mediaMetadataInfo != null) {
            VideoCompressActivity activity = this.activity;
            VideoCompressActivity.setWidth(activity, mediaMetadataInfo.getWidth());
            VideoCompressActivity.setHeight(activity, mediaMetadataInfo.getHeight());
            VideoCompressActivity.setBitrate(activity, mediaMetadataInfo.getBitrate());
            // Both labels are built as width*height from the stored values, e.g. 1920 and 1080
            // give "1920*1080". The original and current resolution labels therefore start out
            // equal.
            activity.mDataBinding.tvOriginalResolution.setText(VideoCompressActivity.getWidth(activity) + "*" + VideoCompressActivity.getHeight(activity));
            activity.mDataBinding.tvResolution.setText(VideoCompressActivity.getWidth(activity) + "*" + VideoCompressActivity.getHeight(activity));
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaUtil.getMediaMetadataInfo(VideoCompressActivity.videoPath));
    }
}
