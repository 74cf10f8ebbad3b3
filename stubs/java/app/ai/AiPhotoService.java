// Stand-in for the maker's online AI photo service (age, beauty and the other AiPhotoFeature
// effects), which is a remote service and is not rebuilt: no service is reachable here, so every
// request answers failure, on the main thread, with no picture.
package app.ai;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import result.ResultCallback;

public final class AiPhotoService {
    public static final String MSG_UNAVAILABLE = "The AI photo service is not available";

    private AiPhotoService() {
    }

    /** Asks for the feature applied to the picture; value is the feature's setting (the age for AGE_GENERATION). */
    public static void request(AiPhotoFeature feature, Bitmap bitmap, int value, ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, MSG_UNAVAILABLE, null));
    }
}
