/*
 * Holds the working objects of one vessel call. Berth, vessel code, berth direction, vessel type
 * and results come from the constructor; vessel structure, containers, load and discharge moves,
 * cranes, machines, plans and configuration are added later through add and set methods. The
 * constructor creates most collections empty, but moVessel, cwpSchedule and the work block list
 * stay null until their setters run, so the row methods need setMOVessel first. Containers and
 * moves are indexed by vLocation in separate discharge and load maps, and an item in an even bay
 * is spread onto its two neighbouring odd bays. The row helpers combine the berth direction with a
 * requested sea/land direction to order the rows of a bay or hatch.
 */
package com.dalrebex.allvessel.manager;

import com.dalrebex.config.CWPDefaultValue;
import com.dalrebex.entity.CContainerMove;
import com.dalrebex.entity.CWPConfiguration;
import com.dalrebex.entity.CWPCrane;
import com.dalrebex.entity.CWPCraneAddOrDelInfo;
import com.dalrebex.entity.CWPCraneMaintainPlan;
import com.dalrebex.entity.CWPCraneMoveRange;
import com.dalrebex.entity.CWPCranePlan;
import com.dalrebex.entity.CWPCranePool;
import com.dalrebex.entity.CWPCraneVesselPool;
import com.dalrebex.entity.CWPMachine;
import com.dalrebex.entity.CWPSchedule;
import com.dalrebex.entity.CWPStowageLockLocation;
import com.dalrebex.entity.MOBay;
import com.dalrebex.entity.MOContainer;
import com.dalrebex.entity.MOSlotPosition;
import com.dalrebex.entity.MOVLocation;
import com.dalrebex.entity.MOVessel;
import com.dalrebex.utils.Validator;
import com.shbtos.biz.smart.cwp.pojo.SmartCwpWorkBlockInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartCwpResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 单次挂靠描述类
 * 保存单次挂靠过程中所有过程对象
 */
public class VesselVisit{
    private Long berthId;                                               //泊位Id
    private String vesselCode;                                          //船舶编码
    private String planBerthDirect;                                     //靠泊方向
    private String vesselType;                                          //船型
    private SmartCwpResults smartCwpResults;                                       //CWP结果集
    private List<SmartCwpWorkBlockInfo> smartCwpWorkBlockInfoList;                //作业块信息
    /**
     * Null until setMOVessel runs; getRowSeqList and getRowNoListByHatchId dereference it without
     * a check.
     */
    private MOVessel moVessel; //船舶对象
    /**
     * Each hatch holds a set of flows, so adding the same flow twice keeps only one.
     */
    private Map<Long, Set<String>> workFlowMap; //仓口支持的作业流程
    private Map<Long,String> ldStrategyMap; //仓口装卸策略
    /**
     * Filled only by putMOContainer, whose keys are always odd-bay vLocations; an even-bay
     * container fills two entries with the same object.
     */
    private Map<String,MOContainer> discContainerMap; //卸船集装箱信息 key:船舶位置 value:集装箱
    private Map<String,MOContainer> loadContainerMap; //装船集装箱信息 key:船舶位置 value:集装箱
    /**
     * Filled only by addContainerMove, with the same odd-bay spreading as the container maps.
     */
    private Map<String,CContainerMove> discContainerMoveMap;         //卸船作业指令
    private Map<String,CContainerMove> loadContainerMoveMap;         //装船作业指令
    private Map<String,CWPStowageLockLocation> stowageLockLocationMap; //集装箱装卸锁信息，key:vLocation
    private CWPSchedule cwpSchedule; //作业进度
    private Map<String,CWPCrane> cwpCraneMap; //桥吊基础信息
    private List<CWPCranePool> cwpCranePoolList; //桥吊配置信息
    private CWPCraneVesselPool cwpCraneVesselPool; //桥吊任务池信息
    private Map<String, CWPMachine> cwpMachineMap; //机械信息，key:机械编号
    private List<CWPCraneMaintainPlan> cwpCraneMaintainPlanList; //桥吊维护计划
    private Map<String,CWPCranePlan> cwpCranePlanMap;  //桥吊计划信息
    private List<CWPCraneAddOrDelInfo> cwpCraneAddOrDelInfoList; //桥吊增减机信息
    private CWPConfiguration cwpConfiguration; //配置信息
    /**
     * Starts as DO_PLAN_CWP and changes only through setDoPlanOrWork.
     */
    private String doPlanOrWork; //执行关键字：装卸船计划 or 作业指令
    private List<Integer> effectBayNos; //受影响的倍位号
    /**
     * Each crane's list grows across calls to addCranePlanCntList and is never cleared here.
     */
    private Map<String,List<SmartVesselContainerInfo>> cranePlanCntMap; //桥吊计划箱信息，key:桥吊编号
    private List<SmartVesselContainerInfo> craneReDoCntList; //桥吊重做箱信息
    private Map<String,Long> craneTimeMap;            //桥吊时间信息，key:桥吊编号
    private Map<String, CWPCraneMoveRange> cwpCraneMoveRangeMap;               //桥吊作业范围，key:桥吊编号


    /**
     * Only the five visit values are taken from the caller; every collection, the vessel pool and
     * the configuration start empty, while moVessel, cwpSchedule and smartCwpWorkBlockInfoList are
     * left null.
     */
    public VesselVisit(Long berthId, String vesselCode, String planBerthDirect, String vesselType, SmartCwpResults smartCwpResults){
        this.berthId = berthId;
        this.vesselCode = vesselCode;
        this.planBerthDirect = planBerthDirect;
        this.vesselType = vesselType;
        this.smartCwpResults = smartCwpResults;
        this.workFlowMap = new HashMap<>();
        this.ldStrategyMap = new HashMap<>();
        this.discContainerMap = new HashMap<>();
        this.loadContainerMap = new HashMap<>();
        this.discContainerMoveMap = new HashMap<>();
        this.loadContainerMoveMap = new HashMap<>();
        this.stowageLockLocationMap = new HashMap<>();
        this.cwpCraneMap = new HashMap<>();
        this.cwpCranePoolList = new ArrayList<>();
        this.cwpCraneVesselPool = new CWPCraneVesselPool();
        this.cwpMachineMap = new HashMap<>();
        this.cwpCraneMaintainPlanList = new ArrayList<>();
        this.cwpCranePlanMap = new HashMap<>();
        this.cwpConfiguration = new CWPConfiguration();
        this.doPlanOrWork = "DO_PLAN_CWP"; //初始化：执行装卸船计划
        this.effectBayNos = new ArrayList<>();
        this.cranePlanCntMap = new HashMap<>();
        this.craneReDoCntList = new ArrayList<>();
        this.craneTimeMap = new HashMap<>();
        this.cwpCraneMoveRangeMap = new HashMap<>();
        this.cwpCraneAddOrDelInfoList = new ArrayList<>();
    }

    /***********************************    栈位锁对象     ********************************/
    public void addCWPStowageLockLocation(CWPStowageLockLocation cwpStowageLockLocation){
        // A lock with an already stored vLocation replaces the earlier one.
        this.stowageLockLocationMap.put(cwpStowageLockLocation.getvLocation(), cwpStowageLockLocation);
    }
    public Map<String,CWPStowageLockLocation> getStowageLockLocationMap(){
        // Returns the live map, so changes made by callers change this visit's state.
        return this.stowageLockLocationMap;
    }
    /***********************************    桥吊计划箱、重做箱、时间等 ********************************/

    public Map<String, List<SmartVesselContainerInfo>> getCranePlanCntMap() {
        return cranePlanCntMap;
    }

    public void addCranePlanCntList(String craneNo, List<SmartVesselContainerInfo> smartVesselContainerInfoList){
        // The first call for a crane creates its list; later calls append to it, so repeated calls
        // accumulate containers, including duplicates.
        if (null == this.cranePlanCntMap.get(craneNo)){
            this.cranePlanCntMap.put(craneNo, new ArrayList<>());
        }
        // A null argument list makes addAll throw NullPointerException.
        this.cranePlanCntMap.get(craneNo).addAll(smartVesselContainerInfoList);
    }

    public List<SmartVesselContainerInfo> getCraneReDoCntList() {
        return craneReDoCntList;
    }

    public void addCraneReDoCnt(SmartVesselContainerInfo smartVesselContainerInfo){
        this.craneReDoCntList.add(smartVesselContainerInfo);
    }

    public Map<String, Long> getCraneTimeMap() {
        return craneTimeMap;
    }

    public void addCraneTime(String craneNo, Long time){
        // A second time for the same crane number replaces the first.
        this.craneTimeMap.put(craneNo, time);
    }

    public List<Integer> getEffectBayNos() {
        return effectBayNos;
    }

    public void setEffectBayNos(List<Integer> effectBayNos) {
        // Stores the caller's list itself, so later edits by either side are shared.
        this.effectBayNos = effectBayNos;
    }

    public String getDoPlanOrWork() {
        return doPlanOrWork;
    }

    public void setDoPlanOrWork(String doPlanOrWork) {
        this.doPlanOrWork = doPlanOrWork;
    }

    /***********************************    获取、设置配置信息     ********************************/
    public CWPConfiguration getCwpConfiguration() { return cwpConfiguration;}
    /**
     * Replaces the empty configuration created in the constructor.
     */
    public void setCwpConfiguration(CWPConfiguration cwpConfiguration) { this.cwpConfiguration = cwpConfiguration;}

    /***********************************    桥吊维护计划     ********************************/
    public void addCWPCraneMaintainPlan(CWPCraneMaintainPlan cwpCraneMaintainPlan){this.cwpCraneMaintainPlanList.add(cwpCraneMaintainPlan);}
    /**
     * Returns the live list in insertion order.
     */
    public List<CWPCraneMaintainPlan> getAllCwpCraneMaintainPlanList(){return this.cwpCraneMaintainPlanList;}

    /***********************************    桥吊计划     ********************************/
    public void addCWPCranePlan(CWPCranePlan cwpCranePlan){this.cwpCranePlanMap.put(cwpCranePlan.getCraneNo(),cwpCranePlan);}
    /**
     * Returns null when no plan was added for this crane; addCWPCranePlan keeps only the last plan
     * per crane number.
     */
    public CWPCranePlan getCWPCranePlanByCraneNo(String craneNo){return this.cwpCranePlanMap.get(craneNo);}

    /***********************************    桥吊信息     ********************************/
    public List<CWPCrane> getAllCWPCranes(){
        // Copies the map values, so edits to the returned list leave the map untouched; the order
        // follows the HashMap, not crane sequence.
        List<CWPCrane> cwpCraneList = new ArrayList<>(this.cwpCraneMap.values());
        return cwpCraneList;
    }
    public void addCWPCrane(CWPCrane cwpCrane){
        // A crane with an already stored number replaces the earlier one.
        this.cwpCraneMap.put(cwpCrane.getCraneNo(),cwpCrane);
    }

    /***********************************    桥吊配置     ********************************/
    public List<CWPCranePool> getAllCWPCranePools(){
        // Sorts the stored pool list in place on every call and returns that same list, so the
        // pool order seen by others changes too.
        Collections.sort(cwpCranePoolList, new Comparator<CWPCranePool>() {
            @Override
            public int compare(CWPCranePool o1, CWPCranePool o2) {
                // These checks run on each comparison, so cranes must already be registered
                // through addCWPCrane and every pool's crane number must match one.
                Validator.listNotEmpty("桥机基础信息没有！", getAllCWPCranes());
                CWPCrane cwpCrane1 = getCWPCraneByCraneNo(o1.getCraneNo());
                CWPCrane cwpCrane2 = getCWPCraneByCraneNo(o2.getCraneNo());
                Validator.notNull("桥机(No:" + o1.getCraneNo() + ")信息不存在！",cwpCrane1);
                Validator.notNull("桥机(No:" + o2.getCraneNo() + ")信息不存在！",cwpCrane2);
                // The sequence number is used when both cranes have one; a crane with one comes
                // before a crane without, and two cranes without fall back to current position,
                // which must then be non-null on both. So the order stays consistent in a mixed pool.
                if(cwpCrane1.getCraneSeq()!=null && cwpCrane2.getCraneSeq()!=null){
                    return cwpCrane1.getCraneSeq().compareTo(cwpCrane2.getCraneSeq());
                }
                if(cwpCrane1.getCraneSeq()!=null || cwpCrane2.getCraneSeq()!=null){
                    return cwpCrane1.getCraneSeq()!=null ? -1 : 1;
                }
                return cwpCrane1.getCurrentCranePosition().compareTo(cwpCrane2.getCurrentCranePosition());
            }
        });    //按照桥吊顺序号排序，无顺序号时按当前位置排序
        return cwpCranePoolList;
    }
    public CWPCrane getCWPCraneByCraneNo(String craneNo) {
        return cwpCraneMap.get(craneNo);
    }
    public void addCWPCranePool(CWPCranePool cwpCranePool){
        // No duplicate check; order is settled only when getAllCWPCranePools sorts.
        this.cwpCranePoolList.add(cwpCranePool);
    }



    /***********************************    桥吊任务池     ********************************/

    public CWPCraneVesselPool getCWPCraneVesselPool() {
        return cwpCraneVesselPool;
    }

    public void setCWPCraneVesselPool(CWPCraneVesselPool cwpCraneVesselPool) {
        this.cwpCraneVesselPool = cwpCraneVesselPool;
    }

    /***********************************    机械信息     ********************************/
    public List<CWPMachine> getAllCWPMachines(){
        // A copy keyed by machine number; a later machine with the same number has already
        // replaced the earlier one.
        List<CWPMachine> cwpMachineList = new ArrayList<>(this.cwpMachineMap.values());
        return cwpMachineList;
    }
    public void addCWPMachine(CWPMachine cwpMachine){
        this.cwpMachineMap.put(cwpMachine.getMachineNo(), cwpMachine);
    }




    /***********************************    挂靠基本信息     ********************************/
    public Long getBerthId() {
        return berthId;
    }
    public String getVesselCode() {
        return vesselCode;
    }
    public String getPlanBerthDirect() {
        return planBerthDirect;
    }
    public String getVesselType() {
        return vesselType;
    }
    public SmartCwpResults getSmartCwpResults() {
        return smartCwpResults;
    }

    /***********************************    船舶对象     ********************************/
    public MOVessel getMOVessel() {
        return moVessel;
    }

    public void setMOVessel(MOVessel moVessel) {
        this.moVessel = moVessel;
    }

    /***********************************    作业相关     ********************************/
    public CWPSchedule getCwpSchedule() {
        return cwpSchedule;
    }

    public void setCwpSchedule(CWPSchedule cwpSchedule) {
        this.cwpSchedule = cwpSchedule;
    }

    /***********************************    作业流程对象map     ********************************/
    /**
     * 添加仓口支持的作业流程
     */
    public void addWorkFlow(Long hatchId, String workFlow){
        // Creates the hatch's set on its first flow.
        if (this.workFlowMap.get(hatchId) == null){
            this.workFlowMap.put(hatchId, new HashSet<>());
        }
        this.workFlowMap.get(hatchId).add(workFlow);
    }
    public List<String> getWorkFlowByHatchId(Long hatchId){
        if (this.workFlowMap.get(hatchId) == null){
            // A hatch with no added flows falls back to CWPDefaultValue's default list rather than
            // an empty one.
            return CWPDefaultValue.defaultWorkFlowList;
        }
        // Returns a copy of the set, so callers cannot change the stored flows; the order is
        // HashSet order.
        return new ArrayList<>(this.workFlowMap.get(hatchId));
    }

    /***********************************    仓口装卸策略     ********************************/
    /**
     * 设置仓口装卸策略
     */
    public void addHatchLdStrategy(Long hatchId, String ldStrategy){
        this.ldStrategyMap.put(hatchId, ldStrategy);
    }
    public String getLdStrategyByHatchId(Long hatchId){
        // Null when no strategy was set for the hatch; a second addHatchLdStrategy call replaces
        // the first.
        return this.ldStrategyMap.get(hatchId);
    }

    /***********************************    集装箱信息     ********************************/
    /**
     * 向map中添加MOContainer对象，偶数倍位同时登记到前后两个奇数倍位
     */

    public void putMOContainer(MOSlotPosition moSlotPosition, MOContainer moContainer){
        Integer bayNo = moSlotPosition.getBayNo();
        Integer tierNo = moSlotPosition.getTierNo();
        Integer rowNo = moSlotPosition.getRowNo();
        // Example: a container in bay 6, row 2, tier 82 is stored under the vLocations of bay 5
        // and bay 7 at row 2, tier 82. A null bay number fails on unboxing.
        if (bayNo%2==0 ){
            // getDlType must be non-null; types other than D and L are stored in neither map.
            if (moContainer.getDlType().equals("D")){
                discContainerMap.put(new MOSlotPosition(bayNo-1, rowNo, tierNo).getVLocation(), moContainer);
                discContainerMap.put(new MOSlotPosition(bayNo+1, rowNo, tierNo).getVLocation(), moContainer);
            }
            if (moContainer.getDlType().equals("L")){
                loadContainerMap.put(new MOSlotPosition(bayNo-1, rowNo, tierNo).getVLocation(), moContainer);
                loadContainerMap.put(new MOSlotPosition(bayNo+1, rowNo, tierNo).getVLocation(), moContainer);
            }
        }else {
            if (moContainer.getDlType().equals("D")){
                // An odd-bay container is keyed by its own vLocation; when an even-bay container
                // already used that key, whichever put came last wins.
                discContainerMap.put(moSlotPosition.getVLocation(), moContainer);
            }
            if (moContainer.getDlType().equals("L")){
                loadContainerMap.put(moSlotPosition.getVLocation(), moContainer);
            }
        }
    }

    /**
     * 根据船箱位和装卸类型获取集装箱信息
     * @param moSlotPosition 船箱位
     * @param dlType 装卸类型
     */
    public MOContainer getContainerInfoByPosition(MOSlotPosition moSlotPosition, String dlType){
        // dlType must be non-null. Because putMOContainer stores only odd-bay keys, an even-bay
        // position finds nothing here.
        if (dlType.equals("D")){
            return discContainerMap.get(moSlotPosition.getVLocation());
        }else if(dlType.equals("L")){
            return loadContainerMap.get(moSlotPosition.getVLocation());
        }else {
            return null;
        }
    }

    /**
     * 根据装卸类型获取集装箱信息列表
     * @param dlType 装卸类型
     */
    public List<MOContainer> getMOContainersByDLType(String dlType){
        if (dlType.equals("D")){
            // A fresh list of map values, so a container from an even bay appears twice, once per
            // neighbouring odd bay.
            return new ArrayList<>(discContainerMap.values());
        }else if(dlType.equals("L")){
            return new ArrayList<>(loadContainerMap.values());
        }else {
            // Any type other than D or L gives null, not an empty list.
            return null;
        }
    }

    /***********************************    装卸船指令     ********************************/
    /**
     * 向map中添加CContainerMove对象，偶数倍位同时登记到前后两个奇数倍位
     */

    public void addContainerMove(CContainerMove cContainerMove){
        MOVLocation movLocation = cContainerMove.getMovLocation();
        Integer bayNo = movLocation.getBayNo();
        Integer rowNo = movLocation.getRowNo();
        Integer tierNo = movLocation.getTierNo();
        // Same spreading as putMOContainer, e.g. a move at bay 10 is stored under the vLocations
        // of bays 9 and 11.
        if (bayNo%2==0 ){
            if (cContainerMove.getLDType().equals("D")){
                discContainerMoveMap.put(new MOVLocation(bayNo-1, rowNo, tierNo).getVLocation(), cContainerMove);
                discContainerMoveMap.put(new MOVLocation(bayNo+1, rowNo, tierNo).getVLocation(), cContainerMove);
            }else if(cContainerMove.getLDType().equals("L")){
                loadContainerMoveMap.put(new MOVLocation(bayNo-1, rowNo, tierNo).getVLocation(), cContainerMove);
                loadContainerMoveMap.put(new MOVLocation(bayNo+1, rowNo, tierNo).getVLocation(), cContainerMove);
            }
        }else {
            if (cContainerMove.getLDType().equals("D")){
                // An odd-bay move is keyed by its own getVLocation.
                discContainerMoveMap.put(cContainerMove.getVLocation(), cContainerMove);
            }else if(cContainerMove.getLDType().equals("L")){
                loadContainerMoveMap.put(cContainerMove.getVLocation(), cContainerMove);
            }
        }
    }

    /**
     * 根据vLocation和装卸类型获取装卸船指令
     * @param vLocation 船箱位
     * @param dlType 装卸类型
     */
    public CContainerMove getContainerMove(String vLocation,String dlType){
        if (dlType.equals("D")){
            // The vLocation string must match the key form built by getVLocation, and dlType must
            // be non-null.
            return discContainerMoveMap.get(vLocation);
        }else if(dlType.equals("L")){
            return loadContainerMoveMap.get(vLocation);
        }else {
            return null;
        }
    }

    /***********************************    排解析方法     ********************************/
    /**
     * 根据bayId和靠泊方向获取相应的排顺序集合
     * @param direction 排顺序方向
     */

    public List<Integer> getRowSeqList(Long bayId, String direction) {
        // Needs setMOVessel to have run; the bay is looked up even when the direction is not
        // recognised.
        MOBay moBay = this.moVessel.getMOBayById(bayId);
        String rowSeqDirection = null;
        // For VES_BER_DIRECT_L, ROW_SEQ_SEA_LAND maps to ROW_SEQ_ODD_EVEN and ROW_SEQ_LAND_SEA
        // maps to ROW_SEQ_EVEN_ODD; VES_BER_DIRECT_R swaps the two.
        if(this.getPlanBerthDirect().equals("VES_BER_DIRECT_L")){
            if(direction.equals("ROW_SEQ_SEA_LAND")){
                rowSeqDirection = "ROW_SEQ_ODD_EVEN";
            }
            if(direction.equals("ROW_SEQ_LAND_SEA")){
                rowSeqDirection = "ROW_SEQ_EVEN_ODD";
            }
        }
        if(this.getPlanBerthDirect().equals("VES_BER_DIRECT_R")){
            if(direction.equals("ROW_SEQ_SEA_LAND")){
                rowSeqDirection = "ROW_SEQ_EVEN_ODD";
            }
            if(direction.equals("ROW_SEQ_LAND_SEA")){
                rowSeqDirection = "ROW_SEQ_ODD_EVEN";
            }
        }
        List<Integer> rowSeqList = new ArrayList<>();
        // An unrecognised berth direction or direction leaves rowSeqDirection null, so the result
        // is an empty list, not null.
        if(rowSeqDirection!=null){
            rowSeqList = moBay.getRowSeqList(rowSeqDirection);
        }
        return rowSeqList;
    }

    public List<Integer> getRowNoListByHatchId(Long hatchId, String aboveOrBelow, String direction){
        LinkedList<Integer> rowNoList = new LinkedList<>();
        // Bays of the hatch on the given board; their rows are merged below.
        List<Long> bayIds = this.moVessel.getBayIdsByHatchIdAndBoard(hatchId, aboveOrBelow);
        Set<Integer> rowNoSet = new HashSet<>();
        for(Long bayId : bayIds){
            // The set merges rows that several bays share, and an unrecognised direction adds
            // nothing, giving an empty result.
            rowNoSet.addAll(this.getRowSeqList(bayId,direction));
        }
        List<Integer> rowNoListAsc = new ArrayList<>(rowNoSet);
        Collections.sort(rowNoListAsc);
        // 偶数排倒序放在前面，奇数排正序放在后面
        for (int rowNo : rowNoListAsc) {
            // Example: rows {0,1,2,3,4} are taken in ascending order; evens are pushed to the
            // front one by one, ending as 4,2,0, and odds are appended as 1,3, giving [4,2,0,1,3].
            if (rowNo % 2 == 0){
                rowNoList.addFirst(rowNo);
            }else{
                rowNoList.addLast(rowNo);
            }
        }

        // VES_BER_DIRECT_L with ROW_SEQ_SEA_LAND and VES_BER_DIRECT_R with ROW_SEQ_LAND_SEA
        // reverse the list, e.g. [4,2,0,1,3] becomes [3,1,0,2,4]; the other two pairs keep the
        // built order.
        if(this.getPlanBerthDirect().equals("VES_BER_DIRECT_L")){
            if(direction.equals("ROW_SEQ_SEA_LAND")){
                Collections.reverse(rowNoList);
            }
            if(direction.equals("ROW_SEQ_LAND_SEA")){
                ;
            }
        }
        if(this.getPlanBerthDirect().equals("VES_BER_DIRECT_R")){
            if(direction.equals("ROW_SEQ_SEA_LAND")){
                ;
            }
            if(direction.equals("ROW_SEQ_LAND_SEA")){
                Collections.reverse(rowNoList);
            }
        }
        return rowNoList;
    }

    /***********************************    桥吊作业范围     ********************************/

    public void addCWPCraneMoveRange(CWPCraneMoveRange cwpCraneMoveRange) {
        // One range per crane number; a new range for the same crane replaces the old one.
        this.cwpCraneMoveRangeMap.put(cwpCraneMoveRange.getCraneNo(),cwpCraneMoveRange);
    }

    public void clearCWPCraneMoveRangeMap(){
        // After this, getCWPCraneMoveRangeByCraneNo returns null for every crane until ranges are
        // added again.
        this.cwpCraneMoveRangeMap.clear();
    }

    public List<CWPCraneMoveRange> getCWPCraneMoveRangeList() {
        // A copy of the values, so clearing or refilling the map does not change a list already
        // returned.
        return new ArrayList<>(this.cwpCraneMoveRangeMap.values());
    }


    public CWPCraneMoveRange getCWPCraneMoveRangeByCraneNo(String craneNo){
        return this.cwpCraneMoveRangeMap.get(craneNo);
    }

    /***********************************    桥吊增减机信息     ********************************/
    public void addCWPCraneAddOrDelInfo(CWPCraneAddOrDelInfo cwpCraneAddOrDelInfo) {
        this.cwpCraneAddOrDelInfoList.add(cwpCraneAddOrDelInfo);
    }

    public List<CWPCraneAddOrDelInfo> getCwpCraneAddOrDelInfoList() {
        // Returns the live list in insertion order.
        return cwpCraneAddOrDelInfoList;
    }

    /***********************************    作业块信息     ********************************/
    public List<SmartCwpWorkBlockInfo> getSmartCwpWorkBlockInfoList() {
        // Null until setSmartCwpWorkBlockInfoList runs, since the constructor does not create this
        // list.
        return smartCwpWorkBlockInfoList;
    }

    public void setSmartCwpWorkBlockInfoList(List<SmartCwpWorkBlockInfo> smartCwpWorkBlockInfoList) {
        this.smartCwpWorkBlockInfoList = smartCwpWorkBlockInfoList;
    }
}
