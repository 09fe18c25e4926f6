package com.weldaLor.service;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends run messages to a plain text log file in the temp directory; write failures are ignored.
 */
public class WeldaLorTextLog {
    /**
     * Fixed at class load; later changes to java.io.tmpdir do not move the log.
     */
    private static final File LOG_FILE = new File(System.getProperty("java.io.tmpdir"), "WeldaLorLog.txt");

    public void ContentToTxt(String content) {
        // Append mode; each call opens and closes the file.
        try (FileWriter writer = new FileWriter(LOG_FILE, true)) {
            writer.write(content + "\n");
        } catch (IOException e) {
            // a log that cannot be written must not stop the run
        }
    }
}
