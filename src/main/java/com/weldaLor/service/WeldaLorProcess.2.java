package com.weldaLor.service;

import com.weldaLor.pojo.CwpBlockInfo;
import com.weldaLor.pojo.LoggerInfo;
import com.weldaLor.pojo.SmartAreaDistance;
import com.weldaLor.pojo.SmartAscStatusPlan;
import com.weldaLor.pojo.SmartCntrWorkTime;
import com.weldaLor.pojo.SmartContainerArea;
import com.weldaLor.pojo.SmartContainerGroup;
import com.weldaLor.pojo.SmartPortGroup;
import com.weldaLor.pojo.SmartScheduleId;
import com.weldaLor.pojo.SmartVesselContainer;
import com.weldaLor.pojo.SmartVesselTierWeight;
import com.weldaLor.pojo.SmartVpsVslBays;
import com.weldaLor.pojo.SmartVpsVslHatchs;
import com.weldaLor.pojo.SmartVpsVslLocations;
import com.weldaLor.pojo.SmartVpsVslRows;
import com.weldaLor.pojo.SmartWeightGroup;
import com.weldaLor.pojo.SmartYardContainer;
import com.weldaLor.pojo.StowConfiguration;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartStowImportData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WeldaLorProcess {
	WeldaLorTextLog WriteTextLog = new WeldaLorTextLog();
	WeldaLorImportData ImportData = new WeldaLorImportData();
	WeldaLorComparator Comparator = new WeldaLorComparator();
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    //最大评估值
    private Integer MAX_EVALUATION = 99999;
	//日志信息
	private List<LoggerInfo> loggerInfoVector = new ArrayList<>();

	//循环CWP Block 总数
	private List<CwpBlockInfo> CWPBlockVector = new ArrayList<>();
	//新建TYPE1 TYPE2 TYPE3的CWP Block个数
	private List<CwpBlockInfo> CWPBlockOnlyLoadVector = new ArrayList<>();
	//新建预配Bay处 loading 信息PSLvectorDandL
	private List<SmartVesselContainer> PSLvectorDandL = new ArrayList<>();
	//loading 信息的数量PSLOnlyLVector
	private List<SmartVesselContainer> PSLOnlyLVector = new ArrayList<>();
	//堆场
	private List<SmartYardContainer> ContainerVector = new ArrayList<>();
	//AreaTimeVector(Config)
	private List<SmartCntrWorkTime> SmartCntrWorkTimeVector = new ArrayList<>();
	//combine 的uuid (Config)
	private List<SmartPortGroup> SmartPortGroupInfoVector = new ArrayList<>();
	//schedu uuid (Config)
	private List<SmartScheduleId> SmartScheduleIdVector = new ArrayList<>();
	//对应 各个举升重量的对应关系(Config) SmartVesselTierWeightInfo
	private List<SmartVesselTierWeight> SmartVesselTierWeightVector = new ArrayList<>();
	//BAY结构
	private List<SmartVpsVslBays> SmartVpsVslBaysVector = new ArrayList<>();
    //HATCH/ Block结构
	private List<SmartVpsVslHatchs> SmartVpsVslHatchsVector = new ArrayList<>();
	//Row结构
	private List<SmartVpsVslRows> SmartVpsVslRowsVector = new ArrayList<>();
	//Tier信息
	private List<SmartVpsVslLocations> SmartVpsVslLocationsVector = new ArrayList<>();
	//Size\Type\ISO\Weight\JopID(初始)
	private List<SmartWeightGroup> SmartWeightGroupVector = new ArrayList<>();
	//Size\Type\ISO\Weight\JopID\move(初始)
	private List<SmartContainerGroup> YardContainerGroupVector = new ArrayList<>();
	//堆存关系区域
	private List<SmartContainerArea> ContainerAreaVector = new ArrayList<>();
	//堆存关系区域(距离)
	private List<SmartAreaDistance> SmartAreaDistanceVector = new ArrayList<>();
	private Map<String, SmartContainerArea> containerAreaCollection = new HashMap<>();
	//containerCollection
	private Map<Long, List<SmartYardContainer>> containerCollection = new HashMap<>();
	//ASC声明 key:areaID+ascNo List:curlimit
	private Map<String,List<SmartAscStatusPlan>> ASCCollection = new HashMap<>();
	//(大小是BayMax)基于LOADBay信息的Area分类
	private Map<String,SmartContainerArea> SmartContainerAreaCollection = new HashMap<>();
	//集装箱BLOCK信息存储
	private List<CwpBlockInfo> CWPBlockCollection = new ArrayList<>();
	private Integer dataIsError = 0;
    //最大BAY
	private String maxBay = "01";
	//基础时间
	private String BASETIME = "2000-01-01 12:00:00";
	private Integer hourflag = 0;
	private Integer rowMax = 1;
	private Integer tierMax = 1;
	private Boolean isPrestowagewithWeight = true;
	private Boolean isPrestowagewithWeightId = true;
	private StowConfiguration mConfig = new StowConfiguration();
	private Integer editcount = 0;
	private Integer double_leap = 0;
	private String globalMoveType = "";
	private Integer globalMoveCount = 0;
	private Boolean withoutweightlevel = false;
	private Integer firsthourbase = 0;
	private Integer firsthourcount = 0;
	/**
	 * Loads all inputs in a fixed order and stops at the first failure with false; the CWP,
	 * prestowage and container lists must each be non-empty. The list fields are not cleared here,
	 * so a repeated call appends to earlier data.
	 */
	private boolean LoadData(SmartStowImportData smartStowImportData, Boolean IsMakeWeight){
		System.out.print("please wait...\n");
		// A normal run resets every run-level field; the weight-making run keeps times and move
		// counters and only resets bay, row and tier limits and the weight flags, with
		// withoutweightlevel set to true.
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
		// EditMoveType runs before the sort so that CompareCwp orders the rebuilt list, and the
		// first block's start time is read from the sorted result.
		if (!IsMakeWeight){
			EditMoveType();
			Comparator.CompareCwp(CWPBlockVector);
			Comparator.CompareCwp(CWPBlockOnlyLoadVector);
			// The list is read at index 0 without a size check, so an empty CWP list throws here
			// before the empty check below is reached.
			if (!(CWPBlockVector.get(0)==null)){
				if (!(CWPBlockVector.get(0).getWorkingStartTime()==null)){
					String str = CWPBlockVector.get(0).getWorkingStartTime();
					// With BASETIME 12:00:00 and a first start of 2000-01-01 14:30:00, the
					// difference is 9000 s, giving firsthourcount 2 and firsthourbase 1800.
					firsthourbase = ChangeTime( BASETIME,str)%3600;
					firsthourcount = ChangeTime( BASETIME,str)/3600;
				}
			}

		}
		else{
			Comparator.CompareCwp(CWPBlockVector);
			Comparator.CompareCwp(CWPBlockOnlyLoadVector);
		}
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
		if (!ImportData.LoadPrestowage(smartStowImportData,PSLvectorDandL, isPrestowagewithWeight, isPrestowagewithWeightId,loggerInfoVector)){
			System.out.print("Load Prestowage Error!!!Please check the inputs......\n");
			WriteTextLog.ContentToTxt("Load Prestowage Error!!!Please check the inputs......\n");
			return false;
		}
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
		// MAX_EVALUATION is passed as the evaluation ceiling used when containers are loaded.
		if (!ImportData.LoadContainer(smartStowImportData, ContainerVector, YardContainerGroupVector, MAX_EVALUATION,loggerInfoVector)){
			System.out.print("Load Container Error!!!Please check the inputs......\n");
			WriteTextLog.ContentToTxt("Load Container Error!!!Please check the inputs......\n");
			return false;
		}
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
		// Area, time, port group, schedule, tier weight and vessel structure data are loaded only
		// for a normal run, not for the weight-making run.
		if (!IsMakeWeight){
			//ContainerArea
			System.out.print("\nLoading ContainerArea...\n");
			// This failure is only printed to the console and is not written to the text log.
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
	 * Merges adjacent load blocks of one hatch into paired move type "4" blocks and rebuilds
	 * CWPBlockOnlyLoadVector grouped by hatch; editcount restarts at 0 on every call.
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
		// Iterates in move-order sort, so each per-key list and hatchID_hatchBWIDVector keep that
		// order; the pairing below depends on it.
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
			// moveOrderArray keeps each move order once across all berths; it is sorted afterwards
			// so neighbouring indexes are adjacent orders.
			if (!moveOrderArray.contains(temporder)){
				moveOrderArray.add(temporder);
			}
			// The key concatenates berth id, hatch id and HatchBWID with no separator, so blocks
			// of different berths or hatches can share a key if their text runs together the same
			// way.
			String hatchID_hatchBWID = CWPBlockOnlyLoadVector.get(i).getBerthId() + CWPBlockOnlyLoadVector.get(i).getHatchId() + CWPBlockOnlyLoadVector.get(i).getHatchBWID();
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
		// The per-berth order lists are sorted but are not read again in this method.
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
						// The ends of moveOrderArray are tested separately so that it_current - 1
						// and it_current + 1 never leave the list bounds.
						if(it_current==moveOrderArray.size()-1){
							// A pair is merged when both blocks share a move order or the earlier
							// block's order is the immediate neighbour of the current one in the
							// sorted, de-duplicated global order list, e.g. orders 5 and 6 with
							// array [3,5,6].
							if((moveOrder_before == moveOrder_current) || moveOrderArray.get(it_before).equals(moveOrderArray.get(it_current - 1))){
								editcount++;
								// Merged pairs become move type "4", share one editcount value as
								// EditMoveOrder, and the current block takes the earlier block's
								// start time.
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
					// The chain slides forward by one, so a block already merged with its
					// predecessor can also be merged with its successor and receive a new
					// editcount.
					m_before = m_current;
				}
			}
		}
		// The list is rebuilt grouped by hatch key in first-seen key order, so the global
		// move-order sort is lost; LoadData sorts it again with CompareCwp afterwards.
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

}
