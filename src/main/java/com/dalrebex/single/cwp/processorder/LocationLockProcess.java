/*
 * Expands each requested stowage lock position of a vessel visit into the loaded slots that must
 * stay with it, flags those containers as locked and rebuilds the visit's lock map from them.
 * processLockLocation drives the walk: each key maps to odd bays in the same row and tier, and
 * each such slot, plus every slot stacked above it, goes through addLockLocationToSet. Slots above
 * include, for hold tiers, the matching deck bay rows under the hatch cover. The lock map is
 * cleared only after the whole set is built, and any exception stops the run.
 */
package com.dalrebex.single.cwp.processorder;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.CWPStowageLockLocation;
import com.dalrebex.entity.MOBay;
import com.dalrebex.entity.MOContainer;
import com.dalrebex.entity.MOHatchCover;
import com.dalrebex.entity.MORow;
import com.dalrebex.entity.MOSlot;
import com.dalrebex.entity.MOSlotPosition;
import com.dalrebex.entity.MOVLocation;
import com.dalrebex.entity.MOVessel;
import com.dalrebex.log.CWPLogger;
import com.dalrebex.log.CWPLoggerFactory;
import com.dalrebex.single.cwp.cwpvessel.CWPData;
import com.dalrebex.utils.CompareUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocationLockProcess {
    private CWPLogger cwpLogger = CWPLoggerFactory.getCWPLogger();
    
    /**
     * The lock set holds only containers actually found, so a key whose container is missing or
     * marked direct drops out of the map unless another key reaches the same slot.
     */
    public void processLockLocation(CWPData cwpData) {
        Set<CWPStowageLockLocation> lockLocationSet = new HashSet<CWPStowageLockLocation>();
        Map<String, CWPStowageLockLocation> lockLocationMap = cwpData.getVesselVisit().getStowageLockLocationMap();
        VesselVisit vesselVisit = cwpData.getVesselVisit();
        try {
            for (Map.Entry<String, CWPStowageLockLocation> entry : lockLocationMap.entrySet()) {
                MOSlotPosition slotPosition = new MOSlotPosition(entry.getKey());
                // Key bay 04 is checked at bay 03; only this check uses the shifted position,
                // while the expansion below still gets the original key.
                if (slotPosition.getBayNo() % 2 == 0) {
                    //根据偶数偏移量得到相对应的奇数贝
                    slotPosition = new MOSlotPosition(slotPosition.getBayNo() - 1, slotPosition.getRowNo(), slotPosition.getTierNo());
                }
                
                MOContainer moContainer = vesselVisit.getContainerInfoByPosition(slotPosition, "L");
                if (moContainer != null && !"Y".equals(moContainer.getDirectCntFlag())) {
                    //获得当前舱内奇数贝上同排同层的slotPosition信息
                    List<MOSlotPosition> moSlotPositions = getMOSlotPositionsByLocation(entry.getKey(), cwpData);
                    // For key bay 04 this runs over bays 03 and 05; for an odd key it runs over
                    // every odd bay of that hatch, the key's own bay included.
                    for (MOSlotPosition moSlotPosition : moSlotPositions) {
                        //加锁当前位置
                        addLockLocationToSet(moSlotPosition, lockLocationSet, vesselVisit);
                        //获得上层的锁止位置
                        List<MOSlotPosition> moSlotPositionList = getUpSlotPositionList(moSlotPosition, cwpData);
                        for (MOSlotPosition moSlotPosition1 : moSlotPositionList) {
                            addLockLocationToSet(moSlotPosition1, lockLocationSet, vesselVisit);
                        }
                    }
                }
            }
            //设置锁止信息
            vesselVisit.getStowageLockLocationMap().clear();
            // Clearing waits until the loop over the map's entries has ended, so that iteration is
            // not disturbed; the map is then refilled from the set.
            for (CWPStowageLockLocation cwpStowageLockLocation : lockLocationSet) {
                vesselVisit.addCWPStowageLockLocation(cwpStowageLockLocation);
            }
        } catch (Exception e) {
            cwpLogger.logError("解析锁住船箱位相关信息时，发生异常！请检查锁定船箱位信息是否合法！");
            e.printStackTrace();
            // Some containers may already carry lock flags while the lock map is not rebuilt, so
            // the CWP of this vessel must not go on.
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns an empty list when no bay of the hatch on the position's board has its bay number.
     */
    private List<MOSlotPosition> getUpSlotPositionList(MOSlotPosition moSlotPosition,CWPData cwpData){
        List<MOSlotPosition> moSlotPositionList=new ArrayList<MOSlotPosition>();
        VesselVisit vesselVisit = cwpData.getVesselVisit();
        
        // The CWP bay is dereferenced directly, so a bay number unknown to CWPData throws here and
        // processLockLocation wraps it in a RuntimeException.
        Long hatchId = cwpData.getCWPBayByBayNo(moSlotPosition.getBayNo()).getHatchId();
        MOBay moBay = getMOBayBySlotPosition(moSlotPosition, hatchId, vesselVisit.getMOVessel());
        if(moBay!=null){
            MORow moRow=moBay.getMORowByRowNo(moSlotPosition.getRowNo());
            if(moRow!=null){
                for (MOSlot moSlot1 : moRow.getAllSlotList()) {
                    // Every slot with a greater tier in the row is added, whatever lies between,
                    // regardless of list order.
                    if (moSlot1.getMOSlotPosition().getTierNo() > moSlotPosition.getTierNo()) {
                        moSlotPositionList.add(moSlot1.getMOSlotPosition());
                    }
                }
            }
            //舱内位置还需锁止甲板上对应排的箱位
            if (moSlotPosition.getTierNo()<49) {
                MOBay aboardMOBay = getAboardMOBay(moBay, vesselVisit);
                if (aboardMOBay != null) {
                    List<Integer> rowNoList=new ArrayList<Integer>();
                    List<MOHatchCover> moHatchCovers = vesselVisit.getMOVessel().getMOHatchCoversByHatchId(hatchId);
                    MOHatchCover moHatchCover = getMOHatchCoverByMOSlotPosition(moSlotPosition, moHatchCovers);
                    // With a cover, deck rows are taken by index in the deck bay's even-odd row
                    // sequence, so the range follows that sequence's order rather than numeric row
                    // order.
                    if (moHatchCover!=null) {
                        List<Integer> rowNos = aboardMOBay.getRowSeqList("ROW_SEQ_EVEN_ODD");
                        int deckFromRowNo = moHatchCover.getDeckFromRowNo();
                        int deckToRowNo = moHatchCover.getDeckToRowNo();
                        int from=-1;
                        int to=-1;
                        // If either bound row is absent from the sequence, rowNoList stays empty
                        // and no deck slot is added; a repeated row keeps its last index.
                        for (int i = 0; i < rowNos.size(); i++) {
                            if (deckFromRowNo==rowNos.get(i)) {
                                from=i;
                            }
                            if(deckToRowNo==rowNos.get(i)){
                                to=i;
                            }
                        }
                        if (from!=-1&&to!=-1) {
                            for (int i = 0; i < rowNos.size(); i++) {
                                // Indices are compared, not row numbers, and from may exceed to.
                                if (CompareUtil.inEqualScope(i, from, to)) {
                                    rowNoList.add(rowNos.get(i));
                                }
                            }
                        }
                    }else{
                        // No matching cover means every deck row of the deck bay is locked above
                        // the position.
                        rowNoList=aboardMOBay.getRowSeqList("ROW_SEQ_EVEN_ODD");
                    }
                    for (Integer rowNo : rowNoList) {
                        MORow moRow1 = aboardMOBay.getMORowByRowNo(rowNo);
                        if(moRow1!=null){
                            for (MOSlot moSlot1 : moRow1.getAllSlotList()) {
                                // Deck slots are filtered against the hold position's tier.
                                if (moSlot1.getMOSlotPosition().getTierNo() > moSlotPosition.getTierNo()) {
                                    moSlotPositionList.add(moSlot1.getMOSlotPosition());
                                }
                            }
                        }
                    }
                }
            }
        }
        return moSlotPositionList;
    }
    
    /**
     * Returns null when the vessel holds no other bay with this number.
     */
    private MOBay getAboardMOBay(MOBay moBay,VesselVisit vesselVisit){
        List<MOBay> allMOBays = vesselVisit.getMOVessel().getAllMOBays();
        for (MOBay moBay1 : allMOBays) {
            if (moBay1.getBayNo().equals(moBay.getBayNo())) {
                // The other bay sharing this bay number but with a different id is taken as the
                // deck bay; the first such match in getAllMOBays wins.
                if (!moBay1.getBayId().equals(moBay.getBayId())) {
                    return moBay1;
                }
            }
        }
        return null;
    }
    
    /**
     * Covers are tried in list order and the first whose range holds the row wins; tiers above 49
     * test deck rows, tiers below 49 test hatch rows, and tier 49 matches none.
     */
    private MOHatchCover getMOHatchCoverByMOSlotPosition(MOSlotPosition moSlotPosition,List<MOHatchCover> moHatchCovers){
        for (MOHatchCover moHatchCover : moHatchCovers) {
            if (moSlotPosition.getTierNo() > 49) {
                if (equalScope(moSlotPosition.getRowNo(), moHatchCover.getDeckFromRowNo(), moHatchCover.getDeckToRowNo())) {
                    return moHatchCover;
                }
            }
            if(moSlotPosition.getTierNo()<49){
                if(equalScope(moSlotPosition.getRowNo(), moHatchCover.getHatchFromRowNo(), moHatchCover.getHatchToRowNo())){
                    return moHatchCover;
                }
            }
        }
        return null;
    }
    
    /**
     * When first and second differ in parity and neither is zero, the bounds lie on opposite
     * sides (even rows on one, odd rows on the other), so value must be no greater than the bound
     * of its own parity; e.g. equalScope(6, 8, 3) and equalScope(3, 8, 3) are true while
     * equalScope(5, 8, 3) is false. Otherwise it is an inclusive range in either order.
     */
    private boolean equalScope(int value, int first, int second) {
        if ((first % 2 == 0 && second % 2 == 1) || (first % 2 == 1 && second % 2 == 0)) {
            if (first != 0 && second != 0) {
                return value <= (value % 2 == first % 2 ? first : second);
            }
        }
        // When a bound is zero or both bounds share parity, the plain inclusive range applies:
        // equalScope(2, 0, 3) gives min 0, max 3 and returns true.
        int minNum = first < second ? first : second;
        int maxNum = first <= second ? second : first;
        return value >= minNum && value <= maxNum;
    }
    
    /**
     * Only bay ids of this hatch on the chosen board are searched; null bays are skipped and the
     * first bay with the same number is returned.
     */
    private MOBay getMOBayBySlotPosition(MOSlotPosition moSlotPosition, Long hatchId, MOVessel moVessel) {
        MOBay mobay;
        // Tiers above 50 look up "A" bays, all others "B"; the check above uses 49, so tier 50 is
        // treated as "B" here but does not take the deck branch there.
        String board = moSlotPosition.getTierNo() > 50 ? "A" : "B";
        List<Long> bayIds = moVessel.getBayIdsByHatchIdAndBoard(hatchId, board);
        for (Long bayId : bayIds) {
            mobay = moVessel.getMOBayByBayId(bayId);
            if (mobay == null) {
                continue;
            }
            if (mobay.getBayNo().equals(moSlotPosition.getBayNo())) {
                return mobay;
            }
        }
        return null;
    }
    
    /**
     * A slot with no container under "L" is ignored; otherwise the container is flagged even when
     * an equal entry is already in the set.
     */
    private void addLockLocationToSet(MOSlotPosition moSlotPosition, Set<CWPStowageLockLocation> lockLocationSet, VesselVisit vesselVisit) {
        MOContainer moContainer = vesselVisit.getContainerInfoByPosition(moSlotPosition, "L");
        if (moContainer != null) {
            CWPStowageLockLocation stowageLockLocation = new CWPStowageLockLocation(moContainer.getvLocation(), moContainer.getDlType());
            lockLocationSet.add(stowageLockLocation);
            moContainer.setLockFlag("Y");
        }
    }
    
    /**
     * Candidates share the key's row and tier and are added whether or not a container sits there;
     * the later container lookup filters them.
     */
    private List<MOSlotPosition> getMOSlotPositionsByLocation(String vLocation, CWPData cwpData) {
        List<MOSlotPosition> moSlotPositions = new ArrayList<MOSlotPosition>();
        MOVLocation movLocation = new MOVLocation(vLocation);
        if (movLocation.getBayNo() % 2 == 0) {
            moSlotPositions.add(new MOSlotPosition(movLocation.getBayNo() - 1, movLocation.getRowNo(), movLocation.getTierNo()));
            moSlotPositions.add(new MOSlotPosition(movLocation.getBayNo() + 1, movLocation.getRowNo(), movLocation.getTierNo()));
        } else {
            // An odd key bay goes through its CWP bay to the hatch, so the hatch's other odd bays
            // are locked too, not only the key's own bay.
            Long hatchId = cwpData.getCWPBayByBayNo(movLocation.getBayNo()).getHatchId();
            List<Integer> bayNos = cwpData.getVesselVisit().getMOVessel().getMOHatchByHatchId(hatchId).getMOBayNos();
            for (Integer bayNo : bayNos) {
                if (bayNo % 2 == 1) {
                    moSlotPositions.add(new MOSlotPosition(bayNo, movLocation.getRowNo(), movLocation.getTierNo()));
                }
            }
        }
        return moSlotPositions;
    }
}
