/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.weldaLor.pojo;

public class SmartAscMaintainPlan {
}
