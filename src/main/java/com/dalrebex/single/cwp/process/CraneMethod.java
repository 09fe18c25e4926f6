/*
 * Static helpers that trim the length of the next planning step and choose which cranes take part
 * in it. The three step methods take the proposed step in seconds after CWPData's current time and
 * return it unchanged or shortened so it ends at the next crane event: the end of a machine
 * crossing, a maintenance start or end, or a crane add or delete. Along the way they flip crane
 * and CWPData availability flags. getAllCranesDpNeedConsider applies the first add/delete entry
 * after sorting to the cranes flagged for consideration and returns them sorted by crane sequence.
 */
package com.dalrebex.single.cwp.process;

import com.dalrebex.entity.CWPBay;
import com.dalrebex.entity.CWPConfiguration;
import com.dalrebex.entity.CWPCrane;
import com.dalrebex.entity.CWPCraneAddOrDelInfo;
import com.dalrebex.entity.CWPCraneMaintainPlan;
import com.dalrebex.log.CWPLogger;
import com.dalrebex.log.CWPLoggerFactory;
import com.dalrebex.single.cwp.cwpvessel.CWPData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class CraneMethod {

	/**
	 * Captured once when the class loads, so it is the logger of the thread that first touched the
	 * class; CWPLogger keeps its text per thread, so the messages still reach the caller's log.
	 */
	private static CWPLogger cwpLogger = CWPLoggerFactory.getCWPLogger();
	
	/**
	 * The step is cut so it ends at each crossing crane's dpCurrentWorkTime; workTime is
	 * recomputed per crane, so the earliest such time wins: current 1000, step 600 and crane time
	 * 1300 give 300.
	 */
	static long analyzeCraneThroughMachine(Long minWorkTime, CWPData cwpData) {

		// 桥机正在穿越时，推算时长不超过穿越结束的时间
		List<CWPCrane> cwpCranes = cwpData.getAllCranes();
		for(CWPCrane cwpCrane:cwpCranes) {
			if (cwpCrane.isThroughMachineNow()) {
				long workTime = cwpData.getCwpCurrentTime() + minWorkTime;
				
				if (cwpCrane.getDpCurrentWorkTime() < workTime) {
					minWorkTime = cwpCrane.getDpCurrentWorkTime() - cwpData.getCwpCurrentTime();
				}
			}
		}
		
		return minWorkTime;
	}
	
	static long analyzeCraneMaintainPlan(Long minWorkTime, CWPData cwpData) {

		List<CWPCrane> cwpCranes = cwpData.getAllCranes();
		CWPConfiguration cwpConfiguration = cwpData.getVesselVisit().getCwpConfiguration();
		for(CWPCrane cwpCrane:cwpCranes) {
			List<CWPCraneMaintainPlan> cwpCraneMaintainPlans = cwpCrane.getAllCWPCraneMaintainPlans();
			if (!cwpCraneMaintainPlans.isEmpty()) {
				long workTime = cwpData.getCwpCurrentTime() + minWorkTime;

				// Only each crane's first maintenance plan is looked at; removing it below lets
				// the next plan be seen on a later call.
				CWPCraneMaintainPlan cwpCraneMaintainPlan = cwpCraneMaintainPlans.get(0);
				// Plan dates are in milliseconds and are divided down to seconds to compare with
				// the CWP clock.
				long maintainStartTime = cwpCraneMaintainPlan.getMaintainStartTime().getTime() / 1000;
				long maintainEndTime = cwpCraneMaintainPlan.getMaintainEndTime().getTime() / 1000;

				// A crane not yet in maintenance whose start falls inside the step stops the step
				// at that start, e.g. current 1000, step 600 and start 1200 give 200, and the
				// crane is flagged as maintaining and broken down.
				if (!cwpCrane.isMaintainNow() && maintainStartTime <= workTime) {

                    cwpLogger.logInfo("Crane(No:" + cwpCrane.getCraneNo() + ") enters into the state of maintenance.");

					minWorkTime = maintainStartTime - cwpData.getCwpCurrentTime();
					//设置桥机处于不可用状态
					cwpData.setCraneCanNotWorkNow(true);
					//设置桥机的状态为维护状态
					cwpCrane.setMaintainNow(true);
					//设置桥机的状态为故障或维护状态
					cwpCrane.setBreakdown(true);

				} else if (cwpCrane.isMaintainNow() && maintainEndTime <= workTime) {

                    cwpLogger.logInfo("Crane(No:" + cwpCrane.getCraneNo() + ") completes maintenance.");
					//设置桥机处于可用状态
                    cwpData.setCraneCanWorkNow(true);

					//设置修改桥机的状态为可作业状态
					cwpCrane.setMaintainNow(false);
					//刷新桥机的状态为可作业状态
					if (cwpCrane.isBreakdown()) {
						cwpCrane.setBreakdown(false);
					}
					//将此条维护计划从当前桥机的维护计划中删除
					cwpCrane.removeCWPCraneMaintainPlan(cwpCraneMaintainPlan);

					// The step is cut back to the maintenance end only when it would overshoot it
					// by more than the add-crane parameter: with current 1000, step 600 and
					// parameter 60, an end of 1500 gives 500 while an end of 1580 keeps 600.
					if (workTime - maintainEndTime > cwpConfiguration.getAddCraneTimeParam()) {
						minWorkTime = maintainEndTime - cwpData.getCwpCurrentTime();
					}
				}
			}
		}
		return minWorkTime;
	}


	static Long analyzeCraneDelOrAdd(Long minWorkTime, CWPData cwpData) {

		CWPConfiguration cwpConfiguration = cwpData.getVesselVisit().getCwpConfiguration();

		List<CWPCraneAddOrDelInfo> cwpCraneAddOrDelInfoList = cwpData.getVesselVisit().getCwpCraneAddOrDelInfoList();


		// Nothing happens on an empty list; otherwise the shared list is sorted in place and only
		// its first entry is used.
		if (cwpCraneAddOrDelInfoList.size() > 0) {
			PublicMethod.sortCWPCraneAddOrDelInfoListByTime(cwpCraneAddOrDelInfoList);
			CWPCraneAddOrDelInfo cwpCraneAddOrDelInfo = cwpCraneAddOrDelInfoList.get(0);
			long addOrDelTime = cwpCraneAddOrDelInfo.getAddOrDelDate().getTime() / 1000;

			long curCwpTime = cwpData.getCwpCurrentTime();

			long workTime = curCwpTime + minWorkTime;


			// Only an entry inside the step window counts, and for such an entry the availability
			// flag below is set whatever happened to the step; any flag other than "D" is treated
			// as an add.
			if (addOrDelTime >= curCwpTime && addOrDelTime <= workTime) {

				// With current 1000, step 600 and parameter 60, an entry at 1030 gives 0 for a
				// delete and 30 for an add, one at 1400 gives 400, and one at 1580 leaves 600.
				if (addOrDelTime - curCwpTime <= cwpConfiguration.getAddCraneTimeParam()) {
					if ("D".equals(cwpCraneAddOrDelInfo.getAddOrDelFlag())) {
						minWorkTime = 0L;
					} else {
						minWorkTime = addOrDelTime - curCwpTime;
					}

				} else if (workTime - addOrDelTime > cwpConfiguration.getAddCraneTimeParam()) {
					minWorkTime = addOrDelTime - curCwpTime;
				}

				// 根据加减机标记设置桥机作业状态
				if ("D".equals(cwpCraneAddOrDelInfo.getAddOrDelFlag())) {
					cwpData.setCraneCanNotWorkNow(true);
				} else {
					cwpData.setCraneCanWorkNow(true);
				}
			}
		}

		return minWorkTime;
	}

	static boolean analyzeCraneByBreakdownNotMove(List<CWPCrane> cwpCranes, List<CWPBay> cwpBays, CWPData cwpData) {
		boolean breakdown = false;
		for (CWPCrane cwpCrane : cwpCranes) {
			cwpCrane.getCraneNo();
			if (cwpCrane.isMaintainNow()&&cwpCrane.getCraneMoveStatus().equals("Y")){
			}
		}

		return breakdown;
	}

	//返回当前推算需要考虑的桥机，按桥机顺序号排序
	public static List<CWPCrane> getAllCranesDpNeedConsider(CWPData cwpData) {
		CWPConfiguration cwpConfiguration = cwpData.getVesselVisit().getCwpConfiguration();
		//当前所有桥机
		List<CWPCrane> cwpCranes = cwpData.getAllCranes();

		// Starts from the cranes already flagged; if none are, control falls through to the end,
		// which flags every crane and returns cwpData's full list.
		List<CWPCrane> cwpCraneList = getAllCranesCurDpConsider(cwpData);
		if(cwpCraneList!=null && cwpCraneList.size()>0) {
			List<CWPCraneAddOrDelInfo>  cwpCraneAddOrDelInfoList = cwpData.getVesselVisit().getCwpCraneAddOrDelInfoList();
			if (cwpCraneAddOrDelInfoList.size() > 0) {
				PublicMethod.sortCWPCraneAddOrDelInfoListByTime(cwpCraneAddOrDelInfoList);
				CWPCraneAddOrDelInfo cwpCraneAddOrDelInfo = cwpCraneAddOrDelInfoList.get(0);
				long addOrDelTime = cwpCraneAddOrDelInfo.getAddOrDelDate().getTime() / 1000;

				long curCwpTime = cwpData.getCwpCurrentTime();

				// The change is applied while the current time is within the add-crane parameter
				// of the entry's time, before or after it.
				boolean addOrDel = Math.abs(curCwpTime - addOrDelTime) <= cwpConfiguration.getAddCraneTimeParam();

				//当加减机的时间，按当前已有的桥机进行推算。
				if (addOrDel) {

					// For an add, the requested left and right cranes plus those already
					// considered must fit within the crane count, or only an error is logged.
					if ("A".equals(cwpCraneAddOrDelInfo.getAddOrDelFlag())) {
						//校验当前还未启用的桥机够不够加
						if ((cwpCraneAddOrDelInfo.getLeftCraneNum() + cwpCraneAddOrDelInfo.getRightCraneNum() + cwpCraneList.size()) <= cwpCranes.size()) {
							//先加左，后加右
							for (int i = 0; i < cwpCraneAddOrDelInfo.getLeftCraneNum(); i++) {
								//集合重新排序防止增加的桥机位置与已加上去的桥机位置发生冲突
								Collections.sort(cwpCraneList, new Comparator<CWPCrane>() {
									public int compare(CWPCrane o1, CWPCrane o2) {
										return o1.getCraneSeq().compareTo(o2.getCraneSeq());
									}
								});
								//定位到当前占位桥机的最前端
								String craneNo = cwpCraneList.get(0).getCraneNo();
								//从集合中获取当前桥机的前面其中一台
								CWPCrane cwpCrane = cwpData.getFrontCWPCrane(craneNo);
								//设置当前桥机需要参与推算的状态
								cwpCrane.setCurDpConsider(true);

								//设置当前桥机为新加入的桥机
								cwpCrane.setNewAddCrane(true);

								cwpCrane.setDpCurrentWorkTime(curCwpTime);
								cwpLogger.logInfo("Crane(No:" + cwpCrane.getCraneNo() + ") enters into the state of add.");
								// Appending to the end is why the list is re-sorted by crane
								// sequence at the start of the next pass, so index 0 is again the
								// lowest sequence.
								cwpCraneList.add(cwpCrane);
							}
							for (int i = 0; i < cwpCraneAddOrDelInfo.getRightCraneNum(); i++) {
								//集合重新排序防止增加的桥机位置与已加上去的桥机位置发生冲突
								Collections.sort(cwpCraneList, new Comparator<CWPCrane>() {
									public int compare(CWPCrane o1, CWPCrane o2) {
										return o1.getCraneSeq().compareTo(o2.getCraneSeq());
									}
								});
								// The right side is extended from the crane with the highest
								// sequence.
								String craneNo = cwpCraneList.get(cwpCraneList.size() - 1).getCraneNo();
								//从集合中获取当前桥机的后面其中一台
								CWPCrane cwpCrane = cwpData.getNextCWPCrane(craneNo);
								cwpCrane.setCurDpConsider(true);
								//设置当前桥机为新加入的桥机
								cwpCrane.setNewAddCrane(true);
								cwpCrane.setDpCurrentWorkTime(curCwpTime);
								cwpLogger.logInfo("Crane(No:" + cwpCrane.getCraneNo() + ") enters into the state of add.");
								cwpCraneList.add(cwpCrane);
							}

						} else {
							cwpLogger.logError("加/减桥机数据不正确，请核对桥机资源池中的桥机设置");
						}
					}

					// A delete checks the target count plus both removal counts against the crane
					// count, then sorts once, since removing from either end keeps the order.
					if ("D".equals(cwpCraneAddOrDelInfo.getAddOrDelFlag())) {
						//校验加减机的个数不超过桥机总数
						if ((cwpCraneAddOrDelInfo.getTargetCraneNum() + cwpCraneAddOrDelInfo.getLeftCraneNum() + cwpCraneAddOrDelInfo.getRightCraneNum()) <= cwpCranes.size()) {
							//重新排序（根据桥机顺序号由小到大排序）
							Collections.sort(cwpCraneList, new Comparator<CWPCrane>() {
								public int compare(CWPCrane o1, CWPCrane o2) {
									return o1.getCraneSeq().compareTo(o2.getCraneSeq());
								}
							});

							// Each pass removes the current lowest-sequence crane and clears its
							// flags; sequences 3, 4 and 5 with one left and one right removal
							// leave only 4.
							for (int i = 0; i < cwpCraneAddOrDelInfo.getLeftCraneNum(); i++) {
								//减机--减掉最左侧的桥机
								CWPCrane cwpCrane = cwpCraneList.get(0);
								cwpCrane.setCurDpConsider(false);
								//取消新加入桥机的标记
								cwpCrane.setNewAddCrane(false);
								cwpLogger.logInfo("Crane(No:" + cwpCrane.getCraneNo() + ") enters into the state of delete.");
								cwpCraneList.remove(cwpCrane);
							}
							for (int i = 0; i < cwpCraneAddOrDelInfo.getRightCraneNum(); i++) {
								//减机--减掉最右侧的桥机
								CWPCrane cwpCrane = cwpCraneList.get(cwpCraneList.size() - 1);
								cwpCrane.setCurDpConsider(false);
								//取消新加入桥机的标记
								cwpCrane.setNewAddCrane(false);
								cwpLogger.logInfo("Crane(No:" + cwpCrane.getCraneNo() + ") enters into the state of delete.");
								cwpCraneList.remove(cwpCrane);
							}
						} else {
							cwpLogger.logError("加/减桥机数据不正确，请核对桥机资源池中的桥机设置");
						}
					}

				}

			}
			// The final sort returns the considered cranes in crane-sequence order whether or not
			// a change was applied.
			Collections.sort(cwpCraneList, new Comparator<CWPCrane>() {
				public int compare(CWPCrane o1, CWPCrane o2) {
					return o1.getCraneSeq().compareTo(o2.getCraneSeq());
				}
			});
			return cwpCraneList;
		}

		for (CWPCrane cwpCrane : cwpCranes){
			cwpCrane.setCurDpConsider(true);
		}

		return cwpCranes;
	}

	//返回当前推算周期需要参与作业的桥机，有可能是未使用桥机，也有可能是加减机桥机
	public static List<CWPCrane> getAllCranesCurDpConsider(CWPData cwpData) {
		// Builds a new list in the order of cwpData's cranes, holding only those flagged for
		// consideration; it is empty when none are.
		List<CWPCrane> cwpCraneList = new ArrayList<>();
		for (CWPCrane cwpCrane : cwpData.getAllCranes()){
			if(cwpCrane.getCurDpConsider()){
				cwpCraneList.add(cwpCrane);
			}
		}
		return cwpCraneList;
	}
}
