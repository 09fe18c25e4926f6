/*
 * Bundles every output of a stowage and weight-level run in one object. It holds a list of slot
 * results, evaluations, weight groups and pre-stow weight levels, plus the message info with
 * versions and logs. Each list starts as an empty ArrayList and the message info as a fresh
 * instance, so a new object returns no null until a setter is passed null.
 */
package com.shbtos.biz.smart.cwp.pojo.results;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of the stowage and weight-level algorithms.
 */
public class SmartStowResults {
    /**
     * Getters return the live lists, so callers fill results by adding to them; a setter replaces
     * the list, after which earlier references no longer reach this object.
     */
    private List<SmartReWeldaLorInfo> smartReWeldaLorInfos = new ArrayList<>();
    private List<SmartReWeldaLorEvaluationInfo> smartReWeldaLorEvaluationInfoList = new ArrayList<>();
    private List<SmartReWeightGroupInfo> smartReWeightGroupInfoList = new ArrayList<>();
    private List<SmartRePreStowVesselCntWeightInfo> smartRePreStowVesselCntWeightInfoList = new ArrayList<>();
    /**
     * Created eagerly so putExecuteLog and the related calls work on a fresh result without a
     * prior setter call.
     */
    private SmartReMessageInfo smartReMessageInfo = new SmartReMessageInfo();

    public List<SmartReWeldaLorInfo> getSmartReWeldaLorInfos() {
        return smartReWeldaLorInfos;
    }

    public void setSmartReWeldaLorInfos(List<SmartReWeldaLorInfo> smartReWeldaLorInfos) {
        this.smartReWeldaLorInfos = smartReWeldaLorInfos;
    }

    public List<SmartReWeldaLorEvaluationInfo> getSmartReWeldaLorEvaluationInfoList() {
        return smartReWeldaLorEvaluationInfoList;
    }

    public void setSmartReWeldaLorEvaluationInfoList(List<SmartReWeldaLorEvaluationInfo> smartReWeldaLorEvaluationInfoList) {
        this.smartReWeldaLorEvaluationInfoList = smartReWeldaLorEvaluationInfoList;
    }

    public List<SmartReWeightGroupInfo> getSmartReWeightGroupInfoList() {
        return smartReWeightGroupInfoList;
    }

    public void setSmartReWeightGroupInfoList(List<SmartReWeightGroupInfo> smartReWeightGroupInfoList) {
        this.smartReWeightGroupInfoList = smartReWeightGroupInfoList;
    }

    public List<SmartRePreStowVesselCntWeightInfo> getSmartRePreStowVesselCntWeightInfoList() {
        return smartRePreStowVesselCntWeightInfoList;
    }

    public void setSmartRePreStowVesselCntWeightInfoList(List<SmartRePreStowVesselCntWeightInfo> smartRePreStowVesselCntWeightInfoList) {
        this.smartRePreStowVesselCntWeightInfoList = smartRePreStowVesselCntWeightInfoList;
    }

    public SmartReMessageInfo getSmartReMessageInfo() {
        return smartReMessageInfo;
    }

    public void setSmartReMessageInfo(SmartReMessageInfo smartReMessageInfo) {
        this.smartReMessageInfo = smartReMessageInfo;
    }
}
