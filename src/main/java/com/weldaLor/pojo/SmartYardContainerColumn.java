/*
 * Declares an empty class with no fields and no methods.
 */
package com.weldaLor.pojo;

public class SmartYardContainerColumn {
}
