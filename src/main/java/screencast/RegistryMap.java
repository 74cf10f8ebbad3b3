/*
 * Process-wide static HashMap, created empty with initial capacity zero.
 */
package screencast;

import java.util.HashMap;

public abstract class RegistryMap {
    public static final HashMap cache = new HashMap(0);
}
