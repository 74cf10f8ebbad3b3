package app.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import flc.ast.HomeActivity;

import java.io.FileInputStream;
import java.io.InputStream;

import app.media.TaskHandler;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * One Runnable serving many screens: taskId picks the branch, and target must be the type that
 * branch casts to, or run() throws ClassCastException.
 */
public final class ActivityTaskRunnable implements Runnable {
    /**
     * Values 0 to 13 have their own case; any other value runs the default branch.
     */
    public final int taskId;
    public final Object target;

    public ActivityTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Shows the video's current position, then reposts this same instance after 500 ms, so
            // it keeps ticking until it is removed from that handler.
            case 0: {
                AudioExtractActivity activity = (AudioExtractActivity) this.target;
                TextView textView1 = activity.mDataBinding.tvVideoCurrentTime;
                StringBuilder sb = new StringBuilder();
                int currentPosition1 = activity.mDataBinding.videoView.getCurrentPosition();
                sb.append(TimeUtil.getMmss(currentPosition1));
                textView1.setText(sb.toString());
                Handler handler = AudioExtractActivity.getHandler(activity);
                handler.postDelayed(this, 500);
                break;
            }
            case 1:
                FileProActivity.getCastScreenManager((FileProActivity) this.target).sdk.startBrowse();
                break;
            // Cases 2 to 4 do the same thing, reaching the activity through a different save or
            // result callback.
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
                // Here target is another ActivityTaskRunnable, the case 6 one that posted this, so
                // target.target is the PicSpecialActivity.
                PicSpecialActivity.getCartoonHelper(((PicSpecialActivity) ((ActivityTaskRunnable) target).target)).applyCartoonsModel(new ListenerAdapter(this, 14));
                break;
            case 6: {
                PicSpecialActivity picSpecialActivity = (PicSpecialActivity) target;
                // A negative width means the size has not been captured yet; it is read from the
                // ImageView once and reused on later runs.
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
                    // Each decode consumes its stream, so EXIF, bounds and pixels each get a fresh
                    // FileInputStream.
                    InputStream inputStream1 = new FileInputStream(filePath);
                    ExifInterface exifInterface = new ExifInterface(inputStream1);
                    int angle = 0;
                    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                    // Only these three rotations are applied; any other orientation value,
                    // mirrored ones included, leaves angle at 0.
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
                    // Reads only the dimensions into options, without allocating pixels.
                    options.inJustDecodeBounds = true;
                    InputStream boundInputStream = new FileInputStream(filePath);
                    BitmapFactory.decodeStream(boundInputStream, null, options);
                    boundInputStream.close();
                    int imageWidth = options.outWidth;
                    int imageHeight = options.outHeight;

                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // Integer division, e.g. a 4000x3000 image for a 1000x800 view gives max(4, 3)
                    // = 4. A result of 1 or less decodes at full size, and the decoder rounds
                    // larger values down to a power of two.
                    options2.inSampleSize = Math.max(imageWidth / width, imageHeight / height);

                    InputStream inputStream2 = new FileInputStream(filePath);
                    Bitmap bmp = BitmapFactory.decodeStream(inputStream2, null, options2);
                    inputStream2.close();

                    // Rotation comes before fitting, so the fit uses the orientation the user will
                    // see.
                    if (angle != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(angle);
                        Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                        // createBitmap can return the same instance when nothing changes;
                        // recycling it then would destroy the bitmap still in use. The same check
                        // guards the recycle after scaling.
                        if (!bmp.equals(rotatedBitmap)) {
                            bmp.recycle();
                        }
                        bmp = rotatedBitmap;
                    }

                    Matrix matrix = new Matrix();
                    RectF srcRect = new RectF(0f, 0f, bmp.getWidth(), bmp.getHeight());
                    RectF dstRect = new RectF(0f, 0f, width, height);
                    // CENTER keeps the aspect ratio, so values [0] and [4] (X and Y scale) are
                    // equal. For example, 1000x750 into 800x800 gives 0.8, so the result is
                    // 800x600.
                    matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER);
                    float[] matrixArray = new float[9];
                    matrix.getValues(matrixArray);

                    decodedBitmap = Bitmap.createScaledBitmap(bmp, (int) (bmp.getWidth() * matrixArray[0]), (int) (bmp.getHeight() * matrixArray[4]), true);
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

                // The ImageView is resized to the fitted bitmap, so the view wraps the image
                // exactly.
                ViewGroup.LayoutParams layoutParams = picSpecialActivity.mDataBinding.ivImage.getLayoutParams();
                layoutParams.width = decodedBitmap.getWidth();
                layoutParams.height = decodedBitmap.getHeight();
                picSpecialActivity.mDataBinding.ivImage.setLayoutParams(layoutParams);
                picSpecialActivity.mDataBinding.ivImage.setImageSrc(decodedBitmap.copy(decodedBitmap.getConfig(), decodedBitmap.isMutable()), true);

                Handler handler = new Handler();
                // Case 5 receives this runnable as its target and unwraps it to reach the
                // activity.
                Runnable task = new ActivityTaskRunnable(this, 5);
                handler.postDelayed(task, 500);
                break;
            }
            case 7: {
                PuzzleActivity puzzleActivity = ((PuzzleBitmapCallback) this.target).activity;
                puzzleActivity.mDataBinding.puzzleView.addPieces(PuzzleActivity.getBmpList(puzzleActivity));
                break;
            }
            // Cases 8 to 13 repeat the case 0 ticker for other activities.
            case 8: {
                VideoCompressActivity videoCompressActivity = (VideoCompressActivity) this.target;
                TextView textView = videoCompressActivity.mDataBinding.tvCurrentTime;
                StringBuilder sb = new StringBuilder();
                int currentPosition2 = videoCompressActivity.mDataBinding.videoView.getCurrentPosition();
                sb.append(TimeUtil.getMmss(currentPosition2));
                textView.setText(sb.toString());
                Handler handler = VideoCompressActivity.getHandler(videoCompressActivity);
                handler.postDelayed(this, 500);
                break;
            }
            case 9: {
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.target;
                TextView textView2 = videoDetailActivity.mDataBinding.tvCurrentTime;
                StringBuilder sb2 = new StringBuilder();
                int currentPosition3 = videoDetailActivity.mDataBinding.videoView.getCurrentPosition();
                sb2.append(TimeUtil.getMmss(currentPosition3));
                textView2.setText(sb2.toString());
                // The seek bar is set to the position in milliseconds, so its range must be in
                // milliseconds too.
                int currentPosition4 = videoDetailActivity.mDataBinding.videoView.getCurrentPosition();
                videoDetailActivity.mDataBinding.seekBar.setProgress(currentPosition4);
                Handler handler = VideoDetailActivity.getHandler(videoDetailActivity);
                handler.postDelayed(this, 500);
                break;
            }
            case 10: {
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) this.target;
                TextView textView3 = videoFormatActivity.mDataBinding.tvPlayTime;
                StringBuilder sb3 = new StringBuilder();
                int currentPosition5 = videoFormatActivity.mDataBinding.videoView.getCurrentPosition();
                sb3.append(TimeUtil.getMmss(currentPosition5));
                textView3.setText(sb3.toString());
                Handler handler = VideoFormatActivity.getHandler(videoFormatActivity);
                handler.postDelayed(this, 500);
                break;
            }
            case 11: {
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.target;
                TextView textView4 = videoSpeedActivity.mDataBinding.tvCurrentTime;
                StringBuilder sb4 = new StringBuilder();
                int currentPosition6 = videoSpeedActivity.mDataBinding.videoView.getCurrentPosition();
                sb4.append(TimeUtil.getMmss(currentPosition6));
                textView4.setText(sb4.toString());
                Handler handler = VideoSpeedActivity.getHandler(videoSpeedActivity);
                handler.postDelayed(this, 500);
                break;
            }
            case 12: {
                VideoSpliceActivity videoSpliceActivity = (VideoSpliceActivity) this.target;
                TextView textView5 = videoSpliceActivity.mDataBinding.tvCurrentTime;
                StringBuilder sb5 = new StringBuilder();
                int currentPosition7 = videoSpliceActivity.mDataBinding.videoView.getCurrentPosition();
                sb5.append(TimeUtil.getMmss(currentPosition7));
                textView5.setText(sb5.toString());
                Handler handler = VideoSpliceActivity.getHandler(videoSpliceActivity);
                handler.postDelayed(this, 500);
                break;
            }
            case 13: {
                VideoTextActivity videoTextActivity = (VideoTextActivity) this.target;
                TextView textView6 = videoTextActivity.mDataBinding.tvCurrentTime;
                StringBuilder sb6 = new StringBuilder();
                int currentPosition8 = videoTextActivity.mDataBinding.videoView.getCurrentPosition();
                sb6.append(TimeUtil.getMmss(currentPosition8));
                textView6.setText(sb6.toString());
                Handler handler = VideoTextActivity.getHandler(videoTextActivity);
                handler.postDelayed(this, 500);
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
