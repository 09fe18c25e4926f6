/*
 * Getter/setter bean carrying two twin difference values as Strings, so a reader must parse them
 * and handle null or non-numeric text. Their names differ from twinWeightDiff in the CWP
 * configuration bean, so BeanCopy would not pair them.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * Stowage configuration.
 */
public class SmartStowageConfigurationInfo {
    private String twinWeightDifference;
    private String twinHeightDifference;

    public String getTwinWeightDifference() {
        return twinWeightDifference;
    }

    public void setTwinWeightDifference(String twinWeightDifference) {
        this.twinWeightDifference = twinWeightDifference;
    }

    public String getTwinHeightDifference() {
        return twinHeightDifference;
    }

    public void setTwinHeightDifference(String twinHeightDifference) {
        this.twinHeightDifference = twinHeightDifference;
    }
}
