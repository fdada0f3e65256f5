// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: list helpers.
package com.yonyou.framework.library.common.utils;

import java.util.List;

public final class ListUtil {

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !isListEmpty(list);
    }
}
