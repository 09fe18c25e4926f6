package com.shbtos.biz.smart.cwp.pojo;

/**
 * Locked stowage location; no field is read by the algorithm.
 */
public class SmartStowageLockLocationsInfo {
}
