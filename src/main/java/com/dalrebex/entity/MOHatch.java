/*
 * Describes one hatch by its start position and length along the vessel and by the ids, keys and
 * numbers of its bays. Bay numbers drive positioning: getAllMOBayNOs adds a middle virtual bay
 * when exactly two bays are present, and getBayPosition places a bay at a fixed fraction of the
 * hatch length past hatchPosition. getPairedMOBayNO gives the other bay in the hatch, which
 * MOVessel uses to match slots across bays.
 */
package com.dalrebex.entity;

import com.dalrebex.utils.CalculateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MOHatch {
    private Long hatchId;
    private Double hatchPosition;
    private Double hatchLength;
    private Set<Long> moBayIdSet;
    private Set<String> moBayKeySet;
    private Set<Integer> moBayNoSet;

    public MOHatch(Long hatchId){
        this.hatchId = hatchId;
        moBayIdSet = new HashSet<Long>();
        moBayKeySet = new HashSet<String>();
        moBayNoSet = new HashSet<Integer>();
    }

    public Long getHatchId() {
        return hatchId;
    }

    public Double getHatchPosition() {
        return hatchPosition;
    }

    public void setHatchPosition(Double hatchPosition) {
        this.hatchPosition = hatchPosition;
    }

    public Double getHatchLength() {
        return hatchLength;
    }

    public void setHatchLength(Double hatchLength) {
        this.hatchLength = hatchLength;
    }

    public void addMOBayId(Long bayId){
        moBayIdSet.add(bayId);
    }
    public void addMOBayKey(String bayKey){
        moBayKeySet.add(bayKey);
    }
    public void addMOBayNo(Integer bayNo){
        moBayNoSet.add(bayNo);
    }
    public List<Long> getMOBayIds(){
        return new ArrayList<Long>(moBayIdSet);
    }
    public List<String> getAllMOBayKeys(){
        return new ArrayList<String>(moBayKeySet);
    }
    public List<Integer> getMOBayNos(){
        // Sorted copy of the real bays, without the virtual middle bay.
        List<Integer> bayNoList =  new ArrayList<Integer>(moBayNoSet);
        Collections.sort(bayNoList);
        return bayNoList;
    }
    /**
     * 获得舱口内所有的bayNo
     * */
    public List<Integer> getAllMOBayNOs(){
        List<Integer> bayNoList =  new ArrayList<Integer>(moBayNoSet);
        if(bayNoList.size() == 2){ //舱内新增中间的虚拟贝
            // Integer division: bays 1 and 3 give 2, bays 2 and 5 give 3.
            Integer bayNo = (bayNoList.get(0) + bayNoList.get(1))/2;
            bayNoList.add(bayNo);
        }
        Collections.sort(bayNoList);
        return bayNoList;
    }

    /**
     * 获得当前舱口内与给定贝相对的另一个贝
     * */
    public Integer getPairedMOBayNO(int bayNo){
        // Iterates in hash order and returns the first bay number that differs; the comparison
        // unboxes, so equal values count as the same bay.
        for(Integer candidateMOBayNo: moBayNoSet){
            //带两个贝,只有一个不是本贝，那就是匹配贝
            //本舱内只有一贝，那就没有匹配贝
            if(bayNo != candidateMOBayNo){
                return candidateMOBayNo;
            }
        }
        //舱内没有其它贝时返回null
        return null;
    }

    public Double getBayPosition(Integer bayNo){
        // Works on the real bays only, already sorted by getMOBayNos; hatchPosition and
        // hatchLength must be set first, or unboxing the null throws.
        List<Integer> bayNos = getMOBayNos();
        Collections.sort(bayNos);
        Double bayPosition = null;
        if(bayNos.size() == 1){
            if(bayNo.equals(bayNos.get(0))){ //只有单一个贝对应该舱口，该贝的位置在舱口长度的一半
                bayPosition = CalculateUtil.add(hatchPosition, hatchLength / 2.0);
            }
        } else{
            // Example with hatchPosition 100 and length 40: the lower bay sits at 110, the higher
            // at 130, and any other number, such as the virtual middle bay, at 120.
            if(bayNo.equals(bayNos.get(0))){  //前一个贝，以舱口长度的1/4为距离
                bayPosition = CalculateUtil.add(hatchPosition, hatchLength / 4.0);
            } else if(bayNo.equals(bayNos.get(1))){  //后一个贝，以舱口长度的3/4为距离
                bayPosition = CalculateUtil.add(hatchPosition, (hatchLength * 3.0 / 4.0));
            } else {  //虚拟贝，以舱口长度的1/2为距离
                bayPosition = CalculateUtil.add(hatchPosition, hatchLength / 2.0);
            }

        }
        return bayPosition;
    }
}
