/*
 * Getter/setter bean with one berth's CWP parameters: numbers as boxed Long, Double and Integer,
 * switches as Boolean, and a strategy String. BeanCopy only writes a property when the target
 * setter's declared type accepts the getter's type. So each type here has to match
 * CWPConfiguration's setter exactly, or that value is dropped without an error; for example, a
 * Long getter does not reach a primitive long setter.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * CWP configuration of a berth; the properties other than berthId and recycleCntWiFlag are copied
 * into CWPConfiguration by name (BeanCopy), and one left null keeps CWPConfiguration's value.
 */
public class SmartCwpConfigurationInfo {
    private Long berthId;
    /**
     * A String flag. Any value, including null, is stored as given.
     */
    private String recycleCntWiFlag;
    private Long addCraneTimeParam;
    private Long craneMeanEfficiency;
    private Double craneSafeSpan;
    /**
     * A Boolean wrapper with a get-prefixed getter. java.beans accepts get for any type, so the
     * property is named crossBridge.
     */
    private Boolean crossBridge;
    private Boolean crossChimney;
    /**
     * Integer here, while SmartStowageConfigurationInfo keeps twinWeightDifference as a String
     * under a different name, so BeanCopy never moves one into the other.
     */
    private Integer twinWeightDiff;
    private String ldStrategy;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public String getRecycleCntWiFlag() {
        return recycleCntWiFlag;
    }

    public void setRecycleCntWiFlag(String recycleCntWiFlag) {
        this.recycleCntWiFlag = recycleCntWiFlag;
    }

    public Long getAddCraneTimeParam() {
        return addCraneTimeParam;
    }

    public void setAddCraneTimeParam(Long addCraneTimeParam) {
        this.addCraneTimeParam = addCraneTimeParam;
    }

    public Long getCraneMeanEfficiency() {
        return craneMeanEfficiency;
    }

    public void setCraneMeanEfficiency(Long craneMeanEfficiency) {
        this.craneMeanEfficiency = craneMeanEfficiency;
    }

    public Double getCraneSafeSpan() {
        return craneSafeSpan;
    }

    public void setCraneSafeSpan(Double craneSafeSpan) {
        this.craneSafeSpan = craneSafeSpan;
    }

    public Boolean getCrossBridge() {
        return crossBridge;
    }

    public void setCrossBridge(Boolean crossBridge) {
        this.crossBridge = crossBridge;
    }

    public Boolean getCrossChimney() {
        return crossChimney;
    }

    public void setCrossChimney(Boolean crossChimney) {
        this.crossChimney = crossChimney;
    }

    public Integer getTwinWeightDiff() {
        return twinWeightDiff;
    }

    public void setTwinWeightDiff(Integer twinWeightDiff) {
        this.twinWeightDiff = twinWeightDiff;
    }

    public String getLdStrategy() {
        return ldStrategy;
    }

    public void setLdStrategy(String ldStrategy) {
        this.ldStrategy = ldStrategy;
    }
}
