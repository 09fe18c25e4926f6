/*
 * Inclusive range test with bounds in either order: value 5, first 8, second 3 gives true.
 */
package com.dalrebex.utils;

public class CompareUtil {

    public static boolean inEqualScope(int value, int first, int second) {
        return first < second? (value >= first && value <= second) : (value >= second && value <= first);
    }
    
}
