/*
 * Copies the stowage planner's input lists out of a SmartStowImportData into this program's own
 * pojo lists, maps and a StowConfiguration, with one Load method for each kind of data. Every
 * method fills collections the caller passes in and reports success as a boolean. Most of them
 * reject an empty required input by printing the message, writing it to the text log, adding an
 * "error" LoggerInfo with berth 0 and returning false. Any exception is printed with its stack
 * trace and also gives false, but adds no LoggerInfo. LoadSmartContainerGroupInfo must fill the
 * group list before LoadContainer, because LoadContainer looks up each yard container's group in
 * it through findgroup.
 */
package com.weldaLor.service;

import com.weldaLor.pojo.CwpBlockInfo;
import com.weldaLor.pojo.LoggerInfo;
import com.weldaLor.pojo.SmartAreaDistance;
import com.weldaLor.pojo.SmartAscMaintainPlan;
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
import com.weldaLor.pojo.SmartYardPlan;
import com.weldaLor.pojo.StowConfiguration;
import com.shbtos.biz.smart.cwp.pojo.SmartAreaDistanceInfoInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartAscStatusPlanInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCntrWorkTimeInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartContainerAreaInfoInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartContainerGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartPortGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartScheduleIdInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselTierWeightInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslBaysInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslHatchsInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslLocationsInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslRowsInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartWeightGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartYardContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartStowImportData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class WeldaLorImportData {

	/**
	 * Each importer has its own text logger, and every error message that is printed and added to
	 * loggerInfoVector is also passed to its ContentToTxt.
	 */
	WeldaLorTextLog WriteTextLog = new WeldaLorTextLog();
	/**
	 * Static, so one formatter is shared by every importer object; LoadCwp uses it to turn work
	 * start and end times into "yyyy-MM-dd HH:mm:ss" text.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * @Description  查找container所在的YardContainerGroup
	 */
	private Long findgroup(SmartContainerGroup ycg, List<SmartContainerGroup> YardContainerGroupVector) {
		// Result is the id of the first group whose berth, port, size, reefer flag and UN number
		// all equal ycg's, or 0 when none does. Callers read 0 as "not found", so a group whose
		// own id is 0 cannot be told apart from no match.
		long groupId = 0;
		boolean iffindgroup = false;
		// Groups are scanned in list order and the loop breaks on the first hit, so when two
		// groups share the same key the earlier one wins. Height and type are set on ycg by
		// LoadContainer but are not compared here.
		for (SmartContainerGroup YCGVItr : YardContainerGroupVector) {
			// The equals calls are made on ycg's fields. A null berth, port, size or reefer flag in
			// ycg throws a NullPointerException, which the calling Load method catches and turns
			// into false. A null UN number (no dangerous goods) matches a group without one.
			if ((ycg.getBerthId().equals(YCGVItr.getBerthId()))
					&& (ycg.getPortCd().equals(YCGVItr.getPortCd()))
					&& (ycg.getCszCsizecd().equals(YCGVItr.getCszCsizecd()))
					&& (ycg.getRfcfg().equals(YCGVItr.getRfcfg()))
					&& (Objects.equals(ycg.getUnNo(), YCGVItr.getUnNo()))
				) {
				groupId = YCGVItr.getGroupId();
				iffindgroup = true;
				break;
			}
		}
		// The flag and the local id carry the same answer, because groupId stays 0 unless a match
		// sets both.
		if (iffindgroup) {
			return groupId;
		} else
			return (long) 0;
	}

	/**
	 * @Description 载入初始数据——stowage_configuration等配置信息
	 */
	public boolean LoadConfig(SmartStowImportData smartStowImportData, StowConfiguration mConfig, List<LoggerInfo> loggerInfoVector) {
		boolean isError = false;
		try {
			// Defaults are written before any input is checked. The later steps only overwrite the
			// twin differences and the two crane times, so search width and depth, the weight
			// level settings and the reverse-load flag always keep these values.
			mConfig.setRealSearchWidth(5);
			mConfig.setRealSearchDepth(1);
			mConfig.setWeightLevelPoint(50);
			mConfig.setWeightLevelNum(10);
			mConfig.setTwinWeightDifference("10000");
			mConfig.setTwinHeightDifference("20");
			mConfig.setRestowCntrTime(180);
			mConfig.setAscWorkCntrTime(60);
			mConfig.setIsReverseLoad(false);

			// 1.读取堆存配置信息
			if (smartStowImportData.getSmartStowageConfigurationInfoList().size() == 0) {
				System.out.println("Load SmartStowageConfigurationInfo Error!\n");
				WriteTextLog.ContentToTxt("Load SmartStowageConfigurationInfo Error!\n");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("Load SmartStowageConfigurationInfo Error!\n");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;
			}

			// Each row overwrites the one before it, so only the last row counts; rows giving twin
			// weight differences "8000" and then "12000" leave "12000".
			for (int i = 0; i < smartStowImportData.getSmartStowageConfigurationInfoList().size(); i++) {
				mConfig.setTwinWeightDifference(smartStowImportData.getSmartStowageConfigurationInfoList().get(i)
						.getTwinWeightDifference());
				mConfig.setTwinHeightDifference(smartStowImportData.getSmartStowageConfigurationInfoList().get(i)
						.getTwinHeightDifference());
			}
			// 2.读取场桥工作时间信息
			if (smartStowImportData.getSmartYardWorkTimeInfoList().size() == 0) {
				System.out.println("Load SmartYardWorkTimeInfo Error!\n");
				WriteTextLog.ContentToTxt("Load SmartYardWorkTimeInfo Error!\n");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("Load SmartYardWorkTimeInfo Error!\n");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;
			}

			// Last row wins here as well, and both times are taken from that same row.
			for (int i = 0; i < smartStowImportData.getSmartYardWorkTimeInfoList().size(); i++) {
				mConfig.setRestowCntrTime(smartStowImportData.getSmartYardWorkTimeInfoList().get(i).getRestowCntrTime());
				mConfig.setAscWorkCntrTime(smartStowImportData.getSmartYardWorkTimeInfoList().get(i).getAscWorkCntrTime());
			}
			// The check runs after the loop, so it tests the last row's restow time. A crane work
			// time of 0 is not checked and passes.
			if (mConfig.getRestowCntrTime() == 0) {
				System.out.println("The restowCntrTime is 0! Please check the inputs!");
				WriteTextLog.ContentToTxt("The restowCntrTime is 0! Please check the inputs!");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("The restowCntrTime is 0! Please check the inputs!");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;
			}
		} catch (Exception e) {
			System.out.println("Error!");
			isError = true;
			e.printStackTrace();
		}
		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}

	/**
	 * @Description  载入cwp信息
	 */
	public boolean LoadCwp(SmartStowImportData smartStowImportData, List<CwpBlockInfo> CWPBlockVector, List<CwpBlockInfo> CWPBlockOnlyLoadVector, List<LoggerInfo> loggerInfoVector) {
		boolean isError = false;
		try {
			// The CWP blocks are built from the vessel container list, the same list
			// LoadPrestowage reads.
			if (smartStowImportData.getSmartVesselContainerInfoList().size() == 0) {
				System.out.println("Load CWP information Error!\n");
				WriteTextLog.ContentToTxt("Load CWP information Error!\n");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("Load CWP information Error!\n");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;
			}
			// One CwpBlockInfo is made for each vessel container row. Rows are appended in input
			// order, so a failure part way through leaves the rows before it in CWPBlockVector
			// even though the method returns false.
			for (SmartVesselContainerInfo cwpBlock : smartStowImportData.getSmartVesselContainerInfoList()) {
				CwpBlockInfo cwpBlockVector = new CwpBlockInfo();
				String EndTimeStr;
				String StartTimeStr;
				cwpBlockVector.setVlocation(cwpBlock.getvLocation());
				cwpBlockVector.setCraneID(cwpBlock.getCraneNo());
				cwpBlockVector.setBerthId(cwpBlock.getBerthId());
				cwpBlockVector.setHatchId(cwpBlock.getHatchId());
				cwpBlockVector.setMoveOrder(cwpBlock.getCwpwkMoveNum());
				cwpBlockVector.setMoveType(cwpBlock.getWorkflow());
				// The manual plan end time takes precedence over the working end time. When both
				// are null, the end time is left as the new object's default.
				if (cwpBlock.getManualPlanWorkEndTime() != null) {
					EndTimeStr = sdf.format(cwpBlock.getManualPlanWorkEndTime());
					cwpBlockVector.setWorkingEndTime(EndTimeStr);
				} else if (cwpBlock.getWorkingEndTime() != null) {
					EndTimeStr = sdf.format(cwpBlock.getWorkingEndTime());
					cwpBlockVector.setWorkingEndTime(EndTimeStr);
				}
				// Start time follows the same rule as the end time, and each is chosen on its own,
				// so a block can take a manual start and a working end.
				if (cwpBlock.getManualPlanWorkStartTime() != null) {
					StartTimeStr = sdf.format(cwpBlock.getManualPlanWorkStartTime());
					cwpBlockVector.setWorkingStartTime(StartTimeStr);
				} else if (cwpBlock.getWorkingStartTime() != null) {
					StartTimeStr = sdf.format(cwpBlock.getWorkingStartTime());
					cwpBlockVector.setWorkingStartTime(StartTimeStr);
				}
				// The first two characters of vLocation become the hatch bay id. A null vLocation,
				// or one shorter than two characters, throws and is caught, which returns false.
				cwpBlockVector.setHatchBWID(cwpBlock.getvLocation().substring(0, 2));
				cwpBlockVector.setVoyageId(cwpBlock.getVoyageId());
				// The load/unload flag is stored twice, both as the operation and as lduldfg.
				cwpBlockVector.setOperation(cwpBlock.getLduldfg());
				cwpBlockVector.setLduldfg(cwpBlock.getLduldfg());
 				cwpBlockVector.setEditMoveOrder(0);
				CWPBlockVector.add(CWPBlockVector.size(), cwpBlockVector);
				// The constant-first equals makes a null flag simply not match. A block that
				// matches is the same object in both lists, so a change made through one list
				// shows in the other.
				if ("L".equals(cwpBlock.getLduldfg())) {
					CWPBlockOnlyLoadVector.add(CWPBlockOnlyLoadVector.size(), cwpBlockVector);
				}
			}
		} catch (Exception e) {
			System.out.println("Error!");
			isError = true;
			e.printStackTrace();
		}
		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}

	/**
	 * @Description  载入预配方案
	 * isPrestowagewithWeight[0] and isPrestowagewithWeightId[0] are set to false when a slot has
	 * no weight or no weight level.
	 */
	public boolean LoadPrestowage(SmartStowImportData smartStowImportData, List<SmartVesselContainer> PSLvectorDandL, boolean[] isPrestowagewithWeight, boolean[] isPrestowagewithWeightId, List<LoggerInfo> loggerInfoVector) {
		// The two flag arrays act as out-parameters. Only element 0 is used, and this method only
		// ever clears it, so the caller must set it to true beforehand for it to report anything.
		boolean isError = false;
		try {
			if (smartStowImportData.getSmartVesselContainerInfoList().size() == 0) {
				System.out.println("Load PreStowage Error!\n");
				WriteTextLog.ContentToTxt("Load PreStowage Error!\n");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("Load PreStowage Error!\n");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;
			}
			// Each vessel container row becomes one SmartVesselContainer. vLocation must have at
			// least six characters and is cut into three two-character parts; for example "061282"
			// gives bay "06", row "12" and tier "82".
			for(SmartVesselContainerInfo preStowCntr : smartStowImportData.getSmartVesselContainerInfoList()) {
				SmartVesselContainer preStowVector = new SmartVesselContainer();
				// This 0 is replaced a few lines below by the input's weight id, which may be
				// null.
				preStowVector.setWeightId((long) 0);
				preStowVector.setBerthId(preStowCntr.getBerthId());
				preStowVector.setVoyageId(preStowCntr.getVoyageId());
				preStowVector.setHatchId(preStowCntr.getHatchId());
				preStowVector.setvLocation(preStowCntr.getvLocation());
				preStowVector.setBayID(preStowCntr.getvLocation().substring(0, 2));
				preStowVector.setRowID(preStowCntr.getvLocation().substring(2, 4));
				preStowVector.setTierID(preStowCntr.getvLocation().substring(4, 6));
				preStowVector.setyLocation(preStowCntr.getyLocation());
				preStowVector.setcSzCsizecd(preStowCntr.getcSzCsizecd());
				preStowVector.setcTypeCd(preStowCntr.getcTypeCd());
				preStowVector.setEffg(preStowCntr.getEffg());
				preStowVector.setRfcfg(preStowCntr.getRfcfg());
				preStowVector.setDtpDnggcd(preStowCntr.getDtpDnggcd());
				preStowVector.setIsHeight(preStowCntr.getIsHeight());
				preStowVector.setHeiCheightcd(preStowCntr.getHeiCheightcd());
				preStowVector.setDstPort(preStowCntr.getDstPort());
				preStowVector.setUnNo(preStowCntr.getUnNo());
				preStowVector.setOvlmtcd(preStowCntr.getOvlmtcd());
				preStowVector.setWeight(preStowCntr.getWeight());
				preStowVector.setWeightId(preStowCntr.getWeightId());
				preStowVector.setGroupId(preStowCntr.getGroupId());
				// A weight that is null, or whose text form is at most one character long, is
				// stored as 0.0. Such a row clears isPrestowagewithWeight[0] for the whole load,
				// not just for this row.
				if (preStowVector.getWeight() == null || preStowVector.getWeight().toString().length() <= 1) {
					preStowVector.setWeight(0.0);
					isPrestowagewithWeight[0] = false;
				}
				// A single row with a null or zero weight id is enough to clear
				// isPrestowagewithWeightId[0].
				if (preStowVector.getWeightId() == null || preStowVector.getWeightId() == 0l) {
					isPrestowagewithWeightId[0] = false;
				}
				preStowVector.setCraneNo(preStowCntr.getCraneNo());
				preStowVector.setCwpwkmovenum(preStowCntr.getCwpwkMoveNum());
				preStowVector.setLduldfg(preStowCntr.getLduldfg());
				preStowVector.setWorkflow(preStowCntr.getWorkflow());
				preStowVector.setThroughFlag(preStowCntr.getThroughFlag());
				preStowVector.setWorkStatus(preStowCntr.getWorkStatus());
				// Each of the four times is copied only when present, so a missing time keeps
				// whatever the new SmartVesselContainer starts with.
				if (preStowCntr.getManualPlanWorkStartTime() != null) {
					preStowVector.setManualPlanWorkStartTime(preStowCntr.getManualPlanWorkStartTime());
				}
				if (preStowCntr.getManualPlanWorkEndTime() != null) {
					preStowVector.setManualPlanWorkEndTime(preStowCntr.getManualPlanWorkEndTime());
				}
				if (preStowCntr.getWorkingStartTime() != null) {
					preStowVector.setWorkingStartTime(preStowCntr.getWorkingStartTime());
				}
				if (preStowCntr.getWorkingEndTime() != null) {
					preStowVector.setWorkingEndTime(preStowCntr.getWorkingEndTime());
				}
				preStowVector.setContainerWorkInterval(preStowCntr.getContainerWorkInterval());

				// Every copied slot starts with its stowed value at 0.
				preStowVector.setStowed(0);
				PSLvectorDandL.add(PSLvectorDandL.size(), preStowVector);
			}
		} catch (Exception e) {
			System.out.println("Error!");
			isError = true;
			e.printStackTrace();
		}
		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}

	/**
	 * @Description  载入码头箱子信息
	 */
	public boolean LoadContainer(SmartStowImportData smartStowImportData, List<SmartYardContainer> ContainerVector, List<SmartContainerGroup> YardContainerGroupVector,
								 Integer MAX_EVALUATION, List<LoggerInfo> loggerInfoVector) {
		// MAX_EVALUATION is copied unchanged into every container's evaluation, including when it
		// is null.
		boolean isError = false;
		try {
			// An empty yard container list returns false before any group lookup is done.
			if (smartStowImportData.getSmartYardContainerInfoList().size() == 0) {
				System.out.println("Load Container Error!\n");
				WriteTextLog.ContentToTxt("Load Container Error!\n");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("Load Container Error!\n");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;
			}
			// Containers are processed in input order. A container without a group is skipped but
			// still logged, and processing carries on to the next one.
			for (SmartYardContainerInfo yardCntr : smartStowImportData.getSmartYardContainerInfoList()) {
				SmartYardContainer yardCntrVector = new SmartYardContainer();
				yardCntrVector.setBerthId(yardCntr.getBerthId());
				yardCntrVector.setVoyageId(yardCntr.getVoyageId());
				yardCntrVector.setContainerId(yardCntr.getContainerId());
				yardCntrVector.setContainerNo(yardCntr.getContainerNo());
				yardCntrVector.setAreaNo(yardCntr.getAreaNo());
				// Uptiers starts at 0 for every container.
				yardCntrVector.setUptiers(0);
				yardCntrVector.setYlocation(yardCntr.getYlocation());
				// yLocation must have at least six characters. Bay is characters 2 and 3, row is
				// character 4 and tier is character 5, so "XY0712" gives bay "07", row "1" and
				// tier "2".
				yardCntrVector.setBayID(yardCntr.getYlocation().substring(2, 4));
				yardCntrVector.setRowID(yardCntr.getYlocation().substring(4, 5));
				yardCntrVector.setTierID(yardCntr.getYlocation().substring(5, 6));
				yardCntrVector.setCtypeCd(yardCntr.getCtypeCd());
				yardCntrVector.setCszCsizecd(yardCntr.getCszCsizecd());
				yardCntrVector.setDstPort(yardCntr.getDstPort());
				yardCntrVector.setWeight(yardCntr.getWeight());
				yardCntrVector.setDtpDnggcd(yardCntr.getDtpDnggcd());
				yardCntrVector.setRfcfg(yardCntr.getRfcfg());
				yardCntrVector.setStowagfg(yardCntr.getStowagfg());
				yardCntrVector.setEvaluation(MAX_EVALUATION);
				yardCntrVector.setHeiCheightcd(yardCntr.getHeiCheightcd());
				yardCntrVector.setUnNo(yardCntr.getUnNo());
				yardCntrVector.setWorkPlanCntNumber(yardCntr.getWorkPlanCntNumber());
				// The parent port starts equal to the destination port and becomes the parent of a
				// child port that the berth's port groups list, for the fallback lookup below.
				yardCntrVector.setParentPortCd(yardCntr.getDstPort());
				// Port groups are read straight from the input rather than from
				// LoadSmartPortGroupInfo's list. Every matching entry overwrites the last one, so
				// the final match sets the parent port. A null berth or destination port on the
				// container throws at the equals call.
				for (SmartPortGroupInfo spgInfo : smartStowImportData.getSmartPortGroupInfoList()) {
					if (yardCntr.getBerthId().equals(spgInfo.getBerthId()) && yardCntr.getDstPort().equals(spgInfo.getChildPortCd())) {
						yardCntrVector.setParentPortCd(spgInfo.getParentPortCd());
					}
				}
				yardCntrVector.setWokPlanCntIdList(yardCntr.getWokPlanCntIdList());

				// A throwaway group key built from the container is used only to search
				// YardContainerGroupVector. That list must already be filled, or every container
				// ends up without a group.
				SmartContainerGroup ycg = new SmartContainerGroup();
				ycg.setBerthId(yardCntr.getBerthId());
				ycg.setPortCd(yardCntr.getDstPort());
				ycg.setCszCsizecd(yardCntr.getCszCsizecd());
				ycg.setRfcfg(yardCntr.getRfcfg());
				ycg.setHeiCheightcd(yardCntr.getHeiCheightcd());
				ycg.setCtypeCd(yardCntr.getCtypeCd());
				ycg.setUnNo(yardCntr.getUnNo());
				// The search is tried with the destination port first and then with the parent
				// port. On a hit, findgroup runs a second time to fetch the same id. When no port
				// group applies, the parent port equals the destination port and the second search
				// repeats the first.
				if (findgroup(ycg, YardContainerGroupVector) != 0) {
					yardCntrVector.setGroupId(findgroup(ycg, YardContainerGroupVector));
				} else {
					ycg.setPortCd(yardCntrVector.getParentPortCd());
					if (findgroup(ycg, YardContainerGroupVector) != 0) {
						yardCntrVector.setGroupId(findgroup(ycg, YardContainerGroupVector));
					}
				}
				// 如果找到了group_id且group_id不为0
				if(yardCntrVector.getGroupId() != null && yardCntrVector.getGroupId() != 0){
					ContainerVector.add(ContainerVector.size(), yardCntrVector);
				}else {
					System.out.println("Can't find the groupId of container "+yardCntrVector.getContainerNo()+"\n");
					WriteTextLog.ContentToTxt("Can't find the groupId of container "+yardCntrVector.getContainerNo()+"\n");
					LoggerInfo log = new LoggerInfo();
					log.setBerthId(0l);
					log.setLogInfo("Can't find the groupId of container "+yardCntrVector.getContainerNo()+"\n");
					log.setLogType("error");
					loggerInfoVector.add(loggerInfoVector.size(), log);
				}
			}
		} catch (Exception e) {
			System.out.println("Error!");
			isError = true;
			e.printStackTrace();
		}
		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}

	/**
	 * @Description  载入containerGroup码头箱信息
	 */
	public boolean LoadSmartContainerGroupInfo(SmartStowImportData smartStowImportData, List<SmartContainerGroup> YardContainerGroupVector, List<LoggerInfo> loggerInfoVector) {
		boolean isError = false;
		try {
			// The group list is required, so without it LoadContainer would find no groups.
			if (smartStowImportData.getSmartContainerGroupInfoList().size() == 0) {
				System.out.println("Load SmartContainerGroupInfo Error!\n");
				WriteTextLog.ContentToTxt("Load SmartContainerGroupInfo Error!\n");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("Load SmartContainerGroupInfo Error!\n");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;
			}
			// Groups are appended in input order. That order decides which group findgroup returns
			// when several groups share the same key.
			for (SmartContainerGroupInfo smartContainerGroup : smartStowImportData.getSmartContainerGroupInfoList()) {
				SmartContainerGroup ycg = new SmartContainerGroup();
				ycg.setBerthId(smartContainerGroup.getBerthId());
				ycg.setGroupId(smartContainerGroup.getGroupId());
				ycg.setPortCd(smartContainerGroup.getPortCd());
				ycg.setCszCsizecd(smartContainerGroup.getCszCsizecd());
				ycg.setEffg(smartContainerGroup.getEffg());
				ycg.setRfcfg(smartContainerGroup.getRfcfg());
				ycg.setHeiCheightcd(smartContainerGroup.getHeiCheightcd());
				ycg.setCtypeCd(smartContainerGroup.getCtypeCd());
				ycg.setUnNo(smartContainerGroup.getUnNo());
				YardContainerGroupVector.add(YardContainerGroupVector.size(), ycg);
			}
		} catch (Exception e) {
			System.out.println("Error!");
			isError = true;
			e.printStackTrace();
		}
		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}

	/**
	 * @Description 载入箱区信息
	 */
	public boolean LoadContainerArea(SmartStowImportData smartStowImportData, Map<String, List<SmartAscStatusPlan>> ASCCollection,
                                     List<SmartContainerArea> ContainerAreaVector, Map<String, SmartContainerArea> SmartContainerAreaCollection,
									 List<SmartAreaDistance> SmartAreaDistanceVector, List<LoggerInfo> loggerInfoVector) {
		boolean isError = false;
		try {
			// The crane status list is checked and grouped first, because the area efficiency
			// totals below are summed from ASCCollection.
			if (smartStowImportData.getSmartAscStatusPlanInfoList().size() == 0) {
				System.out.println("Load SmartAscStatusPlanInfo Error!\n");
				WriteTextLog.ContentToTxt("Load SmartAscStatusPlanInfo Error!\n");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("Load SmartAscStatusPlanInfo Error!\n");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;
			}

			// Cranes are grouped by area number into ASCCollection. If the caller passes in a map
			// that already has entries, new cranes are appended to the existing lists.
			for (SmartAscStatusPlanInfo ascInfo : smartStowImportData.getSmartAscStatusPlanInfoList()) {
				SmartAscStatusPlan asc = new SmartAscStatusPlan();
				asc.setAreaNo(ascInfo.getAreaNo());
				asc.setAscNo(ascInfo.getAscNo());
				asc.setAscType(ascInfo.getAscType());
				asc.setAscStatus(ascInfo.getAscStatus());
				asc.setAscMoveStatus(ascInfo.getAscMoveStatus());
				asc.setAscSpeed(ascInfo.getAscSpeed());
				asc.setWorkEfficiency(ascInfo.getWorkEfficiency());
				asc.setSuggestWorkEfficiency(ascInfo.getSuggestWorkEfficiency());
				// Cranes loaded here carry an empty side type, so the NONCAN exclusion below never
				// removes them.
				asc.setSideType("");

				// The area's existing list is extended, and a new single-element list is created
				// the first time an area number is seen.
				if (ASCCollection.get(asc.getAreaNo()) != null) {
					ASCCollection.get(asc.getAreaNo()).add(ASCCollection.get(asc.getAreaNo()).size(), asc);
				} else {
					List<SmartAscStatusPlan> tempAsc = new ArrayList<>();
					tempAsc.add(asc);
					ASCCollection.put(asc.getAreaNo(), tempAsc);
				}
			}
			// An empty area list returns false after ASCCollection has already been filled.
			if (smartStowImportData.getSmartContainerAreaInfoInfoList().size() == 0) {
				System.out.println("Load ContainerArea Error!\n");
				WriteTextLog.ContentToTxt("Load ContainerArea Error!\n");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("Load ContainerArea Error!\n");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;
			}
			for (SmartContainerAreaInfoInfo caInfo : smartStowImportData.getSmartContainerAreaInfoInfoList()) {
				SmartContainerArea ca = new SmartContainerArea();
				ca.setAreaNo(caInfo.getAreaNo());
				ca.setBayNumber(caInfo.getBayNumber());
				ca.setTierNumber(caInfo.getTierNumber());
				ca.setRowNumber(caInfo.getRowNumber());
				ca.setAreaType(caInfo.getAreaType());
				// Dispatch work and work efficiency both start at 0. Efficiency is then built up
				// crane by crane, while the two dispatched-work values come straight from the
				// input.
				ca.setDispatchWork(0);
				ca.setPreDispatchedWork(caInfo.getPreDispatchedWork());
				ca.setDispatchedWork(caInfo.getDispatchedWork());

				ca.setWorkEfficiency(0);

				// Every area must have at least one crane in ASCCollection. Otherwise get returns
				// null, the loop throws, and the catch turns it into false.
				for (SmartAscStatusPlan SASP : ASCCollection.get(ca.getAreaNo())) {
					// A crane counts when its status is "Y", or failing that when its move status
					// is "Y". Otherwise it adds 0. For example, cranes of 30 (status Y), 25
					// (status N, move Y) and 40 (both N) give the area 55. A null status throws.
					int canworkEfficiency = 0;
					if (SASP.getAscStatus().equals("Y")) {
						canworkEfficiency = SASP.getWorkEfficiency();
					} else if (SASP.getAscMoveStatus().equals("Y")) {
						canworkEfficiency = SASP.getWorkEfficiency();
					}

					int workEfficiency = ca.getWorkEfficiency();
					// In a NONCAN area, a crane whose side type is "L" adds nothing. Every other
					// crane adds its counted efficiency.
					if (ca.getAreaType().equals("NONCAN") && SASP.getSideType().equals("L")) {
						workEfficiency += 0;
					} else {
						workEfficiency += canworkEfficiency;
					}
					ca.setWorkEfficiency(workEfficiency);
				}

				// Each area goes into both the list and the map. With a duplicate area number, the
				// list holds both entries while the map keeps only the later one.
				ContainerAreaVector.add(ContainerAreaVector.size(), ca);
				SmartContainerAreaCollection.put(ca.getAreaNo(), ca);
			}
			// Distances are required too, and they are checked only after all the areas are
			// already stored.
			if (smartStowImportData.getSmartAreaDistanceInfoInfoList().size() == 0) {
				System.out.println("Load ContainerAreaDistanceInfo Error!\n");
				WriteTextLog.ContentToTxt("Load ContainerAreaDistanceInfo Error!\n");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("Load ContainerAreaDistanceInfo Error!\n");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;
			}
			// Distance rows are copied as they come, with no check against the areas loaded above.
			for (SmartAreaDistanceInfoInfo sadInfo : smartStowImportData.getSmartAreaDistanceInfoInfoList()) {
				SmartAreaDistance sad = new SmartAreaDistance();
				sad.setAreaNo(sadInfo.getAreaNo());
				sad.setBayNo(sadInfo.getBayNo());
				sad.setBerthId(sadInfo.getBerthId());
				sad.setDistanceTime(sadInfo.getDistanceTime());
				SmartAreaDistanceVector.add(SmartAreaDistanceVector.size(), sad);
			}
		} catch (Exception e) {
			System.out.println("Error!");
			isError = true;
			e.printStackTrace();
		}
		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}

	/**
	 * @Description 载入场桥箱子作业时间信息
	 */
	public boolean LoadSmartCntrWorkTime(SmartStowImportData smartStowImportData, List<SmartCntrWorkTime> SmartCntrWorkTimeVector, List<LoggerInfo> loggerInfoVector) {
		boolean isError = false;
		try {
			// An empty work time list returns false.
			if (smartStowImportData.getSmartCntrWorkTimeInfoList().size() == 0) {
				System.out.println("Load SmartCntrWorkTimeInfo Error!\n");
				WriteTextLog.ContentToTxt("Load SmartCntrWorkTimeInfo Error!\n");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("Load SmartCntrWorkTimeInfo Error!\n");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;
			}
			// yLocation is sliced the same way as in LoadContainer, so it must have at least six
			// characters. Bay is characters 2 and 3, row is 4 and tier is 5.
			for (SmartCntrWorkTimeInfo cwtInfo : smartStowImportData.getSmartCntrWorkTimeInfoList()) {
				SmartCntrWorkTime cwt = new SmartCntrWorkTime();
				cwt.setContainerNo(cwtInfo.getContainerNo());
				cwt.setAscWorkCntrTime(cwtInfo.getAscWorkCntrTime());
				cwt.setYlocation(cwtInfo.getYlocation());
				cwt.setRowID(cwtInfo.getYlocation().substring(4, 5));
				cwt.setTierID(cwtInfo.getYlocation().substring(5, 6));
				cwt.setBayID(cwtInfo.getYlocation().substring(2, 4));
				SmartCntrWorkTimeVector.add(SmartCntrWorkTimeVector.size(), cwt);
			}
		} catch (Exception e) {
			System.out.println("Error!");
			isError = true;
			e.printStackTrace();
		}
		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}

	/**
	 * @Description 载入冲箱的子母箱关系信息
	 */
	public boolean LoadSmartPortGroupInfo(SmartStowImportData smartStowImportData, List<SmartPortGroup> SmartPortGroupInfoVector, List<LoggerInfo> loggerInfoVector) {
		boolean isError = false;
		try {
			// There is no empty check here. An empty input gives true with nothing added, and
			// loggerInfoVector is never written.
			for (SmartPortGroupInfo spgInfo : smartStowImportData.getSmartPortGroupInfoList()) {
				SmartPortGroup spg = new SmartPortGroup();
				spg.setParentPortCd(spgInfo.getParentPortCd());
				spg.setChildPortCd(spgInfo.getChildPortCd());
				spg.setBerthId(spgInfo.getBerthId());
				spg.setVoyageId(spgInfo.getVoyageId());
				SmartPortGroupInfoVector.add(SmartPortGroupInfoVector.size(), spg);
			}
		} catch (Exception e) {
			System.out.println("Error!");
			isError = true;
			e.printStackTrace();
		}
		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}

	/**
	 * @Description 载入船期信息
	 */
	public boolean LoadSmartScheduleIdInfo(SmartStowImportData smartStowImportData, List<SmartScheduleId> SmartScheduleIdVector, List<LoggerInfo> loggerInfoVector) {
		boolean isError = false;
		try {
			// An empty schedule list returns false.
			if (smartStowImportData.getSmartScheduleIdInfoList().size() == 0) {
				System.out.println("Load SmartScheduleIdInfo Error!\n");
				WriteTextLog.ContentToTxt("Load SmartScheduleIdInfo Error!\n");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("Load SmartScheduleIdInfo Error!\n");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;
			}
			// Schedule rows are copied field by field in input order, with no validation.
			for (SmartScheduleIdInfo ssiInfo : smartStowImportData.getSmartScheduleIdInfoList()) {
				SmartScheduleId ssi = new SmartScheduleId();
				ssi.setBerthId(ssiInfo.getBerthId());
				ssi.setVesselType(ssiInfo.getVesselType());
				ssi.setVesselCode(ssiInfo.getVesselCode());
				ssi.setPlanBeginWorkTime(ssiInfo.getPlanBeginWorkTime());
				ssi.setPlanEndWorkTime(ssiInfo.getPlanEndWorkTime());
				ssi.setPlanStartPst(ssiInfo.getPlanStartPst());
				ssi.setPlanEndPst(ssiInfo.getPlanEndPst());
				ssi.setPlanBerthDirect(ssiInfo.getPlanBerthDirect());
				ssi.setMaintainCwp(ssiInfo.getMaintainCwp());
				SmartScheduleIdVector.add(SmartScheduleIdVector.size(), ssi);
			}
		} catch (Exception e) {
			System.out.println("Error!");
			isError = true;
			e.printStackTrace();
		}
		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}

	/**
	 * @Description 大船板重配置信息
	 */
	public boolean LoadSmartVesselTierWeightInfo(SmartStowImportData smartStowImportData, List<SmartVesselTierWeight> SmartVesselTierWeightVector, List<LoggerInfo> loggerInfoVector) {
		boolean isError = false;
		try {
			// Like the port groups, tier weights may be empty; only a null list or a throwing
			// getter makes this return false.
			for (SmartVesselTierWeightInfo svtwInfo : smartStowImportData.getSmartVesselTierWeightInfoList()) {
				SmartVesselTierWeight svtw = new SmartVesselTierWeight();
				svtw.setBerthId(svtwInfo.getBerthId());
				svtw.setHatchId(svtwInfo.getHatchId());
				svtw.setBayId(svtwInfo.getBayId());
				svtw.setHtdkfg(svtwInfo.getHtdkfg());
				svtw.setStartTierNo(svtwInfo.getStartTierNo());
				svtw.setEndTierNo(svtwInfo.getEndTierNo());
				svtw.setStartWeight(svtwInfo.getStartWeight());
				svtw.setEndWeight(svtwInfo.getEndWeight());
				svtw.setHeavyPressLight(svtwInfo.getHeavyPressLight());
				SmartVesselTierWeightVector.add(SmartVesselTierWeightVector.size(), svtw);
			}
		} catch (Exception e) {
			System.out.println("Error!");
			isError = true;
			e.printStackTrace();
		}
		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}

	/**
	 * @Description 载入船静态信息（从船中提取）
	 */
	public boolean LoadSmartVpsVslstructureInfo(SmartStowImportData smartStowImportData, List<SmartVpsVslHatchs> SmartVpsVslHatchsVector,
												List<SmartVpsVslBays> SmartVpsVslBaysVector, List<SmartVpsVslRows> SmartVpsVslRowsVector,
												List<SmartVpsVslLocations> SmartVpsVslLocationsVector, List<LoggerInfo> loggerInfoVector) {
		boolean isError = false;
		try {
			// Hatches and bays are optional and are appended before the row check. A false caused
			// by empty rows therefore still leaves them in their lists.
			for (SmartVpsVslHatchsInfo svvhInfo : smartStowImportData.getSmartVpsVslHatchsInfoList()) {
				SmartVpsVslHatchs svvh = new SmartVpsVslHatchs();
				svvh.setHatchId(svvhInfo.getHatchId());
				svvh.setVesselCode(svvhInfo.getVesselCode());
				svvh.setHatchNo(svvhInfo.getHatchNo());
				svvh.setHatchSeq(svvhInfo.getHatchSeq());
				svvh.setHatchLength(svvhInfo.getHatchLength());
				svvh.setHatchPosition(svvhInfo.getHatchPosition());
				svvh.setHatchWidth(svvhInfo.getHatchWidth());
				SmartVpsVslHatchsVector.add(SmartVpsVslHatchsVector.size(), svvh);
			}
			for (SmartVpsVslBaysInfo svvbInfo : smartStowImportData.getSmartVpsVslBaysInfoList()) {
				SmartVpsVslBays svvb = new SmartVpsVslBays();
				svvb.setHatchId(svvbInfo.getHatchId());
				svvb.setVesselCode(svvbInfo.getVesselCode());
				svvb.setBayId(svvbInfo.getBayId());
				svvb.setBayNo(svvbInfo.getBayNo());
				svvb.setDeckOrHatch(svvbInfo.getDeckOrHatch());
				SmartVpsVslBaysVector.add(SmartVpsVslBaysVector.size(), svvb);
			}
			// Rows are the only structure list that must be non-empty.
			if (smartStowImportData.getSmartVpsVslRowsInfoList().size() == 0) {
				System.out.println("Load SmartVpsVslRowsInfo Error!\n");
				WriteTextLog.ContentToTxt("Load SmartVpsVslRowsInfo Error!\n");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("Load SmartVpsVslRowsInfo Error!\n");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;

			}
			for (SmartVpsVslRowsInfo svvrInfo : smartStowImportData.getSmartVpsVslRowsInfoList()) {
				SmartVpsVslRows svvr = new SmartVpsVslRows();
				svvr.setBayId(svvrInfo.getBayId());
				svvr.setVesselCode(svvrInfo.getVesselCode());
				svvr.setRowSeq(svvrInfo.getRowSeq());
				svvr.setRowNo(svvrInfo.getRowNo());
				svvr.setMaxWeight40(svvrInfo.getMaxWeight40());
				svvr.setMaxWeight20(svvrInfo.getMaxWeight20());
				SmartVpsVslRowsVector.add(SmartVpsVslRowsVector.size(), svvr);
			}
			// Locations may be empty, which still gives true.
			for (SmartVpsVslLocationsInfo svvlInfo : smartStowImportData.getSmartVpsVslLocationsInfoList()) {
				SmartVpsVslLocations svvl = new SmartVpsVslLocations();
				svvl.setLocation(svvlInfo.getLocation());
				svvl.setVesselCode(svvlInfo.getVesselCode());
				svvl.setBayId(svvlInfo.getBayId());
				svvl.setSize(svvlInfo.getSize());
				svvl.setRffg(svvlInfo.getRffg());
				svvl.setBstructionLeft(svvlInfo.getBstructionLeft());
				svvl.setBstructionRight(svvlInfo.getBstructionRight());
				svvl.setRfPoint(svvlInfo.getRfPoint());
				SmartVpsVslLocationsVector.add(SmartVpsVslLocationsVector.size(), svvl);
			}
		} catch (Exception e) {
			System.out.println("Error!");
			isError = true;
			e.printStackTrace();
		}

		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}

	/**
	 * @Description 箱子重量组信息
	 */
	public boolean LoadSmartWeightGroupInfo(SmartStowImportData smartStowImportData, List<SmartWeightGroup> SmartWeightGroupVector, List<LoggerInfo> loggerInfoVector) {
		boolean isError = false;
		try {
			// An empty weight group list returns false.
			if (smartStowImportData.getSmartWeightGroupInfoList().size() == 0) {
				System.out.println("Load SmartWeightGroupInfo Error!\n");
				WriteTextLog.ContentToTxt("Load SmartWeightGroupInfo Error!\n");
				LoggerInfo log = new LoggerInfo();
				log.setBerthId(0l);
				log.setLogInfo("Load SmartWeightGroupInfo Error!\n");
				log.setLogType("error");
				loggerInfoVector.add(loggerInfoVector.size(), log);
				return false;
			}
			// Each weight group keeps its berth, id and weight range exactly as given, with no
			// check that the minimum is at most the maximum.
			for (SmartWeightGroupInfo smartWeightGroup : smartStowImportData.getSmartWeightGroupInfoList()) {
				SmartWeightGroup swg = new SmartWeightGroup();
				swg.setBerthId(smartWeightGroup.getBerthId());
				swg.setWeightId(smartWeightGroup.getWeightId());
				swg.setMinWeight(smartWeightGroup.getMinWeight());
				swg.setMaxWeight(smartWeightGroup.getMaxWeight());
				SmartWeightGroupVector.add(SmartWeightGroupVector.size(), swg);
			}
		} catch (Exception e) {
			System.out.println("Error!");
			isError = true;
			e.printStackTrace();
		}
		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}

	/**
	 * @Description 场桥工作计划信息
	 */
	public boolean LoadSmartYardPlanInfo(SmartStowImportData smartStowImportData, List<SmartYardPlan> SmartYardPlanVector, List<LoggerInfo> loggerInfoVector) {
		// isError is never set, so this method prints "true" and returns true for any input
		// without changing the list.
		boolean isError = false;
		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}

	/**
	 * @Description 港机维护计划信息
	 */
	public boolean LoadSmartAscMaintainPlanInfo(SmartStowImportData smartStowImportData, List<SmartAscMaintainPlan> SmartAscMaintainPlanVector, List<LoggerInfo> loggerInfoVector) {
		// As with the yard plan, this method returns true without reading the input or touching
		// the list.
		boolean isError = false;
		if (isError) {
			System.out.println("false!");
			return false;
		}
		System.out.println("true ");
		return true;
	}
}
