/*
 * Appends info and error lines to two static per-thread buffers and, when the console flag is on,
 * echoes them to standard output. Debug messages only ever go to standard output.
 */
package com.dalrebex.log;

import com.dalrebex.config.CWPDefaultValue;

/**
 * CWP日志。日志文本按线程保存（不按实例），所以被静态缓存的旧logger写入的日志也会进入当前线程的结果；
 * getInfo/getError 取出文本后清空。
 */
public class CWPLogger {

    private static final ThreadLocal<StringBuilder> INFO = ThreadLocal.withInitial(StringBuilder::new);
    private static final ThreadLocal<StringBuilder> ERROR = ThreadLocal.withInitial(StringBuilder::new);

    public void logInfo(String info) {
        INFO.get().append(info).append("\n");
        // The flag is read on every call, so changing CWPDefaultValue takes effect at once.
        if (CWPDefaultValue.outputLogToConsole) {
            System.out.println("INFO: " + info);
        }
    }

    public void logError(String error) {
        ERROR.get().append(error).append("\n");
        if (CWPDefaultValue.outputLogToConsole) {
            System.out.println("ERROR: " + error);
        }
    }

    public void logDebug(String debug) {
        if (CWPDefaultValue.outputLogToConsole) {
            System.out.println("DEBUG: " + debug);
        }
    }

    public String getInfo() {
        String info = INFO.get().toString();
        // remove drops the buffer from the thread rather than emptying it, so a reused pool thread
        // keeps no old text; the next get starts a fresh builder.
        INFO.remove();
        return info;
    }

    public String getError() {
        String error = ERROR.get().toString();
        ERROR.remove();
        return error;
    }
}
