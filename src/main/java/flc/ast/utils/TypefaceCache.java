/*
 * Static map shared app-wide; FontLoadCallback stores loaded typefaces in it, keyed by asset path.
 */
package flc.ast.utils;

import java.util.HashMap;

public abstract class TypefaceCache {
    public static final HashMap cache = new HashMap();
}
