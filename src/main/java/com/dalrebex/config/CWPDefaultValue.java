/*
 * Process-wide defaults for the CWP algorithm, held in public static mutable fields, so a value
 * assigned by one caller is seen by every later reader in the same JVM, on any thread.
 */
package com.dalrebex.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * CWP算法默认参数
 */
public class CWPDefaultValue {

    // 是否把日志输出到控制台
    public static boolean outputLogToConsole = false;

    // 仓口默认支持的作业工艺；MOProcess 会对其排序，必须是可变列表
    public static List<String> defaultWorkFlowList = new ArrayList<>(Arrays.asList("1", "2"));

    // MethodParameter 各开关的默认值
    public static Boolean steppingCnt = false;
    /**
     * Boxed switches that all start false; nothing here stops a caller from assigning null, and
     * each assignment stays in force for all later runs.
     */
    public static Boolean keyBay = false;
    public static Boolean dividedBay = false;
    public static Boolean curWorkVesselBay = false;
    public static Boolean keepLastSelectBay = false;
    public static Boolean strictDividedBay = false;
    public static Boolean keepOneHatchWork = false;
    public static Boolean changeToLastSelectBay = false;
    public static Boolean changeSideCraneWork = false;
    public static Boolean autoDeleteCrane = false;
    public static Boolean keepMaxRoadBay = false;
    public static Boolean divideByMaxRoad = false;
    public static Boolean changeDpBySteppingCnt = false;
    public static Boolean changeDpByLoadSteppingCnt = false;
}
