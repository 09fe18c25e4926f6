/*
 * Describes one container group for a berth by a Long groupId plus several String codes such as
 * portCd, cszCsizecd, rfcfg and unNo. effg, heiCheightcd and ctypeCd have setters only, so this
 * class exposes them for writing but not reading.
 */
package com.weldaLor.pojo;

public class SmartContainerGroup {
    private Long berthId;
    /**
     * groupId is a Long, matching the groupId fields on SmartVesselContainer and
     * SmartRePreStowVesselCntWeightInfo by name and type.
     */
    private Long groupId;
    private String portCd;
    private String cszCsizecd;
    private String effg;
    private String rfcfg;
    private String heiCheightcd;
    private String ctypeCd;
    private String unNo;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getPortCd() {
        return portCd;
    }

    public void setPortCd(String portCd) {
        this.portCd = portCd;
    }

    public String getCszCsizecd() {
        return cszCsizecd;
    }

    public void setCszCsizecd(String cszCsizecd) {
        this.cszCsizecd = cszCsizecd;
    }

    public void setEffg(String effg) {
        this.effg = effg;
    }

    public String getRfcfg() {
        return rfcfg;
    }

    public void setRfcfg(String rfcfg) {
        this.rfcfg = rfcfg;
    }

    public void setHeiCheightcd(String heiCheightcd) {
        this.heiCheightcd = heiCheightcd;
    }

    public void setCtypeCd(String ctypeCd) {
        this.ctypeCd = ctypeCd;
    }

    public String getUnNo() {
        return unNo;
    }

    public void setUnNo(String unNo) {
        this.unNo = unNo;
    }
}
