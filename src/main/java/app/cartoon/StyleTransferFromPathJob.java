/*
 * Coroutine block that decodes the image file at path, sized to the controller's prediction width
 * and height, and passes the bitmap and callback to applyStyle. create copies the job around a new
 * completion, and invoke runs that copy's invokeSuspend at once with the unit value. If decoding
 * throws or returns null, the stack trace is printed and the callback, when present, receives
 * onDialogDone instead.
 */
package app.cartoon;

import android.graphics.Bitmap;

import com.valtaza.cartoonutil.lib.StyleTransferController;
import com.valtaza.cartoonutil.lib.utils.ImgUtil;

import continuation.Resumable;

import coroutines.Scope;

import decoder.BitmapDecoder;

import app.activity.ListenerAdapter;

import function.BiCallable;

import lambda.SuspendBlock;

import runtime.ResultChecks;

import unit.VoidResult;

public final class StyleTransferFromPathJob extends SuspendBlock implements BiCallable {

    public final String path;
    public final StyleTransferController controller;
    public final ImageDetailClickListener callback;
    
    public StyleTransferFromPathJob(String path, StyleTransferController controller, ImageDetailClickListener callback, Resumable completion) {
        super(completion);
        this.path = path;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new StyleTransferFromPathJob(path, controller, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StyleTransferFromPathJob) create((Scope) scope, (Resumable) completion)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any decoding.
        ResultChecks.throwOnFailure(result);
        BitmapDecoder companion = ImgUtil.Companion;
        // Both prediction sizes are boxed Integers; a null one throws on unboxing before decoding
        // starts.
        int width = ((Integer) controller.prediction.width).intValue();
        int height = ((Integer) controller.prediction.height).intValue();
        // getClass only null-checks the companion; decode itself is called statically.
        companion.getClass();

        Bitmap bitmap = null;
        try {
            // Passes false as the last argument where the Uri job passes true; any exception
            // leaves bitmap null.
            bitmap = BitmapDecoder.decode(path, width, height, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            controller.applyStyle(bitmap, callback);
        } else {
            ImageDetailClickListener imageDetailClickListener = callback;
            // The callback is optional, and when present it must be a ListenerAdapter or the cast
            // throws.
            if (imageDetailClickListener != null) {
                ((ListenerAdapter) imageDetailClickListener).onDialogDone();
            }
        }
        return VoidResult.INSTANCE;
    }
}
