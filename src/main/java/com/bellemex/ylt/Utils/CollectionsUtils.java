/*
 * Checks whether a collection is empty without a null check, treating null as empty.
 */
package com.bellemex.ylt.Utils;

import java.util.Collection;

public class CollectionsUtils {

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }
}
