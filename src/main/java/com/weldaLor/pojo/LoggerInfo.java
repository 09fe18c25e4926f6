/*
 * Holds one log entry with its berth id and a String log type, unlike the caller entity LoggerInfo
 * of the same simple name, which keeps only the text.
 */
package com.weldaLor.pojo;

public class LoggerInfo {
    private Long berthId;
    private String logType;
    private String logInfo;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getLogInfo() {
        return logInfo;
    }

    public void setLogInfo(String logInfo) {
        this.logInfo = logInfo;
    }
}
