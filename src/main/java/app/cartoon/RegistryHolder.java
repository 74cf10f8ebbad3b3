/*
 * Holds one shared static HashMap, created empty at class load; nothing shown here adds to it.
 */
package app.cartoon;

import java.util.HashMap;

public abstract class RegistryHolder {

    public static final HashMap registry;

    static {
        registry = new HashMap(0);
    }
}
