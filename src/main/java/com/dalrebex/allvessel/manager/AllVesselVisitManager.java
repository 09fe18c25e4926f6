/*
 * Runs the CWP computation for every vessel in an import batch, with three entry points: plan
 * stage, work-stage re-planning, and a run that only builds workflow and work order. Each entry
 * point first turns the schedule records into VesselVisit objects keyed by berth id inside an
 * AllVesselVisit. It then fills in each visit's details and vessel structure through one
 * VesselVisitManager and runs the per-vessel processing. Later steps find vessels only through the
 * berth ids registered in the schedule step, so that step must run first. A failure for one berth
 * is logged and skipped so the other vessels still proceed, and at the end the shared logger's
 * error and info text is written into the results.
 */
package com.dalrebex.allvessel.manager;

import com.dalrebex.entity.CWPSchedule;
import com.dalrebex.entity.MOVessel;
import com.dalrebex.log.CWPLogger;
import com.dalrebex.log.CWPLoggerFactory;
import com.dalrebex.utils.BeanCopy;
import com.dalrebex.utils.Validator;
import com.shbtos.biz.smart.cwp.pojo.SmartScheduleIdInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartCwpImportData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartCwpResults;

import java.util.Set;

/**
 * 系统的核心管理类，所有经过标准业务对象给CWP算法传入的数据，都需要经过该类的初始化，
 * 将数据转换成相应的内部对象，通过相应的内部对象进行实际的算法过程	
 */
public class AllVesselVisitManager {
	/**
	 * One logger, obtained when the manager is created, collects the messages from all methods;
	 * the entry points copy its text into the results.
	 */
	private CWPLogger cwpLogger = CWPLoggerFactory.getCWPLogger();
	
	/**
	 * 获取船期信息
	 * @param allVesselVisit
	 */
	public void parseCWPSchedule(AllVesselVisit allVesselVisit, SmartCwpImportData smartCwpImportData, SmartCwpResults smartCwpResults) {
		//Part1:逐个船期信息按照berthId分组处理，构造allVesselVisit内部对象
		//校验航次信息不为空
		Validator.listNotEmpty("航次信息", smartCwpImportData.getSmartScheduleIdInfoList());
		// Each schedule record is handled on its own, so a bad record only drops that vessel and
		// the loop goes on to the next one.
		for(SmartScheduleIdInfo smartScheduleIdInfo : smartCwpImportData.getSmartScheduleIdInfoList()) {
			Long berthId = smartScheduleIdInfo.getBerthId();
			try {
				String vesselCode = smartScheduleIdInfo.getVesselCode();
				// Any berthing direction other than "L" maps to the right side; for example, both
				// "R" and "X" give VES_BER_DIRECT_R. A null direction throws here and is caught
				// below, which skips that record.
				String planBerthDirect = smartScheduleIdInfo.getPlanBerthDirect().equals("L") ? "VES_BER_DIRECT_L" : "VES_BER_DIRECT_R";
				String vesselType = smartScheduleIdInfo.getVesselType();
				// Only "BAR" gives the barge type; every other value, including an empty string,
				// becomes VESSEL_TYPE_FCS.
				vesselType = vesselType.equals("BAR") ? "VESSEL_TYPE_BAR" : "VESSEL_TYPE_FCS";
				//输出船舶基本信息
				cwpLogger.logInfo("船舶船舶代码为: " + vesselCode);
				cwpLogger.logInfo("船舶停靠方向为: " + planBerthDirect);
				cwpLogger.logInfo("船舶类型为: " + vesselType);
	
				//构造船期对象
				VesselVisit vesselVisit = new VesselVisit(berthId, vesselCode, planBerthDirect, vesselType, smartCwpResults);
				// The visit is registered before the schedule is copied, so it stays in
				// allVesselVisit even if the copy below throws.
				allVesselVisit.addVesselVisit(vesselVisit);
				//构造cwpSchedule元数据对象
				CWPSchedule cwpSchedule = new CWPSchedule(berthId);
				// The reference is replaced with whatever copyBean returns, cast back to
				// CWPSchedule, and it starts from an object that already holds the berth id.
				cwpSchedule = (CWPSchedule) BeanCopy.copyBean(smartScheduleIdInfo, cwpSchedule); 
				vesselVisit.setCwpSchedule(cwpSchedule);
				//构造船期信息对象
				allVesselVisit.addCWPSchedule(cwpSchedule);
			}
			catch (Exception e) {
				// The berth id was read before the try block, so it is available for this message
				// even when a later step failed.
				cwpLogger.logError("船舶(berthId:" + berthId + ")创建船期信息过程中发生异常！");
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * 获取船舶访问详细信息
	 * @param allVesselVisit
	 */
	public void parseVesselVisit(AllVesselVisit allVesselVisit, VesselVisitManager vesselVisitManager, SmartCwpImportData smartCwpImportData, String workFlow) {
		// This iterates only over berth ids added by parseCWPSchedule, so vessels whose schedule
		// step failed never reach this point.
		Set<Long> berthIdSet = allVesselVisit.getAllBerthIds();
		for(Long berthId : berthIdSet) {
			try {
				VesselVisit vesselVisit = allVesselVisit.getVesselVisitByBerthId(berthId);
				// The workFlow argument is passed through unchanged: plan and work runs pass null,
				// and the workflow-only run passes "workFlow".
				vesselVisitManager.buildVesselVisit(vesselVisit, smartCwpImportData, workFlow);
				allVesselVisit.addVesselVisit(vesselVisit);
	 		}
			catch (Exception e) {
				cwpLogger.logError("船舶(berthId:" + berthId + ")创建船舶访问详细信息过程中发生异常！");
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获取船舶结构
	 * @param allVesselVisit
	 */
	public void parseMOVessel(AllVesselVisit allVesselVisit, VesselVisitManager vesselVisitManager, SmartCwpImportData smartCwpImportData) {
		Set<Long> berthIdSet = allVesselVisit.getAllBerthIds();
		for(Long berthId : berthIdSet) {
			try {
				VesselVisit vesselVisit = allVesselVisit.getVesselVisitByBerthId(berthId);
				// The structure is built from the visit that was already filled in by
				// parseVesselVisit, so the two parse steps run in that order.
				MOVessel moVessel = vesselVisitManager.buildMOVessel(vesselVisit, smartCwpImportData);
				vesselVisit.setMOVessel(moVessel);
				allVesselVisit.addVesselVisit(vesselVisit);
	 		}
			catch (Exception e) { 
				cwpLogger.logError("船舶(berthId:" + berthId + ")创建船舶结构过程中发生异常！");
				e.printStackTrace();
			}
		}
	}

	/**
	 * 进行船舶装卸船CWP计算，包括作业工艺和CWP算法
	 * @param allVesselVisit
	 */
	public void doCwp(AllVesselVisit allVesselVisit, VesselVisitManager vesselVisitManager, String planOrWork) {
		Set<Long> berthIdSet = allVesselVisit.getAllBerthIds();
		for(Long berthId : berthIdSet) {
			try {
				VesselVisit vesselVisit = allVesselVisit.getVesselVisitByBerthId(berthId);
				// Any value other than "DO_PLAN_CWP" is treated as a work-stage run.
				planOrWork = planOrWork.equals("DO_PLAN_CWP") ? "DO_PLAN_CWP" : "DO_WORK_CWP";
				vesselVisit.setDoPlanOrWork(planOrWork);
				// The workflow is processed before the CWP algorithm for the same visit, and both
				// run on the visit stored under that berth id.
				vesselVisitManager.processWorkFlow(vesselVisit);
				vesselVisitManager.processCWP(vesselVisit);
	 		}
	 		catch (Exception e) {
	 			cwpLogger.logError("船舶(berthId:" + berthId + ")调用CWP算法过程中发生异常！");
				e.printStackTrace();
			}
		}
	}

	/**
	 * CWP算法计算主函数(计划阶段调用)
	 */
	public AllVesselVisit doPlanCwp(SmartCwpImportData smartCwpImportData, SmartCwpResults smartCwpResults) {
		// This stays null if an exception is thrown before the container object is created, and
		// null is then returned to the caller.
		AllVesselVisit allVesselVisit = null;
		try {
			//给算法版本号赋值，并输出版本号
			smartCwpResults.getSmartReMessageInfo().setCwpVersion("CWP2.2.18.7.18");
			cwpLogger.logInfo("当前运行的CWP算法版本号为: " + smartCwpResults.getSmartReMessageInfo().getVersion());
			cwpLogger.logInfo("船舶计划阶段调用CWP算法");

			//Part1:逐个船期信息按照berthId分组处理，构造allVesselVisit内部对象
			allVesselVisit = new AllVesselVisit();
			// If the schedule list is empty, the validator at the start of parseCWPSchedule
			// decides the outcome, and any exception it throws lands in the catch below.
			parseCWPSchedule(allVesselVisit, smartCwpImportData, smartCwpResults);

			//Part2: 逐个船舶的访问详细信息构造：parseVesselVisit
			//Part3: 逐个船舶结构构造：parseMOVessel
			//Part4: 计算CWP
			ImportDataAnalyzer importDataAnalyzer = new ImportDataAnalyzer();
			VesselVisitManager vesselVisitManager = new VesselVisitManager();
			parseVesselVisit(allVesselVisit, vesselVisitManager, smartCwpImportData, null);
			parseMOVessel(allVesselVisit, vesselVisitManager, smartCwpImportData);
			doCwp(allVesselVisit, vesselVisitManager, "DO_PLAN_CWP");
		}
		catch(Exception e) {
			cwpLogger.logError("船舶计划阶段调用CWP算法，算法执行过程中发生异常！");
			e.printStackTrace(); 
		}
		
		// This runs whether or not the try block succeeded, so the caller always receives the
		// collected error and execution logs.
		smartCwpResults.getSmartReMessageInfo().setErrorLog(cwpLogger.getError());
		smartCwpResults.getSmartReMessageInfo().setExecuteLog(cwpLogger.getInfo());
		// The factory is cleared only after both logs have been copied into the results.
		CWPLoggerFactory.clear();
		
		return allVesselVisit;
	}
	
	/**
	 * CWP重排算法计算主函数(作业阶段调用)
	 */
	public AllVesselVisit doWorkCwp(SmartCwpImportData smartCwpImportData, SmartCwpResults smartCwpResults) {
		AllVesselVisit allVesselVisit = null;
		try {
			//给算法版本号赋值，并输出版本号
			smartCwpResults.getSmartReMessageInfo().setCwpVersion("CWP2.2.18.7.18");
			cwpLogger.logInfo("当前运行的CWP算法版本号为: " + smartCwpResults.getSmartReMessageInfo().getVersion());
			cwpLogger.logInfo("船舶作业阶段调用CWP重排算法");

			//Part1:逐个船期信息按照berthId分组处理，构造allVesselVisit内部对象
			allVesselVisit = new AllVesselVisit();
			parseCWPSchedule(allVesselVisit, smartCwpImportData, smartCwpResults);

			//Part2: 解析船舶箱子信息
			ImportDataAnalyzer importDataAnalyzer = new ImportDataAnalyzer();
			// Container data is analysed after the visits exist and before their details are
			// built, which is the only ordering difference from the plan stage.
			importDataAnalyzer.analyzeVesselContainer(allVesselVisit, smartCwpImportData);

			//Part3: 逐个船舶的访问详细信息构造：parseVesselVisit
			//Part4: 逐个船舶结构构造：parseMOVessel
			VesselVisitManager vesselVisitManager = new VesselVisitManager();
			parseVesselVisit(allVesselVisit, vesselVisitManager, smartCwpImportData, null);
			parseMOVessel(allVesselVisit, vesselVisitManager, smartCwpImportData);

			//Part5: 计算CWP，包括作业工艺和CWP算法
			doCwp(allVesselVisit, vesselVisitManager, "DO_WORK_CWP");
		}
		catch(Exception e) {
			cwpLogger.logError("船舶作业阶段调用CWP重排算法，算法执行过程中发生异常！");
			e.printStackTrace(); 
		}

		smartCwpResults.getSmartReMessageInfo().setErrorLog(cwpLogger.getError());
		smartCwpResults.getSmartReMessageInfo().setExecuteLog(cwpLogger.getInfo());
		CWPLoggerFactory.clear();

		return allVesselVisit;
	}

	/**
	 * CWP算法计算主函数：单独生成作业工艺和作业顺序
	 */
	public AllVesselVisit doWorkFlowAndOrder(SmartCwpImportData smartCwpImportData, SmartCwpResults smartCwpResults) {
		AllVesselVisit allVesselVisit = null;
		try {
			//给算法版本号赋值，并输出版本号
			smartCwpResults.getSmartReMessageInfo().setCwpVersion("CWP2.2.18.7.18");
			cwpLogger.logInfo("当前运行的CWP算法版本号为: " + smartCwpResults.getSmartReMessageInfo().getVersion());
			cwpLogger.logInfo("船舶计划阶段调用单独生成作业工艺和作业顺序算法");

			//Part1:逐个船期信息按照berthId分组处理，构造allVesselVisit内部对象
			allVesselVisit = new AllVesselVisit();
			parseCWPSchedule(allVesselVisit, smartCwpImportData, smartCwpResults);

			//Part2:逐个船舶的访问详细信息构造：parseVesselVisit
			//Part3:逐个船舶结构构造：parseMOVessel
			VesselVisitManager vesselVisitManager = new VesselVisitManager();
			// Passing "workFlow" instead of null tells buildVesselVisit that this is the
			// workflow-only run.
			parseVesselVisit(allVesselVisit, vesselVisitManager, smartCwpImportData, "workFlow");
			parseMOVessel(allVesselVisit, vesselVisitManager, smartCwpImportData);

			//Part4: 生成作业工艺和作业顺序
			Set<Long> berthIdSet = allVesselVisit.getAllBerthIds();
			for(Long berthId : berthIdSet) {
				try {
					VesselVisit vesselVisit = allVesselVisit.getVesselVisitByBerthId(berthId);
					// For each berth, the order is: workflow, then work order, then the result
					// built from both. Unlike doCwp, the CWP algorithm itself is not called.
					vesselVisitManager.processWorkFlow(vesselVisit);
					vesselVisitManager.processOrder(vesselVisit);
					vesselVisitManager.generateWorkFlowAndOrderResult(vesselVisit);
		 		}
				catch (Exception e) {
					cwpLogger.logError("船舶(berthId:" + berthId + ")调用单独生成作业工艺和作业顺序算法过程中发生异常！");
					e.printStackTrace();
					continue;
				}
			}
		}
		catch(Exception e) {
			cwpLogger.logError("船舶计划阶段调用单独生成作业工艺和作业顺序算法，算法执行过程中发生异常！");
			e.printStackTrace(); 
		}
		
		smartCwpResults.getSmartReMessageInfo().setErrorLog(cwpLogger.getError());
		smartCwpResults.getSmartReMessageInfo().setExecuteLog(cwpLogger.getInfo());
		CWPLoggerFactory.clear();
		
		return allVesselVisit;
	}

}
