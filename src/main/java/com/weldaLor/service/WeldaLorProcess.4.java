package com.weldaLor.service;

import com.weldaLor.pojo.LoggerInfo;
import com.weldaLor.pojo.SmartVesselContainer;
import com.weldaLor.pojo.SmartWeightGroup;
import com.weldaLor.pojo.SmartYardContainer;
import com.weldaLor.pojo.WeightLevelOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WeldaLorProcess {
	WeldaLorTextLog WriteTextLog = new WeldaLorTextLog();
	// 初始化并获取到的数据
	// 用来记录和显示log信息的vector
	private List<LoggerInfo> loggerInfoVector = new ArrayList<LoggerInfo>();
	// 每个贝位的船舶集装箱信息
	private Map<Long, List<SmartVesselContainer>> SVContainerSet = new HashMap<Long, List<SmartVesselContainer>>();
	// 每个贝位的权重分组信息
	private Map<Long, List<SmartWeightGroup>> SWeightGroupwithBerthID = new HashMap<Long, List<SmartWeightGroup>>();
	// 每个贝位的重量级别分配顺序（上、下两组）
	private Map<Long, List<WeightLevelOrder>> weightlevelorderAboveSet = new HashMap<Long, List<WeightLevelOrder>>();
	private Map<Long, List<WeightLevelOrder>> weightlevelorderUnderSet = new HashMap<Long, List<WeightLevelOrder>>();
	// 每个贝位的箱区集装箱信息
	private Map<Long, List<SmartYardContainer>> containerOnlyWithberthId = new HashMap<Long, List<SmartYardContainer>>();
	// 判断是否初始时有权重信息，prestowage无权重，绘图根据所有贝位集装箱重量的分布进行均匀分配
	private Boolean isPrestowagewithWeight = true;
	// 判断是否初始时有权重级别信息，对三种情况根据prestowage权重级别分布和箱区集装箱信息进行分析，得到绘图时，各个级别集装箱数量分配的映射，首先判断每组分配的集装箱数量关系，确定从哪些级别贝位的哪个位置上拿取集装箱摆档到目标箱位
	// 对于纯prestowage无重量级别的，用分组信息的均等分布，分配相应集装箱
	private Boolean isPrestowagewithWeightId = true;
	// 集装箱重量级别相关数据
	private void DeleteConForDrawWeightLevel(){
		// Uses the prestowage group counts to split each berth's yard containers by weight level,
		// then writes those levels into prestowage slots in weight-level-order sequence. For every
		// berth in SVContainerSet, containerOnlyWithberthId and SWeightGroupwithBerthID must hold
		// a non-null list, or a NullPointerException follows.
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
				// Weight is divided by 1000 and rounded up before comparing, e.g. 12300 becomes
				// 13. It is compared against the group's MaxWeight in that scale.
				double w = Math.ceil(ContainerVectorTemp.get(i).getWeight()/1000.0);
				long wl = 0;
				List<SmartWeightGroup> NowSmartWeightGroupSet = new ArrayList<SmartWeightGroup>();
				NowSmartWeightGroupSet = SWeightGroupwithBerthID.get(BerthIDIndex);

				for (int j = 0; j < NowSmartWeightGroupSet.size(); j++){
					double end = NowSmartWeightGroupSet.get(j).getMaxWeight();
					// Takes the first weight group whose MaxWeight is not below w, so groups must
					// be listed in ascending MaxWeight order. If no group matches, wl stays 0 and
					// the container is counted under level 0 without setWeightId.
					if (w-end<=1e-10) {
						wl=(long)NowSmartWeightGroupSet.get(j).getWeightId();
						// This also writes the level back onto the yard container.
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
					// Integer division truncates toward zero, e.g. a=3, c=5, b=4 gives 15/4 = 3,
					// not 3.75. If b stays 0 the division throws ArithmeticException, but b is at
					// least 1 here because every group in conGroupMap was also counted in
					// containersGroupMap.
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
				// Tops each group up toward its prestowage count by adding at most one container
				// per weight level, in map order. A level never goes above its yard count. Because
				// the pass stops when the iterator runs out, a shortfall larger than the number of
				// levels can be left unfilled.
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

			// A berth with no order list uses an empty list, so no slots in that half are
			// assigned.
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
			// Under and above orders are walked in step, one of each per pass. The loop runs
			// size(above)+size(under) times, so once both are exhausted the later passes do
			// nothing.
			while(i < weightlevelorderAboveTemp.size() + weightlevelorderUnderTemp.size()){

				if(undercount<weightlevelorderUnderTemp.size() ){
					if (conPrsGroupMap.get(weightlevelorderUnderTemp.get(undercount).getGroupId())!=null) {
						Map<Long, Integer> weightmap = conPrsGroupMap.get(weightlevelorderUnderTemp.get(undercount).getGroupId());
						Iterator<Map.Entry<Long, Integer>> wmitrs = weightmap.entrySet().iterator();
						while (wmitrs.hasNext()) {
							Map.Entry<Long, Integer> wmitr = wmitrs.next();
							// The first level in map iteration order that still has quota is
							// taken, and its quota is reduced by one. HashMap order is not sorted
							// by weight id, so which level gets used first is not fixed.
							if (wmitr.getValue() > 0) {

								for (int ii = 0; ii < SVCSItr.getValue().size(); ii++) {
									// Every vessel slot with this vLocation and hatch id is
									// assigned the level. A quota of one is used even if no slot
									// matches or several match. The == comparisons assume
									// primitive getter types; for boxed Long this compares
									// references.
									if (SVCSItr.getValue().get(ii).getvLocation() == weightlevelorderUnderTemp.get(undercount).getVlocation()
											&& SVCSItr.getValue().get(ii).getHatchId() == weightlevelorderUnderTemp.get(undercount).getHatchID()) {
										SVCSItr.getValue().get(ii).setWeightId(wmitr.getKey());
									}
								}
								int jj = conPrsGroupMap.get(weightlevelorderUnderTemp.get(undercount).getGroupId()).get(wmitr.getKey())-1;
								conPrsGroupMap.get(weightlevelorderUnderTemp.get(undercount).getGroupId()).put(wmitr.getKey(),jj);

								break;
							}
						}
					}else{
						// The slot keeps its previous weight id, and the counters still move on.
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
								int jj = conPrsGroupMap.get(weightlevelorderAboveTemp.get(abovecount).getGroupId()).get(wmitr.getKey())-1;
								conPrsGroupMap.get(weightlevelorderAboveTemp.get(abovecount).getGroupId()).put(wmitr.getKey(),jj);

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
	 * Chooses how weight levels are produced from the two input flags. Without weight ids, levels
	 * are built by makeWeightLevel and are then either matched by vessel weight or allotted from
	 * yard proportions. With weight ids, they are re-allotted only when PropertyCompareAndWeightId
	 * returns false.
	 */
	private void WhichkindofMakeweightLevel(){
		if(isPrestowagewithWeightId == false) {
			if (isPrestowagewithWeight == true) {
				System.out.println("Input files don't contain the weightID & Prestowage with weight.");
				WriteTextLog.ContentToTxt("Input files don't contain the weightID & Prestowage with weight.");

				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0L);
				log.setLogInfo("Input files don't contain the weightID & Prestowage with weight.\n");
				log.setLogType("prompt");
				// Adding at size() appends, so log entries stay in the order they happened.
				loggerInfoVector.add(loggerInfoVector.size(), log);

				// Weight groups must exist before the loop below reads SWeightGroupwithBerthID; a
				// berth without groups throws a NullPointerException there.
				makeWeightLevel();
				Iterator<Map.Entry<Long, List<SmartVesselContainer>>> SVCItrs = SVContainerSet.entrySet().iterator();
				// 按预配图的不同贝位，按重量确定预配集装箱的重量级别
				while (SVCItrs.hasNext()) {
					Map.Entry<Long, List<SmartVesselContainer>> SVCItr = SVCItrs.next();

					long BerthIDIndex = SVCItr.getKey();

					for (int i = 0; i < SVCItr.getValue().size(); i++) {
						double w = SVCItr.getValue().get(i).getWeight();
						for (SmartWeightGroup SWGBItr : SWeightGroupwithBerthID.get(BerthIDIndex)) {
							double end = SWGBItr.getMaxWeight();
							// Unlike DeleteConForDrawWeightLevel, the raw vessel weight is
							// compared here without dividing by 1000. If no group matches, the
							// container keeps its weight id unchanged.
							if (w - end <= 0.0000000001) {
								long wl = (long) SWGBItr.getWeightId();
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
				log.setLogType("prompt");
				loggerInfoVector.add(loggerInfoVector.size(), log);

				makeWeightLevel();
				// Must follow makeWeightLevel, since the allotment reads the weight groups it
				// produces.
				DeleteConForDrawWeightLevel();
			}
		}
		else {
			if (PropertyCompareAndWeightId() == true) {
				System.out.println("Input files contain the weightID and weight. Don't need to modify.");

				WriteTextLog.ContentToTxt("Input files contain the weightID and weight. Don't need to modify.");

				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0L);
				log.setLogInfo("Input files contain the weightID and weight. Don't need to modify.\n");
				log.setLogType("prompt");
				loggerInfoVector.add(loggerInfoVector.size(), log);
			} else {
				System.out.println("Input files contain the weightID. But it needs adjustment.");
				WriteTextLog.ContentToTxt("Input files contain the weightID. But it needs adjustment.");

				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0L);
				log.setLogInfo("Input files contain the weightID. But it needs adjustment.\n");
				log.setLogType("prompt");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				DeleteConForDrawWeightLevel();
			}
		}
	}
}
