/*
 * Mutable bean with the same field names and types as WeightLevelOrder: a bay, row and tier
 * position, its group name and id, yard location, hatch id and move order. Because names and types
 * all match, WeldaLorCloneObject.copyBean copies all eight values between the two classes in
 * either direction. WeldaLorComparator's sorts take WeightLevelOrder, not this type, so nothing
 * there parses these position strings.
 */
package com.weldaLor.pojo;

public class WeightLevelOrderInfo {
    private String bayID;//贝位
    private String rowID;//行位
    private String tierID;//层位
    private String group;//所在组
    private Long groupId;//所在组Id
    private String vlocation;//场地
    private Long   hatchID; // 舱位ID
    private Long   moveOrder;//移动顺序

    public String getBayID() {
        return bayID;
    }

    public void setBayID(String bayID) {
        this.bayID = bayID;
    }

    public String getRowID() {
        return rowID;
    }

    public void setRowID(String rowID) {
        this.rowID = rowID;
    }

    public String getTierID() {
        return tierID;
    }

    public void setTierID(String tierID) {
        this.tierID = tierID;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getVlocation() {
        return vlocation;
    }

    public void setVlocation(String vlocation) {
        this.vlocation = vlocation;
    }

    public Long getHatchID() {
        return hatchID;
    }

    public void setHatchID(Long hatchID) {
        this.hatchID = hatchID;
    }

    public Long getMoveOrder() {
        return moveOrder;
    }

    public void setMoveOrder(Long moveOrder) {
        this.moveOrder = moveOrder;
    }

}
