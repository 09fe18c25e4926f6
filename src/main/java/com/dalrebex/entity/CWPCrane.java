/*
 * Mutable record of one quay crane. It holds a fixed identity, ordering and status flags,
 * efficiencies, a list of maintenance plans, and a block of dp* fields. Those fields record where
 * and when the crane stands in the current DP step and the bay and position range it spans. The
 * constructor creates the maintenance list empty and exposes it directly, so it can be changed
 * through the getter as well as through add and remove.
 */
package com.dalrebex.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 桥吊：基础信息、状态与DP推算状态。时间单位为秒，位置为岸线坐标
 */
public class CWPCrane {
    /**
     * CWPData stores cranes under this key; it has no setter, so it cannot change after
     * construction.
     */
    private String craneNo;
    /**
     * CWPData.getAllCranes sorts with compareTo on this value, so it must be set on every crane
     * before that call; a null here throws NullPointerException there.
     */
    private Integer craneSeq; // 桥吊顺序号
    private String craneMoveStatus;
    private Double currentCranePosition;
    private String workVesselBay; // 当前作业的船舶倍位号
    private List<CWPCraneMaintainPlan> cwpCraneMaintainPlans;

    /**
     * Primitive flags, so they start false rather than null.
     */
    private boolean breakdown;
    private boolean maintainNow;
    private boolean throughMachineNow;
    private boolean newAddCrane;
    private boolean curDpConsider;

    private Long loadEfficiency;
    private Long discEfficiency;

    /**
     * Clock of this crane inside the DP step, in the same seconds as CWPData's current time; as a
     * primitive it starts at 0.
     */
    private long dpCurrentWorkTime;
    private Double dpCurrentWorkPosition;
    private Integer dpCurrentWorkBayNo;
    private String dpCurrentWorkFlow;
    /**
     * From/To pairs give the span the crane covers in the DP step, once as bay numbers and once as
     * quay positions; the To values have no check that they are not below the From values.
     */
    private Integer dpWorkBayNoFrom;
    private Integer dpWorkBayNoTo;
    private Double dpWorkPositionFrom;
    private Double dpWorkPositionTo;
    private long dpWorkTimeFrom;
    private long dpWorkTimeTo;

    /**
     * Only craneNo and an empty maintenance list are set here; every other object field starts
     * null and every primitive starts false or 0.
     */
    public CWPCrane(String craneNo) {
        this.craneNo = craneNo;
        this.cwpCraneMaintainPlans = new ArrayList<>();
    }

    public String getCraneNo() {
        return craneNo;
    }

    public Integer getCraneSeq() {
        return craneSeq;
    }

    public void setCraneSeq(Integer craneSeq) {
        this.craneSeq = craneSeq;
    }

    public String getCraneMoveStatus() {
        return craneMoveStatus;
    }

    public void setCraneMoveStatus(String craneMoveStatus) {
        this.craneMoveStatus = craneMoveStatus;
    }

    public Double getCurrentCranePosition() {
        return currentCranePosition;
    }

    public String getWorkVesselBay() {
        return workVesselBay;
    }

    public void setWorkVesselBay(String workVesselBay) {
        this.workVesselBay = workVesselBay;
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it changes this crane's plans.
     */
    public List<CWPCraneMaintainPlan> getAllCWPCraneMaintainPlans() {
        return cwpCraneMaintainPlans;
    }

    public void addCWPCraneMaintainPlan(CWPCraneMaintainPlan cwpCraneMaintainPlan) {
        this.cwpCraneMaintainPlans.add(cwpCraneMaintainPlan);
    }

    /**
     * List.remove uses equals, which CWPCraneMaintainPlan does not override, so only the same
     * instance is removed, and only its first occurrence; an absent plan leaves the list
     * unchanged.
     */
    public void removeCWPCraneMaintainPlan(CWPCraneMaintainPlan cwpCraneMaintainPlan) {
        this.cwpCraneMaintainPlans.remove(cwpCraneMaintainPlan);
    }

    public boolean isBreakdown() {
        return breakdown;
    }

    public void setBreakdown(boolean breakdown) {
        this.breakdown = breakdown;
    }

    public boolean isMaintainNow() {
        return maintainNow;
    }

    public void setMaintainNow(boolean maintainNow) {
        this.maintainNow = maintainNow;
    }

    public boolean isThroughMachineNow() {
        return throughMachineNow;
    }

    public void setThroughMachineNow(boolean throughMachineNow) {
        this.throughMachineNow = throughMachineNow;
    }

    public boolean getNewAddCrane() {
        return newAddCrane;
    }

    public void setNewAddCrane(boolean newAddCrane) {
        this.newAddCrane = newAddCrane;
    }

    public boolean getCurDpConsider() {
        return curDpConsider;
    }

    public void setCurDpConsider(boolean curDpConsider) {
        this.curDpConsider = curDpConsider;
    }

    public void setLoadEfficiency(Long loadEfficiency) {
        this.loadEfficiency = loadEfficiency;
    }

    public void setDiscEfficiency(Long discEfficiency) {
        this.discEfficiency = discEfficiency;
    }

    public long getDpCurrentWorkTime() {
        return dpCurrentWorkTime;
    }

    public void setDpCurrentWorkTime(long dpCurrentWorkTime) {
        this.dpCurrentWorkTime = dpCurrentWorkTime;
    }

    public Double getDpCurrentWorkPosition() {
        return dpCurrentWorkPosition;
    }

    public void setDpCurrentWorkPosition(Double dpCurrentWorkPosition) {
        this.dpCurrentWorkPosition = dpCurrentWorkPosition;
    }

    public Integer getDpCurrentWorkBayNo() {
        return dpCurrentWorkBayNo;
    }

    public void setDpCurrentWorkBayNo(Integer dpCurrentWorkBayNo) {
        this.dpCurrentWorkBayNo = dpCurrentWorkBayNo;
    }

    public String getDpCurrentWorkFlow() {
        return dpCurrentWorkFlow;
    }

    public void setDpCurrentWorkFlow(String dpCurrentWorkFlow) {
        this.dpCurrentWorkFlow = dpCurrentWorkFlow;
    }

    public Integer getDpWorkBayNoFrom() {
        return dpWorkBayNoFrom;
    }

    public void setDpWorkBayNoFrom(Integer dpWorkBayNoFrom) {
        this.dpWorkBayNoFrom = dpWorkBayNoFrom;
    }

    public Integer getDpWorkBayNoTo() {
        return dpWorkBayNoTo;
    }

    public void setDpWorkBayNoTo(Integer dpWorkBayNoTo) {
        this.dpWorkBayNoTo = dpWorkBayNoTo;
    }

    public Double getDpWorkPositionFrom() {
        return dpWorkPositionFrom;
    }

    public void setDpWorkPositionFrom(Double dpWorkPositionFrom) {
        this.dpWorkPositionFrom = dpWorkPositionFrom;
    }

    public Double getDpWorkPositionTo() {
        return dpWorkPositionTo;
    }

    public void setDpWorkPositionTo(Double dpWorkPositionTo) {
        this.dpWorkPositionTo = dpWorkPositionTo;
    }

    public long getDpWorkTimeFrom() {
        return dpWorkTimeFrom;
    }

    public void setDpWorkTimeFrom(long dpWorkTimeFrom) {
        this.dpWorkTimeFrom = dpWorkTimeFrom;
    }

    public long getDpWorkTimeTo() {
        return dpWorkTimeTo;
    }

    public void setDpWorkTimeTo(long dpWorkTimeTo) {
        this.dpWorkTimeTo = dpWorkTimeTo;
    }
}
