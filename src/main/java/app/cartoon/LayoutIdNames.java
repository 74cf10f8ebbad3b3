package app.cartoon;

import android.util.SparseArray;

public abstract class LayoutIdNames {

    public static final SparseArray names;

    static {
        SparseArray sparseArray = new SparseArray(1);
        names = sparseArray;
        // Key 0 maps to "_all"; no other entry is added here.
        sparseArray.put(0, "_all");
    }
}
