/*
 * Getter/setter bean for one container on the vessel. It holds berth, voyage and hatch
 * identifiers, ship and yard positions, cargo attributes, weight, group, assigned crane and move
 * number, planned and actual work times, and a set of status and flag Strings. It has no logic,
 * and every field is a String, Date or boxed number that is null until set. Fields that start with
 * a lower-case letter followed by an upper-case one, such as vLocation, get accessors like
 * getvLocation, and BeanCopy pairs them only with beans that use that exact property spelling.
 */
package com.shbtos.biz.smart.cwp.pojo;

import java.util.Date;

/**
 * A vessel container (pre-stowage slot / CWP work instruction); vLocation is BBRRTT.
 */
public class SmartVesselContainerInfo {
    private Long berthId;
    private Long voyageId;
    /**
     * A Long with the same name and type as hatchId in ReCwpBlock, so BeanCopy between the two
     * carries it across.
     */
    private Long hatchId;
    /**
     * Stored as plain text. Nothing in this bean parses it or checks its length.
     */
    private String vLocation;
    private String yLocation;
    /**
     * cSzCsizecd and cTypeCd keep the lower-case first letter in their property names, so they do
     * not match cszCsizecd and ctypeCd in SmartContainerGroupInfo when copied by name.
     */
    private String cSzCsizecd;
    private String cTypeCd;
    private String effg;
    private String rfcfg;
    private String dtpDnggcd;
    private String isHeight;
    private String heiCheightcd;
    private String dstPort;
    private String unNo;
    private String ovlmtcd;
    /**
     * weight is a boxed Double and weightId a separate Long. Nothing here derives one from the
     * other.
     */
    private Double weight;
    private Long weightId;
    /**
     * A Long like SmartContainerGroupInfo's groupId, so a copy by name moves it between the two
     * beans.
     */
    private Long groupId;
    /**
     * craneNo and the working start and end times share name and type with ReCwpBlock, so BeanCopy
     * between the two carries them as well.
     */
    private String craneNo;
    /**
     * Boxed Long, so a null move number must be checked before unboxing.
     */
    private Long cwpwkMoveNum;
    private String lduldfg;
    private String workflow;
    private String throughFlag;
    private String workStatus;
    /**
     * The manual plan times and the working times that follow are separate Date fields. The
     * setters keep the caller's objects, and nothing checks start against end.
     */
    private Date manualPlanWorkStartTime;
    private Date manualPlanWorkEndTime;
    private Date workingStartTime;
    private Date workingEndTime;
    /**
     * Integer, null until set, with no range check.
     */
    private Integer containerWorkInterval;
    private String moveStage;
    private String machineStatus;
    private String interactLanetp;
    private String dispatchedTask;
    /**
     * canRecycleFlag, recycleWiFlag and directCntFlag are Strings stored as given. The bean
     * neither restricts their values nor ties them to one another.
     */
    private String canRecycleFlag;
    private String recycleWiFlag;
    private String directCntFlag;
    private String qdc;
    /**
     * vpcCntrId and cwpBlockId are boxed Longs, null until set.
     */
    private Long vpcCntrId;
    private Long cwpBlockId;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public Long getVoyageId() {
        return voyageId;
    }

    public void setVoyageId(Long voyageId) {
        this.voyageId = voyageId;
    }

    public Long getHatchId() {
        return hatchId;
    }

    public void setHatchId(Long hatchId) {
        this.hatchId = hatchId;
    }

    /**
     * java.beans takes the text after "get" and lower-cases its first letter unless the first two
     * letters are both upper case. So getvLocation maps to property vLocation, while a
     * getVLocation would map to VLocation.
     */
    public String getvLocation() {
        return vLocation;
    }

    public void setvLocation(String vLocation) {
        this.vLocation = vLocation;
    }

    /**
     * By the same rule, getyLocation names the property yLocation, not ylocation as in
     * SmartCntrWorkTimeInfo.
     */
    public String getyLocation() {
        return yLocation;
    }

    public void setyLocation(String yLocation) {
        this.yLocation = yLocation;
    }

    public String getcSzCsizecd() {
        return cSzCsizecd;
    }

    public void setcSzCsizecd(String cSzCsizecd) {
        this.cSzCsizecd = cSzCsizecd;
    }

    public String getcTypeCd() {
        return cTypeCd;
    }

    public void setcTypeCd(String cTypeCd) {
        this.cTypeCd = cTypeCd;
    }

    public String getEffg() {
        return effg;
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

    public String getDtpDnggcd() {
        return dtpDnggcd;
    }

    public void setDtpDnggcd(String dtpDnggcd) {
        this.dtpDnggcd = dtpDnggcd;
    }

    /**
     * A String getter with the get prefix, so the property is named isHeight; the "Is" is part of
     * the name, not a boolean prefix.
     */
    public String getIsHeight() {
        return isHeight;
    }

    public void setIsHeight(String isHeight) {
        this.isHeight = isHeight;
    }

    public String getHeiCheightcd() {
        return heiCheightcd;
    }

    public void setHeiCheightcd(String heiCheightcd) {
        this.heiCheightcd = heiCheightcd;
    }

    public String getDstPort() {
        return dstPort;
    }

    public void setDstPort(String dstPort) {
        this.dstPort = dstPort;
    }

    public String getUnNo() {
        return unNo;
    }

    public void setUnNo(String unNo) {
        this.unNo = unNo;
    }

    public String getOvlmtcd() {
        return ovlmtcd;
    }

    public void setOvlmtcd(String ovlmtcd) {
        this.ovlmtcd = ovlmtcd;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Long getWeightId() {
        return weightId;
    }

    public void setWeightId(Long weightId) {
        this.weightId = weightId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getCraneNo() {
        return craneNo;
    }

    public void setCraneNo(String craneNo) {
        this.craneNo = craneNo;
    }

    public Long getCwpwkMoveNum() {
        return cwpwkMoveNum;
    }

    public void setCwpwkMoveNum(Long cwpwkMoveNum) {
        this.cwpwkMoveNum = cwpwkMoveNum;
    }

    public String getLduldfg() {
        return lduldfg;
    }

    public void setLduldfg(String lduldfg) {
        this.lduldfg = lduldfg;
    }

    public String getWorkflow() {
        return workflow;
    }

    public void setWorkflow(String workflow) {
        this.workflow = workflow;
    }

    public String getThroughFlag() {
        return throughFlag;
    }

    public void setThroughFlag(String throughFlag) {
        this.throughFlag = throughFlag;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public Date getManualPlanWorkStartTime() {
        return manualPlanWorkStartTime;
    }

    public void setManualPlanWorkStartTime(Date manualPlanWorkStartTime) {
        this.manualPlanWorkStartTime = manualPlanWorkStartTime;
    }

    public Date getManualPlanWorkEndTime() {
        return manualPlanWorkEndTime;
    }

    public void setManualPlanWorkEndTime(Date manualPlanWorkEndTime) {
        this.manualPlanWorkEndTime = manualPlanWorkEndTime;
    }

    public Date getWorkingStartTime() {
        return workingStartTime;
    }

    public void setWorkingStartTime(Date workingStartTime) {
        this.workingStartTime = workingStartTime;
    }

    public Date getWorkingEndTime() {
        return workingEndTime;
    }

    public void setWorkingEndTime(Date workingEndTime) {
        this.workingEndTime = workingEndTime;
    }

    public Integer getContainerWorkInterval() {
        return containerWorkInterval;
    }

    public void setContainerWorkInterval(Integer containerWorkInterval) {
        this.containerWorkInterval = containerWorkInterval;
    }

    public String getMoveStage() {
        return moveStage;
    }

    public void setMoveStage(String moveStage) {
        this.moveStage = moveStage;
    }

    public String getMachineStatus() {
        return machineStatus;
    }

    public void setMachineStatus(String machineStatus) {
        this.machineStatus = machineStatus;
    }

    public String getInteractLanetp() {
        return interactLanetp;
    }

    public void setInteractLanetp(String interactLanetp) {
        this.interactLanetp = interactLanetp;
    }

    public String getDispatchedTask() {
        return dispatchedTask;
    }

    public void setDispatchedTask(String dispatchedTask) {
        this.dispatchedTask = dispatchedTask;
    }

    public String getCanRecycleFlag() {
        return canRecycleFlag;
    }

    public void setCanRecycleFlag(String canRecycleFlag) {
        this.canRecycleFlag = canRecycleFlag;
    }

    public String getRecycleWiFlag() {
        return recycleWiFlag;
    }

    public void setRecycleWiFlag(String recycleWiFlag) {
        this.recycleWiFlag = recycleWiFlag;
    }

    public String getDirectCntFlag() {
        return directCntFlag;
    }

    public void setDirectCntFlag(String directCntFlag) {
        this.directCntFlag = directCntFlag;
    }

    public String getQdc() {
        return qdc;
    }

    public void setQdc(String qdc) {
        this.qdc = qdc;
    }

    public Long getVpcCntrId() {
        return vpcCntrId;
    }

    public void setVpcCntrId(Long vpcCntrId) {
        this.vpcCntrId = vpcCntrId;
    }

    /**
     * The last accessor pair. Like the others, the getter and setter names decide whether BeanCopy
     * can move this value.
     */
    public Long getCwpBlockId() {
        return cwpBlockId;
    }

    public void setCwpBlockId(Long cwpBlockId) {
        this.cwpBlockId = cwpBlockId;
    }
}
