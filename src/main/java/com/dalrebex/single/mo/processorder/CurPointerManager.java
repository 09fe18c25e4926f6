/*
 * Keeps one CurPointer per row of every bay, indexed by bay key and then by row number, and walks
 * each pointer through the tiers of its row. A pointer starts at the row's top tier in discharge
 * mode ("D") and steps down two tiers at a time. At the bottom it switches to load mode ("L") and
 * then steps up two tiers at a time until it passes the top. initPointer parks every pointer on
 * the first tier that holds a CContainerMove for its current mode, and MOChooser calls
 * nextCurPointer after each numbered move. Positions are resolved against the moves stored in the
 * VesselVisit.
 */
package com.dalrebex.single.mo.processorder;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.CContainerMove;
import com.dalrebex.entity.MOBay;
import com.dalrebex.entity.MORow;
import com.dalrebex.entity.MOVLocation;
import com.dalrebex.entity.MOVessel;
import com.dalrebex.utils.BeanCopy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作业指针管理对象
 */
public class CurPointerManager {

    private VesselVisit vesselVisit;
    private MOVessel moVessel;
    /**
     * Maps bayKey → rowNo → pointer and is filled only by initPointer, so lookups made before that
     * call find no bay.
     */
    private Map<String, Map<Integer, CurPointer>> curPointerMap;

    public CurPointerManager(VesselVisit vesselVisit){
        this.vesselVisit = vesselVisit;
        moVessel = vesselVisit.getMOVessel();
        curPointerMap = new HashMap<>();
    }

    /**
     * 初始化每巷每列起始工作指针，指针都指向第一个工作位集装箱
     */
    public void initPointer(){
        List<Long> bayIds = moVessel.getAllMOBayIds();
        for(Long bayId: bayIds){
            MOBay moBay = moVessel.getMOBayByBayId(bayId);
            String bayKey = moBay.getBayKey();
            Integer bayNo = moBay.getBayNo();
            curPointerMap.put(bayKey, new HashMap<>());
            // Rows come from the bay's ROW_SEQ_EVEN_ODD list; a row missing from that list gets no
            // pointer and is never worked.
            List<Integer> rowSeqList = moBay.getRowSeqList("ROW_SEQ_EVEN_ODD");
            for (Integer rowNo: rowSeqList) {
                MORow moRow = moBay.getMORowByRowNo(rowNo);
                Integer topTierNo = moRow.getTopTierNo();
                Integer bottomTierNo = moRow.getBottomTierNo();
                CurPointer curPointer = new CurPointer(bayKey, bayNo, rowNo, topTierNo, bottomTierNo, "D");
                curPointerMap.get(bayKey).put(rowNo, curPointer);
            }
            //指针移动到第一个工作箱位
            for (CurPointer curPointer : curPointerMap.get(bayKey).values()) {
                // Skipping stops at the first tier holding a move for the pointer's current mode.
                // With top 86, bottom 82 and only a load move at 84, the pointer goes 86 → 84 →
                // 82, switches to L at 82, then moves to 84 and stops. A row with no moves ends
                // above its top tier.
                while (hasNextTierNo(curPointer)) {
                    CContainerMove cContainerMove = getContainerMoveOnCurPointer(curPointer);
                    if (cContainerMove == null) {
                        goToNextTierNo(curPointer);
                    } else {
                        break;
                    }
                }
            }
        }
    }

    /**
     * 将作业指针指向下一个箱位
     * @param curPointer
     */
    public void goToNextTierNo(CurPointer curPointer){
        // In discharge mode the pointer steps down by two. When that would go below the bottom
        // tier, the tier is kept and only the mode flips to L, so the bottom tier is checked again
        // for a load move.
        if(curPointer.getDlType().equals("D")){
            int bottomTierNo = curPointer.getBottomTierNo();
            if(curPointer.getTierNo() - 2 < bottomTierNo){
                curPointer.setDlType("L");
            }else{
                curPointer.setTierNo(curPointer.getTierNo() - 2);
            }
        }else{
            // In load mode the tier can rise to two above the top. There hasNextTierNo turns
            // false, and further calls leave the pointer where it is.
            if(hasNextTierNo(curPointer)){
                curPointer.setTierNo(curPointer.getTierNo() + 2);
            }
        }
    }

    /**
     * 获取作业指针位置上的集装箱动作
     * @param curPointer 作业指针
     * @return
     */
    public CContainerMove getContainerMoveOnCurPointer(CurPointer curPointer){
        MOVLocation movLocation = new MOVLocation(curPointer.getBayNo(), curPointer.getRowNo(), curPointer.getTierNo());
        // The lookup uses both location and mode, so the same tier can yield a discharge move
        // before the switch and a load move after it.
        return vesselVisit.getContainerMove(movLocation.getVLocation(), curPointer.getDlType());
    }

    /**
     * 指针是否有下一个箱位，装船指针超过顶层时没有
     * @param curPointer 作业指针
     * @return
     */
    public boolean hasNextTierNo(CurPointer curPointer){
        // A discharge pointer always has a next tier, because it turns into a load pointer instead
        // of ending; only a load pointer above its top tier is finished.
        boolean hasNext = true;
        if(curPointer.getDlType().equals("L")){
            int topTierNo = curPointer.getTopTierNo();
            if(curPointer.getTierNo() > topTierNo){
                hasNext = false;
            }
        }
        return hasNext;
    }

    /**
     * 根据倍NO获取该倍下各列的作业指针
     * @param bayKeys
     * @return
     */
    public Map<String, Map<Integer, CurPointer>> getCurPointersByBayKey(List<String> bayKeys){
        Map<String, Map<Integer, CurPointer>> curPointers = new HashMap<>();
        for (String bayKey: bayKeys) {
            Map<Integer, CurPointer> rowCurPointerMap = new HashMap<>();
            Map<Integer, CurPointer> tempMap = curPointerMap.get(bayKey);
            // Bay keys with no entry are skipped, and each row's value is whatever
            // BeanCopy.copyBean returns for the stored pointer.
            if(tempMap != null){
                for (Integer rowNo: tempMap.keySet()) {
                    CurPointer curPointerTemp = tempMap.get(rowNo);
                    CurPointer curPointer = new CurPointer();
                    curPointer = (CurPointer)BeanCopy.copyBean(curPointerTemp, curPointer);
                    rowCurPointerMap.put(rowNo, curPointer);
                }
                if(rowCurPointerMap.size() > 0){
                    curPointers.put(bayKey, rowCurPointerMap);
                }
            }
        }
        return curPointers;
    }

    /**
     * 根据倍码和列No获取位置指针
     * @param bayKey
     * @param rowNo
     * @return
     */
    public CurPointer getCurPointerByBayKeyAndRowNo(String bayKey, Integer rowNo){
        // Throws a NullPointerException when bayKey has no entry, and returns null for an unknown
        // row, such as the -1 that MOChooser passes when nothing matched.
        return curPointerMap.get(bayKey).get(rowNo);
    }

    /**
     * 移动指针到下一个工作位
     * @param curPointer 作业指针
     */
    public void nextCurPointer(CurPointer curPointer){
        // Takes at least one step, then keeps stepping through recursion past tiers without a
        // move. It stops on a tier that holds a move or once the load pointer is above the top.
        if(hasNextTierNo(curPointer)){
            goToNextTierNo(curPointer);
            if(getContainerMoveOnCurPointer(curPointer) == null){
                nextCurPointer(curPointer);
            }
        }
    }

}
