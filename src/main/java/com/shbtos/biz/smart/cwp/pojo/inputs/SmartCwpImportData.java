/*
 * Bundles the input lists for one CWP run: schedule ids, vessel containers, configuration, crane
 * pools and crane data, vessel structure (hatches, bays, rows, locations) and work blocks. Each
 * list starts as an empty ArrayList, so a caller can fill it through its getter or replace it
 * through its setter. Getters hand out the stored list rather than a copy, so adding to a returned
 * list changes this object. Six of these list types are also carried by SmartStowImportData.
 */
package com.shbtos.biz.smart.cwp.pojo.inputs;

import com.shbtos.biz.smart.cwp.pojo.SmartCraneAddOrDelInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCraneBaseInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCraneMaintainPlanInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCranePoolInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCwpConfigurationInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCwpWorkBlockInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartScheduleIdInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselCranePoolInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslBaysInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslHatchsInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslLocationsInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslRowsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Input of the CWP algorithm.
 */
public class SmartCwpImportData {
    /**
     * Field initializers run before any setter can be called, so a fresh instance never returns
     * null from a getter; only passing null to a setter can make a getter return null.
     */
    private List<SmartScheduleIdInfo> smartScheduleIdInfoList = new ArrayList<>();
    private List<SmartVesselContainerInfo> smartVesselContainerInfoList = new ArrayList<>();
    private List<SmartCwpConfigurationInfo> smartCwpConfigurationInfoList = new ArrayList<>();
    /**
     * Berth-to-pool links here and the pools in smartCranePoolInfoList are separate lists, and
     * this class neither joins them nor checks that each poolId appears among the pools.
     */
    private List<SmartVesselCranePoolInfo> smartVesselCranePoolInfoList = new ArrayList<>();
    private List<SmartCranePoolInfo> smartCranePoolInfoList = new ArrayList<>();
    private List<SmartCraneBaseInfo> smartCraneBaseInfoList = new ArrayList<>();
    private List<SmartCraneMaintainPlanInfo> smartCraneMaintainPlanInfoList = new ArrayList<>();
    private List<SmartCraneAddOrDelInfo> smartCraneAddOrDelInfoList = new ArrayList<>();
    /**
     * The structure lists are kept flat: a bay refers to its hatch and a location refers to its
     * bay only through id fields, so linking them means matching those ids with equals.
     */
    private List<SmartVpsVslHatchsInfo> smartVpsVslHatchsInfoList = new ArrayList<>();
    private List<SmartVpsVslBaysInfo> smartVpsVslBaysInfoList = new ArrayList<>();
    private List<SmartVpsVslRowsInfo> smartVpsVslRowsInfoList = new ArrayList<>();
    private List<SmartVpsVslLocationsInfo> smartVpsVslLocationsInfoList = new ArrayList<>();
    private List<SmartCwpWorkBlockInfo> smartCwpWorkBlockInfoList = new ArrayList<>();

    /**
     * Returns the stored list itself, so with the default empty list a caller's add lands in this
     * object.
     */
    public List<SmartScheduleIdInfo> getSmartScheduleIdInfoList() {
        return smartScheduleIdInfoList;
    }

    /**
     * Replaces the stored reference outright and drops the earlier list; later changes to the
     * passed list show through the getter.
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

    public List<SmartCwpConfigurationInfo> getSmartCwpConfigurationInfoList() {
        return smartCwpConfigurationInfoList;
    }

    public void setSmartCwpConfigurationInfoList(List<SmartCwpConfigurationInfo> smartCwpConfigurationInfoList) {
        this.smartCwpConfigurationInfoList = smartCwpConfigurationInfoList;
    }

    public List<SmartVesselCranePoolInfo> getSmartVesselCranePoolInfoList() {
        return smartVesselCranePoolInfoList;
    }

    public void setSmartVesselCranePoolInfoList(List<SmartVesselCranePoolInfo> smartVesselCranePoolInfoList) {
        this.smartVesselCranePoolInfoList = smartVesselCranePoolInfoList;
    }

    public List<SmartCranePoolInfo> getSmartCranePoolInfoList() {
        return smartCranePoolInfoList;
    }

    public void setSmartCranePoolInfoList(List<SmartCranePoolInfo> smartCranePoolInfoList) {
        this.smartCranePoolInfoList = smartCranePoolInfoList;
    }

    public List<SmartCraneBaseInfo> getSmartCraneBaseInfoList() {
        return smartCraneBaseInfoList;
    }

    public void setSmartCraneBaseInfoList(List<SmartCraneBaseInfo> smartCraneBaseInfoList) {
        this.smartCraneBaseInfoList = smartCraneBaseInfoList;
    }

    public List<SmartCraneMaintainPlanInfo> getSmartCraneMaintainPlanInfoList() {
        return smartCraneMaintainPlanInfoList;
    }

    public void setSmartCraneMaintainPlanInfoList(List<SmartCraneMaintainPlanInfo> smartCraneMaintainPlanInfoList) {
        this.smartCraneMaintainPlanInfoList = smartCraneMaintainPlanInfoList;
    }

    public List<SmartCraneAddOrDelInfo> getSmartCraneAddOrDelInfoList() {
        return smartCraneAddOrDelInfoList;
    }

    public void setSmartCraneAddOrDelInfoList(List<SmartCraneAddOrDelInfo> smartCraneAddOrDelInfoList) {
        this.smartCraneAddOrDelInfoList = smartCraneAddOrDelInfoList;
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

    /**
     * Last of the thirteen lists. A new input list needs a field with its own initializer, getter
     * and setter in this same pattern, or its getter would return null.
     */
    public List<SmartCwpWorkBlockInfo> getSmartCwpWorkBlockInfoList() {
        return smartCwpWorkBlockInfoList;
    }

    public void setSmartCwpWorkBlockInfoList(List<SmartCwpWorkBlockInfo> smartCwpWorkBlockInfoList) {
        this.smartCwpWorkBlockInfoList = smartCwpWorkBlockInfoList;
    }
}
