/*
 * Holds one crane move for a vessel location: its LD type, work flow, size and the set of
 * containers it carries. The move order is assigned later through setMoveOrder, which pushes the
 * same order onto every container already in the set.
 */
package com.dalrebex.entity;

import java.util.HashSet;
import java.util.Set;

public class CContainerMove implements ICraneWorkMove {
    private String vLocation;
    private String dlType;
    private String workFlow;
    private Long moveOrder;//后述赋
    /**
     * getMoContainerSet returns this set itself, so callers fill it there; a container added after
     * setMoveOrder does not receive the order.
     */
    private Set<MOContainer> moContainerSet;
    private MOVLocation movLocation;
    private String size;

    /**
     * moveOrder and size stay null until their setters run.
     */
    public CContainerMove(String vLocation, String dlType, String workFlow){
        this.vLocation = vLocation;
        this.dlType = dlType;
        this.workFlow = workFlow;
        movLocation = new MOVLocation(vLocation);
        moContainerSet = new HashSet<MOContainer>();
    }

    @Override
    public String getLDType() {
        return dlType;
    }

    @Override
    public String getVLocation() {
        return vLocation;
    }

    public String getWorkFlow() {
        return workFlow;
    }

    public Long getMoveOrder() {
        return moveOrder;
    }

    public void setMoveOrder(Long moveOrder) {
        this.moveOrder = moveOrder;
        for(MOContainer moContainer: moContainerSet){
            //先将完成状态置成未完成，再设置作业顺序
            moContainer.setCntNotOut("cntNotOut");
            moContainer.setMoveOrder(moveOrder);
        }
    }

    public Set<MOContainer> getMoContainerSet() {
        return moContainerSet;
    }

    public MOVLocation getMovLocation() {
        return movLocation;
    }

    public String getSize(){
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
