package com.shbtos.biz.smart.cwp.pojo;

/**
 * ASC maintenance plan; no field is read by the algorithm.
 */
public class SmartAscMaintainPlanInfo {
}
