/*
 * Holds a static id-to-name table with a single entry, key 0 mapped to "_all".
 */
package app.cartoon;

import android.util.SparseArray;

public abstract class LayoutIdNames {

    public static final SparseArray names;

    static {
        names = new SparseArray(1);
        names.put(0, "_all");
    }
}
