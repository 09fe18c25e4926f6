/*
 * Immutable record of one slot: its bay id, physical position, deck side and size. getVLocation
 * delegates to the position, and MOVessel stores and finds slots by that value.
 */
package com.dalrebex.entity;

public class MOSlot {
    private Long bayId;
    private MOSlotPosition moSlotPosition;
    private String aboveOrBelow;//在甲板之上还是之下
    private String size;//slot的尺寸
    public MOSlot(Long bayId,
                  MOSlotPosition moSlotPosition,
                  String aboveOrBelow,
                  String size){
        this.bayId = bayId;
        this.moSlotPosition = moSlotPosition;//MOSlot物理位置
        this.aboveOrBelow = aboveOrBelow;
        this.size = size;
    }
    public Long getBayId() {
        return bayId;
    }
    public MOSlotPosition getMOSlotPosition() {
        return moSlotPosition;
    }
    public String getVLocation(){
        // Throws if the slot was built with a null position.
        return moSlotPosition.getVLocation();
    }
    public String getAboveOrBelow() {
        return aboveOrBelow;
    }
    public String getSize() { return size; }
}
