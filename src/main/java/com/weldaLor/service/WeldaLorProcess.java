package com.weldaLor.service;

import com.weldaLor.caller.entity.CallWeldaLorResult;
import com.weldaLor.pojo.CwpBlockInfo;
import com.weldaLor.pojo.LoggerInfo;
import com.weldaLor.pojo.Results.SmartMakeWeightResults;
import com.weldaLor.pojo.SmartAreaDistance;
import com.weldaLor.pojo.SmartAscMaintainPlan;
import com.weldaLor.pojo.SmartAscStatusPlan;
import com.weldaLor.pojo.SmartCntrWorkTime;
import com.weldaLor.pojo.SmartContainerArea;
import com.weldaLor.pojo.SmartContainerGroup;
import com.weldaLor.pojo.SmartPortGroup;
import com.weldaLor.pojo.SmartScheduleId;
import com.weldaLor.pojo.SmartStowageLockLocations;
import com.weldaLor.pojo.SmartVesselContainer;
import com.weldaLor.pojo.SmartVesselTierWeight;
import com.weldaLor.pojo.SmartVpsVslBays;
import com.weldaLor.pojo.SmartVpsVslHatchs;
import com.weldaLor.pojo.SmartVpsVslLocations;
import com.weldaLor.pojo.SmartVpsVslRows;
import com.weldaLor.pojo.SmartWeightGroup;
import com.weldaLor.pojo.SmartWeightGroupPair;
import com.weldaLor.pojo.SmartYardContainer;
import com.weldaLor.pojo.SmartYardContainerColumn;
import com.weldaLor.pojo.SmartYardPlan;
import com.weldaLor.pojo.StowConfiguration;
import com.weldaLor.pojo.WeightLevelOrder;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartStowImportData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeldaLorInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReMessageInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartStowResults;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance carries all working state of a run in its fields, from the loaded collections to
 * the result maps below.
 */
public class WeldaLorProcess {
    WeldaLorTextLog WriteTextLog = new WeldaLorTextLog();//输出log
    WeldaLorImportData ImportData = new WeldaLorImportData();//解析层
    WeldaLorComparator Comparator = new WeldaLorComparator();//结果集比较器
    WeldaLorCloneObject CloneObject = new WeldaLorCloneObject();//集合复制类
    WeldaLorProcessResult weldaLorProcessResult = new WeldaLorProcessResult();//实际结果处理
    //定义时间
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Date time_start = new Date();
    private Date time_end = new Date();
    //定义范围常量
    private Integer INF = 99999999;
    private Integer MAX_EVALUATION = 99999;
    /**
     * 99999*999 = 99,899,001, which still fits in an int (the maximum is about 2.147 billion).
     * Raising either factor much further would overflow silently.
     */
    private Integer MAX_EVALUATIONS = 99999*999;
    private Integer MAX_THREADS = 99;
    private Integer AGV_SPEED = 6;
    private Integer x0 = 0;
    //定义数据结构：集合
    private List<LoggerInfo> loggerInfoVector = new ArrayList<>();//外部输出日志集合
    private List<CwpBlockInfo> CWPBlockVector = new ArrayList<>();//CWP数据集合
    private List<CwpBlockInfo> CWPBlockOnlyLoadVector = new ArrayList<>();//CWPBlock集合
    private List<SmartVesselContainer> PSLvectorDandL = new ArrayList<>();//预配对象集合：装卸
    private List<SmartVesselContainer> PSLOnlyLVector = new ArrayList<>();//预配对象集合：装载
    private List<SmartYardContainer> ContainerVector = new ArrayList<>();//集装箱对象集合
    private List<SmartCntrWorkTime> SmartCntrWorkTimeVector  = new ArrayList<>();//交换集合
    private List<SmartPortGroup> SmartPortGroupInfoVector  = new ArrayList<>();//交换集合
    private List<SmartScheduleId> SmartScheduleIdVector  = new ArrayList<>();//交换集合
    private List<SmartVesselTierWeight> SmartVesselTierWeightVector  = new ArrayList<>();//总量配载集合
    private List<SmartVpsVslBays> SmartVpsVslBaysVector  = new ArrayList<>();//bayplan集合
    private List<SmartVpsVslHatchs> SmartVpsVslHatchsVector  = new ArrayList<>();//舱盖集合
    private List<SmartVpsVslRows> SmartVpsVslRowsVector  = new ArrayList<>();//排集合
    private List<SmartVpsVslLocations> SmartVpsVslLocationsVector  = new ArrayList<>();//地点定义集合
    private List<SmartWeightGroup> SmartWeightGroupVector  = new ArrayList<>();//权重组集合
    private List<SmartYardPlan> SmartYardPlanVector  = new ArrayList<>();//堆场规划集合
    private List<SmartContainerGroup> YardContainerGroupVector = new ArrayList<>();//堆场集装箱组集合
    private List<SmartAscMaintainPlan> SmartAscMaintainPlanVector = new ArrayList<>();//ASC维护计划集合
    private List<SmartStowageLockLocations> SmartStowageLockLocationsVector = new ArrayList<>();//锁定集合
    private List<SmartYardContainerColumn> SmartYardContainerColumnVector = new ArrayList<>();//集装箱列定义集合
    private List<SmartReWeldaLorInfo> SmartReWeldaLorInfoVector = new ArrayList<>();//输出：自动配载集合
    private List<CallWeldaLorResult> CallWeldaLorResultVector = new ArrayList<>();//输出结果：算法调用集合

    //定义map常用集合（尽可能的先做成映射集合，中间做了些常规集合）
    private Map<Long,List<SmartVesselContainer>> SVContainerSet = new HashMap<>();//语义：同berthID下的配载信息
    private Map<Long,SmartYardContainer> SYContainerSet = new HashMap<>();//堆场集装箱集合
    private Map<Long,List<SmartWeightGroup>> SWeightGroupwithBerthID = new HashMap<>();//某个船期下的所有上层权重组预组
    private Map<Long,List<SmartWeightGroupPair>> SmartWeightGroupPairSet = new HashMap<>();
    private Map<Long,List<SmartReWeldaLorInfo>> SmartReWeldaLorInfoSet = new HashMap<>();//输出：自动配载集合
    private Map<Long,Map<Long,SmartWeightGroup>> weightlevelwithWeightID = new HashMap<>();//某个船期下的所有上层权重组集合:此处是为了做权重等级账本做准备
    private Map<Long,Map<Long,List<SmartVesselContainer>>> PropertyCollectionForcheck = new HashMap<>();//预配总量集合（约束检测用），按照berthID划分，下半部为org_wgtID分，尾部是个集合，用于tierweight检测
    private Map<Long,Map<String,List<SmartVesselContainer>>> GroupAndWeightCollectionForcheck = new HashMap<>();//用于重量等级账本（need）
    private Map<Long,Map<Long,List<SmartYardContainer>>> containerWithberthId = new HashMap<>();//堆场集装总量集合（约束检测用）
    private Map<Long,Map<String,List<SmartYardContainer>>> containerWithGroupAndWeight = new HashMap<>();//堆场集装箱集合：（按集装箱等级分组（include account of area））
    private Map<Long,List<WeightLevelOrder>> weightlevelorderAboveSet = new HashMap<>();//输出某船期的层次约束集合(上层)
    private Map<Long,List<WeightLevelOrder>> weightlevelorderUnderSet = new HashMap<>();//输出某船期的层次约束集合(甲板下层)

    private Map<Long,List<SmartYardContainer>> containerOnlyWithberthId = new HashMap<>();
    private Map<Long,List<String>> areaIDorderSet = new HashMap<>();

    //原始数据集合
    private List<SmartContainerArea> ContainerAreaVector  = new ArrayList<>();//分配关系集合
    private List<SmartAreaDistance> SmartAreaDistanceVector  = new ArrayList<>();//距离插值集合
    private Map<String,List<SmartYardContainer>> containerCollection2 = new HashMap<>();
    private Map<String,SmartContainerArea> containerAreaCollection = new HashMap<String,SmartContainerArea>();
    private Map<String,SmartAreaDistance> SmartAreaDistanceCollection = new HashMap<String,SmartAreaDistance>();


    //最初的堆场没有筛选过的集合容器（可参考containerVector，他只作为原始数据）
    private Map<Long,Boolean> finalContainerCollection = new HashMap<Long,Boolean>();//最初集合是为了找进度
    private Map<Long,String> containerMap = new HashMap<Long,String>();
    private Map<Long,List<SmartYardContainer>> containerCollection = new HashMap<Long,List<SmartYardContainer>>();
    private Map<String,List<SmartYardContainer>> containerCollectionWithGWID = new HashMap<String,List<SmartYardContainer>>();
    private Map<Long,Map<String,Integer>> VTRrecord = new HashMap<Long,Map<String,Integer>>();//某一个船期下层次信息,VTR-->ORD4
    private Map<String,List<SmartYardContainer>> containerLocCollection = new HashMap<String,List<SmartYardContainer>>();//堆场集合：以行、贝、层为准
    private Map<String,SmartVesselContainer> finalPreStowageLocationCollection = new HashMap<>();
    private Map<String,List<SmartVesselContainer>> preStowageLocationCollection = new HashMap<>();
	private Map<String,Integer> preStowageHatchSeqs = new HashMap<>();
    private Map<Long,Map<Long,List<SmartVesselContainer>>> preStowageLocationCollection2 = new HashMap<>();
    private Map<Long,Map<Long,Map<Long,List<SmartVesselContainer>>>> preStowageLocationCollectionSet = new HashMap<>();
    private Map<String,List<SmartAscStatusPlan>> ASCCollection = new HashMap<String,List<SmartAscStatusPlan>>();//集合对象：ASC
    private Map<String,SmartContainerArea> SmartContainerAreaCollection = new HashMap<String,SmartContainerArea>();
    private List<CwpBlockInfo> CWPBlockCollection = new ArrayList<CwpBlockInfo>();
    private Map<Long,List<SmartVesselContainer>> PreStowagePropertyCollection = new HashMap<>();
    //排队论时的备份用的变量：
    private List<Map<String,List<SmartYardContainer>>> containerLoc_copy = new ArrayList<>();
    private List<Map<String,List<SmartAscStatusPlan>>> ASC_copy = new ArrayList<>();
    private Map<String,List<SmartAscStatusPlan>> ASCCollectionCopy = new HashMap<String,List<SmartAscStatusPlan>>();
    private List<Map<String,SmartContainerArea>> SmartContainerArea_copy = new ArrayList<>();
    private Map<String,SmartContainerArea> SmartContainerAreaCollectionCopy;
    private Map<String,Integer> AreaIDnum = new HashMap<String,Integer>();
    private Map<String,List<Long>> SmartYardAreaCollection = new HashMap<String,List<Long>>();

    //方便全局调用的变量：
    private List<Integer> weightLevelVec = new ArrayList<>();
    private List<Integer> expectTimeVec = new ArrayList<>();
    private List<Double> weightOfAllContainers = new ArrayList<Double>();
    private List<String> weightlevelDef = new ArrayList<>();
    private List<WeightLevelOrder> weightlevelorderAbove = new ArrayList<>();
    private List<WeightLevelOrder> weightlevelorderUnder = new ArrayList<>();
    /**
     * This array is sized from MAX_THREADS when the field is initialised, so MAX_THREADS must stay
     * declared above this line. Otherwise it would still be null here and the initialiser would
     * fail.
     */
    private boolean[] threadFinishFlag = new boolean[MAX_THREADS];
    private Integer dataIsError = 0;//数据错误标志位
    private List<String> areaIDorder = new ArrayList<String>();//AreaID排定
    private String maxBay = "01";
    private String BASETIME = "2000-01-01 12:00:00";
    private Integer hourflag = 0;
    private Integer rowMax = 1;
    private Integer tierMax = 1;
    private Boolean isWithoutweightlevel = true;
    private Boolean isPrestowagewithWeight = true;
    private Boolean isPrestowagewithWeightId = true;
    private SmartYardContainer CompareLastContainter = new SmartYardContainer();
	private StowConfiguration mConfig = new StowConfiguration();
    private Integer editcount = 0;
    private Map<Integer,Integer> ifeditmoveOrder = new HashMap<>();
    private Map<String,Integer> ASCworkAbilityBound = new HashMap<>();
    private Integer double_leap = 0;
    private String globalMoveType = "";
    private Integer globalMoveCount = 0;
    private Boolean withoutweightlevel = false;

    private Integer firsthourbase = 0;
    private Integer firsthourcount = 0;

    /**
     * Builds weight-level results only. It loads the data with the second argument set to true,
     * hands the load-only pre-stowage list and the weight groups to the result builder, and fills
     * the message info. Returns false if loading or result building fails.
     */
    public Boolean doMakeWeightLevel(SmartStowImportData smartStowImportData, SmartMakeWeightResults smartMakeWeightResults) {
        smartMakeWeightResults.getSmartReMakeWeightInfos();
        SmartReMessageInfo smartReMessageInfo = smartMakeWeightResults.getSmartReMessageInfo();
        //外部执行信息收集器
        StringBuffer errorInfo = new StringBuffer();

        //第一步导入信息
        if(!LoadData(smartStowImportData,true)) {
            // No berth is known yet when loading fails, so the entry is logged under berth id 0
            // and the method stops before any result is written.
            System.out.println("LoadData Error!!! Please check it and try again!..." + '\n');
            LoggerInfo log = new LoggerInfo();
            log.setBerthId(0L);
            log.setLogInfo("LoadData Error!!! Please check it and try again!..." + '\n');
            log.setLogType("error");
            // Inserting at index size() appends, which keeps log entries in the order they
            // happened.
            loggerInfoVector.add(loggerInfoVector.size(), log);
            return false;
        }
        // The result builder also receives loggerInfoVector, so log entries gathered during
        // loading reach the output.
        if(!weldaLorProcessResult.MakeWeightResult(PSLOnlyLVector,SmartWeightGroupVector,loggerInfoVector,smartMakeWeightResults))
        {
            System.out.println("\nSorry!\n output MakeWeightProcessResult Error!");
            return false;
        }

        //收集执行过程中的结果错误
        String errorInfoStr = null;
        // When nothing was collected, the error log is set to null rather than an empty string.
        if(!"".equals(errorInfo.toString())) {
            errorInfoStr = errorInfo.toString();
        }
        smartReMessageInfo.setErrorLog(errorInfoStr);

        //整个过程已经结束
        return true;
    }

    /**
     * Runs a full auto-stow. It loads the data with the second argument set to false, runs the
     * kernel, then converts the final pre-stowage locations, container map, yard containers and
     * CWP blocks into smartStowResults. Returns false on a load failure, when there are no
     * pre-stowage locations, or when output conversion fails.
     */
    public Boolean doWeldaLor(SmartStowImportData smartStowImportData, SmartStowResults smartStowResults) {
        boolean executeResult = false;
		
        smartStowResults.getSmartReWeldaLorInfos();
        SmartReMessageInfo smartReMessageInfo = smartStowResults.getSmartReMessageInfo();
        //外部执行信息收集器
        StringBuffer errorInfo = new StringBuffer();
		
        //第一步导入信息
        if(!LoadData(smartStowImportData,false)) {
            System.out.println("LoadData Error!!! Please check it and try again!..." + '\n');
            return false;
        }

        // With no pre-stowage locations there is nothing to place, so the kernel is never started
        // for an empty shipment.
        if(preStowageLocationCollection.size() == 0)
        {
            System.out.println("\nSorry!\nThere isn't the data of shipment!");
            return false;
        }
        //第二步执行内核，调用算法execute
        executeResult = KernelThreadProc();
        //第四步输出Result数据
        if(executeResult) {
            // Output is written only when the kernel reports success;
            // finalPreStowageLocationCollection is what the kernel leaves as the final placement.
            if(!weldaLorProcessResult.WeldaLorResult(finalPreStowageLocationCollection,containerMap,ContainerVector,CWPBlockCollection,loggerInfoVector,smartStowResults))
            {
                System.out.println("\nSorry!\n output weldaLorProcessResult Error!");
                return false;
            }
        }

        //收集执行过程中的结果错误
        String errorInfoStr = null;
        // As in doMakeWeightLevel, an empty collector leaves the error log null.
        if(!"".equals(errorInfo.toString())) {
            errorInfoStr = errorInfo.toString();
        }
        smartReMessageInfo.setErrorLog(errorInfoStr);

        //整个过程已经结束
        return true;
    }

}
