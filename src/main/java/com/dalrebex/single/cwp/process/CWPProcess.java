/*
 * Simulates crane work on one vessel in time steps measured in seconds. processCWP sets the start
 * time, drops finished maintenance plans, lays out kept orders of cranes already working, picks
 * how many cranes to use, and then runs processLoop. Each loop pass refreshes bay work amounts,
 * splits the bays among the usable cranes, sets a DP weight for each (crane, bay) pair, and runs
 * the DP. The chosen cranes then work until the step ends, which is the earliest crane finish or a
 * crossing, maintenance or add/delete event. Cranes, bays and weights are shared through cwpData,
 * so the steps must keep this order.
 */
package com.dalrebex.single.cwp.process;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.CWPBay;
import com.dalrebex.entity.CWPCrane;
import com.dalrebex.entity.CWPCraneAddOrDelInfo;
import com.dalrebex.entity.CWPCraneMaintainPlan;
import com.dalrebex.entity.CWPCranePool;
import com.dalrebex.entity.CWPSchedule;
import com.dalrebex.log.CWPLogger;
import com.dalrebex.log.CWPLoggerFactory;
import com.dalrebex.single.cwp.cwpvessel.CWPData;
import com.dalrebex.single.cwp.cwpvessel.CWPVessel;
import com.dalrebex.single.cwp.dp.DP;
import com.dalrebex.single.cwp.dp.DPCraneSelectBay;
import com.dalrebex.single.cwp.dp.DPPair;
import com.dalrebex.single.cwp.dp.DPResult;
import com.dalrebex.utils.LogPrinter;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * CWP推算主流程：按步长循环，每步用DP为桥吊选倍，并让所选桥吊作业到步长结束，直到没有可作业的箱子。
 * 时间单位为秒。
 */
public class CWPProcess {

    /**
     * Sentinel meaning no step was found. Any step still at or above it after the event checks
     * ends the loop.
     */
    private static final long NO_STEP = Long.MAX_VALUE / 4;     // 没有可作业的倍时的步长
    private static final long CROSS_MACHINE_TIME = 1800L;       // 桥吊穿越机械所需时间(秒)
    /**
     * The idle counter resets whenever any crane does work. The loop stops on the 1001st
     * consecutive pass in which no crane moved.
     */
    private static final int MAX_IDLE_STEPS = 1000;
    /**
     * 2^40 = 1,099,511,627,776. It becomes the weight of a busy crane's current bay, so that bay
     * outweighs any normal weight below 2^40.
     */
    private static final long BUSY_WEIGHT = 1L << 40;           // 还在作业中的桥吊在当前倍的DP权重

    private CWPLogger cwpLogger = CWPLoggerFactory.getCWPLogger();
    private CWPData cwpData;
    private MethodParameter methodParameter;
    private VesselVisit vesselVisit;
    private CWPVessel cwpVessel;

    public CWPProcess(CWPData cwpData, MethodParameter methodParameter) {
        this.cwpData = cwpData;
        this.methodParameter = methodParameter;
        this.vesselVisit = cwpData.getVesselVisit();
    }

    public void processCWP() {
        cwpVessel = new CWPVessel(cwpData);
        cwpVessel.initCwpData();
        for (CWPCrane cwpCrane : vesselVisit.getAllCWPCranes()) {
            cwpData.addCWPCrane(cwpCrane);
        }
        CWPSchedule cwpSchedule = vesselVisit.getCwpSchedule();
        // Dates are in milliseconds; dividing by 1000 gives the seconds used everywhere in the
        // loop.
        long start = cwpSchedule.getPlanBeginWorkTime().getTime() / 1000;
        if (cwpData.getDoWorkCwp()) {
            // In the work phase the simulation never starts before the current wall-clock time.
            start = Math.max(start, System.currentTimeMillis() / 1000);
        }
        cwpData.setCwpCurrentTime(start);
        // 维护计划：丢弃推算开始前已结束的，开始时正在进行的使桥机处于维护状态(作业阶段的开始晚于计划开工时间)
        for (CWPCrane cwpCrane : cwpData.getAllCranes()) {
            List<CWPCraneMaintainPlan> plans = cwpCrane.getAllCWPCraneMaintainPlans();
            // Only leading plans are examined, and the loop re-reads the head of plans.
            // removeCWPCraneMaintainPlan must therefore shrink this same list, or the loop would
            // not end.
            while (!plans.isEmpty() && plans.get(0).getMaintainEndTime().getTime() / 1000 <= start) {
                cwpCrane.removeCWPCraneMaintainPlan(plans.get(0));
            }
            // For example, with start 1000, a plan running from 900 to 2000 makes the crane
            // maintaining and broken down from the first pass.
            boolean maintainNow = !plans.isEmpty() && plans.get(0).getMaintainStartTime().getTime() / 1000 <= start;
            cwpCrane.setMaintainNow(maintainNow);
            cwpCrane.setBreakdown(maintainNow);
        }
        for (CWPCrane cwpCrane : cwpData.getAllCranes()) {
            // The kept time exists only in the work phase and is the seconds the crane still needs
            // for its kept orders. With start 1000 and keptTime 600, the crane is first free at
            // 1600.
            Long keptTime = cwpData.getDoWorkCwp() ? vesselVisit.getCraneTimeMap().get(cwpCrane.getCraneNo()) : null;
            cwpCrane.setDpCurrentWorkTime(start + (keptTime == null ? 0L : keptTime));
            if (keptTime != null) {
                // 保留指令从开始时间起依次作业(CWPResultProcess.processCranePlanInfo据此生成作业块)
                long t = start;
                // Kept containers are laid end to end from start. Intervals of 120 and 90 from
                // 1000 give 1000–1120 and 1120–1210.
                for (SmartVesselContainerInfo keptCnt : vesselVisit.getCranePlanCntMap().get(cwpCrane.getCraneNo())) {
                    keptCnt.setWorkingStartTime(new Date(t * 1000));
                    t += keptCnt.getContainerWorkInterval();
                    keptCnt.setWorkingEndTime(new Date(t * 1000));
                }
            }
        }
        List<CWPBay> cwpBays = cwpData.getAllBays();
        for (CWPBay cwpBay : cwpBays) {
            // The full and current totals begin equal; the loop refreshes the current one on every
            // pass.
            Long t = cwpVessel.getTotalWorkTime(cwpBay.getBayNo());
            cwpBay.setDpTotalWorkTime(t);
            cwpBay.setDpCurrentTotalWorkTime(t);
        }
        LogPrinter.printBayWorkTime(cwpBays);
        // Crane selection marks the cranes to consider through setCurDpConsider before the
        // select-bay weights are initialised and the loop starts.
        selectCranes(cwpBays, start);
        PublicMethod.initDpCraneSelectBayWorkTime(cwpData.getAllCranes(), cwpBays, cwpData);

        processLoop(cwpBays);

        cwpVessel.generateResult();
    }

    // 计划阶段选桥吊：满足船时的最少桥吊数，不超过桥机池数量和通道数
    private void selectCranes(List<CWPBay> cwpBays, long start) {
        List<CWPCranePool> cranePools = new ArrayList<>();
        List<CWPCrane> cwpCranes = new ArrayList<>();
        for (CWPCranePool cwpCranePool : vesselVisit.getAllCWPCranePools()) {
            // A pool entry is used only if its crane exists in cwpData and it has no start time or
            // a start not after start. Pool order fixes the crane order that the count below takes
            // from.
            CWPCrane cwpCrane = cwpData.getCWPCraneByCraneNo(cwpCranePool.getCraneNo());
            // 加机时间在开始之后的桥吊，等加机时再加入
            if (cwpCrane != null && (cwpCranePool.getWorkStartTime() == null
                    || cwpCranePool.getWorkStartTime().getTime() / 1000 <= start)) {
                cranePools.add(cwpCranePool);
                cwpCranes.add(cwpCrane);
            }
        }
        // The count is capped by both the usable cranes and PublicMethod.getMaxCraneNum.
        int maxNum = Math.min(cwpCranes.size(), PublicMethod.getMaxCraneNum(cwpBays, cwpData));
        int num = maxNum;
        // Tries 1 to maxNum-1 cranes and keeps the first count for which meetVesselTime holds.
        // With maxNum 4 and a pass at 2, num becomes 2. Without a planned end time, or if no
        // smaller count passes, num stays maxNum.
        for (int i = 1; i < maxNum && vesselVisit.getCwpSchedule().getPlanEndWorkTime() != null; i++) {
            if (PublicMethod.meetVesselTime(cwpCranes.subList(0, i), cwpBays, 0L, cwpData)) {
                num = i;
                break;
            }
        }
        for (int i = 0; i < cwpCranes.size(); i++) {
            // 作业阶段有保留指令的桥吊正在作业，也参与推算
            if (i < num || vesselVisit.getCraneTimeMap().containsKey(cwpCranes.get(i).getCraneNo())) {
                cwpCranes.get(i).setCurDpConsider(true);
            }
        }
        LogPrinter.printSelectedCrane(cranePools.subList(0, num));
    }

    private void processLoop(List<CWPBay> cwpBays) {
        // A null start makes the first set comparison unequal, which forces a range division on
        // the first pass.
        Set<String> lastCraneNos = null;
        int idleSteps = 0;
        while (true) {
            long now = cwpData.getCwpCurrentTime();
            // 1.本次需要考虑的桥吊；加减机只生效一次
            CWPCraneAddOrDelInfo dueEvent = getDueAddOrDelInfo(now);
            List<CWPCrane> cwpCranes = CraneMethod.getAllCranesDpNeedConsider(cwpData);
            if (dueEvent != null) {
                // The due event stays in the list while getAllCranesDpNeedConsider runs and is
                // removed right after it.
                vesselVisit.getCwpCraneAddOrDelInfoList().remove(dueEvent);
            }
            List<CWPCrane> dpCranes = new ArrayList<>();
            for (CWPCrane cwpCrane : PublicMethod.getAvailableCraneList(cwpCranes)) {
                // A crane in the middle of a crossing is left out of this pass's DP.
                if (!cwpCrane.isThroughMachineNow()) {
                    dpCranes.add(cwpCrane);
                }
            }
            // 2.刷新每个倍的总量和可作业量
            long availableWorkTime = 0L;
            for (CWPBay cwpBay : cwpBays) {
                cwpBay.setDpCurrentTotalWorkTime(cwpVessel.getTotalWorkTime(cwpBay.getBayNo()));
                cwpBay.setDpAvailableWorkTime(cwpVessel.getAvailableWorkTime(cwpBay.getBayNo(), null));
                // Available work only counts what can be done now, so the total can be positive
                // while this sum is zero, for example when containers are locked.
                availableWorkTime += cwpBay.getDpAvailableWorkTime();
            }
            LogPrinter.printCurBayWorkTime(cwpBays);
            // 3.结束条件
            long totalWorkTime = PublicMethod.getCurTotalWorkTime(cwpBays);
            // All work done: normal end of the simulation.
            if (totalWorkTime == 0) {
                break;
            }
            if (availableWorkTime == 0) {
                cwpLogger.logError("剩余作业量(" + totalWorkTime + "秒)没有可作业的箱子(锁定或工艺不全)，推算结束");
                break;
            }
            // 4.划分桥吊作业范围
            Set<String> craneNos = new HashSet<>();
            boolean rangeEmpty = false;
            for (CWPCrane cwpCrane : dpCranes) {
                craneNos.add(cwpCrane.getCraneNo());
                // A single crane whose range holds no remaining work is enough to force a new
                // division.
                rangeEmpty = rangeEmpty || getRangeWorkTime(cwpCrane, cwpBays) == 0;
            }
            // Ranges are rebuilt when a range is empty, the crane set changed, or a crane just
            // became able or unable to work. The two flags are cleared afterwards so each change
            // triggers only one rebuild.
            if (rangeEmpty || !craneNos.equals(lastCraneNos) || cwpData.isCraneCanWorkNow() || cwpData.isCraneCanNotWorkNow()) {
                divideCraneRange(dpCranes, cwpBays);
                cwpData.setCraneCanWorkNow(false);
                cwpData.setCraneCanNotWorkNow(false);
                lastCraneNos = craneNos;
            }
            // 5.DP
            setDpWorkTime(dpCranes, cwpBays, true);
            DPResult dpResult = computeDp(dpCranes, cwpBays);
            if (!hasNewWork(dpResult)) {
                // 各自范围内都选不到倍时，不限范围再选一次
                setDpWorkTime(dpCranes, cwpBays, false);
                dpResult = computeDp(dpCranes, cwpBays);
            }
            // 6.步长
            long minWorkTime = NO_STEP;
            List<DPPair> workPairs = new ArrayList<>();
            for (DPPair dpPair : dpResult.getDpTraceBack()) {
                CWPCrane cwpCrane = cwpData.getCWPCraneByCraneNo((String) dpPair.getFirst());
                CWPBay cwpBay = cwpData.getCWPBayByBayNo((Integer) dpPair.getSecond());
                DPCraneSelectBay dpCraneSelectBay = DPCraneSelectBay.getDpCraneSelectBayByPair(cwpData.getDpCraneSelectBays(), dpPair);
                if (dpCraneSelectBay.isThroughMachine()) {
                    cwpCrane.setThroughMachineNow(true);
                    // A crossing crane is busy until max(now, its free time) + 1800. With now 5000
                    // and free time 4800 that is 6800. It is not added to workPairs, so it does
                    // not bound the step.
                    cwpCrane.setDpCurrentWorkTime(Math.max(now, cwpCrane.getDpCurrentWorkTime()) + CROSS_MACHINE_TIME);
                    cwpCrane.setDpCurrentWorkPosition(cwpBay.getWorkPosition());
                    continue;
                }
                long workTime = capByDividedBay(cwpCrane, cwpBay, cwpBay.getDpAvailableWorkTime());
                // A crane free at now+100 with 500 s on its bay gives 600. A crane free at now+300
                // with 200 s gives 500, so the step is 500.
                minWorkTime = Math.min(minWorkTime, cwpCrane.getDpCurrentWorkTime() - now + workTime);
                workPairs.add(dpPair);
            }
            // The three CraneMethod checks each take the current step and return the step to use,
            // in this order.
            minWorkTime = CraneMethod.analyzeCraneThroughMachine(minWorkTime, cwpData);
            minWorkTime = CraneMethod.analyzeCraneMaintainPlan(minWorkTime, cwpData);
            minWorkTime = CraneMethod.analyzeCraneDelOrAdd(minWorkTime, cwpData);
            if (minWorkTime >= NO_STEP) {
                cwpLogger.logError("剩余作业量(" + totalWorkTime + "秒)没有桥吊可以作业，推算结束");
                break;
            }
            // 7.所选桥吊作业到步长结束
            boolean moved = false;
            for (DPPair dpPair : workPairs) {
                CWPCrane cwpCrane = cwpData.getCWPCraneByCraneNo((String) dpPair.getFirst());
                CWPBay cwpBay = cwpData.getCWPBayByBayNo((Integer) dpPair.getSecond());
                // This is the time the crane has before the step ends. With now 1000, step 600 and
                // the crane free at 1300, it gets 300. A value of zero or less means the crane is
                // still busy past the step's end.
                long realMinWorkTime = now + minWorkTime - cwpCrane.getDpCurrentWorkTime();
                if (realMinWorkTime <= 0) {
                    continue;
                }
                // The returned cost is the time actually spent and can be less than offered. The
                // crane's free time advances by cost, not by the offered time.
                long cost = cwpVessel.doProcessOrder(cwpCrane, cwpBay, realMinWorkTime);
                if (cost > 0) {
                    moved = true;
                    cwpCrane.setDpCurrentWorkTime(cwpCrane.getDpCurrentWorkTime() + cost);
                    cwpCrane.setDpCurrentWorkBayNo(cwpBay.getBayNo());
                    cwpCrane.setDpCurrentWorkPosition(cwpBay.getWorkPosition());
                    // Reduces the crane's remaining share of a divided bay, so the next pass caps
                    // it lower.
                    useDividedBay(cwpCrane, cwpBay, cost);
                }
            }
            idleSteps = moved ? 0 : idleSteps + 1;
            if (idleSteps > MAX_IDLE_STEPS) {
                cwpLogger.logError("剩余作业量(" + totalWorkTime + "秒)多次推算没有进展，推算结束");
                break;
            }
            // 8.推进当前时间
            now = now + Math.max(minWorkTime, 0L);
            cwpData.setCwpCurrentTime(now);
            for (CWPCrane cwpCrane : cwpData.getAllCranes()) {
                // Cranes that finished by now are pulled up to now and lose their crossing flag.
                // Busy cranes keep their later free time.
                if (cwpCrane.getDpCurrentWorkTime() <= now) {
                    cwpCrane.setDpCurrentWorkTime(now);
                    cwpCrane.setThroughMachineNow(false);
                }
            }
            // After the first pass, the current-bay widening in divideCraneRange no longer
            // applies.
            cwpData.setFirstDoCwp(false);
        }
    }

    // 当前时间前后addCraneTimeParam内最早的加减机信息(会被getAllCranesDpNeedConsider使用)；过期的丢弃
    private CWPCraneAddOrDelInfo getDueAddOrDelInfo(long now) {
        List<CWPCraneAddOrDelInfo> infoList = vesselVisit.getCwpCraneAddOrDelInfoList();
        long param = cwpData.getCwpConfiguration().getAddCraneTimeParam();
        // Sorting by time puts the earliest event at the head, the only one this method inspects.
        PublicMethod.sortCWPCraneAddOrDelInfoListByTime(infoList);
        // With now 10000 and param 600, events before 9400 are dropped. The head is returned only
        // if it is at or before 10600 and some crane is currently considered.
        while (!infoList.isEmpty() && infoList.get(0).getAddOrDelDate().getTime() / 1000 < now - param) {
            infoList.remove(0);
        }
        if (infoList.isEmpty() || CraneMethod.getAllCranesCurDpConsider(cwpData).isEmpty()
                || infoList.get(0).getAddOrDelDate().getTime() / 1000 > now + param) {
            return null;
        }
        return infoList.get(0);
    }

    // 按当前作业总量从左到右平均划分各桥吊的作业范围
    private void divideCraneRange(List<CWPCrane> dpCranes, List<CWPBay> cwpBays) {
        PublicMethod.clearCraneAndBay(dpCranes, cwpBays);
        // 作业量最多的通道
        List<CWPBay> maxCwpBays = PublicMethod.getMaxDpCurTotalWorkTimeCWPBayList(cwpBays, cwpData);
        for (CWPBay cwpBay : cwpBays) {
            cwpBay.setMaxRoadBay(maxCwpBays.contains(cwpBay));
        }
        LogPrinter.printMaxCwpBay(maxCwpBays);
        // 划分单位：每个有作业量的倍，或按作业通道整条划分
        boolean byRoad = Boolean.TRUE.equals(methodParameter.getDivideByMaxRoad());
        List<List<CWPBay>> units = new ArrayList<>();
        if (byRoad) {
            units = PublicMethod.getEveryRoadBayList(cwpBays, cwpData);
            Collections.sort(units, new Comparator<List<CWPBay>>() {
                public int compare(List<CWPBay> o1, List<CWPBay> o2) {
                    return o1.get(0).getWorkPosition().compareTo(o2.get(0).getWorkPosition());
                }
            });
        } else {
            for (CWPBay cwpBay : cwpBays) {
                if (cwpBay.getDpCurrentTotalWorkTime() > 0) {
                    units.add(Collections.singletonList(cwpBay));
                }
            }
        }
        long total = PublicMethod.getCurTotalWorkTime(cwpBays);
        // A bay can be split between two cranes only in per-bay mode.
        boolean dividedBay = !byRoad && Boolean.TRUE.equals(methodParameter.getDividedBay());
        int n = dpCranes.size(), j = 0;
        // j is the current unit, cum is the work handed out so far, and rem is what is left of
        // unit j.
        long cum = 0L, rem = units.isEmpty() ? 0L : PublicMethod.getCurTotalWorkTime(units.get(0));
        for (int i = 0; i < n; i++) {
            CWPCrane cwpCrane = dpCranes.get(i);
            // target is the cumulative share of cranes 0..i. With a total of 900 and 3 cranes, the
            // targets are 300, 600 and 900.
            long target = total * (i + 1) / n;
            CWPBay first = null, last = null;
            while (j < units.size()) {
                List<CWPBay> unit = units.get(j);
                long take = rem;
                // Only a crane that is not the last can stop early; the last crane takes every
                // remaining unit.
                if (i < n - 1 && cum + rem > target) {
                    if (dividedBay && target > cum) {
                        // 分割倍：本桥吊作业其中一部分，剩下的留给下一部桥吊
                        unit.get(0).setDividedBay(true);
                        // The crane takes exactly up to its target. rem stays positive, so the
                        // loop breaks and the next crane starts on the rest of this bay. With
                        // units 200 and 250 and target 300, crane 0 takes 200 plus 100 of the
                        // second bay, and crane 1 starts on its 150.
                        take = target - cum;
                    } else if (first != null && cum + rem / 2 > target || dividedBay) {
                        break;
                    }
                }
                if (first == null) {
                    first = unit.get(0);
                    // From and To hold the amount taken from the first and last unit. For a single
                    // unit they are the same amount.
                    cwpCrane.setDpWorkTimeFrom(take);
                }
                last = unit.get(unit.size() - 1);
                cwpCrane.setDpWorkTimeTo(take);
                cum += take;
                rem -= take;
                // rem only stays positive after a split, since otherwise take equals rem.
                if (rem > 0) {
                    break;
                }
                j++;
                rem = j < units.size() ? PublicMethod.getCurTotalWorkTime(units.get(j)) : 0L;
            }
            // A crane that got no unit has no range fields set here, so inCraneRange is false for
            // it while its From position is null.
            if (first != null) {
                cwpCrane.setDpWorkBayNoFrom(first.getBayNo());
                cwpCrane.setDpWorkPositionFrom(first.getWorkPosition());
                cwpCrane.setDpWorkBayNoTo(last.getBayNo());
                cwpCrane.setDpWorkPositionTo(last.getWorkPosition());
            }
        }
        if (Boolean.TRUE.equals(methodParameter.getCurWorkVesselBay()) && cwpData.getDoWorkCwp() && cwpData.getFirstDoCwp()) {
            // 作业阶段第一次划分：桥吊的范围包含它当前作业的倍
            for (CWPCrane cwpCrane : dpCranes) {
                CWPBay cwpBay = cwpCrane.getWorkVesselBay() == null ? null : cwpData.getCWPBayByBayNo(Integer.valueOf(cwpCrane.getWorkVesselBay()));
                if (cwpBay != null) {
                    Double p = cwpBay.getWorkPosition(), from = cwpCrane.getDpWorkPositionFrom(), to = cwpCrane.getDpWorkPositionTo();
                    // For example, a range from 10 to 30 with the current bay at position 40
                    // becomes 10 to 40.
                    cwpCrane.setDpWorkPositionFrom(from == null || p < from ? p : from);
                    cwpCrane.setDpWorkPositionTo(to == null || p > to ? p : to);
                }
            }
        }
        LogPrinter.printKeyAndDividedBay(cwpBays);
        LogPrinter.printCraneDividedInfo(dpCranes);
    }

    private long capByDividedBay(CWPCrane cwpCrane, CWPBay cwpBay, long workTime) {
        // Work on a divided bay is capped by the crane's share. From is checked first, so if both
        // ends are the same bay the From amount wins. Other bays are returned unchanged.
        if (cwpBay.isDividedBay()) {
            if (cwpBay.getBayNo().equals(cwpCrane.getDpWorkBayNoFrom())) {
                workTime = Math.min(workTime, cwpCrane.getDpWorkTimeFrom());
            } else if (cwpBay.getBayNo().equals(cwpCrane.getDpWorkBayNoTo())) {
                workTime = Math.min(workTime, cwpCrane.getDpWorkTimeTo());
            }
        }
        return workTime;
    }

    private void useDividedBay(CWPCrane cwpCrane, CWPBay cwpBay, long cost) {
        // Uses the same From-first order as capByDividedBay, so the share that is reduced is the
        // one that was used as the cap. The share never goes below zero.
        if (cwpBay.isDividedBay()) {
            if (cwpBay.getBayNo().equals(cwpCrane.getDpWorkBayNoFrom())) {
                cwpCrane.setDpWorkTimeFrom(Math.max(0L, cwpCrane.getDpWorkTimeFrom() - cost));
            } else if (cwpBay.getBayNo().equals(cwpCrane.getDpWorkBayNoTo())) {
                cwpCrane.setDpWorkTimeTo(Math.max(0L, cwpCrane.getDpWorkTimeTo() - cost));
            }
        }
    }

    private boolean inCraneRange(CWPCrane cwpCrane, CWPBay cwpBay) {
        // Both ends are inclusive. A null From means no range; a non-null From is taken to come
        // with a non-null To.
        return cwpCrane.getDpWorkPositionFrom() != null
                && cwpBay.getWorkPosition() >= cwpCrane.getDpWorkPositionFrom()
                && cwpBay.getWorkPosition() <= cwpCrane.getDpWorkPositionTo();
    }

    private long getRangeWorkTime(CWPCrane cwpCrane, List<CWPBay> cwpBays) {
        long workTime = 0L;
        for (CWPBay cwpBay : cwpBays) {
            if (inCraneRange(cwpCrane, cwpBay)) {
                // Sums total work rather than available work, so a range whose work is all locked
                // still counts as non-empty.
                workTime += capByDividedBay(cwpCrane, cwpBay, cwpBay.getDpCurrentTotalWorkTime());
            }
        }
        return workTime;
    }

    // DP权重：桥吊范围内倍的可作业量(分割倍不超过分到的量)
    private void setDpWorkTime(List<CWPCrane> dpCranes, List<CWPBay> cwpBays, boolean inRange) {
        List<DPCraneSelectBay> dpCraneSelectBays = cwpData.getDpCraneSelectBays();
        List<Integer> effectBayNos = vesselVisit.getEffectBayNos();
        for (DPCraneSelectBay dpCraneSelectBay : dpCraneSelectBays) {
            CWPCrane cwpCrane = cwpData.getCWPCraneByCraneNo((String) dpCraneSelectBay.getDpPair().getFirst());
            CWPBay cwpBay = cwpData.getCWPBayByBayNo((Integer) dpCraneSelectBay.getDpPair().getSecond());
            // The base weight is the bay's available work. In range mode, bays outside the range
            // get 0 and a divided bay is capped by the crane's share.
            long workTime = cwpBay.getDpAvailableWorkTime();
            if (inRange) {
                workTime = inCraneRange(cwpCrane, cwpBay) ? capByDividedBay(cwpCrane, cwpBay, workTime) : 0L;
            }
            if (effectBayNos != null && effectBayNos.contains(cwpBay.getBayNo())) {
                // Bays in effectBayNos get weight 0 whatever the mode.
                workTime = 0L;
            }
            dpCraneSelectBay.setDpWorkTime(workTime);
        }
        // The crossing analysis runs on the base weights, before any preference raises them.
        PublicMethod.analyzeCraneThroughMachine(dpCraneSelectBays, cwpData);
        if (Boolean.TRUE.equals(methodParameter.getKeepMaxRoadBay())) {
            // 范围内作业量最多通道的倍优先
            for (CWPCrane cwpCrane : dpCranes) {
                for (CWPBay cwpBay : cwpBays) {
                    if (Boolean.TRUE.equals(cwpBay.getMaxRoadBay())) {
                        preferBay(cwpCrane, cwpBay, false, cwpBays, dpCraneSelectBays);
                    }
                }
            }
            LogPrinter.printChangeToDpInfo("keepMaxRoadBay", dpCranes, cwpBays, dpCraneSelectBays);
        }
        if (Boolean.TRUE.equals(methodParameter.getKeepOneHatchWork())) {
            // 留在上次作业的舱：同一舱盖板的大倍优先
            for (CWPCrane cwpCrane : dpCranes) {
                // Prefers the big bay found for the bay the crane last worked.
                CWPBay bigBay = PublicMethod.getBigCWPBay(cwpData.getCWPBayByBayNo(cwpCrane.getDpCurrentWorkBayNo()), cwpData);
                preferBay(cwpCrane, bigBay, false, cwpBays, dpCraneSelectBays);
            }
            LogPrinter.printChangeToDpInfo("keepOneHatchWork", dpCranes, cwpBays, dpCraneSelectBays);
        }
        if (Boolean.TRUE.equals(methodParameter.getChangeToLastSelectBay())) {
            // 上次作业的倍还有量时，改回该倍：权重高于范围内其他倍的作业总量
            for (CWPCrane cwpCrane : dpCranes) {
                preferBay(cwpCrane, cwpData.getCWPBayByBayNo(cwpCrane.getDpCurrentWorkBayNo()), true, cwpBays, dpCraneSelectBays);
            }
            LogPrinter.printChangeToDpInfo("changeToLastSelectBay", dpCranes, cwpBays, dpCraneSelectBays);
        }
        if (Boolean.TRUE.equals(methodParameter.getKeepLastSelectBay())) {
            // 上次作业的倍还有量时，继续作业该倍
            for (CWPCrane cwpCrane : dpCranes) {
                preferBay(cwpCrane, cwpData.getCWPBayByBayNo(cwpCrane.getDpCurrentWorkBayNo()), false, cwpBays, dpCraneSelectBays);
            }
            LogPrinter.printChangeToDpInfo("keepLastSelectBay", dpCranes, cwpBays, dpCraneSelectBays);
        }
        if (Boolean.TRUE.equals(methodParameter.getAutoDeleteCrane())) {
            // 范围内没有作业量的边上桥吊自动减掉，不选任何倍
            for (CWPCrane cwpCrane : dpCranes) {
                // An edge crane with no work in its range is given no bay at all.
                if (PublicMethod.isFirstOrLastCrane(cwpCrane.getCraneNo(), cwpData) && getRangeWorkTime(cwpCrane, cwpBays) == 0) {
                    PublicMethod.setCraneSelectNoneBay(cwpCrane, dpCraneSelectBays);
                }
            }
            LogPrinter.printChangeToDpInfo("autoDeleteCrane", dpCranes, cwpBays, dpCraneSelectBays);
        }
        // 还在作业中的桥吊固定在当前倍，其他桥吊按它的位置避让
        for (CWPCrane cwpCrane : dpCranes) {
            // Runs last, so no preference can undo it. A crane still busy after the current time
            // gets BUSY_WEIGHT on its current bay and 0 on every other bay.
            if (cwpCrane.getDpCurrentWorkTime() > cwpData.getCwpCurrentTime() && cwpCrane.getDpCurrentWorkBayNo() != null) {
                for (DPCraneSelectBay dpCraneSelectBay : dpCraneSelectBays) {
                    if (cwpCrane.getCraneNo().equals(dpCraneSelectBay.getDpPair().getFirst())) {
                        dpCraneSelectBay.setDpWorkTime(cwpCrane.getDpCurrentWorkBayNo().equals(dpCraneSelectBay.getDpPair().getSecond()) ? BUSY_WEIGHT : 0L);
                    }
                }
            }
        }
    }

    // 桥吊范围内优先作业该倍(还有量时)：权重高于范围内其他倍的DP权重(byTotal时为作业总量)
    private void preferBay(CWPCrane cwpCrane, CWPBay cwpBay, boolean byTotal, List<CWPBay> cwpBays, List<DPCraneSelectBay> dpCraneSelectBays) {
        // Does nothing if the bay is null or the crane has no range.
        if (cwpBay == null || cwpCrane.getDpWorkPositionFrom() == null) {
            return;
        }
        DPCraneSelectBay dpCraneSelectBay = DPCraneSelectBay.getDpCraneSelectBayByPair(dpCraneSelectBays,
                new DPPair<>(cwpCrane.getCraneNo(), cwpBay.getBayNo()));
        // Only a pair that already has positive weight is raised, to max(its weight, range maximum
        // + 1). With a range maximum of 800 and an own weight of 300, it becomes 801.
        if (dpCraneSelectBay.getDpWorkTime() > 0) {
            long max = byTotal ? PublicMethod.getMaxDpCurTotalWorkTimeInCraneMoveRange(cwpCrane, cwpBay, cwpBays)
                    : PublicMethod.getMaxDpWorkTimeInCraneMoveRange(cwpCrane, cwpBay, cwpBays, dpCraneSelectBays);
            dpCraneSelectBay.setDpWorkTime(Math.max(dpCraneSelectBay.getDpWorkTime(), max + 1));
        }
    }

    // DP结果中是否有空闲桥吊选到了有可作业量的倍
    private boolean hasNewWork(DPResult dpResult) {
        // Only idle cranes, whose free time is at or before the current time, count. Busy cranes
        // pinned to their bay do not.
        for (DPPair dpPair : dpResult.getDpTraceBack()) {
            CWPCrane cwpCrane = cwpData.getCWPCraneByCraneNo((String) dpPair.getFirst());
            CWPBay cwpBay = cwpData.getCWPBayByBayNo((Integer) dpPair.getSecond());
            if (cwpCrane.getDpCurrentWorkTime() <= cwpData.getCwpCurrentTime() && capByDividedBay(cwpCrane, cwpBay, cwpBay.getDpAvailableWorkTime()) > 0) {
                return true;
            }
        }
        return false;
    }

    private DPResult computeDp(List<CWPCrane> dpCranes, List<CWPBay> cwpBays) {
        // With no cranes or no bays the result has no pairs, so the step stays NO_STEP unless an
        // event check shortens it.
        if (dpCranes.isEmpty() || cwpBays.isEmpty()) {
            return new DPResult();
        }
        DPResult[][] dp = DP.compute(dpCranes, cwpBays, cwpData.getDpCraneSelectBays(), cwpData);
        LogPrinter.printDpInfo(dpCranes, cwpBays, dp);
        // The last cell covers all cranes over all bays.
        return dp[dpCranes.size() - 1][cwpBays.size() - 1];
    }
}
