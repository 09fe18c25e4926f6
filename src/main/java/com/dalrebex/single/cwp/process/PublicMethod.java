/*
 * Static helpers shared by the crane-scheduling process steps, working on bays, cranes, machines
 * and DP results reached through a CWPData. Several methods scan bays in windows twice the
 * configured craneSafeSpan wide, to count roads, split bays into roads or pick the heaviest
 * window. These scans stop at the first bay at least that far from the window start, so they treat
 * the bay list as ordered by ascending work position. Others read the DP traceback pairs, crane
 * number first and bay number second, to find a crane's bay, a bay's crane or a neighbour's bay.
 * CWPData also carries shared state: initDpCraneSelectBayWorkTime fills its crane-bay selection
 * list, analyzeCraneThroughMachine and setCraneSelectNoneBay update those entries in place, and
 * clearCraneAndBay resets DP fields on cranes and bays.
 */
package com.dalrebex.single.cwp.process;

import com.dalrebex.entity.CWPBay;
import com.dalrebex.entity.CWPConfiguration;
import com.dalrebex.entity.CWPCrane;
import com.dalrebex.entity.CWPCraneAddOrDelInfo;
import com.dalrebex.entity.CWPMachine;
import com.dalrebex.entity.CWPSchedule;
import com.dalrebex.single.cwp.cwpvessel.CWPData;
import com.dalrebex.single.cwp.dp.DPCraneSelectBay;
import com.dalrebex.single.cwp.dp.DPPair;
import com.dalrebex.single.cwp.dp.DPResult;
import com.dalrebex.utils.CalculateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 封装一些实现中经常用到的方法
 */
class PublicMethod {

    /**
     * 获取当前总作业时间
     */
    static long getCurTotalWorkTime(List<CWPBay> cwpBays) {
        // Sums the current total work time of every bay in the list; an empty list gives 0.
        long wt = 0L;
        for (CWPBay cwpBay : cwpBays) {
            wt = wt + cwpBay.getDpCurrentTotalWorkTime();
        }
        return wt;
    }

    /**
     * 获取贝位一条通道能分配的最多起重机数量
     * 往后数，数到不能跨为止
     */
    static int getMaxCraneNum(List<CWPBay> cwpBays, CWPData cwpData) {
        CWPConfiguration cwpConfiguration = cwpData.getVesselVisit().getCwpConfiguration();
        // The window width is twice the configured safe span. For example, a safe span of 1.5
        // gives 3.0, so two bays 3.0 apart fall into different windows.
        double craneSafeSpan = 2.0 * cwpConfiguration.getCraneSafeSpan();
        int j = 0, maxCraneNum = 0;
        // Each window starts at a bay with work and covers every later bay closer than the width,
        // whatever that bay's work time. Example with width 3.0 and working bays at 0, 1, 2, 4 and
        // 5: the first window stops at 4 (distance 4), and the second starts there and runs to the
        // end, giving 2.
        while (j < cwpBays.size()) {
            CWPBay cwpBayJ = cwpBays.get(j);
            if (cwpBayJ.getDpCurrentTotalWorkTime() > 0) {
                int k;
                for (k = j; k < cwpBays.size(); k++) {
                    CWPBay cwpBayK = cwpBays.get(k);
                    double distance = CalculateUtil.sub(cwpBayK.getWorkPosition(), cwpBayJ.getWorkPosition());
                    if (distance >= craneSafeSpan) {
                        break;
                    }
                }
                // Jumping to the first bay outside the window keeps the bays inside it from
                // starting another window.
                j = k;
                maxCraneNum ++;
            } else {
                j ++;
            }
        }
        return maxCraneNum;
    }

    /**
     *  按两倍安全跨距把有作业量的贝位划分成各条作业通道
     */
    static List<List<CWPBay>> getEveryRoadBayList(List<CWPBay> cwpBays, CWPData cwpData) {
        CWPConfiguration cwpConfiguration = cwpData.getVesselVisit().getCwpConfiguration();
        double craneSafeSpan = 2.0 * cwpConfiguration.getCraneSafeSpan();
        Map<Integer, List<CWPBay>> everyRoadBayMap = new HashMap<>();
        Integer count = 0;
        int j = 0;
        // Uses the same windows as getMaxCraneNum, so for the same input the number of lists
        // equals the count that method returns. Each list keeps only the bays with work; zero-work
        // bays inside a window are skipped but still fall within its range.
        while (j < cwpBays.size()) {
            CWPBay cwpBayJ = cwpBays.get(j);
            if (cwpBayJ.getDpCurrentTotalWorkTime() > 0) {
                int k = j;
                // count is post-incremented, so the new list's key is count - 1, which the add
                // below uses. Keys run 0, 1, 2 in window order.
                everyRoadBayMap.put(count++, new ArrayList<>());
                for (; k < cwpBays.size(); k++) {
                    CWPBay cwpBayK;
                    cwpBayK = cwpBays.get(k);
                    double distance = CalculateUtil.sub(cwpBayK.getWorkPosition(), cwpBayJ.getWorkPosition());
                    if (distance >= craneSafeSpan) {
                        break;
                    }
                    if(cwpBayK.getDpCurrentTotalWorkTime() > 0){
                        everyRoadBayMap.get(count - 1).add(cwpBayK);
                    }
                }
                j = k;
            } else {
                j ++;
            }
        }
        return new ArrayList<>(everyRoadBayMap.values());
    }

    /**
     * 得到能工作的起重机list
     */
    static List<CWPCrane> getAvailableCraneList(List<CWPCrane> cwpCranes) {
        // Keeps the input order and drops only cranes under maintenance.
        List<CWPCrane> cwpCraneList = new ArrayList<>();
        for (CWPCrane cwpCrane : cwpCranes) {
            if (!cwpCrane.isMaintainNow()) {
                cwpCraneList.add(cwpCrane);
            }
        }
        return cwpCraneList;
    }


    /**
     * 分析起重机从作业起始位置移动到该贝位时是否跨过机械设备
     */
    static boolean craneThroughMachineInMoveRange(CWPCrane cwpCrane, CWPBay cwpBay, CWPData cwpData) {
        // 获取机械设备
        boolean isThroughMachine = false;
        // 只进行跨机械设备分析，不改变相关数据
        List<CWPMachine> cwpMachines = cwpData.getAllMachines();
        double machinePo;
        for (CWPMachine cwpMachine : cwpMachines) {
            machinePo = cwpMachine.getMachinePosition();
            // Only one direction is checked: a machine must lie strictly above
            // getDpWorkPositionFrom and strictly below the bay position. A bay at or below the
            // start position therefore always gives false, and a machine exactly at either end
            // does not count.
            if (machinePo > cwpCrane.getDpWorkPositionFrom() && machinePo < cwpBay.getWorkPosition()) {
                isThroughMachine = true;
            }
        }
        return isThroughMachine;
    }

    /**
     * True only when the remaining work plus additionalTime is strictly below the capacity of the
     * non-maintenance cranes over the allowed vessel time. Example: 3 available cranes and a
     * vessel time of 3600 give a capacity of 10800, so a total of 10000 passes and a total of
     * 10800 does not.
     */
    static boolean meetVesselTime(List<CWPCrane> cwpCranes, List<CWPBay> cwpBays, long additionalTime, CWPData cwpData) {
        int effectiveCraneNum = getAvailableCraneList(cwpCranes).size();
        long totalWorkTime = getCurTotalWorkTime(cwpBays) + additionalTime;
        CWPSchedule cwpSchedule = cwpData.getVesselVisit().getCwpSchedule();
        // 得到允许占用的船时
        long vesselTime = cwpSchedule.getVesselTime();
        // The int crane count is widened to long before multiplying, so the product is computed in
        // long.
        long workTime = effectiveCraneNum * vesselTime;
        return totalWorkTime < workTime;
    }

    /**
     * 清除掉之前的方案
     */
    static void clearCraneAndBay(List<CWPCrane> cwpCranes, List<CWPBay> cwpBays) {
        for (CWPBay cwpBay : cwpBays) {
            cwpBay.setDividedBay(false);
        }
        for (CWPCrane cwpCrane : cwpCranes) {
            cwpCrane.setDpWorkBayNoFrom(null);
            cwpCrane.setDpWorkBayNoTo(null);
            cwpCrane.setDpWorkTimeFrom(0L);
            cwpCrane.setDpWorkTimeTo(0L);
            // Cranes under maintenance keep their DP work positions through the reset. Every other
            // field here is cleared for every crane.
            if(!cwpCrane.isMaintainNow()){
                cwpCrane.setDpWorkPositionFrom(null);
                cwpCrane.setDpWorkPositionTo(null);
            }
        }
    }

    /**
     * 为每个起重机和贝位的组合初始化DPCraneSelectBay信息
     */
    static void initDpCraneSelectBayWorkTime(List<CWPCrane> cwpCranes, List<CWPBay> cwpBays, CWPData cwpData) {
        // Appends one entry per crane and bay pair to CWPData's list, crane by crane, so 2 cranes
        // and 3 bays add 6 entries. The list is not cleared first, so a second call adds a second
        // set.
        for (CWPCrane cwpCrane : cwpCranes) {
            for (CWPBay cwpBay : cwpBays) {
                cwpData.getDpCraneSelectBays().add(new DPCraneSelectBay(
                        new DPPair<>(cwpCrane.getCraneNo(), cwpBay.getBayNo())));
            }
        }
    }

    /**
     * 分析是否跨过机械设备
     */
    static void analyzeCraneThroughMachine(List<DPCraneSelectBay> dpCraneSelectBays, CWPData cwpData) {
        for (DPCraneSelectBay dpCraneSelectBay : dpCraneSelectBays) {
            // initDpCraneSelectBayWorkTime builds pairs with the crane number first and the bay
            // number second, matching these casts. Pairs naming an unknown crane or bay are
            // skipped and keep their previous flag.
            CWPCrane cwpCrane = cwpData.getCWPCraneByCraneNo((String) dpCraneSelectBay.getDpPair().getFirst());
            CWPBay cwpBay = cwpData.getCWPBayByBayNo((Integer) dpCraneSelectBay.getDpPair().getSecond());
            if (cwpCrane == null || cwpBay == null) {
                continue;
            }
            // 获取机械设备
            boolean isThroughMachine = false;
            List<CWPMachine> cwpMachines = cwpData.getAllMachines();
            double machinePo;
            for (CWPMachine cwpMachine : cwpMachines) {
                machinePo = cwpMachine.getMachinePosition();
                // Unlike craneThroughMachineInMoveRange, both directions count and the crane's
                // current position is used. A machine strictly between the crane and the bay on
                // either side sets the flag; a machine exactly at either position does not.
                if (machinePo > cwpBay.getWorkPosition() && machinePo < cwpCrane.getDpCurrentWorkPosition() ||
                        machinePo > cwpCrane.getDpCurrentWorkPosition() && machinePo < cwpBay.getWorkPosition()) {
                    isThroughMachine = true;
                }
            }
            dpCraneSelectBay.setThroughMachine(isThroughMachine);
        }
    }


    /**
     * 起重机移动范围内（不含上次所选贝位）贝位的最大当前作业时间
     */
    static long getMaxDpCurTotalWorkTimeInCraneMoveRange(CWPCrane cwpCrane, CWPBay cwpBayLast, List<CWPBay> cwpBays) {
        Long max = 0L;
        for (CWPBay cwpBay : cwpBays) {
            // compareTo > -1 and < 1 make the range inclusive at both ends, from
            // getDpWorkPositionFrom to getDpWorkPositionTo.
            if (cwpBay.getWorkPosition().compareTo(cwpCrane.getDpWorkPositionFrom()) > -1 &&
                    cwpBay.getWorkPosition().compareTo(cwpCrane.getDpWorkPositionTo()) < 1) {
                // The last selected bay is excluded by bay number; with no last bay, every bay in
                // range counts. Example: bays in range with work 100, 300 and 200, where the 300
                // one was last selected, give 200. If no bay is in range, the result is 0.
                if (cwpBayLast != null) {
                    if (!cwpBay.getBayNo().equals(cwpBayLast.getBayNo())) {
                        max = Math.max(max, cwpBay.getDpCurrentTotalWorkTime());
                    }
                } else {
                    max = Math.max(max, cwpBay.getDpCurrentTotalWorkTime());
                }
            }
        }
        return max;
    }

    // 起重机移动范围内（不含上次所选贝位）选择贝位的最大DP作业时间
    static long getMaxDpWorkTimeInCraneMoveRange(CWPCrane cwpCrane, CWPBay cwpBayLast, List<CWPBay> cwpBays, List<DPCraneSelectBay> dpCraneSelectBays) {
        Long max = 0L;
        for (CWPBay cwpBay : cwpBays) {
            if (cwpBay.getWorkPosition().compareTo(cwpCrane.getDpWorkPositionFrom()) > -1 &&
                    cwpBay.getWorkPosition().compareTo(cwpCrane.getDpWorkPositionTo()) < 1) {
                DPPair dpPair = new DPPair<>(cwpCrane.getCraneNo(), cwpBay.getBayNo());
                // Bays in range whose crane-bay pair has no entry in the list are skipped rather
                // than counted as 0.
                DPCraneSelectBay dpCraneSelectBay = DPCraneSelectBay.getDpCraneSelectBayByPair(dpCraneSelectBays, dpPair);
                if (dpCraneSelectBay != null) {
                    if (cwpBayLast != null) {
                        if (!cwpBay.getBayNo().equals(cwpBayLast.getBayNo())) {
                            max = Math.max(max, dpCraneSelectBay.getDpWorkTime());
                        }
                    } else {
                        max = Math.max(max, dpCraneSelectBay.getDpWorkTime());
                    }
                }
            }
        }
        return max;
    }


    /**
     * 找出DP结果中没有选择贝位的可用起重机
     */
    static List<CWPCrane> getUnselectedCranesInDpResult(List<CWPCrane> cwpCranes, DPResult dpResult) {
        List<CWPCrane> cwpCraneList = new ArrayList<>();
        for (CWPCrane cwpCrane : cwpCranes) {
            // Returns the existing, working cranes the DP left without a bay. Cranes under
            // maintenance, currently through a machine or newly added are excluded even when they
            // have no pair in the traceback.
            if (!cwpCrane.isMaintainNow() && !cwpCrane.isThroughMachineNow()&& !cwpCrane.getNewAddCrane() &&
                    getSelectBayNoInDpResult(cwpCrane.getCraneNo(), dpResult) == null) {
                cwpCraneList.add(cwpCrane);
            }
        }
        return cwpCraneList;
    }

    /**
     * Returns the bay of the first traceback pair whose crane number matches, or null when the
     * crane was given no bay.
     */
    static Integer getSelectBayNoInDpResult(String craneNo, DPResult dpResult){
        for (DPPair dpPair : dpResult.getDpTraceBack()) {
            String craneNo1 = (String) dpPair.getFirst();
            if (craneNo1.equals(craneNo)) {
                return (Integer) dpPair.getSecond();
            }
        }
        return null;
    }

    /**
     * Mirror of getSelectBayNoInDpResult: returns the crane of the first pair whose bay number
     * matches, or null.
     */
    static String getSelectCraneNoInDpResult(Integer bayNo, DPResult dpResult) {
        for (DPPair dpPair : dpResult.getDpTraceBack()) {
            Integer bayNo1 = (Integer) dpPair.getSecond();
            if (bayNo1.equals(bayNo)) {
                return (String) dpPair.getFirst();
            }
        }
        return null;
    }

    static boolean isFirstOrLastCrane(String craneNo, CWPData cwpData) {
        // A crane with no neighbour on either side counts, so a lone crane is both first and last
        // and gives true.
        return cwpData.getFrontCWPCrane(craneNo) == null || cwpData.getNextCWPCrane(craneNo) == null;
    }

    /**
     * 返回作业量最多的list
     */
    static List<CWPBay> getMaxDpCurTotalWorkTimeCWPBayList(List<CWPBay> cwpBays, CWPData cwpData) {
        CWPConfiguration cwpConfiguration = cwpData.getVesselVisit().getCwpConfiguration();
        double craneSafeSpan = 2.0 * cwpConfiguration.getCraneSafeSpan();
        long maxWorkTime = Long.MIN_VALUE;
        List<CWPBay> maxCwpBayList = new ArrayList<>();
        // Unlike the road-counting scans, every working bay starts its own window, so windows
        // overlap and the heaviest window anywhere in the list is found.
        for (int j = 0; j < cwpBays.size(); j++) {
            CWPBay cwpBayJ = cwpBays.get(j);
            if (cwpBayJ.getDpCurrentTotalWorkTime() > 0) {
                int k = j;
                Long tempWorkTime = 0L;
                List<CWPBay> tempCwpBayList = new ArrayList<>();
                while (k < cwpBays.size()) {
                    CWPBay cwpBayK = cwpBays.get(k);
                    double distance = CalculateUtil.sub(cwpBayK.getWorkPosition(), cwpBayJ.getWorkPosition());
                    if (distance < craneSafeSpan) {
                        // Key bays stay in the window even with no work; they add 0 to its total
                        // but appear in the returned list.
                        if (cwpBayK.getDpCurrentTotalWorkTime() > 0 ||
                                (cwpBayK.getDpCurrentTotalWorkTime() == 0 && cwpBayK.isKeyBay())) { // 关键箱位 箱量为0
                            tempWorkTime += cwpBayK.getDpCurrentTotalWorkTime();
                            tempCwpBayList.add(cwpBayK);
                        }
                    }
                    // A window is compared once a bay beyond the span is reached, or at the last
                    // bay, so a window that runs to the end of the list is considered too.
                    if (distance >= craneSafeSpan || k == cwpBays.size() - 1) {
                        // Strictly greater means a tie keeps the earlier window. Example with
                        // width 3.0 and work 50 at 0, 50 at 2 and 80 at 4: the window from 0
                        // totals 100, the window from 2 covers bays 2 and 4 for 130 and wins. With
                        // no working bay, the list stays empty.
                        if (tempWorkTime > maxWorkTime) {
                            maxWorkTime = tempWorkTime;
                            maxCwpBayList.clear();
                            maxCwpBayList.addAll(tempCwpBayList);
                        }
                        break;
                    }
                    k ++;
                }
            }
        }
        return maxCwpBayList;
    }

    /**
     * 找出cwpBayL远离cwpBay一侧、安全跨距内有作业量的贝位
     */
    static List<CWPBay> getSideCwpBayListInSafeSpan(CWPBay cwpBay, CWPBay cwpBayL, CWPData cwpData) {
        CWPConfiguration cwpConfiguration = cwpData.getCwpConfiguration();
        double craneSafeSpan = 2.0 * cwpConfiguration.getCraneSafeSpan();
        List<CWPBay> cwpBayList = new ArrayList<>();
        if (cwpBay == null || cwpBayL == null) {
            return cwpBayList;
        }
        List<CWPBay> cwpBays = cwpData.getAllBays();
        for (CWPBay cwpBay1 : cwpBays) {
            if (cwpBay1.getDpCurrentTotalWorkTime() > 0) {
                double distance = CalculateUtil.sub(cwpBay1.getWorkPosition(), cwpBayL.getWorkPosition());
                // The side is chosen by where cwpBay lies. If cwpBay is below cwpBayL, working
                // bays strictly above cwpBayL and less than the width away are kept, and the
                // reverse applies if it is above; equal positions give an empty list. Example with
                // width 6: cwpBay at 10 and cwpBayL at 20 keep the working bays in (20, 26).
                if (cwpBay.getWorkPosition().compareTo(cwpBayL.getWorkPosition()) < 0){
                    if(distance > 0 && distance < craneSafeSpan){
                        cwpBayList.add(cwpBay1);
                    }
                } else if(cwpBay.getWorkPosition().compareTo(cwpBayL.getWorkPosition()) > 0) {
                    if(distance < 0 && distance > -craneSafeSpan){
                        cwpBayList.add(cwpBay1);
                    }
                }
            }
        }
        return cwpBayList;
    }

    static CWPBay getSideCwpBayInSafeSpan(String side, CWPBay cwpBay, CWPData cwpData) {
        CWPConfiguration cwpConfiguration = cwpData.getCwpConfiguration();
        double craneSafeSpan = 2.0 * cwpConfiguration.getCraneSafeSpan();
        if (cwpBay == null) {
            return null;
        }
        List<CWPBay> cwpBays = cwpData.getAllBays();
        // RIGHT returns the first bay in list order at or beyond the position plus the width; LEFT
        // scans from the end for the first bay at or below the position minus the width. With bays
        // in ascending order these are the nearest such bays, so width 6 from position 10 gives
        // the first bay at 16 or above. Any other side string gives null.
        if ("RIGHT".equals(side)) {
            for (CWPBay cwpBay1 : cwpBays) {
                double boundPosition = CalculateUtil.add(cwpBay.getWorkPosition(), craneSafeSpan);
                if (cwpBay1.getWorkPosition() >= boundPosition) {
                    return cwpBay1;
                }
            }
        } else if ("LEFT".equals(side)) {
            for (int j = cwpBays.size() - 1; j >= 0; j--) {
                CWPBay cwpBay1 = cwpBays.get(j);
                double boundPosition = CalculateUtil.sub(cwpBay.getWorkPosition(), craneSafeSpan);
                if (cwpBay1.getWorkPosition() <= boundPosition) {
                    return cwpBay1;
                }
            }
        }
        return null;
    }

    /**
     * Neighbours are taken by index in the traceback, not by position: LEFT gives the bay of the
     * pair before the crane's pair, and RIGHT the bay of the pair after it. A crane at that end of
     * the traceback, an unknown crane or any other side string gives null.
     */
    static Integer getLeftOrRightBayNoInDpResult(String side, String craneNo, DPResult dpResult) {
        for (int i = 0; i < dpResult.getDpTraceBack().size(); i++) {
            DPPair dpPair = dpResult.getDpTraceBack().get(i);
            if(craneNo.equals(dpPair.getFirst())){
                if (("LEFT").equals(side)){
                    if(i - 1 >= 0){
                        return (Integer) dpResult.getDpTraceBack().get(i - 1).getSecond();
                    }
                } else if (("RIGHT").equals(side)){
                    if(i + 1 < dpResult.getDpTraceBack().size()){
                        return (Integer) dpResult.getDpTraceBack().get(i + 1).getSecond();
                    }
                }
            }
        }
        return null;
    }

    static CWPBay getSideCwpBay(String side, Integer bayNo, CWPData cwpData) {
        if (bayNo == null) {
            return null;
        }
        List<CWPBay> cwpBays = cwpData.getAllBays();
        // Neighbours come from the list order of getAllBays: LEFT returns the bay just before the
        // one with this bay number, and RIGHT the one just after. An edge bay on that side, an
        // unknown number or a null number gives null.
        for (int j = 0; j < cwpBays.size(); j++) {
            CWPBay cwpBay = cwpBays.get(j);
            if ("LEFT".equals(side)) {
                if(j - 1 >= 0 && cwpBay.getBayNo().equals(bayNo)){
                    return cwpBays.get(j - 1);
                }
            } else if ("RIGHT".equals(side)){
                if(j + 1 < cwpBays.size() && cwpBay.getBayNo().equals(bayNo)){
                    return cwpBays.get(j + 1);
                }
            }
        }
        return null;
    }

    static CWPCrane getSideCWPCrane(String side, String craneNo, CWPData cwpData) {
        // 获取所有cwpCrane
        List<CWPCrane> cwpCraneList = cwpData.getAllCranes();
        // Applies the same index rule as getSideCwpBay to the order of getAllCranes.
        for (int i = 0; i < cwpCraneList.size(); i++) {
            if (cwpCraneList.get(i).getCraneNo().equals(craneNo)) {
                if ("LEFT".equals(side)) {
                    if (i - 1 >= 0) {
                        return cwpCraneList.get(i - 1);
                    }
                } else if ("RIGHT".equals(side)) {
                    if (i + 1 < cwpCraneList.size()) {
                        return cwpCraneList.get(i + 1);
                    }
                }
            }
        }
        return null;
    }

    /**
     * 找同一个舱盖板的偶数箱位
     */
    static CWPBay getBigCWPBay(CWPBay cwpBayL, CWPData cwpData){
        if (cwpBayL != null) {
            List<CWPBay> cwpBays = cwpData.getAllBays();
            for (CWPBay cwpBay : cwpBays) {
                // Returns the first even-numbered bay sharing cwpBayL's hatch, which can be
                // cwpBayL itself when its own number is even. Returns null when there is none or
                // cwpBayL is null.
                if (cwpBay.getBayNo() % 2 == 0 && cwpBay.getHatchId().equals(cwpBayL.getHatchId())) {
                    return cwpBay;
                }
            }
        }
        return null;
    }

    /**
     * 将该起重机所有选择贝位的作业时间置0
     */
    static void setCraneSelectNoneBay(CWPCrane cwpCraneSide, List<DPCraneSelectBay> dpCraneSelectBays) {
        for (DPCraneSelectBay dpCraneSelectBay : dpCraneSelectBays) {
            // The entries stay in the list, now with a work time of 0 for every bay of this crane.
            if(dpCraneSelectBay.getDpPair().getFirst().equals(cwpCraneSide.getCraneNo())){
                dpCraneSelectBay.setDpWorkTime(0L);
            }
        }
    }

    // 获取箱位表中的最大箱位
    public static Integer getMaxBayNo(List<CWPBay> cwpBays) {
        // An empty list returns Integer.MIN_VALUE here and Integer.MAX_VALUE from getMinBayNo, so
        // callers must read those values as meaning there is no bay.
        Integer max = Integer.MIN_VALUE;
        for (CWPBay cwpBay : cwpBays) {
            if (cwpBay.getBayNo().compareTo(max) > 0) {
                max = cwpBay.getBayNo();
            }
        }
        return max;
    }

    // 获取箱位表中的最小箱位
    public static Integer getMinBayNo(List<CWPBay> cwpBays) {
        Integer min = Integer.MAX_VALUE;
        for (CWPBay cwpBay : cwpBays) {
            if (cwpBay.getBayNo().compareTo(min) < 0) {
                min = cwpBay.getBayNo();
            }
        }
        return min;
    }

    // 根据addOrDelDate对cwpCraneAddOrDelInfoList进行排序
    public static void sortCWPCraneAddOrDelInfoListByTime(List<CWPCraneAddOrDelInfo> cwpCraneAddOrDelInfoList) {
        // Sorts in place by ascending addOrDelDate. Collections.sort is stable, so entries with
        // equal dates keep their relative order.
        Collections.sort(cwpCraneAddOrDelInfoList, new Comparator<CWPCraneAddOrDelInfo>() {
            @Override
            public int compare(CWPCraneAddOrDelInfo o1, CWPCraneAddOrDelInfo o2) {
                return o1.getAddOrDelDate().compareTo(o2.getAddOrDelDate());
            }
        });
    }
}
