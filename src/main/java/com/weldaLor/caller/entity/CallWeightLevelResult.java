/*
 * Holds what one weight-level call produced for a berth: the berth id, the execute type, the log
 * entries, the weight-group results and the pre-stow vessel container weight results. Plain
 * getters and setters expose each field.
 */
package com.weldaLor.caller.entity;

import java.util.List;

public class CallWeightLevelResult {
    private Long berthId;
    private String executeType;
    /**
     * The setters keep the list they are given, with no copy, so the caller and this object share
     * one list and changes made on either side are seen by both.
     */
    private List<LoggerInfo> loggerInfoList;
    private List<WeightGroupInfoResult> weightGroupInfoResultList;
    private List<PreStowVesselCntWeightInfoResult> preStowVesselCntWeightInfoResultList;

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

    public List<WeightGroupInfoResult> getWeightGroupInfoResultList() {
        return weightGroupInfoResultList;
    }

    public void setWeightGroupInfoResultList(List<WeightGroupInfoResult> weightGroupInfoResultList) {
        this.weightGroupInfoResultList = weightGroupInfoResultList;
    }

    public List<PreStowVesselCntWeightInfoResult> getPreStowVesselCntWeightInfoResultList() {
        return preStowVesselCntWeightInfoResultList;
    }

    public void setPreStowVesselCntWeightInfoResultList(List<PreStowVesselCntWeightInfoResult> preStowVesselCntWeightInfoResultList) {
        this.preStowVesselCntWeightInfoResultList = preStowVesselCntWeightInfoResultList;
    }
}
