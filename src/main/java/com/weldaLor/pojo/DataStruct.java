/*
 * Public-field holder pairing a thread sequence number with nested and candidate container lists.
 */
package com.weldaLor.pojo;

import java.util.List;

public class DataStruct {

    public Integer currThreadSeq;

    public List<List<SmartYardContainer>> vec;

    public List<SmartYardContainer> candidateVec;

}
