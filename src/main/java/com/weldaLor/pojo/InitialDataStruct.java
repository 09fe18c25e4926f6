/*
 * Public mutable settings with starting defaults, including a text maximum bay and a base
 * timestamp.
 */
package com.weldaLor.pojo;

public class InitialDataStruct {
    public int dataIsError=0;
    public String maxBay="01";
    public String BASETIME="2000-01-01 12:00:00";
    public int hourflag=0;
    public int rowMax=1;
    public int tierMax=1;
    public int double_leap=0;


}
