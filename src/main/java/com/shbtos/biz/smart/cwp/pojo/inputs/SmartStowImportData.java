/*
 * Bundles the input lists for stowage and weight-level runs: schedule ids, vessel and yard
 * containers, container, weight and port groups, ASC status and maintenance plans, yard area and
 * distance data, work times, tier weights, vessel structure, stowage configuration and lock
 * locations. All nineteen lists start as empty ArrayLists, and each getter returns the stored list
 * itself, so a caller may fill lists in place or swap them through setters. The class holds data
 * only: no field is derived from another, and no id is checked across lists.
 */
package com.shbtos.biz.smart.cwp.pojo.inputs;

import com.shbtos.biz.smart.cwp.pojo.SmartAreaDistanceInfoInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartAscMaintainPlanInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartAscStatusPlanInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCntrWorkTimeInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartContainerAreaInfoInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartContainerGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartPortGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartScheduleIdInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartStowageConfigurationInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartStowageLockLocationsInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselTierWeightInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslBaysInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslHatchsInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslLocationsInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslRowsInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartWeightGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartYardContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartYardWorkTimeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Input of the stowage and weight-level algorithms.
 */
public class SmartStowImportData {
    /**
     * Schedule ids, vessel containers and the four structure lists share element types with
     * SmartCwpImportData, so the same objects can go into both inputs; passing one list to both
     * setters shares that list between them.
     */
    private List<SmartScheduleIdInfo> smartScheduleIdInfoList = new ArrayList<>();
    private List<SmartVesselContainerInfo> smartVesselContainerInfoList = new ArrayList<>();
    /**
     * Each yard container's own wokPlanCntIdList starts as null, even though this outer list
     * starts empty.
     */
    private List<SmartYardContainerInfo> smartYardContainerInfoList = new ArrayList<>();
    private List<SmartContainerGroupInfo> smartContainerGroupInfoList = new ArrayList<>();
    /**
     * Weight groups carry their own berthId, and nothing here filters them to the berths named by
     * the schedule ids.
     */
    private List<SmartWeightGroupInfo> smartWeightGroupInfoList = new ArrayList<>();
    /**
     * ASC status plans and maintenance plans are separate lists, and no link between them is
     * enforced.
     */
    private List<SmartAscStatusPlanInfo> smartAscStatusPlanInfoList = new ArrayList<>();
    private List<SmartAscMaintainPlanInfo> smartAscMaintainPlanInfoList = new ArrayList<>();
    /**
     * Area info and area distance are independent lists that this class does not cross-check.
     */
    private List<SmartContainerAreaInfoInfo> smartContainerAreaInfoInfoList = new ArrayList<>();
    private List<SmartAreaDistanceInfoInfo> smartAreaDistanceInfoInfoList = new ArrayList<>();
    /**
     * Container work times and the yard work time list further down are held apart; nothing here
     * merges them or picks between them.
     */
    private List<SmartCntrWorkTimeInfo> smartCntrWorkTimeInfoList = new ArrayList<>();
    private List<SmartPortGroupInfo> smartPortGroupInfoList = new ArrayList<>();
    /**
     * Tier weight records hold berthId, hatchId and bayId as plain Longs, so matching them to the
     * hatch and bay lists below needs equals.
     */
    private List<SmartVesselTierWeightInfo> smartVesselTierWeightInfoList = new ArrayList<>();
    private List<SmartVpsVslHatchsInfo> smartVpsVslHatchsInfoList = new ArrayList<>();
    private List<SmartVpsVslBaysInfo> smartVpsVslBaysInfoList = new ArrayList<>();
    private List<SmartVpsVslRowsInfo> smartVpsVslRowsInfoList = new ArrayList<>();
    private List<SmartVpsVslLocationsInfo> smartVpsVslLocationsInfoList = new ArrayList<>();
    /**
     * Stowage configuration and lock locations default to empty lists, not null.
     */
    private List<SmartStowageConfigurationInfo> smartStowageConfigurationInfoList = new ArrayList<>();
    private List<SmartStowageLockLocationsInfo> smartStowageLockLocationsInfoList = new ArrayList<>();
    /**
     * This is a list even though SmartYardWorkTimeInfo holds just two values, so a reader that
     * wants one record must handle the empty default.
     */
    private List<SmartYardWorkTimeInfo> smartYardWorkTimeInfoList = new ArrayList<>();

    /**
     * Returns the stored list, so adding through it changes this input.
     */
    public List<SmartScheduleIdInfo> getSmartScheduleIdInfoList() {
        return smartScheduleIdInfoList;
    }

    /**
     * Replaces the reference without copying; passing null makes the getter return null
     * afterwards.
     */
    public void setSmartScheduleIdInfoList(List<SmartScheduleIdInfo> smartScheduleIdInfoList) {
        this.smartScheduleIdInfoList = smartScheduleIdInfoList;
    }

    public List<SmartVesselContainerInfo> getSmartVesselContainerInfoList() {
        return smartVesselContainerInfoList;
    }

    public void setSmartVesselContainerInfoList(List<SmartVesselContainerInfo> smartVesselContainerInfoList) {
        this.smartVesselContainerInfoList = smartVesselContainerInfoList;
    }

    public List<SmartYardContainerInfo> getSmartYardContainerInfoList() {
        return smartYardContainerInfoList;
    }

    public void setSmartYardContainerInfoList(List<SmartYardContainerInfo> smartYardContainerInfoList) {
        this.smartYardContainerInfoList = smartYardContainerInfoList;
    }

    public List<SmartContainerGroupInfo> getSmartContainerGroupInfoList() {
        return smartContainerGroupInfoList;
    }

    public void setSmartContainerGroupInfoList(List<SmartContainerGroupInfo> smartContainerGroupInfoList) {
        this.smartContainerGroupInfoList = smartContainerGroupInfoList;
    }

    /**
     * Returns weight groups in the order they were given; nothing here sorts them by minWeight.
     */
    public List<SmartWeightGroupInfo> getSmartWeightGroupInfoList() {
        return smartWeightGroupInfoList;
    }

    public void setSmartWeightGroupInfoList(List<SmartWeightGroupInfo> smartWeightGroupInfoList) {
        this.smartWeightGroupInfoList = smartWeightGroupInfoList;
    }

    public List<SmartAscStatusPlanInfo> getSmartAscStatusPlanInfoList() {
        return smartAscStatusPlanInfoList;
    }

    public void setSmartAscStatusPlanInfoList(List<SmartAscStatusPlanInfo> smartAscStatusPlanInfoList) {
        this.smartAscStatusPlanInfoList = smartAscStatusPlanInfoList;
    }

    public List<SmartAscMaintainPlanInfo> getSmartAscMaintainPlanInfoList() {
        return smartAscMaintainPlanInfoList;
    }

    public void setSmartAscMaintainPlanInfoList(List<SmartAscMaintainPlanInfo> smartAscMaintainPlanInfoList) {
        this.smartAscMaintainPlanInfoList = smartAscMaintainPlanInfoList;
    }

    public List<SmartContainerAreaInfoInfo> getSmartContainerAreaInfoInfoList() {
        return smartContainerAreaInfoInfoList;
    }

    public void setSmartContainerAreaInfoInfoList(List<SmartContainerAreaInfoInfo> smartContainerAreaInfoInfoList) {
        this.smartContainerAreaInfoInfoList = smartContainerAreaInfoInfoList;
    }

    public List<SmartAreaDistanceInfoInfo> getSmartAreaDistanceInfoInfoList() {
        return smartAreaDistanceInfoInfoList;
    }

    public void setSmartAreaDistanceInfoInfoList(List<SmartAreaDistanceInfoInfo> smartAreaDistanceInfoInfoList) {
        this.smartAreaDistanceInfoInfoList = smartAreaDistanceInfoInfoList;
    }

    public List<SmartCntrWorkTimeInfo> getSmartCntrWorkTimeInfoList() {
        return smartCntrWorkTimeInfoList;
    }

    public void setSmartCntrWorkTimeInfoList(List<SmartCntrWorkTimeInfo> smartCntrWorkTimeInfoList) {
        this.smartCntrWorkTimeInfoList = smartCntrWorkTimeInfoList;
    }

    public List<SmartPortGroupInfo> getSmartPortGroupInfoList() {
        return smartPortGroupInfoList;
    }

    public void setSmartPortGroupInfoList(List<SmartPortGroupInfo> smartPortGroupInfoList) {
        this.smartPortGroupInfoList = smartPortGroupInfoList;
    }

    /**
     * The live tier weight list; records added through it are seen by every later reader of this
     * object.
     */
    public List<SmartVesselTierWeightInfo> getSmartVesselTierWeightInfoList() {
        return smartVesselTierWeightInfoList;
    }

    public void setSmartVesselTierWeightInfoList(List<SmartVesselTierWeightInfo> smartVesselTierWeightInfoList) {
        this.smartVesselTierWeightInfoList = smartVesselTierWeightInfoList;
    }

    public List<SmartVpsVslHatchsInfo> getSmartVpsVslHatchsInfoList() {
        return smartVpsVslHatchsInfoList;
    }

    public void setSmartVpsVslHatchsInfoList(List<SmartVpsVslHatchsInfo> smartVpsVslHatchsInfoList) {
        this.smartVpsVslHatchsInfoList = smartVpsVslHatchsInfoList;
    }

    public List<SmartVpsVslBaysInfo> getSmartVpsVslBaysInfoList() {
        return smartVpsVslBaysInfoList;
    }

    public void setSmartVpsVslBaysInfoList(List<SmartVpsVslBaysInfo> smartVpsVslBaysInfoList) {
        this.smartVpsVslBaysInfoList = smartVpsVslBaysInfoList;
    }

    public List<SmartVpsVslRowsInfo> getSmartVpsVslRowsInfoList() {
        return smartVpsVslRowsInfoList;
    }

    public void setSmartVpsVslRowsInfoList(List<SmartVpsVslRowsInfo> smartVpsVslRowsInfoList) {
        this.smartVpsVslRowsInfoList = smartVpsVslRowsInfoList;
    }

    public List<SmartVpsVslLocationsInfo> getSmartVpsVslLocationsInfoList() {
        return smartVpsVslLocationsInfoList;
    }

    public void setSmartVpsVslLocationsInfoList(List<SmartVpsVslLocationsInfo> smartVpsVslLocationsInfoList) {
        this.smartVpsVslLocationsInfoList = smartVpsVslLocationsInfoList;
    }

    public List<SmartStowageConfigurationInfo> getSmartStowageConfigurationInfoList() {
        return smartStowageConfigurationInfoList;
    }

    public void setSmartStowageConfigurationInfoList(List<SmartStowageConfigurationInfo> smartStowageConfigurationInfoList) {
        this.smartStowageConfigurationInfoList = smartStowageConfigurationInfoList;
    }

    public List<SmartStowageLockLocationsInfo> getSmartStowageLockLocationsInfoList() {
        return smartStowageLockLocationsInfoList;
    }

    public void setSmartStowageLockLocationsInfoList(List<SmartStowageLockLocationsInfo> smartStowageLockLocationsInfoList) {
        this.smartStowageLockLocationsInfoList = smartStowageLockLocationsInfoList;
    }

    public List<SmartYardWorkTimeInfo> getSmartYardWorkTimeInfoList() {
        return smartYardWorkTimeInfoList;
    }

    /**
     * Same replace-by-reference rule as every other setter here: the passed list is kept as is,
     * with no copy and no null check.
     */
    public void setSmartYardWorkTimeInfoList(List<SmartYardWorkTimeInfo> smartYardWorkTimeInfoList) {
        this.smartYardWorkTimeInfoList = smartYardWorkTimeInfoList;
    }
}
