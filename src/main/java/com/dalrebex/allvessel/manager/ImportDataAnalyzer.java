/*
 * Prepares the input of a CWP re-plan and distributes it into per-berth VesselVisit objects.
 * analyzeVesselContainer sorts the import data's containers into sent (status A or W) and unsent,
 * drops C/RC ones, and decides for each sent NORMAL-machine instruction whether its crane keeps it
 * or it is recycled. It records the bays of BREAKDOWN instructions and sums work time per berth
 * and crane, then refills the import data's container list with the unsent set.
 * analyzeVesselCranePool gives pool cranes start and end times from the berth's add/delete events,
 * counting inward from both ends of the pool. Both methods change the import data's objects in
 * place.
 */
package com.dalrebex.allvessel.manager;

import com.dalrebex.log.CWPLogger;
import com.dalrebex.log.CWPLoggerFactory;
import com.shbtos.biz.smart.cwp.pojo.SmartCraneAddOrDelInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCraneBaseInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCraneMaintainPlanInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCranePoolInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCwpConfigurationInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselCranePoolInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartCwpImportData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImportDataAnalyzer {

    CWPLogger cwpLogger = CWPLoggerFactory.getCWPLogger();

    /**
     * The result is reached in fixed phases, and each phase reads maps filled by the earlier ones:
     * classify by status, find broken cranes, judge sent instructions, settle candidates per
     * crane, sum times, then write to the visits.
     */
    public void analyzeVesselContainer(AllVesselVisit allVesselVisit, SmartCwpImportData smartCwpImportData){

        List<SmartVesselContainerInfo> smartVesselContainerInfoList =
                smartCwpImportData.getSmartVesselContainerInfoList();

        // A later container with the same key overwrites an earlier one in either map.
        // unSendCntMap becomes the new container list, so anything added to it later goes back to
        // replanning.
        Map<String, SmartVesselContainerInfo> sentCntMap = new HashMap<>();
        Map<String, SmartVesselContainerInfo> unSendCntMap = new HashMap<>();

        for(SmartVesselContainerInfo smartVesselContainerInfo : smartVesselContainerInfoList) {
            Long voyageId = smartVesselContainerInfo.getVoyageId();
            String vLocation = smartVesselContainerInfo.getvLocation();
            // Containers are keyed as voyageId@vLocation@lduldfg, for example 1001@0102@D, so a
            // discharge and a load at the same slot are both kept; a null voyageId throws.
            String cntKey = voyageId.toString() + "@" + vLocation + "@" + smartVesselContainerInfo.getLduldfg();
            String workStatus = smartVesselContainerInfo.getWorkStatus();
            // C/RC containers land in neither map, so they disappear from the rewritten list at
            // the end.
            if ("C".equals(workStatus) || "RC".equals(workStatus)) {
                //状态为C/RC的箱不再处理
            } else {
                if("A".equals(workStatus)||"W".equals(workStatus)){//已发送指令
                    sentCntMap.put(cntKey, smartVesselContainerInfo);
                }else{
                    unSendCntMap.put(cntKey, smartVesselContainerInfo);
                }
            }
            // Every container starts with a null flag, so only this method decides the Y flag that
            // selects containers for addCraneReDoCnt at the end.
            smartVesselContainerInfo.setRecycleWiFlag(null);
        }

        // A crane counts as broken when it has a maintenance plan entry and its base info shows
        // move status N or Y; a crane planned twice is listed twice, which does not matter to
        // contains().
        List<String> brokenCraneList = new ArrayList<>();

        List<SmartCraneMaintainPlanInfo> smartCraneMaintainPlanInfoList = smartCwpImportData.getSmartCraneMaintainPlanInfoList();
        for(SmartCraneMaintainPlanInfo smartCraneMaintainPlanInfo:smartCraneMaintainPlanInfoList){
            String craneNo = smartCraneMaintainPlanInfo.getCraneNo();
            try{
                boolean brokenCrane = false;
                for(SmartCraneBaseInfo smartCraneBaseInfo:smartCwpImportData.getSmartCraneBaseInfoList()){
                    if(smartCraneBaseInfo.getCraneNo().equals(craneNo)
                            &&smartCraneBaseInfo.getCraneMoveStatus()!=null
                            &&(smartCraneBaseInfo.getCraneMoveStatus().equals("N")
                            ||smartCraneBaseInfo.getCraneMoveStatus().equals("Y"))){
                        brokenCrane = true;
                        break;
                    }
                }
                if(brokenCrane){
                    brokenCraneList.add(craneNo);
                }
            }catch (Exception e){
                cwpLogger.logError("重排CWP，计算故障桥机("+craneNo+")当前所处的移动状态(Y|N)过程中发生异常！");
                e.printStackTrace();
            }
        }

        // Keys are built from the container, e.g. berth 7, hatch 12, crane Q1 gives 7@12@Q1, so
        // one crane working two hatches has two plan lists.
        Map<Long /* berthId */, List<Integer>> effectedBayNoMap = new HashMap<>();
        Map<String /* berthId@hatchId@craneNo */, List<SmartVesselContainerInfo>> cranePlanCntMap = new HashMap<>();
        Map<String /* berthId@hatchId@craneNo */, List<SmartVesselContainerInfo>> craneReDoCntMap = new HashMap<>();

        for (Map.Entry<String, SmartVesselContainerInfo> entry : sentCntMap.entrySet()) {
            String cntKey = entry.getKey();
            // The middle key part is the slot, e.g. 0102 from 1001@0102@D.
            String vLocation = cntKey.split("@")[1];
            SmartVesselContainerInfo smartVesselContainerInfo = entry.getValue();
            Long berthId = smartVesselContainerInfo.getBerthId();
            String moveStage = smartVesselContainerInfo.getMoveStage();
            String machineStatus = smartVesselContainerInfo.getMachineStatus();
            String ldFlag = smartVesselContainerInfo.getLduldfg();
            smartVesselContainerInfo.getInteractLanetp();
            // Dispatch counts only when explicitly Y, while recycling is allowed unless explicitly
            // N, so a null canRecycleFlag is treated as recyclable.
            String dispatchedTask = "Y".equals(smartVesselContainerInfo.getDispatchedTask()) ? "Y" : "N";
            Long hatchId = smartVesselContainerInfo.getHatchId();
            String craneNo = smartVesselContainerInfo.getCraneNo();
            String canRecycleFlag = "N".equals(smartVesselContainerInfo.getCanRecycleFlag()) ? "N" : "Y";
            try {
                if (machineStatus != null) {
                    if (machineStatus.equals("NORMAL")) {
                        // A null berthId or hatchId throws here and goes to the catch, which
                        // leaves the container in neither map, so it drops out of the output.
                        String craneKey = berthId.toString() + "@" + hatchId.toString() + "@" + craneNo;
                        boolean recycle = false;

                        //【判断可否回收】
                        //1、卸船箱，未派发任务、可回收且仍在船上时回收
                        if ("D".equals(ldFlag) && "N".equals(dispatchedTask) && "Y".equals(canRecycleFlag) && "VESSEL".equals(moveStage)) {
                            recycle = true;
                        }

                        //2、装船箱，未派发任务、可回收且仍在堆场时回收
                        boolean inYard = "YARD".equals(moveStage) || "YARDTEMP".equals(moveStage);
                        if ("L".equals(ldFlag) && "N".equals(dispatchedTask) && "Y".equals(canRecycleFlag) && inYard) {
                            recycle = true;
                        }

                        //3、双箱吊：配对箱已派发且不可回收时，当前箱不回收
                        if ("2".equals(smartVesselContainerInfo.getWorkflow())) {
                            // If several sent containers match, the last one in HashMap order
                            // wins. A null workflow or move number on another sent container
                            // throws and sends this container to the catch.
                            SmartVesselContainerInfo pairCnt = null;
                            for (SmartVesselContainerInfo cnt : sentCntMap.values()) {
                                if (!cnt.getvLocation().equals(smartVesselContainerInfo.getvLocation())    //不是自己
                                        && hatchId.equals(cnt.getHatchId())        //相同舱
                                        && cnt.getWorkflow().equals(smartVesselContainerInfo.getWorkflow())    //作业工艺相同
                                        && cnt.getCwpwkMoveNum().equals(smartVesselContainerInfo.getCwpwkMoveNum())   //工序号相同
                                ) {
                                    pairCnt = cnt;
                                }
                            }
                            // This rule can only stop a recycle, never start one.
                            if (pairCnt != null) {
                                String pairDispatchedTask = "Y".equals(pairCnt.getDispatchedTask()) ? "Y" : "N";
                                String pairCanRecycleFlag = "N".equals(pairCnt.getCanRecycleFlag()) ? "N" : "Y";
                                if ("Y".equals(pairDispatchedTask) && "N".equals(pairCanRecycleFlag)) {
                                    recycle = false;
                                }
                            }
                        }

                        //4、故障桥机：只按可回收标志决定是否回收
                        if (brokenCraneList.contains(craneNo)) {
                            if ("N".equals(canRecycleFlag)) {
                                recycle = false;
                            } else {
                                recycle = true;
                            }
                        }

                        // Overrides everything above: without a configuration entry for this berth
                        // that has RecycleCntWiFlag Y, nothing is recycled.
                        boolean berthRecycleEnabled = false;
                        for(SmartCwpConfigurationInfo smartCwpConfigurationInfo : smartCwpImportData.getSmartCwpConfigurationInfoList()){
                            if(smartVesselContainerInfo.getBerthId().equals(smartCwpConfigurationInfo.getBerthId())){
                                //仅对配置了回收指令的泊位进行回收
                                if("Y".equals(smartCwpConfigurationInfo.getRecycleCntWiFlag())){
                                    berthRecycleEnabled = true;
                                    break;
                                }
                            }
                        }
                        if(!berthRecycleEnabled){
                            recycle = false;
                        }

                        // Y here only marks a candidate; the per-crane pass below decides whether
                        // it is really released.
                        if (recycle) {
                            if (craneReDoCntMap.get(craneKey) == null) {
                                craneReDoCntMap.put(craneKey, new ArrayList<>());
                            }
                            smartVesselContainerInfo.setRecycleWiFlag("Y");
                            craneReDoCntMap.get(craneKey).add(smartVesselContainerInfo);
                        } else {
                            if (cranePlanCntMap.get(craneKey) == null) {
                                cranePlanCntMap.put(craneKey, new ArrayList<>());
                            }
                            //正常参与重排的工作指令
                            cranePlanCntMap.get(craneKey).add(smartVesselContainerInfo);
                        }
                    } else if (machineStatus.equals("BREAKDOWN")) {
                        // The first two characters give the bay, e.g. 0102 gives 1; a shorter or
                        // non-numeric slot throws into the catch. BREAKDOWN instructions, like any
                        // other non-NORMAL status, join no plan and no unsent set.
                        Integer bayNo = Integer.valueOf(vLocation.substring(0, 2));//从vLocation上提取贝位号
                        if (effectedBayNoMap.get(berthId) == null) {
                            effectedBayNoMap.put(berthId, new ArrayList<>());
                        }
                        effectedBayNoMap.get(berthId).add(bayNo);
                    }
                }else{
                    // A null machine status always recycles, without the berth configuration
                    // check.
                    smartVesselContainerInfo.setRecycleWiFlag("Y");
                    unSendCntMap.put(cntKey, smartVesselContainerInfo);//回收所有machineStatus==null的工作指令
                }
            } catch (Exception e) {
                cwpLogger.logError("重排CWP，分析已发送箱指令(cntKey:" + cntKey + ", machineStatus:" + machineStatus + ", dispatchedTask:" + dispatchedTask + ", canRecycleFlag:" + canRecycleFlag + ")是否可以回收的过程中发生异常！");
                e.printStackTrace();
            }
        }

        //分析每部桥机可回收的指令：工序号小于计划中最大工序号的指令仍需执行
        try {
            // Plan lists are created on their first add, so none is empty and the last element
            // after sorting holds the largest move number. That number is null only if every entry
            // lacks one.
            for (String craneKey : cranePlanCntMap.keySet()) {

                List<SmartVesselContainerInfo> vesselContainerInfoList = cranePlanCntMap.get(craneKey);

                // Sorting is in place, so the plan list handed to VesselVisit is ordered by move
                // number (instructions without one first), with recycled containers that are
                // pulled back appended after it unsorted.
                Collections.sort(vesselContainerInfoList, new Comparator<SmartVesselContainerInfo>() {
                    @Override
                    public int compare(SmartVesselContainerInfo o1, SmartVesselContainerInfo o2) {
                        Long m1 = o1.getCwpwkMoveNum(), m2 = o2.getCwpwkMoveNum();
                        // With m1 null and m2 equal to 5, this gives 0 - 1 = -1, so m1 sorts
                        // first; two nulls compare equal.
                        return m1 == null || m2 == null ? (m2 == null ? 1 : 0) - (m1 == null ? 1 : 0) : m1.compareTo(m2);
                    }
                });

                //获取当前工序号最大值
                SmartVesselContainerInfo maxMoveNumCnt = vesselContainerInfoList.get(vesselContainerInfoList.size() - 1);

                // Example: with a plan maximum of 40, a candidate at 35 stays with flag N, and a
                // candidate at 45 goes to the unsent set with its Y flag from the first pass.
                // Candidates kept this way also count in the work-time sum below.
                if (craneReDoCntMap.get(craneKey) != null) {
                    for (SmartVesselContainerInfo reDoCnt : craneReDoCntMap.get(craneKey)) {
                        //说明是加入到计划中
                        // Without a move number on either side there is no order to keep, so the
                        // instruction is released for replanning.
                        if (reDoCnt.getCwpwkMoveNum() != null && maxMoveNumCnt.getCwpwkMoveNum() != null
                                && reDoCnt.getCwpwkMoveNum() < maxMoveNumCnt.getCwpwkMoveNum()) {
                            reDoCnt.setRecycleWiFlag("N");
                            vesselContainerInfoList.add(reDoCnt);
                        } else {
                            //说明是加入未安排
                            String cntKey = reDoCnt.getVoyageId().toString() + "@" + reDoCnt.getvLocation() + "@" + reDoCnt.getLduldfg();
                            unSendCntMap.put(cntKey, reDoCnt);
                        }
                    }
                }
            }

            // A crane with only candidates and no kept plan has all of them released with flag Y.
            Set<String> craneKeySet = cranePlanCntMap.keySet();
            for (String craneKey : craneReDoCntMap.keySet()) {
                if (!craneKeySet.contains(craneKey)) {
                    if (craneReDoCntMap.get(craneKey) != null) {
                        List<SmartVesselContainerInfo> reDoCntList = craneReDoCntMap.get(craneKey);
                        for (SmartVesselContainerInfo smartVesselContainerInfo : reDoCntList) {
                            String cntKey = smartVesselContainerInfo.getVoyageId().toString() + "@" + smartVesselContainerInfo.getvLocation() + "@" + smartVesselContainerInfo.getLduldfg();
                            smartVesselContainerInfo.setRecycleWiFlag("Y");
                            unSendCntMap.put(cntKey, smartVesselContainerInfo);
                        }
                    }
                }
            }
        } catch (Exception e) {
            cwpLogger.logError("重排CWP，分析每部桥机可以回收重排的指令中是否有一定要执行下去的指令过程中发生异常！");
            e.printStackTrace();
        }


        //设置每部桥机的作业时长
        Map<String, Long> craneTimeMap = new HashMap<>();
        // Times are summed over hatches per berth and crane, e.g. 7@12@Q1 and 7@13@Q1 both add
        // into 7@Q1. A null interval throws out of the method, since this loop has no catch.
        for (String craneKey : cranePlanCntMap.keySet()) {
            String berthIdCraneNo = craneKey.split("@")[0] + "@" + craneKey.split("@")[2];
            long workTime = 0L;
            for (SmartVesselContainerInfo smartVesselContainerInfo : cranePlanCntMap.get(craneKey)) {
                workTime += smartVesselContainerInfo.getContainerWorkInterval();
            }
            if (craneTimeMap.get(berthIdCraneNo) != null) {
                craneTimeMap.put(berthIdCraneNo, craneTimeMap.get(berthIdCraneNo) + workTime);
            } else {
                craneTimeMap.put(berthIdCraneNo, workTime);
            }
        }

        // The same list object is cleared and refilled, so its new order is HashMap order.
        smartVesselContainerInfoList.clear();
        smartVesselContainerInfoList.addAll(unSendCntMap.values());
        smartCwpImportData.setSmartVesselContainerInfoList(smartVesselContainerInfoList);
        // Only Y-flagged containers are handed over as recycled, and berths without a VesselVisit
        // are skipped.
        for (SmartVesselContainerInfo smartVesselContainerInfo : unSendCntMap.values()) {
            if ("Y".equals(smartVesselContainerInfo.getRecycleWiFlag())) {
                VesselVisit vesselVisit = allVesselVisit.getVesselVisitByBerthId(smartVesselContainerInfo.getBerthId());
                if (vesselVisit != null) {
                    vesselVisit.addCraneReDoCnt(smartVesselContainerInfo);
                }
            }
        }
        Set<Long> berthIdSet = effectedBayNoMap.keySet();
        for (Long berthId : berthIdSet) {
            VesselVisit vesselVisit = allVesselVisit.getVesselVisitByBerthId(berthId);
            // The list holds one bay per BREAKDOWN instruction, so a bay can appear more than
            // once.
            vesselVisit.setEffectBayNos(effectedBayNoMap.get(berthId));
        }
        for (String craneKey : cranePlanCntMap.keySet()) {
            // The hatch part is dropped, so a crane with plans in two hatches gets
            // addCranePlanCntList called once per hatch.
            Long berthId = Long.valueOf(craneKey.split("@")[0]);
            String craneNo = craneKey.split("@")[2];
            VesselVisit vesselVisit = allVesselVisit.getVesselVisitByBerthId(berthId);
            vesselVisit.addCranePlanCntList(craneNo, cranePlanCntMap.get(craneKey));
        }
        for (String berthIdCraneNo : craneTimeMap.keySet()) {
            Long berthId = Long.valueOf(berthIdCraneNo.split("@")[0]);
            String craneNo = berthIdCraneNo.split("@")[1];
            VesselVisit vesselVisit = allVesselVisit.getVesselVisitByBerthId(berthId);
            vesselVisit.addCraneTime(craneNo, craneTimeMap.get(berthIdCraneNo));
        }
    }

    /**
     * For each vessel crane pool entry, it takes that berth's events in time order. leftAN and
     * leftDN count forward from index 0, while rightAN and rightDN count back from the last crane,
     * and these counters persist across events. Example with 5 cranes: adding 1 left at t1 starts
     * index 0, adding 2 right at t2 starts indices 4 and 3, and deleting 1 left at t3 ends index
     * 0.
     */
    public void analyzeVesselCranePool(AllVesselVisit allVesselVisit, SmartCwpImportData smartCwpImportData){


        try {
            for (SmartVesselCranePoolInfo smartVesselCranePoolInfo : smartCwpImportData.getSmartVesselCranePoolInfoList()) {
                List<SmartCraneAddOrDelInfo> smartCraneAddOrDelInfoList = getCraneAddOrDelInfoList(smartVesselCranePoolInfo.getBerthId(), smartCwpImportData.getSmartCraneAddOrDelInfoList());
                // This is a new list but holds the import data's objects, so the times set below
                // change the import data itself.
                List<SmartCranePoolInfo> smartCranePoolInfoList = getCranePoolInfoList(smartVesselCranePoolInfo.getPoolId(), smartCwpImportData.getSmartCranePoolInfoList());
                sortCranePoolInfoListByCraneNo(smartCranePoolInfoList);//从左向右
                int craneNum = smartCranePoolInfoList.size();//桥机池的桥机数目
                int leftAN = 0;
                int leftDN = 0;
                int rightAN = 0;
                int rightDN = 0;
                sortCraneAddOrDelInfoListByTime(smartCraneAddOrDelInfoList);
                for(SmartCraneAddOrDelInfo smartCraneAddOrDelInfo : smartCraneAddOrDelInfoList) {
                    if("A".equals(smartCraneAddOrDelInfo.getAddOrDelFlag())){
                        if(smartCraneAddOrDelInfo.getLeftCraneNum() != null
                                && smartCraneAddOrDelInfo.getLeftCraneNum() > 0) {
                            //加左边桥机
                            for (int i = 0; i< smartCraneAddOrDelInfo.getLeftCraneNum();i++){
                                int idx = leftAN;
                                smartCranePoolInfoList.get(idx).setWorkStartTime(smartCraneAddOrDelInfo.getAddOrDelDate());//每部桥机直接分配开始作业时间
                                leftAN ++;//移动指针
                            }
                        }
                        if(smartCraneAddOrDelInfo.getRightCraneNum() != null
                                && smartCraneAddOrDelInfo.getRightCraneNum() > 0) {
                            //加右边桥机
                            for(int i = craneNum-1;i >= craneNum - smartCraneAddOrDelInfo.getRightCraneNum() ; i--){
                                int idx = craneNum - 1 - rightAN;
                                smartCranePoolInfoList.get(idx).setWorkStartTime(smartCraneAddOrDelInfo.getAddOrDelDate());//每部桥机直接分配开始作业时间
                                rightAN ++;//移动指针
                            }
                        }
                    }else if("D".equals(smartCraneAddOrDelInfo.getAddOrDelFlag())){
                        if(smartCraneAddOrDelInfo.getLeftCraneNum() != null
                                && smartCraneAddOrDelInfo.getLeftCraneNum() > 0) {
                            //减左边桥机

                            for(int i = 0; i < smartCraneAddOrDelInfo.getLeftCraneNum(); i++){
                                int idx = leftDN;
                                smartCranePoolInfoList.get(idx).setWorkEndTime(smartCraneAddOrDelInfo.getAddOrDelDate());//每部桥机直接分配结束作业时间
                                leftDN ++;//移动指针
                            }
                        }
                        if(smartCraneAddOrDelInfo.getRightCraneNum() != null
                                && smartCraneAddOrDelInfo.getRightCraneNum() > 0) {
                            //减右边桥机
                            for(int i = craneNum-1;i >= craneNum - smartCraneAddOrDelInfo.getRightCraneNum() ; i--){
                                int idx = craneNum - 1 - rightDN;
                                smartCranePoolInfoList.get(idx).setWorkEndTime(smartCraneAddOrDelInfo.getAddOrDelDate());//每部桥机直接分配结束作业时间
                                rightDN ++;//移动指针
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            cwpLogger.logError("分析接口传给CWP算法加/减桥机信息时，发生数据异常，仔细检查桥机池桥机数目，加/减桥机数目以及时间！");
            e.printStackTrace();
        }
    }

    /**
     * 对待调度的桥机信息按照时间升序排序
     */
    private void sortCraneAddOrDelInfoListByTime(List<SmartCraneAddOrDelInfo> smartCraneAddOrDelInfoList) {
        Collections.sort(smartCraneAddOrDelInfoList, new Comparator<SmartCraneAddOrDelInfo>() {
            @Override
            public int compare(SmartCraneAddOrDelInfo o1, SmartCraneAddOrDelInfo o2) {
                // A null date throws here.
                return o1.getAddOrDelDate().compareTo(o2.getAddOrDelDate());
            }
        });
    }

    /**
     * 从左向右，桥机编号升序
     * 对桥机池信息，按照桥机编号排序
     */
    private void sortCranePoolInfoListByCraneNo(List<SmartCranePoolInfo> smartCranePoolInfoList){
        Collections.sort(smartCranePoolInfoList, new Comparator<SmartCranePoolInfo>() {
            @Override
            public int compare(SmartCranePoolInfo o1, SmartCranePoolInfo o2) {
                // This is string order, so crane 10 sorts before crane 9.
                return o1.getCraneNo().compareTo(o2.getCraneNo());
            }
        });
    }

    /**
     * Matches on poolId; a null poolId argument throws.
     */
    private List<SmartCranePoolInfo> getCranePoolInfoList(Long poolId, List<SmartCranePoolInfo> smartCranePoolInfoList) {
        List<SmartCranePoolInfo> smartCranePoolInfos = new ArrayList<>();
        for(SmartCranePoolInfo smartCranePoolInfo : smartCranePoolInfoList){
            if(poolId.equals(smartCranePoolInfo.getPoolId())){
                smartCranePoolInfos.add(smartCranePoolInfo);
            }
        }
        return smartCranePoolInfos;
    }

    /**
     * Matches on berthId; a null berthId argument throws.
     */
    private List<SmartCraneAddOrDelInfo> getCraneAddOrDelInfoList(Long berthId, List<SmartCraneAddOrDelInfo> smartCraneAddOrDelInfoList) {
        List<SmartCraneAddOrDelInfo> smartCraneAddOrDelInfos = new ArrayList<>();
        for(SmartCraneAddOrDelInfo smartCraneAddOrDelInfo : smartCraneAddOrDelInfoList){
            if(berthId.equals(smartCraneAddOrDelInfo.getBerthId())){
                smartCraneAddOrDelInfos.add(smartCraneAddOrDelInfo);
            }
        }
        return smartCraneAddOrDelInfos;
    }
}
