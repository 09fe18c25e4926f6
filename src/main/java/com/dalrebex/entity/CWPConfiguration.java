/*
 * Holds the tuning parameters for one CWP run. Each field gets its default in its own declaration,
 * so a value that is never set keeps that default. The setters store whatever they are given,
 * including null, which replaces the default.
 */
package com.dalrebex.entity;

/**
 * CWP配置信息；输入配置(SmartCwpConfigurationInfo)未给出的属性使用构造时的默认值
 */
public class CWPConfiguration {
    private Long addCraneTimeParam = 1800L;      // 加减机时间容差(秒)
    private Long craneMeanEfficiency = 120L;     // 桥吊平均作业效率(秒/关)
    private Double craneSafeSpan = 14.0;         // 桥吊安全距离(米)，作业通道宽度为其两倍
    private Boolean crossBridge = false;         // 是否考虑穿越驾驶台
    private Boolean crossChimney = false;        // 是否考虑穿越烟囱
    private Integer twinWeightDiff = 5000;       // 双吊箱重量差限制(kg)
    private String ldStrategy = "LD_STRATEGY_LD"; // 装卸策略：LD_STRATEGY_LD 或 LD_STRATEGY_BLD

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

    /**
     * DP.compute unboxes this value and doubles it to get the minimum work-position gap between
     * the bays chosen by two successive cranes, so 14.0 gives 28.0. A null here makes that
     * unboxing throw NullPointerException.
     */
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

    /**
     * The value is stored as given, with no check against the two strategies listed on the field.
     */
    public void setLdStrategy(String ldStrategy) {
        this.ldStrategy = ldStrategy;
    }
}
