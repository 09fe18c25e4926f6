/*
 * Keeps version strings, whole-run execute and error logs, and three per-berth log maps that grow
 * by concatenation. The three put methods send each berth's text through one private append
 * helper. The map setters replace a map wholesale, and later put calls then write into the new
 * map.
 */
package com.shbtos.biz.smart.cwp.pojo.results;

import java.util.HashMap;
import java.util.Map;

/**
 * Algorithm versions and logs; execute, error and warn logs are also kept per berth.
 */
public class SmartReMessageInfo {
    private String cwpVersion;
    private String stowVersion;
    private String executeLog;
    private String errorLog;
    private Map<Long, String> executeLogMap = new HashMap<>();
    private Map<Long, String> errorLogMap = new HashMap<>();
    private Map<Long, String> warnLogMap = new HashMap<>();

    public void setCwpVersion(String cwpVersion) {
        this.cwpVersion = cwpVersion;
    }

    public String getStowVersion() {
        return stowVersion;
    }

    public void setStowVersion(String stowVersion) {
        this.stowVersion = stowVersion;
    }

    public String getExecuteLog() {
        return executeLog;
    }

    public void setExecuteLog(String executeLog) {
        this.executeLog = executeLog;
    }

    public String getErrorLog() {
        return errorLog;
    }

    public void setErrorLog(String errorLog) {
        this.errorLog = errorLog;
    }

    public Map<Long, String> getExecuteLogMap() {
        return executeLogMap;
    }

    public void setExecuteLogMap(Map<Long, String> executeLogMap) {
        this.executeLogMap = executeLogMap;
    }

    public Map<Long, String> getErrorLogMap() {
        return errorLogMap;
    }

    public void setErrorLogMap(Map<Long, String> errorLogMap) {
        this.errorLogMap = errorLogMap;
    }

    public Map<Long, String> getWarnLogMap() {
        return warnLogMap;
    }

    public void setWarnLogMap(Map<Long, String> warnLogMap) {
        this.warnLogMap = warnLogMap;
    }

    /**
     * Returns cwpVersion; there is no getCwpVersion, so this is the only reader of the value given
     * to setCwpVersion.
     */
    public String getVersion() {
        return cwpVersion;
    }

    public void putExecuteLog(Long berthId, String log) {
        append(executeLogMap, berthId, log);
    }

    public void putErrorLog(Long berthId, String log) {
        append(errorLogMap, berthId, log);
    }

    public void putWarnLog(Long berthId, String log) {
        append(warnLogMap, berthId, log);
    }

    /**
     * Returns null for a berth that has no error log recorded yet.
     */
    public String getErrorLogByBerthId(Long berthId) {
        return errorLogMap.get(berthId);
    }

    /**
     * Appends with no separator: putExecuteLog(7L, "a") then putExecuteLog(7L, "b") leaves "ab"
     * under berth 7. A missing key starts fresh with log, and a map set to null through its setter
     * makes this throw NullPointerException.
     */
    private static void append(Map<Long, String> logMap, Long berthId, String log) {
        String old = logMap.get(berthId);
        logMap.put(berthId, old == null ? log : old + log);
    }
}
