/*
 * Matches yard containers to the pre-stowed loading slots of a vessel, in the work order of the
 * CWP blocks, or alternatively derives weight levels for those slots. Both public entry points
 * call LoadData, which fills the instance lists through WeldaLorImportData and then builds the
 * lookup maps in initialData. doWeldaLor then runs KernelThreadProc and hands the assigned slots
 * to WeldaLorProcessResult; doMakeWeightLevel hands the slots and weight groups over directly. For
 * each block the kernel gathers candidates for a lookahead of later moves, scores them by time,
 * restow, weight and area terms, follows up to RealSearchWidth greedy paths, and assigns the first
 * container of the cheapest path. All state lives in instance fields. LoadData resets scalar flags
 * but only adds to the collections, so the collections of one run carry into a later call on the
 * same instance.
 */
package com.weldaLor.service;

import com.weldaLor.caller.entity.CallWeldaLorResult;
import com.weldaLor.pojo.CwpBlockInfo;
import com.weldaLor.pojo.DataStruct;
import com.weldaLor.pojo.GenericPair;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * One instance carries all working state of a run in its fields, from the loaded collections to
 * the result maps below.
 *
 * Holds the yard, vessel, weight-group and CWP inputs of one stow run, plus the lookup maps built
 * from them by initialData. The maps are keyed mostly by berth id, group id, weight id or strings
 * joined with "#" or "%".
 */
public class WeldaLorProcess {
    /**
     * Helper objects created with the instance. LoadData reads every input through ImportData, and
     * every sort goes through Comparator, so the list orders that later steps rely on come from
     * those two classes.
     */
    WeldaLorTextLog WriteTextLog = new WeldaLorTextLog();//输出log
    WeldaLorImportData ImportData = new WeldaLorImportData();//解析层
    WeldaLorComparator Comparator = new WeldaLorComparator();//结果集比较器
    WeldaLorCloneObject CloneObject = new WeldaLorCloneObject();//集合复制类
    WeldaLorProcessResult weldaLorProcessResult = new WeldaLorProcessResult();//实际结果处理
    //定义时间
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * KernelThreadProc sets these two dates when it starts and again after each stowed block.
     * Their difference gives the elapsed milliseconds printed in the progress lines and, divided
     * by 1000, the total time.
     */
    private Date time_start = new Date();
    private Date time_end = new Date();
    //定义范围常量
    private Integer INF = 99999999;
    //最大评估值
    private Integer MAX_EVALUATION = 99999;
    /**
     * 99999*999 = 99,899,001, which still fits in an int (the maximum is about 2.147 billion).
     * Raising either factor much further would overflow silently.
     * Starting best total, so that any real path total below it replaces the initial -1 result.
     */
    private Integer MAX_EVALUATIONS = 99999*999;
    //定义每个计算线程
    private Integer MAX_THREADS = 99;
    private Integer AGV_SPEED = 6;
    //定义数据结构：集合
    //日志信息
    // 初始化并获取到的数据
    // 用来记录和显示log信息的vector
    private List<LoggerInfo> loggerInfoVector = new ArrayList<>();//外部输出日志集合
    //循环CWP Block 总数
    // 日志信息
    private List<CwpBlockInfo> CWPBlockVector = new ArrayList<>();//CWP数据集合
    //新建TYPE1 TYPE2 TYPE3的CWP Block个数
    private List<CwpBlockInfo> CWPBlockOnlyLoadVector = new ArrayList<>();//CWPBlock集合
    //新建预配Bay处 loading 信息PSLvectorDandL
    private List<SmartVesselContainer> PSLvectorDandL = new ArrayList<>();//预配对象集合：装卸
    //loading 信息的数量PSLOnlyLVector
    private List<SmartVesselContainer> PSLOnlyLVector = new ArrayList<>();//预配对象集合：装载
    //堆场
    private List<SmartYardContainer> ContainerVector = new ArrayList<>();//集装箱对象集合
    // 堆场箱子vector
    //AreaTimeVector(Config)
    private List<SmartCntrWorkTime> SmartCntrWorkTimeVector  = new ArrayList<>();//交换集合
    //combine 的uuid (Config)
    private List<SmartPortGroup> SmartPortGroupInfoVector  = new ArrayList<>();//交换集合
    //schedu uuid (Config)
    private List<SmartScheduleId> SmartScheduleIdVector  = new ArrayList<>();//交换集合
    //对应 各个举升重量的对应关系(Config) SmartVesselTierWeightInfo
    private List<SmartVesselTierWeight> SmartVesselTierWeightVector  = new ArrayList<>();//总量配载集合
    //BAY结构
    private List<SmartVpsVslBays> SmartVpsVslBaysVector  = new ArrayList<>();//bayplan集合
    //HATCH/ Block结构
    private List<SmartVpsVslHatchs> SmartVpsVslHatchsVector  = new ArrayList<>();//舱盖集合
    //Row结构
    private List<SmartVpsVslRows> SmartVpsVslRowsVector  = new ArrayList<>();//排集合
    //Tier信息
    private List<SmartVpsVslLocations> SmartVpsVslLocationsVector  = new ArrayList<>();//地点定义集合
    //Size\Type\ISO\Weight\JopID(初始)
    private List<SmartWeightGroup> SmartWeightGroupVector  = new ArrayList<>();//权重组集合
    /**
     * Read by initialData in the stow job to map each area number to the berth ids planned for it
     * (SmartYardAreaCollection).
     */
    private List<SmartYardPlan> SmartYardPlanVector  = new ArrayList<>();//堆场规划集合
    //Size\Type\ISO\Weight\JopID\move(初始)
    private List<SmartContainerGroup> YardContainerGroupVector = new ArrayList<>();//堆场集装箱组集合
    private List<SmartAscMaintainPlan> SmartAscMaintainPlanVector = new ArrayList<>();//ASC维护计划集合
    private List<SmartStowageLockLocations> SmartStowageLockLocationsVector = new ArrayList<>();//锁定集合
    private List<SmartYardContainerColumn> SmartYardContainerColumnVector = new ArrayList<>();//集装箱列定义集合
    private List<SmartReWeldaLorInfo> SmartReWeldaLorInfoVector = new ArrayList<>();//输出：自动配载集合
    private List<CallWeldaLorResult> CallWeldaLorResultVector = new ArrayList<>();//输出结果：算法调用集合

    //定义map常用集合（尽可能的先做成映射集合，中间做了些常规集合）
    /*for fill weight containers Vector<SmartVesselContainer>*/
    // 每个贝位的船舶集装箱信息
    private Map<Long,List<SmartVesselContainer>> SVContainerSet = new HashMap<>();//语义：同berthID下的配载信息
    private Map<Long,SmartYardContainer> SYContainerSet = new HashMap<>();//堆场集装箱集合
    /*for makeweightlevel - get every berthID Vector<SmartWeightGroup*/
    // 每个贝位的权重分组信息
    private Map<Long,List<SmartWeightGroup>> SWeightGroupwithBerthID = new HashMap<>();//某个船期下的所有上层权重组预组
    //保存两个箱子属性组对的map
    private Map<Long,List<SmartWeightGroupPair>> SmartWeightGroupPairSet = new HashMap<>();
    private Map<Long,List<SmartReWeldaLorInfo>> SmartReWeldaLorInfoSet = new HashMap<>();//输出：自动配载集合
    /**
     * Maps berth id to weight id to weight group. It is filled from the input groups in
     * initialData and from the made levels in makeWeightLevel; a later group with the same weight
     * id replaces the earlier one. checkValidityWeight, ComputeFillWeight and ComputeWeight read
     * it, and they throw NullPointerException when a berth or weight id has no entry.
     */
    private Map<Long,Map<Long,SmartWeightGroup>> weightlevelwithWeightID = new HashMap<>();//某个船期下的所有上层权重组集合:此处是为了做权重等级账本做准备
    /*for check container property - 1*/
    private Map<Long,Map<Long,List<SmartVesselContainer>>> PropertyCollectionForcheck = new HashMap<>();//预配总量集合（约束检测用），按照berthID划分，下半部为org_wgtID分，尾部是个集合，用于tierweight检测
    /*for check weight group & weight id - 1*/
    private Map<Long,Map<String,List<SmartVesselContainer>>> GroupAndWeightCollectionForcheck = new HashMap<>();//用于重量等级账本（need）
    /*for check container property - 2*/
    private Map<Long,Map<Long,List<SmartYardContainer>>> containerWithberthId = new HashMap<>();//堆场集装总量集合（约束检测用）
    /*for check weight group & weight id - 2*/
    private Map<Long,Map<String,List<SmartYardContainer>>> containerWithGroupAndWeight = new HashMap<>();//堆场集装箱集合：（按集装箱等级分组（include account of area））
    // 每个贝位的重量级别分配顺序（上、下两组）
    private Map<Long,List<WeightLevelOrder>> weightlevelorderAboveSet = new HashMap<>();//输出某船期的层次约束集合(上层)
    /**
     * Holds the slots with tier 50 or below; weightlevelorderAboveSet holds those above 50. Each
     * list is sorted by CompareBayTierRow, or in the weight job optionally by its reverse-load
     * variant. DeleteConForDrawWeightLevel walks the two lists side by side.
     */
    private Map<Long,List<WeightLevelOrder>> weightlevelorderUnderSet = new HashMap<>();//输出某船期的层次约束集合(甲板下层)

    /*for check weight group & weight id - 3*/
    // 每个贝位的箱区集装箱信息
    private Map<Long,List<SmartYardContainer>> containerOnlyWithberthId = new HashMap<>();
    private Map<Long,List<String>> areaIDorderSet = new HashMap<>();

    //原始数据集合
    //堆存关系区域
    private List<SmartContainerArea> ContainerAreaVector  = new ArrayList<>();//分配关系集合
    //堆存关系区域(距离)
    private List<SmartAreaDistance> SmartAreaDistanceVector  = new ArrayList<>();//距离插值集合
    /**
     * Maps "berthId#groupId#weightId" to yard containers, built from every container at the end of
     * initialData in the stow job, including those flagged "N". The kernel looks candidates up by
     * the same key string and filters out taken ones with finalContainerCollection.
     */
    private Map<String,List<SmartYardContainer>> containerCollection2 = new HashMap<>();
    //<ContainerAreaID,SmartContainerArea>
    private Map<String,SmartContainerArea> containerAreaCollection = new HashMap<String,SmartContainerArea>();
    /**
     * The key is the berth id, the first two characters of the area number and the bay number,
     * concatenated without a separator; ComputeAGVandASCtime builds the same key to find the AGV
     * distance time.
     */
    private Map<String,SmartAreaDistance> SmartAreaDistanceCollection = new HashMap<String,SmartAreaDistance>();


    //最初的堆场没有筛选过的集合容器（可参考containerVector，他只作为原始数据）
    //<ContainerID,IsFinalStowed>
    private Map<Long,Boolean> finalContainerCollection = new HashMap<Long,Boolean>();//最初集合是为了找进度
    //<ContainerID,Loc>
    private Map<Long,String> containerMap = new HashMap<Long,String>();
    //containerCollection
    /*for check property*/
    private Map<Long,List<SmartYardContainer>> containerCollection = new HashMap<Long,List<SmartYardContainer>>();
    /*for check weight group & weight id*/
    private Map<String,List<SmartYardContainer>> containerCollectionWithGWID = new HashMap<String,List<SmartYardContainer>>();
    /**
     * For each berth, maps a stack key ("berthId%yLocation" without its last character) to the
     * highest tier found in that stack. initialData subtracts a container's own tier from it to
     * get the container's uptiers.
     */
    private Map<Long,Map<String,Integer>> VTRrecord = new HashMap<Long,Map<String,Integer>>();//某一个船期下层次信息,VTR-->ORD4
    /**
     * Holds only containers not flagged "N", grouped by stack key. It is the real yard state:
     * StowChange updates it after each assignment, and each block evaluates on a copy of it.
     */
    private Map<String,List<SmartYardContainer>> containerLocCollection = new HashMap<String,List<SmartYardContainer>>();//堆场集合：以行、贝、层为准
    /**
     * Maps "berthId%hatchId%vLocation" to a load slot. The kernel writes the chosen container id
     * and any remark here, and the result step reads it.
     */
    private Map<String,SmartVesselContainer> finalPreStowageLocationCollection = new HashMap<>();
    /**
     * Load slots grouped by "berthId%hatchId". doWeldaLor stops early when the map is empty, which
     * happens when no slot matched a load block.
     */
    private Map<String,List<SmartVesselContainer>> preStowageLocationCollection = new HashMap<>();
	private Map<String,Integer> preStowageHatchSeqs = new HashMap<>();
    //<HatchID,<MoveOrder,List<SmartVesselContainer>>>
    private Map<Long,Map<Long,List<SmartVesselContainer>>> preStowageLocationCollection2 = new HashMap<>();
    private Map<Long,Map<Long,Map<Long,List<SmartVesselContainer>>>> preStowageLocationCollectionSet = new HashMap<>();
    //ASC声明 key:areaID+ascNo List:curlimit
    private Map<String,List<SmartAscStatusPlan>> ASCCollection = new HashMap<String,List<SmartAscStatusPlan>>();//集合对象：ASC
    //(大小是BayMax)基于LOADBay信息的Area分类
    private Map<String,SmartContainerArea> SmartContainerAreaCollection = new HashMap<String,SmartContainerArea>();
    //集装箱BLOCK信息存储
    private List<CwpBlockInfo> CWPBlockCollection = new ArrayList<CwpBlockInfo>();
    private Map<Long,List<SmartVesselContainer>> PreStowagePropertyCollection = new HashMap<>();
    //排队论时的备份用的变量：
    private List<Map<String,List<SmartYardContainer>>> containerLoc_copy = new ArrayList<>();
    private List<Map<String,List<SmartAscStatusPlan>>> ASC_copy = new ArrayList<>();
    /**
     * initialData sets this to the same map object as ASCCollection, not a copy; the evaluations
     * only read it.
     */
    private Map<String,List<SmartAscStatusPlan>> ASCCollectionCopy = new HashMap<String,List<SmartAscStatusPlan>>();
    private List<Map<String,SmartContainerArea>> SmartContainerArea_copy = new ArrayList<>();
    /**
     * After initialData this is the same map as SmartContainerAreaCollection. The final StowChange
     * of each stowed block raises DispatchWork in it, while the per-block evaluations work on a
     * clone made with CloneObject.
     */
    private Map<String,SmartContainerArea> SmartContainerAreaCollectionCopy;
    /**
     * Counts the gathered candidates per area number while a depth's candidate list is built; it
     * is cleared for each depth. ComputeEvaluation adds a penalty that grows as an area's share of
     * the candidates shrinks.
     */
    private Map<String,Integer> AreaIDnum = new HashMap<String,Integer>();
    /**
     * Maps an area number to the berth ids of its yard plan entries, with repeats kept;
     * ComputeWorkEfficiency reads it.
     */
    private Map<String,List<Long>> SmartYardAreaCollection = new HashMap<String,List<Long>>();

    //方便全局调用的变量：
    private List<Integer> weightLevelVec = new ArrayList<>();
    /**
     * For the current block, holds the start second within the hour of each lookahead depth, with
     * first-hour times shifted by firsthourbase. It is cleared at the start of each block.
     */
    private List<Integer> expectTimeVec = new ArrayList<>();
    /*for makeweightlevel*/
    private List<Double> weightOfAllContainers = new ArrayList<Double>();
    /**
     * Weight level labels "min-max". initialData adds one per input group, and makeWeightLevel
     * clears the list and refills it for each berth it makes levels for.
     */
    private List<String> weightlevelDef = new ArrayList<>();
    /**
     * Flat lists of slot orders across all berths. initialData sorts them by bay, tier and row
     * together with the per-berth lists.
     */
    private List<WeightLevelOrder> weightlevelorderAbove = new ArrayList<>();
    private List<WeightLevelOrder> weightlevelorderUnder = new ArrayList<>();
    /**
     * This array is sized from MAX_THREADS when the field is initialised, so MAX_THREADS must stay
     * declared above this line. Otherwise it would still be null here and the initialiser would
     * fail.
     * One completion flag per path. Its size bounds the usable search width.
     */
    private boolean[] threadFinishFlag = new boolean[MAX_THREADS];
    // 判断某个线程是否结束
    private Integer dataIsError = 0;//数据错误标志位
    /**
     * The areas of the last five stowed containers, oldest first, with repeats kept.
     * ComputeEvaluation adds 50 to a candidate from one of these areas unless it is a second box.
     */
    private List<String> areaIDorder = new ArrayList<String>();//AreaID排定
    //最大BAY
    private String maxBay = "01";
    //基础时间
    private String BASETIME = "2000-01-01 12:00:00";
    private Integer hourflag = 0;
    /**
     * rowMax and tierMax start at 1 and are raised in initialData to the largest half row and half
     * tier offset of any slot. ComputeFillWeight divides by the sum of their squares, which is
     * therefore at least 2.
     */
    private Integer rowMax = 1;
    private Integer tierMax = 1;
    private Boolean isWithoutweightlevel = true;
    // 判断是否初始时有权重信息，prestowage无权重，绘图根据所有贝位集装箱重量的分布进行均匀分配
    private Boolean isPrestowagewithWeight = true;
    // 判断是否初始时有权重级别信息，对三种情况根据prestowage权重级别分布和箱区集装箱信息进行分析，得到绘图时，各个级别集装箱数量分配的映射，首先判断每组分配的集装箱数量关系，确定从哪些级别贝位的哪个位置上拿取集装箱摆档到目标箱位
    // 对于纯prestowage无重量级别的，用分组信息的均等分布，分配相应集装箱
    private Boolean isPrestowagewithWeightId = true;
    //每次倒箱后当前倒的比较箱(该对)
    private SmartYardContainer CompareLastContainer = new SmartYardContainer();
	//动态阈值变量
	private StowConfiguration mConfig = new StowConfiguration();
    /**
     * Running number given to each pair of blocks that EditMoveType joins; both blocks of a pair
     * carry it as their edit move order.
     */
    private Integer editcount = 0;
    private Map<Integer,Integer> ifeditmoveOrder = new HashMap<>();
    private Map<String,Integer> ASCworkAbilityBound = new HashMap<>();
    /**
     * double_leap表示双尺伸程标记，如果=1表示是全双尺伸程，0表示全单尺伸程
     */
    private Integer double_leap = 0;
    private String globalMoveType = "";
    /**
     * Set per lookahead depth in the double-box branch: 1 when the depth's slot is the first box
     * and 2 when it is the second. A value of 2 makes candidate gathering keep only containers
     * that pass CompareWeight.
     */
    private Integer globalMoveCount = 0;
    private Boolean withoutweightlevel = false;

    /**
     * Computed from the first sorted block: firsthourbase is its second within the hour and
     * firsthourcount its hour index since BASETIME. Start times that fall in that same hour are
     * shifted back by firsthourbase, so they count from the first block's start.
     */
    private Integer firsthourbase = 0;
    private Integer firsthourcount = 0;

    /**
     * Runs the weight-level job. LoadData runs in weight mode, with fewer inputs and no
     * EditMoveType, and sets slot weight ids inside initialData. MakeWeightResult then writes the
     * load slots and weight groups into smartMakeWeightResults. A load failure adds an error entry
     * to the log list and returns false; a result failure returns false without one.
     */
    public Boolean doMakeWeightLevel(SmartStowImportData smartStowImportData, SmartMakeWeightResults smartMakeWeightResults) {
        smartMakeWeightResults.getSmartReMakeWeightInfos();
        SmartReMessageInfo smartReMessageInfo = smartMakeWeightResults.getSmartReMessageInfo();
        //外部执行信息收集器
        StringBuffer errorInfo = new StringBuffer();

        //第一步导入信息
        if(!LoadData(smartStowImportData,true)) {
            System.out.println("LoadData Error!!! Please check it and try again!..." + '\n');
            LoggerInfo log = new LoggerInfo();
            log.setBerthId(0L);
            log.setLogInfo("LoadData Error!!! Please check it and try again!..." + '\n');
            log.setLogType("error");
            loggerInfoVector.add(loggerInfoVector.size(), log);
            return false;
        }
        if(!weldaLorProcessResult.MakeWeightResult(PSLOnlyLVector,SmartWeightGroupVector,loggerInfoVector,smartMakeWeightResults))
        {
            System.out.println("\nSorry!\n output MakeWeightProcessResult Error!");
            return false;
        }

        //收集执行过程中的结果错误
        String errorInfoStr = null;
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
     * pre-stowage locations, when the kernel fails, or when output conversion fails.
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

        // preStowageLocationCollection is filled from the slots that matched a load block by hatch
        // id and move order. An empty map means the kernel would have no slot to fill.
        if(preStowageLocationCollection.size() == 0)
        {
            System.out.println("\nSorry!\nThere isn't the data of shipment!");
            return false;
        }
        //第二步执行内核，调用算法execute
        executeResult = KernelThreadProc();
        //第四步输出Result数据
        if(executeResult) {
            if(!weldaLorProcessResult.WeldaLorResult(finalPreStowageLocationCollection,containerMap,ContainerVector,CWPBlockCollection,loggerInfoVector,smartStowResults))
            {
                System.out.println("\nSorry!\n output weldaLorProcessResult Error!");
                return false;
            }
        }

        //收集执行过程中的结果错误
        String errorInfoStr = null;
        if(!"".equals(errorInfo.toString())) {
            errorInfoStr = errorInfo.toString();
        }
        smartReMessageInfo.setErrorLog(errorInfoStr);

        //整个过程已经结束
        return executeResult;
    }

	/**
	 * Fills the instance lists through ImportData in a fixed order, then calls initialData; the
	 * first failing step returns false. Config comes first because mConfig is read later, and
	 * weight groups come last in both modes because initialData indexes them. The stow job also
	 * loads areas, work times, port groups, schedule ids, tier weights and vessel structure, and
	 * rewrites move types in EditMoveType; the weight job skips those.
	 */
	private boolean LoadData(SmartStowImportData smartStowImportData, Boolean IsMakeWeight){
		System.out.print("please wait...\n");
		// Only scalar state is reset here, and the two modes reset different fields. The lists
		// filled below are not cleared, so the loaders add to whatever a previous call left.
		if (!IsMakeWeight){
			//初始化信息
			dataIsError = 0;
			maxBay = "01";
			BASETIME = "2000-01-01 12:00:00";
			hourflag = 0;
			rowMax = 1;
			tierMax = 1;
			double_leap = 0;
			globalMoveType = "";
			globalMoveCount = 0;
			withoutweightlevel=false;
			isPrestowagewithWeight = true;
			firsthourbase = 0;
			firsthourcount = 0;
			isPrestowagewithWeight = true;
			isPrestowagewithWeightId =true;
		}
		else{
			//初始化信息
			maxBay = "01";
			rowMax = 1;
			tierMax = 1;
			withoutweightlevel=true;
			isPrestowagewithWeight = true;
			isPrestowagewithWeightId =true;
		}
		//加载Config参数
		System.out.print("\nLoading Config...\n");
		if (!ImportData.LoadConfig(smartStowImportData,mConfig,loggerInfoVector)){
			System.out.print("Load Config Error!!!Please check the inputs......\n");
			WriteTextLog.ContentToTxt("Load Config Error!!!Please check the inputs......\n");
			return false;
		}
		System.out.print("\nLoading SmartContainerGroupInfo...\n");
		if (!ImportData.LoadSmartContainerGroupInfo(smartStowImportData,YardContainerGroupVector,loggerInfoVector)){
			System.out.print("Load SmartContainerGroupInfo Error!!!Please check the inputs......\n");
			WriteTextLog.ContentToTxt("Load SmartContainerGroupInfo Error!!!Please check the inputs......\n");
			return false;
		}
		//加载CWP
		System.out.print("\nLoading CWP...\n");
		if (!ImportData.LoadCwp(smartStowImportData,CWPBlockVector,CWPBlockOnlyLoadVector,loggerInfoVector)){
			System.out.print("Load Cwp Error!!!Please check the inputs......\n");
			WriteTextLog.ContentToTxt("Load Cwp Error!!!Please check the inputs......\n");
			return false;
		}
		if (!IsMakeWeight){
			// EditMoveType runs on the load-only blocks before the CompareCwp sorts. Its pairing
			// therefore sees the blocks in move-order order, and the sort afterwards sets the
			// order that initialData copies into CWPBlockCollection.
			EditMoveType();
			Comparator.CompareCwp(CWPBlockVector);
			Comparator.CompareCwp(CWPBlockOnlyLoadVector);
			// ChangeTime(BASETIME, start) is the number of seconds from BASETIME to the first
			// sorted block's start. For example, a start of 2000-01-01 14:20:00 gives 8400 s, so
			// firsthourbase = 1200 and firsthourcount = 2.
			if (!(CWPBlockVector.get(0)==null)){
				if (!(CWPBlockVector.get(0).getWorkingStartTime()==null)){
					String firstStartTime = CWPBlockVector.get(0).getWorkingStartTime();
					firsthourbase = ChangeTime( BASETIME,firstStartTime)%3600;
					firsthourcount = ChangeTime( BASETIME,firstStartTime)/3600;
				}
			}

		}
		else{
			Comparator.CompareCwp(CWPBlockVector);
			Comparator.CompareCwp(CWPBlockOnlyLoadVector);
		}
		// The kernel and the slot matching in initialData walk only the load-only blocks, so an
		// empty list ends loading with an error entry.
		if (CWPBlockOnlyLoadVector.size() == 0)
		{
			System.out.print("Load CWP information is NULL! Please check whether the contents are correct. \n");
			WriteTextLog.ContentToTxt("Load CWP information is NULL! Please check whether the contents are correct. \n");
			LoggerInfo log = new LoggerInfo();
			log.setBerthId(0L);
			log.setLogInfo("Load CWP information is NULL! Please check whether the contents are correct. \n");
			log.setLogType("error");
			loggerInfoVector.add(loggerInfoVector.size(),log);
			return false;
		}
		//预配
		System.out.print("\nLoading Prestowage...\n");
		// One-element arrays let LoadPrestowage hand back two flags by writing element 0. The
		// flags record whether the slots came with weights and with weight ids, and
		// WhichkindofMakeweightLevel and initialData branch on them.
		boolean[] withWeight = {true};
		boolean[] withWeightId = {true};
		if (!ImportData.LoadPrestowage(smartStowImportData,PSLvectorDandL, withWeight, withWeightId,loggerInfoVector)){
			System.out.print("Load Prestowage Error!!!Please check the inputs......\n");
			WriteTextLog.ContentToTxt("Load Prestowage Error!!!Please check the inputs......\n");
			return false;
		}
		isPrestowagewithWeight = withWeight[0];
		isPrestowagewithWeightId = withWeightId[0];
		if (PSLvectorDandL.size() == 0)
		{
			System.out.print("Load Prestowage information is NULL! Please check whether the contents are correct. \n");
			WriteTextLog.ContentToTxt("Load Prestowage information is NULL! Please check whether the contents are correct. \n");
			LoggerInfo log= new LoggerInfo();
			log.setBerthId(0L);
			log.setLogInfo("Load Prestowage information is NULL! Please check whether the contents are correct. \n");
			log.setLogType("error");
			loggerInfoVector.add(loggerInfoVector.size(),log);
			return false;
		}

		//堆场
		System.out.print("\nLoading Containers...\n");
		if (!ImportData.LoadContainer(smartStowImportData, ContainerVector, YardContainerGroupVector, MAX_EVALUATION,loggerInfoVector)){
			System.out.print("Load Container Error!!!Please check the inputs......\n");
			WriteTextLog.ContentToTxt("Load Container Error!!!Please check the inputs......\n");
			return false;
		}
		// An empty yard list fails here, before initialData and the property checks look for
		// containers for every slot group.
		if (ContainerVector.size() == 0)
		{
			System.out.print("Load Container information is NULL! Please check whether the contents are correct. \n");
			WriteTextLog.ContentToTxt("Load Container information is NULL! Please check whether the contents are correct. \n");
			LoggerInfo log = new LoggerInfo();
			log.setBerthId(0L);
			log.setLogInfo("Load Container information is NULL! Please check whether the contents are correct. \n");
			log.setLogType("error");
			loggerInfoVector.add(loggerInfoVector.size(),log);
			return false;
		}
		if (!IsMakeWeight){
			//ContainerArea
			System.out.print("\nLoading ContainerArea...\n");
			if (!ImportData.LoadContainerArea(smartStowImportData, ASCCollection, ContainerAreaVector, SmartContainerAreaCollection, SmartAreaDistanceVector, loggerInfoVector)){
				System.out.print("Load ContainerArea Error!!!Please check the inputs......\n");
				return false;
			}
			//AreaTimeVector(Config)
			System.out.print("\nLoading TimeInfo about Container...\n");
			if (!ImportData.LoadSmartCntrWorkTime(smartStowImportData, SmartCntrWorkTimeVector, loggerInfoVector)){
				System.out.print("LoadSmartCntrWorkTime Error!!!Please check the inputs......\n");
				WriteTextLog.ContentToTxt("LoadSmartCntrWorkTime Error!!!Please check the inputs......\n");
				return false;
			}
			//加载combine
			System.out.print("\nLoading SmartPortGroupInfo...\n");
			if (!ImportData.LoadSmartPortGroupInfo(smartStowImportData,SmartPortGroupInfoVector,loggerInfoVector)){
				System.out.print("LoadSmartPortGroupInfo Error!!!Please check the inputs......\n");
				WriteTextLog.ContentToTxt("LoadSmartPortGroupInfo Error!!!Please check the inputs......\n");
				return false;
			}
			//schedu uuid (Config)
			System.out.print("\nLoading SmartScheduleIdInfo...\n");
			if (!ImportData.LoadSmartScheduleIdInfo(smartStowImportData, SmartScheduleIdVector, loggerInfoVector)){
				System.out.print("LoadSmartScheduleIdInfo Error!!!Please check the inputs......\n");
				WriteTextLog.ContentToTxt("LoadSmartScheduleIdInfo Error!!!Please check the inputs......\n");
				return false;
			}
			//加载对应各个举升重量的对应关系 SmartVesselTierWeightInfo
			System.out.print("\nLoading SmartVesselTierWeightInfo...\n");
			if (!ImportData.LoadSmartVesselTierWeightInfo(smartStowImportData,SmartVesselTierWeightVector,loggerInfoVector)){
				System.out.print("LoadSmartVesselTierWeightInfo Error!!!Please check the inputs......\n");
				WriteTextLog.ContentToTxt("LoadSmartVesselTierWeightInfo Error!!!Please check the inputs......\n");
				return false;
			}
			//BAY结构
			System.out.print("\nLoading SmartVpsVslstructureInfo...\n");
			if (!ImportData.LoadSmartVpsVslstructureInfo(smartStowImportData,SmartVpsVslHatchsVector,SmartVpsVslBaysVector,SmartVpsVslRowsVector,SmartVpsVslLocationsVector,loggerInfoVector)){
				System.out.print("LoadSmartVpsVslstructureInfo Error!!!Please check the inputs......\n");
				WriteTextLog.ContentToTxt("LoadSmartVpsVslstructureInfo Error!!!Please check the inputs......\n");
				return false;
			}

		}
		//Size\Type\ISO\Weight\JopID(初始)
		System.out.print("\nLoading SmartWeightGroupInfo...\n");
		// Loaded in both modes because initialData derives each yard container's weight id from
		// these groups before any check runs.
		if (!ImportData.LoadSmartWeightGroupInfo(smartStowImportData, SmartWeightGroupVector, loggerInfoVector)){
			System.out.print("Load SmartWeightGroupInfo Error!!!Please check the inputs......\n");
			WriteTextLog.ContentToTxt("Load SmartWeightGroupInfo Error!!!Please check the inputs......\n");
			return false;
		}
		//初始化
		if (!initialData(smartStowImportData, IsMakeWeight)){
			System.out.print("initialData Error!!!Please check the inputs......\n");
			WriteTextLog.ContentToTxt("initialData Error!!!Please check the inputs......\n");
			return false;
		}
		if (!IsMakeWeight){
			System.out.print("The information:\nSearchWidth"+mConfig.getRealSearchWidth()+"\nSearchDepth:"+mConfig.getRealSearchDepth()+"\n");
			System.out.print("CWP loading finished "+CWPBlockCollection.size()+" blocks in total!\n");
			System.out.print("Prestowage loading finished..."+PSLOnlyLVector.size()+"preLocations in total!\n");
			System.out.print("Containers loading finished, "+containerCollection.size()+" containers in total!\n");
			System.out.print("ContainerArea loading finised, "+containerAreaCollection.size()+" areas in total!\n");

			WriteTextLog.ContentToTxt("The information:\nSearchWidth"+mConfig.getRealSearchWidth()+"\nSearchDepth:"+mConfig.getRealSearchDepth()+"\n");
			WriteTextLog.ContentToTxt("CWP loading finished "+CWPBlockCollection.size()+" blocks in total!\n");
			WriteTextLog.ContentToTxt("Prestowage loading finished..."+PSLOnlyLVector.size()+"preLocations in total!\n");
			WriteTextLog.ContentToTxt("Containers loading finished, "+containerCollection.size()+" containers in total!\n");
			WriteTextLog.ContentToTxt("ContainerArea loading finised, "+containerAreaCollection.size()+" areas in total!\n");
		}
		else{
			System.out.print("The information:\nSearchWidth"+mConfig.getRealSearchWidth()+"\nSearchDepth:"+mConfig.getRealSearchDepth()+"\n");
			System.out.print("CWP loading finished "+CWPBlockCollection.size()+" blocks in total!\n");
			System.out.print("Prestowage loading finished..."+PSLOnlyLVector.size()+"preLocations in total!\n");
			System.out.print("Containers loading finished, "+containerCollection.size()+" containers in total!\n");
			WriteTextLog.ContentToTxt("The information:\nSearchWidth"+mConfig.getRealSearchWidth()+"\nSearchDepth:"+mConfig.getRealSearchDepth()+"\n");
			WriteTextLog.ContentToTxt("CWP loading finished "+CWPBlockCollection.size()+" blocks in total!\n");
			WriteTextLog.ContentToTxt("Prestowage loading finished..."+PSLOnlyLVector.size()+"preLocations in total!\n");
			WriteTextLog.ContentToTxt("Containers loading finished, "+containerCollection.size()+" containers in total!\n");
		}

		return true;
	}

	/*
	* 计算两个时间之间相差的秒数
	* */
	private int ChangeTime(String strNow,String strBase){
		// Returns the seconds from the first time to the second, positive when the second is
		// later; for example ("2000-01-01 12:00:00", "2000-01-01 13:30:00") gives 5400. A parse
		// failure prints the stack trace and leaves seconds at 0. A span beyond the int range
		// makes parseInt throw NumberFormatException.
		Date begin= null;
		Date end = null;
		Long seconds = 0L;
		try {
			begin = sdf.parse(strNow);
			end = sdf.parse(strBase);
			seconds = (end.getTime() - begin.getTime()) / 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Integer.parseInt(String.valueOf(seconds));
	}

	/**
	 * Pairs single moves into twin moves on the load-only blocks. Blocks are grouped by
	 * berth#hatch#HatchBWID, and within a group each block is compared with the one before it. Two
	 * type "1" blocks become type "4" when the current block's HatchBWID is odd and their move
	 * orders are equal or next to each other in the sorted list of all move orders; they then
	 * share a new edit move order and the first block's start time. The list is rebuilt group by
	 * group afterwards.
	 */
	private void EditMoveType(){
		editcount = 0;
		//把CWPBlockOnlyLoadVector划分成n个VECTOR，n为BAY
		Map<String,List<CwpBlockInfo>> CWPBlockCollectionTemp = new HashMap<>();
		Map<String,Integer> CWPblockmovehourTemp = new HashMap<>();
		//获得所有moveorder数组
		List<Long> moveOrderArray = new ArrayList<>();
		Map<Long,List<Long>> moveOrderArraySet = new HashMap<>();
		long BerthID = 0L;
		List<String> hatchID_hatchBWIDVector = new ArrayList<>();
		//先进行原始CWP的排序
		Comparator.CompareMoveOrder(CWPBlockOnlyLoadVector);
		moveOrderArray.clear();
		hatchID_hatchBWIDVector.clear();
		for(int i=0;i< CWPBlockOnlyLoadVector.size();i++){
			long temporder = CWPBlockOnlyLoadVector.get(i).getMoveOrder();
			BerthID = CWPBlockOnlyLoadVector.get(i).getBerthId();
			if (moveOrderArraySet.get(BerthID)==null){
				List<Long> TempMoveOrderVector = new ArrayList<>();
				TempMoveOrderVector.add(temporder);
				moveOrderArraySet.put(BerthID,TempMoveOrderVector);
			}else{
				moveOrderArraySet.get(BerthID).add(temporder);
			}
			// moveOrderArray holds each distinct move order once. After sorting, indexOf gives a
			// move order's rank among all berths and hatches.
			if (!moveOrderArray.contains(temporder)){
				moveOrderArray.add(temporder);
			}
			// The key joins berth id, hatch id and HatchBWID with "#", so blocks of different
			// berths or hatches never share a key.
			String hatchID_hatchBWID = CWPBlockOnlyLoadVector.get(i).getBerthId() + "#" + CWPBlockOnlyLoadVector.get(i).getHatchId() + "#" + CWPBlockOnlyLoadVector.get(i).getHatchBWID();
			if (!hatchID_hatchBWIDVector.contains(hatchID_hatchBWID)){
				hatchID_hatchBWIDVector.add(hatchID_hatchBWID);
			}
			if (CWPBlockCollectionTemp.get(hatchID_hatchBWID)!=null){
				CWPBlockCollectionTemp.get(hatchID_hatchBWID).add(CWPBlockOnlyLoadVector.get(i));
			}else{
				List<CwpBlockInfo> tempCWP = new ArrayList<>();
				tempCWP.add(CWPBlockOnlyLoadVector.get(i));
				CWPBlockCollectionTemp.put(hatchID_hatchBWID,tempCWP);
			}
		}


		//按照对应的moveOrder进行排序
		Iterator<Map.Entry<Long,List<Long>>> MOASItrs = moveOrderArraySet.entrySet().iterator();
		while (MOASItrs.hasNext()){
			Map.Entry<Long,List<Long>> MOASItr = MOASItrs.next();
			Collections.sort(MOASItr.getValue());
		}

		Collections.sort(moveOrderArray);

		//对每一个Hatch
		for(int i=0;i<hatchID_hatchBWIDVector.size();i++){
			int k = 0;
			String s = hatchID_hatchBWIDVector.get(i);
			int counter = CWPBlockCollectionTemp.get(s).size();
			long moveOrder_before = 0L,moveOrder_current = 0L;
			// A group with one block has nothing to pair with.
			if(counter>=2){
				k=0;
				CwpBlockInfo m_before = CWPBlockCollectionTemp.get(s).get(0);
				for(k=1;k<counter;k++){
					CwpBlockInfo m_current = CWPBlockCollectionTemp.get(s).get(k);
					moveOrder_before = m_before.getMoveOrder();
					moveOrder_current = m_current.getMoveOrder();
					int it_before = 0,it_current = 0;
					//moveOrder_before和moveOrder_current在moveOrderArray中的位置
					if (moveOrderArray.contains(moveOrder_before)){
						it_before = moveOrderArray.indexOf(moveOrder_before);
					}
					if (moveOrderArray.contains(moveOrder_current)){
						it_current = moveOrderArray.indexOf(moveOrder_current);
					}
					//开始判断
					if (("1").equals(m_current.getMoveType()) && ("1").equals(m_before.getMoveType())&&(Integer.valueOf(m_current.getHatchBWID()) % 2 != 0)){
						// At the last rank there is no next move order, so only the one before is
						// compared; at rank 0 only the one after is compared.
						if(it_current==moveOrderArray.size()-1){
							if((moveOrder_before == moveOrder_current) || moveOrderArray.get(it_before).equals(moveOrderArray.get(it_current - 1))){
								editcount++;
								m_before.setMoveType("4");
								m_current.setMoveType("4");
								m_before.setEditMoveOrder(editcount);
								m_current.setEditMoveOrder(editcount);
								m_current.setWorkingStartTime(m_before.getWorkingStartTime());
							}
						}else if(it_current==0){
							if((moveOrder_before == moveOrder_current) || moveOrderArray.get(it_before).equals(moveOrderArray.get(it_current + 1))){
								editcount ++;
								m_before.setMoveType("4");
								m_current.setMoveType("4");
								m_before.setEditMoveOrder(editcount);
								m_current.setEditMoveOrder(editcount);
								m_current.setWorkingStartTime(m_before.getWorkingStartTime());
							}
						}else if((moveOrder_before == moveOrder_current) || moveOrderArray.get(it_before).equals(moveOrderArray.get(it_current + 1)) || moveOrderArray.get(it_before).equals(moveOrderArray.get(it_current - 1))){
							editcount++;
							m_before.setMoveType("4");
							m_current.setMoveType("4");
							m_before.setEditMoveOrder(editcount);
							m_current.setEditMoveOrder(editcount);
							m_current.setWorkingStartTime(m_before.getWorkingStartTime());
						}
					}
					// After a pairing the predecessor is already type "4", so the next block
					// cannot pair with it. In a run of three pairable blocks, the third stays
					// single.
					m_before = m_current;
				}
			}
		}
		// The rebuilt list follows the order in which the groups were first met and, inside each
		// group, the sorted order; CompareCwp in LoadData re-sorts it afterwards.
		CWPBlockOnlyLoadVector.clear();
		//重新加载CWPBlockOnlyLoadVector（从HATCH－BLOCK）
		for (int i=0;i<hatchID_hatchBWIDVector.size();i++){
			int k =0;
			String s = hatchID_hatchBWIDVector.get(i);
			int counter = CWPBlockCollectionTemp.get(s).size();
			for(CwpBlockInfo cwpBlockInfo :CWPBlockCollectionTemp.get(s)){
				CWPBlockOnlyLoadVector.add(cwpBlockInfo);
			}
		}
	}

    /**
     * This check stops at the first container whose weight falls outside its group's bounds.
     * Bounds, in tonnes, are compared in kg and are inclusive. A missing berth or weightId entry
     * throws instead of returning false.
     */
    private Boolean checkValidityWeight(){
     	// Walks every slot of SVContainerSet. The first weight below minWeight × 1000 or above
     	// maxWeight × 1000 returns false, for example a group of 10–20 and a slot of 20500 kg.
     	// initialData then refills every slot weight, not only the failing one.
     	Iterator<Map.Entry<Long, List<SmartVesselContainer>>>SVCItrs=SVContainerSet.entrySet().iterator();
    	while(SVCItrs.hasNext()){
    		Map.Entry<Long,List<SmartVesselContainer>> SVCItr=SVCItrs.next();
    		long berthId=SVCItr.getKey();

    		for(int i=0;i<SVCItr.getValue().size();i++){
    			SmartVesselContainer svc=SVCItr.getValue().get(i);
    			double weight=svc.getWeight();
    			long weightId=svc.getWeightId();
    			long berthId1=svc.getBerthId();
    			// The group is looked up by the slot's own berth id, not by the map key.
    			double maxWeight=weightlevelwithWeightID.get(berthId1).get(weightId).getMaxWeight();
    			double minWeight=weightlevelwithWeightID.get(berthId1).get(weightId).getMinWeight();
    			if(weight<minWeight*1000||weight>maxWeight*1000){
    				return false;
    			}
    		}
    	}
    	return true;
    }

    /*1 check properyGroup&weightId together*/
    private Boolean PropertyCompareAndWeightId(){
    	// Indexes the load slots into GroupAndWeightCollectionForcheck by berth and
    	// "groupId#weightId", then checks each key against the yard. A key fails when its berth
    	// has no available container for it, when no berth has one, or when its berth has fewer
    	// than its slot count. The map is a field that is only added to, so a second call counts
    	// each slot twice.
    	System.out.println("Checking  GroupID And WeightID ...");
		for (int i=0;i<PSLOnlyLVector.size();i++)
		{
			SmartVesselContainer psl = new SmartVesselContainer();
			psl=PSLOnlyLVector.get(i);
			long berthIdIndex=0;
			berthIdIndex=PSLOnlyLVector.get(i).getBerthId();
			Map<String,List<SmartVesselContainer>> PCFCItr=new HashMap<String,List<SmartVesselContainer>>();
			if(GroupAndWeightCollectionForcheck.get(berthIdIndex)!=null)
			{
				List<SmartVesselContainer> tmpPSLOnlyLVector=new  ArrayList<SmartVesselContainer>();
                String groupIDwithWeightId= psl.getGroupId()+"#"+psl.getWeightId();
				tmpPSLOnlyLVector.add(PSLOnlyLVector.get(i));
				PCFCItr=GroupAndWeightCollectionForcheck.get(berthIdIndex);
				if(PCFCItr.get(groupIDwithWeightId)!=null)
				{
					PCFCItr.get(groupIDwithWeightId).add(PSLOnlyLVector.get(i));
				}
				else
				{
					PCFCItr.put(groupIDwithWeightId,tmpPSLOnlyLVector);
				}
			}
			else
			{
				Map<String,List<SmartVesselContainer>> tempPCF=new HashMap<String,List<SmartVesselContainer>> ();
                String groupIDwithWeightId= psl.getGroupId()+"#"+psl.getWeightId();
                List<SmartVesselContainer> tmpPSLOnlyLVector=new ArrayList<SmartVesselContainer>();
				tmpPSLOnlyLVector.add(PSLOnlyLVector.get(i));
				tempPCF.put(groupIDwithWeightId, tmpPSLOnlyLVector);
				GroupAndWeightCollectionForcheck.put(berthIdIndex,tempPCF);
			}
		}
		Map<String,Boolean> PropertyVec=new HashMap<String,Boolean>() ;
		boolean flag=true;
    	Iterator<Map.Entry<Long,Map<String,List<SmartVesselContainer>>>> entries=GroupAndWeightCollectionForcheck.entrySet().iterator();
		while(entries.hasNext()){
			Map.Entry<Long,Map<String,List<SmartVesselContainer>>> entry=entries.next();
			long BerthID=entry.getKey();
			Iterator<Map.Entry<String,List<SmartVesselContainer>>> CheckSeconds=entry.getValue().entrySet().iterator();

			while(CheckSeconds.hasNext()){
				Map.Entry<String,List<SmartVesselContainer>> CheckSecond=CheckSeconds.next();
				String  GroupIDAndWeightID=CheckSecond.getKey();
				int leap=0;
				// PropertyVec spans all berths, so the shortage test below runs only for the first
				// berth met with a given key; the missing-container test runs for every berth.
				if(PropertyVec.get(GroupIDAndWeightID)==null){

					PropertyVec.put(GroupIDAndWeightID,true);
					leap=1;
				}

				int countcontainer=0;
				// Yard counts come from containerWithGroupAndWeight and
				// containerCollectionWithGWID. These hold only containers whose stowage flag is
				// not "N", so containers marked "N" do not cover a slot.
				if((containerWithGroupAndWeight.get(BerthID)!=null)&&(containerWithGroupAndWeight.get(BerthID).get(GroupIDAndWeightID)!=null)){
				countcontainer=containerWithGroupAndWeight.get(BerthID).get(GroupIDAndWeightID).size();
				}
				int countPreStowage=CheckSecond.getValue().size();
				if(!((countcontainer>0)&&(containerCollectionWithGWID.get(GroupIDAndWeightID)!=null))){
					System.out.println("\n****************************************");
					 System.out.println("The \""+GroupIDAndWeightID+"\" property group in PreStowage don't have the corresponding Container."+"There are "+countPreStowage+" PreStowage of " +
					 		"Property #"+GroupIDAndWeightID+"# need to be stow.");
					 System.out.println("Please check the inputs!");
					 WriteTextLog.ContentToTxt("\n****************************************"+
							 "The "+GroupIDAndWeightID+" property group in PreStowage don't have the corresponding Container."+"There are "+countPreStowage+
							 " PreStowage of Property #"+GroupIDAndWeightID+"# need to be stow."+ "Please check the inputs!");
					 LoggerInfo log=new LoggerInfo();
						log.setBerthId(0L);
						log.setLogInfo("The  "+GroupIDAndWeightID+"  property group in PreStowage don't have the corresponding Container. There are "+countPreStowage+
								" PreStowage of Property #"+GroupIDAndWeightID+"# need to be stow. Please check the inputs!");
						log.setLogType("error");
					    loggerInfoVector.add(loggerInfoVector.size(), log);
					flag=false;
					continue;
				}
				else{
					// For example, a key with 5 slots and 3 available containers logs a need of 2
					// more and fails; with 3 slots and 5 containers nothing is logged.
					if((leap>0)&&(countcontainer<countPreStowage)){
							System.out.println("\n****************************************");
							System.out.println("The     "+GroupIDAndWeightID+"     property group don't have enough containers. " +
									"Still need "+(countPreStowage-countcontainer)+" more Containers.");
							System.out.println("(There are only "+countcontainer+" containers available, but "+
									countPreStowage+" containers in PreStowage is needed!)");
							System.out.println("Please move out     "+(countPreStowage-countcontainer)+
									"     PreStowageLocations or check the imput!");
							 WriteTextLog.ContentToTxt("\n****************************************\n"+
									 "The     "+GroupIDAndWeightID+
									 "     property group don't have enough containers. Still need "+
									 (countPreStowage-countcontainer)+" more Containers."+
									 "(There are only "+countcontainer+" containers available, but "+
									 countPreStowage+" containers in PreStowage is needed!)"+
									 "Please move out     "+(countPreStowage-countcontainer)+
									 "     PreStowageLocations or check the inputs!");
							 LoggerInfo log=new LoggerInfo();
								log.setBerthId(0L);
								log.setLogInfo("The  "+GroupIDAndWeightID+"  property group don't have enough containers. " +
										"Still need "+(countPreStowage-countcontainer)+" more Containers. There are only "+countcontainer+
										" containers available, but "+countPreStowage+" containers in PreStowage is needed!  Please move out  "+(countPreStowage-countcontainer)+
										"  PreStowageLocations or check the inputs!"+"\n");
								log.setLogType("error");
							    loggerInfoVector.add(loggerInfoVector.size(), log);
							 flag=false;
					}
				}

			}
		}


    	return flag;
    }

    /*2 check properyGroup*/
    private boolean PropertyCompare(){
    	// Applies the same two-stage check as PropertyCompareAndWeightId, but on the group id
    	// alone. Slots are indexed into PropertyCollectionForcheck by berth and group, then
    	// compared with containerWithberthId for the berth and containerCollection across berths.
    	// Any exception is caught and turns into false.
    	boolean flag=true;
		System.out.println("Checking  Group property...");
		try
		{

			for (int i=0;i<PSLOnlyLVector.size();i++)
			{

				SmartVesselContainer psl=PSLOnlyLVector.get(i);
				long berthIdIndex=PSLOnlyLVector.get(i).getBerthId();
				if(PropertyCollectionForcheck.get(berthIdIndex)!=null)
				{
					List<SmartVesselContainer> tmpPsl=new ArrayList<SmartVesselContainer>() ;
					tmpPsl.add(PSLOnlyLVector.get(i));
					if(PropertyCollectionForcheck.get(berthIdIndex).get(psl.getGroupId())!=null)
					{

						PropertyCollectionForcheck.get(berthIdIndex).get(psl.getGroupId()).add(PSLOnlyLVector.get(i));
					}
					else
					{

						PropertyCollectionForcheck.get(berthIdIndex).put(psl.getGroupId(), tmpPsl);
					}
				}
				else{
					Map<Long,List<SmartVesselContainer>> tempPCF=new HashMap<Long,List<SmartVesselContainer>> ();
					List<SmartVesselContainer> tmpPsl=new ArrayList<SmartVesselContainer>() ;
					tmpPsl.add(PSLOnlyLVector.get(i));
					tempPCF.put(psl.getGroupId(),tmpPsl);
					PropertyCollectionForcheck.put(berthIdIndex,tempPCF);
				}
			}
			Map<Long,Boolean> PropertyVec=new HashMap<Long,Boolean>() ;
	    	Iterator<Map.Entry<Long,Map<Long,List<SmartVesselContainer>>>> entries=PropertyCollectionForcheck.entrySet().iterator();
	    	while(entries.hasNext()){
	    		Map.Entry<Long,Map<Long,List<SmartVesselContainer>>> entry=entries.next();
	    		long BerthID=entry.getKey();
	    		Iterator<Map.Entry<Long,List<SmartVesselContainer>>> CheckSeconds=entry.getValue().entrySet().iterator();
	    		while(CheckSeconds.hasNext()){
	    			Map.Entry<Long,List<SmartVesselContainer>> CheckSecond=CheckSeconds.next();
		    		long  Property=CheckSecond.getKey();
		    		int leap=0;
    	    		// PropertyVec spans all berths, so the shortage test below runs only for the
    	    		// first berth met with a given group; the missing-group test runs for every
    	    		// berth.
    	    		if(PropertyVec.get(Property)==null){
		    			PropertyVec.put(Property,true);
		    			leap=1;
		    		}

	    			int countcontainer=0;
	    			if((containerWithberthId.get(BerthID)!=null)&&(containerWithberthId.get(BerthID).get(Property)!=null)){
	    				countcontainer=containerWithberthId.get(BerthID).get(Property).size();
	    			}
		    		int countPreStowage=CheckSecond.getValue().size();
		    		if(!((countcontainer>0)&&(containerCollection.get(Property)!=null))){
		    			System.out.println("\n****************************************");
		    			 System.out.println("The \""+Property+"\" property group in PreStowage don't have the corresponding Container."+"There are "+countPreStowage+" PreStowage of " +
		    			 		"Property #"+Property+"# need to be stow.");
		    			 System.out.println("Please check the inputs!");
		    			 WriteTextLog.ContentToTxt("\n****************************************"+
		    					 "The "+Property+" property group in PreStowage don't have the corresponding Container."+"There are "+countPreStowage+
		    					 " PreStowage of Property #"+Property+"# need to be stow."+ "Please check the inputs!");
		    			 LoggerInfo log=new LoggerInfo();
  					log.setBerthId(0L);
  					log.setLogInfo("The  "+Property+"  property group in PreStowage don't have the corresponding Container. There are "+countPreStowage+
  							" PreStowage of Property #"+Property+"# need to be stow. Please check the inputs!");
  					log.setLogType("error");
  				    loggerInfoVector.add(loggerInfoVector.size(), log);
		    			flag=false;
		    			continue;
		    		}
		    		else{
		    			if((leap>0)&&(countcontainer<countPreStowage)){
			    				System.out.println("\n****************************************");
				    			System.out.println("The     "+Property+"     property group don't have enough containers. " +
			    						"Still need "+(countPreStowage-countcontainer)+" more Containers.");
				    			System.out.println("(There are only "+countcontainer+" containers available, but "+
			    						countPreStowage+" containers in PreStowage is needed!)");
				    			System.out.println("Please move out     "+(countPreStowage-countcontainer)+
				    					"     PreStowageLocations or check the imput!");
				    			 WriteTextLog.ContentToTxt("\n****************************************\n"+
				    					 "The     "+Property+
				    					 "     property group don't have enough containers. Still need "+
				    					 (countPreStowage-countcontainer)+" more Containers."+
				    					 "(There are only "+countcontainer+" containers available, but "+
				    					 countPreStowage+" containers in PreStowage is needed!)"+
				    					 "Please move out     "+(countPreStowage-countcontainer)+
				    					 "     PreStowageLocations or check the inputs!");
				    			 LoggerInfo log=new LoggerInfo();
					    			log.setBerthId(0L);
					    			log.setLogInfo("The  "+Property+"  property group don't have enough containers. " +
				    						"Still need "+(countPreStowage-countcontainer)+" more Containers. There are only "+countcontainer+
				    						" containers available, but "+countPreStowage+" containers in PreStowage is needed!  Please move out  "+(countPreStowage-countcontainer)+
				    						"  PreStowageLocations or check the inputs!"+"\n");
				    			log.setLogType("error");
				    		    loggerInfoVector.add(loggerInfoVector.size(), log);
				    			 flag=false;
				    			}
		    		}
	    		}
	    	}
		}
		catch(Exception e)
		{
			System.out.println("Error!");
			flag=false;
			e.printStackTrace();
		}

		if (flag){
			System.out.println("true ");
			return true;
		}
		else{
			System.out.println("false!");
			return false;
		}
    }

    /*3 check weight group*/
    private boolean makeWeightLevel() {

    	// For each berth with available yard containers and no weight groups, sorts the
    	// containers' weights, rounded up to whole tonnes, and splits them into levels of about
    	// total ÷ WeightLevelNum containers. It writes labels such as "00-15" and turns them into
    	// SmartWeightGroup entries with weight ids 0, 1, and so on. A WeightLevelNum of 0 throws
    	// ArithmeticException, which is caught below. Any exception returns false, and groups
    	// added before it stay.
    	boolean isError=false;
    	try{
        	Iterator<Map.Entry<Long, List<SmartYardContainer>>>COWBItrs=containerOnlyWithberthId.entrySet().iterator();
	    	while(COWBItrs.hasNext()){
	    		Map.Entry<Long, List<SmartYardContainer>> COWBItr=COWBItrs.next();
	    		// A berth whose levels the input gives keeps them: made levels would be added to
	    		// them and take their weight ids.
	    		if(SWeightGroupwithBerthID.get(COWBItr.getKey())!=null){
	    			continue;
	    		}

	    		weightOfAllContainers.clear();
	        	weightlevelDef.clear();
	        	long BerthIDNow=COWBItr.getKey();
		    			List<SmartYardContainer> ContainerVectorTemp=new ArrayList<SmartYardContainer>();
		    			ContainerVectorTemp=COWBItr.getValue();
		    			int total=ContainerVectorTemp.size();
		    			int everyLevelCount=total/mConfig.getWeightLevelNum();
		    			int tempIndex=0;
		    	        for(int i=0; i < ContainerVectorTemp.size(); i++){
		    	            // In tonnes, rounded up, the scale of the levels that initialData reads.
		    	            weightOfAllContainers.add(Math.ceil(ContainerVectorTemp.get(i).getWeight()/1000.0));
		    	        }
		    	        Collections.sort(weightOfAllContainers);

		    	        double begin=0;
		    	        double end=0;

		    	        // split the sorted weights into levels of about everyLevelCount containers,
		    	        // moving each boundary to the nearer edge of a run of equal weights
		    	        for(int start=everyLevelCount;start<weightOfAllContainers.size()+everyLevelCount;start+=everyLevelCount){
		    		    	// Each level begins where the previous one ended, and the first begins
		    		    	// at 0, so a boundary weight is both the max of one level and the min
		    		    	// of the next.
		    		    	begin=end;
		    		    	if(start>=weightOfAllContainers.size()){
		    		    		end=weightOfAllContainers.get(weightOfAllContainers.size()-1);
		    		    	}
		    		    	else{
			    		    	double tempend1=weightOfAllContainers.get(start);
			    		    	double tempend2=weightOfAllContainers.get(start);
			    		    	int tempstart1=start;
			    		    	int tempstart2=start;
			    		    	while((tempstart1>0)&&(tempend1==weightOfAllContainers.get(tempstart1))){
			    		    		tempstart1--;
			    		    	}
			    		    	while((tempstart2<weightOfAllContainers.size())&&(tempend2==weightOfAllContainers.get(tempstart2))){
			    		    		tempstart2++;
			    		    	}
			    		    	tempstart2--;
			    		    	if((weightOfAllContainers.get(tempstart1)!=begin)&&
			    		    			(Math.abs(everyLevelCount-(tempstart1-tempIndex))<Math.abs(everyLevelCount-(tempstart2-tempIndex)))){
			    		    		start=tempstart1;
			    		    	}
			    		    	else{
									start=tempstart2;
								}

			    		    	end=weightOfAllContainers.get(start);
		    		    	}


		    		    	double tempBegin=begin;
		    		    	// A level whose end equals its begin is merged into the last label. The
		    		    	// first two characters of that label give the new begin, which assumes
		    		    	// a label like "12-18" with a two-digit lower bound. If weightlevelDef
		    		    	// is empty, get(size()-1) throws and is caught below as a failure.
		    		    	if(end==tempBegin){
		    		    		String lastbegin=weightlevelDef.get(weightlevelDef.size()-1).substring(0, 2);
		    		    		// Only the last label is replaced; the earlier levels stay.
		    		    		weightlevelDef.remove(weightlevelDef.size()-1);

		    		    		begin=Integer.valueOf(lastbegin);
		    		    		if(start>=weightOfAllContainers.size()){
		    		    			end=weightOfAllContainers.get(weightOfAllContainers.size()-1);
		    		    		}
		    		    		else {

		    		    			while((start<weightOfAllContainers.size())&&(weightOfAllContainers.get(start)==tempBegin)){
		    		    				start++;
		    		    			}
		    		    			end=weightOfAllContainers.get(start-1);
			    		    		start-=everyLevelCount;

		    					}
		    		    	}
		    		    	String levelLabel=String.format("%02d", (int) begin) + "-" + String.format("%02d", (int) end);
		    		    	weightlevelDef.add(levelLabel);
		    		    	tempIndex=start;
		    	        }

					// Labels become groups in list order, so weight id j is the j-th level made. A
					// boundary weight such as 15 passes the max test of both neighbouring levels,
					// so the comparator's order of SWeightGroupwithBerthID decides which level it
					// gets.
					for(int j=0;j<weightlevelDef.size();j++){
						String levelLabel=weightlevelDef.get(j);

		    			String[] parts=levelLabel.split("-");
		    			 begin=Double.parseDouble(parts[0]);
		    	    	end=Double.parseDouble(parts[1]);

		    			SmartWeightGroup swgtemp=new SmartWeightGroup();
		    			swgtemp.setBerthId(BerthIDNow);;
		    			swgtemp.setMinWeight(begin);
		    			swgtemp.setMaxWeight(end);
		    			swgtemp.setWeightId((long) j);
		    			SmartWeightGroupVector.add(swgtemp);

		    			if(SWeightGroupwithBerthID.get(BerthIDNow)!=null){
		    				SWeightGroupwithBerthID.get(BerthIDNow).add(swgtemp);

		    			}
		    			else{
			    			List<SmartWeightGroup> tempSWG= new ArrayList<SmartWeightGroup>();
			    			tempSWG.add(swgtemp);

		    				SWeightGroupwithBerthID.put(BerthIDNow,tempSWG);
		    			}
				    	// Every berth list is re-sorted after each added group, keeping them in
				    	// the comparator's order for the lookups in DeleteConForDrawWeightLevel
				    	// and WhichkindofMakeweightLevel.
				    	Iterator<Map.Entry<Long, List<SmartWeightGroup>>>SWGItrs=SWeightGroupwithBerthID.entrySet().iterator();
				    	while(SWGItrs.hasNext()){
				    		Map.Entry<Long,List<SmartWeightGroup>> SWGItr=SWGItrs.next();
				    		Comparator.CompWeightGroupwithBerthID(SWGItr.getValue());
				    	}

				    	long wid=swgtemp.getWeightId();
				    	if(weightlevelwithWeightID.get(BerthIDNow)!=null){
				    		weightlevelwithWeightID.get(BerthIDNow).put(wid,swgtemp);
				    	}
				    	else{
					    	Map<Long,SmartWeightGroup> tempSWG=new HashMap<Long,SmartWeightGroup>();
					    	tempSWG.put(wid,swgtemp);
					    	weightlevelwithWeightID.put(BerthIDNow,tempSWG);
				    	}

	    			}
	    		}

		}
		catch(Exception e)
		{
			System.out.println("Error!");
			isError=true;
			e.printStackTrace();
		}
    	if (isError){
			System.out.println("false!");
			return false;
		}
		else {
			System.out.println("true ");
			return true;
		}
    }

    /**
     * Gives a filled-in weight in kg for a slot from its weight group and its position. If the
     * berth or weight id has no group, the lookups throw NullPointerException.
     */
    private double ComputeFillWeight(SmartVesselContainer svc){
    	long berthId=svc.getBerthId();
    	long weightId=svc.getWeightId();
    	double maxWeight=weightlevelwithWeightID.get(berthId).get(weightId).getMaxWeight();
    	double minWeight=weightlevelwithWeightID.get(berthId).get(weightId).getMinWeight();
    	double threshold=1000.0*(maxWeight-minWeight);

    	double ratio_position;
    	// Row and tier are counted as initialData counts rowMax and tierMax: the row halved, the
    	// tier in steps of 2 from 50 above deck or from 2 below, e.g. row "05" and tier "82" give
    	// x=2, y=16, ratio 260.
    	if(Integer.parseInt(svc.getTierID())>=50){
			double x=Integer.parseInt(svc.getRowID())/2;
			double y=(Integer.parseInt(svc.getTierID())-50)/2;
    		ratio_position=x*x+y*y;
    	}
    	else{
			double x=Integer.parseInt(svc.getRowID())/2;
			double y=(Integer.parseInt(svc.getTierID())-2)/2;
    		ratio_position=x*x+y*y;
    	}
		// On the scale of rowMax and tierMax, position_bound stays within 0 and 1 and positions
		// farther out get a lower weight, e.g. bound 0.25 with group 10-20 gives 10000 +
		// 0.75*10000 = 17500.
		double position_bound=ratio_position/(tierMax*tierMax+rowMax*rowMax);
		// The result is on the ×1000 (kg) scale, the scale checkValidityWeight also applies to
		// the group bounds.
		double result=1000.0*(minWeight)+(1-position_bound)*threshold;

    	return result;
    }

    /**
     * Overwrites the weight of every slot in SVContainerSet, including slots whose input weight
     * was within range. The slots are the same objects as in PSLOnlyLVector, so ComputeWeight in
     * the kernel sees the filled values.
     */
    private void fillWeight() {

		Iterator<Map.Entry<Long, List<SmartVesselContainer>>>SVCItrs=SVContainerSet.entrySet().iterator();
    	while(SVCItrs.hasNext()){
    		Map.Entry<Long,List<SmartVesselContainer>> SVCItr=SVCItrs.next();
    		long berthId=SVCItr.getKey();
    	    for(SmartVesselContainer pvtItr : SVCItr.getValue()){
    			pvtItr.setWeight(ComputeFillWeight(pvtItr));
    		}

    	}
    }

	// 集装箱重量级别相关数据
	private void DeleteConForDrawWeightLevel(){
		// For each berth of slots, turns yard weight levels into slot weight ids by proportion. It
		// counts slots per group, available yard containers per group, and available containers
		// per group and level, setting each container's weight id on the way. Each level gets a
		// quota of levelCount × slots ÷ groupContainers, rounded down, and quotas are then topped
		// up toward the slot count. Levels are finally handed out along the tier-order lists.
		Iterator<Map.Entry<Long, List<SmartVesselContainer>>> SVCSItrs = SVContainerSet.entrySet().iterator();
		// 按预配图的不同贝位
		while (SVCSItrs.hasNext()) {
			Map.Entry<Long, List<SmartVesselContainer>> SVCSItr = SVCSItrs.next();
			long BerthIDIndex = SVCSItr.getKey();
			List<SmartVesselContainer> PrestowageVectorTemp = SVCSItr.getValue();
			//預配中各 group 個數
			Map<Long, Integer> preGPcount = new HashMap<Long, Integer>();

			for (int i = 0; i < PrestowageVectorTemp.size(); i++) {
				Long gp = PrestowageVectorTemp.get(i).getGroupId();
				if (preGPcount.get(gp) != null) {
					Integer tempcount = preGPcount.get(gp);
					tempcount = tempcount + 1;
					preGPcount.put(gp, tempcount);
				} else {
					preGPcount.put(gp, 1);
				}
			}

			List<SmartYardContainer> ContainerVectorTemp = new ArrayList<SmartYardContainer>();
			// A berth with slots but no available yard containers gives null here. The resulting
			// NullPointerException propagates to initialData, whose catch turns it into false.
			ContainerVectorTemp = containerOnlyWithberthId.get(BerthIDIndex);
			//箱区中各 group 個數
			Map<Long, Integer> containersGroupMap = new HashMap<Long, Integer>();

			for (int i= 0; i < ContainerVectorTemp.size(); i++ ){
				Long tempgp = ContainerVectorTemp.get(i).getGroupId();
				if (containersGroupMap.get(tempgp) != null ){
					Integer tempcount = containersGroupMap.get(tempgp);
					tempcount = tempcount + 1;
					containersGroupMap.put(tempgp,tempcount);
				}else{
					containersGroupMap.put(tempgp, 1);}}

			// 計算 group + weightlevel 個數
			Map<Long, Map<Long, Integer>> conGroupMap = new HashMap<Long, Map<Long, Integer>>();
			for(int i = 0; i < ContainerVectorTemp.size(); i++){
				long group=ContainerVectorTemp.get(i).getGroupId();
				double w = Math.ceil(ContainerVectorTemp.get(i).getWeight()/1000.0);
				long wl = 0;
				List<SmartWeightGroup> NowSmartWeightGroupSet = new ArrayList<SmartWeightGroup>();
				NowSmartWeightGroupSet = SWeightGroupwithBerthID.get(BerthIDIndex);

				for (int j = 0; j < NowSmartWeightGroupSet.size(); j++){
					double end = NowSmartWeightGroupSet.get(j).getMaxWeight();
					// A container heavier than every level's max is counted under level 0 below
					// and keeps its weight id.
					if (w-end<=1e-10) {
						wl=NowSmartWeightGroupSet.get(j).getWeightId();
						ContainerVectorTemp.get(i).setWeightId(wl);
						break;
					}
				}
				if (conGroupMap.get(group) != null && conGroupMap.get(group).size() > 0) {
					if (conGroupMap.get(group).get(wl) != null && conGroupMap.get(group).get(wl) > 0) {
						int ii = conGroupMap.get(group).get(wl)+1;
						conGroupMap.get(group).put(wl,ii);
					}else{
						conGroupMap.get(group).put(wl,1);
					}
				}else{
					Map<Long, Integer> tm= new HashMap<Long, Integer>();
					tm.put(wl,1);
					conGroupMap.put(group, tm);
				}
			}

			// 按预配箱量比例计算各 group 各重量级别的分配箱量
			Map<Long, Map<Long, Integer>> conPrsGroupMap = new HashMap<Long, Map<Long, Integer>>();

			Iterator<Map.Entry<Long, Map<Long, Integer>>> conGPItrs = conGroupMap.entrySet().iterator();

			while (conGPItrs.hasNext()) {
				Map.Entry<Long, Map<Long, Integer>> conGPItr = conGPItrs.next();
				Long group = conGPItr.getKey();
				Map<Long, Integer> secondMap = conGPItr.getValue();
				Map<Long, Integer> tm= new HashMap<Long, Integer>();
				Iterator<Map.Entry<Long, Integer>> wlItrs = secondMap.entrySet().iterator();
				while (wlItrs.hasNext()) {
					Map.Entry<Long, Integer> wlItr = wlItrs.next();
					Long wl=wlItr.getKey();
					int a=0; int b=0; int c=0;
					if (conGroupMap.get(group).get(wl)!=null)
						a = conGroupMap.get(group).get(wl);
					if (containersGroupMap.get(group)!=null)
						b = containersGroupMap.get(group);
					if (preGPcount.get(group)!=null)
						c = preGPcount.get(group);
					// For example, group 7 with 10 slots and 30 yard containers, 12 at level 0 and
					// 18 at level 1, gets quotas 4 and 6. b is at least 1 here because the group
					// has a counted container; a group with no slots gets quota 0.
					int count = a*c/b;
					tm.put(wl,count);
				}
				conPrsGroupMap.put(group,tm);
			}
			// 补足因取整而少分配的箱量
			Iterator<Map.Entry<Long, Map<Long, Integer>>> cpgmItrs = conPrsGroupMap.entrySet().iterator();
			while (cpgmItrs.hasNext()) {
				Map.Entry<Long, Map<Long, Integer>> cpgmItr = cpgmItrs.next();
				Long group = cpgmItr.getKey();
				Map<Long, Integer> secondMap = cpgmItr.getValue();
				int allsize=secondMap.size();
				int countSum =0; //目前預配量
				Iterator<Map.Entry<Long, Integer>> wlItrs = secondMap.entrySet().iterator();
				while (wlItrs.hasNext()) {
					Map.Entry<Long, Integer> wlItr = wlItrs.next();
					countSum += wlItr.getValue();
				}
				Iterator<Map.Entry<Long, Integer>> wwlItrs = secondMap.entrySet().iterator();
				Map.Entry<Long, Integer> wlItr = null;
				// One pass of the iterator adds at most one to each level, and never beyond the
				// level's yard count. For example, 7 slots over three levels of 10 start at 2, 2,
				// 2, and the first level reached rises to 3. If the pass ends short of the slot
				// count, the shortfall stays.
				while (preGPcount.get(group)!=null && countSum < preGPcount.get(group) ){
					if (!wwlItrs.hasNext())
						break;
					wlItr = wwlItrs.next();
					int topBound = 0;
					int currentCount = 0;
					if (conGroupMap.get(group).get(wlItr.getKey())!=null)
						topBound = conGroupMap.get(group).get(wlItr.getKey());

					if (conPrsGroupMap.get(group).get(wlItr.getKey())!=null)
						currentCount = conPrsGroupMap.get(group).get(wlItr.getKey());

					if (currentCount+1 <= topBound) {
						int ii = 1;
						if (conPrsGroupMap.get(group).get(wlItr.getKey()) != null)
							ii += conPrsGroupMap.get(group).get(wlItr.getKey());

						conPrsGroupMap.get(group).put(wlItr.getKey(), ii);

						countSum += 1;
					}
				}
			}

			List<WeightLevelOrder> weightlevelorderAboveTemp = new ArrayList<WeightLevelOrder>();
			List<WeightLevelOrder> weightlevelorderUnderTemp = new ArrayList<WeightLevelOrder>();

			if(weightlevelorderAboveSet.get(BerthIDIndex) != null){
				weightlevelorderAboveTemp = weightlevelorderAboveSet.get(BerthIDIndex);
			}

			if(weightlevelorderUnderSet.get(BerthIDIndex) != null){
				weightlevelorderUnderTemp = weightlevelorderUnderSet.get(BerthIDIndex);
			}

			// 上下两组交替，按顺序给预配箱位分配重量级别
			int i =0;
			int abovecount =0;
			int undercount =0;
			// Entry i of the under list is handled before entry i of the above list; once the
			// shorter list runs out, the longer one continues alone.
			while(i < weightlevelorderAboveTemp.size() + weightlevelorderUnderTemp.size()){

				if(undercount<weightlevelorderUnderTemp.size() ){
					if (conPrsGroupMap.get(weightlevelorderUnderTemp.get(undercount).getGroupId())!=null) {
						Map<Long, Integer> weightmap = conPrsGroupMap.get(weightlevelorderUnderTemp.get(undercount).getGroupId());
						Iterator<Map.Entry<Long, Integer>> wmitrs = weightmap.entrySet().iterator();
						while (wmitrs.hasNext()) {
							Map.Entry<Long, Integer> wmitr = wmitrs.next();
							// The first level in the map's iteration order with quota left is
							// given to every slot of this berth whose vLocation and hatch id match
							// the entry, and that quota drops by one. An entry whose group has no
							// quota left in any level leaves the slot's weight id as it was.
							if (wmitr.getValue() > 0) {

								for (int ii = 0; ii < SVCSItr.getValue().size(); ii++) {
									if (SVCSItr.getValue().get(ii).getvLocation() == weightlevelorderUnderTemp.get(undercount).getVlocation()
											&& SVCSItr.getValue().get(ii).getHatchId() == weightlevelorderUnderTemp.get(undercount).getHatchID()) {
										SVCSItr.getValue().get(ii).setWeightId(wmitr.getKey());
									}
								}
								int remainingQuota = conPrsGroupMap.get(weightlevelorderUnderTemp.get(undercount).getGroupId()).get(wmitr.getKey())-1;
								conPrsGroupMap.get(weightlevelorderUnderTemp.get(undercount).getGroupId()).put(wmitr.getKey(),remainingQuota);

								break;
							}
						}
					}else{
						System.out.println("ERROR!can not find the correct group to decide weightlevel");
					}


				}
				if(abovecount<weightlevelorderAboveTemp.size()) {
					if (conPrsGroupMap.get(weightlevelorderAboveTemp.get(abovecount).getGroupId())!=null) {
						Map<Long, Integer> weightmap = conPrsGroupMap.get(weightlevelorderAboveTemp.get(abovecount).getGroupId());
						Iterator<Map.Entry<Long, Integer>> wmitrs = weightmap.entrySet().iterator();
						while (wmitrs.hasNext()) {
							Map.Entry<Long, Integer> wmitr = wmitrs.next();
							if (wmitr.getValue() > 0) {
								for (int ii = 0; ii < SVCSItr.getValue().size(); ii++) {
									if (SVCSItr.getValue().get(ii).getvLocation() == weightlevelorderAboveTemp.get(abovecount).getVlocation()
											&& SVCSItr.getValue().get(ii).getHatchId() == weightlevelorderAboveTemp.get(abovecount).getHatchID()) {
										SVCSItr.getValue().get(ii).setWeightId(wmitr.getKey());
									}
								}
								int remainingQuota = conPrsGroupMap.get(weightlevelorderAboveTemp.get(abovecount).getGroupId()).get(wmitr.getKey())-1;
								conPrsGroupMap.get(weightlevelorderAboveTemp.get(abovecount).getGroupId()).put(wmitr.getKey(),remainingQuota);

								break;
							}
						}
					}else{
						System.out.println("ERROR!can not find the correct group to decide weightlevel");
					}
				}
				i = i+1;
				abovecount = abovecount+1;
				undercount = undercount+1;
			}
		}
	}

	/**
	 * Chooses how weight levels are produced from the two flags that LoadPrestowage sets. Without
	 * weight ids, makeWeightLevel first builds levels for any berth the input gives none, then the
	 * slots are either matched by their weight or allotted from yard proportions. With weight ids,
	 * they are re-allotted only when PropertyCompareAndWeightId returns false.
	 */
	private void WhichkindofMakeweightLevel(){
		if(isPrestowagewithWeightId == false) {
			if (isPrestowagewithWeight == true) {
				System.out.println("Input files don't contain the weightID & Prestowage with weight.");
				WriteTextLog.ContentToTxt("Input files don't contain the weightID & Prestowage with weight.");

				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0L);
				log.setLogInfo("Input files don't contain the weightID & Prestowage with weight.\n");
				log.setLogType("info");
				loggerInfoVector.add(loggerInfoVector.size(), log);

				// Berths with input groups keep them; levels are made only for berths that have
				// available yard containers and no groups.
				makeWeightLevel();
				Iterator<Map.Entry<Long, List<SmartVesselContainer>>> SVCItrs = SVContainerSet.entrySet().iterator();
				// 按预配图的不同贝位，按重量确定预配集装箱的重量级别
				while (SVCItrs.hasNext()) {
					Map.Entry<Long, List<SmartVesselContainer>> SVCItr = SVCItrs.next();

					long BerthIDIndex = SVCItr.getKey();

					for (int i = 0; i < SVCItr.getValue().size(); i++) {
						// In tonnes, rounded up, as DeleteConForDrawWeightLevel does. If no group
						// matches, the container keeps its weight id unchanged.
						double w = Math.ceil(SVCItr.getValue().get(i).getWeight() / 1000.0);
						// A berth of slots without any weight group makes this get return null.
						// The NullPointerException then reaches initialData's catch, which returns
						// false.
						for (SmartWeightGroup SWGBItr : SWeightGroupwithBerthID.get(BerthIDIndex)) {
							double end = SWGBItr.getMaxWeight();
							if (w - end <= 0.0000000001) {
								long wl = SWGBItr.getWeightId();
								SVCItr.getValue().get(i).setWeightId(wl);
								break;
							}
						}
					}
				}
			}
			else {
				System.out.println("Input files don't contain the weightID & Prestowage without weight.");
				WriteTextLog.ContentToTxt("Input files don't contain the weightID & Prestowage without weight.");

				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0L);
				log.setLogInfo("Input files don't contain the weightID & Prestowage without weight.\n");
				log.setLogType("info");
				loggerInfoVector.add(loggerInfoVector.size(), log);

				// Without slot weights there is nothing to match on, so slots get levels from yard
				// proportions instead.
				makeWeightLevel();
				DeleteConForDrawWeightLevel();
			}
		}
		else {
			// The given weight ids are kept when every group#weight key of the slots is covered by
			// the yard; otherwise DeleteConForDrawWeightLevel replaces them.
			if (PropertyCompareAndWeightId() == true) {
				System.out.println("Input files contain the weightID and weight. Don't need to modify.");

				WriteTextLog.ContentToTxt("Input files contain the weightID and weight. Don't need to modify.");

				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0L);
				log.setLogInfo("Input files contain the weightID and weight. Don't need to modify.\n");
				log.setLogType("info");
				loggerInfoVector.add(loggerInfoVector.size(), log);
			} else {
				System.out.println("Input files contain the weightID. But it needs adjustment.");
				WriteTextLog.ContentToTxt("Input files contain the weightID. But it needs adjustment.");

				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0L);
				log.setLogInfo("Input files contain the weightID. But it needs adjustment.\n");
				log.setLogType("info");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				DeleteConForDrawWeightLevel();
			}
		}
	}

	/**
	 * Builds every lookup map from the loaded lists, in two modes. In both, containers get a
	 * weight group from their weight before the checks. With IsMakeWeight false the full set of
	 * location maps is built as well. Returns false on a duplicate container id, on a failed
	 * property check, or on any exception. The maps filled before the failure are left as they are.
	 */
	private boolean initialData(SmartStowImportData smartStowImportData,Boolean IsMakeWeight){
		
		// Everything below runs inside one try; any exception prints its trace and makes the
		// method return false.
		boolean isError = false;
		try
		{
			if(!IsMakeWeight){
				if(SmartWeightGroupVector.size() == 0) {
					this.withoutweightlevel = true;
				}
			}
			// Sorting first makes each berth list below, and so the weight pairs, follow the
			// comparator's order.
			Comparator.CompWeightGroupwithBerthID(SmartWeightGroupVector);
			for(int i = 0 ;i < SmartWeightGroupVector.size();i++){
				double begin=SmartWeightGroupVector.get(i).getMinWeight();
				double end=SmartWeightGroupVector.get(i).getMaxWeight();
							
				// Labels of input groups are built from the double values, for example
				// "10.0-20.0"; makeWeightLevel clears the list before it makes its own.
				String wlstr=begin+"-"+end;
				weightlevelDef.add(wlstr);
							
				long BerthIdLong=SmartWeightGroupVector.get(i).getBerthId();	
				if (SWeightGroupwithBerthID.get(BerthIdLong) != null) {
					SWeightGroupwithBerthID.get(BerthIdLong).add(SmartWeightGroupVector.get(i));	
				} else {
					List<SmartWeightGroup> tempSWG = new ArrayList<SmartWeightGroup>();
				   	tempSWG.add(SmartWeightGroupVector.get(i));
				    SWeightGroupwithBerthID.put(BerthIdLong, tempSWG);
				}
				    
				Iterator<Entry<Long,List<SmartWeightGroup>>> SWGItrs=SWeightGroupwithBerthID.entrySet().iterator();
				while(SWGItrs.hasNext()){
				   	Entry<Long, List<SmartWeightGroup>> SWGItr=SWGItrs.next();
				    Comparator.CompWeightGroupwithBerthID(SWGItr.getValue());
				}
							
				// If two groups of a berth share a weight id, both stay in
				// SWeightGroupwithBerthID, but this map keeps only the later one.
				if (weightlevelwithWeightID.get(BerthIdLong) != null) {
					weightlevelwithWeightID.get(BerthIdLong).put(SmartWeightGroupVector.get(i).getWeightId(), SmartWeightGroupVector.get(i));
				} else {
					Map<Long, SmartWeightGroup> tempSWG = new HashMap<Long, SmartWeightGroup>();
					tempSWG.put(SmartWeightGroupVector.get(i).getWeightId(), SmartWeightGroupVector.get(i));
					weightlevelwithWeightID.put(BerthIdLong, tempSWG);
				}
			}
			
			Iterator<Entry<Long,List<SmartWeightGroup>>> SWGItrs=SWeightGroupwithBerthID.entrySet().iterator();
			while(SWGItrs.hasNext()){
				Entry<Long,List<SmartWeightGroup>> SWGItr=SWGItrs.next();
				   	
				long BerthIdLong=SWGItr.getKey();
				List<SmartWeightGroup> tempSmartWeightGroup=SWGItr.getValue();
				int num =tempSmartWeightGroup.size();
				// Neighbouring groups are paired two by two in list order, and an odd last group
				// pairs with itself. For example, weight ids [0, 1, 2] give 0↔1, 1↔0 and 2↔2. The
				// kernel widens a slot's candidates with its pair's containers.
				for(int j=0;j<num;j++){
					long wid=tempSmartWeightGroup.get(j).getWeightId();
					SmartWeightGroupPair swgp=new SmartWeightGroupPair();
					swgp.setBerthId(BerthIdLong);
					swgp.setWeightId(wid);
								
					if(j%2>0){
						int tempj=j-1;
						swgp.setPairWL(tempSmartWeightGroup.get(tempj).getWeightId());
					}else{
						int tempj=j+1;
						if(tempj==num){
							swgp.setPairWL(wid);
						}else{
							swgp.setPairWL(tempSmartWeightGroup.get(tempj).getWeightId());
						}
					}
							
					// Starting a new list at j == 0 replaces anything an earlier call left for
					// this berth.
					if(j==0 || SmartWeightGroupPairSet.get(BerthIdLong) == null){
						List<SmartWeightGroupPair> temp = new ArrayList<SmartWeightGroupPair>();
						temp.add(swgp);	
						SmartWeightGroupPairSet.put(BerthIdLong, temp);
					}else{
						SmartWeightGroupPairSet.get(BerthIdLong).add(swgp);
					}
				}
			}
			// Each container gets the first group of its berth whose max is not below its weight
			// in whole tonnes rounded up. For example, 14300 kg is 15 t, which with maxima 10, 15,
			// 20 matches the group with max 15.
			for(int i=0;i<ContainerVector.size();i++){
				    double w=Math.ceil(ContainerVector.get(i).getWeight()/1000.0);
					long wl=0;
					long berthid=ContainerVector.get(i).getBerthId();
								
					// A berth with no weight groups gives null here; its containers keep their
					// weight id, and makeWeightLevel makes levels for it in the weight job.
					List<SmartWeightGroup> NowSmartWeightGroupSet=SWeightGroupwithBerthID.get(berthid);
					int groupnum=NowSmartWeightGroupSet==null?0:NowSmartWeightGroupSet.size();
					for(int j=0;j<groupnum;j++){
						
						double end=NowSmartWeightGroupSet.get(j).getMaxWeight();
						if (w - end <= 1e-10){
							wl=NowSmartWeightGroupSet.get(j).getWeightId();
							ContainerVector.get(i).setWeightId(wl);
							break;
						}
					}
								
			}
							
			for(int i=0;i<ContainerVector.size();i++){
				
				// A repeated container id logs an error and returns false at once, leaving the
				// maps filled so far in place.
				if( finalContainerCollection.get(ContainerVector.get(i).getContainerId())!=null){
					
					
					WriteTextLog.ContentToTxt("The containerId "+ContainerVector.get(i).getContainerId()+" is repeated!\n");
					
					LoggerInfo log = new LoggerInfo();
					
					
					
					log.setBerthId(ContainerVector.get(i).getBerthId());
					log.setLogInfo("The containerId "+ContainerVector.get(i).getContainerId()+" is repeated!\n");
					log.setLogType("error");
					
					
					loggerInfoVector.add(loggerInfoVector.size(), log);
						return false;
				}else{
				   	// A flag of "N" stores true, which the kernel reads as not available; every
				   	// other container starts as false, meaning available.
				   	if("N".equals(ContainerVector.get(i).getStowagfg())){
				   		finalContainerCollection.put(ContainerVector.get(i).getContainerId(), true);
				   	}else{
				   		finalContainerCollection.put(ContainerVector.get(i).getContainerId(), false);
				   	}
							
				   	long BerthIdLong=ContainerVector.get(i).getBerthId();
				   	// Only containers not flagged "N" go into the check maps, containerMap and the
				   	// stacks the kernel uses.
				   	if(!"N".equals(ContainerVector.get(i).getStowagfg())){
						if(containerCollection.get(ContainerVector.get(i).getGroupId())!=null){					   		
				   			containerCollection.get(ContainerVector.get(i).getGroupId()).add(ContainerVector.get(i));

						}else{
				   		    List<SmartYardContainer> ContainerDatas = new ArrayList<SmartYardContainer>();

				   		    ContainerDatas.add(ContainerVector.get(i));
				   		    containerCollection.put(ContainerVector.get(i).getGroupId(), ContainerDatas);
				   	    }
					
					   		
					String groupIDwithWeightId=ContainerVector.get(i).getGroupId()+"#"+ContainerVector.get(i).getWeightId();
					
					if(containerCollectionWithGWID.get(groupIDwithWeightId)!=null){					   		
		   			   	containerCollectionWithGWID.get(groupIDwithWeightId).add(ContainerVector.get(i));
					}else{
			   		    List<SmartYardContainer> ContainerDatas = new ArrayList<SmartYardContainer>();
			   		    ContainerDatas.add(ContainerVector.get(i));
			   		    containerCollectionWithGWID.put(groupIDwithWeightId, ContainerDatas);
			   	    }
					
				   		// The value is "berthId%yLocation". The kernel later splits it on "%",
				   		// reads the sixth character of the yard location as the tier, and drops
				   		// the last character to get the stack key.
				   		containerMap.put(ContainerVector.get(i).getContainerId(), ContainerVector.get(i).getBerthId()+"%"+ContainerVector.get(i).getYlocation());
				   		
				   		
				   		SmartYardContainer syc=ContainerVector.get(i);
				   		
				   		// The one-element list is used only when the group is new for this berth;
				   		// otherwise the container joins the existing list.
				   		if(containerWithberthId.get(BerthIdLong)!=null){
				   			List<SmartYardContainer> ContainerDatas = new ArrayList<SmartYardContainer>();
							ContainerDatas.add(ContainerVector.get(i));
				   			
				   			if(containerWithberthId.get(BerthIdLong).get(syc.getGroupId())!=null){				   				
				   				containerWithberthId.get(BerthIdLong).get(syc.getGroupId()).add(ContainerVector.get(i));
				   				
				   			}else{
				   				containerWithberthId.get(BerthIdLong).put(syc.getGroupId(), ContainerDatas);
				   				
				   			}
				   		}else{
				   			Map<Long, List<SmartYardContainer>> tempSYC=new HashMap<Long, List<SmartYardContainer>> ();
				   			List<SmartYardContainer> ContainerDatas = new ArrayList<SmartYardContainer>();
							ContainerDatas.add(ContainerVector.get(i));
				   			
				   			tempSYC.put(syc.getGroupId(), ContainerDatas);
				   			containerWithberthId.put(BerthIdLong, tempSYC);
				   			
				   		}
				   			

				   		if(containerWithGroupAndWeight.get(BerthIdLong)!=null){
				   			List<SmartYardContainer> ContainerDatas = new ArrayList<SmartYardContainer>();
							ContainerDatas.add(ContainerVector.get(i));
				   			
				   			if(containerWithGroupAndWeight.get(BerthIdLong).get(groupIDwithWeightId)!=null){				   				
				   				
				   				containerWithGroupAndWeight.get(BerthIdLong).get(groupIDwithWeightId).add(ContainerVector.get(i));
				   			}else{
				   				
				   				containerWithGroupAndWeight.get(BerthIdLong).put(groupIDwithWeightId, ContainerDatas);
				   			}
				   		}else{
				   			Map<String, List<SmartYardContainer>> tempSYC=new HashMap<String, List<SmartYardContainer>> ();
				   			List<SmartYardContainer> ContainerDatas = new ArrayList<SmartYardContainer>();
							ContainerDatas.add(ContainerVector.get(i));
				   			tempSYC.put(groupIDwithWeightId, ContainerDatas);
				   			containerWithGroupAndWeight.put(BerthIdLong, tempSYC);
				   		}
						
						if(containerOnlyWithberthId.get(BerthIdLong)!=null){							
							containerOnlyWithberthId.get(BerthIdLong).add(ContainerVector.get(i));
						}
						else{
							List<SmartYardContainer> tempCOWB=new ArrayList<SmartYardContainer>();
							tempCOWB.add(ContainerVector.get(i));
							containerOnlyWithberthId.put(BerthIdLong, tempCOWB);
						}
						
						
				   	}
				    
				    if( SYContainerSet.get(ContainerVector.get(i).getContainerId())==null){
				    	SYContainerSet.put(ContainerVector.get(i).getContainerId(), ContainerVector.get(i));
				    }
				if(!IsMakeWeight){    
				    // In the stow job every container, flagged "N" or not, can raise its stack's
				    // highest tier. The stack key is "berthId%yLocation" without its last
				    // character, and tiers are compared as integers.
				    String stackLoc=ContainerVector.get(i).getBerthId()+"%"+ContainerVector.get(i).getYlocation();
			    	stackLoc=stackLoc.substring(0,stackLoc.length()-1);
			    	
			    	if(VTRrecord.get(BerthIdLong)!=null){
				    	Map<String, Integer> tempVTR=VTRrecord.get(BerthIdLong);
				    	if(tempVTR.get(stackLoc)==null){
				    		VTRrecord.get(BerthIdLong).put(stackLoc, Integer.parseInt(ContainerVector.get(i).getTierID()));				    		
				    	}else{			    		
				    		if(Integer.parseInt(ContainerVector.get(i).getTierID())>tempVTR.get(stackLoc)){
				    			VTRrecord.get(BerthIdLong).put(stackLoc, Integer.parseInt(ContainerVector.get(i).getTierID()));
				    		}
				    	}
				    		
				    }else{
				    	Map<String, Integer> tempVTR = new HashMap<String, Integer>() ;
				    	tempVTR.put(stackLoc, Integer.parseInt(ContainerVector.get(i).getTierID()));
				    	VTRrecord.put(BerthIdLong,tempVTR);
				    }
			    }
				    
			    
				}
			}
			
			if(!IsMakeWeight){
            	// uptiers is the stack's highest tier minus the container's own tier; for example,
            	// a stack topped at tier 4 gives a tier-2 container 2. Available containers are
            	// also grouped by stack into containerLocCollection here.
            	Iterator<Entry<Long, List<SmartYardContainer>>> SYCItrs=containerCollection.entrySet().iterator();
            	while(SYCItrs.hasNext()){
            		Entry<Long, List<SmartYardContainer>> SYCItr=SYCItrs.next();
            		
            		for(SmartYardContainer con :SYCItr.getValue()){
            			String Loc=con.getBerthId()+"%"+con.getYlocation();
                    	Loc=Loc.substring(0,Loc.length()-1);
                    	
                    	con.setUptiers(VTRrecord.get(con.getBerthId()).get(Loc)- Integer.parseInt(con.getTierID()));
	            		List<SmartYardContainer> ContainerDatas = new ArrayList<SmartYardContainer>();
	            		ContainerDatas.add(con);
                    	if(containerLocCollection.get(Loc)!=null){
	            		    containerLocCollection.get(Loc).add(con);
                    	}else{
                    		containerLocCollection.put(Loc, ContainerDatas);
                    	}
            		}	
                    	
            	}
            	
            	// This pass gives every container, including those flagged "N", its uptiers.
            	for(int j=0;j<ContainerVector.size();j++){
            		SmartYardContainer con = ContainerVector.get(j);
            		String Loc=con.getBerthId()+"%"+con.getYlocation();
                	Loc=Loc.substring(0,Loc.length()-1);
            		ContainerVector.get(j).setUptiers(VTRrecord.get(con.getBerthId()).get(Loc)- Integer.parseInt(con.getTierID()));;
            		        	
            	}
			}
			
			if(!IsMakeWeight){
			for(int i=0;i<ContainerAreaVector.size();i++){
			    // A later area with the same number replaces an earlier one.
			    containerAreaCollection.put(ContainerAreaVector.get(i).getAreaNo(), ContainerAreaVector.get(i));
			}
							
			for(int i=0;i<SmartAreaDistanceVector.size();i++){
			   	// For example, berth 5, an area number starting "A1" and bay "03" give the key
			   	// "5A103".
			   	SmartAreaDistanceCollection.put(SmartAreaDistanceVector.get(i).getBerthId()+SmartAreaDistanceVector.get(i).getAreaNo()
			    .substring(0,2)+SmartAreaDistanceVector.get(i).getBayNo(), SmartAreaDistanceVector.get(i));
			}
			
			// These are plain assignments, so the copies are the very same maps that
			// LoadContainerArea filled.
			ASCCollectionCopy=ASCCollection;
			SmartContainerAreaCollectionCopy=SmartContainerAreaCollection;
			System.out.print(SmartContainerAreaCollection.size());
			}
			
  			
			// CWPBlockCollection is the load-only block list in the order CompareCwp gives, and
			// KernelThreadProc follows that order.
			for(int i=0;i<CWPBlockOnlyLoadVector.size();i++){
				CWPBlockCollection.add(CWPBlockOnlyLoadVector.get(i));
			}

			Comparator.CompareCwp(CWPBlockCollection);
			
			// rowMax and tierMax are taken over every slot, whether matched to a block or not. The
			// break below lets only the first block with the slot's hatch id and move order add
			// the slot to PSLOnlyLVector and SVContainerSet.
			for(int i=0;i<PSLvectorDandL.size();i++){
				SmartVesselContainer psl=PSLvectorDandL.get(i);	
				// For example, row "12" gives 6, tier "86" gives 18 and tier "16" gives 7.
				if(rowMax < (Integer.parseInt(psl.getRowID())/2)) {
					rowMax = (Integer.parseInt(psl.getRowID())/2);
				}
				if(Integer.parseInt(psl.getTierID()) < 50) {
					if((Integer.parseInt(psl.getTierID()) - 2)/2 > tierMax) {
						tierMax =(Integer.parseInt(psl.getTierID()) - 2)/2;
					}
				}else {
					if((Integer.parseInt(psl.getTierID()) - 50)/2 > tierMax) {
						tierMax =(Integer.parseInt(psl.getTierID()) - 50)/2;
					}
				}
				psl.getCwpwkmovenum();
				
				for(int j=0;j<CWPBlockCollection.size();j++){
					if(psl.getHatchId().equals(CWPBlockCollection.get(j).getHatchId()) && 
							              psl.getCwpwkmovenum().equals(CWPBlockCollection.get(j).getMoveOrder())	){
						
						PSLOnlyLVector.add(psl);
						
						long BerthIdLong = PSLvectorDandL.get(i).getBerthId();
						
						if (SVContainerSet.get(BerthIdLong)!=null) {
							SVContainerSet.get(BerthIdLong).add(PSLvectorDandL.get(i));							
						}else{
							List<SmartVesselContainer> tempSVC = new ArrayList<SmartVesselContainer>(); 
							tempSVC.add(PSLvectorDandL.get(i));								
							SVContainerSet.put(BerthIdLong, tempSVC);
						}
						
						
						// maxBay keeps the largest bay id as a string, compared numerically, and
						// CompareBayTierRow receives it.
						if(Integer.parseInt(psl.getBayID())>Integer.parseInt(maxBay)){
							maxBay=psl.getBayID();
						}
						
						// A tier strictly above 50 goes to the on-deck order; 50 and below go to
						// the under-deck order.
						if(Integer.parseInt(psl.getTierID())>50){
							WeightLevelOrder wloAbove=new WeightLevelOrder();
							wloAbove.setBayID(psl.getBayID());
							wloAbove.setTierID(psl.getTierID());
							wloAbove.setRowID(psl.getRowID());
							wloAbove.setGroup(psl.getDstPort()+"#"+
									psl.getcSzCsizecd()+"#"+psl.getcTypeCd());
							wloAbove.setMoveOrder(psl.getCwpwkmovenum());
							wloAbove.setHatchID(psl.getHatchId());
							wloAbove.setGroupId(psl.getGroupId());
							wloAbove.setVlocation(psl.getvLocation());
							weightlevelorderAbove.add(wloAbove);
							
							
							if (weightlevelorderAboveSet.get(BerthIdLong)!=null) {
								weightlevelorderAboveSet.get(BerthIdLong).add(wloAbove);							
							}else{
								List<WeightLevelOrder> tempWLO = new ArrayList<WeightLevelOrder>(); 
								tempWLO.add(wloAbove);								
								weightlevelorderAboveSet.put(BerthIdLong, tempWLO);
							}
							
							
						}else{
							WeightLevelOrder wloUnder=new WeightLevelOrder();
							wloUnder.setBayID(psl.getBayID());
							wloUnder.setTierID(psl.getTierID());
							wloUnder.setRowID(psl.getRowID());
							wloUnder.setGroup(psl.getDstPort()+"#"+
									psl.getcSzCsizecd()+"#"+psl.getcTypeCd());
							wloUnder.setMoveOrder(psl.getCwpwkmovenum());
							wloUnder.setHatchID(psl.getHatchId());
							wloUnder.setGroupId(psl.getGroupId());
							wloUnder.setVlocation(psl.getvLocation());
							weightlevelorderUnder.add(wloUnder);
							
							if (weightlevelorderUnderSet.get(BerthIdLong)!=null) {
								weightlevelorderUnderSet.get(BerthIdLong).add(wloUnder);							
							}else{
								List<WeightLevelOrder> tempWLO = new ArrayList<WeightLevelOrder>(); 
								tempWLO.add(wloUnder);								
								weightlevelorderUnderSet.put(BerthIdLong, tempWLO);
							}
						}
						break;
					}	
				}
				
			}
			Comparator.CompareBayTierRow(weightlevelorderAbove,maxBay);
			Iterator<Entry<Long, List<WeightLevelOrder>>> WlASItrs=weightlevelorderAboveSet.entrySet().iterator();
			while(WlASItrs.hasNext()){
				Entry<Long, List<WeightLevelOrder>> WlASItr=WlASItrs.next();
				 Comparator.CompareBayTierRow(WlASItr.getValue(),maxBay);
			}
			
			if(!IsMakeWeight) {
				Comparator.CompareBayTierRow(weightlevelorderUnder,maxBay);
				Iterator<Entry<Long, List<WeightLevelOrder>>> WlUSItrs=weightlevelorderUnderSet.entrySet().iterator();
				while(WlUSItrs.hasNext()){
					Entry<Long, List<WeightLevelOrder>> WlUSItr=WlUSItrs.next();
					Comparator.CompareBayTierRow(WlUSItr.getValue(),maxBay);
				}
			}else {
				// In the weight job with reverse loading configured, the under-deck lists use
				// CompareBayTierRowWithReverseLoad, while the on-deck lists keep the normal order.
				if(!mConfig.getIsReverseLoad()) {
					Comparator.CompareBayTierRow(weightlevelorderUnder,maxBay);
					Iterator<Entry<Long, List<WeightLevelOrder>>> WlUSItrs=weightlevelorderUnderSet.entrySet().iterator();
					while(WlUSItrs.hasNext()){
						Entry<Long, List<WeightLevelOrder>> WlUSItr=WlUSItrs.next();
						Comparator.CompareBayTierRow(WlUSItr.getValue(),maxBay);
					}
				}else {
					Comparator.CompareBayTierRowWithReverseLoad(weightlevelorderUnder,maxBay);
					Iterator<Entry<Long, List<WeightLevelOrder>>> WlUSItrs=weightlevelorderUnderSet.entrySet().iterator();
					while(WlUSItrs.hasNext()){
						Entry<Long, List<WeightLevelOrder>> WlUSItr=WlUSItrs.next();
						Comparator.CompareBayTierRowWithReverseLoad(WlUSItr.getValue(),maxBay);
					}
				}
			}
			
			
			if(!IsMakeWeight){
				
				if(SmartYardPlanVector!=null){
					
				
					// Area number maps to the berth ids of its plan entries, with repeats kept;
					// ComputeWorkEfficiency reads it.
					for(SmartYardPlan sypitr :SmartYardPlanVector )
					{
						if(SmartYardAreaCollection.get(sypitr.getAreaNo())!=null){
							SmartYardAreaCollection.get(sypitr.getAreaNo()).add(sypitr.getBerthId());
						}
						else{
							List<Long> tmpBerthId=new ArrayList<Long>();
							tmpBerthId.add(sypitr.getBerthId());
							SmartYardAreaCollection.put(sypitr.getAreaNo(), tmpBerthId);
						}
					}
				}
			}
		
			
			// PropertyCompare runs in both modes before they split. In the weight job slot weight
			// ids are set afterwards, so only the stow job checks group and weight id together
			// below.
			if (PropertyCompare()==false) {
				System.out.println("LoadData Error!!!Please check the inputs...\n");
				WriteTextLog.ContentToTxt("LoadData Error!!!Please check the inputs...\n");
				LoggerInfo log = new LoggerInfo();
				
				
				
				log.setBerthId(0L);
				log.setLogInfo("LoadData Error!!!Please check the inputs...\n");
				log.setLogType("error");
				
				
				loggerInfoVector.add(loggerInfoVector.size(), log);
					return false;
			}
		
		if(IsMakeWeight){
		    	
			    WhichkindofMakeweightLevel();
	
			    Iterator<Entry<Long,List<SmartVesselContainer>>> SVCItrs=SVContainerSet.entrySet().iterator();
			    while(SVCItrs.hasNext()){
			    	   Entry<Long, List<SmartVesselContainer>> SVCItr=SVCItrs.next();
			    	   
			    	   long berthID = SVCItr.getKey();
			    	   
			    	   for(SmartVesselContainer pvtItr : SVCItr.getValue()){
			    		   
			    		   SmartVesselContainer  svc = new SmartVesselContainer();
			    		
			    		   for(int j = 0 ;j < this.PSLOnlyLVector.size();j++){
			    			   SmartVesselContainer  psl = this.PSLOnlyLVector.get(j);
						
			    			   if(	psl.getBerthId().equals(svc.getBerthId())&&
			    				   psl.getvLocation().equals(svc.getvLocation())){
			    				   PSLOnlyLVector.add(svc);
			    			   }
			    		   }
			    	   }
			    }
		    			
			    
				
		    	
			    		
		    }else{
		    
			    // In the stow job every group#weight key of the slots must already be covered by
			    // the yard for each berth.
			    if (PropertyCompareAndWeightId() == false) {
				
				System.out.println(
						"LoadData Error!!! PropertyCompare is OK. But PropertyCompareAndWeightId Error!! Please check the inputs...\n");
				WriteTextLog.ContentToTxt(
						"LoadData Error!!! PropertyCompare is OK. But PropertyCompareAndWeightId Error!! Please check the inputs...\n");
				LoggerInfo log = new LoggerInfo();
				
				
				
				log.setBerthId(0L);
				log.setLogInfo("LoadData Error!!! PropertyCompare is OK. But PropertyCompareAndWeightId Error!! Please check the inputs...\n");
				log.setLogType("error");
				
				
				loggerInfoVector.add(loggerInfoVector.size(), log);
				
				return false;
			    }
			    	
			    // checkValidityWeight runs only when the slots have weights. With no weights, or
			    // with any weight outside its group, fillWeight replaces all slot weights.
			    if(isPrestowagewithWeight && checkValidityWeight()){
		    	
			    	System.out.println("The inputs files contain the weight of Prestowage and the weight is legel!");
			    	WriteTextLog.ContentToTxt("The inputs files contain the weight of Prestowage and the weight is legel!");
			    }else{
			    	System.out.println("The inputs file don't contain the weight of prestowage. Program will fill the weight!");
			    	WriteTextLog.ContentToTxt("The inputs file don't contain the weight of prestowage. Program will fill the weight!");
			    	fillWeight();
			    }
			    	
			    Iterator<Entry<Long,List<SmartVesselContainer>>> SVCItrs=SVContainerSet.entrySet().iterator();
			    while(SVCItrs.hasNext()){
			    	   Entry<Long, List<SmartVesselContainer>> SVCItr=SVCItrs.next();
			    	   
			    	   long berthID = SVCItr.getKey();
			    	   
			    	   for(SmartVesselContainer pvtItr : SVCItr.getValue()){
			    		   
			    		   SmartVesselContainer  svc = new SmartVesselContainer();
			    		
			    		   for(int j = 0 ;j < this.PSLOnlyLVector.size();j++){
			    			   SmartVesselContainer  psl = this.PSLOnlyLVector.get(j);
						
			    			   if(	psl.getBerthId().equals(svc.getBerthId())&&
			    				   psl.getvLocation().equals(svc.getvLocation())){
			    				   PSLOnlyLVector.add(svc);
			    			   }
			    		   }
			    	   }
			    }
		    	
			    
			    // These maps hold the slots the kernel works on. A later slot with the same
			    // "berthId%hatchId%vLocation" replaces the earlier one in
			    // finalPreStowageLocationCollection, while the lists keep both.
			    for(int i = 0 ;i<this.PSLOnlyLVector.size();i++){
			    	SmartVesselContainer  psl = PSLOnlyLVector.get(i);
				
			    	String loc=psl.getBerthId()+"%"+psl.getHatchId()+"%"+psl.getvLocation();
				
			    	finalPreStowageLocationCollection.put(loc, psl);
				
			    	String hatchLoc=psl.getBerthId()+"%"+psl.getHatchId();
			    	if(preStowageLocationCollection.get(hatchLoc)!=null){
			    		preStowageLocationCollection.get(hatchLoc).add(psl);
			    	}else{
			    		List<SmartVesselContainer> PreStowageDatas =new ArrayList<SmartVesselContainer> ();
			    		PreStowageDatas.add(psl);
			    		preStowageLocationCollection.put(hatchLoc, PreStowageDatas);
			    	}
			    	
			    	
			    	if(PreStowagePropertyCollection.get(psl.getGroupId())!=null){
			    		PreStowagePropertyCollection.get(psl.getGroupId()).add(psl);
			    	}
			    	else{
			    		List<SmartVesselContainer> PreStowageDatas =new ArrayList<SmartVesselContainer> ();
			    		PreStowageDatas.add(psl);
			    		PreStowagePropertyCollection.put(psl.getGroupId(), PreStowageDatas);
			    	}
				
			    	// preStowageLocationCollection2 is keyed by hatch id alone and then by move
			    	// order, with slots in PSLOnlyLVector order, so two berths with the same hatch
			    	// id share one entry.
			    	Map<Long, List<SmartVesselContainer>> moveOrderMap=new HashMap<Long, List<SmartVesselContainer>>();
			    	if(preStowageLocationCollection2.get(psl.getHatchId())!=null){
			    		moveOrderMap = preStowageLocationCollection2.get(psl.getHatchId());
			    		if(moveOrderMap.get(psl.getCwpwkmovenum())!=null){
			    			moveOrderMap.get(psl.getCwpwkmovenum()).add(psl);			    		
			    			// moveOrderMap is this hatch's map in preStowageLocationCollection2, so one add files the slot.
			    		}else{
			    			List<SmartVesselContainer> PreStowageDatas =new ArrayList<SmartVesselContainer> ();
			    			PreStowageDatas.add(psl);
			    			moveOrderMap.put(psl.getCwpwkmovenum(), PreStowageDatas);
			    			preStowageLocationCollection2.get(psl.getHatchId()).put(psl.getCwpwkmovenum(), PreStowageDatas);
			    		}
					
			    	}else{
			    		List<SmartVesselContainer> PreStowageDatas =new ArrayList<SmartVesselContainer> ();
			    		PreStowageDatas.add(psl);
			    		moveOrderMap.put(psl.getCwpwkmovenum(), PreStowageDatas);
			    		preStowageLocationCollection2.put(psl.getHatchId(), moveOrderMap);
					
			    	}
			    	
			    	long BerthID=psl.getBerthId();
			    	if(preStowageLocationCollectionSet.get(BerthID)==null){
			    		Map<Long,Map<Long,List<SmartVesselContainer>>> tempstowageLocationCollection = new HashMap<Long,Map<Long,List<SmartVesselContainer>>>();
			    		long hatchID = psl.getHatchId();
			    		Map<Long,List<SmartVesselContainer>> tempMoveorderMap = new HashMap<Long,List<SmartVesselContainer>>();
					    List<SmartVesselContainer> tempSVC=new ArrayList<SmartVesselContainer>();
					
					    tempSVC.add(psl);
					    tempMoveorderMap.put(psl.getCwpwkmovenum(), tempSVC);
					    tempstowageLocationCollection.put(hatchID, tempMoveorderMap);
					    preStowageLocationCollectionSet.put(BerthID, tempstowageLocationCollection);
			    	}else{
			    		Map<Long,Map<Long,List<SmartVesselContainer>>> TempSet= new HashMap<Long,Map<Long,List<SmartVesselContainer>>>(); 
			    		TempSet=preStowageLocationCollectionSet.get(BerthID);
			    		Map<Long,List<SmartVesselContainer>> tmpListSVC = new HashMap<Long,List<SmartVesselContainer>>();
			    		if(TempSet.get(psl.getHatchId())!=null){
			    			List<SmartVesselContainer> tempSVC=new ArrayList<SmartVesselContainer>();
			    			// A move order already present keeps its slots and gets this one added.
			    			if(TempSet.get(psl.getHatchId()).get(psl.getCwpwkmovenum())!=null) tempSVC=TempSet.get(psl.getHatchId()).get(psl.getCwpwkmovenum());
			    			tempSVC.add(psl);
			    			TempSet.get(psl.getHatchId()).put(psl.getCwpwkmovenum(), tempSVC);
			    		}else{
			    			List<SmartVesselContainer> tempSVC=new ArrayList<SmartVesselContainer>();
			    			tempSVC.add(psl);
			    			tmpListSVC.put(psl.getCwpwkmovenum(), tempSVC);
			    			TempSet.put(psl.getHatchId(), tmpListSVC);
			    		}
			    		preStowageLocationCollectionSet.put(BerthID, TempSet);
			    	}
			    
			    }
				
				
		    // areaIDorder starts empty, so the first stowed blocks get no recent-area penalty.
		    areaIDorder.clear();	
		    areaIDorderSet.clear();	
		    	
		    // Keys match the kernel's lookup string; for example, berth 5, group 12 and weight id
		    // 3 give "5#12#3".
		    for(int i=0;i<ContainerVector.size();i++){
				String tempkeyvalue=ContainerVector.get(i).getBerthId()+"#"+ContainerVector.get(i).getGroupId()+"#"
	                                                         +ContainerVector.get(i).getWeightId();
				
				if(containerCollection2.get(tempkeyvalue)!=null){
					containerCollection2.get(tempkeyvalue).add(ContainerVector.get(i));
				}
			    else{
				   	List<SmartYardContainer> containerDatas =new ArrayList<SmartYardContainer>();
				   	containerDatas.add(ContainerVector.get(i));
				   	containerCollection2.put(tempkeyvalue, containerDatas);
				}
		    }
		    
		  
		}
	}catch(Exception e){
			
		System.out.println("Error!");
		isError = true;
		e.printStackTrace();
	}		
		
		if(isError){
			System.out.println("false!");
			return false;
		} else {
			System.out.println("true ");
			return true;
		}
	}

    /**
     * Assigns a yard container to each load block in CWPBlockCollection order. For each block it
     * collects, per lookahead depth up to RealSearchDepth, the free containers matching that
     * depth's slot. It scores the current depth's candidates and runs a greedy path from each of
     * the first RealSearchWidth; the path with the lowest summed score gives the container.
     * Returns false when a block's hatch has no slots or no path gives a result; otherwise runs
     * CheckStack and returns true. Paths run one after another in this thread.
     */
    private Boolean KernelThreadProc() {
        // Progress is counted in blocks, so every block left unstowed keeps the percentage below
        // 100.
        int totalContainerCount = CWPBlockCollection.size();
        int doneContainerCount = 0;
        long moveOrderForCompare = 0;
        String hatchIDForCompare = "";

        hourflag = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        time_start = new Date();
        for (CwpBlockInfo cwpitr : CWPBlockCollection) {
            //获取贝位id、舱位id等
            long berthID = cwpitr.getBerthId();
            long hatchID = cwpitr.getHatchId();
            String vlocation = cwpitr.getVlocation();
            long moveOrder = cwpitr.getMoveOrder();
            String moveType = cwpitr.getMoveType();
            String WorkingEndTime = cwpitr.getWorkingEndTime();
            String workingStartTime = cwpitr.getWorkingStartTime();

            double x_pos = 0;
            double y_pos = 0;
            Map<Long, List<SmartVesselContainer>> currentHatch = new HashMap<>();

            // A hatch without slots ends the whole run with false; later blocks are not processed.
            if (preStowageLocationCollection2.get(hatchID) == null) {
                return false;
            }
            currentHatch = preStowageLocationCollection2.get(hatchID);

            //属性组key: berthId#groupId#weightId
            Map<String, List<SmartYardContainer>> containerCollection2_copy = new HashMap<>();
            // containerCollection2_copy is rebuilt from containerCollection2 by CloneObject for
            // every block. Candidate lookups read it, while availability comes from
            // finalContainerCollection.
            CloneObject.CopyYardContainer(containerCollection2, containerCollection2_copy);
            DataStruct[] ds = new DataStruct[MAX_THREADS];
            List<List<Long>> policyMove = new ArrayList<>();
            List<Integer> IsSecondBox = new ArrayList<>();
            int len = 0;
            List<String> moveStartTimeVector = new ArrayList<>();

            globalMoveType = "";
            globalMoveCount = 0;
            double_leap = 0;
            int ii = 0;
            if (hourflag != ChangeTime(BASETIME, workingStartTime) / 3600) {
                hourflag = ChangeTime(BASETIME, workingStartTime) / 3600;
            }
            System.out.println("Processing HatchID " + hatchID + " moveOrder " + moveOrder + " moveType " + moveType);
            WriteTextLog.ContentToTxt("Processing HatchID " + hatchID + " moveOrder " + moveOrder + " moveType " + moveType);
            dataIsError = 0;
            expectTimeVec.clear();
            List<List<SmartYardContainer>> candidateResult = new ArrayList<>();
            List<List<SmartYardContainer>> tmpVector = new ArrayList<>();
            // The slots of this hatch and move order; a move order with no entry skips the block.
            List<SmartVesselContainer> positionItr = currentHatch.get(moveOrder);
            if (positionItr == null) continue;
            SmartVesselContainer truePre;
            // ii is declared for each block, so it is 0 or 1. A non-single block that directly
            // follows a block with the same berth#hatch and move order takes the second slot; any
            // other block takes the first.
            String berthHatchKey = String.valueOf(berthID) + "#" + String.valueOf(hatchID);
            //同一舱同一move的双箱作业取该move的下一个预配位置
            if (!moveType.equals("1") && moveOrderForCompare == moveOrder && berthHatchKey.equals(hatchIDForCompare)) {
                ii++;
                moveOrderForCompare = moveOrder;
                hatchIDForCompare = String.valueOf(berthID) + "#" + String.valueOf(hatchID);
            } else {
                moveOrderForCompare = moveOrder;
                hatchIDForCompare = String.valueOf(berthID) + "#" + String.valueOf(hatchID);
            }
            truePre = positionItr.get(ii);
            if (moveOrder == 20002 && hatchID == 23796) {
                String is_debug = "1";
            }
            truePre.getBayID();
            truePre.getTierID();
            truePre.getRowID();
            truePre.getWeightId().longValue();
            String craneID = cwpitr.getCraneID();
            int editorder = cwpitr.getEditMoveOrder();

            //单箱作业
            if (moveType.equals("1")) {
                // Each depth walks forward from the current block, so depth 0 is this block and
                // depth d is the d-th block after it in CWPBlockCollection, whatever its hatch.
                globalMoveType = "1";
                IsSecondBox.add(0);
                int tempItor = CWPBlockCollection.indexOf(cwpitr);
                double_leap = 0;
                for (int preDepth = 0; preDepth < mConfig.getRealSearchDepth() && tempItor <= CWPBlockCollection.size() - 1; preDepth++) {
                    CwpBlockInfo cwptempItor = CWPBlockCollection.get(tempItor);

                    currentHatch = preStowageLocationCollection2.get(cwptempItor.getHatchId());
                    // The lookahead stops at the first later move with no pre-stowage positions,
                    // or whose hatch or move order has no pre-stowage entry. Only the depths
                    // gathered so far are kept in tmpVector.
                    if (currentHatch == null || currentHatch.get(cwptempItor.getMoveOrder()) == null || currentHatch.get(cwptempItor.getMoveOrder()).size() == 0)
                        break;
                    List<SmartYardContainer> v = new ArrayList<SmartYardContainer>();
                    // Every depth uses the first slot of its block's move, so the lookahead asks
                    // for that slot's group and weight id.
                    SmartVesselContainer thePathPre = currentHatch.get(cwptempItor.getMoveOrder()).get(0);
                    String moveStartTime = cwptempItor.getWorkingStartTime();
                    moveStartTimeVector.add(moveStartTime);
                    // For example, with firsthourbase 1200 and firsthourcount 2, a block at
                    // 14:35:00 is 9300 s from BASETIME. 9300 % 3600 = 2100, the hour is 2, so 900
                    // is stored; starts in later hours keep their plain second within the hour.
                    int starttime = ChangeTime(BASETIME, moveStartTime) % 3600;
                    if (ChangeTime(BASETIME, moveStartTime) / 3600 == firsthourcount) {
                        starttime -= firsthourbase;

                    }
                    expectTimeVec.add(starttime);
                    tempItor++;
                    String ContainerProperty = "";
                    String berthIdStr = thePathPre.getBerthId().toString();
                    String groupIdStr = thePathPre.getGroupId().toString();
                    String weightIdStr = thePathPre.getWeightId().toString();
                    ContainerProperty += berthIdStr;
                    ContainerProperty += "#";
                    ContainerProperty += groupIdStr;
                    ContainerProperty += "#";
                    ContainerProperty += weightIdStr;
                    // Candidates are the containers under "berthId#groupId#weightId" whose entry
                    // in finalContainerCollection is false, meaning available and not yet
                    // assigned; containers flagged "N" are true there from the start.
                    List<SmartYardContainer> currentPropertyContainerItr = containerCollection2_copy.get(ContainerProperty);
                    AreaIDnum.clear();
                    if (currentPropertyContainerItr != null) {
                        for (SmartYardContainer currentPropertyContainer : currentPropertyContainerItr) {
                            if (!finalContainerCollection.get(currentPropertyContainer.getContainerId())) {
                                {
                                    v.add(v.size(), currentPropertyContainer);
                                    String tempareaID = currentPropertyContainer.getAreaNo();
                                    if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                        int areaNum = AreaIDnum.get(tempareaID) + 1;
                                        AreaIDnum.put(tempareaID, areaNum);
                                    } else {
                                        AreaIDnum.put(tempareaID, 1);
                                    }
                                }
                            }
                        }
                    }
                    long wLID = thePathPre.getWeightId();
                    // If the berth has no pair entry for this weight id, pairWL stays 0, so a slot
                    // whose weight id is not 0 also draws from weight id 0 of its group.
                    long pairWL = 0;
                    List<SmartWeightGroupPair> tempswg = SmartWeightGroupPairSet.get(thePathPre.getBerthId());
                    if (tempswg != null) {
                        for (SmartWeightGroupPair tempswgItr : tempswg) {
                            SmartWeightGroupPair tempswgp = tempswgItr;
                            if (tempswgp.getWeightId() == wLID) {
                                pairWL = tempswgp.getPairWL();
                            }
                        }
                    }
                    // For example, with weight ids 0 and 1 paired, a slot of level 1 also takes
                    // the free containers of "berthId#groupId#0".
                    if (pairWL != wLID) {
                        weightIdStr = String.valueOf(pairWL);
                        ContainerProperty = "";
                        ContainerProperty = berthIdStr;
                        ContainerProperty += "#";
                        ContainerProperty += groupIdStr;
                        ContainerProperty += "#";
                        ContainerProperty += weightIdStr;
                        List<SmartYardContainer> currentPropertyContainerItr2 = containerCollection2_copy.get(ContainerProperty);
                        if (currentPropertyContainerItr2 != null) {
                            for (SmartYardContainer currentPropertyContainer2 : currentPropertyContainerItr2) {
                                if (!finalContainerCollection.get(currentPropertyContainer2.getContainerId())) {
                                    v.add(v.size(), currentPropertyContainer2);
                                    String tempareaID = currentPropertyContainer2.getAreaNo();
                                    if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                        int areaNum = AreaIDnum.get(tempareaID) + 1;
                                        AreaIDnum.put(tempareaID, areaNum);
                                    } else {
                                        AreaIDnum.put(tempareaID, 1);
                                    }
                                }
                            }
                        }
                    }

                    // At depth 0 an empty list marks the block with -3, which later only sets a
                    // remark; at a deeper depth it just ends the lookahead.
                    if (v.size() == 0) {
                        if (preDepth == 0) {
                            dataIsError = -3;
                            System.out.println("**********error!No container can be stowaged (Single container crane ), needed type is ： " + ContainerProperty + "**************");
                            System.out.println("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                            WriteTextLog.ContentToTxt("**********error!No container can be stowaged (Single container crane ), needed type is ： " + ContainerProperty + "**************");
                            WriteTextLog.ContentToTxt("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                            LoggerInfo log = new LoggerInfo();
                            log.setBerthId(berthID);
                            log.setLogInfo("No container can be stowaged(Single container crane), needed type is ： " + ContainerProperty + "CraneID is " + craneID + " The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data\n");
                            log.setLogType("warn");
                            loggerInfoVector.add(loggerInfoVector.size(), log);
                        }
                        break;
                    }
                    tmpVector.add(preDepth, v);
                }

            }
            //双箱作业,按编辑作业顺序区分第一箱与第二箱
            else if (moveType.equals("4")) {
                // This branch gathers candidates for each depth as for a single lift. The twin
                // marks affect the evaluation only, through IsSecondBox and double_leap.
                globalMoveType = "1";
                SmartVesselContainer comparePre;
                comparePre = positionItr.get(ii);
                int tempItor = CWPBlockCollection.indexOf(cwpitr);
                double_leap = 0;
                for (int preDepth = 0; preDepth < mConfig.getRealSearchDepth() && tempItor <= CWPBlockCollection.size() - 1; preDepth++) {
                    CwpBlockInfo cwptempItor = CWPBlockCollection.get(tempItor);

                    currentHatch = preStowageLocationCollection2.get(cwptempItor.getHatchId());
                    if (currentHatch == null || currentHatch.get(cwptempItor.getMoveOrder()) == null || currentHatch.get(cwptempItor.getMoveOrder()).size() == 0)
                        break;
                    List<SmartYardContainer> v = new ArrayList<SmartYardContainer>();
                    SmartVesselContainer thePathPre = currentHatch.get(cwptempItor.getMoveOrder()).get(0);
                    List<SmartVesselContainer> currentPositionItr = currentHatch.get(moveOrder);
                    String locOfCompare = comparePre.getHatchId() + comparePre.getBayID() + comparePre.getRowID() + comparePre.getTierID();
                    String locOfThePathPre = thePathPre.getHatchId() + thePathPre.getBayID() + thePathPre.getRowID() + thePathPre.getTierID();

                    // Each depth is marked by its own block's edit move order. The first block
                    // seen with an edit move order counts as the first box (1), and
                    // ifeditmoveOrder keeps that block's index, so a lookahead does not turn it
                    // into a second box when it comes up itself; any other block with the same
                    // edit move order counts as the second box (2). Unpaired blocks (0) count as
                    // first boxes. The field is not cleared in this method, so the marks carry
                    // over between blocks.
                    int depthEditOrder = cwptempItor.getEditMoveOrder();
                    // For example, take paired blocks at indices 8 and 9 with edit order 3. When
                    // block 8 is current, depth 0 records 3 → 8 and is a first box, and depth 1
                    // (block 9) is a second box. When block 9 becomes current, its depth 0 is
                    // again a second box.
                    if (depthEditOrder == 0 || ifeditmoveOrder.get(depthEditOrder)==null || ifeditmoveOrder.get(depthEditOrder)==tempItor){
                        ifeditmoveOrder.put(depthEditOrder,tempItor);
                        double_leap = 0;
                        IsSecondBox.add(1);
                    }else {

                        double_leap = 1;
                        IsSecondBox.add(2);
                    }

                    String moveStartTime = cwptempItor.getWorkingStartTime();
                    moveStartTimeVector.add(moveStartTime);
                    int starttime = ChangeTime(BASETIME, moveStartTime) % 3600;
                    if (ChangeTime(BASETIME, moveStartTime) / 3600 == firsthourcount) {
                        starttime -= firsthourbase;

                    }
                    expectTimeVec.add(starttime);

                    tempItor++;
                    String berthIdStr = thePathPre.getBerthId().toString();
                    String groupIdStr = thePathPre.getGroupId().toString();
                    String weightIdStr = thePathPre.getWeightId().toString();
                    String ContainerProperty = berthIdStr + "#" + groupIdStr + "#" + weightIdStr;
                    List<SmartYardContainer> currentPropertyContainerItr = containerCollection2_copy.get(ContainerProperty);

                    // A key with no yard group counts 0 and gives no candidates; at depth 0 the
                    // block then gets error -3.
                    int count = currentPropertyContainerItr == null ? 0 : currentPropertyContainerItr.size();

                    AreaIDnum.clear();
                    if (currentPropertyContainerItr != null) {
                        for (SmartYardContainer currentPropertyContainer : currentPropertyContainerItr) {
                            if (!finalContainerCollection.get(currentPropertyContainer.getContainerId())) {
                                {
                                    v.add(v.size(), currentPropertyContainer);
                                    String tempareaID = currentPropertyContainer.getAreaNo();
                                    if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                        int areaNum = AreaIDnum.get(tempareaID) + 1;
                                        AreaIDnum.put(tempareaID, areaNum);
                                    } else {
                                        AreaIDnum.put(tempareaID, 1);
                                    }
                                }
                            }
                        }
                    }
                    long wLID = thePathPre.getWeightId();
                    long pairWL = 0;
                    List<SmartWeightGroupPair> tempswg = SmartWeightGroupPairSet.get(thePathPre.getBerthId());
                    if (tempswg != null) {
                        for (SmartWeightGroupPair tempswgItr : tempswg) {
                            SmartWeightGroupPair tempswgp = tempswgItr;
                            if (tempswgp.getWeightId() == wLID) {
                                pairWL = tempswgp.getPairWL();
                            }
                        }
                    }
                    if (pairWL != wLID) {
                        weightIdStr = String.valueOf(pairWL);
                        ContainerProperty = "";
                        ContainerProperty = berthIdStr;
                        ContainerProperty += "#";
                        ContainerProperty += groupIdStr;
                        ContainerProperty += "#";
                        ContainerProperty += weightIdStr;

                        List<SmartYardContainer> currentPropertyContainerItr2 = containerCollection2_copy.get(ContainerProperty);
                        if (currentPropertyContainerItr2 != null) {
                            for (SmartYardContainer currentPropertyContainer2 : currentPropertyContainerItr2) {
                                if (!finalContainerCollection.get(currentPropertyContainer2.getContainerId())) {
                                    v.add(v.size(), currentPropertyContainer2);
                                    String tempareaID = currentPropertyContainer2.getAreaNo();
                                    if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                        int areaNum = AreaIDnum.get(tempareaID) + 1;
                                        AreaIDnum.put(tempareaID, areaNum);
                                    } else {
                                        AreaIDnum.put(tempareaID, 1);
                                    }
                                }
                            }
                        }
                    }

                    if (v.size() == 0) {
                        if (preDepth == 0) {
                            dataIsError = -3;
                            System.out.println("**********error!No container can be stowaged (Single container crane ), needed type is ： " + ContainerProperty + "**************");
                            System.out.println("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                            WriteTextLog.ContentToTxt("**********error!No container can be stowaged (Single container crane ), needed type is ： " + ContainerProperty + "**************");
                            WriteTextLog.ContentToTxt("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                            LoggerInfo log = new LoggerInfo();
                            log.setBerthId(berthID);
                            log.setLogInfo("No container can be stowaged(Single container crane), needed type is ： " + ContainerProperty + "CraneID is " + craneID + " The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data\n");
                            log.setLogType("warn");
                            loggerInfoVector.add(loggerInfoVector.size(), log);
                        }
                        break;
                    }
                    tmpVector.add(preDepth, v);
                }
            }

            //双箱作业
            else {
                // Move types other than "1" and "4" come here, and globalMoveType takes the
                // block's own type.
                globalMoveType = moveType;
                SmartVesselContainer comparePre;
                comparePre = positionItr.get(ii);
                int tempItor = CWPBlockCollection.indexOf(cwpitr);
                for (int preDepth = 0; preDepth < mConfig.getRealSearchDepth() && tempItor <= CWPBlockCollection.size() - 1; preDepth++) {
                    CwpBlockInfo cwptempItor = CWPBlockCollection.get(tempItor);

                    currentHatch = preStowageLocationCollection2.get(cwptempItor.getHatchId());
                    if (currentHatch == null || currentHatch.get(cwptempItor.getMoveOrder()) == null || currentHatch.get(cwptempItor.getMoveOrder()).size() == 0) break;
                    List<SmartYardContainer> v = new ArrayList<>();
                    SmartVesselContainer thePathPre = currentHatch.get(cwptempItor.getMoveOrder()).get(0);
                    List<SmartVesselContainer> currentPositionItr = currentHatch.get(cwptempItor.getMoveOrder());
                    String locOfCompare = comparePre.getHatchId() + comparePre.getBayID() + comparePre.getRowID() + comparePre.getTierID() + comparePre.getvLocation();
                    String locOfThePathPre = thePathPre.getHatchId() + thePathPre.getBayID() + thePathPre.getRowID() + thePathPre.getTierID() + thePathPre.getvLocation();
                    //导桩位:是否同一导桩脚位
                    if (locOfCompare.equals(locOfThePathPre)) {
                        // For example, take a type "2" move with slots s0 and s1 and ii 0. Depth 0
                        // finds s0 equal to comparePre, counts it as the first box, sets
                        // comparePre to s1 and stays on the same block. Depth 1 then finds s0
                        // unequal to s1, takes s1 as the second box and moves on. For the next
                        // block of the same move, ii is 1 and comparePre starts at s1, so its
                        // depth 0 is the second box.
                        globalMoveCount = 1;
                        double_leap = 0;
                        IsSecondBox.add(1);
                        if (currentHatch.get(cwptempItor.getMoveOrder()).size() > 1)
                            comparePre = currentPositionItr.get(1);
                        else {
                            tempItor++;
                            if (currentHatch.get(cwptempItor.getMoveOrder()).size() != 0)
                                comparePre = currentHatch.get(cwptempItor.getMoveOrder()).get(0);
                        }
                    } else {
                        // Different slot: the path uses the second position of this depth's move,
                        // or its only one. Only type "2" marks it as a second box and sets
                        // double_leap; other types, such as a dual 40' lift ("3"), mark it 1.
                        globalMoveCount = 2;
                        // The slot used for this depth's candidates becomes the move's second slot
                        // when it has one.
                        if (currentPositionItr.size() > 1) thePathPre = currentPositionItr.get(1);
                        if (moveType.equals("2")) {
                            double_leap = 1;
                            IsSecondBox.add(2);
                        } else IsSecondBox.add(1);
                        tempItor++;
                        if (currentHatch.get(cwptempItor.getMoveOrder()).size() != 0)
                            comparePre = currentHatch.get(cwptempItor.getMoveOrder()).get(0);
                    }

                    //truePre是起吊终点的预配数据
                    String moveStartTime = cwptempItor.getWorkingStartTime();
                    moveStartTimeVector.add(moveStartTime);
                    int starttime = ChangeTime(BASETIME, moveStartTime) % 3600;
                    if (ChangeTime(BASETIME, moveStartTime) / 3600 == firsthourcount) {
                        starttime -= firsthourbase;

                    }
                    expectTimeVec.add(starttime);

                    //这里是逻辑1 truePre是真实的2 thePathPre是这条路径的备选箱尾数据

                    String ContainerProperty2Sec = "";
                    String berthIdStr = thePathPre.getBerthId().toString();
                    String groupIdStr = thePathPre.getGroupId().toString();
                    String weightIdStr = thePathPre.getWeightId().toString();
                    String ContainerProperty2 = "";
                    ContainerProperty2 += berthIdStr;
                    ContainerProperty2 += "#";
                    ContainerProperty2 += groupIdStr;
                    ContainerProperty2 += "#";
                    ContainerProperty2 += weightIdStr;
                    List<SmartYardContainer> currentPropertyContainerItr = containerCollection2_copy.get(ContainerProperty2);
                    // A key with no yard group counts 0 and gives no candidates; at depth 0 the
                    // relaxed lookup below and then error -4 follow.
                    int count = currentPropertyContainerItr == null ? 0 : currentPropertyContainerItr.size();

                    AreaIDnum.clear();
                    // With globalMoveCount 2, only containers passing CompareWeight are gathered.
                    // CompareWeight compares against CompareLastContainer, the container last
                    // assigned in this run.
                    if (globalMoveCount == 2) {
                        if (currentPropertyContainerItr != null) {
                            for (SmartYardContainer currentPropertyContainer : currentPropertyContainerItr) {
                                // For the second box a container must still be free and within the
                                // twin weight difference of the first box (CompareWeight).
                                if (!finalContainerCollection.get(currentPropertyContainer.getContainerId()) && CompareWeight(currentPropertyContainer, moveType)) {
                                    {
                                        v.add(v.size(), currentPropertyContainer);
                                        String tempareaID = currentPropertyContainer.getAreaNo();
                                        if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                            int areaNum = AreaIDnum.get(tempareaID) + 1;
                                            AreaIDnum.put(tempareaID, areaNum);
                                        } else {
                                            AreaIDnum.put(tempareaID, 1);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (currentPropertyContainerItr != null) {
                            for (SmartYardContainer currentPropertyContainer : currentPropertyContainerItr) {
                                if (!finalContainerCollection.get(currentPropertyContainer.getContainerId())) {
                                    {
                                        v.add(v.size(), currentPropertyContainer);
                                        String tempareaID = currentPropertyContainer.getAreaNo();
                                        if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                            int areaNum = AreaIDnum.get(tempareaID) + 1;
                                            AreaIDnum.put(tempareaID, areaNum);
                                        } else {
                                            AreaIDnum.put(tempareaID, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    long wLID = thePathPre.getWeightId();
                    long pairWL = 0;
                    List<SmartWeightGroupPair> tempswg = SmartWeightGroupPairSet.get(thePathPre.getBerthId());
                    if (tempswg != null) {
                        for (SmartWeightGroupPair tempswgItr : tempswg) {
                            SmartWeightGroupPair tempswgp = tempswgItr;
                            if (tempswgp.getWeightId() == wLID) {
                                pairWL = tempswgp.getPairWL();
                            }
                        }
                    }
                    if (pairWL != wLID) {
                        weightIdStr = String.valueOf(pairWL);
                        ContainerProperty2Sec = "";
                        ContainerProperty2Sec = berthIdStr;
                        ContainerProperty2Sec += "#";
                        ContainerProperty2Sec += groupIdStr;
                        ContainerProperty2Sec += "#";
                        ContainerProperty2Sec += weightIdStr;
                        List<SmartYardContainer> currentPropertyContainerItrSec = containerCollection2_copy.get(ContainerProperty2Sec);
                        if (globalMoveCount == 2) {
                            if (currentPropertyContainerItrSec != null) {
                                for (SmartYardContainer currentPropertyContainerSec : currentPropertyContainerItrSec) {
                                    if (!finalContainerCollection.get(currentPropertyContainerSec.getContainerId()) && CompareWeight(currentPropertyContainerSec, moveType)) {
                                        v.add(v.size(), currentPropertyContainerSec);
                                        String tempareaID = currentPropertyContainerSec.getAreaNo();
                                        if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                            int areaNum = AreaIDnum.get(tempareaID) + 1;
                                            AreaIDnum.put(tempareaID, areaNum);
                                        } else {
                                            AreaIDnum.put(tempareaID, 1);
                                        }
                                    }
                                }
                            }
                        } else {
                            if (currentPropertyContainerItrSec != null) {
                                for (SmartYardContainer currentPropertyContainerSec : currentPropertyContainerItrSec) {
                                    if (!finalContainerCollection.get(currentPropertyContainerSec.getContainerId())) {
                                        v.add(v.size(), currentPropertyContainerSec);
                                        String tempareaID = currentPropertyContainerSec.getAreaNo();
                                        if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                            int areaNum = AreaIDnum.get(tempareaID) + 1;
                                            AreaIDnum.put(tempareaID, areaNum);
                                        } else {
                                            AreaIDnum.put(tempareaID, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //首个位置无可用箱时,放宽条件按单箱方式重新取候选箱
                    if (v.size() == 0 && preDepth == 0) {
                        // This runs only at depth 0: the same two keys are gathered again without
                        // the twin weight test. If that still finds nothing, the block gets -4 and
                        // the lookahead stops. Otherwise a warning says the move type should
                        // change, and the relaxed list is used.
                        currentPropertyContainerItr = containerCollection2_copy.get(ContainerProperty2);
                        count = currentPropertyContainerItr == null ? 0 : currentPropertyContainerItr.size();
                        AreaIDnum.clear();
                        if (currentPropertyContainerItr != null) {
                            for (SmartYardContainer currentPropertyContainer : currentPropertyContainerItr) {
                                if (!finalContainerCollection.get(currentPropertyContainer.getContainerId())) {
                                    {
                                        v.add(v.size(), currentPropertyContainer);
                                        String tempareaID = currentPropertyContainer.getAreaNo();
                                        if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                            int areaNum = AreaIDnum.get(tempareaID) + 1;
                                            AreaIDnum.put(tempareaID, areaNum);
                                        } else {
                                            AreaIDnum.put(tempareaID, 1);
                                        }
                                    }
                                }
                            }
                        }
                        if (!ContainerProperty2.equals(ContainerProperty2Sec)) {
                            List<SmartYardContainer> currentPropertyContainerItrS = containerCollection2_copy.get(ContainerProperty2Sec);
                            count = currentPropertyContainerItrS == null ? 0 : currentPropertyContainerItrS.size();
                            if (currentPropertyContainerItrS != null) {
                                for (SmartYardContainer currentPropertyContainerS : currentPropertyContainerItrS) {
                                    if (!finalContainerCollection.get(currentPropertyContainerS.getContainerId())) {
                                        v.add(v.size(), currentPropertyContainerS);
                                        String tempareaID = currentPropertyContainerS.getAreaNo();
                                        if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                            int areaNum = AreaIDnum.get(tempareaID) + 1;
                                            AreaIDnum.put(tempareaID, areaNum);
                                        } else {
                                            AreaIDnum.put(tempareaID, 1);
                                        }
                                    }
                                }
                            }
                        }
                        if (v.size() == 0) {
                            if (preDepth == 0) {
                                dataIsError = -4;
                                System.out.println("**********error!No container can be stowaged (Double container crane ), needed type is ： " + ContainerProperty2 + " **************");
                                System.out.println("CraneID is " + cwpitr.getCraneID() + " *********** The container in the hatchID " + cwpitr.getHatchId() + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                                WriteTextLog.ContentToTxt("**********error!No container can be stowaged (Double container crane ), needed type is ： " + ContainerProperty2 + " **************");
                                WriteTextLog.ContentToTxt("CraneID is " + cwpitr.getCraneID() + " *********** The container in the hatchID " + cwpitr.getHatchId() + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                                LoggerInfo log = new LoggerInfo();
                                log.setBerthId(berthID);
                                log.setLogInfo("No container can be stowaged(Single container crane), needed type is ： " + ContainerProperty2 + "CraneID is " + craneID + " The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data\n");
                                log.setLogType("warn");
                                loggerInfoVector.add(loggerInfoVector.size(), log);
                            }
                            break;
                        } else {
                            System.out.println("CraneID is " + cwpitr.getCraneID() + " *********** The container in the hatchID " + cwpitr.getHatchId() + " the " + moveOrder + "-th Move, moveType is " + moveType + " should change the movetype ***********");


                            WriteTextLog.ContentToTxt("CraneID is " + cwpitr.getCraneID() + " *********** The container in the hatchID " + cwpitr.getHatchId() + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                            LoggerInfo log = new LoggerInfo();
                            log.setBerthId(berthID);
                            log.setLogInfo("CraneID is " + cwpitr.getCraneID() + " *********** The container in the hatchID " + cwpitr.getHatchId() + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                            log.setLogType("warn");
                            loggerInfoVector.add(loggerInfoVector.size(), log);
                        }
                    }
                    tmpVector.add(preDepth, v);
                }
            }
            // -3 and -4 come only from depth 0; the slot gets a remark and no container, and the
            // loop goes on to the next block.
            if (dataIsError < 0) {
                // 按错误类型写入备注
                if (dataIsError == -3) {
                    finalPreStowageLocationCollection.get(berthID + "%" + hatchID + "%" + vlocation).setRemark("The container of required property group can't be found ");
                }
                if (dataIsError == -4) {
                    finalPreStowageLocationCollection.get(berthID + "%" + hatchID + "%" + vlocation).setRemark("The container of two boxes of required property group can't be found ");
                }
            } else {
                // An empty lookahead means the current block's move has no slots, so the block is
                // passed over without a remark.
                if (tmpVector.size() < 1) {
                    continue;
                }
                List<SmartYardContainer> unstowedContainer = new ArrayList<>();
                unstowedContainer = tmpVector.get(0);


                // expectTime is this block's start as a second within the hour, shifted in the
                // first hour as in the lookahead; ComputeEvaluation measures each candidate's
                // arrival time against it.
                int expectTime = ChangeTime(BASETIME, workingStartTime.toString()) % 3600;
                if (ChangeTime(BASETIME, workingStartTime.toString()) / 3600 == firsthourcount) {
                    expectTime -= firsthourbase;
                }
                int sequence = 0;

                Map<String, List<SmartYardContainer>> containerLocCollection_copy = new HashMap<>();
                Map<String, SmartContainerArea> SmartContainerAreaCollection_Copy = new HashMap<>();
                CloneObject.CopyYardContainer(containerLocCollection, containerLocCollection_copy);
                // Each block evaluates on fresh copies of the yard stacks and area counts, so the
                // paths' StowChange calls do not touch the real state.
                CloneObject.CopyContainerArea(SmartContainerAreaCollectionCopy, SmartContainerAreaCollection_Copy);
                //堆场翻箱评估值计算
                //计算能取箱的箱子&&可能需要倒的箱子
                ComputeEvaluation(unstowedContainer, x_pos, y_pos, containerLocCollection_copy, ASCCollectionCopy, SmartContainerAreaCollection_Copy, expectTime
                        , truePre
                        , sequence
                        , IsSecondBox
                        , moveStartTimeVector.get(0));
                // unstowedContainer is the same list object as tmpVector.get(0), which
                // ComputeEachPathTotalEvaluation reads as ds.vec.get(0). Path j starts from the
                // j-th entry of that list after CompareEvaluation.
                len = unstowedContainer.size();
                Comparator.CompareEvaluation(unstowedContainer);
                // threadNumber is the smaller of RealSearchWidth and the candidate count; for
                // example, width 5 and 3 candidates give 3 paths. It must stay within MAX_THREADS,
                // the size of ds and threadFinishFlag.
                int threadNumber = mConfig.getRealSearchWidth() > len ? len : mConfig.getRealSearchWidth();
                containerLoc_copy.clear();
                ASC_copy.clear();
                SmartContainerArea_copy.clear();
                for (int j = 0; j < threadNumber; j++) {
                    threadFinishFlag[j] = false;
                    List<SmartYardContainer> v = new ArrayList<>();
                    candidateResult.add(j, v);
                    if (ds[j] == null) ds[j] = new DataStruct();
                    ds[j].candidateVec = candidateResult.get(j);
                    ds[j].currThreadSeq = j;
                    ds[j].vec = tmpVector;
                    containerLoc_copy.add(containerLocCollection_copy);
                    ASC_copy.add(ASCCollectionCopy);
                    SmartContainerArea_copy.add(SmartContainerAreaCollection_Copy);
                    // Path j fills ds[j].candidateVec with one container per depth. A negative
                    // status logs the block, marks it -1 so that it is left unstowed without
                    // waiting for the paths not started, and stops starting further paths.
                    int status = ComputeEachPathTotalEvaluation(ds[j], x_pos, y_pos, containerLoc_copy.get(j), ASC_copy.get(j), SmartContainerArea_copy.get(j), expectTimeVec
                            , truePre
                            , weightLevelVec
                            , j
                            , IsSecondBox
                            , moveStartTimeVector);

                    if (status < 0) {
                        System.out.println("***********In the Hatch " + hatchID + " the " + moveOrder + "-th moveorder，moveType " + moveType +
                                ". Due to abnormal data can't stowage (calculate evaluation value of this link) ***********");
                        WriteTextLog.ContentToTxt("***********In the Hatch " + hatchID + " the " + moveOrder + "-th moveorder，moveType " + moveType +
                                ". Due to abnormal data can't stowage (calculate evaluation value of this link) ***********");
                        LoggerInfo log = new LoggerInfo();
                        log.setBerthId(berthID);
                        log.setLogInfo("***********In the Hatch " + hatchID + " the " + moveOrder + "-th moveorder，moveType " + moveType +
                                ". Due to abnormal data can't stowage (calculate evaluation value of this link) ***********");
                        log.setLogType("warn");
                        loggerInfoVector.add(loggerInfoVector.size(), log);
                        dataIsError = -1;
                        break;
                    }
                }

                if (dataIsError >= 0) {
                    int j;
                    //等待所有计算线程结束
                    while (true) {
                        // Each path sets its flag before ComputeEachPathTotalEvaluation returns.
                        // After the loop above, every flag of the started paths is already true,
                        // so this check passes at once.
                        for (j = 0; j < threadNumber; j++) {
                            if (!threadFinishFlag[j]) {
                                break;
                            }
                        }
                        if (j == threadNumber) {
                            break;
                        }
                    }

                    // Each entry pairs a path's first container with the sum of its scores. For
                    // example, path 0 with scores [120, 80] totals 200 and path 1 with [90, 150]
                    // totals 240, so path 0's first container is chosen.
                    List<GenericPair<Long, Integer>> tmpResult = new ArrayList<>();
                    GenericPair<Long, Integer> result = new GenericPair<>();
                    result.setFirst(-1L);
                    result.setSecond(MAX_EVALUATIONS);
                    for (int pathNo = 0; pathNo < threadNumber; pathNo++) {


                        int len2 = ds[pathNo].candidateVec.size();
                        if (len2 == 0) tmpResult.add(tmpResult.size(), null);
                        for (int k = 0; k < len2; k++) {
                            if (k == 0) {
                                long ContainerId = 0;
                                int Evaluation = 0;
                                ContainerId = ds[pathNo].candidateVec.get(0).getContainerId();
                                Evaluation = ds[pathNo].candidateVec.get(0).getEvaluation();
                                GenericPair<Long, Integer> pathResult = new GenericPair<>();
                                pathResult.setFirst(0L);
                                pathResult.setSecond(0);
                                pathResult.setFirst(ContainerId);
                                pathResult.setSecond(Evaluation);
                                tmpResult.add(tmpResult.size(), pathResult);
                            } else {
                                // The entry at pathNo exists because every path adds exactly one
                                // entry, real or null, before this loop reaches it.
                                int evaluation = tmpResult.get(pathNo).getSecond() + ds[pathNo].candidateVec.get(k).getEvaluation();
                                tmpResult.get(pathNo).setSecond(evaluation);
                            }
                        }
                        // A path with no candidates adds a null entry, so tmpResult stays indexed
                        // by path number and that path is skipped.
                        if (tmpResult.get(pathNo) != null && result.getSecond() > tmpResult.get(pathNo).getSecond()) {
                            result = tmpResult.get(pathNo);
                        }
                        //同时存在两个箱子，其中一个箱子可以不动，另一个压在上面需要移动，这两个的评估值相同，选择需要移动的箱子，让其移动，这样其他位置的工作也可以继续
                        else if (tmpResult.get(pathNo) != null && result.getSecond().equals(tmpResult.get(pathNo).getSecond())) {
                            // On equal totals, each container's stack key is its location without
                            // the last character, and the sixth character of its yard location is
                            // read as its tier. Within one stack, the higher tier wins. Otherwise
                            // the path whose stack lists a first container with fewer uptiers in
                            // the block's copy wins.
                            String[] result_conLoc = containerMap.get(result.getFirst()).split("\\%");
                            String result_Loc_tier = result_conLoc[1].substring(5, 6);
                            String result_Loc = containerMap.get(result.getFirst());
                            result_Loc = result_Loc.substring(0, result_Loc.length() - 1);
                            String[] conLoc = containerMap.get(tmpResult.get(pathNo).getFirst()).split("\\%");
                            String Loc_tier = conLoc[1].substring(5, 6);
                            String Loc = containerMap.get(tmpResult.get(pathNo).getFirst());
                            Loc = Loc.substring(0, Loc.length() - 1);

                            if (result_Loc.equals(Loc) && result_Loc_tier.compareTo(Loc_tier) < 0) {
                                result = tmpResult.get(pathNo);
                            } else {
                                List<SmartYardContainer> result_itr = new ArrayList<>();
                                result_itr = containerLocCollection_copy.get(result_Loc);
                                List<SmartYardContainer> loc_itr = new ArrayList<>();
                                loc_itr = containerLocCollection_copy.get(Loc);
                                if (result_itr.get(0).getUptiers() > loc_itr.get(0).getUptiers()) {
                                    result = tmpResult.get(pathNo);
                                }
                            }
                        }
                    }

                    // A path replaces the starting result only with a total below MAX_EVALUATIONS
                    // (99899001). INF (99999999) is above that, so a path containing an INF score
                    // is not chosen, and result keeps -1 when every path has one.
                    if (result.getFirst() != -1 && !result.getSecond().equals(INF)) {
                        String loc = berthID + "%" + hatchID + "%" + vlocation;
                        //修改预配表对应位置箱号
                        //存储箱子
                        finalPreStowageLocationCollection.get(loc).setContainerID(result.getFirst());
                        //从可用箱中去除倒进去的箱子
                        finalContainerCollection.put(result.getFirst(), true);
                        // CompareLastContainer becomes the chosen container's yard object;
                        // CompareWeight and the area terms of later blocks compare against it.
                        for (int i = 0; i < ContainerVector.size(); i++) {
                            if (ContainerVector.get(i).getContainerId().equals(result.getFirst())) {
                                CompareLastContainer = ContainerVector.get(i);
                                break;
                            }
                        }
                        // ASCworkAbilityBound counts containers taken from each yard area during
                        // the run. Once the count passes the area's work efficiency, the slot gets
                        // error -5 and a remark, stays unstowed and its container is freed again.
                        // The run continues with the next block.
                        if (ASCworkAbilityBound.get(CompareLastContainer.getAreaNo()) != null) {
                            ASCworkAbilityBound.put(CompareLastContainer.getAreaNo(), ASCworkAbilityBound.get(CompareLastContainer.getAreaNo()) + 1);
                        } else {
                            ASCworkAbilityBound.put(CompareLastContainer.getAreaNo(), 1);
                        }
                        // For example, an area with WorkEfficiency 30 accepts 30 containers in the
                        // run, and the 31st block served from it is left unstowed.
                        if (ASCworkAbilityBound.get(CompareLastContainer.getAreaNo()) > containerAreaCollection.get(CompareLastContainer.getAreaNo()).getWorkEfficiency()) {
                            dataIsError = -5;
                            System.out.println("**********error!No container can be stowaged , beyond the workAbility of ASC **************");
                            System.out.println("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to the workAbility of ASC ***********");
                            finalPreStowageLocationCollection.get(berthID + "%" + hatchID + "%" + vlocation).setRemark("The container can't be stowage due to the workAbility of ASC ");
                            finalPreStowageLocationCollection.get(loc).setContainerID(null);
                            finalContainerCollection.put(result.getFirst(), false);
                            WriteTextLog.ContentToTxt("**********error!No container can be stowaged , beyond the workAbility of ASC **************");
                            WriteTextLog.ContentToTxt("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to the workAbility of ASC ***********");
                            LoggerInfo log = new LoggerInfo();
                            log.setBerthId(berthID);
                            log.setLogInfo("CraneID is " + craneID + " The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to the workAbility of ASC\n");
                            log.setLogType("warn");
                            loggerInfoVector.add(loggerInfoVector.size(), log);
                            continue;
                        }

                        //保留最近5个作业箱区
                        if (areaIDorder.size() < 5) {
                            // Recent areas keep repeats, so one area can fill several of the five
                            // places.
                            areaIDorder.add(CompareLastContainer.getAreaNo());
                        } else {
                            areaIDorder.remove(0);
                            areaIDorder.add(CompareLastContainer.getAreaNo());
                        }
                        SmartYardContainer co = new SmartYardContainer();
                        String[] conLoc = containerMap.get(result.getFirst()).split("%");
                        String Loc = containerMap.get(result.getFirst());
                        Loc = Loc.substring(0, Loc.length() - 1);
                        // co is the entry of the real stack whose tier id equals that one
                        // character; if none matches, co stays a new empty SmartYardContainer.
                        String Loc_tier = conLoc[1].substring(5, 6);
                        int jj = 0;
                        List<SmartYardContainer> itr = containerLocCollection.get(Loc);
                        for (SmartYardContainer containerInfo : itr) {
                            if (containerInfo.getTierID().equals(Loc_tier)) {
                                co = containerInfo;
                                break;
                            }
                            jj++;
                        }
                        // StowChange works on the real stacks and area map: every container below
                        // co in its stack loses one uptier, and the area's DispatchWork grows by
                        // one, which later evaluations read.
                        StowChange(co, containerLocCollection, SmartContainerAreaCollectionCopy);

                        time_end = new Date();
                        // 展示倒箱结果
                        doneContainerCount++;

                        System.out.println(result.getFirst() + "chossed,  The LOC is：" + Loc);
                        // For example, 3 of 120 blocks stowed prints 2.5%.
                        System.out.println("HATCHID" + hatchID + "moveOrder " + moveOrder + "   moveType " + moveType + "container stowed! Now:" +
                                (float)(100 * doneContainerCount) / totalContainerCount + "%,is completed:"
                                + (time_end.getTime() - time_start.getTime())
                                + " s ");
                        WriteTextLog.ContentToTxt("HATCHID" + hatchID + "moveOrder " + moveOrder + "   moveType " + moveType + "container stowed! Now:" + (float)(100 * doneContainerCount) / totalContainerCount + "%,is completed:"
                                + (time_end.getTime() - time_start.getTime())
                                + " s ");
                        System.out.println("HATCHID" + hatchID + " moveOrder" + moveOrder + "   moveType " + moveType + "finished\n");
                        WriteTextLog.ContentToTxt("HATCHID" + hatchID + " moveOrder" + moveOrder + "   moveType " + moveType + "finished\n");

                    } else {
                        // Reached when no path replaced the starting result; the whole run stops
                        // with false, and later blocks stay unassigned.
                        if (result.getSecond().equals(INF)) {
                            dataIsError = -5;
                            System.out.println("**********error!No container can be stowaged , beyond the workAbility of ASC **************");
                            System.out.println("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to the workAbility of ASC ***********");
                            finalPreStowageLocationCollection.get(berthID + "%" + hatchID + "%" + vlocation).setRemark("The container can't be stowage due to the workAbility of ASC ");
                            WriteTextLog.ContentToTxt("**********error!No container can be stowaged , beyond the workAbility of ASC **************");
                            WriteTextLog.ContentToTxt("CraneID is " + craneID + "*********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to the workAbility of ASC ***********");
                            LoggerInfo log = new LoggerInfo();
                            log.setBerthId(berthID);
                            log.setLogInfo("CraneID is " + craneID + " The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to the workAbility of ASC\n");
                            log.setLogType("warn");
                            loggerInfoVector.add(loggerInfoVector.size(), log);
                        }
                        System.out.println("\n\n\nERROR! Hatch " + hatchID + " -- The Move " + moveOrder + " ,movetype" + moveType + " is error! Now the time is:" + (time_end.getTime() - time_start.getTime()) + "s.\n\n\n\n");
                        return false;
                    }
                }
                // Error code -1 comes from a failed evaluation above; -2 is not set in this
                // method. Both are only turned into slot remarks here.
                if (dataIsError == -1) {
                    finalPreStowageLocationCollection.get(berthID + "%" + hatchID + "%" + vlocation).setRemark(" abnormal，The candidate for the following PreStowageLocation is 0 ");
                }
                if (dataIsError == -2) {
                    finalPreStowageLocationCollection.get(berthID + "%" + hatchID + "%" + vlocation).setRemark("Existing conflict for the needed boxes in the next K PreStowageLocation with a position in this link,The container is not enough");
                }
            }
        }
        System.out.println("\nALL finished,the containers number to be stowed is:" + doneContainerCount + ",the total number is:" + totalContainerCount + ",saving result...\n");
        WriteTextLog.ContentToTxt("\nALL finished,the containers number to be stowed is:" + doneContainerCount + ",the total number is:" + totalContainerCount + ",saving result...\n");
        LoggerInfo finishLog = new LoggerInfo();
        finishLog.setBerthId(0L);
        finishLog.setLogInfo("\nALL finished, the containers number to be stowed is : " + doneContainerCount + ",the total number is:" + totalContainerCount);
        finishLog.setLogType("info");
        loggerInfoVector.add(loggerInfoVector.size(), finishLog);
        time_end = new Date();
        // The division is on longs, so whole seconds are kept before the conversion to double; for
        // example, 2500 ms gives 2.0.
        double cost = (time_end.getTime() - time_start.getTime()) / 1000;
        System.out.println("------(SEACH_WIDTH:" + (mConfig.getRealSearchWidth()) + ",SEACH_DEPTH:" +
                (mConfig.getRealSearchDepth()) + "),total time:" + cost + "seconds！------\n");
        WriteTextLog.ContentToTxt("------total time:" + cost + "seconds！------\n");

        LoggerInfo timeLog = new LoggerInfo();
        timeLog.setBerthId(0L);
        timeLog.setLogInfo("------total time:" + cost + "seconds！------\n");
        timeLog.setLogType("info");
        loggerInfoVector.add(loggerInfoVector.size(), timeLog);
        CheckStack();
        return true;
    }

	// 根据配置文件中设置的值来判断该箱是否是双胞胎
	private Boolean CompareWeight(SmartYardContainer con, String moveType) {
		
		// 按照箱子所对应贝位的设定，是否是双胞胎箱子。moveType代表的是移动类型
		if (Math.abs(con.getWeight() - CompareLastContainer.getWeight()) < Double
				.parseDouble(mConfig.getTwinWeightDifference())) {
			// True when the absolute weight difference from CompareLastContainer is strictly below
			// TwinWeightDifference, which is parsed from its string on each call. For example,
			// 21500 and 20000 with a difference of 2000 pass, since 1500 < 2000.
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @param vec
	 *            当前可选的箱子
	 * @param conLoc
	 *            堆场箱子位置集合
	 * @param ASCcopyLoc
	 *            ASC迭代器
	 * @param SmartContainerAreacopyLoc
	 *            集装箱迭代器
	 * @param expectTime
	 *            预计时间
	 * @param truePre
	 *            箱子信息
	 * @param nowdepth
	 *            当前层数
	 * @param IsSecondBox
	 *            各层的双箱标记，值为2时按双箱处理
	 * @param moveStartTime
	 *            --箱子移动起始时间
	 * @return void
	 */
	private void ComputeEvaluation(List<SmartYardContainer> vec, double x_pos,
			double y_pos, Map<String, List<SmartYardContainer>> conLoc,
			Map<String, List<SmartAscStatusPlan>> ASCcopyLoc,
			Map<String, SmartContainerArea> SmartContainerAreacopyLoc,
			int expectTime, SmartVesselContainer truePre, int nowdepth,
			List<Integer> IsSecondBox, String moveStartTime) {
		// A null list sets dataIsError to -1 and scores nothing.
		if (vec == null) {
			System.out
					.print("THE VEC FOR  ComputeEvaluation IS NULL!!!");
			System.out.print("\n");
			dataIsError = -1;
		} else {
			// Each score is |expectTime − (initialtime + t1)| + t2 + weightLevelEva, with the area
			// terms below added. For example, expectTime 900, initialtime 600, transport 120,
			// restow 60 and weight penalty 30 give |900 − 720| + 60 + 30 = 270.
			for (SmartYardContainer itr : vec) {
				SmartYardContainer con = itr;
				int initialtime = 0;//箱子Initial Time
				int t1 = 0;//运输时间
				int t2 = 0;//重倒费用
				int weightLevelEva = 0;//权重法

				// The restow term reads the container's stack in conLoc, which is the block's or
				// the path's copy, so earlier removals on the same path lower it.
				t2 = ComputeRetime(con, conLoc, expectTime);
				t1 = ComputeAGVandASCtime(itr, truePre);

				// t2 is uptiers × RestowCntrTime, so this is uptiers ÷ 2 in whole numbers; for
				// example, 3 above at 60 gives 180 / 60 / 2 = 1.
				int ReTimeToASC = t2/mConfig.getRestowCntrTime()/2; //重倒箱到ASC的时间
				initialtime = computeInitialtime(con, ASCcopyLoc,
						SmartContainerAreacopyLoc, moveStartTime, ReTimeToASC);

				weightLevelEva = ComputeWeight(con, truePre);

				// The score is stored on the container object with setEvaluation, so a container
				// met again in another depth or path carries its most recent score.
				itr.setEvaluation(Math.abs(expectTime
						- (initialtime + t1)) + t2 + weightLevelEva);

				// The +50 steers away from the last five areas used, except for a second box; a
				// second box instead gets −500 below when it comes from the area of
				// CompareLastContainer.
				if (areaIDorder.contains(con.getAreaNo())
						&& IsSecondBox.get(nowdepth) != 2) {
					itr.setEvaluation(itr.getEvaluation() + 50);// 按照Area顺序摆箱子
				}
				
				if (CompareLastContainer.getAreaNo()!=null && CompareLastContainer.getAreaNo().equals(con.getAreaNo())
						&& (IsSecondBox.get(nowdepth) == 2)) {
					itr.setEvaluation(itr.getEvaluation() - 500);// 同区同贝双箱倒期望值，值越小，优先级越高
				}

				if (AreaIDnum.containsKey(con.getAreaNo())) {
					// For example, an area holding 3 of 12 candidates adds (1 − 0.25) × 100 = 75,
					// so areas with a larger share of the candidates are penalised less.
					int areaEva = (int) ((1 - AreaIDnum.get(con.getAreaNo())
							* 1.0 / (vec.size() * 1.0)) * 100);
					itr.setEvaluation(itr.getEvaluation() + areaEva);
				}

				// When no capacity can serve the container, INF overrides every term above.
				if (initialtime == INF) {// 如果找不到资源能放这个箱子，则这个箱子INF的大小
					itr.setEvaluation(INF);
				}
			}
		}
	}

	/**
	 * @Description 获取每条路下的总预估值
	 * @param ds1
	 *            线程数据（DataStruct）
	 * @param conLoc
	 *            --堆场箱子位置集合
	 * @param ASCcopyLoc
	 *            --ASC信息集合
	 * @param SmartContainerAreacopyLoc
	 *            --Area信息集合
	 * @param expectTimeVec
	 *            --各层预计作业时间
	 * @param truePre
	 *            --箱子信息
	 * @param nowdepth
	 *            当前贝的层数
	 * @return 0
	 */
	private int ComputeEachPathTotalEvaluation(Object ds1, double x_pos,
			double y_pos, Map<String, List<SmartYardContainer>> conLoc,
			Map<String, List<SmartAscStatusPlan>> ASCcopyLoc,
			Map<String, SmartContainerArea> SmartContainerAreacopyLoc,
			List<Integer> expectTimeVec, SmartVesselContainer truePre,
			List<Integer> weightLevelVec, int nowdepth,
			List<Integer> IsSecondBox, List<String> moveStartTimeVector) {
		// Follows one greedy path for the current block. Depth 0 takes candidate currThreadSeq of
		// the sorted list; each later depth scores its candidates not yet chosen on this path
		// against the path's stack copy and takes the lowest score. Each choice is removed from
		// the copy with StowChange and added to candidateVec. The method returns 0 in every case
		// and marks its flag in threadFinishFlag before returning.
		DataStruct ds = (DataStruct) ds1;
		Map<Long, Boolean> stowed = new HashMap<>();
		// depth is the number of lookahead depths gathered for this block.
		int m = 0, kLen = 0, depth = ds.vec.size();// depth为可下得总个数
		ds.candidateVec.add(ds.vec.get(0).get(ds.currThreadSeq));
		stowed.put(ds.vec.get(0).get(ds.currThreadSeq).getContainerId(),true);
		StowChange(ds.vec.get(0).get(ds.currThreadSeq), conLoc,
				SmartContainerAreacopyLoc);// 从堆场删除
		SmartYardContainer c = new SmartYardContainer();
		for (int k = 1; k < depth; k++) {// 总深度表示剩余有多少箱子
			List<SmartYardContainer> v = new ArrayList<>();// 初始化当前箱子的选择
			for (SmartYardContainer itr : ds.vec.get(k)) {
				// stowed holds the container ids taken on this path, starting with the depth-0
				// pick, so one container is not used twice on the same path.
				if (stowed.get(itr.getContainerId()) == null) {
					v.add(itr);
				}
			}
			kLen = v.size();
			// The path stops at the first depth with nothing left, so paths can end with different
			// lengths and sums.
			if (kLen <= 0) {
				break;// K层没有适合箱子，直接退出循环
			}
			c = v.get(0);
			// Each depth is scored with its own expected time and start time, both read at index
			// k.
			ComputeEvaluation(v, x_pos, y_pos, conLoc, ASCcopyLoc,
				SmartContainerAreacopyLoc, expectTimeVec.get(k), truePre,
				nowdepth, IsSecondBox,moveStartTimeVector.get(k));

			// 决定选择哪个箱子
			for (m = 1; m < kLen; m++) {
				// The strict comparison keeps the earliest of equal scores, so ties go to the
				// order of the depth's list.
				if (c.getEvaluation() > v.get(m)
							.getEvaluation()) {
					c = v.get(m);
				}
			}
			// 做出选择后，修改堆场信息
			StowChange(c, conLoc, SmartContainerAreacopyLoc);
			stowed.put(c.getContainerId(), true);
			ds.candidateVec.add(c);
		}
		threadFinishFlag[ds.currThreadSeq] = true;
		return 0;
	}

	// 装卸系数，目前固定返回0.7
	private double ComputeWorkEfficiency(String areaID,
			Map<String, List<SmartAscStatusPlan>> ASCcopyLoc,
			Map<String, SmartContainerArea> SmartContainerAreacopyLoc,
			String moveStartTime) {
		int loadnum = 0;// 装船
		int unloadnum = 0;// 卸船
		List<CwpBlockInfo> CWPVector = new ArrayList<CwpBlockInfo>();
		List<Long> berthIdvector = new ArrayList<Long>();
		if (SmartYardAreaCollection.size() > 0
				&& SmartYardAreaCollection.get(areaID) != null) {
			for (Long syaciter : SmartYardAreaCollection.get(areaID)) {
				berthIdvector.add(syaciter);
			}
		}
		if (CWPBlockVector.size() > 0) {
			for (CwpBlockInfo CWPCollIter : CWPBlockVector) {
				if (ChangeTime(CWPCollIter.getWorkingStartTime(),
						moveStartTime) < 60
						&& berthIdvector.contains(CWPCollIter.getBerthId())) {
					CWPVector.add(CWPCollIter);
					if (CWPCollIter.getOperation().equals("L")) {
						loadnum++;
					}else{
						unloadnum++;
					}
				}
			}
		}
		return 0.7;
	}

	/**
	 * Estimates when the area's ASC can serve the container: the pending DispatchWork divided by
	 * the spare capacity per hour, in seconds. Spare capacity is WorkEfficiency × 0.7 −
	 * DispatchedWork − ReTimeToASC. For example, 50 × 0.7 = 35, minus 5 and 2 gives 28, and
	 * DispatchWork 14 gives 14 × 3600 / 28 = 1800. No spare capacity gives INF.
	 */
	private int computeInitialtime(SmartYardContainer con,Map<String, List<SmartAscStatusPlan>> ASCcopyLoc,
			Map<String, SmartContainerArea> SmartContainerAreacopyLoc,
			String moveStartTime,int ReTimeToASC) {
		String area = con.getAreaNo();
		List<SmartAscStatusPlan> itr = ASCcopyLoc.get(area);
		// A missing ASC list or area entry logs an error and returns INF, which ComputeEvaluation
		// turns into a score of INF.
		if (ASCcopyLoc.get(area) == null || SmartContainerAreacopyLoc.get(area) == null) {
			System.out.print("Error! Can't find the ASC to compute initial time!\n");
			WriteTextLog.ContentToTxt("Error! Can't find the ASC to compute initial time! Now is the container "
					+ con.getContainerId());
			LoggerInfo log = new LoggerInfo();
			log.setBerthId(0L);
			log.setLogInfo("Error! Can't find the ASC in area " + area
					+ " to compute initial time!");
			log.setLogType("error");
			loggerInfoVector.add(loggerInfoVector.size(),log);
			return INF;
		}
		SmartContainerArea SCAItr = SmartContainerAreacopyLoc.get(area);
		double proportion = ComputeWorkEfficiency(area, ASCcopyLoc,
				SmartContainerAreacopyLoc,moveStartTime);//获取装卸系数
        int	WorkEfficiency = 0;//工作效率
		int DispatchedWork =0;//已分配好的箱子数
		int DispatchWork = 0;//排序好准备分
		// Null counts in the area count as 0.
		if (SCAItr.getWorkEfficiency() != null) {//工作效率
			WorkEfficiency = SCAItr.getWorkEfficiency();
		}
		if(SCAItr.getDispatchedWork() != null){
			DispatchedWork=SCAItr.getDispatchedWork();
		}
		if(SCAItr.getDispatchWork()!=null){
			DispatchWork=SCAItr.getDispatchWork();
		}
		int workAbility = (int) (WorkEfficiency * proportion- DispatchedWork-ReTimeToASC);//=工作效率*装卸系数-已分配箱数-ReTimeToASC
		int initime;
		if (workAbility <= 0) {
			initime = INF;
		} else {
			initime= (DispatchWork*3600) / workAbility;//计算堆场大机的initialtime
			// double_leap is the field the kernel set while gathering the lookahead; a value of 1
			// takes 360 s off the estimate.
			if(this.double_leap == 1){
				initime=initime-360;
			}
		}
		return initime;
	}

	/**
	 * Returns the restow cost of taking con out of its stack: the uptiers of the stack entry with
	 * the same tier id times RestowCntrTime. For example, 2 containers above at 60 give 120. It
	 * returns 0 when the stack is not in conLoc, when no entry has that tier, or when
	 * RestowCntrTime is null.
	 */
	private int ComputeRetime(SmartYardContainer con,
			Map<String, List<SmartYardContainer>> conLoc, int expectTime) {
		int res = 0;
		String Loc = con.getBerthId() + "%" + con.getYlocation();
		Loc = Loc.substring(0, Loc.length() - 1);
		List<SmartYardContainer> itr = conLoc.get(Loc);
		if (conLoc.get(Loc) == null) {
			System.out.print("Error! can't find the container to compute retime\n");
			WriteTextLog.ContentToTxt("Error! can't find the container to compute retime");
			LoggerInfo log = new LoggerInfo();
			log.setBerthId(con.getBerthId());
			log.setLogInfo("Error! can't find the container to compute retime");
			log.setLogType("error");
			loggerInfoVector.add(loggerInfoVector.size(),log);
			return 0;
		} else {
			int count = itr.size();
			for (int i = 0; i < count; i++) {
				if (!itr.get(i).getTierID().equals(con.getTierID())) {
					continue;
				} else {
					int reNum = 0;
					if (mConfig.getRestowCntrTime() != null) {
						reNum = mConfig.getRestowCntrTime();
					}
					res = itr.get(i).getUptiers() * reNum;
					// A negative count only logs an error; the negative cost is still returned.
					if (res < 0) {
						System.out.print("RETIME ERROR!!!\n");
						WriteTextLog.ContentToTxt("RETIME ERROR!!!");
						LoggerInfo log = new LoggerInfo();
						log.setBerthId(con.getBerthId());
						log.setLogInfo("RETIME ERROR!!!");
						log.setLogType("error");
						loggerInfoVector.add(loggerInfoVector.size(),log);
					}
					break;
				}
			}
		}
		return res;
	}

	// 在每个线程中加入重量等级计算
	private int ComputeWeight(SmartYardContainer con, SmartVesselContainer truePre) {
		// Scores the weight mismatch between a yard container and the slot as |container kg − slot
		// kg| ÷ (group width in kg) × WeightLevelPoint, cut to an int. For example, group 10–20,
		// slot 15000, container 17500 and 100 points give 25. The slot's own group sets the width,
		// and a missing group throws.
		double penalty = mConfig.getWeightLevelPoint();
		long berthId = truePre.getBerthId();
		long weightId = truePre.getWeightId();
		// BerthID, WeightLevelID
		double maxWeight = weightlevelwithWeightID
				.get(berthId).get(weightId)
				.getMaxWeight();
		double minWeight = weightlevelwithWeightID
				.get(berthId).get(weightId)
				.getMinWeight();
		double conWeight = con.getWeight();
		double vesselWeight = truePre.getWeight();
		
		// A group with equal bounds gives width 0. The ratio is then infinite, which casts to
		// Integer.MAX_VALUE, or NaN when the weights are also equal, which casts to 0.
		double threshold = (maxWeight - minWeight) * 1000.0;//最大重量和最小重量之差*1000
		double ratio_weight = Math.abs(conWeight-vesselWeight)/threshold;
		int result = (int) (ratio_weight * penalty);
		return result;
	}

	// 计算AGV和ASC的全过程时间
	private int ComputeAGVandASCtime(SmartYardContainer itr,
			SmartVesselContainer truePre) {
		// 目前还没有扣除ASC的初始等待时间
		String BerthId = itr.getBerthId().toString();
		// The distance key is the berth id, the first two characters of the area number and the
		// slot's bay, joined without separators like the keys of SmartAreaDistanceCollection.
		String area = itr.getAreaNo().substring(0, 2);
		String areabay = truePre.getBayID();
		String areaDistanceKey = BerthId + area + areabay;
		String containerNo = itr.getContainerNo();
		SmartAreaDistance AreaDisItr = SmartAreaDistanceCollection
				.get(areaDistanceKey);


		if (AreaDisItr == null) {

			// An even bay with no entry retries with the odd bay below it; for example, "04"
			// becomes "03" and "12" becomes "11".
			if(Integer.parseInt(areabay)%2 == 0){
				int baynum = Integer.parseInt(areabay);
				baynum --;
				if(baynum<10){
					areabay = "0"+String.valueOf(baynum);
				}else{
					areabay = String.valueOf(baynum);
				}
			}

		}

		areaDistanceKey = BerthId + area + areabay;
		AreaDisItr = SmartAreaDistanceCollection
				.get(areaDistanceKey);

		// The area and ASC maps are looked up by the same two-character prefix. If any of the
		// three lookups fails, an error entry is logged and the time is 0.
		SmartContainerArea AreaItr = SmartContainerAreaCollectionCopy
				.get(area);

		List<SmartAscStatusPlan> ASCItr = ASCCollectionCopy
				.get(area);
		if (AreaItr == null || ASCItr == null || AreaDisItr == null) {
			System.out.println("Error! Can't find the ASC!");
			WriteTextLog.ContentToTxt("Error! Can't find the ASC!");
			LoggerInfo log = new LoggerInfo();
			log.setBerthId(itr.getBerthId());
			log.setLogInfo("Error! Can't find the ASC of container "
					+ containerNo + "\n");
			log.setLogType("error");
			loggerInfoVector.add(loggerInfoVector.size(),log);
			return 0;
		}
		double asctime = 0.0;
		double agvtime = 0.0;
		// The ASC time comes from the last work-time entry with this container number, or 0 when
		// none matches; the AGV time is the distance entry's time.
		for (SmartCntrWorkTime scwt : SmartCntrWorkTimeVector) {
			if (scwt.getContainerNo().equals(containerNo)) {
				asctime = scwt.getAscWorkCntrTime();
			}
		}
		agvtime = AreaDisItr.getDistanceTime();
		return (int) (asctime + agvtime);
	}

	// 出箱后更新同位置箱子的压箱层数和Area的待分配箱数

	private void StowChange(SmartYardContainer con,
			Map<String, List<SmartYardContainer>> conLoc,
			Map<String, SmartContainerArea> SmartContainerAreacopy) {
		// Takes con out of its stack in conLoc: every container in the same stack with a lower
		// tier loses one uptier, and the area's DispatchWork rises by one. For example, tiers 1,
		// 2, 3 with uptiers 2, 1, 0 become 1, 0 after taking tier 3. con itself stays in the list,
		// and a stack missing from conLoc changes nothing.
		String Loc = con.getBerthId() + "%" + con.getYlocation();
		Loc = Loc.substring(0, Loc.length() - 1);
		if(conLoc.get(Loc) == null){
			return;
		}
		int count = conLoc.get(Loc).size();

		List<SmartYardContainer> itr = conLoc.get(Loc);
        int uptiers;
		for (int i = 0; i < count; i++) {
			if (Integer.parseInt(itr.get(i).getTierID()) < Integer
					.parseInt(con.getTierID())) {
				// A lower container already at 0 logs an error and still goes to −1.
				if (itr.get(i).getUptiers() == 0) {
					System.out.print("UPTERS ERROR!!!\n");
					WriteTextLog.ContentToTxt("UPTERS ERROR!!!");
					LoggerInfo log = new LoggerInfo();
					log.setBerthId(con.getBerthId());
					log.setLogInfo("UPTERS ERROR!!! The YLocation is " + con.getYlocation() + "\n");
					log.setLogType("error");
					loggerInfoVector.add(loggerInfoVector.size(), log);
				}
				uptiers = itr.get(i).getUptiers() - 1;
				itr.get(i).setUptiers(uptiers);
			}
		}

		if (SmartContainerAreacopy.get(con.getAreaNo()) != null
				&& SmartContainerAreacopy.size() > 0) {
			int DispatchWork=0;
			if(SmartContainerAreacopy.get(con.getAreaNo()).getDispatchWork()!=null){
				DispatchWork=SmartContainerAreacopy.get(con.getAreaNo()).getDispatchWork();
			}
			DispatchWork+=1;
			SmartContainerAreacopy.get(con.getAreaNo()).setDispatchWork(DispatchWork);		
		}
	}

	/**
	 * Sums the weights of the assigned yard containers per vessel stack, on deck and below deck
	 * apart, and logs an error for each part above 200000. An even bay spreads half its
	 * container's weight onto the odd bays on either side; for example, bay 02 with 30000 adds
	 * 15000 to bays 01 and 03.
	 */
	private void CheckStack() {
		
		long berthId = 0;
		double weight = 0.0,totalweight = 0.0;
		// Keys berthId%hatchId%vLocation in descending order keep each stack's tiers together, the
		// ones on deck before the ones below.
		Map<String,Double> MapForCheckWeight = new java.util.TreeMap<String,Double>(Collections.reverseOrder());
		Iterator<Map.Entry<String,SmartVesselContainer>> entries = finalPreStowageLocationCollection.entrySet().iterator();
		while(entries.hasNext()){			
			Map.Entry<String,SmartVesselContainer> entry = entries.next();
			String vesselLoc = entry.getKey();
			// Slots without a container add nothing.
			if (entry.getValue().getContainerID() == null) continue;
			berthId = entry.getValue().getBerthId();
			String[] vessellocVector = vesselLoc.split("%");
			String vLocation = vessellocVector[2];
			// vLocation is read as a two-digit bay, row and tier, the same way the substrings
			// below take them.
			String BayNow = vLocation.substring(0, 2);
			for(int j = 0;j<ContainerVector.size();j++){
				SmartYardContainer con = ContainerVector.get(j);
				if(con.getContainerId().equals(entry.getValue().getContainerID())){
					weight = con.getWeight();
				}
			}
			if(Integer.parseInt(BayNow)%2==0){
				int tempBay = Integer.parseInt(BayNow);
				tempBay--;
				String tempbayStr = String.format("%02d",tempBay);
				vLocation = tempbayStr + vLocation.substring(2);
				String tempvesselLoc = vessellocVector[0]+"%"+vessellocVector[1]+"%"+vLocation;
				MapForCheckWeight.put(tempvesselLoc, weight/2.0);
				tempBay+=2;
				tempbayStr = String.format("%02d",tempBay);
				vLocation = tempbayStr + vLocation.substring(2);
				tempvesselLoc = vessellocVector[0]+"%"+vessellocVector[1]+"%"+vLocation;
				MapForCheckWeight.put(tempvesselLoc, weight/2.0);
			}else{
			MapForCheckWeight.put(vesselLoc, weight);
			}
		}

		int tierID = 0,rowID = 0,bayID = 0,hatchID = 0,
				tierID2 = 0,rowID2 = 0,bayID2 = 0,hatchID2 = 0;
		Double weightInBay;
		Iterator<Map.Entry<String,Double>> iters = MapForCheckWeight.entrySet().iterator();

		while(iters.hasNext()){
			Map.Entry<String,Double> iter = iters.next();
			String vesselLoc = iter.getKey();
			weightInBay = iter.getValue();
			String[] strVector = vesselLoc.split("%");
			hatchID2 = Integer.parseInt(strVector[1]);
			bayID2 = Integer.parseInt(strVector[2].substring(0, 2));
			rowID2 = Integer.parseInt(strVector[2].substring(2, 4));
			tierID2 = Integer.parseInt(strVector[2].substring(4, 6));
			// Entries arrive stack by stack. The first entry meets the zero starting ids and goes
			// to the else branch with a total of 0.
			if (hatchID == hatchID2 && bayID == bayID2 && rowID == rowID2) {
				if ((tierID2 < 50 && tierID < 50)||(tierID2>50 && tierID>50)) {
					totalweight += weightInBay;
				} else {

						// Tiers above 50 sort before lower tiers, so a switch inside a stack ends
						// its on-deck part; that is why this message says "over".
						if(totalweight>200000.0){
							System.out.print(hatchID + "  " + bayID + "  "
									+ rowID + " over the deck is overweight!\n");
							WriteTextLog.ContentToTxt(hatchID + "  " + bayID + "  "
									+ rowID + " over the deck is overweight!\n");
							LoggerInfo log = new LoggerInfo();
							log.setBerthId(berthId);
							log.setLogInfo(berthId + " "+hatchID + "  " + bayID + " " + rowID
									+ " over the deck is overweight!\n");
							log.setLogType("error");
							loggerInfoVector.add(loggerInfoVector.size(),log);
						}

					totalweight = weightInBay;
				}
			} else {
				// A stack ends with its part below deck, or on deck if it has none there.
				if(totalweight>200000.0){					
						System.out
								.print(hatchID + "  " + bayID + "  " + rowID
										+ (tierID>50?" over":" under") + " the deck is overweight!\n");
						WriteTextLog.ContentToTxt(hatchID + "  " + bayID + "  " + rowID
								+ (tierID>50?" over":" under") + " the deck is overweight!\n");
						LoggerInfo log = new LoggerInfo();
						log.setBerthId(berthId);
						log.setLogInfo(berthId+" "+hatchID + "  " + bayID + " " + rowID
								+ (tierID>50?" over":" under") + " the deck is overweight!\n");
						log.setLogType("error");
						loggerInfoVector.add(loggerInfoVector.size(),log);
					}
				totalweight = weightInBay;
			}
			hatchID = hatchID2;
			bayID = bayID2;
			rowID = rowID2;
			tierID = tierID2;
		}
		// No entry follows the last stack, so it is checked here.
		if(totalweight>200000.0){
			System.out.print(hatchID + "  " + bayID + "  " + rowID + (tierID>50?" over":" under") + " the deck is overweight!\n");
			WriteTextLog.ContentToTxt(hatchID + "  " + bayID + "  " + rowID + (tierID>50?" over":" under") + " the deck is overweight!\n");
			LoggerInfo log = new LoggerInfo();
			log.setBerthId(berthId);
			log.setLogInfo(berthId+" "+hatchID + "  " + bayID + " " + rowID + (tierID>50?" over":" under") + " the deck is overweight!\n");
			log.setLogType("error");
			loggerInfoVector.add(loggerInfoVector.size(),log);
		}
		System.out.print("check stack bound done.");
	}
}
