/*
 * Holds the slots of one row in a bay keyed by tier number, and tracks the highest and lowest tier
 * seen as slots are added.
 */
package com.dalrebex.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MORow {
    private Long bayId;
    private Integer rowNo;
    private Integer topTierNo;
    private Integer bottomTierNo;
    private Map<Integer, MOSlot> moSlotMap;
    public MORow(Long bayId, Integer rowNo){
        this.bayId = bayId;
        this.rowNo = rowNo;
        // The -1 and 1000 start values mean an empty row reports bounds that lose to any real tier
        // in MOBay's max and min scans.
        topTierNo = -1;//先给初始
        bottomTierNo = 1000;//先给初始
        moSlotMap = new HashMap<Integer, MOSlot>();
    }
    public Long getBayId() {
        return bayId;
    }
    public Integer getRowNo() {
        return rowNo;
    }
    public Integer getTopTierNo() {
        return topTierNo;
    }
    public void setTopTierNo(Integer topTierNo) {
        this.topTierNo = topTierNo;
    }
    public Integer getBottomTierNo() {
        return bottomTierNo;
    }
    public void setBottomTierNo(Integer bottomTierNo) {
        this.bottomTierNo = bottomTierNo;
    }
    public void addMOSlot(MOSlot moSlot){
        Integer tierNo = moSlot.getMOSlotPosition().getTierNo();
        // A second slot on the same tier replaces the first; the bounds only ever widen, never
        // shrink.
        moSlotMap.put(tierNo, moSlot);
        //更新row 的最大最小层
        setTopTierNo(tierNo > getTopTierNo() ? tierNo: getTopTierNo());
        setBottomTierNo(tierNo < getBottomTierNo() ? tierNo: getBottomTierNo());
    }

    public MOSlot getMOSlot(int curTierNo){
        return moSlotMap.get(curTierNo);
    }

    /**
     * 返回该列包含的所有slot
     * */
    public List<MOSlot> getAllSlotList(){
        // Copy of the slots in hash order, not sorted by tier.
        return new ArrayList<MOSlot>(moSlotMap.values());
    }
}
