package com.weldaLor.caller.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the names of input items found missing or invalid during validation.
 */
public class Logger {
    private List<String> errors = new ArrayList<>();

    /**
     * Adds nothing when isError is false; for item "berthId" it records "berthId is missing or
     * invalid".
     */
    public void logError(String item, boolean isError) {
        if (isError) {
            errors.add(item + " is missing or invalid");
        }
    }
}
