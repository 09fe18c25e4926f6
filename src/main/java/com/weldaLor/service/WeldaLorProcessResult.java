/*
 * Converts the stowage algorithm's in-memory results into the caller's result objects by appending
 * to the lists and message holder already inside the passed results object. MakeWeightResult
 * copies vessel containers and weight groups field by field. WeldaLorResult joins each pre-stowage
 * slot with the container-to-yard map, the yard container list and the CWP blocks to build one
 * stowage row per slot. Both methods then route log entries by type into execute, error or warn
 * logs per berth. Any exception is caught and printed, and the method returns false, but rows
 * appended before the failure stay in the output lists.
 */
package com.weldaLor.service;

import com.weldaLor.pojo.CwpBlockInfo;
import com.weldaLor.pojo.LoggerInfo;
import com.weldaLor.pojo.Results.SmartMakeWeightResults;
import com.weldaLor.pojo.SmartVesselContainer;
import com.weldaLor.pojo.SmartWeightGroup;
import com.weldaLor.pojo.SmartYardContainer;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartWeightGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeldaLorInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReMessageInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartStowResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WeldaLorProcessResult {

	/**
	 * Returns true only when no exception escapes. If the results object holds a null list, the
	 * first append throws and the method returns false.
	 */
	public boolean MakeWeightResult(List<SmartVesselContainer> PSLOnlyLVector, 
			List<SmartWeightGroup> SmartWeightGroupVector,List<LoggerInfo> loggerInfoVector, 
			SmartMakeWeightResults smartMakeWeightResults){
	    boolean isError = false;
 
		try {
			StringBuffer errorInfo = new StringBuffer();
			// The output lists and message holder are taken from the results object and filled in
			// place; nothing new is attached to it.
			List<SmartVesselContainerInfo> smartReMakeWeightList = smartMakeWeightResults.getSmartReMakeWeightInfos();
			List<SmartWeightGroupInfo> smartReWeightGroupList = smartMakeWeightResults.getSmartReWeightGroupInfos();
			SmartReMessageInfo smartReMessageInfo = smartMakeWeightResults.getSmartReMessageInfo();
			// Produces one output record per input container, in input order. Because the copy is
			// field by field, a field added to both types needs its own line here.
			for (SmartVesselContainer PSLOnlyLEntry : PSLOnlyLVector) {
				SmartVesselContainerInfo vesselCntr = new SmartVesselContainerInfo();
				vesselCntr.setBerthId(PSLOnlyLEntry.getBerthId());
				vesselCntr.setVoyageId(PSLOnlyLEntry.getVoyageId());
				vesselCntr.setHatchId(PSLOnlyLEntry.getHatchId());
				vesselCntr.setvLocation(PSLOnlyLEntry.getvLocation());
				vesselCntr.setyLocation(PSLOnlyLEntry.getyLocation());
				vesselCntr.setcSzCsizecd(PSLOnlyLEntry.getcSzCsizecd());
				vesselCntr.setcTypeCd(PSLOnlyLEntry.getcTypeCd());
				vesselCntr.setEffg(PSLOnlyLEntry.getEffg());
				vesselCntr.setRfcfg(PSLOnlyLEntry.getRfcfg());
				vesselCntr.setDtpDnggcd(PSLOnlyLEntry.getDtpDnggcd());
				vesselCntr.setIsHeight(PSLOnlyLEntry.getIsHeight());
				vesselCntr.setHeiCheightcd(PSLOnlyLEntry.getHeiCheightcd());
				vesselCntr.setDstPort(PSLOnlyLEntry.getDstPort());
				vesselCntr.setWeight(PSLOnlyLEntry.getWeight());
				vesselCntr.setWeightId(PSLOnlyLEntry.getWeightId());
				vesselCntr.setGroupId(PSLOnlyLEntry.getGroupId());
                vesselCntr.setUnNo(PSLOnlyLEntry.getUnNo());
                vesselCntr.setIsHeight(PSLOnlyLEntry.getIsHeight());
                vesselCntr.setOvlmtcd(PSLOnlyLEntry.getOvlmtcd());
                vesselCntr.setCraneNo(PSLOnlyLEntry.getCraneNo());
                vesselCntr.setCwpwkMoveNum(PSLOnlyLEntry.getCwpwkmovenum());
                vesselCntr.setLduldfg(PSLOnlyLEntry.getLduldfg());
                vesselCntr.setWorkflow(PSLOnlyLEntry.getWorkflow());
				vesselCntr.setThroughFlag(PSLOnlyLEntry.getThroughFlag());
				vesselCntr.setWorkStatus(PSLOnlyLEntry.getWorkStatus());
				vesselCntr.setManualPlanWorkStartTime(PSLOnlyLEntry.getManualPlanWorkStartTime());
				vesselCntr.setManualPlanWorkEndTime(PSLOnlyLEntry.getManualPlanWorkEndTime());
				vesselCntr.setWorkingStartTime(PSLOnlyLEntry.getWorkingStartTime());
				vesselCntr.setWorkingEndTime(PSLOnlyLEntry.getWorkingEndTime());
				vesselCntr.setContainerWorkInterval(PSLOnlyLEntry.getContainerWorkInterval());
				// Adding at size() appends to the end, so any entries already in the list stay
				// ahead of these.
				smartReMakeWeightList.add(smartReMakeWeightList.size(), vesselCntr);
			}
			// Weight groups are copied the same way, carrying over only the berth, the weight ID
			// and the min/max weight bounds.
			for (SmartWeightGroup WeightGroupEntry : SmartWeightGroupVector) {
				SmartWeightGroupInfo weightGroup = new SmartWeightGroupInfo();
				weightGroup.setBerthId(WeightGroupEntry.getBerthId());
				weightGroup.setWeightId(WeightGroupEntry.getWeightId());
				weightGroup.setMinWeight(WeightGroupEntry.getMinWeight());
				weightGroup.setMaxWeight(WeightGroupEntry.getMaxWeight());
				smartReWeightGroupList.add(smartReWeightGroupList.size(), weightGroup);
			}

			// Routing matches the exact, case-sensitive type: "info" goes to the execute log, and
			// "error" and "warn" go to their own logs, each under the entry's berth ID. A null
			// type or another spelling such as "INFO" reaches the else branch and is only printed,
			// not stored.
			for (LoggerInfo loggerInfo:loggerInfoVector){
				if ("info".equals(loggerInfo.getLogType())){
					smartReMessageInfo.putExecuteLog(loggerInfo.getBerthId(), loggerInfo.getLogInfo());
				}else if ("error".equals(loggerInfo.getLogType())){
					smartReMessageInfo.putErrorLog(loggerInfo.getBerthId(), loggerInfo.getLogInfo());
				}else if ("warn".equals(loggerInfo.getLogType())){
					smartReMessageInfo.putWarnLog(loggerInfo.getBerthId(), loggerInfo.getLogInfo());
				}else{
					errorInfo.append("配载算法返回的结果中，日志执行类型不匹配（info|error|warn）！");
					System.out.println("配载算法返回的结果中，日志执行类型不匹配（info|error|warn）！");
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
		}else{
		    System.out.println("true ");
		    return true;
		}
	}
	
	
	/**
	 * Builds one SmartReWeldaLorInfo per entry of finalPreStowageLocationCollection, keyed by
	 * vessel location. The output order follows the map's iteration order.
	 */
	public boolean WeldaLorResult(Map<String, SmartVesselContainer> finalPreStowageLocationCollection, 
			Map<Long,String> containerMap, List<SmartYardContainer> ContainerVector, 
			List<CwpBlockInfo> CWPBlockCollection, List<LoggerInfo> loggerInfoVector, 
		    SmartStowResults smartStowResults){
		
		boolean isError = false;
		try{
			StringBuffer errorInfo = new StringBuffer();
			Map<Long, List<SmartReWeldaLorInfo>> SmartReWeldaLorInfoSet = new HashMap<Long, List<SmartReWeldaLorInfo>>();
			List<SmartReWeldaLorInfo> smartReWeldaLorInfoList = smartStowResults.getSmartReWeldaLorInfos();
			SmartReMessageInfo smartReMessageInfo = smartStowResults.getSmartReMessageInfo();
			
			Iterator<Map.Entry<String, SmartVesselContainer>> iters = finalPreStowageLocationCollection.entrySet().iterator();
			while(iters.hasNext()){
				
				Map.Entry<String, SmartVesselContainer> entry = iters.next();
				boolean ifstowed=true;
				String vesselLoc = entry.getKey();
				long berthId = entry.getValue().getBerthId();
				// Null for an unstowed slot; the null check below marks it unstowed.
				Long containerID = entry.getValue().getContainerID();
				String remark = entry.getValue().getRemark();
				String containerNo = entry.getValue().getContainerNo();
				// These defaults reach the output when no yard container matches. For example, an
				// unstowed slot gets cszCsizecd and ylocation "", and weight fields stay 0.
				String yardLoc = "";
				String cszCsizecd = "";
				String unStowedReason = "";
				String ylocation = "";
				long voyageId = entry.getValue().getVoyageId();
				double weight = 0;
				long weightId = 0;
				long groupId = 0;
				String AreaID = "";
				String CraneID = "";
				String Moveorder = "";
				// 匹配所有的箱子，看能否找到
				if(entry.getValue().getContainerID() == null){
					yardLoc = "unstowed and dont konw why";
					// The kernel's remark says why the slot stayed empty.
					unStowedReason = remark == null ? "unstowed and dont konw why" : remark;
					ifstowed = false;
				}else{
					// A container ID with no yard location counts as unstowed. The remark becomes
					// the reason as is, so here it may be null, unlike the branch above.
					if(containerMap.get(entry.getValue().getContainerID()) != null){
						yardLoc = containerMap.get(entry.getValue().getContainerID());
						unStowedReason = "Stowed";
					}else{
						yardLoc = "";
						unStowedReason = remark;
						ifstowed = false;
					}
				}
				// Linear scan over every yard container, where the last one whose ID equals the
				// slot's ID supplies the values. For an unstowed slot the ID is null, so equals
				// never matches and the defaults remain. A yard container whose own ID is null
				// would throw here and fail the whole call.
				for(int j = 0;j<ContainerVector.size();j++){
					SmartYardContainer con = ContainerVector.get(j);
					if(con.getContainerId().equals(entry.getValue().getContainerID())){
						weight = con.getWeight();
						weightId = con.getWeightId();
						groupId = con.getGroupId();
						AreaID = con.getAreaNo();
						// On a match, the slot's containerNo is overwritten by the yard
						// container's number.
						containerNo = con.getContainerNo();
						cszCsizecd = con.getCszCsizecd();
						ylocation = con.getYlocation();
					}
				}
				for(int k = 0;k<CWPBlockCollection.size();k++){
					CwpBlockInfo cwpBlock = CWPBlockCollection.get(k);
					// The crane is matched on both the hatch and the CWP move number. As with the
					// yard scan, the last matching block wins. Moveorder becomes the row's stow
					// order; CraneID is not output.
					if(cwpBlock.getHatchId().equals(entry.getValue().getHatchId()) && cwpBlock.getMoveOrder().equals(entry.getValue().getCwpwkmovenum())){
						CraneID = cwpBlock.getCraneID();
						Moveorder = cwpBlock.getMoveOrder().toString();
					}
				}
				// A key such as "7%3%010282" gives vlocation "010282". A key with fewer than three
				// %-separated parts throws, and the call returns false.
				SmartReWeldaLorInfo SASInfo = new SmartReWeldaLorInfo();
				SASInfo.setBerthId(berthId);
				SASInfo.setContainerId(containerID);
				SASInfo.setContainerNo(containerNo);
				SASInfo.setCszCsizecd(cszCsizecd);
				SASInfo.setUnStowedReason(unStowedReason);
				// Only the vLocation part of the berth%hatch%vLocation key, as on the native path.
				SASInfo.setVlocation(vesselLoc.split("%")[2]);
				SASInfo.setVoyageId(voyageId);
				// Moveorder stays "" when no CWP block matched the slot's hatch and move number.
				SASInfo.setStowOrder(Moveorder);
				SASInfo.setYlocation(ylocation);
				smartReWeldaLorInfoList.add(SASInfo);
				
				// Rows are also grouped per berth in a local map, and the first row for a berth
				// creates its list.
				if(SmartReWeldaLorInfoSet.get(berthId) == null){
					List<SmartReWeldaLorInfo> berthInfos = new ArrayList<SmartReWeldaLorInfo>();
					berthInfos.add(SASInfo);
					SmartReWeldaLorInfoSet.put(berthId,berthInfos);
				}else{
					SmartReWeldaLorInfoSet.get(berthId).add(SASInfo);
				}
			}
			// Uses the same type routing as MakeWeightResult and runs only after every slot is
			// converted. An exception in the slot loop therefore skips storing all logs.
			for (LoggerInfo loggerInfo:loggerInfoVector){
				if ("info".equals(loggerInfo.getLogType())){
					smartReMessageInfo.putExecuteLog(loggerInfo.getBerthId(), loggerInfo.getLogInfo());
				}else if ("error".equals(loggerInfo.getLogType())){
					smartReMessageInfo.putErrorLog(loggerInfo.getBerthId(), loggerInfo.getLogInfo());
				}else if ("warn".equals(loggerInfo.getLogType())){
					smartReMessageInfo.putWarnLog(loggerInfo.getBerthId(), loggerInfo.getLogInfo());
				}else{
					errorInfo.append("配载算法返回的结果中，日志执行类型不匹配（info|error|warn）！");
					System.out.println("配载算法返回的结果中，日志执行类型不匹配（info|error|warn）！");
				}
			}
		}catch(Exception e){
            System.out.println("Error!");
            isError = true;
            e.printStackTrace();
		}
		
		// Prints "false!" or "true " to standard output before returning. The caller gets only the
		// boolean, with no error detail.
		if(isError){
		    System.out.println("false!");
		    return false;
		}else{
		    System.out.println("true ");
		    return true;
		}
	}
}
