/*
 * Read-only view of a hatch cover: its starting bay and its row ranges on deck and in the hold.
 * There are no setters and the implicit constructor sets nothing, so every field reads null unless
 * filled some other way.
 */
package com.dalrebex.entity;

/**
 * 舱盖板：所在起始倍，以及覆盖的甲板上、舱内排范围
 */
public class MOHatchCover {
    private Long bayIdFrom;
    private Integer deckFromRowNo;
    private Integer deckToRowNo;
    private Integer hatchFromRowNo;
    private Integer hatchToRowNo;

    public Long getBayIdFrom() {
        return bayIdFrom;
    }

    public Integer getDeckFromRowNo() {
        return deckFromRowNo;
    }

    public Integer getDeckToRowNo() {
        return deckToRowNo;
    }

    public Integer getHatchFromRowNo() {
        return hatchFromRowNo;
    }

    public Integer getHatchToRowNo() {
        return hatchToRowNo;
    }
}
