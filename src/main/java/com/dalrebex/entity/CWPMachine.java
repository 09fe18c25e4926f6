/*
 * Describes one machine on board by number, position and type. The constructor sets only the
 * number and machineType has no setter, so the type stays null here.
 */
package com.dalrebex.entity;

/**
 * 船上机械（烟囱、驾驶台），机械类型："3"烟囱，"4"驾驶台
 */
public class CWPMachine {
    private String machineNo;
    /**
     * The setter replaces the position in place, so after initialisation the relative value is no
     * longer available.
     */
    private Double machinePosition; // 输入为相对船首的位置，初始化后改为岸线位置
    private String machineType;

    public CWPMachine(String machineNo) {
        this.machineNo = machineNo;
    }

    public String getMachineNo() {
        return machineNo;
    }

    public Double getMachinePosition() {
        return machinePosition;
    }

    public void setMachinePosition(Double machinePosition) {
        this.machinePosition = machinePosition;
    }

    public String getMachineType() {
        return machineType;
    }
}
