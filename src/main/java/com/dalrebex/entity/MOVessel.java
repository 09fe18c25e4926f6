/*
 * Acts as the registry for one vessel's layout: hatches by hatch id, bays by both id and key,
 * slots by vLocation, and hatch covers grouped by the hatch of their starting bay. Lookups chain
 * through these maps; for example a slot's bay id leads to its bay, the bay's hatch id to its
 * hatch, and the hatch to the paired bay number whose slot at the same row and tier
 * getPairedMOSlot returns. Bays must be registered by id before covers, since cover grouping
 * resolves through moBayIdMap.
 */
package com.dalrebex.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MOVessel {
    private String vesselCode;
    /** 保存该船的所有舱口*/
    private Map<Long, MOHatch> moHatchMap;
    /**
     * The id and key maps are filled by separate calls, so a bay added through only one of them is
     * invisible to the other's lookups.
     */
    private Map<Long, MOBay> moBayIdMap;
    private Map<String, MOBay> moBayKeyMap;
    private Map<String, MOSlot> moSlotMap;
    private Map<Long, List<MOHatchCover>> moHatchCoverMap;//保存舱盖,Long:hatchId

    public MOVessel(String vesselCode){
        this.vesselCode = vesselCode;

        moHatchMap = new HashMap<Long, MOHatch>();
        moBayIdMap = new HashMap<Long, MOBay>();
        moBayKeyMap = new HashMap<String, MOBay>();
        moSlotMap = new HashMap<String, MOSlot>();
        moHatchCoverMap = new HashMap<Long, List<MOHatchCover>>();
    }


    /** 船的舱盖信息 */
    public void addMOHatchCover(MOHatchCover moHatchCover){
        // A cover whose starting bay is not yet registered by id is dropped without error.
        MOBay moBay = getMOBayByBayId(moHatchCover.getBayIdFrom());
        if (moBay != null) {
            Long hatchId = moBay.getHatchId();
            if(moHatchCoverMap.get(hatchId) == null){
                moHatchCoverMap.put(hatchId, new ArrayList<MOHatchCover>());
            }
            moHatchCoverMap.get(hatchId).add(moHatchCover);
        }
    }

    /**
     * 获取某个舱口的舱盖
     * */
    public List<MOHatchCover> getMOHatchCoversByHatchId(Long hatchId){
        if(moHatchCoverMap.get(hatchId) == null){
            // A fresh empty list is returned but not stored, so adding to it registers nothing;
            // otherwise the stored list itself is returned.
            return new ArrayList<MOHatchCover>();
        }
        return moHatchCoverMap.get(hatchId);
    }

    public String getVesselCode(){
        return vesselCode;
    }

    public void addMOHatch(MOHatch moHatch){
        moHatchMap.put(moHatch.getHatchId(), moHatch);
    }
    public void addMOBayById(MOBay moBay){
        moBayIdMap.put(moBay.getBayId(), moBay);
    }
    public void addMOBayByKey(MOBay moBay){
        moBayKeyMap.put(moBay.getBayKey(), moBay);
    }
    public MOHatch getMOHatchByHatchId(Long hatchId){
        return moHatchMap.get(hatchId);
    }
    public MOBay getMOBayByBayId(Long bayId){
        return moBayIdMap.get(bayId);
    }
    public MOBay getMOBayByBayKey(String bayKey){
        return moBayKeyMap.get(bayKey);
    }
    public List<Long> getAllMOBayIds(){
        return new ArrayList<Long>(moBayIdMap.keySet());
    }
    public List<MOBay> getAllMOBays(){
        return new ArrayList<MOBay>(moBayIdMap.values());
    }
    public void addMOSlot(MOSlot moSlot){
        // A slot with the same vLocation replaces the earlier one.
        moSlotMap.put(moSlot.getVLocation(), moSlot);
    }
    public List<Long> getAllMOHatchIds(){
        List<Long> hatchIdList = new ArrayList<Long>(moHatchMap.keySet());
        Collections.sort(hatchIdList);
        return hatchIdList;
    }
    public MOHatch getMOHatchById(Long hatchId){
        return moHatchMap.get(hatchId);
    }
    public MOBay getMOBayById(Long bayId){
        return moBayIdMap.get(bayId);
    }
    public MOSlot getMOSlotByPosition(MOSlotPosition moSlotPosition){
        return moSlotMap.get(moSlotPosition.getVLocation());
    }

    /**
     * 获得当前MOSlot在匹配贝对应的slot
     * */
    public MOSlot getPairedMOSlot(MOSlot moSlot){
        MOSlotPosition moSlotPosition = moSlot.getMOSlotPosition();
        MOBay moBay = getMOBayById(moSlot.getBayId());
        // The slot's bay and that bay's hatch must both be registered, or these calls throw on
        // null.
        Integer bayNo = moBay.getBayNo();
        MOHatch moHatch = getMOHatchById(moBay.getHatchId());
        Integer rowNo, tierNo;

        Integer pairedMOBayNo = moHatch.getPairedMOBayNO(bayNo);
        //该舱内有匹配贝时，取相同列、层的slot
        if(pairedMOBayNo != null){
            rowNo = moSlotPosition.getRowNo();
            tierNo =  moSlotPosition.getTierNo();
            // Returns null when no slot is stored at the paired position.
            return getMOSlotByPosition(new MOSlotPosition(pairedMOBayNo, rowNo, tierNo));
        }
        return null;
    }

    /**
     * 获取舱口内甲板上或甲板下的bayId
     * */
    public List<Long> getBayIdsByHatchIdAndBoard(Long hatchId, String aboveOrBelow) {
        List<Long> bayIdList = new ArrayList<Long>();
        //按甲板以上以下筛选该舱口内的bay
        MOHatch moHatch = getMOHatchById(hatchId);
        // Throws if the hatch id is unknown.
        List<Long> bayIds = moHatch.getMOBayIds();
        for(Long bayId: bayIds){
            MOBay moBay = getMOBayById(bayId);
            if(moBay.getAboveOrBelow().equals(aboveOrBelow)){
                bayIdList.add(bayId);
            }
        }
        return bayIdList;
    }
}
