/*
 * Bundles stowing settings: search width and depth, weight level point and count, twin weight and
 * height differences, restow and ASC work times, and a reverse-load flag. All are boxed types, so
 * an unset value is null rather than zero or false. Nothing here checks ranges.
 */
package com.weldaLor.pojo;

public class StowConfiguration {
    private Integer realSearchWidth;
    private Integer realSearchDepth;
    private Integer weightLevelPoint;
    private Integer weightLevelNum;
    /**
     * The twin differences are strings, so any numeric meaning must be parsed by whoever reads
     * them. A value that is not a number is stored without complaint.
     */
    private String twinWeightDifference;
    private String twinHeightDifference;
    private Integer restowCntrTime;
    private Integer ascWorkCntrTime;
    private Boolean isReverseLoad;

    public Integer getRealSearchWidth() {
        return realSearchWidth;
    }

    public void setRealSearchWidth(Integer realSearchWidth) {
        this.realSearchWidth = realSearchWidth;
    }

    public Integer getRealSearchDepth() {
        return realSearchDepth;
    }

    public void setRealSearchDepth(Integer realSearchDepth) {
        this.realSearchDepth = realSearchDepth;
    }

    public Integer getWeightLevelPoint() {
        return weightLevelPoint;
    }

    public void setWeightLevelPoint(Integer weightLevelPoint) {
        this.weightLevelPoint = weightLevelPoint;
    }

    public Integer getWeightLevelNum() {
        return weightLevelNum;
    }

    public void setWeightLevelNum(Integer weightLevelNum) {
        this.weightLevelNum = weightLevelNum;
    }

    public String getTwinWeightDifference() {
        return twinWeightDifference;
    }

    public void setTwinWeightDifference(String twinWeightDifference) {
        this.twinWeightDifference = twinWeightDifference;
    }

    public void setTwinHeightDifference(String twinHeightDifference) {
        this.twinHeightDifference = twinHeightDifference;
    }

    public Integer getRestowCntrTime() {
        return restowCntrTime;
    }

    public void setRestowCntrTime(Integer restowCntrTime) {
        this.restowCntrTime = restowCntrTime;
    }

    public void setAscWorkCntrTime(Integer ascWorkCntrTime) {
        this.ascWorkCntrTime = ascWorkCntrTime;
    }

    /**
     * Named getIsReverseLoad, so JavaBeans tools see the property as isReverseLoad. It returns a
     * Boolean that may be null, so callers must check before using it as a condition.
     */
    public Boolean getIsReverseLoad() {
        return isReverseLoad;
    }

    public void setIsReverseLoad(Boolean isReverseLoad) {
        this.isReverseLoad = isReverseLoad;
    }
}
