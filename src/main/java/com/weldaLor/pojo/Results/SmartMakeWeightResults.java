/*
 * Result holder bundling vessel container entries, weight group entries and one message object.
 * Each field starts as a new empty ArrayList or a new SmartReMessageInfo, so a fresh instance
 * returns non-null values until a setter stores null. The getters hand back the held list itself,
 * so a caller adding to it changes this result directly.
 */
package com.weldaLor.pojo.Results;

import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartWeightGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReMessageInfo;

import java.util.ArrayList;
import java.util.List;

public class SmartMakeWeightResults {
    private List<SmartVesselContainerInfo> smartReMakeWeightInfos = new ArrayList<>();
    private List<SmartWeightGroupInfo>     smartReWeightGroupInfos = new ArrayList<>();
    private SmartReMessageInfo             smartReMessageInfo = new SmartReMessageInfo();

    public List<SmartVesselContainerInfo> getSmartReMakeWeightInfos() {
        return smartReMakeWeightInfos;
    }

    /**
     * Stores the given list reference without copying its entries, so later changes to the passed
     * list show through this object.
     */
    public void setSmartReMakeWeightInfos(List<SmartVesselContainerInfo> smartReMakeWeightInfos) {
        this.smartReMakeWeightInfos = smartReMakeWeightInfos;
    }

    public List<SmartWeightGroupInfo> getSmartReWeightGroupInfos() {
        return smartReWeightGroupInfos;
    }

    public void setSmartReWeightGroupInfos(List<SmartWeightGroupInfo> smartReWeightGroupInfos) {
        this.smartReWeightGroupInfos = smartReWeightGroupInfos;
    }

    public SmartReMessageInfo getSmartReMessageInfo() {
        return smartReMessageInfo;
    }

    public void setSmartReMessageInfo(SmartReMessageInfo smartReMessageInfo) {
        this.smartReMessageInfo = smartReMessageInfo;
    }
}
