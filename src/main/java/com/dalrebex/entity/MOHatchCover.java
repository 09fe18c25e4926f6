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

    public void setBayIdFrom(Long bayIdFrom) {
        this.bayIdFrom = bayIdFrom;
    }

    public Integer getDeckFromRowNo() {
        return deckFromRowNo;
    }

    public void setDeckFromRowNo(Integer deckFromRowNo) {
        this.deckFromRowNo = deckFromRowNo;
    }

    public Integer getDeckToRowNo() {
        return deckToRowNo;
    }

    public void setDeckToRowNo(Integer deckToRowNo) {
        this.deckToRowNo = deckToRowNo;
    }

    public Integer getHatchFromRowNo() {
        return hatchFromRowNo;
    }

    public void setHatchFromRowNo(Integer hatchFromRowNo) {
        this.hatchFromRowNo = hatchFromRowNo;
    }

    public Integer getHatchToRowNo() {
        return hatchToRowNo;
    }

    public void setHatchToRowNo(Integer hatchToRowNo) {
        this.hatchToRowNo = hatchToRowNo;
    }
}
