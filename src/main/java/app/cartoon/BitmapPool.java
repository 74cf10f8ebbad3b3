/*
 * Keeps a bounded history of bitmaps with a current position, and separately a growable ring
 * buffer, both over four untyped public fields that each method casts to the type it needs. offer
 * cuts entries past the position, moves or appends the bitmap at the tail, trims the oldest beyond
 * capacity, points the position at the tail and notifies subscribers; peek reads at the position.
 * take and grow treat the fields as parallel arrays with a head index and a count. onImageData
 * passes a pixel buffer and the fields to a background job.
 */
package app.cartoon;

import android.graphics.Bitmap;

import com.valtaza.cartoonutil.lib.BaseController;

import coroutines.AppDispatchers;
import coroutines.CoroutineScopes;

import imagedata.ImageDataReceiver;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.LinkedList;

import observer.Subscription;

import util.Check;

public final class BitmapPool implements ImageDataReceiver {

    /**
     * Capacity is delay: removes and recycles from the head until the size fits, e.g. delay 3 and
     * size 5 drops the two oldest.
     */
    public synchronized void trimToCapacity() {
        while (((LinkedList) queue).size() > delay) {
            Bitmap bitmap = (Bitmap) ((LinkedList) queue).pollFirst();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    public synchronized void offer(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return;

        // Drop every entry after the current position before appending.
        while (returnIndex != ((LinkedList) queue).size() - 1) {
            Bitmap bmp = (Bitmap) ((LinkedList) queue).pollLast();
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
        }

        Bitmap toInsert = null;
        // Compares by identity, so an equal but distinct bitmap is appended as new rather than
        // moved.
        for (Object bitmap1 : (LinkedList) queue) {
            if (bitmap == (Bitmap) bitmap1 && !bitmap.isRecycled()) {
                toInsert = bitmap;
                break;
            }
        }

        // A bitmap already held is moved to the tail instead of being stored twice.
        if (toInsert != null) {

            ((LinkedList) queue).remove(toInsert);
            ((LinkedList) queue).addLast(toInsert);
            trimToCapacity();
        } else {

            ((LinkedList) queue).addLast(bitmap);
            trimToCapacity();
        }

        // Set after trimming so the position indexes the tail of the trimmed list.
        returnIndex = ((LinkedList) queue).size() - 1;

        recycleAllReturned();
    }

    public Bitmap peek() {
        if (returnIndex < 0 || returnIndex >= ((LinkedList) queue).size())
            return null;
        Bitmap b = (Bitmap) ((LinkedList) queue).get(returnIndex);
        if (b != null && !b.isRecycled())
            return b;
        return null;
    }

    public void recycleAllReturned() {
        ArrayList subscriptions = (ArrayList) returnedBitmaps;
        int size = subscriptions.size();
        for (int i = 0; i < size; i++) {
            ((Subscription) subscriptions.get(i)).listener.onUpdate();
        }
    }

    @Override
    public void onImageData(IntBuffer buffer) {
        // The job gets the int values of delay and returnIndex as they are now, so later changes
        // to those fields do not reach it.
        CoroutineScopes.launch(CoroutineScopes.create(AppDispatchers.background), null, new ImageDataJob(buffer, delay, returnIndex, (BaseController) queue, (ActionCallback) returnedBitmaps, null), 3);
        ((BaseController) queue).getImageCarrier().setImageDataReceiver(null);
    }

    // These fields are shared: a ring buffer (grow/take), a bitmap history
    // (offer/peek/trimToCapacity) and the state handed over in onImageData.
    public Object queue;
    /**
     * A list of Subscription on the history path, the slot array in take and grow, and an
     * ActionCallback when handed to the job.
     */
    public Object returnedBitmaps;
    public int delay;
    /**
     * Current position in the history, or the count of stored items in the ring buffer.
     */
    public int returnIndex;

    /**
     * Needs at least one item; returns the head slot, clears it and advances the head circularly,
     * e.g. length 4 and head 3 moves to 0.
     */
    public Object take() {
        Check.checkState(returnIndex > 0);
        Object obj = ((Object[]) returnedBitmaps)[delay];
        ((Object[]) returnedBitmaps)[delay] = null;
        delay = (delay + 1) % ((Object[]) returnedBitmaps).length;
        --returnIndex;
        return obj;
    }

    public void grow() {
        int oldLength = ((Object[]) returnedBitmaps).length;
        // Grows only once the count has reached the array length.
        if (returnIndex < oldLength) {
            return;
        }

        int newLength = oldLength * 2;
        long[] x = new long[newLength];
        Object[] y = new Object[newLength];

        // Unwraps the ring: with length 4 and head 3, slot 3 goes to 0 and slots 0 to 2 go to 1 to
        // 3, so the head can be reset to 0.
        int firstPart = oldLength - delay;

        System.arraycopy((long[]) queue, delay, x, 0, firstPart);
        System.arraycopy((Object[]) returnedBitmaps, delay, y, 0, firstPart);

        if (delay > 0) {
            System.arraycopy((long[]) queue, 0, x, firstPart, delay);
            System.arraycopy((Object[]) returnedBitmaps, 0, y, firstPart, delay);
        }

        queue = x;
        returnedBitmaps = y;

        delay = 0;
    }
}
