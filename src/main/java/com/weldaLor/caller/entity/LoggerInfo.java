package com.weldaLor.caller.entity;

/**
 * One log entry of a native result; only the text is read, the level comes from the berth result.
 */
public class LoggerInfo {
    /**
     * Shares its simple name with com.weldaLor.pojo.LoggerInfo; imports must name the right
     * package.
     */
    private String logInfo;

    public String getLogInfo() {
        return logInfo;
    }

    public void setLogInfo(String logInfo) {
        this.logInfo = logInfo;
    }
}
