// Stand-in for the maker's AI photo library, which no registry serves: the answer of an AI photo
// request (data is the result Bitmap, or null when it failed).
package result;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}
