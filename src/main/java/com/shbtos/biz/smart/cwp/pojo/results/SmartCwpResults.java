/*
 * Collects the output of one CWP run: work blocks, work orders and a message object. All three
 * fields start non-null. Work orders can be appended one at a time or replaced as a whole through
 * the setter.
 */
package com.shbtos.biz.smart.cwp.pojo.results;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of the CWP algorithm.
 */
public class SmartCwpResults {
    private List<SmartReCwpBlockInfo> smartReCwpBlockInfoList = new ArrayList<>();
    private List<SmartReCwpWorkOrderInfo> smartReCwpWorkOrderInfoList = new ArrayList<>();
    private SmartReMessageInfo smartReMessageInfo = new SmartReMessageInfo();

    public List<SmartReCwpBlockInfo> getSmartReCwpBlockInfoList() {
        return smartReCwpBlockInfoList;
    }

    public void setSmartReCwpBlockInfoList(List<SmartReCwpBlockInfo> smartReCwpBlockInfoList) {
        this.smartReCwpBlockInfoList = smartReCwpBlockInfoList;
    }

    public List<SmartReCwpWorkOrderInfo> getSmartReCwpWorkOrderInfoList() {
        return smartReCwpWorkOrderInfoList;
    }

    public void setSmartReCwpWorkOrderInfoList(List<SmartReCwpWorkOrderInfo> smartReCwpWorkOrderInfoList) {
        this.smartReCwpWorkOrderInfoList = smartReCwpWorkOrderInfoList;
    }

    public SmartReMessageInfo getSmartReMessageInfo() {
        return smartReMessageInfo;
    }

    public void setSmartReMessageInfo(SmartReMessageInfo smartReMessageInfo) {
        this.smartReMessageInfo = smartReMessageInfo;
    }

    /**
     * Appends to whatever list is currently stored, so it throws NullPointerException after
     * setSmartReCwpWorkOrderInfoList(null) and UnsupportedOperationException after an unmodifiable
     * list is set.
     */
    public void addSmartReCwpWorkOrderInfo(SmartReCwpWorkOrderInfo smartReCwpWorkOrderInfo) {
        this.smartReCwpWorkOrderInfoList.add(smartReCwpWorkOrderInfo);
    }
}
