/*
 * Holds what one call of the stowing routine produced: the berth id, the execute type, the log
 * entries, the per-item results and the evaluation entries. Plain getters and setters expose each
 * field.
 */
package com.weldaLor.caller.entity;

import java.util.List;

public class CallWeldaLorResult {
    private Long berthId;
    private String executeType;
    private List<LoggerInfo> loggerInfoList;
    /**
     * As with the other list fields, the setter stores the given list itself, so later changes by
     * whoever filled it show up here.
     */
    private List<WeldaLorResult> weldaLorResultList;
    private List<WeldaLorEvaluation> weldaLorEvaluationList;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public String getExecuteType() {
        return executeType;
    }

    public void setExecuteType(String executeType) {
        this.executeType = executeType;
    }

    public List<LoggerInfo> getLoggerInfoList() {
        return loggerInfoList;
    }

    public void setLoggerInfoList(List<LoggerInfo> loggerInfoList) {
        this.loggerInfoList = loggerInfoList;
    }

    public List<WeldaLorResult> getWeldaLorResultList() {
        return weldaLorResultList;
    }

    public void setWeldaLorResultList(List<WeldaLorResult> weldaLorResultList) {
        this.weldaLorResultList = weldaLorResultList;
    }

    public List<WeldaLorEvaluation> getWeldaLorEvaluationList() {
        return weldaLorEvaluationList;
    }

    public void setWeldaLorEvaluationList(List<WeldaLorEvaluation> weldaLorEvaluationList) {
        this.weldaLorEvaluationList = weldaLorEvaluationList;
    }
}
