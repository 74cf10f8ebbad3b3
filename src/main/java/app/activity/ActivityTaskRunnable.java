/*
 * Runs one of several small UI jobs for the app's screens: taskId picks the job, and target holds
 * the object it acts on, cast to the type that id expects. Several ids work as repeating clocks.
 * Each writes the video view's current position into a time label and reposts this same runnable
 * after 500 ms on the owning activity's handler. Other ids open HomeActivity from save callbacks
 * or start a cast browse. Id 6 loads the picture for PicSpecialActivity, sizes its image view,
 * then posts a second runnable (id 5) that starts the cartoon step 500 ms later.
 */
package app.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.exifinterface.media.ExifInterface;

import flc.ast.HomeActivity;

import java.io.FileInputStream;
import java.io.InputStream;

import app.media.TaskHandler;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.TimeUtil;

public final class ActivityTaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Ids 0 to 13 have their own cases, and every other value falls to
     * the default branch, which expects a TaskHandler target.
     */
    public final int taskId;
    /**
     * The object the chosen branch acts on. Its runtime type must match taskId, or the cast in run
     * throws ClassCastException.
     */
    public final Object target;

    public ActivityTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                AudioExtractActivity activity = (AudioExtractActivity) this.target;
                activity.mDataBinding.tvVideoCurrentTime.setText(TimeUtil.getMmss(activity.mDataBinding.videoView.getCurrentPosition()));
                // Reposting this instance keeps the label updating every 500 ms for as long as the
                // runnable stays queued on that handler. Cases 8, 10, 11, 12 and 13 follow the
                // same pattern.
                AudioExtractActivity.getHandler(activity).postDelayed(this, 500);
                break;
            }
            case 1:
                // Calls startBrowse on the sdk of the manager returned by getCastScreenManager. No
                // result is handled here.
                FileProActivity.getCastScreenManager((FileProActivity) this.target).sdk.startBrowse();
                break;
            // Cases 2, 3 and 4 differ only in the callback type whose activity opens HomeActivity.
            case 2:
                ((PicSpecialJpegSaveCallback) this.target).activity.startActivity(HomeActivity.class);
                break;
            case 3:
                ((PicSpecialPngSaveCallback) this.target).activity.startActivity(HomeActivity.class);
                break;
            case 4:
                ((PicSpecialResultCallback) this.target).activity.startActivity(HomeActivity.class);
                break;
            case 5:
                // Here target is the case-6 runnable posted below, so its own target is the
                // PicSpecialActivity. The cartoon model is applied with a ListenerAdapter of id 14
                // that wraps this runnable.
                PicSpecialActivity.getCartoonHelper(((PicSpecialActivity) ((ActivityTaskRunnable) target).target)).applyCartoonsModel(new ListenerAdapter(this, 14));
                break;
            case 6: {
                PicSpecialActivity picSpecialActivity = (PicSpecialActivity) target;
                // The image view's size is read once and cached. A negative cached width means
                // nothing has been stored yet, and later runs reuse the stored size.
                if (PicSpecialActivity.getViewWidth(picSpecialActivity) < 0) {
                    PicSpecialActivity.setViewWidth(picSpecialActivity, picSpecialActivity.mDataBinding.ivImage.getWidth());
                    PicSpecialActivity.setViewHeight(picSpecialActivity, picSpecialActivity.mDataBinding.ivImage.getHeight());
                }

                String filePath = PicSpecialActivity.imgPath;
                int width = PicSpecialActivity.getViewWidth(picSpecialActivity);
                int height = PicSpecialActivity.getViewHeight(picSpecialActivity);

                // Load the image honouring its EXIF rotation and scale it to fit the view
                Bitmap decodedBitmap = null;
                try {
                    InputStream inputStream1 = new FileInputStream(filePath);
                    ExifInterface exifInterface = new ExifInterface(inputStream1);
                    int angle = 0;
                    // Only the three pure rotations set an angle. Normal, missing and mirrored
                    // orientations leave angle at 0, so those images are not turned.
                    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            angle = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            angle = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            angle = 270;
                            break;
                    }

                    inputStream1.close();

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass reads only the pixel size, without allocating a bitmap, so a
                    // sample size can be chosen.
                    options.inJustDecodeBounds = true;
                    InputStream boundInputStream = new FileInputStream(filePath);
                    BitmapFactory.decodeStream(boundInputStream, null, options);
                    boundInputStream.close();
                    int imageWidth = options.outWidth;
                    int imageHeight = options.outHeight;

                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // Integer division picks the larger shrink factor. A 4000x3000 image in a
                    // 1080x1500 view gives max(3, 2) = 3, which the decoder may round down to a
                    // power of two (here 2), decoding about 2000x1500. An image smaller than the
                    // view gives 0, which is treated as 1. A zero view size throws here and ends
                    // in the catch.
                    options2.inSampleSize = Math.max(imageWidth / width, imageHeight / height);

                    // A new stream is opened because the earlier ones were consumed and closed.
                    InputStream inputStream2 = new FileInputStream(filePath);
                    Bitmap bmp = BitmapFactory.decodeStream(inputStream2, null, options2);
                    inputStream2.close();

                    if (angle != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(angle);
                        Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                        // createBitmap can hand back the source itself, so the source is recycled
                        // only when a different bitmap object came back.
                        if (!bmp.equals(rotatedBitmap)) {
                            bmp.recycle();
                        }
                        bmp = rotatedBitmap;
                    }

                    Matrix matrix = new Matrix();
                    RectF srcRect = new RectF(0f, 0f, bmp.getWidth(), bmp.getHeight());
                    RectF dstRect = new RectF(0f, 0f, width, height);
                    // CENTER keeps the aspect ratio, so matrix values 0 and 4 (the x and y scale)
                    // are equal. A 2000x1500 bitmap in a 1080x1500 view gets min(0.54, 1.0) = 0.54
                    // and becomes 1080x810.
                    matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER);
                    float[] matrixArray = new float[9];
                    matrix.getValues(matrixArray);

                    decodedBitmap = Bitmap.createScaledBitmap(bmp, (int) (bmp.getWidth() * matrixArray[0]), (int) (bmp.getHeight() * matrixArray[4]), true);
                    // createScaledBitmap can return the source when the size already matches, and
                    // this check keeps it from being recycled then.
                    if (!decodedBitmap.equals(bmp)) {
                        bmp.recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A missing or undecodable file, or a zero view size, leaves decodedBitmap null:
                // the making dialog is closed and no effect is made.
                if (decodedBitmap == null) {
                    picSpecialActivity.dismissDialog();
                    break;
                }

                ViewGroup.LayoutParams layoutParams = picSpecialActivity.mDataBinding.ivImage.getLayoutParams();
                // The view's bounds are set to the scaled bitmap's exact size. The view receives a
                // copy, not decodedBitmap itself.
                layoutParams.width = decodedBitmap.getWidth();
                layoutParams.height = decodedBitmap.getHeight();
                picSpecialActivity.mDataBinding.ivImage.setLayoutParams(layoutParams);
                picSpecialActivity.mDataBinding.ivImage.setImageSrc(decodedBitmap.copy(decodedBitmap.getConfig(), decodedBitmap.isMutable()), true);

                // The no-argument Handler binds to the calling thread's Looper, so this branch
                // needs a thread that has one.
                Handler handler = new Handler();
                Runnable task = new ActivityTaskRunnable(this, 5);
                handler.postDelayed(task, 500);
                break;
            }
            case 7: {
                PuzzleActivity puzzleActivity = ((PuzzleBitmapCallback) this.target).activity;
                // Hands the activity's bitmap list to the puzzle view as pieces.
                puzzleActivity.mDataBinding.puzzleView.addPieces(PuzzleActivity.getBmpList(puzzleActivity));
                break;
            }
            case 8: {
                VideoCompressActivity videoCompressActivity = (VideoCompressActivity) this.target;
                videoCompressActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(videoCompressActivity.mDataBinding.videoView.getCurrentPosition()));
                VideoCompressActivity.getHandler(videoCompressActivity).postDelayed(this, 500);
                break;
            }
            case 9: {
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.target;
                videoDetailActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(videoDetailActivity.mDataBinding.videoView.getCurrentPosition()));
                // The seek bar gets the raw position value, the same value the label shows
                // formatted.
                videoDetailActivity.mDataBinding.seekBar.setProgress(videoDetailActivity.mDataBinding.videoView.getCurrentPosition());
                VideoDetailActivity.getHandler(videoDetailActivity).postDelayed(this, 500);
                break;
            }
            case 10: {
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) this.target;
                videoFormatActivity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(videoFormatActivity.mDataBinding.videoView.getCurrentPosition()));
                VideoFormatActivity.getHandler(videoFormatActivity).postDelayed(this, 500);
                break;
            }
            case 11: {
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.target;
                videoSpeedActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(videoSpeedActivity.mDataBinding.videoView.getCurrentPosition()));
                VideoSpeedActivity.getHandler(videoSpeedActivity).postDelayed(this, 500);
                break;
            }
            case 12: {
                VideoSpliceActivity videoSpliceActivity = (VideoSpliceActivity) this.target;
                videoSpliceActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(videoSpliceActivity.mDataBinding.videoView.getCurrentPosition()));
                VideoSpliceActivity.getHandler(videoSpliceActivity).postDelayed(this, 500);
                break;
            }
            case 13: {
                VideoTextActivity videoTextActivity = (VideoTextActivity) this.target;
                videoTextActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(videoTextActivity.mDataBinding.videoView.getCurrentPosition()));
                VideoTextActivity.getHandler(videoTextActivity).postDelayed(this, 500);
                break;
            }
            // The target is a TaskHandler: primary is the saved video path and secondary the
            // VideoTextSaveCallback. The copy to public storage runs on this thread before navigating
            // home.
            default: {
                ((VideoTextSaveCallback) ((TaskHandler) this.target).secondary).activity.dismissDialog();
                com.blankj.utilcode.util.ToastUtils.showShort(2131887152);
                Context context = ((VideoTextSaveCallback) ((TaskHandler) this.target).secondary).activity.mContext;
                FileP2pUtil.copyPrivateVideoToPublic(context, (String) ((TaskHandler) this.target).primary);
                ((VideoTextSaveCallback) ((TaskHandler) this.target).secondary).activity.startActivity(HomeActivity.class);
                break;
            }
        }
    }
}
