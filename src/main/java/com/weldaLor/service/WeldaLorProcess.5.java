package com.weldaLor.service;

import com.weldaLor.pojo.CwpBlockInfo;
import com.weldaLor.pojo.LoggerInfo;
import com.weldaLor.pojo.SmartAreaDistance;
import com.weldaLor.pojo.SmartAscStatusPlan;
import com.weldaLor.pojo.SmartContainerArea;
import com.weldaLor.pojo.SmartVesselContainer;
import com.weldaLor.pojo.SmartWeightGroup;
import com.weldaLor.pojo.SmartWeightGroupPair;
import com.weldaLor.pojo.SmartYardContainer;
import com.weldaLor.pojo.SmartYardPlan;
import com.weldaLor.pojo.StowConfiguration;
import com.weldaLor.pojo.WeightLevelOrder;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartStowImportData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Holds the yard, vessel, weight-group and CWP inputs of one stow run, plus the lookup maps built
 * from them by initialData. The maps are keyed mostly by berth id, group id, weight id or strings
 * joined with "#" or "%".
 */
public class WeldaLorProcess {

	WeldaLorTextLog WriteTextLog = new WeldaLorTextLog();
	WeldaLorComparator Comparator = new WeldaLorComparator();
	
	private List<LoggerInfo> loggerInfoVector=new ArrayList<LoggerInfo>();
	private List<CwpBlockInfo>  CWPBlockOnlyLoadVector = new ArrayList<CwpBlockInfo>();
	
	private List<SmartVesselContainer> PSLvectorDandL = new ArrayList<SmartVesselContainer>();
	private List<SmartVesselContainer> PSLOnlyLVector = new ArrayList<SmartVesselContainer>();
	private List<SmartYardContainer> ContainerVector = new ArrayList<SmartYardContainer>(); 
	private List<SmartWeightGroup> SmartWeightGroupVector = new ArrayList<SmartWeightGroup>(); 
	private List<SmartYardPlan> SmartYardPlanVector = new ArrayList<SmartYardPlan>(); 
	
	
	private Map<Long, List<SmartVesselContainer>> SVContainerSet = new HashMap<Long, List<SmartVesselContainer>>();
	private Map<Long, SmartYardContainer> SYContainerSet =new HashMap<Long, SmartYardContainer>();
	private Map<Long, List<SmartWeightGroup>> SWeightGroupwithBerthID = new HashMap<Long, List<SmartWeightGroup>>();
	private Map<Long,List<SmartWeightGroupPair>> SmartWeightGroupPairSet=new HashMap<Long,List<SmartWeightGroupPair>>();
	private Map<Long, Map<Long,SmartWeightGroup>> weightlevelwithWeightID=new HashMap<Long, Map<Long, SmartWeightGroup>>();
	private Map<Long,Map<Long, List<SmartYardContainer>>> containerWithberthId=new HashMap<Long,Map<Long,List<SmartYardContainer>>>();
	private Map<Long,Map<String, List<SmartYardContainer>>> containerWithGroupAndWeight=new HashMap<Long,Map<String, List<SmartYardContainer>>>();
	private Map<Long,List<WeightLevelOrder>> weightlevelorderAboveSet=new HashMap<Long,List<WeightLevelOrder>>();
	private Map<Long, List<WeightLevelOrder>> weightlevelorderUnderSet=new HashMap<Long, List<WeightLevelOrder>>();
	private Map<Long, List<SmartYardContainer>> containerOnlyWithberthId=new HashMap<Long,List<SmartYardContainer>>();
	
	private Map<Long, List<String>> areaIDorderSet = new HashMap<Long, List<String>>();
	
	
	private List<SmartContainerArea> ContainerAreaVector=new ArrayList<SmartContainerArea>();
	private List<SmartAreaDistance> SmartAreaDistanceVector=new ArrayList<SmartAreaDistance>();
	
	
	private Map<String, List<SmartYardContainer>> containerCollection2 = new HashMap<String, List<SmartYardContainer>>();
	private Map<String, SmartContainerArea> containerAreaCollection = new HashMap<String, SmartContainerArea>();
	private Map<String, SmartAreaDistance> SmartAreaDistanceCollection = new HashMap<String, SmartAreaDistance>();
	private Map<Long, Boolean> finalContainerCollection = new HashMap<Long, Boolean>();
	private Map<Long, String> containerMap = new HashMap<Long, String>();
	private Map<Long, List<SmartYardContainer>> containerCollection = new HashMap<Long, List<SmartYardContainer>>();
	private Map<String, List<SmartYardContainer>> containerCollectionWithGWID = new HashMap<String, List<SmartYardContainer>>();
	
	private Map<Long, Map<String, Integer>> VTRrecord = new HashMap<Long, Map<String, Integer>>();
	
	private Map<String, List<SmartYardContainer>> containerLocCollection = new HashMap<String, List<SmartYardContainer>>();
	
	
	
	private Map<String, SmartVesselContainer> finalPreStowageLocationCollection = new HashMap<String, SmartVesselContainer>();
	private Map<String, List<SmartVesselContainer>> preStowageLocationCollection = new HashMap<String, List<SmartVesselContainer>>();
	private Map<Long, Map<Long, List<SmartVesselContainer>>> preStowageLocationCollection2 = new HashMap<Long, Map<Long, List<SmartVesselContainer>>>();
	private Map<Long, Map<Long, Map<Long, List<SmartVesselContainer>>>> preStowageLocationCollectionSet =
			                                      new HashMap<Long, Map<Long, Map<Long, List<SmartVesselContainer>>>>();
	
	private Map<String, List<SmartAscStatusPlan>> ASCCollection = new HashMap<String, List<SmartAscStatusPlan>>();
	private Map<String, SmartContainerArea> SmartContainerAreaCollection = new HashMap<String, SmartContainerArea>();
	
	private List<CwpBlockInfo> CWPBlockCollection= new ArrayList<CwpBlockInfo>();
	
	private Map<Long, List<SmartVesselContainer>> PreStowagePropertyCollection = new HashMap<Long, List<SmartVesselContainer>>();
	private Map<String, List<SmartAscStatusPlan>> ASCCollectionCopy = new HashMap<String, List<SmartAscStatusPlan>>();
	private Map<String, SmartContainerArea> SmartContainerAreaCollectionCopy;
	private Map<String, List<Long>> SmartYardAreaCollection=new HashMap<String,List<Long>>();
	
	private List<String> weightlevelDef=new ArrayList<String>();
	private List<WeightLevelOrder> weightlevelorderAbove=new ArrayList<WeightLevelOrder>();
	private List<WeightLevelOrder> weightlevelorderUnder=new ArrayList<WeightLevelOrder>();
	private List<String> areaIDorder=new ArrayList<String>();
	private String maxBay="01";
	private Integer rowMax = 1;
	private Integer tierMax = 1;
	private Boolean isPrestowagewithWeight = true;
	private StowConfiguration mConfig=new StowConfiguration();
	private Boolean withoutweightlevel=false;
	

		
		
	
	/**
	 * Builds every lookup map from the loaded lists, in two modes. With IsMakeWeight false,
	 * containers get a weight group from their weight and the full set of location maps is built.
	 * With it true, only the weight-group maps are built and containers get a weight group after
	 * the checks pass. Returns false on a duplicate container id, on a failed property check, or
	 * on any exception. The maps filled before the failure are left as they are.
	 */
	private boolean initialData(SmartStowImportData smartStowImportData,Boolean IsMakeWeight){
		
		boolean isError = false;
		try
		{
			if(!IsMakeWeight){
				if(SmartWeightGroupVector.size() == 0) {
					this.withoutweightlevel = true;
				}
			// Sorts the whole list before it is split by berth. Each berth's list is then sorted
			// again after every insert, so pairing and weight matching see ordered lists.
			Comparator.CompWeightGroupwithBerthID(SmartWeightGroupVector);
			for(int i = 0 ;i < SmartWeightGroupVector.size();i++){
				double begin=SmartWeightGroupVector.get(i).getMinWeight();
				double end=SmartWeightGroupVector.get(i).getMaxWeight();
							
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
				for(int j=0;j<num;j++){
					long wid=tempSmartWeightGroup.get(j).getWeightId();
					SmartWeightGroupPair swgp=new SmartWeightGroupPair();
					swgp.setBerthId(BerthIdLong);
					swgp.setWeightId(wid);
								
					// Neighbouring groups in the sorted berth list are paired: odd index j pairs
					// with j-1, even index j with j+1. An odd-sized list pairs its last group with
					// itself. With 5 groups: 0-1, 1-0, 2-3, 3-2, 4-4.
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
							
					// At j == 0 a new list replaces any old one, so each berth's pair list holds
					// only the pairs built in this pass.
					if(j==0 || SmartWeightGroupPairSet.get(BerthIdLong) == null){
						List<SmartWeightGroupPair> temp = new ArrayList<SmartWeightGroupPair>();
						temp.add(swgp);	
						SmartWeightGroupPairSet.put(BerthIdLong, temp);
					}else{
						SmartWeightGroupPairSet.get(BerthIdLong).add(swgp);
					}
				}
			}
			}
			if(!IsMakeWeight){
			for(int i=0;i<ContainerVector.size();i++){
				    // Weight is divided by 1000 and rounded up, so 23400 becomes 24 and 24000
				    // stays 24. The container takes the first group in list order whose max weight
				    // is at least this value. The 1e-10 tolerance lets an exact match on the max
				    // count as inside. If no group matches, the weight id is left unchanged.
				    double w=Math.ceil(ContainerVector.get(i).getWeight()/1000.0);
					long wl=0;
					long berthid=ContainerVector.get(i).getBerthId();
								
					// A berth with no weight groups gives null here, and the size call then
					// throws. The outer catch turns that into a false return.
					List<SmartWeightGroup> NowSmartWeightGroupSet=SWeightGroupwithBerthID.get(berthid);
					int groupnum=NowSmartWeightGroupSet.size();
					for(int j=0;j<groupnum;j++){
						
						double end=NowSmartWeightGroupSet.get(j).getMaxWeight();
						if (w - end <= 1e-10){
							wl=NowSmartWeightGroupSet.get(j).getWeightId();
							ContainerVector.get(i).setWeightId(wl);
							break;
						}
					}
								
			}
							
		}
			for(int i=0;i<ContainerVector.size();i++){
				
				// The first repeated container id logs an error and stops loading at once,
				// returning false.
				if( finalContainerCollection.get(ContainerVector.get(i).getContainerId())!=null){
					
					
					WriteTextLog.ContentToTxt("The containerId "+ContainerVector.get(i).getContainerId()+" is repeated!\n");
					
					LoggerInfo log = new LoggerInfo();
					
					
					
					log.setBerthId(ContainerVector.get(i).getBerthId());
					log.setLogInfo("The containerId "+ContainerVector.get(i).getContainerId()+" is repeated!\n");
					log.setLogType("error");
					
					
					// Appends at the end of the log list, the same as a plain add.
					loggerInfoVector.add(loggerInfoVector.size(), log);
						return false;
				}else{
				   	// Containers flagged "N" are recorded as true and kept out of every group,
				   	// location and berth collection below. Only the id and tier maps still see
				   	// them.
				   	if("N".equals(ContainerVector.get(i).getStowagfg())){
				   		finalContainerCollection.put(ContainerVector.get(i).getContainerId(), true);
				   	}else{
				   		finalContainerCollection.put(ContainerVector.get(i).getContainerId(), false);
				   	}
							
				   	long BerthIdLong=ContainerVector.get(i).getBerthId();
				   	if(!"N".equals(ContainerVector.get(i).getStowagfg())){
						if(containerCollection.get(ContainerVector.get(i).getGroupId())!=null){					   		
				   			containerCollection.get(ContainerVector.get(i).getGroupId()).add(ContainerVector.get(i));

						}else{
				   		    List<SmartYardContainer> ContainerDatas = new ArrayList<SmartYardContainer>();

				   		    ContainerDatas.add(ContainerVector.get(i));
				   		    containerCollection.put(ContainerVector.get(i).getGroupId(), ContainerDatas);
				   	    }
					
					   		
					// Key is groupId#weightId, e.g. group 7 with weight 3 gives "7#3".
					String groupIDwithWeightId=ContainerVector.get(i).getGroupId()+"#"+ContainerVector.get(i).getWeightId();
					
					if(containerCollectionWithGWID.get(groupIDwithWeightId)!=null){					   		
		   			   	containerCollectionWithGWID.get(groupIDwithWeightId).add(ContainerVector.get(i));
					}else{
			   		    List<SmartYardContainer> ContainerDatas = new ArrayList<SmartYardContainer>();
			   		    ContainerDatas.add(ContainerVector.get(i));
			   		    containerCollectionWithGWID.put(groupIDwithWeightId, ContainerDatas);
			   	    }
					
				   		// Value is berthId%ylocation, the same form used for location keys below.
				   		containerMap.put(ContainerVector.get(i).getContainerId(), ContainerVector.get(i).getBerthId()+"%"+ContainerVector.get(i).getYlocation());
				   		
				   		
				   		SmartYardContainer syc=ContainerVector.get(i);
				   		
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
				   			String tempstr=syc.getGroupId()+"#"+syc.getWeightId();
				   			List<SmartYardContainer> ContainerDatas = new ArrayList<SmartYardContainer>();
							ContainerDatas.add(ContainerVector.get(i));
				   			
				   			if(containerWithGroupAndWeight.get(BerthIdLong).get(tempstr)!=null){				   				
				   				
				   				containerWithGroupAndWeight.get(BerthIdLong).get(tempstr).add(ContainerVector.get(i));
				   			}else{
				   				
				   				containerWithGroupAndWeight.get(BerthIdLong).put(tempstr, ContainerDatas);
				   			}
				   		}else{
				   			Map<String, List<SmartYardContainer>> tempSYC=new HashMap<String, List<SmartYardContainer>> ();
				   			String tempstr=syc.getGroupId()+"#"+syc.getWeightId();
				   			List<SmartYardContainer> ContainerDatas = new ArrayList<SmartYardContainer>();
							ContainerDatas.add(ContainerVector.get(i));
				   			tempSYC.put(tempstr, ContainerDatas);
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
				    String loc2=ContainerVector.get(i).getBerthId()+"%"+ContainerVector.get(i).getYlocation();
			    	// Dropping the last character of berthId%ylocation leaves a stack key shared
			    	// by every tier of one yard stack. VTRrecord keeps the highest tier seen for
			    	// each stack key.
			    	loc2=loc2.substring(0,loc2.length()-1);
			    	
			    	if(VTRrecord.get(BerthIdLong)!=null){
				    	Map<String, Integer> tempVTR=VTRrecord.get(BerthIdLong);
				    	if(tempVTR.get(loc2)==null){
				    		// Tier ids are parsed as integers. A non-numeric tier throws and ends
				    		// in a false return.
				    		VTRrecord.get(BerthIdLong).put(loc2, Integer.parseInt(ContainerVector.get(i).getTierID()));				    		
				    	}else{			    		
				    		if(Integer.parseInt(ContainerVector.get(i).getTierID())>tempVTR.get(loc2)){
				    			VTRrecord.get(BerthIdLong).put(loc2, Integer.parseInt(ContainerVector.get(i).getTierID()));
				    		}
				    	}
				    		
				    }else{
				    	Map<String, Integer> tempVTR = new HashMap<String, Integer>() ;
				    	tempVTR.put(loc2, Integer.parseInt(ContainerVector.get(i).getTierID()));
				    	VTRrecord.put(BerthIdLong,tempVTR);
				    }
			    }
				    
			    
				}
			}
			
			if(!IsMakeWeight){
            	Iterator<Entry<Long, List<SmartYardContainer>>> SYCItrs=containerCollection.entrySet().iterator();
            	while(SYCItrs.hasNext()){
            		Entry<Long, List<SmartYardContainer>> SYCItr=SYCItrs.next();
            		
            		for(SmartYardContainer con :SYCItr.getValue()){
            			String Loc=con.getBerthId()+"%"+con.getYlocation();
                    	Loc=Loc.substring(0,Loc.length()-1);
                    	
                    	Map<String, Integer> tempVTRMap=new HashMap<String, Integer>();
                    	tempVTRMap=VTRrecord.get(con.getBerthId());
                    	// Uptiers is the top tier of the stack minus this container's tier. For
                    	// tier 06 under a top of 10 that gives 4. This needs VTRrecord to be
                    	// complete, so it must run after the loop over all containers.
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
            	
            	// Sets uptiers again over every container, including those flagged "N", which the
            	// group loop above skipped.
            	for(int j=0;j<ContainerVector.size();j++){
            		SmartYardContainer con = ContainerVector.get(j);
            		String Loc=con.getBerthId()+"%"+con.getYlocation();
                	Loc=Loc.substring(0,Loc.length()-1);
            		ContainerVector.get(j).setUptiers(VTRrecord.get(con.getBerthId()).get(Loc)- Integer.parseInt(con.getTierID()));;
            		        	
            	}
			}
			
			if(!IsMakeWeight){
			for(int i=0;i<ContainerAreaVector.size();i++){
			    containerAreaCollection.put(ContainerAreaVector.get(i).getAreaNo(), ContainerAreaVector.get(i));
			}
							
			for(int i=0;i<SmartAreaDistanceVector.size();i++){
			   	// Key is berthId plus the first two characters of areaNo plus bayNo. A later entry
			   	// with the same key replaces an earlier one.
			   	SmartAreaDistanceCollection.put(SmartAreaDistanceVector.get(i).getBerthId()+SmartAreaDistanceVector.get(i).getAreaNo()
			    .substring(0,2)+SmartAreaDistanceVector.get(i).getBayNo(), SmartAreaDistanceVector.get(i));
			}
			
			// These assign the same map objects, not copies, so a change through one name shows
			// through the other.
			ASCCollectionCopy=ASCCollection;
			SmartContainerAreaCollectionCopy=SmartContainerAreaCollection;
			System.out.print(SmartContainerAreaCollection.size());
			}
			
  			
			for(int i=0;i<CWPBlockOnlyLoadVector.size();i++){
				CWPBlockCollection.add(CWPBlockOnlyLoadVector.get(i));
			}

			// CWP blocks are ordered before being matched against vessel slots below.
			Comparator.CompareCwp(CWPBlockCollection);
			
			for(int i=0;i<PSLvectorDandL.size();i++){
				SmartVesselContainer psl=PSLvectorDandL.get(i);	
				// rowMax holds half the largest row number, e.g. row 12 gives 6. Integer division
				// drops the remainder.
				if(rowMax < (Integer.parseInt(psl.getRowID())/2)) {
					rowMax = (Integer.parseInt(psl.getRowID())/2);
				}
				// Tiers below 50 count from 2 and the others from 50, both in steps of 2. Tier 08
				// gives 3 and tier 86 gives 18.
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
				
				// A vessel slot is kept only if its hatch and move order match a CWP block. The
				// break adds each slot at most once.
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
						
						
						// maxBay keeps the bay string of the largest numeric bay among matched
						// slots. The sorts below depend on it.
						if(Integer.parseInt(psl.getBayID())>Integer.parseInt(maxBay)){
							maxBay=psl.getBayID();
						}
						
						// Tiers above 50 go to the above-deck order and all others, including
						// exactly 50, to the under-deck order.
						if(Integer.parseInt(psl.getTierID())>50){
							WeightLevelOrder wloAbove=new WeightLevelOrder();
							wloAbove.setBayID(psl.getBayID());
							wloAbove.setTierID(psl.getTierID());
							wloAbove.setRowID(psl.getRowID());
							wloAbove.setGroup(psl.getDstPort()+"#"+
									psl.getcSzCsizecd()+"#"+psl.getcTypeCd());
							wloAbove.setMoverOrder(psl.getCwpwkmovenum());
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
							wloUnder.setMoverOrder(psl.getCwpwkmovenum());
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
			
			// Under-deck slots use the reverse-load ordering only in make-weight mode with the
			// reverse-load setting on. Above-deck slots always use the plain ordering.
			if(!IsMakeWeight) {
				Comparator.CompareBayTierRow(weightlevelorderUnder,maxBay);
				Iterator<Entry<Long, List<WeightLevelOrder>>> WlUSItrs=weightlevelorderUnderSet.entrySet().iterator();
				while(WlUSItrs.hasNext()){
					Entry<Long, List<WeightLevelOrder>> WlUSItr=WlUSItrs.next();
					Comparator.CompareBayTierRow(WlUSItr.getValue(),maxBay);
				}
			}else {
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
			}else {
				// In make-weight mode an empty weight-group list sets this flag false, the
				// opposite of the other mode.
				if(SmartWeightGroupVector.size() == 0) {
					this.withoutweightlevel = false;
				}
				// Make-weight mode builds the weight-group maps only here, after the vessel slots
				// have been sorted. The pair map is not built in this mode.
				for(int i = 0 ;i < SmartWeightGroupVector.size();i++){
					double begin=SmartWeightGroupVector.get(i).getMinWeight();
					double end=SmartWeightGroupVector.get(i).getMaxWeight();
								
					String wlstr=String.valueOf(begin)+"-"+String.valueOf(end);
					weightlevelDef.add(wlstr);
								
					long BerthIdLong=SmartWeightGroupVector.get(i).getBerthId();	
					List<SmartWeightGroup> SYCItr = SWeightGroupwithBerthID.get(BerthIdLong);
					if (SYCItr != null) {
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
					
					long wid=SmartWeightGroupVector.get(i).getWeightId();
				   	if (weightlevelwithWeightID.get(BerthIdLong) != null) {
							weightlevelwithWeightID.get(BerthIdLong).put(wid, SmartWeightGroupVector.get(i));
						} else {
							Map<Long, SmartWeightGroup> tempSWG = new HashMap<Long, SmartWeightGroup>();
							tempSWG.put(wid, SmartWeightGroupVector.get(i));
							weightlevelwithWeightID.put(BerthIdLong, tempSWG);
						}
					    
				   
				}
				
			}
		
			
			// A failed property check is logged under berth id 0, since it is not tied to one
			// berth.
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
		    			
			    for(int i=0;i<ContainerVector.size();i++){
			    	double w=Math.ceil(ContainerVector.get(i).getWeight()/1000.0);
					long berthid = ContainerVector.get(i).getBerthId();
					
					// Same weight-group rule as the first pass. It runs only after the property
					// checks, so the new weight ids do not affect those checks.
					for (int j = 0 ; j < SWeightGroupwithBerthID.get(berthid).size();j++){
						double end=SWeightGroupwithBerthID.get(berthid).get(j).getMaxWeight();
						if (w - end <= 1e-10){
							long wl=SWeightGroupwithBerthID.get(berthid).get(j).getWeightId();				
							ContainerVector.get(i).setWeightId(wl);
							break;
						}
					 }
				}
			    
				
		    	
			    		
		    }else{
		    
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
			    	
			    // The weights already on the prestowage are kept only when they are present and
			    // pass the validity check. Otherwise fillWeight assigns them.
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
		    	
			    
			    for(int i = 0 ;i<this.PSLOnlyLVector.size();i++){
			    	SmartVesselContainer  psl = PSLOnlyLVector.get(i);
				
			    	String loc=psl.getBerthId()+"%"+psl.getHatchId()+"%"+psl.getvLocation();
				
			    	// Key is berthId%hatchId%vLocation. A later slot with the same key replaces
			    	// the earlier one.
			    	finalPreStowageLocationCollection.put(loc, psl);
				
			    	// Groups slots by berthId%hatchId for per-hatch lookups.
			    	String loc2=psl.getBerthId()+"%"+psl.getHatchId();
			    	if(preStowageLocationCollection.get(loc2)!=null){
			    		preStowageLocationCollection.get(loc2).add(psl);
			    	}else{
			    		List<SmartVesselContainer> PreStowageDatas =new ArrayList<SmartVesselContainer> ();
			    		PreStowageDatas.add(psl);
			    		preStowageLocationCollection.put(loc2, PreStowageDatas);
			    	}
			    	
			    	
			    	if(PreStowagePropertyCollection.get(psl.getGroupId())!=null){
			    		PreStowagePropertyCollection.get(psl.getGroupId()).add(psl);
			    	}
			    	else{
			    		List<SmartVesselContainer> PreStowageDatas =new ArrayList<SmartVesselContainer> ();
			    		PreStowageDatas.add(psl);
			    		PreStowagePropertyCollection.put(psl.getGroupId(), PreStowageDatas);
			    	}
				
			    	Map<Long, List<SmartVesselContainer>> tmp=new HashMap<Long, List<SmartVesselContainer>>();
			    	// Groups slots by hatch id, then by move order. Hatch ids are assumed unique
			    	// across berths here, since berth is not part of the key.
			    	if(preStowageLocationCollection2.get(psl.getHatchId())!=null){
			    		tmp = preStowageLocationCollection2.get(psl.getHatchId());
			    		if(tmp.get(psl.getCwpwkmovenum())!=null){
			    			tmp.get(psl.getCwpwkmovenum()).add(psl);			    		
			    			preStowageLocationCollection2.get(psl.getHatchId()).get(psl.getCwpwkmovenum()).add(psl);
			    		}else{
			    			List<SmartVesselContainer> PreStowageDatas =new ArrayList<SmartVesselContainer> ();
			    			PreStowageDatas.add(psl);
			    			tmp.put(psl.getCwpwkmovenum(), PreStowageDatas);
			    			preStowageLocationCollection2.get(psl.getHatchId()).put(psl.getCwpwkmovenum(), PreStowageDatas);
			    		}
					
			    	}else{
			    		List<SmartVesselContainer> PreStowageDatas =new ArrayList<SmartVesselContainer> ();
			    		PreStowageDatas.add(psl);
			    		tmp.put(psl.getCwpwkmovenum(), PreStowageDatas);
			    		preStowageLocationCollection2.put(psl.getHatchId(), tmp);
					
			    	}
			    	
			    	long BerthID=psl.getBerthId();
			    	// Same grouping as above but nested under berth id first.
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
				
				
		    // Both area orders are emptied so a repeated call starts them fresh.
		    areaIDorder.clear();	
		    areaIDorderSet.clear();	
		    	
		    // Key is berthId#groupId#weightId and covers every container, including those flagged
		    // "N". For example berth 2, group 7, weight 3 gives "2#7#3".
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
}
