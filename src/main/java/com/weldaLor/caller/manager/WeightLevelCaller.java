/*
 * Gives Java code one static entry point into the native weight-level routine. Loading the library
 * happens once, when the class is first initialized, and callWeightLevelMaker passes its thirteen
 * strings unchanged to the native method and returns the native string result.
 */
package com.weldaLor.caller.manager;

public class WeightLevelCaller {


    static{
        // If the library cannot be found or loaded, class initialization fails and neither method
        // can be called.
        System.loadLibrary("MakeWeightLevelToJava");
    }

    /**
     * 该方法在本地库中实现
     */
    public static native String runWeightLevelMaker(String cntGroup, String portGroup, String schedule,
                                                            String stowConfig, String stowLockLocation, String vesselCnt, String vesselTierWeight,
                                                            String vpsBay, String vpsHatch, String vpsLocation, String vpsRow, String weightGroup, String yardCnt);


    public static String callWeightLevelMaker(String cntGroup, String portGroup, String schedule,
                                                    String stowConfig, String stowLockLocation, String vesselCnt, String vesselTierWeight,
                                                    String vpsBay, String vpsHatch, String vpsLocation, String vpsRow, String weightGroup, String yardCnt){

        // Arguments are forwarded in declaration order, so that order must match what the native
        // implementation expects.
        return runWeightLevelMaker(cntGroup, portGroup, schedule, stowConfig, stowLockLocation, vesselCnt, vesselTierWeight, vpsBay, vpsHatch,
                vpsLocation, vpsRow, weightGroup, yardCnt);
    }



}
