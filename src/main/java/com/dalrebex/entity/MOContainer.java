/*
 * One container to move. The constructor fixes its berth, hatch, slot, direction and size, and
 * every other attribute is set later through setters and starts null. The fields from workFlow on
 * hold the planned work: flow, order, timings, crane position and working window. moContainerSet
 * groups the containers lifted in one move. Because equals and hashCode are not overridden, set
 * membership and any map lookup go by instance, not by slot.
 */
package com.dalrebex.entity;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 船上待装卸的集装箱。moContainerSet 为同一吊的箱子集合，创建时只含自身（双吊时再加入配对箱）；
 * moveOrder 为空表示尚未编写作业顺序。相等性按对象标识。
 */
public class MOContainer {
    /**
     * These five fields have no setters, so they keep their constructor values.
     */
    private Long berthId;
    private Long hatchId;
    private String vLocation;
    private String dlType;      // D:卸船 L:装船
    private String size;        // 箱尺寸，如 "20" "40"
    private String type;        // 箱型
    private Double weightKg;
    /**
     * Boxed, so it reads null until set; an arithmetic use of it without a check throws
     * NullPointerException.
     */
    private Long cntWorkTime;   // 单箱作业时间(秒)
    private String recycleWiFlag;
    private String directCntFlag;
    private String qdc;
    private Long vpcCntrId;
    private Long cwpBlockId;
    private String lockFlag;
    private String cntNotOut;

    /**
     * hasWorkFlow treats both null and empty text as not set.
     */
    private String workFlow;
    private Long moveOrder;
    private Integer moveWorkTime;
    private Long costTime;
    private Double cranePosition;
    private Date workingStartTime;
    private Date workingEndTime;
    /**
     * Each container owns its own set. Adding B to A's set does not add A to B's, so a pairing
     * shows in both sets only if both are updated.
     */
    private Set<MOContainer> moContainerSet;

    public MOContainer(Long berthId, Long hatchId, String vLocation, String dlType, String size) {
        this.berthId = berthId;
        this.hatchId = hatchId;
        this.vLocation = vLocation;
        this.dlType = dlType;
        this.size = size;
        // Adding this during construction works because the identity hashCode is fixed at
        // creation, so the entry can still be found later.
        this.moContainerSet = new HashSet<>();
        this.moContainerSet.add(this);
    }

    public Long getBerthId() {
        return berthId;
    }

    public Long getHatchId() {
        return hatchId;
    }

    public String getvLocation() {
        return vLocation;
    }

    public String getDlType() {
        return dlType;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getWeightKg() {
        return weightKg;
    }

    public void setWeightKg(Double weightKg) {
        this.weightKg = weightKg;
    }

    public Long getCntWorkTime() {
        return cntWorkTime;
    }

    public void setCntWorkTime(Long cntWorkTime) {
        this.cntWorkTime = cntWorkTime;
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

    public Long getCwpBlockId() {
        return cwpBlockId;
    }

    public void setCwpBlockId(Long cwpBlockId) {
        this.cwpBlockId = cwpBlockId;
    }

    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public String getCntNotOut() {
        return cntNotOut;
    }

    public void setCntNotOut(String cntNotOut) {
        this.cntNotOut = cntNotOut;
    }

    public String getWorkFlow() {
        return workFlow;
    }

    public void setWorkFlow(String workFlow) {
        this.workFlow = workFlow;
    }

    public boolean hasWorkFlow() {
        // Only isEmpty is checked, so text made only of spaces counts as a work flow.
        return workFlow != null && !workFlow.isEmpty();
    }

    public Long getMoveOrder() {
        return moveOrder;
    }

    public void setMoveOrder(Long moveOrder) {
        this.moveOrder = moveOrder;
    }

    public Integer getMoveWorkTime() {
        return moveWorkTime;
    }

    public void setMoveWorkTime(Integer moveWorkTime) {
        this.moveWorkTime = moveWorkTime;
    }

    public void setCostTime(Long costTime) {
        this.costTime = costTime;
    }

    public void setCranePosition(Double cranePosition) {
        this.cranePosition = cranePosition;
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

    /**
     * Returns the live set, so callers add the partner container to it directly.
     */
    public Set<MOContainer> getMoContainerSet() {
        return moContainerSet;
    }
}
