/*
 * Models one bay of a hatch, above or below deck, as a map of rows keyed by row number. Tier
 * bounds come from the rows' own top and bottom tiers, and getRowSeqList orders the row numbers by
 * parity for a given direction.
 */
package com.dalrebex.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MOBay {
    private Long bayId;
    private Long hatchId;
    private Integer bayNo;
    private String aboveOrBelow;
    private String bayKey;
    //row:[1 2 3 4 5 6...]
    private Map<Integer, MORow> moRowMap;
    public MOBay(Long bayId,
                 Long hatchId,
                 Integer bayNo,
                 String aboveOrBelow,
                 String bayKey){
        this.bayId = bayId;
        this.hatchId = hatchId;
        this.bayNo = bayNo;
        this.aboveOrBelow = aboveOrBelow;
        this.bayKey = bayKey;

        moRowMap = new HashMap<Integer, MORow>();
    }
    public Long getBayId() {
        return bayId;
    }
    public String getBayKey() {
        return bayKey;
    }
    public Long getHatchId() {
        return hatchId;
    }
    public Integer getBayNo() {
        return bayNo;
    }
    public String getAboveOrBelow() {
        return aboveOrBelow;
    }

    /**
     * A row whose row number is already present replaces the earlier one.
     */
    public void addMORow(MORow moRow){
        moRowMap.put(moRow.getRowNo(), moRow);
    }
    public MORow getMORowByRowNo(Integer rowNo){
        return moRowMap.get(rowNo);
    }

    /**
     * 根据bay找到最大的层序号
     * */
    public int getMaxTier(){
        // With no rows the result stays -1; a row holding no slots reports its own -1 start value
        // and so changes nothing.
        int maxTier = -1;
        for(MORow moRow: moRowMap.values()){
            // 每个row取他的层数中最大的一个
            maxTier = maxTier > moRow.getTopTierNo() ? maxTier: moRow.getTopTierNo();
        }
        return maxTier;
    }

    /**
     * 根据bay找到最小的层序号
     * */
    public int getMinTier(){
        // Mirror of getMaxTier: 1000 is returned when there are no rows.
        int minTier = 1000;
        for(MORow moRow: moRowMap.values()){
            // 每个row取他的层数中最小的一个
            minTier = minTier < moRow.getBottomTierNo() ? minTier: moRow.getBottomTierNo();
        }
        return minTier;
    }

    /**
     * ROW_SEQ_EVEN_ODD：偶数列由大到小，再奇数列由小到大
     * ROW_SEQ_ODD_EVEN：奇数列由大到小，再偶数列由小到大
     * */
    public List<Integer> getRowSeqList(String direction){
        List<Integer> rowSeqListAsc = new ArrayList<Integer>(moRowMap.keySet());//升序：1 2 3 4 5 6...
        Collections.sort(rowSeqListAsc);

        LinkedList<Integer> rowSeqListEO = new LinkedList<Integer>();
        // Example with rows 1 to 4: 2 goes to the front, then 4 ahead of it, while 1 and 3 go to
        // the back, giving 4 2 1 3.
        for(int rowNo: rowSeqListAsc){
            //把偶数列序号放上一半区域，把奇数列序放下一半区域
            if(rowNo % 2 == 0){//把偶数列序号放上一半区域
                rowSeqListEO.addFirst(rowNo);//rowSeqListEO队首
            }else{//把奇数列序放下一半区域
                rowSeqListEO.addLast(rowNo);//rowSeqListEO队尾
            }
        }
        //rowSeqListEO: 14 12 10 8 6 4 2 0 1 3 5 7 9 11 13
        if(direction.equals("ROW_SEQ_EVEN_ODD")){
            return rowSeqListEO;
        }else if(direction.equals("ROW_SEQ_ODD_EVEN")){
            // Reversing 4 2 1 3 gives 3 1 2 4.
            Collections.reverse(rowSeqListEO);
            //rowSeqListEO:13 11 9 7 5 3 1 0 2 4 6 8 10 12 14
            return rowSeqListEO;
        }
        //正常流程不应该走到这
        return null;
    }
}
