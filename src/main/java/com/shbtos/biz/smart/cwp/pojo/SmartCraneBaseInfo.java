/*
 * Getter/setter bean holding a quay crane's number and a movement status String, both null until
 * set. craneNo has the same name and type as in the maintenance and pool beans.
 */
package com.shbtos.biz.smart.cwp.pojo;

/**
 * Base data of a quay crane.
 */
public class SmartCraneBaseInfo {
    private String craneNo;
    private String craneMoveStatus;

    public String getCraneNo() {
        return craneNo;
    }

    public void setCraneNo(String craneNo) {
        this.craneNo = craneNo;
    }

    public String getCraneMoveStatus() {
        return craneMoveStatus;
    }

    public void setCraneMoveStatus(String craneMoveStatus) {
        this.craneMoveStatus = craneMoveStatus;
    }
}
