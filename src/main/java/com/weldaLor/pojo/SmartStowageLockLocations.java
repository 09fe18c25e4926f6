/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.weldaLor.pojo;

public class SmartStowageLockLocations {
}
