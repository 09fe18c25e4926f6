/*
 * Gives sequential move orders to the CContainerMove objects of one hatch at a time, using the
 * shared CurPointerManager to know which tier of each row is currently reachable. processOrder
 * runs four passes: discharge board A, discharge board B, load board B, then load board A, each
 * with its own row sequence and bay order. Within a pass, makeOrderByStrategy cycles through the
 * bays and, for each bay, through the process types allowed for its parity. It numbers every move
 * a type can reach before switching to the next type. A move is reachable when its row pointer
 * sits on it in the right mode, it is still unnumbered and its workflow and size match the type.
 * Except for single 20ft, the paired bay's pointer in the same row must also be at the same tier.
 * Each numbered move advances the pointers so the next tier opens.
 */
package com.dalrebex.single.mo.processorder;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.CContainerMove;
import com.dalrebex.entity.MOHatch;
import com.dalrebex.entity.MOVLocation;
import com.dalrebex.entity.MOVessel;
import com.dalrebex.log.CWPLogger;
import com.dalrebex.log.CWPLoggerFactory;
import com.dalrebex.single.mo.processtype.IProcessType;
import com.dalrebex.single.mo.processtype.PT20Dual;
import com.dalrebex.single.mo.processtype.PT20Single;
import com.dalrebex.single.mo.processtype.PT40Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 利用循环指针形式选择顺序
 *
 */
public class MOChooser {
    private CWPLogger cwpLogger = CWPLoggerFactory.getCWPLogger();
    private VesselVisit vesselVisit;
    private CurPointerManager curPointerManager;
    private MOVessel moVessel;
    /**
     * hatchId and seq are set by processOrder and read by the private helpers, so those helpers
     * work only during a processOrder call.
     */
    private Long hatchId;
    /**
     * Next move order to hand out; it restarts at 1 for each hatch, so orders are unique only
     * within one hatch.
     */
    private Long seq;

    public MOChooser(VesselVisit vesselVisit, CurPointerManager curPointerManager) {
        this.vesselVisit = vesselVisit;
        this.curPointerManager = curPointerManager;
        this.moVessel = vesselVisit.getMOVessel();
    }

    public void processOrder(Long hatchId) {
        cwpLogger.logInfo("开始编写舱(Id:" + hatchId + ")的作业顺序...");
        MOHatch moHatch = this.moVessel.getMOHatchById(hatchId);
        this.hatchId = hatchId;
        this.seq = 1L;
        List<Integer> bayNos = moHatch.getAllMOBayNOs();
        Collections.sort(bayNos);
        List<Integer> reorderedBayNos = new ArrayList<>();
        // With three bays sorted ascending, the order becomes odd, odd, even, e.g. 5, 7, 6; any
        // other bay count keeps the ascending order.
        if (bayNos.size() == 3) {
            reorderedBayNos.add(bayNos.get(0));
            reorderedBayNos.add(bayNos.get(2));
            reorderedBayNos.add(bayNos.get(1));
        } else {
            reorderedBayNos.addAll(bayNos);
        }
        // 先卸船作业
        List<Integer> rowSeqListAD = vesselVisit.getRowNoListByHatchId(hatchId, "A", "ROW_SEQ_LAND_SEA");
        // Board A is discharged using the reordered bay list and board B using the ascending list.
        // Loading starts with B on the reordered list and ends with A on the ascending list.
        // Discharge rows follow ROW_SEQ_LAND_SEA and load rows follow ROW_SEQ_SEA_LAND.
        makeOrderByStrategy(reorderedBayNos, "D", "A", rowSeqListAD);
        List<Integer> rowSeqListBD = vesselVisit.getRowNoListByHatchId(hatchId, "B", "ROW_SEQ_LAND_SEA");
        makeOrderByStrategy(bayNos, "D", "B", rowSeqListBD);
        // 再装船作业
        List<Integer> rowSeqListBL = vesselVisit.getRowNoListByHatchId(hatchId, "B", "ROW_SEQ_SEA_LAND");
        makeOrderByStrategy(reorderedBayNos, "L", "B", rowSeqListBL);
        List<Integer> rowSeqListAL = vesselVisit.getRowNoListByHatchId(hatchId, "A", "ROW_SEQ_SEA_LAND");
        makeOrderByStrategy(bayNos, "L", "A", rowSeqListAL);
        // seq ends one past the last order handed out, so the pre-decrement logs the count: 12
        // moves leave seq at 13 and log 12. A hatch with no moves logs nothing.
        if (seq > 1) {
            cwpLogger.logInfo("结束，一共" + --seq + "关");
        }
    }

    /**
     * 根据装卸船、起始倍、行序，安排装卸集装箱动作排序号
     * @param bayNos
     * @param dlType
     * @param board
     * @param rowSeqList
     */
    private void makeOrderByStrategy(List<Integer> bayNos, String dlType, String board, List<Integer> rowSeqList) {
        // The type index is carried across bays and outer sweeps, so a bay resumes with the type
        // after the one last drained.
        int idxOfPt = 0;
        // Sweeps over the bays are repeated until no bay has reachable work; moves that no type
        // can reach do not count as work, so a pass can end with them still unnumbered.
        while (hasWorkInHatch(bayNos, board, dlType, rowSeqList, curPointerManager)) {
            for (Integer bayNo : bayNos) {
                List<IProcessType> ptSeqList = getPTSeqList(bayNo, dlType);
                // Types come from the bay's own parity, but an even bay is then searched under the
                // list's first bay. For example, in [5, 7, 6] bay 6 uses key "5" plus the board
                // with the 40ft single and dual 20ft types, which matches the bay-1 lookup key
                // generateContainerMove uses for even-bay moves.
                bayNo = bayNo % 2 == 0 ? bayNos.get(0) : bayNo;
                String bayKey = bayNo + board;
                boolean hasWork = hasWorkInBay(bayKey, ptSeqList, dlType, curPointerManager, rowSeqList);
                while (hasWork) {
                    boolean hasWorkInThisPT = true;
                    // Drains one type: each round picks the best reachable row, numbers its move
                    // and advances the pointer, until the type finds nothing.
                    while (hasWorkInThisPT) {
                        // idxOfPt is kept across bays and passes, so it is reduced modulo the
                        // current list size; a leftover index from a longer list stays inside it.
                        IProcessType iProcessType = ptSeqList.get(idxOfPt % ptSeqList.size());
                        hasWorkInThisPT = false;
                        CurPointer curPointer = findOneWorkInHatch(bayKey, dlType, iProcessType, curPointerManager, rowSeqList);
                        if (curPointer != null) {
                            CContainerMove cContainerMove = curPointerManager.getContainerMoveOnCurPointer(curPointer);
                            if(cContainerMove != null) {
                                cContainerMove.setMoveOrder(seq++);
                                // The pointer moves only after numbering, because moveCurPointer
                                // reads the move at the current position to decide which pointers
                                // to advance.
                                moveCurPointer(curPointer, curPointerManager);
                            }
                            hasWorkInThisPT = true;
                        }
                    }
                    // Once a type is drained the next type gets its turn, so even-bay discharge
                    // alternates 40ft single and dual 20ft until neither finds work.
                    idxOfPt = (idxOfPt + 1) % ptSeqList.size();
                    hasWork = hasWorkInBay(bayKey, ptSeqList, dlType, curPointerManager, rowSeqList);
                }
            }
        }
    }

    /**
     * 在舱内各倍位中是否还有工作
     * @param bayNos
     * @param board
     * @param dlType
     * @param rowSeqList
     * @param curPointerManager
     * @return
     */
    private boolean hasWorkInHatch(List<Integer> bayNos, String board, String dlType, List<Integer> rowSeqList, CurPointerManager curPointerManager) {
        for (Integer bayNo : bayNos) {
            List<IProcessType> ptSeqList = getPTSeqList(bayNo, dlType);
            // Uses the same even-bay key mapping as makeOrderByStrategy, so both loops agree on
            // where the work is.
            bayNo = bayNo % 2 == 0 ? bayNos.get(0) : bayNo;
            String bayKey = bayNo + board;
            boolean hasWork = hasWorkInBay(bayKey, ptSeqList, dlType, curPointerManager, rowSeqList);
            if (hasWork) {
                return true;
            }
        }
        return false;
    }

    private List<IProcessType> getPTSeqList(Integer bayNo, String dlType) {
        List<IProcessType> ptSeqList = new ArrayList<>();
        // Even bays use 40ft single before dual 20ft on discharge and the reverse on load; odd
        // bays use single 20ft only.
        if (bayNo % 2 == 0) {
            if (dlType.equals("D")) {
                ptSeqList.add(new PT40Single());
                ptSeqList.add(new PT20Dual());
            } else {
                ptSeqList.add(new PT20Dual());
                ptSeqList.add(new PT40Single());
            }
        } else {
            ptSeqList.add(new PT20Single());
        }
        return ptSeqList;
    }

    /**
     * 判断倍位上的工艺流中是否还有没有编写排序号的集装箱动作
     * @param bayKey
     * @param ptSeqList
     * @param dlType
     * @param curPointerManager
     * @return
     */
    private boolean hasWorkInBay(String bayKey, List<IProcessType> ptSeqList, String dlType, CurPointerManager curPointerManager, List<Integer> rowSeqList) {
        boolean hasWork = false;
        // Asks every type without stopping early and returns true if any of them finds a row.
        for (IProcessType iProcessType : ptSeqList) {
            CurPointer curPointer = findOneWorkInHatch(bayKey, dlType, iProcessType, curPointerManager, rowSeqList);
            if (curPointer != null) {
                hasWork = true;
            }
        }
        return hasWork;
    }

    private CurPointer findOneWorkInHatch(String bayKey, String dlType, IProcessType iProcessType, CurPointerManager curPointerManager, List<Integer> rowSeqList) {
        return findFirstAvailable(bayKey, dlType, iProcessType, curPointerManager, rowSeqList);
    }

    private CurPointer findFirstAvailable(String bayKey, String dlType, IProcessType iProcessType,
                                          CurPointerManager curPointerManager, List<Integer> rowSeqList) {
        // Discharge keeps the highest tier and load the lowest, so discharge only takes tiers
        // above 0 and load only tiers below 1000; -1 marks that no row qualified.
        int maxTier = 0;
        int minTier = 1000;
        int doRowNo = -1;
        for (Integer rowNo : rowSeqList) {
            CurPointer curPointerTemp = curPointerManager.getCurPointerByBayKeyAndRowNo(bayKey, rowNo);
            if (curPointerTemp == null) {
                continue;
            }
            // Skips rows whose pointer is in the other mode, such as a row that has already
            // finished discharging during a discharge pass.
            if (curPointerTemp.getDlType().equals(dlType)) {
                CContainerMove cContainerMove = curPointerManager.getContainerMoveOnCurPointer(curPointerTemp);
                if (curPTCanWork(iProcessType, cContainerMove)) {
                    //20尺单吊具作业，不需要判断配对倍
                    if (iProcessType.getSize().equals("2") && iProcessType.getWorkFlow().equals("1")) {
                        //卸船从上往下
                        if (dlType.equals("D") && curPointerTemp.getTierNo() > maxTier) {
                            // The strict comparison keeps the earlier row of rowSeqList on a tie,
                            // e.g. rows [2, 4] both at tier 84 → row 2; the paired branch below
                            // breaks ties the same way.
                            maxTier = curPointerTemp.getTierNo();
                            doRowNo = curPointerTemp.getRowNo();
                        }
                        //装船从下往上
                        if (dlType.equals("L") && curPointerTemp.getTierNo() < minTier) {
                            minTier = curPointerTemp.getTierNo();
                            doRowNo = curPointerTemp.getRowNo();
                        }
                    } else {
                        //配对倍同列指针位置相同时才能作业
                        if (pairCurPointerIsSame(curPointerTemp, curPointerManager)) {
                            //卸船从上往下
                            if (dlType.equals("D") && curPointerTemp.getTierNo() > maxTier) {
                                maxTier = curPointerTemp.getTierNo();
                                doRowNo = curPointerTemp.getRowNo();
                            }
                            //装船从下往上
                            if (dlType.equals("L") && curPointerTemp.getTierNo() < minTier) {
                                minTier = curPointerTemp.getTierNo();
                                doRowNo = curPointerTemp.getRowNo();
                            }
                        }
                    }
                }
            }
        }
        // Returns the manager's own pointer for the chosen row, so moving it changes the shared
        // state. When doRowNo is still -1, the lookup is for row -1, and callers read a null
        // result as no work found.
        return curPointerManager.getCurPointerByBayKeyAndRowNo(bayKey, doRowNo);
    }

    /**
     * 工艺能否进行作业
     * @param iProcessType 工艺对象
     * @param cContainerMove 集装箱动作
     * @return
     */
    private boolean curPTCanWork(IProcessType iProcessType, CContainerMove cContainerMove) {
        boolean canWork = false;
        if (cContainerMove != null) {
            if (cContainerMove.getMoveOrder() == null) {
                // Workflow must match exactly and size only by prefix, so a move of size "40" fits
                // a type whose size is "4". A move that already has an order never matches, so it
                // is not numbered again.
                if (cContainerMove.getWorkFlow().equals(iProcessType.getWorkFlow())
                        && cContainerMove.getSize().startsWith(iProcessType.getSize())) {
                    canWork = true;
                }
            }
        }
        return canWork;
    }

    /**
     * 配对倍同列指针是否与当前指针处于相同作业类型和层
     * @param curPointer
     * @param curPointerManager
     * @return
     */
    private boolean pairCurPointerIsSame(CurPointer curPointer, CurPointerManager curPointerManager) {
        boolean curPointerCanDo = false;
        // Uses the hatchId set by processOrder. The pair pointer is the same row and board in the
        // paired bay: if bay 5 pairs with bay 7, bay 5 row 2 is workable only while bay 7 row 2 is
        // in the same mode at the same tier.
        MOHatch moHatch = moVessel.getMOHatchById(hatchId);
        Integer pairBayNo = moHatch.getPairedMOBayNO(curPointer.getBayNo());
        String pairBayKey = pairBayNo + "" + curPointer.getBoard();
        CurPointer pairCurPointer = curPointerManager.getCurPointerByBayKeyAndRowNo(pairBayKey, curPointer.getRowNo());
        if(pairCurPointer != null){
            if(curPointer.getDlType().equals(pairCurPointer.getDlType()) && curPointer.getTierNo().equals(pairCurPointer.getTierNo())){
                curPointerCanDo = true;
            }
        }
        return curPointerCanDo;
    }

    /**
     * 移动作业指针
     * @param curPointer
     * @param curPointerManager
     */
    private void moveCurPointer(CurPointer curPointer, CurPointerManager curPointerManager) {
        CContainerMove cContainerMove = curPointerManager.getContainerMoveOnCurPointer(curPointer);
        MOVLocation movLocation = cContainerMove.getMovLocation();
        // A move at an even location spans the bays on both sides, so the bay-1 and bay+1 pointers
        // of the same row both advance. A move at bay 6 advances the pointers of bays 5 and 7,
        // keeping them level for the next pair check, while an odd-bay move advances only its own
        // pointer.
        if (movLocation.getBayNo() % 2 == 0) {
            String leftBayKey = (movLocation.getBayNo() - 1) + "" + curPointer.getBoard();
            String rightBayKey = (movLocation.getBayNo() + 1) + "" + curPointer.getBoard();
            CurPointer leftCurPointer = curPointerManager.getCurPointerByBayKeyAndRowNo(leftBayKey, curPointer.getRowNo());
            curPointerManager.nextCurPointer(leftCurPointer);
            CurPointer rightCurPointer = curPointerManager.getCurPointerByBayKeyAndRowNo(rightBayKey, curPointer.getRowNo());
            curPointerManager.nextCurPointer(rightCurPointer);
        } else {
            curPointerManager.nextCurPointer(curPointer);
        }
    }
}
