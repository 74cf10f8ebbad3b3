/*
 * Bundles the audio extraction screen's views as final fields set once in the constructor. One
 * group drives the source video: the VideoView, its clip track, play, full screen and its two time
 * labels. A second group drives playback of the extracted audio: its track view, play and its own
 * time labels. The root and the binding component go up to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import flc.ast.view.StkAudioTrackView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Extract audio from a video: the video player with its cut track, and the player of the extracted audio.
 */
public abstract class ActivityAudioExtractBinding extends ViewDataBinding {
    public final ScrollClipVideoTrackView clipTrackView;
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final ImageView ivAudioPlay;
    public final ImageView ivFullScreen;
    public final ImageView ivVideoPlay;
    /**
     * The audio progress uses this app's StkAudioTrackView, while the video uses the library's
     * clip track view.
     */
    public final StkAudioTrackView audioProgressView;
    /**
     * Video and audio each have their own current and total time labels, so updating one player's
     * time leaves the other's labels unchanged.
     */
    public final TextView tvVideoCurrentTime;
    public final TextView tvAudioCurrentTime;
    public final TextView tvVideoTotalTime;
    public final TextView tvAudioTotalTime;
    /**
     * A plain platform VideoView, so playback and seeking go through its standard API.
     */
    public final VideoView videoView;

    public ActivityAudioExtractBinding(DataBindingComponent _bindingComponent, View _root, ScrollClipVideoTrackView clipTrackView, StkEvent1Container container, ImageView ivBack, ImageView ivSave, ImageView ivAudioPlay, ImageView ivFullScreen, ImageView ivVideoPlay, StkAudioTrackView audioProgressView, TextView tvVideoCurrentTime, TextView tvAudioCurrentTime, TextView tvVideoTotalTime, TextView tvAudioTotalTime, VideoView videoView) {
        // Zero observed variables, so nothing in this binding rebinds on its own.
        super(_bindingComponent, _root, 0);
        this.clipTrackView = clipTrackView;
        this.container = container;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivAudioPlay = ivAudioPlay;
        this.ivFullScreen = ivFullScreen;
        this.ivVideoPlay = ivVideoPlay;
        this.audioProgressView = audioProgressView;
        this.tvVideoCurrentTime = tvVideoCurrentTime;
        this.tvAudioCurrentTime = tvAudioCurrentTime;
        this.tvVideoTotalTime = tvVideoTotalTime;
        this.tvAudioTotalTime = tvAudioTotalTime;
        this.videoView = videoView;
    }
}
