/*
 * Builds the crane work lists for one ship bay, prices them, and turns the chosen moves into
 * numbered work-order records. generateAvailableWorkTime walks the hatch's above-deck and
 * below-deck work blocks in the order set by the hatch's load/discharge strategy. It stores the
 * resulting list of lift sets on the hatch under the bay number and returns the summed cost.
 * generateTotalWorkTime walks every tier of the bay without work blocks or lock checks, to price
 * the whole bay. processOrder later takes the hatch's list for a bay, accepts sets until a time
 * budget is passed, and stamps order, times and crane position on each container. It also saves
 * the hatch's last workflow and size, which getIdxOfPt reads on the next pass.
 */
package com.dalrebex.single.cwp.processorder;

import com.dalrebex.entity.CWPBay;
import com.dalrebex.entity.CWPCrane;
import com.dalrebex.entity.CWPStowageLockLocation;
import com.dalrebex.entity.MOContainer;
import com.dalrebex.entity.MOSlot;
import com.dalrebex.entity.MOSlotPosition;
import com.dalrebex.log.CWPLogger;
import com.dalrebex.log.CWPLoggerFactory;
import com.dalrebex.single.cwp.cwpvessel.CWPData;
import com.dalrebex.single.mo.processtype.IProcessType;
import com.dalrebex.single.mo.processtype.PT20Dual;
import com.dalrebex.single.mo.processtype.PT20Single;
import com.dalrebex.single.mo.processtype.PT40Single;
import com.shbtos.biz.smart.cwp.pojo.results.SmartCwpResults;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReCwpWorkOrderInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CWPOrderProcess {
    /**
     * Used only for debug lines about containers whose workflow, size and lift-set count do not
     * fit any known lift.
     */
    CWPLogger cwpLogger = CWPLoggerFactory.getCWPLogger();
    /**
     * Sole source of bays, hatches and vessel-visit data (lock locations, crane mean efficiency,
     * slots) for every method here.
     */
    private CWPData cwpData;

    public CWPOrderProcess(CWPData cwpData) {
        this.cwpData = cwpData;
    }

    //根据bayNo获取工序顺序
    private List<IProcessType> getPTSeqList(Integer bayNo) {
        // Even bays give the 40-foot single lift first, then the 20-foot dual lift; odd bays give
        // only the 20-foot single lift. The list returned by Arrays.asList has a fixed size, so
        // callers only read it.
        List<IProcessType> PTSeqList = new ArrayList<>();
        if (bayNo % 2 == 0) {
            PTSeqList = Arrays.asList(new PT40Single(), new PT20Dual());
        } else {
            PTSeqList = Arrays.asList(new PT20Single());
        }
        return PTSeqList;
    }

    //根据bayNo和dlType获取工序顺序
    private List<IProcessType> getPTSeqListByBayNoAndDlType(Integer bayNo, String dlType) {
        // Only an even bay with dlType "D" puts the 40-foot single lift first; any other dlType,
        // such as "L", reverses the two. dlType must not be null, because equals is called on it.
        List<IProcessType> ptSeqList = new ArrayList<>();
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

    //生成该槽位上最多的可作业时间
    public Long generateAvailableWorkTime(Integer bayNo, CWPCrane cwpCrane, CurrentPointerManager currentPointerManager) {
        // Pointers are fetched for every bay in the hatch, not just this one, because lifts in an
        // even bay step the pointers of the odd bays next to it.
        CWPBay cwpBay = cwpData.getCWPBayByBayNo(bayNo);
        Long hatchId = cwpBay.getHatchId();
        CWPHatch cwpHatch = cwpData.getCWPHatchByHatchId(hatchId);
        List<Integer> bayNos = cwpHatch.getBayNos();
        List<Set> craneWorkList = new ArrayList<>();
        long workTime = 0L;
        Map<String, Map<Integer, CurrentPointer>> currentPointers = currentPointerManager.getCurrentPointersByBayNo(bayNos);
        List<IProcessType> PTSeqList = getPTSeqList(bayNo);
        int idxOfPt = 0;
        for (int i = 0; i < PTSeqList.size(); i++) {
            if (cwpCrane != null) {
                if (cwpHatch.getWorkFlow() == null) {
                    if (PTSeqList.get(i).getWorkFlow().equals(cwpCrane.getDpCurrentWorkFlow())) {
                        idxOfPt = i;
                    }
                } else {
                    if (PTSeqList.get(i).getWorkFlow().equals(cwpHatch.getWorkFlow())) {
                        idxOfPt = i;
                    }
                }
            }
        }

        //LD
        if (cwpHatch.getLdStrategy().equals("LD_STRATEGY_BLD")) {//先卸后装
            doBLDStrategy(bayNo, bayNos, cwpHatch, PTSeqList, idxOfPt, currentPointers, currentPointerManager, craneWorkList);
        } else if (cwpHatch.getLdStrategy().equals("LD_STRATEGY_LD")) {//卸装交错-B
            doLDStrategy(bayNo, bayNos, cwpHatch, PTSeqList, idxOfPt, currentPointers, currentPointerManager, craneWorkList);
        }
        // The stored list is what processOrder later takes from the hatch with
        // getAvailableWorkList for the same bay number.
        cwpHatch.putAvailableWorkList(bayNo, craneWorkList);
        //计算作业时间
        return computeWorkTime(craneWorkList);
    }

    //BLD作业流程
    private void doBLDStrategy(Integer bayNo, List<Integer> bayNos, CWPHatch cwpHatch, List<IProcessType> PTSeqList,
            int idxOfPt, Map<String, Map<Integer, CurrentPointer>> currentPointers,
            CurrentPointerManager currentPointerManager, List<Set> craneWorkList) {
        //当前槽位卸船工序顺序
        List<IProcessType> PTSeqListD = getPTSeqListByBayNoAndDlType(bayNo, "D");

        //当前槽位工序顺序
        int idxOfPtD = getIdxOfPt(cwpHatch, PTSeqListD);
        //安排上板D
        boolean hasWork = hasWorkInCWPWorkBlocks(bayNo, "D", PTSeqListD, currentPointers, currentPointerManager,
                cwpHatch.getCwpWorkBlocksAbove());

        // For one process type at a time, keep taking the first free pointer and scheduling its
        // container until none is found. Then move to the next type in the cyclic order and
        // recheck all types. The loop ends only when no type has above-deck discharge work left
        // for this bay.
        while (hasWork) {
            IProcessType iProcessType = PTSeqListD.get(idxOfPtD);
            boolean hasDoneInThisPT = true;
            while (hasDoneInThisPT) {
                hasDoneInThisPT = false;
                CurrentPointer currentPointer = findOneWorkInCWPWorkBlocks(bayNo, "D", iProcessType,
                        currentPointers, currentPointerManager, cwpHatch.getCwpWorkBlocksAbove());
                if (currentPointer != null) {//安排一个作业
                    MOContainer moContainer = currentPointerManager.getMOContainerOnCurrentPointer(currentPointer);
                    if (moContainer != null) {
                        // The "A" suffix marks the above-deck pointer key for this bay.
                        // moveCurrentPointer reuses its last character when it builds keys for
                        // neighbouring bays.
                        moveCurrentPointer(bayNo, bayNo + "" + "A", moContainer,
                                currentPointer, currentPointerManager, currentPointers, craneWorkList, "available");
                    }
                    hasDoneInThisPT = true;
                }
            }
            // With a two-entry list, an index of 1 wraps to 0, so types alternate until the work
            // runs out.
            idxOfPtD = (idxOfPtD + 1) % PTSeqListD.size();
            hasWork = hasWorkInCWPWorkBlocks(bayNo, "D", PTSeqListD, currentPointers,
                    currentPointerManager, cwpHatch.getCwpWorkBlocksAbove());
        }

        //检查整个上板卸船完成状态
        boolean aboveBoardIsNullWork = true;
        // Above-deck discharge counts as done only when every bay of the hatch is clear, not just
        // this one. Each bay uses its own D order, so odd and even bays are tested with their own
        // lift types.
        for (Integer bayNo1 : bayNos) {
            List<IProcessType> PTSeqListDD = getPTSeqListByBayNoAndDlType(bayNo1, "D");

            boolean aboveBoardHasWorkD = hasWorkInCWPWorkBlocks(bayNo1, "D", PTSeqListDD, currentPointers,
                    currentPointerManager, cwpHatch.getCwpWorkBlocksAbove());
            if (aboveBoardHasWorkD) {
                aboveBoardIsNullWork = false;
            }
        }

        // Below-deck work starts only after the check above, so a hatch with above-deck discharge
        // still pending in another bay gets no below-deck moves from this call.
        if (aboveBoardIsNullWork) {//如果上板没有箱子的时候，安排L和D
            //TODO:安排装暂时只能到L的作业
            hasWork = hasWorkInCWPWorkBlocks(bayNo, "L", PTSeqList, currentPointers, currentPointerManager, cwpHatch.getCwpWorkBlocksBelow());

            //TODO:安排卸暂时只能到D的作业
            boolean hasWorkD = hasWorkInCWPWorkBlocks(bayNo, "D", PTSeqList, currentPointers,
                    currentPointerManager, cwpHatch.getCwpWorkBlocksBelow());

            // Below deck, load and discharge are mixed. Each pass of the inner loop schedules at
            // most one L move and then one D move of the current type, and the pass repeats while
            // either was found.
            while (hasWork ||
                    hasWorkD) {
                // idxOfPtD came from this bay's D order, which has the same length as PTSeqList
                // for the same bay, so the index stays in range.
                IProcessType iProcessType = PTSeqList.get(idxOfPtD);
                boolean hasDoneInThisPT = true;
                while (hasDoneInThisPT) {
                    hasDoneInThisPT = false;
                    CurrentPointer currentPointerL = findOneWorkInCWPWorkBlocks(bayNo, "L", iProcessType, currentPointers, currentPointerManager,
                            cwpHatch.getCwpWorkBlocksBelow());

                    if (currentPointerL != null) {//安排一个qp的作业
                        MOContainer moContainer = currentPointerManager.getMOContainerOnCurrentPointer(currentPointerL);
                        if (moContainer != null) {
                            moveCurrentPointer(bayNo, bayNo + "" + "B", moContainer,
                                    currentPointerL, currentPointerManager, currentPointers, craneWorkList, "available");
                        }
                        hasDoneInThisPT = true;
                    }
                    CurrentPointer currentPointerD = findOneWorkInCWPWorkBlocks(bayNo, "D", iProcessType, currentPointers, currentPointerManager,
                            cwpHatch.getCwpWorkBlocksBelow());

                    if (currentPointerD != null) {//安排一个qp的作业
                        MOContainer moContainer = currentPointerManager.getMOContainerOnCurrentPointer(currentPointerD);
                        if (moContainer != null) {
                            moveCurrentPointer(bayNo, bayNo + "" + "B", moContainer,
                                    currentPointerD, currentPointerManager, currentPointers, craneWorkList, "available");
                        }
                        hasDoneInThisPT = true;
                    }

                }
                idxOfPtD = (idxOfPtD + 1) % PTSeqList.size();
                hasWork = hasWorkInCWPWorkBlocks(bayNo, "L", PTSeqList, currentPointers,
                        currentPointerManager, cwpHatch.getCwpWorkBlocksBelow());
                hasWorkD = hasWorkInCWPWorkBlocks(bayNo, "D", PTSeqList, currentPointers,
                        currentPointerManager, cwpHatch.getCwpWorkBlocksBelow());

            }
        }
        //检查整个qp卸装完成状态
        boolean belowBoardIsNullWork = true;
        // Loading above deck waits until no bay in the hatch has either below-deck discharge or
        // below-deck load left.
        for (Integer bayNo1 : bayNos) {
            List<IProcessType> PTSeqListDD = getPTSeqList(bayNo1);
            boolean belowBoardHasWorkD = hasWorkInCWPWorkBlocks(bayNo1, "D", PTSeqListDD, currentPointers,
                    currentPointerManager, cwpHatch.getCwpWorkBlocksBelow());
            boolean belowBoardHasWorkL = hasWorkInCWPWorkBlocks(bayNo1, "L", PTSeqListDD, currentPointers,
                    currentPointerManager, cwpHatch.getCwpWorkBlocksBelow());
            if (belowBoardHasWorkD || belowBoardHasWorkL) {
                belowBoardIsNullWork = false;
            }
        }

        if (belowBoardIsNullWork) {//如果上板、qp都完成了才开始装箱
            //TODO:安排装
            List<IProcessType> PTSeqListL = getPTSeqListByBayNoAndDlType(bayNo, "L");
            hasWork = hasWorkInCWPWorkBlocks(bayNo, "L", PTSeqListL, currentPointers,
                    currentPointerManager, cwpHatch.getCwpWorkBlocksAbove());
            while (hasWork) {
                // The above-deck load loop keeps cycling from the index where the earlier loops
                // stopped, not from a fresh getIdxOfPt result.
                IProcessType iProcessType = PTSeqListL.get(idxOfPtD);
                boolean hasDoneInThisPT = true;
                while (hasDoneInThisPT) {
                    hasDoneInThisPT = false;
                    CurrentPointer currentPointer = findOneWorkInCWPWorkBlocks(bayNo, "L", iProcessType, currentPointers, currentPointerManager,
                            cwpHatch.getCwpWorkBlocksAbove());
                    if (currentPointer != null) {//安排一个作业
                        MOContainer moContainer = currentPointerManager.getMOContainerOnCurrentPointer(currentPointer);
                        if (moContainer != null) {
                            moveCurrentPointer(bayNo, bayNo + "" + "A", moContainer,
                                    currentPointer, currentPointerManager, currentPointers, craneWorkList, "available");
                        }
                        hasDoneInThisPT = true;
                    }
                }
                idxOfPtD = (idxOfPtD + 1) % PTSeqListL.size();
                hasWork = hasWorkInCWPWorkBlocks(bayNo, "L", PTSeqListL, currentPointers,
                        currentPointerManager, cwpHatch.getCwpWorkBlocksAbove());
            }
        }

    }

    //LD作业流程
    private void doLDStrategy(Integer bayNo, List<Integer> bayNos, CWPHatch cwpHatch, List<IProcessType> PTSeqList,
            int idxOfPt, Map<String, Map<Integer, CurrentPointer>> currentPointers,
            CurrentPointerManager currentPointerManager, List<Set> craneWorkList) {
        //当前槽位卸船工序顺序
        List<IProcessType> PTSeqListD = getPTSeqListByBayNoAndDlType(bayNo, "D");
        //当前槽位工序顺序
        int idxOfPtD = getIdxOfPt(cwpHatch, PTSeqListD);
        //安排先上板D
        boolean hasWork = hasWorkInCWPWorkBlocks(bayNo, "D", PTSeqListD, currentPointers, currentPointerManager,
                cwpHatch.getCwpWorkBlocksAbove());
        // Same first step as the BLD flow: all above-deck discharge for this bay, cycling through
        // process types.
        while (hasWork) {
            IProcessType iProcessType = PTSeqListD.get(idxOfPtD);
            boolean hasDoneInThisPT = true;
            while (hasDoneInThisPT) {
                hasDoneInThisPT = false;
                CurrentPointer currentPointer = findOneWorkInCWPWorkBlocks(bayNo, "D", iProcessType,
                        currentPointers, currentPointerManager, cwpHatch.getCwpWorkBlocksAbove());
                if (currentPointer != null) {//安排一个作业
                    MOContainer moContainer = currentPointerManager.getMOContainerOnCurrentPointer(currentPointer);
                    if (moContainer != null) {
                        moveCurrentPointer(bayNo, bayNo + "" + "A", moContainer,
                                currentPointer, currentPointerManager, currentPointers, craneWorkList, "available");
                    }
                    hasDoneInThisPT = true;
                }
            }
            idxOfPtD = (idxOfPtD + 1) % PTSeqListD.size();
            hasWork = hasWorkInCWPWorkBlocks(bayNo, "D", PTSeqListD, currentPointers,
                    currentPointerManager, cwpHatch.getCwpWorkBlocksAbove());
        }

        //检查整个上板卸船完成状态
        boolean aboveBoardIsNullWork = true;
        for (Integer bayNo1 : bayNos) {
            List<IProcessType> PTSeqListDD = getPTSeqListByBayNoAndDlType(bayNo1, "D");

            boolean aboveBoardHasWorkD = hasWorkInCWPWorkBlocks(bayNo1, "D", PTSeqListDD, currentPointers,
                    currentPointerManager, cwpHatch.getCwpWorkBlocksAbove());
            if (aboveBoardHasWorkD) {
                aboveBoardIsNullWork = false;
            }
        }

        // The load order and its start index are computed here, before any branch, so both the
        // below-deck and the above-deck load loops share and advance idxOfPtL.
        List<IProcessType> PTSeqListL = getPTSeqListByBayNoAndDlType(bayNo, "L");
        int idxOfPtL = getIdxOfPt(cwpHatch, PTSeqListL);

        if (aboveBoardIsNullWork) {//如果上板没有箱子的时候，安排L和D
            //检查qp是否完成
            boolean hasWorkD = hasWorkInCWPWorkBlocks(bayNo, "D", PTSeqListD, currentPointers, currentPointerManager,
                    cwpHatch.getCwpWorkBlocksBelow());
            // Unlike BLD, the LD flow finishes all below-deck discharge for this bay before any
            // below-deck load.
            while (hasWorkD) {
                IProcessType iProcessType = PTSeqListD.get(idxOfPtD);
                boolean hasDoneInThisPT = true;
                while (hasDoneInThisPT) {
                    hasDoneInThisPT = false;
                    CurrentPointer currentPointerD = findOneWorkInCWPWorkBlocks(bayNo, "D", iProcessType,
                            currentPointers, currentPointerManager, cwpHatch.getCwpWorkBlocksBelow());
                    if (currentPointerD != null) {//安排一个qp的作业
                        MOContainer moContainer = currentPointerManager.getMOContainerOnCurrentPointer(currentPointerD);
                        if (moContainer != null) {
                            moveCurrentPointer(bayNo, bayNo + "" + "B", moContainer,
                                    currentPointerD, currentPointerManager, currentPointers, craneWorkList, "available");
                        }
                        hasDoneInThisPT = true;
                    }
                }
                idxOfPtD = (idxOfPtD + 1) % PTSeqListD.size();
                hasWorkD = hasWorkInCWPWorkBlocks(bayNo, "D", PTSeqListD, currentPointers, currentPointerManager,
                        cwpHatch.getCwpWorkBlocksBelow());
            }
            //检查整个qp卸船完成状态
            boolean belowBoardIsNullWork = true;
            // Below-deck loading needs every bay in the hatch to be free of below-deck discharge,
            // not only the current bay.
            for (Integer bayNo1 : bayNos) {
                List<IProcessType> PTSeqListDD = getPTSeqListByBayNoAndDlType(bayNo1, "D");
                boolean belowBoardHasWorkD = hasWorkInCWPWorkBlocks(bayNo1, "D", PTSeqListDD, currentPointers,
                        currentPointerManager, cwpHatch.getCwpWorkBlocksBelow());
                if (belowBoardHasWorkD) {
                    belowBoardIsNullWork = false;
                }
            }

            if (belowBoardIsNullWork) {//如果qp卸船已经完成，开始装箱
                //卸船完成，装船开始
                boolean hasWorkL = hasWorkInCWPWorkBlocks(bayNo, "L", PTSeqListL, currentPointers,
                        currentPointerManager, cwpHatch.getCwpWorkBlocksBelow());
                // Each pass schedules L moves of one type until none is left, then steps idxOfPtL.
                // Example: with order [20 dual, 40 single] and idxOfPtL 0, dual loads go first,
                // then 40-foot loads.
                while (hasWorkL) {
                    IProcessType iProcessType = PTSeqListL.get(idxOfPtL);
                    boolean hasDoneInThisPT = true;
                    while (hasDoneInThisPT) {
                        hasDoneInThisPT = false;
                        CurrentPointer currentPointerL = findOneWorkInCWPWorkBlocks(bayNo, "L", iProcessType, currentPointers,
                                currentPointerManager, cwpHatch.getCwpWorkBlocksBelow());
                        if (currentPointerL != null) {//安排一个qp的作业
                            MOContainer moContainer = currentPointerManager.getMOContainerOnCurrentPointer(currentPointerL);
                            if (moContainer != null) {
                                moveCurrentPointer(bayNo, bayNo + "" + "B", moContainer,
                                        currentPointerL, currentPointerManager, currentPointers, craneWorkList,
                                        "available");
                            }
                            hasDoneInThisPT = true;
                        }
                    }
                    idxOfPtL = (idxOfPtL + 1) % PTSeqListL.size();
                    hasWorkL = hasWorkInCWPWorkBlocks(bayNo, "L", PTSeqListL, currentPointers, currentPointerManager,
                            cwpHatch.getCwpWorkBlocksBelow());
                }
            }
        }


        //检查整个qp卸装完成状态，如果qp完成，开始上板装船
        boolean belowBoardIsNullWork = true;
        for (Integer bayNo1 : bayNos) {
            List<IProcessType> PTSeqListDD = getPTSeqListByBayNoAndDlType(bayNo1, "D");
            // This list is built with "D", but hasWorkInCWPWorkBlocks tries every entry in the
            // list, so only the set of types matters. That set is the same for either dlType.
            List<IProcessType> PTSeqListLL = getPTSeqListByBayNoAndDlType(bayNo1, "D");

            boolean belowBoardHasWorkD = hasWorkInCWPWorkBlocks(bayNo1, "D", PTSeqListDD, currentPointers,
                    currentPointerManager, cwpHatch.getCwpWorkBlocksBelow());

            boolean belowBoardHasWorkL = hasWorkInCWPWorkBlocks(bayNo1, "L", PTSeqListLL, currentPointers,
                    currentPointerManager, cwpHatch.getCwpWorkBlocksBelow());
            if (belowBoardHasWorkD || belowBoardHasWorkL) {
                belowBoardIsNullWork = false;
            }
        }

        // Above-deck loading is the last stage and runs only when the whole hatch has no
        // below-deck load or discharge left.
        if (belowBoardIsNullWork) {//如果上板、qp都完成了才开始装箱
            //上板装船
            boolean hasWorkL = hasWorkInCWPWorkBlocks(bayNo, "L", PTSeqListL, currentPointers, currentPointerManager,
                    cwpHatch.getCwpWorkBlocksAbove());
            while (hasWorkL) {
                IProcessType iProcessType = PTSeqListL.get(idxOfPtL);
                boolean hasDoneInThisPT = true;
                while (hasDoneInThisPT) {
                    hasDoneInThisPT = false;
                    CurrentPointer currentPointer = findOneWorkInCWPWorkBlocks(bayNo, "L", iProcessType,
                            currentPointers, currentPointerManager,
                            cwpHatch.getCwpWorkBlocksAbove());
                    if (currentPointer != null) {//安排一个作业
                        MOContainer moContainer = currentPointerManager.getMOContainerOnCurrentPointer(currentPointer);
                        if (moContainer != null) {
                            moveCurrentPointer(bayNo, bayNo + "" + "A", moContainer,
                                    currentPointer, currentPointerManager, currentPointers, craneWorkList, "available");
                        }
                        hasDoneInThisPT = true;
                    }
                }
                idxOfPtL = (idxOfPtL + 1) % PTSeqListL.size();
                hasWorkL = hasWorkInCWPWorkBlocks(bayNo, "L", PTSeqListL, currentPointers, currentPointerManager,
                        cwpHatch.getCwpWorkBlocksAbove());
            }
        }

    }

    //按舱上一次作业的工艺和尺寸定位工序
    private int getIdxOfPt(CWPHatch cwpHatch, List<IProcessType> ptSeqList) {
        // Picks the last entry whose workflow and size both match what processOrder last saved on
        // the hatch, or 0 when none match. A null hatch workflow makes equals return false, so the
        // result is 0 before the hatch has been worked.
        int idx = 0;
        for (int i = 0; i < ptSeqList.size(); i++) {
            if (ptSeqList.get(i).getWorkFlow().equals(cwpHatch.getWorkFlow()) &&
                    ptSeqList.get(i).getSize().equals(cwpHatch.getSize())) {
                idx = i;
            }
        }
        return idx;
    }

    //判断箱子在该装卸类型下是否被锁定
    private boolean lockContainer(MOContainer moContainer, String dlType) {
        Map<String, CWPStowageLockLocation> stowageLockLocationMap = cwpData.getVesselVisit()
                .getStowageLockLocationMap();
        // Locks are keyed by the container's vessel location. A container with no entry is never
        // treated as locked.
        CWPStowageLockLocation stowageLockLocation = stowageLockLocationMap.get(moContainer.getvLocation());
        if (stowageLockLocation != null) {
            // A lock applies only when its load/discharge flag equals the requested dlType. A
            // location locked for discharge does not block loading.
            if (dlType.equals(stowageLockLocation.getLduldfg())) {
                return stowageLockLocation.getLockFlag();
            }
        }
        return false;
    }

    //生成一个槽位的完整作业时间
    public Long generateTotalWorkTime(Integer bayNo, CurrentPointerManager currentPointerManager) {
        CWPBay cwpBay = cwpData.getCWPBayByBayNo(bayNo);
        CWPHatch cwpHatch = cwpData.getCWPHatchByHatchId(cwpBay.getHatchId());

        // An odd bay is priced alone. An even bay takes the whole hatch's bays, because its
        // 40-foot and dual lifts step pointers in the odd bays on both sides.
        List<Integer> bayNos = new ArrayList<>();
        if (bayNo % 2 == 0) {//偶数倍位取整个舱的倍位
            bayNos = cwpHatch.getBayNos();
        } else {
            bayNos.add(bayNo);
        }

        List<Set> craneWorkList = new ArrayList<>();
        Map<String, Map<Integer, CurrentPointer>> currentPointers = currentPointerManager
                .getCurrentPointersByBayNo(bayNos);
        // For an even bay, only pointers of the odd bay just below it are walked. Their containers
        // reach the other side through moveCurrentPointer's neighbour steps.
        if (bayNo % 2 == 0) {
            List<String> bayKeys = new ArrayList<>();
            for (String bayKey : currentPointers.keySet()) {
                // Keys are a bay number followed by one suffix character. For bayNo 6, "5A" gives
                // 5 and is kept, while "7B" gives 7 and is skipped.
                if (bayNo - 1 == Integer.valueOf(bayKey.substring(0, bayKey.length() - 1))) {
                    bayKeys.add(bayKey);
                }
            }
            for (String bayKey : bayKeys) {
                for (CurrentPointer currentPointer : currentPointers.get(bayKey).values()) {
                    boolean hasWork = true;
                    // hasNextTierNo is checked before the current tier is handled, so the last
                    // tier is still processed once and the loop stops after it.
                    while (hasWork) {
                        hasWork = false;
                        if (currentPointerManager.hasNextTierNo(currentPointer)) {
                            hasWork = true;
                        }
                        MOContainer moContainer = currentPointerManager.getMOContainerOnCurrentPointer(currentPointer);
                        if (moContainer != null) {
                            moveCurrentPointer(bayNo, bayKey, moContainer, currentPointer, currentPointerManager,
                                    currentPointers, craneWorkList, "total");
                        } else {
                            currentPointerManager.nextCurrentPointer(currentPointer);
                        }
                    }
                }
            }
        } else {
            // For an odd bay, every key of that bay (above and below deck) is walked to the top
            // tier in the same way.
            for (String bayKey : currentPointers.keySet()) {
                for (CurrentPointer currentPointer : currentPointers.get(bayKey).values()) {
                    boolean hasWork = true;
                    while (hasWork) {
                        hasWork = false;
                        if (currentPointerManager.hasNextTierNo(currentPointer)) {
                            hasWork = true;
                        }
                        MOContainer moContainer = currentPointerManager.getMOContainerOnCurrentPointer(currentPointer);
                        if (moContainer != null) {
                            moveCurrentPointer(bayNo, bayKey, moContainer, currentPointer, currentPointerManager,
                                    currentPointers, craneWorkList, "total");
                        } else {
                            currentPointerManager.nextCurrentPointer(currentPointer);
                        }
                    }
                }
            }
        }

        //计算作业时间
        return computeWorkTime(craneWorkList);

    }

    /**
     * Chooses whether a container's lift set is counted for this bay and steps the pointers it
     * covers. Type "total" counts sets without a lock check, while any other type skips sets whose
     * container is locked for the pointer's dlType. A skipped set still advances the pointers, so
     * the caller's search moves on.
     */
    private void moveCurrentPointer(Integer bayNo, String bayKey, MOContainer moContainer,
            CurrentPointer currentPointer, CurrentPointerManager currentPointerManager,
            Map<String, Map<Integer, CurrentPointer>> currentPointers, List<Set> craneWorkList, String type) {
        // Dual-lift means workflow "2" with a 20-foot size. The set must hold exactly 2
        // containers; any other count is only logged, and the pointer steps past the container.
        if (moContainer.getWorkFlow().equals("2") && moContainer.getSize().startsWith("2")) {
            //双箱吊
            if (moContainer.getMoContainerSet().size() == 2) {
                // Dual lifts count only in an even bay. In an odd bay, only the current pointer
                // steps past the container.
                if (bayNo % 2 == 0) {
                    if (type.equals("total")) {
                        craneWorkList.add(moContainer.getMoContainerSet());
                    } else {
                        if (!lockContainer(moContainer, currentPointer.getDlType())) {
                            craneWorkList.add(moContainer.getMoContainerSet());
                        }
                    }
                    // Each container in the pair steps the pointer of its own bay, parsed from its
                    // vessel location, with the same above/below suffix as the caller's key.
                    // Example: a container in bay 3 under key "02B" steps the pointer of "3B", row
                    // for row.
                    for (MOContainer moContainer1 : moContainer.getMoContainerSet()) {
                        MOSlotPosition moSlotPosition = new MOSlotPosition(moContainer1.getvLocation());
                        String bayKey1 = moSlotPosition.getBayNo() + "" + bayKey
                                .substring(bayKey.length() - 1, bayKey.length());
                        CurrentPointer currentPointer1 = currentPointers.get(bayKey1).get(moSlotPosition.getRowNo());
                        currentPointerManager.nextCurrentPointer(currentPointer1);
                    }
                } else {
                    currentPointerManager.nextCurrentPointer(currentPointer);
                }
            } else {
                // A set of the wrong size is only logged, and the pointer steps past it so the
                // caller's loop goes on.
                cwpLogger.logDebug("双箱吊工艺编写错误：" + moContainer.getvLocation());
                currentPointerManager.nextCurrentPointer(currentPointer);
            }
        } else if (moContainer.getWorkFlow().equals("1") && moContainer.getSize().startsWith("2")) {
            //单吊20尺
            if (moContainer.getMoContainerSet().size() == 1) {
                // A 20-foot single lift counts only in an odd bay. In either parity, the current
                // pointer steps past it.
                if (bayNo % 2 == 1) {
                    if (type.equals("total")) {
                        craneWorkList.add(moContainer.getMoContainerSet());
                    } else {
                        if (!lockContainer(moContainer, currentPointer.getDlType())) {
                            craneWorkList.add(moContainer.getMoContainerSet());
                        }
                    }
                }
                currentPointerManager.nextCurrentPointer(currentPointer);
            } else {
                cwpLogger.logDebug("20尺单吊工艺编写错误：" + moContainer.getvLocation());
                currentPointerManager.nextCurrentPointer(currentPointer);
            }
        } else if (moContainer.getWorkFlow().equals("1") && moContainer.getSize().startsWith("4")) {
            //单吊40尺
            if (moContainer.getMoContainerSet().size() == 1) {
                // A 40-foot single lift counts only in an even bay. In an odd bay, the container
                // is stepped past without being counted.
                if (bayNo % 2 == 0) {
                    if (type.equals("total")) {
                        craneWorkList.add(moContainer.getMoContainerSet());
                    } else {
                        if (!lockContainer(moContainer, currentPointer.getDlType())) {
                            craneWorkList.add(moContainer.getMoContainerSet());
                        }
                    }
                    for (MOContainer moContainer1 : moContainer.getMoContainerSet()) {
                        MOSlotPosition moSlotPosition = new MOSlotPosition(moContainer1.getvLocation());
                        // The bay number and 1 are added before the string join, so a 40-foot
                        // container in bay 6 under key "06A" gives "7A" and "5A".
                        String bayKey1 = moSlotPosition.getBayNo() + 1 + "" + bayKey
                                .substring(bayKey.length() - 1, bayKey.length());
                        String bayKey2 = moSlotPosition.getBayNo() - 1 + "" + bayKey
                                .substring(bayKey.length() - 1, bayKey.length());
                        CurrentPointer currentPointer1 = currentPointers.get(bayKey1).get(moSlotPosition.getRowNo());
                        // A neighbour pointer steps only when its dlType matches the container's,
                        // so a pointer working the other direction in that bay is left in place.
                        if (currentPointer1.getDlType().equals(moContainer.getDlType())) {
                            currentPointerManager.nextCurrentPointer(currentPointer1);
                        }
                        CurrentPointer currentPointer2 = currentPointers.get(bayKey2).get(moSlotPosition.getRowNo());
                        if (currentPointer2.getDlType().equals(moContainer.getDlType())) {
                            currentPointerManager.nextCurrentPointer(currentPointer2);
                        }
                    }
                } else {
                    currentPointerManager.nextCurrentPointer(currentPointer);
                }
            } else {
                cwpLogger.logDebug("40尺单吊工艺编写错误：" + moContainer.getvLocation());
                currentPointerManager.nextCurrentPointer(currentPointer);
            }
        } else {
            // Containers with an unknown workflow/size pair are only logged, and the pointer
            // steps past them.
            cwpLogger.logDebug("出现没编作业工艺的箱子：" + moContainer.getvLocation());
            currentPointerManager.nextCurrentPointer(currentPointer);
        }

    }

    //生成一个槽位的作业顺序和作业时间
    public Long processOrder(CWPCrane cwpCrane, CWPBay cwpBay, long minWorkTime,
            SmartCwpResults smartCwpResults, CurrentPointerManager currentPointerManager) {
        // The list read here must already be on the hatch for this bay. Reading a list that is not
        // there would fail at the loop.
        CWPHatch cwpHatch = cwpData.getCWPHatchByHatchId(cwpBay.getHatchId());
        int bayNo = cwpBay.getBayNo();
        List<Set> craneWorkList = cwpHatch.getAvailableWorkList(cwpBay.getBayNo());
        // The crane's current time is treated as seconds; it is read here but not advanced on the
        // crane, so the caller has to move it on using the returned cost.
        Long craneStartTime = cwpCrane.getDpCurrentWorkTime();
        long cost = 0L;
        for (Set<MOContainer> moContainers : craneWorkList) {
            Long cur_cost = getContainerCostTime(cwpCrane, moContainers);
            cost += cur_cost;
            // The set that first pushes cost past minWorkTime by at least one mean-efficiency unit
            // is taken back out and the loop stops. Example: minWorkTime 300, mean 120, each set
            // 120: totals 120, 240 and 360 pass, 480 gives 180 ≥ 120, so the result is 360.
            if (cost - minWorkTime >= cwpData.getVesselVisit().getCwpConfiguration().getCraneMeanEfficiency()) {
                cost -= cur_cost;
                break;
            }
            //赋值下次作业的sequence号
            long seq = cwpHatch.getSeq();
            // Every container of one set gets the same sequence number, crane position, move time
            // and time window, since seq is bumped once per set.
            for (MOContainer moContainer : moContainers) {
                cwpCrane.setDpCurrentWorkFlow(moContainer.getWorkFlow());
                moContainer.setMoveOrder(seq);
                moContainer.setCranePosition(cwpBay.getWorkPosition());
                moContainer.setMoveWorkTime(cur_cost.intValue());
                // Seconds are multiplied by 1000 for Date milliseconds. Example: start 1000 and
                // cost 120 give a window of 1,000,000 to 1,120,000 ms.
                moContainer.setWorkingStartTime(new Date(craneStartTime * 1000));
                moContainer.setWorkingEndTime(new Date((craneStartTime + cur_cost) * 1000));
                generateCwpWorkOrderResult(cwpCrane, cwpBay, moContainer, smartCwpResults);

                //移动当前指针越过已作业的箱子
                MOSlotPosition moSlotPosition = new MOSlotPosition(moContainer.getvLocation());
                // A container in an even bay spans the odd bays on both sides, so both of their
                // pointers in this row step past it. Each suffix is taken from the neighbour
                // slot's own above/below value.
                if (moSlotPosition.getBayNo() % 2 == 0) {
                    MOSlotPosition moSlotPosition1 = new MOSlotPosition(moSlotPosition.getBayNo() + 1,
                            moSlotPosition.getRowNo(), moSlotPosition.getTierNo());
                    MOSlotPosition moSlotPosition2 = new MOSlotPosition(moSlotPosition.getBayNo() - 1,
                            moSlotPosition.getRowNo(), moSlotPosition.getTierNo());
                    MOSlot moSlot1 = cwpData.getVesselVisit().getMOVessel().getMOSlotByPosition(moSlotPosition1);
                    MOSlot moSlot2 = cwpData.getVesselVisit().getMOVessel().getMOSlotByPosition(moSlotPosition2);
                    // The bay number and 1 are added before the string join: bay 6 gives keys
                    // starting "7" and "5".
                    String bayKey1 = moSlotPosition.getBayNo() + 1 + "" + moSlot1.getMOSlotPosition().getAboveOrBelow();
                    String bayKey2 = moSlotPosition.getBayNo() - 1 + "" + moSlot2.getMOSlotPosition().getAboveOrBelow();
                    CurrentPointer currentPointer1 = currentPointerManager.getCurrentPointer(bayKey1, moSlotPosition.getRowNo());
                    currentPointerManager.nextCurrentPointer(currentPointer1);
                    CurrentPointer currentPointer2 = currentPointerManager.getCurrentPointer(bayKey2, moSlotPosition.getRowNo());
                    currentPointerManager.nextCurrentPointer(currentPointer2);
                } else {
                    MOSlot moSlot = cwpData.getVesselVisit().getMOVessel().getMOSlotByPosition(moSlotPosition);
                    String bayKey = moSlotPosition.getBayNo() + "" + moSlot.getMOSlotPosition().getAboveOrBelow();
                    CurrentPointer currentPointer = currentPointerManager
                            .getCurrentPointer(bayKey, moSlotPosition.getRowNo());
                    currentPointerManager.nextCurrentPointer(currentPointer);
                }
            }

            // The next set starts when this one ends, and the hatch keeps the next sequence number
            // across calls.
            craneStartTime += cur_cost;
            seq += 1;
            cwpHatch.setSeq(seq);
            cwpHatch.setWorkFlow(cwpCrane.getDpCurrentWorkFlow());
            // Size "4" is saved only for an even bay with workflow "1"; every other case saves
            // "2". getIdxOfPt later matches on this pair.
            String size = bayNo % 2 == 0 && cwpCrane.getDpCurrentWorkFlow().equals("1") ? "4" : "2";
            cwpHatch.setSize(size);
        }
        return cost;
    }

    //生成CWP作业顺序集结果
    private void generateCwpWorkOrderResult(CWPCrane cwpCrane, CWPBay cwpBay, MOContainer moContainer,
            SmartCwpResults smartCwpResults) {
        // One record is emitted per container, so a dual lift gives two records with the same move
        // number, each with a plan amount of 1.
        SmartReCwpWorkOrderInfo smartReCwpWorkOrderInfo = new SmartReCwpWorkOrderInfo();
        smartReCwpWorkOrderInfo.setBerthId(moContainer.getBerthId());
        smartReCwpWorkOrderInfo.setCraneNo(cwpCrane.getCraneNo());
        smartReCwpWorkOrderInfo.setCranePosition(cwpBay.getWorkPosition());
        // The bay number is zero-padded to two digits, so bay 2 is written as "02".
        smartReCwpWorkOrderInfo.setBayNo(String.format("%02d", cwpBay.getBayNo()));
        smartReCwpWorkOrderInfo.setHatchId(cwpBay.getHatchId());
        smartReCwpWorkOrderInfo.setVesselLocation(moContainer.getvLocation());
        smartReCwpWorkOrderInfo.setCszcsizecd(moContainer.getSize());
        smartReCwpWorkOrderInfo.setWorkflow(moContainer.getWorkFlow());
        smartReCwpWorkOrderInfo.setCwpwkmovenum(moContainer.getMoveOrder());
        smartReCwpWorkOrderInfo.setLduldfg(moContainer.getDlType());
        smartReCwpWorkOrderInfo.setWorkingStartTime(moContainer.getWorkingStartTime());
        smartReCwpWorkOrderInfo.setWorkingEndTime(moContainer.getWorkingEndTime());
        smartReCwpWorkOrderInfo.setMoveWorkTime(moContainer.getMoveWorkTime());
        smartReCwpWorkOrderInfo.setQdc(moContainer.getQdc());
        smartReCwpWorkOrderInfo.setPlanAmount(1L);
        smartReCwpWorkOrderInfo.setVpcCntrId(moContainer.getVpcCntrId());
        smartReCwpWorkOrderInfo.setRecycleWiFlag(moContainer.getRecycleWiFlag());
        smartReCwpWorkOrderInfo.setLockFlag(moContainer.getLockFlag());
        smartReCwpWorkOrderInfo.setCwpBlockId(moContainer.getCwpBlockId());
        smartCwpResults.addSmartReCwpWorkOrderInfo(smartReCwpWorkOrderInfo);
    }

    /**
     * The cost of a set comes from its first container in the set's iteration order, floored at
     * the crane mean efficiency. The crane argument is not read.
     */
    private Long getContainerCostTime(CWPCrane cwpCrane, Set<MOContainer> moContainers) {
        Long costTime = null;
        Long meanTime = cwpData.getVesselVisit().getCwpConfiguration().getCraneMeanEfficiency();
        //取第一个箱子的作业时间
        Iterator iterator = moContainers.iterator();
        // An empty set leaves costTime null, so it falls back to the mean efficiency.
        if (iterator.hasNext()) {
            MOContainer moContainer = (MOContainer) iterator.next();
            costTime = moContainer.getCntWorkTime();
        }
        if (costTime != null) {
            // Example: with mean 120, a container time of 90 gives 120 and 150 gives 150.
            costTime = costTime.compareTo(meanTime) > 0 ? costTime : meanTime;
        } else {
            costTime = meanTime;
        }
        // Every container in the set gets the same cost, including the ones whose own time was not
        // read.
        for (MOContainer moContainer : moContainers) {
            moContainer.setCostTime(costTime);
        }
        return costTime;
    }

    /**
     * Sums the set costs and returns 0 for an empty list. Each call also writes costTime onto
     * every container in the list.
     */
    private Long computeWorkTime(List<Set> craneWorkList) {
        Long workTime = 0L;

        for (Set set : craneWorkList) {
            workTime += getContainerCostTime(null, set);
        }
        return workTime;
    }

    /**
     * Returns the first available pointer found in the given blocks for this bay, type and
     * direction, or null when no block has one or the list is empty.
     */
    private CurrentPointer findOneWorkInCWPWorkBlocks(Integer bayNo, String dlType, IProcessType iProcessType,
            Map<String, Map<Integer, CurrentPointer>> currentPointers, CurrentPointerManager currentPointerManager,
            List<CWPWorkBlock> cwpWorkBlocks) {
        CurrentPointer currentPointer = null;
        // Loads search the blocks from last to first, while discharge ("D" or any other value)
        // searches from first to last. The two directions therefore meet the blocks in opposite
        // order.
        if (dlType.equals("L")) {//如果是在生成装船顺序然后从后面的block开始
            for (int i = cwpWorkBlocks.size() - 1; i >= 0; i--) {
                CWPWorkBlock cwpWorkBlock = cwpWorkBlocks.get(i);
                currentPointer = cwpWorkBlock.getFirstAvailableCurrentPointer(bayNo, dlType, iProcessType,
                        currentPointers, currentPointerManager);
                if (currentPointer != null) {
                    break;
                }
            }
        } else {
            for (CWPWorkBlock cwpWorkBlock : cwpWorkBlocks) {
                currentPointer = cwpWorkBlock.getFirstAvailableCurrentPointer(bayNo, dlType, iProcessType,
                        currentPointers, currentPointerManager);
                if (currentPointer != null) {
                    break;
                }
            }
        }
        return currentPointer;
    }

    /**
     * True when any process type in the list finds work. It does not stop early, so every type is
     * tried, and an empty list gives false.
     */
    private boolean hasWorkInCWPWorkBlocks(Integer bayNo, String dlType, List<IProcessType> PTList,
            Map<String, Map<Integer, CurrentPointer>> currentPointers, CurrentPointerManager currentPointerManager,
            List<CWPWorkBlock> cwpWorkBlocks) {
        boolean hasWork = false;
        for (IProcessType iProcessType : PTList) {
            CurrentPointer currentPointer = findOneWorkInCWPWorkBlocks(bayNo, dlType, iProcessType, currentPointers,
                    currentPointerManager, cwpWorkBlocks);
            if (currentPointer != null) {
                hasWork = true;
            }
        }
        return hasWork;
    }

}
