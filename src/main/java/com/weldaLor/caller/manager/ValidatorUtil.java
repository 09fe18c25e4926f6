/*
 * Offers null-tolerant checks; isEmpty treats a null list and an empty list alike.
 */
package com.weldaLor.caller.manager;

import java.util.List;

public class ValidatorUtil {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNull(Double value) {
        return value == null;
    }
}
