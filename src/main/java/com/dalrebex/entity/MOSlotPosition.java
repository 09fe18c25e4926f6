/*
 * Splits a six-digit slot code into bay, row and tier, rebuilds it with zero padding, and tells
 * deck from hold by the tier.
 */
package com.dalrebex.entity;

/**
 * 船箱位物理位置：倍、排、层，vLocation 为 BBRRTT 六位数字，如 "050682"
 */
public class MOSlotPosition {
    private Integer bayNo;
    private Integer rowNo;
    private Integer tierNo;

    public MOSlotPosition(String vLocation) {
        // Needs at least six characters with a digit pair in each slice, else substring throws
        // StringIndexOutOfBoundsException or valueOf throws NumberFormatException. Example:
        // "050682" gives bay 5, row 6 and tier 82.
        this.bayNo = Integer.valueOf(vLocation.substring(0, 2));
        this.rowNo = Integer.valueOf(vLocation.substring(2, 4));
        this.tierNo = Integer.valueOf(vLocation.substring(4, 6));
    }

    public MOSlotPosition(Integer bayNo, Integer rowNo, Integer tierNo) {
        this.bayNo = bayNo;
        this.rowNo = rowNo;
        this.tierNo = tierNo;
    }

    public Integer getBayNo() {
        return bayNo;
    }

    public Integer getRowNo() {
        return rowNo;
    }

    public Integer getTierNo() {
        return tierNo;
    }

    public String getVLocation() {
        // A part above 99 prints with three digits, so the result is no longer six characters
        // long.
        return String.format("%02d%02d%02d", bayNo, rowNo, tierNo);
    }

    // 层号大于50为甲板上(A)，否则为舱内(B)
    public String getAboveOrBelow() {
        // Tier 50 gives "B" and 51 gives "A"; a null tier from the three-argument constructor
        // throws NullPointerException when unboxed.
        return tierNo > 50 ? "A" : "B";
    }
}
