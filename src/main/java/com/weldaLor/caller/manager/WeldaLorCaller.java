/*
 * Gives Java code one static entry point into the native stowing routine. Loading the library
 * happens once, when the class is first initialized. callWeldaLor takes nineteen string inputs
 * covering distances, machine plans, work times, container groups, schedule, stow configuration,
 * vessel layout and yard containers, passes them unchanged to the native method and returns its
 * string result.
 */
package com.weldaLor.caller.manager;

public class WeldaLorCaller {

    static{
        // A missing or unloadable library makes class initialization fail, so every later use of
        // this class fails too.
        System.loadLibrary("WeldaLorToJava");
    }

    /**
     * 该方法在本地库中实现
     */
    public static native String runWeldaLor(String areaDistance, String ascMaintainPlan, String ascStatusPlan, String cntWorkTime, String cntArea,
                                            String cntGroup, String portGroup, String schedule, String stowConfig, String stowLockLocation,
                                            String vesselCnt, String vesselTierWeight, String vpsBay, String vpsHatch, String vpsLocation,
                                            String vpsRow, String weightGroup, String yardCnt, String yardWorkTime);

    public static String callWeldaLor(String areaDistance, String ascMaintainPlan, String ascStatusPlan, String cntWorkTime, String cntArea,
                                            String cntGroup, String portGroup, String schedule, String stowConfig, String stowLockLocation,
                                            String vesselCnt, String vesselTierWeight, String vpsBay, String vpsHatch, String vpsLocation,
                                            String vpsRow, String weightGroup, String yardCnt, String yardWorkTime){

        // Pure pass-through: the argument order here must match the native method's parameter
        // order, since all nineteen are plain Strings and a swap would not be caught at compile
        // time.
        return runWeldaLor(areaDistance, ascMaintainPlan, ascStatusPlan,
                cntWorkTime, cntArea, cntGroup, portGroup, schedule, stowConfig,
                stowLockLocation, vesselCnt, vesselTierWeight, vpsBay, vpsHatch, vpsLocation,
                vpsRow, weightGroup, yardCnt, yardWorkTime);
    }


}
