/*
 * Mutable bean for one crane work block of a vessel plan: berth, voyage, crane, hatch, planned
 * start and end times, operation codes and two move orderings. WeldaLorComparator sorts lists of
 * it either by workingStartTime and then craneID, or by moveOrder alone, so those fields must be
 * non-null in any list passed to those sorts.
 */
package com.weldaLor.pojo;

public class CwpBlockInfo {
    private Long     berthId;//泊位ID
    /**
     * Tie-breaker in CompareCwp when start times are equal; it is compared as text, so 'C10' sorts
     * before 'C9'.
     */
    private String craneID;
    private String vlocation;
    private String x;

    private String craneName;
    private String hatchBWID;      // 行次
    private Long   hatchId;        // 舱口ID
    private String horizontalPosition;//水平位置
    /**
     * Held as text and compared with String.compareTo in CompareCwp, so text order must match time
     * order; a fixed-width form like BASETIME's '2000-01-01 12:00:00' does, while an unpadded hour
     * such as '9:00' would sort after '12:00'.
     */
    private String workingStartTime;//开始工作计划时间
    /**
     * CompareCwp does not read this value; only the start time and craneID decide block order
     * there.
     */
    private String workingEndTime;//结束工作计划时间
    /**
     * Sort key for CompareMoveOrder, ascending by Long.compareTo; a null value throws
     * NullPointerException during that sort.
     */
    private Long   moveOrder;//AI内部模块生成的舱位顺序
    private String moveType; // 作业类型
    private String operation;
    private String lduldfg; // 作业顺序
    private Integer editMoveOrder; // 自定义排序
    private Long   voyageId;

    public Long getBerthId() {
        return berthId;
    }

    public void setBerthId(Long berthId) {
        this.berthId = berthId;
    }

    public String getCraneID() {
        return craneID;
    }

    public void setCraneID(String craneID) {
        this.craneID = craneID;
    }

    public String getVlocation() {
        return vlocation;
    }

    public void setVlocation(String vlocation) {
        this.vlocation = vlocation;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getCraneName() {
        return craneName;
    }

    public void setCraneName(String craneName) {
        this.craneName = craneName;
    }

    public String getHatchBWID() {
        return hatchBWID;
    }

    public void setHatchBWID(String hatchBWID) {
        this.hatchBWID = hatchBWID;
    }

    public Long getHatchId() {
        return hatchId;
    }

    public void setHatchId(Long hatchId) {
        this.hatchId = hatchId;
    }

    public String getHorizontalPosition() {
        return horizontalPosition;
    }

    public void setHorizontalPosition(String horizontalPosition) {
        this.horizontalPosition = horizontalPosition;
    }

    public String getWorkingStartTime() {
        return workingStartTime;
    }

    public void setWorkingStartTime(String workingStartTime) {
        this.workingStartTime = workingStartTime;
    }

    public String getWorkingEndTime() {
        return workingEndTime;
    }

    public void setWorkingEndTime(String workingEndTime) {
        this.workingEndTime = workingEndTime;
    }

    public Long getMoveOrder() {
        return moveOrder;
    }

    public void setMoveOrder(Long moveOrder) {
        this.moveOrder = moveOrder;
    }

    public String getMoveType() {
        return moveType;
    }

    public void setMoveType(String moveType) {
        this.moveType = moveType;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getLduldfg() {
        return lduldfg;
    }

    public void setLduldfg(String lduldfg) {
        this.lduldfg = lduldfg;
    }

    public Integer getEditMoveOrder() {
        return editMoveOrder;
    }

    public void setEditMoveOrder(Integer editMoveOrder) {
        this.editMoveOrder = editMoveOrder;
    }

    public Long getVoyageId() {
        return voyageId;
    }

    public void setVoyageId(Long voyageId) {
        this.voyageId = voyageId;
    }
}
