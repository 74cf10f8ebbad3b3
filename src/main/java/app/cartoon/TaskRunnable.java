/*
 * Performs one deferred action on run, chosen by the integer kind fixed at construction, casting
 * target and payload to the types that kind expects, so a mismatched pair throws
 * ClassCastException. The actions copy an image file behind a Uri and later return to a screen,
 * apply a media seek map, redraw a mosaic paint view, forward renderer events, apply a batched
 * playback update, or deliver a player message; kinds 2 to 5 and 7 only hand the pair to a static
 * helper or dispatcher. Every kind outside 0 to 11, negative ones included, takes the default
 * audio-format branch.
 */
package app.cartoon;

import device.identity.SeekMap;
import device.identity.UnseekableSeekMap;

import source.MediaPeriodImpl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.view.Surface;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExporter;
import com.valtaza.imgedit.view.MosaicPaintView;

import app.media.TaskHandler;
import app.wrapper.TaggedWrapper;

import app.activity.ActivityTaskRunnable;
import app.activity.HomeNavTargetC;
import app.activity.PicSpecialActivity;

import java.util.Arrays;
import java.util.List;

import mosaic.PaintMode;

import player.MediaSourceHolder;
import player.PlaybackInfoUpdate;
import player.PlayerException;
import player.PlayerImpl;
import player.PlayerImplInternal;
import player.PlayerMessage;
import player.PlaylistTimeline;
import player.RendererEventListener;
import player.Timeline;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FileP2pUtil;

import util.BinarySearch;
import util.Check;

import work.WorkDispatcher;
import work.WorkItem;

// Runs one of several deferred actions, selected by kind, on target with payload.
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        boolean loading;
        int state;
        switch (kind) {
            case 0: {
                // Target must be a HomeNavTargetC; payload is a file Uri whose path goes to
                // copyPrivateImgToPublic.
                ActionCallback callback = (ActionCallback) target;
                HomeNavTargetC homeNavTargetC = (HomeNavTargetC) callback;
                PicSpecialActivity cartoonActivity = homeNavTargetC.activity;
                cartoonActivity.dismissDialog();
                String path = com.blankj.utilcode.util.UriUtils.uri2File((Uri) payload).getPath();
                FileP2pUtil.copyPrivateImgToPublic(cartoonActivity.mContext, path);
                ToastUtils.showShort(cartoonActivity.getString(2131887152));
                // After 1000 ms an ActivityTaskRunnable of kind 4 runs on a Handler bound to the
                // calling thread's Looper, so this case must run on a thread that has one.
                new Handler().postDelayed(new ActivityTaskRunnable(homeNavTargetC, 4), 1000L);
                return;
            }
            
            case 1: {
                MediaPeriodImpl player = (MediaPeriodImpl) target;
                IcyHeaders icyHeaders = player.icyHeaders;
                SeekMap timeline = (SeekMap) payload;
                // With icy headers present the stored seek map is an unseekable one, but duration
                // and seekability below are still read from the payload map.
                player.seekMap = icyHeaders == null ? timeline : new UnseekableSeekMap(-9223372036854775807L);
                player.durationUs = timeline.getDurationUs();
                // Live only when the length is -1 and the duration equals the sentinel
                // -9223372036854775807; then dataType is 7, otherwise 1.
                loading = player.length == -1L && timeline.getDurationUs() == -9223372036854775807L;
                player.isLive = loading;
                state = 1;
                if (loading) {
                    state = 7;
                }
                player.dataType = state;
                player.listener.onSourceInfoRefreshed(player.durationUs, timeline.isSeekable(), player.isLive);
                // Source info is reported first; preparation is finished only if it is not already
                // done.
                if (!player.prepared) {
                    player.maybeFinishPrepare();
                    return;
                }
                return;
            }

            // Kinds 2 to 5 only cast the pair and pass it to the target class's static a method.
            case 2:
                ViewTransition.a((ViewTransition) target, (View[]) payload);
                return;

            case 3:
                DispatchQueue.a((DispatchQueue) target, (Runnable) payload);
                return;

            case 4:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) target, (Context) payload);
                return;

            case 5:
                AeExporter.a((AeExporter) target, (AeExportInfo) payload);
                return;

            case 6: {
                // In order: switch a COLOR mode to BITMAP, setting m and recycling l; rebuild l
                // from b() if missing or recycled; give k a new b() bitmap and hand it to d; give
                // j a new b() bitmap holding the payload; then invalidate.
                MosaicPaintView view = (MosaicPaintView) target;
                if (view.i == PaintMode.COLOR) {
                    view.i = PaintMode.BITMAP;
                    view.m = true;
                    BitmapUtil.recycle(view.l);
                }

                if (view.l == null || view.l.isRecycled()) {
                    view.l = view.b();
                }

                // Old bitmaps are recycled before their fields are overwritten, so the previous k
                // and j must not be held elsewhere.
                BitmapUtil.recycle(view.k);
                view.k = view.b();
                view.d.setBitmap(view.k);
                BitmapUtil.recycle(view.j);

                Bitmap drawBitmap = view.b();
                Canvas canvas = new Canvas(drawBitmap);
                RectF bounds = new RectF(0.0f, 0.0f, drawBitmap.getWidth(), drawBitmap.getHeight());
                // A null source rect draws the whole payload, stretched to the new bitmap's full
                // bounds.
                canvas.drawBitmap((Bitmap) payload, null, bounds, null);
                view.j = drawBitmap;
                view.invalidate();
                return;
            }

            case 7: {
                WorkDispatcher dispatcher = (WorkDispatcher) target;
                // getClass only forces a NullPointerException on a null target; dispatch is
                // static.
                dispatcher.getClass();
                WorkDispatcher.dispatch((WorkItem) payload);
                return;
            }

            case 8: {
                // Forwards payload as a Surface to the RendererEventListener held in secondary.
                TaskHandler handler = (TaskHandler) target;
                handler.getClass();
                int i = BinarySearch.LEVEL;
                ((RendererEventListener) handler.secondary).onRenderedFirstFrame((Surface) payload);
                return;
            }

            case 9: {
                // Forwards payload as a Format to the RendererEventListener held in secondary.
                TaskHandler handler2 = (TaskHandler) target;
                handler2.getClass();
                int j = BinarySearch.LEVEL;
                ((RendererEventListener) handler2.secondary).onVideoInputFormatChanged((Format) payload);
                return;
            }

            case 10: {
                PlayerImpl playerImpl = (PlayerImpl) target;
                // Acks carried by this update are subtracted first, and the update is applied only
                // once none remain, e.g. two pending with one here leaves one and defers.
                playerImpl.pendingOperationAcks -= ((PlaybackInfoUpdate) payload).operationAcks;
                // Discontinuity and play-when-ready reasons are stored even when deferred, so the
                // update that brings the count to zero still reports them.
                if (((PlaybackInfoUpdate) payload).positionDiscontinuity) {
                    playerImpl.pendingDiscontinuity = true;
                    playerImpl.pendingDiscontinuityReason = ((PlaybackInfoUpdate) payload).discontinuityReason;
                }
                if (((PlaybackInfoUpdate) payload).hasPlayWhenReadyReason) {
                    playerImpl.pendingPlayWhenReadyReason = ((PlaybackInfoUpdate) payload).playWhenReadyReason;
                }
                if (playerImpl.pendingOperationAcks == 0) {
                    Timeline timeline2 = ((PlaybackInfoUpdate) payload).playbackInfo.timeline;
                    // Going from a non-empty timeline to an empty one resets the masking window
                    // index to -1 and the position to 0.
                    if (!playerImpl.playbackInfo.timeline.isEmpty() && timeline2.isEmpty()) {
                        playerImpl.maskingWindowIndex = -1;
                        playerImpl.maskingPositionMs = 0L;
                    }
                    if (!timeline2.isEmpty()) {
                        List list = Arrays.asList(((PlaylistTimeline) timeline2).timelines);
                        // The playlist needs exactly one timeline per media source holder; each
                        // holder then gets its timeline by index.
                        Check.checkState(list.size() == playerImpl.mediaSourceHolders.size());
                        for (int i2 = 0; i2 < list.size(); i2++) {
                            ((MediaSourceHolder) playerImpl.mediaSourceHolders.get(i2)).timeline = (Timeline) list.get(i2);
                        }
                    }
                    // The pending discontinuity is read and cleared before updatePlaybackInfo, so
                    // it is reported once.
                    boolean discontinuity = playerImpl.pendingDiscontinuity;
                    playerImpl.pendingDiscontinuity = false;
                    playerImpl.updatePlaybackInfo(((PlaybackInfoUpdate) payload).playbackInfo, discontinuity, playerImpl.pendingDiscontinuityReason, 1, playerImpl.pendingPlayWhenReadyReason, false);
                }
                return;
            }

            case 11: {
                PlayerMessage message = (PlayerMessage) payload;
                PlayerImplInternal internal = (PlayerImplInternal) target;
                internal.getClass();
                try {
                    synchronized (message) {
                    }
                    // handleMessage runs on the calling thread, and finally marks the message
                    // processed whether it returns or throws.
                    try {
                        message.target.handleMessage(message.type, message.payload);
                        return;
                    } finally {
                        message.markAsProcessed(true);
                    }
                } catch (PlayerException e) {
                    Check.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }

            // Expects a TaggedWrapper target and reports the payload Format to its listener as an
            // audio input format change.
            default: {
                TaggedWrapper play = (TaggedWrapper) target;
                play.getClass();
                int i3 = BinarySearch.LEVEL;
                ((RendererEventListener) play.secondary).onAudioInputFormatChanged((Format) payload);
                return;
            }
        }
    }
}
