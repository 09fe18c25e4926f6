package com.weldaLor.service;

import com.weldaLor.pojo.CwpBlockInfo;
import com.weldaLor.pojo.DataStruct;
import com.weldaLor.pojo.LoggerInfo;
import com.weldaLor.pojo.SmartAreaDistance;
import com.weldaLor.pojo.SmartAscStatusPlan;
import com.weldaLor.pojo.SmartCntrWorkTime;
import com.weldaLor.pojo.SmartContainerArea;
import com.weldaLor.pojo.SmartVesselContainer;
import com.weldaLor.pojo.SmartWeightGroup;
import com.weldaLor.pojo.SmartYardContainer;
import com.weldaLor.pojo.StowConfiguration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WeldaLorProcess {

	WeldaLorTextLog WriteTextLog = new WeldaLorTextLog();
	private Integer INF = 99999999;//表示无法安排时的极大值
	private List<LoggerInfo> loggerInfoVector = new ArrayList<LoggerInfo>();
	// 日志信息
	private List<CwpBlockInfo> CWPBlockVector = new ArrayList<CwpBlockInfo>();// 单证信息
	private List<SmartYardContainer> ContainerVector = new ArrayList<SmartYardContainer>();
	// 堆场箱子vector
	private List<SmartCntrWorkTime> SmartCntrWorkTimeVector = new ArrayList<SmartCntrWorkTime>();
	private Map<Long,Map<Long,SmartWeightGroup>> weightlevelwithWeightID = 
			new HashMap<Long,Map<Long,SmartWeightGroup>>();// 用于存放按贝位和权重等级的maxValue和minValue
	private Map<String,SmartAreaDistance> SmartAreaDistanceCollection = new HashMap<String,SmartAreaDistance>();
	private Map<String,SmartVesselContainer> finalPreStowageLocationCollection = new HashMap<String,SmartVesselContainer>();
	private Map<String,List<SmartAscStatusPlan>> ASCCollectionCopy = new HashMap<String,List<SmartAscStatusPlan>>();

	private Map<String,SmartContainerArea> SmartContainerAreaCollectionCopy;
	private Map<String,Integer> AreaIDnum = new HashMap<String,Integer>();
	private Map<String,List<Long>> SmartYardAreaCollection = new HashMap<String,List<Long>>();
	private List<Integer> weightLevelVec = new ArrayList<Integer>();
	private List<Integer> expectTimeVec = new ArrayList<Integer>();// 箱子预期作业时间
	private boolean threadFinishFlag[] = new boolean[MAX_THREADS];
	// 判断某个线程是否结束
	private Integer dataIsError = 0;// 判断数据是否有错
	private List<String> areaIDorder = new ArrayList<String>();
	private SmartYardContainer CompareLastContainter = new SmartYardContainer();// 记录上一次倒的箱子
	private StowConfiguration mConfig = new StowConfiguration();
	private Integer double_leap=0;
	/**
	 * double_leap表示双尺伸程标记，如果=1表示是全双尺伸程，0表示全单尺伸程
	 */
	
	// 根据配置文件中设置的值来判断该箱是否是双胞胎
	private Boolean CompareWeight(SmartYardContainer con, String moveType) {
		
		// 按照箱子所对应贝位的设定，是否是双胞胎箱子。moveType代表的是移动类型
		if (Math.abs(con.getWeight() - CompareLastContainter.getWeight()) < Double
				.parseDouble(mConfig.getTwinWeightDifference())) {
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
	private void ComputeEvaluation(List<SmartYardContainer> vec, double xx,
			double yy, Map<String, List<SmartYardContainer>> conLoc,
			Map<String, List<SmartAscStatusPlan>> ASCcopyLoc,
			Map<String, SmartContainerArea> SmartContainerAreacopyLoc,
			int expectTime, SmartVesselContainer truePre, int nowdepth,
			List<Integer> IsSecondBox, String moveStartTime) {
		if (vec == null) {
			System.out
					.print("THE VEC FOR  ComputeEvaluation IS NULL!!!");
			System.out.print("\n");
			dataIsError = -1;
		} else {
			for (SmartYardContainer itr : vec) {
				SmartYardContainer con = itr;
				int initialtime = 0;//箱子Initial Time
				int t1 = 0;//运输时间
				int t2 = 0;//重倒费用
				int weightLevelEva = 0;//权重法

				t2 = ComputeRetime(con, conLoc, expectTime);
				t1 = ComputeAGVandASCtime(itr, truePre);

				int ReTimeToASC = (int) (t2/mConfig.getRestowCntrTime()/2); //重倒箱到ASC的时间
				initialtime = computeInitialtime(con, ASCcopyLoc,
						SmartContainerAreacopyLoc, moveStartTime, ReTimeToASC);

				weightLevelEva = ComputeWeight(con, truePre);

				itr.setEvaluation(Math.abs(expectTime
						- (initialtime + t1)) + t2 + weightLevelEva);

				if (areaIDorder.contains(con.getAreaNo())
						&& IsSecondBox.get(nowdepth) != 2) {
					itr.setEvaluation(itr.getEvaluation() + 50);// 按照Area顺序摆箱子
				}
				
				if (CompareLastContainter.getAreaNo()!=null && CompareLastContainter.getAreaNo().equals(con.getAreaNo())
						&& (IsSecondBox.get(nowdepth) == 2)) {
					itr.setEvaluation(itr.getEvaluation() - 500);// 同区同贝双箱倒期望值，值越小，优先级越高
				}

				if (AreaIDnum.containsKey(con.getAreaNo())) {
					int dd = (int) ((1 - AreaIDnum.get(con.getAreaNo())
							* 1.0 / (vec.size() * 1.0)) * 100);
					itr.setEvaluation(itr.getEvaluation() + dd);
				}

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
	private int ComputeEachPathTotalEvaluation(Object ds1, double xx,
			double yy, Map<String, List<SmartYardContainer>> conLoc,
			Map<String, List<SmartAscStatusPlan>> ASCcopyLoc,
			Map<String, SmartContainerArea> SmartContainerAreacopyLoc,
			List<Integer> expectTimeVec, SmartVesselContainer truePre,
			List<Integer> weightLevelVec, int nowdepth,
			List<Integer> IsSecondBox, List<String> moveStartTimeVector) {
		DataStruct ds = (DataStruct) ds1;
		Map<Long, Boolean> stowed = new HashMap<>();
		int m = 0, kLen = 0, depth = ds.vec.size();// depth为可下得总个数
		ds.candidateVec.add(ds.vec.get(0).get(ds.currThreadSeq));
		stowed.put(ds.vec.get(0).get(ds.currThreadSeq).getContainerId(),true);
		StowChange(ds.vec.get(0).get(ds.currThreadSeq), conLoc,
				SmartContainerAreacopyLoc);// 从堆场删除
		SmartYardContainer c = new SmartYardContainer();
		for (int k = 1; k < depth; k++) {// 总深度表示剩余有多少箱子
			List<SmartYardContainer> v = new ArrayList<>();// 初始化当前箱子的选择
			for (SmartYardContainer itr : ds.vec.get(k)) {
				if (stowed.get(itr.getContainerId()) == null) {
					v.add(itr);
				}
			}
			kLen = v.size();
			if (kLen <= 0) {
				break;// K层没有适合箱子，直接退出循环
			}
			c = v.get(0);
			ComputeEvaluation(v, xx, yy, conLoc, ASCcopyLoc,
				SmartContainerAreacopyLoc, expectTimeVec.get(k), truePre,
				nowdepth, IsSecondBox,moveStartTimeVector.get(k));

			// 决定选择哪个箱子
			for (m = 1; m < kLen; m++) {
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

	private int computeInitialtime(SmartYardContainer con,Map<String, List<SmartAscStatusPlan>> ASCcopyLoc,
			Map<String, SmartContainerArea> SmartContainerAreacopyLoc,
			String moveStartTime,int ReTimeToASC) {
		String area = con.getAreaNo();
		List<SmartAscStatusPlan> itr = ASCcopyLoc.get(area);
		if (ASCcopyLoc.get(area) == null) {
			System.out.print("Error! Can't find the ASC to compute initial time!\n");
			WriteTextLog.ContentToTxt("Error! Can't find the ASC to compute initial time! Now is the container "
					+ con.getContainerId());
			LoggerInfo log = new LoggerInfo();
			log.setBerthId(0L);
			log.setLogInfo("Error! Can't find the ASC in area " + area
					+ " to compute initial time!");
			log.setLogType("error");
			loggerInfoVector.add(loggerInfoVector.size(),log);
			return 0;
		}
		SmartContainerArea SCAItr = SmartContainerAreacopyLoc.get(area);
		double proportion = ComputeWorkEfficiency(area, ASCcopyLoc,
				SmartContainerAreacopyLoc,moveStartTime);//获取装卸系数
        int	WorkEfficiency = 0;//工作效率
		int DispatchedWork =0;//已分配好的箱子数
		int DispatchWork = 0;//排序好准备分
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
			if(this.double_leap == 1){
				initime=initime-360;
			}
		}
		return initime;
	}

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
		String area = itr.getAreaNo().substring(0, 2);
		String areabay = truePre.getBayID();
		String sreastr = BerthId + area + areabay;
		String containerNo = itr.getContainerNo();
		SmartAreaDistance AreaDisItr = SmartAreaDistanceCollection
				.get(sreastr);


		if (AreaDisItr == null) {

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

		sreastr = BerthId + area + areabay;
		AreaDisItr = SmartAreaDistanceCollection
				.get(sreastr);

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
		SmartAreaDistance containAreaDis = AreaDisItr;
		double asctime = 0.0;
		double agvtime = 0.0;
		for (SmartCntrWorkTime scwt : SmartCntrWorkTimeVector) {
			if (scwt.getContainerNo().equals(containerNo)) {
				asctime = scwt.getAscWorkCntrTime();
			}
		}
		agvtime = containAreaDis.getDistanceTime();
		return (int) (asctime + agvtime);
	}

	// 出箱后更新同位置箱子的压箱层数和Area的待分配箱数

	private void StowChange(SmartYardContainer con,
			Map<String, List<SmartYardContainer>> conLoc,
			Map<String, SmartContainerArea> SmartContainerAreacopy) {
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

	private void CheckStack() {
		
		long berthId = 0;
		double weight = 0.0,totalweight = 0.0;
		Map<String,Double> MapForCheckWeight = new HashMap<String,Double>();
		Iterator<Map.Entry<String,SmartVesselContainer>> entries = finalPreStowageLocationCollection.entrySet().iterator();
		while(entries.hasNext()){			
			Map.Entry<String,SmartVesselContainer> entry = entries.next();
			String vesselLoc = entry.getKey();
			entry.getValue().getContainerID().toString();
			berthId = entry.getValue().getBerthId();
			String[] vessellocVector = vesselLoc.split("%");
			String vLocation = vessellocVector[2];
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
				String strbay = vLocation.substring(0, 2);
				vLocation = vLocation.replace(strbay, tempbayStr);
				String tempvesselLoc = vessellocVector[0]+"%"+vessellocVector[1]+"%"+vLocation;
				MapForCheckWeight.put(tempvesselLoc, weight/2.0);
				tempBay+=2;
				tempbayStr = String.format("%02d",tempBay);
				strbay = vLocation.substring(0, 2);
				vLocation = vLocation.replace(strbay, tempbayStr);
				tempvesselLoc = vessellocVector[0]+"%"+vessellocVector[1]+"%"+vLocation;
				MapForCheckWeight.put(tempvesselLoc, weight/2.0);
			}else{
			MapForCheckWeight.put(vesselLoc, weight/2.0);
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
			if (hatchID == hatchID2 && bayID == bayID2 && rowID == rowID2) {
				if ((tierID2 < 50 && tierID < 50)||(tierID2>50 && tierID>50)) {
					totalweight += weightInBay;
				} else {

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
				if(totalweight>200000.0){					
						System.out
								.print(hatchID + "  " + bayID + "  " + rowID
										+ " under the deck is overweight!\n");
						WriteTextLog.ContentToTxt(hatchID + "  " + bayID + "  " + rowID
								+ " under the deck is overweight!\n");
						LoggerInfo log = new LoggerInfo();
						log.setBerthId(berthId);
						log.setLogInfo(berthId+" "+hatchID + "  " + bayID + " " + rowID
								+ " under the deck is overweight!\n");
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
		System.out.print("check stack bound done.");
	}
}
