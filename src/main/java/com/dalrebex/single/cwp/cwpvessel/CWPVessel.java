/*
 * Builds the per-vessel planning data from a VesselVisit and gives the scheduler a narrow entry
 * point for ordering work and producing results. initCwpData must run before the others: it fills
 * CWPData with hatches, then bays converted to berth positions, then work blocks, cranes and
 * crossing machines, and the crane step looks up the bays stored earlier. The work-time and order
 * methods all pass the one CurrentPointerManager built in the constructor, so they share its
 * state. doProcessOrder hands the order process the visit's smart CWP result list, which
 * generateResult then processes.
 */
package com.dalrebex.single.cwp.cwpvessel;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.CWPBay;
import com.dalrebex.entity.CWPCrane;
import com.dalrebex.entity.CWPCranePlan;
import com.dalrebex.entity.CWPMachine;
import com.dalrebex.entity.CWPSchedule;
import com.dalrebex.entity.MOHatch;
import com.dalrebex.log.CWPLogger;
import com.dalrebex.log.CWPLoggerFactory;
import com.dalrebex.single.cwp.processorder.CWPHatch;
import com.dalrebex.single.cwp.processorder.CWPOrderProcess;
import com.dalrebex.single.cwp.processorder.CWPResultProcess;
import com.dalrebex.single.cwp.processorder.CWPWorkBlockManager;
import com.dalrebex.single.cwp.processorder.CurrentPointerManager;
import com.dalrebex.single.cwp.processorder.LocationLockProcess;
import com.dalrebex.single.cwp.processorder.ReCwpBlockProcess;
import com.dalrebex.utils.CalculateUtil;

import java.util.List;

public class CWPVessel {

    private CWPLogger cwpLogger;

    private CWPData cwpData;

    private VesselVisit vesselVisit;

    private CurrentPointerManager currentPointerManager;

    private CWPOrderProcess cwpOrderProcess;

    private CWPResultProcess cwpResultProcess;

    private ReCwpBlockProcess reCwpBlockProcess;

    /**
     * Takes the logger bound to the constructing thread; the process objects are created once here
     * and reused by every later call on this vessel.
     */
    public CWPVessel(CWPData cwpData) {
        cwpLogger = CWPLoggerFactory.getCWPLogger();
        this.cwpData = cwpData;
        this.vesselVisit = cwpData.getVesselVisit();

        currentPointerManager = new CurrentPointerManager(vesselVisit);
        cwpOrderProcess = new CWPOrderProcess(this.cwpData);
        cwpResultProcess = new CWPResultProcess();
        reCwpBlockProcess = new ReCwpBlockProcess();
    }

    public void initCwpData() {
        // init DoPlanCwp and DoWorkCwp
        cwpLogger.logInfo("init cwpData isFirstRealWork info");
        // The visit mode is compared with fixed strings, so at most one flag is true and any other
        // value leaves both false.
        boolean doPlanCwp = vesselVisit.getDoPlanOrWork().equals("DO_PLAN_CWP");
        boolean doWorkCwp = vesselVisit.getDoPlanOrWork().equals("DO_WORK_CWP");
        cwpData.setDoPlanCwp(doPlanCwp);
        cwpData.setDoWorkCwp(doWorkCwp);
        cwpData.setFirstDoCwp(true);


        // init CWPHatch
        cwpLogger.logInfo("init cwpData CWPHatch info");
        // Hatches are registered before any bay, because the bay loop below looks each hatch up
        // again to record its bay numbers.
        List<Long> hatchIds = vesselVisit.getMOVessel().getAllMOHatchIds();
        for (Long hatchId : hatchIds) {
            CWPHatch cwpHatch = new CWPHatch(hatchId);
            cwpData.addCWPHatch(cwpHatch);
        }

        // init CWPBay and BayNo in CWPHatch
        cwpLogger.logInfo("init cwpData CWPBay info");
        CWPSchedule cwpSchedule = vesselVisit.getCwpSchedule();
        for (Long hatchId : hatchIds) {
            MOHatch moHatch = vesselVisit.getMOVessel().getMOHatchById(hatchId);
            List<Integer> bayNos = moHatch.getAllMOBayNOs();
            for (Integer bayNo : bayNos) {
                CWPBay cwpBay = new CWPBay(bayNo, hatchId);
                Double bayPo = moHatch.getBayPosition(bayNo);
                // Turns the bay's offset on the vessel into a berth position, the same conversion
                // the machines get below.
                bayPo = getPosition(bayPo, cwpSchedule);
                cwpBay.setWorkPosition(bayPo);
                cwpData.addCWPBay(cwpBay);
                cwpData.getCWPHatchByHatchId(hatchId).addBayNo(bayNo);
            }
        }

        // generate cwpWorkBlock
        cwpLogger.logInfo("init cwpData CWPHatch's CWPWorkBlock info");
        CWPWorkBlockManager cwpWorkBlockManager = new CWPWorkBlockManager();
        LocationLockProcess locationLockProcess = new LocationLockProcess();
        // processLockLocation receives the whole cwpData, not the hatch, and runs after each
        // hatch's blocks are generated, so it is invoked once per hatch.
        for (Long hatchId : hatchIds) {
            cwpWorkBlockManager.generateCWPWorkBlock(hatchId, cwpData);
            // process hatch which has lock location
            locationLockProcess.processLockLocation(cwpData);
        }

        // init crane info(workPosition, efficiency)
        cwpLogger.logInfo("init cwpData CWPCrane info");
        for (CWPCrane cwpCrane : vesselVisit.getAllCWPCranes()) {
            //1.设置当前工作位置
            cwpCrane.setDpCurrentWorkPosition(cwpCrane.getCurrentCranePosition());
            if (cwpData.getDoWorkCwp() && cwpCrane.getWorkVesselBay() != null) {
                CWPBay cwpBay = cwpData.getCWPBayByBayNo(Integer.valueOf(cwpCrane.getWorkVesselBay()));
                if (cwpBay != null) {
                    cwpCrane.setDpCurrentWorkPosition(cwpBay.getWorkPosition());
                    cwpCrane.setDpCurrentWorkBayNo(cwpBay.getBayNo());
                } else {
                    // A bay number not found among this vessel's bays only logs an error, and the
                    // crane keeps its reported position.
                    cwpLogger.logError("查找不到桥机(" + cwpCrane.getCraneNo() + ")当前作业的船舶倍位(" + cwpCrane.getWorkVesselBay() + ")信息，有可能桥机是在其他船的倍位上！");
                }

            }
            //2.设置作业效率
            CWPCranePlan cwpCranePlan = vesselVisit.getCWPCranePlanByCraneNo(cwpCrane.getCraneNo());
            // Both efficiencies default to the configured mean and are replaced separately by 3600
            // divided by the plan value, so a plan value of 30 gives 120.
            Long loadEfficiency = vesselVisit.getCwpConfiguration().getCraneMeanEfficiency();
            Long discEfficiency = vesselVisit.getCwpConfiguration().getCraneMeanEfficiency();
            if (cwpCranePlan != null) {
                if (cwpCranePlan.getCwpLefficiency() != null) {
                    loadEfficiency = 3600L/cwpCranePlan.getCwpLefficiency().intValue();
                }
                if (cwpCranePlan.getCwpDefficiency() != null) {
                    discEfficiency = 3600L/cwpCranePlan.getCwpDefficiency().intValue();
                }
            }

            cwpCrane.setLoadEfficiency(loadEfficiency);
            cwpCrane.setDiscEfficiency(discEfficiency);

        }

        // init machine crossing
        cwpLogger.logInfo("init cwpData CWPMachine info");
        for (CWPMachine cwpMachine : vesselVisit.getAllCWPMachines()) {
            Double machinePo = cwpMachine.getMachinePosition();
            // Every machine gets its berth position, including those not added below.
            machinePo = getPosition(machinePo, cwpSchedule);
            cwpMachine.setMachinePosition(machinePo);
            // Type "4" is added only when bridge crossing is enabled and type "3" only when
            // chimney crossing is enabled; other types are never added.
            String machineType = cwpMachine.getMachineType();
            //如果不穿越，无需加入
            if (vesselVisit.getCwpConfiguration().getCrossBridge() && machineType.equals("4")) {
                cwpData.addCWPMachine(cwpMachine);
            }
            if (vesselVisit.getCwpConfiguration().getCrossChimney() && machineType.equals("3")) {
                cwpData.addCWPMachine(cwpMachine);
            }
        }

    }

    /**
     * Left berthing adds the offset to the planned start and any other direction subtracts it from
     * the planned end; with start 100, end 300 and offset 20 this gives 120 or 280.
     */
    private Double getPosition(Double po, CWPSchedule cwpSchedule) {
        if (vesselVisit.getPlanBerthDirect().equals("VES_BER_DIRECT_L")) {
            po = CalculateUtil.add(cwpSchedule.getPlanStartPst().longValue(), po);
        } else {
            po = CalculateUtil.sub(cwpSchedule.getPlanEndPst().longValue(), po);
        }
        return po;
    }

    public Long getTotalWorkTime(Integer bayNo) {
        return cwpOrderProcess.generateTotalWorkTime(bayNo, currentPointerManager);
    }

    public Long getAvailableWorkTime(Integer bayNo, CWPCrane cwpCrane) {
        return cwpOrderProcess.generateAvailableWorkTime(bayNo, cwpCrane, currentPointerManager);
    }

    public Long doProcessOrder(CWPCrane cwpCrane, CWPBay cwpBay, long realMinWorkTime) {
        // processOrder gets the visit's smart CWP result list, the same list generateResult later
        // processes, together with the shared pointer manager.
        return cwpOrderProcess.processOrder(cwpCrane, cwpBay, realMinWorkTime, vesselVisit.getSmartCwpResults(), currentPointerManager);
    }

    /**
     * The result is processed first, then its blocks are rebuilt, and only then are the blocks of
     * the cranes' kept instructions put ahead of them in the same result list.
     */
    public void generateResult() {
        cwpResultProcess.processCwpResult(vesselVisit.getSmartCwpResults());
        reCwpBlockProcess.processCwpBlock(vesselVisit.getSmartCwpResults());
        cwpResultProcess.processCranePlanInfo(vesselVisit.getSmartCwpResults(),
                vesselVisit.getCranePlanCntMap(),
                vesselVisit.getSmartCwpWorkBlockInfoList());
    }
}
