/*
 * Static SparseArray whose static initializer maps key 0 to "_all".
 */
package screencast;

import android.util.SparseArray;

public abstract class SparseTags {
    public static final SparseArray tags = new SparseArray(1);

    static {
        tags.put(0, "_all");
    }
}
