package com.weldaLor.service;

import com.weldaLor.pojo.LoggerInfo;
import com.weldaLor.pojo.SmartVesselContainer;
import com.weldaLor.pojo.SmartWeightGroup;
import com.weldaLor.pojo.SmartYardContainer;
import com.weldaLor.pojo.StowConfiguration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WeldaLorProcess{

	WeldaLorTextLog  WriteTextLog = new WeldaLorTextLog();
	WeldaLorComparator Comparator = new WeldaLorComparator();
    private List<LoggerInfo>  loggerInfoVector = new ArrayList<LoggerInfo>();
    private List<SmartVesselContainer> PSLOnlyLVector = new ArrayList<SmartVesselContainer>();
    private List<SmartWeightGroup> SmartWeightGroupVector= new ArrayList<SmartWeightGroup>();

    /*for fill weight containers Vector<SmartVesselContainer>*/
    private Map<Long,List<SmartVesselContainer>> SVContainerSet=new HashMap<Long,List<SmartVesselContainer>>();


    /*for makeweightlevel - get every berthID Vector<SmartWeightGroup*/
    private Map<Long,List<SmartWeightGroup>> SWeightGroupwithBerthID =new  HashMap<Long,List<SmartWeightGroup>>();
    private Map<Long,Map<Long,SmartWeightGroup>> weightlevelwithWeightID = new HashMap<Long,Map<Long,SmartWeightGroup>>();

    /*for check container property - 1*/
    private Map<Long,Map<Long,List<SmartVesselContainer>>> PropertyCollectionForcheck=new HashMap<Long,Map<Long,List<SmartVesselContainer>>>();
    /*for check weight group & weight id - 1*/
    private Map<Long,Map<String,List<SmartVesselContainer>>> GroupAndWeightCollectionForcheck = new HashMap<Long,Map<String,List<SmartVesselContainer>>>();
    /*for check container property - 2*/
    private Map<Long,Map<Long,List<SmartYardContainer>>> containerWithberthId=new  HashMap<Long,Map<Long,List<SmartYardContainer>>>();
    /*for check weight group & weight id - 2*/
    private Map<Long,Map<String,List<SmartYardContainer>>> containerWithGroupAndWeight=new  HashMap<Long,Map<String,List<SmartYardContainer>>>();
    /*for check weight group & weight id - 3*/
    private Map<Long,List<SmartYardContainer>> containerOnlyWithberthId =new  HashMap<Long,List<SmartYardContainer>>();

    /*for check property*/
    private Map<Long,List<SmartYardContainer>> containerCollection=new HashMap<Long,List<SmartYardContainer>>();
    /*for check weight group & weight id*/
    private Map<String,List<SmartYardContainer>> containerCollectionWithGWID=new HashMap<String,List<SmartYardContainer>>();



    /*for makeweightlevel*/
    private List<Double> weightOfAllContainers =new ArrayList<Double>();
    private List<String> weightlevelDef =new ArrayList<String>();

    private Integer rowMax=1;
    private Integer tierMax=1;

    private StowConfiguration mConfig=new StowConfiguration();


    /**
     * This check stops at the first container whose weight falls outside its group's bounds.
     * Bounds are inclusive. A missing berth or weightId entry throws instead of returning false.
     */
    private Boolean checkValidityWeight(){
     	Iterator<Map.Entry<Long, List<SmartVesselContainer>>>SVCItrs=SVContainerSet.entrySet().iterator();
    	while(SVCItrs.hasNext()){
    		Map.Entry<Long,List<SmartVesselContainer>> SVCItr=SVCItrs.next();
    		long berthId=SVCItr.getKey();

    		for(int i=0;i<SVCItr.getValue().size();i++){
    			SmartVesselContainer svc=SVCItr.getValue().get(i);
    			double weight=svc.getWeight();
    			long weightId=svc.getWeightId();
    			long berthId1=svc.getBerthId();
    			double maxWeight=weightlevelwithWeightID.get(berthId1).get(weightId).getMaxWeight();
    			double minWeight=weightlevelwithWeightID.get(berthId1).get(weightId).getMinWeight();
    			if(weight<minWeight||weight>maxWeight){
    				return false;
    			}
    		}
    	}
    	return true;
    }

    /*1 check properyGroup&weightId together*/
    private Boolean PropertyCompareAndWeightId(){
    	System.out.println("Checking  GroupID And WeightID ...");
		for (int i=0;i<PSLOnlyLVector.size();i++)
		{
			SmartVesselContainer psl = new SmartVesselContainer();
			psl=PSLOnlyLVector.get(i);
			long berthIdIndex=0;
			berthIdIndex=PSLOnlyLVector.get(i).getBerthId();
			Map<String,List<SmartVesselContainer>> PCFCItr=new HashMap<String,List<SmartVesselContainer>>();
			// Buckets accumulate across calls because GroupAndWeightCollectionForcheck is a field,
			// so a second call counts each pre-stowage twice.
			if(GroupAndWeightCollectionForcheck.get(berthIdIndex)!=null)
			{
				List<SmartVesselContainer> tmpPSLOnlyLVector=new  ArrayList<SmartVesselContainer>();
                // Key combines group and weight id with "#", matching the keys expected in
                // containerWithGroupAndWeight and containerCollectionWithGWID.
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
                String groupIDwithWeightId , groupIDwithWeightId1;
                groupIDwithWeightId=groupIDwithWeightId1= psl.getGroupId()+"#"+psl.getWeightId();
                List<SmartVesselContainer> tmpPSLOnlyLVector=new ArrayList<SmartVesselContainer>();
				tmpPSLOnlyLVector.add(PSLOnlyLVector.get(i));
				tempPCF.put(groupIDwithWeightId1, tmpPSLOnlyLVector);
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
				// leap marks the first berth seen for a key. A shortage is reported only there,
				// because HashMap iteration order decides which berth that is.
				if(PropertyVec.get(GroupIDAndWeightID)==null){

					PropertyVec.put(GroupIDAndWeightID,true);
					leap=1;
				}

				int countcontainer=0;
				if((containerWithGroupAndWeight.get(BerthID)!=null)&&(containerWithGroupAndWeight.get(BerthID).get(GroupIDAndWeightID)!=null)){
				countcontainer=containerWithGroupAndWeight.get(BerthID).get(GroupIDAndWeightID).size();
				}
				int countPreStowage=CheckSecond.getValue().size();
				// A key with no matching containers in this berth, or none in the global
				// collection, is logged as an error and skips the shortage check.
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
					    // Every error is appended to loggerInfoVector with berth id 0, not the
					    // berth being checked.
					    loggerInfoVector.add(loggerInfoVector.size(), log);
					flag=false;
					continue;
				}
				else{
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
    	    		// Only the first berth seen per groupId gets the shortage check, as with leap
    	    		// above.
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

    	// Any exception, including an empty container list for a berth or a zero level count, is
    	// caught here and reported as false rather than thrown.
    	boolean isError=false;
    	try{
        	Iterator<Map.Entry<Long, List<SmartYardContainer>>>COWBItrs=containerOnlyWithberthId.entrySet().iterator();
	    	while(COWBItrs.hasNext()){
	    		Map.Entry<Long, List<SmartYardContainer>> COWBItr=COWBItrs.next();

	    		// These working lists are shared fields and are cleared for each berth, so only
	    		// the last berth's weights remain after the loop.
	    		weightOfAllContainers.clear();
	        	weightlevelDef.clear();
	        	long BerthIDNow=COWBItr.getKey();
		    			List<SmartYardContainer> ContainerVectorTemp=new ArrayList<SmartYardContainer>();
		    			ContainerVectorTemp=COWBItr.getValue();
		    			int total=ContainerVectorTemp.size();
		    			int everyLevelCount=total/mConfig.getWeightLevelNum();
		    			int tempIndex=0;
		    	        for(int i=0; i < ContainerVectorTemp.size(); i++){

		    	            weightOfAllContainers.add(ContainerVectorTemp.get(i).getWeight());
		    	        }
		    	        Collections.sort(weightOfAllContainers);

		    	        double begin=0;
		    	        double end=0;

		    	        // split the sorted weights into levels of about everyLevelCount containers,
		    	        // moving each boundary to the nearer edge of a run of equal weights
		    	        for(int start=everyLevelCount;start<weightOfAllContainers.size()+everyLevelCount;start+=everyLevelCount){
		    		    	begin=end;
		    		    	if(start>=weightOfAllContainers.size()){
		    		    		end=weightOfAllContainers.get(weightOfAllContainers.size()-1);
		    		    	}
		    		    	else{
			    		    	double tempend1=weightOfAllContainers.get(start);
			    		    	double tempend2=weightOfAllContainers.get(start);
			    		    	int tempstart1=start;
			    		    	int tempstart2=start;
			    		    	// Walks left from the cut to just before the run of weights equal
			    		    	// to the cut weight; it stops at index 0 even if that slot still
			    		    	// holds the same weight.
			    		    	while((tempstart1>0)&&(tempend1==weightOfAllContainers.get(tempstart1))){
			    		    		tempstart1--;
			    		    	}
			    		    	// Walks right past the run of equal weights; the decrement below
			    		    	// leaves tempstart2 on the run's last element, so the cut never
			    		    	// splits a run of equal weights.
			    		    	while((tempstart2<weightOfAllContainers.size())&&(tempend2==weightOfAllContainers.get(tempstart2))){
			    		    		tempstart2++;
			    		    	}
			    		    	tempstart2--;
			    		    	// The left edge wins only when its weight differs from the current
			    		    	// level's begin and it leaves the level closer to everyLevelCount
			    		    	// than the right edge does. Otherwise the right edge is taken, so
			    		    	// a level never ends up empty.
			    		    	if((weightOfAllContainers.get(tempstart1)!=begin)&&
			    		    			(Math.abs(everyLevelCount-(tempstart1-tempIndex))<Math.abs(everyLevelCount-(tempstart2-tempIndex)))){
			    		    		// Reassigning the loop variable moves every following cut, so
			    		    		// later levels are measured from the adjusted boundary, not
			    		    		// from fixed multiples of everyLevelCount.
			    		    		start=tempstart1;
			    		    	}
			    		    	else{
									start=tempstart2;
								}

			    		    	end=weightOfAllContainers.get(start);
		    		    	}


		    		    	double tempBegin=begin;
		    		    	// A level whose end equals its begin is merged back. The first two
		    		    	// characters of the last label give the new begin, which assumes a
		    		    	// label like "12-18" with a two-digit lower bound. If weightlevelDef
		    		    	// is empty, get(size()-1) throws and is caught below as a failure.
		    		    	if(end==tempBegin){
		    		    		String lastbegin=weightlevelDef.get(weightlevelDef.size()-1).substring(0, 2);
		    		    		// All labels so far are cleared, not just the last one.
		    		    		weightlevelDef.clear();

		    		    		begin=Integer.valueOf(lastbegin);
		    		    		if(start>=weightOfAllContainers.size()){
		    		    			end=weightOfAllContainers.get(weightOfAllContainers.size()-1);
		    		    		}
		    		    		else {

		    		    			while((start<weightOfAllContainers.size())&&(weightOfAllContainers.get(start)==tempBegin)){
		    		    				start++;
		    		    			}
		    		    			end=weightOfAllContainers.get(start-1);
			    		    		// The loop step adds everyLevelCount back, so subtracting it
			    		    		// here makes the next pass resume just after the run of equal
			    		    		// weights.
			    		    		start-=everyLevelCount;

		    					}
		    		    	}
		    		    	double start_double=begin;
		    		    	double end_start=end;
		    		    	// Bounds are truncated to whole numbers and zero-padded to two digits,
		    		    	// e.g. 7.6 and 15.2 give "07-15". The merge step above reads these
		    		    	// first two characters back as begin.
		    		    	String s_str=String.format("%02d", (int) start_double) + "-" + String.format("%02d", (int) end_start);
		    		    	weightlevelDef.add(s_str);
		    		    	tempIndex=start;
		    	        }

					// Each label becomes one SmartWeightGroup whose weightId is its position j, so
					// weight ids run from 0 in ascending weight order per berth.
					// checkValidityWeight and ComputeFillWeight look groups up by this id.
					for(int j=0;j<weightlevelDef.size();j++){
						String ss=weightlevelDef.get(j);

		    			String[] parts=ss.split("-");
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
				    	// All berths' lists are re-sorted once per added group, not once per
				    	// berth.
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
     * A berth or weightId with no entry in weightlevelwithWeightID makes the lookups throw
     * NullPointerException, so makeWeightLevel must run first for every berth in SVContainerSet.
     */
    private double ComputeFillWeight(SmartVesselContainer svc){
    	long berthId=svc.getBerthId();
    	long weightId=svc.getWeightId();
    	double maxWeight=weightlevelwithWeightID.get(berthId).get(weightId).getMaxWeight();
    	double minWeight=weightlevelwithWeightID.get(berthId).get(weightId).getMinWeight();
    	// The span of the weight group is scaled by 1000; ComputeFillWeight returns values on that
    	// scale, 1000 times the group's min and max weights.
    	double threshold=1000.0*(maxWeight-minWeight);

    	double ratio_position;
    	// Both branches compute the same value. Integer division halves row and tier before
    	// squaring, e.g. row "05" and tier "82" give x=2, y=41, ratio 1685.
    	if(Integer.parseInt(svc.getTierID())>=50){
			double x=Integer.parseInt(svc.getRowID())/2;
			double y=Integer.parseInt(svc.getTierID())/2;
    		ratio_position=x*x+y*y;
    	}
    	else{
			double x=Integer.parseInt(svc.getRowID())/2;
			double y=Integer.parseInt(svc.getTierID())/2;
    		ratio_position=x*x+y*y;
    	}
		// rowMax and tierMax are used unhalved here, while x and y above are halved, so
		// position_bound stays below 1 when row and tier lie within the maxima. Positions farther
		// out get a lower weight, e.g. bound 0.25 with group 10-20 gives 10000 + 0.75*10000 =
		// 17500.
		double position_bound=ratio_position/(tierMax*tierMax+rowMax*rowMax);
		// The result is on the ×1000 scale, so checkValidityWeight, which compares against the
		// unscaled min and max, rejects containers filled here unless the ranges are scaled to
		// match.
		double result=1000.0*(minWeight)+(1-position_bound)*threshold;

    	return result;
    }

    private void fillWeight() {

		Iterator<Map.Entry<Long, List<SmartVesselContainer>>>SVCItrs=SVContainerSet.entrySet().iterator();
    	while(SVCItrs.hasNext()){
    		Map.Entry<Long,List<SmartVesselContainer>> SVCItr=SVCItrs.next();
    		long berthId=SVCItr.getKey();
    	    for(SmartVesselContainer pvtItr : SVCItr.getValue()){
    			SmartVesselContainer svc= new SmartVesselContainer();
    			svc=pvtItr;
    			// Overwrites the weight on the list's own element; there is no copy.
    			pvtItr.setWeight(ComputeFillWeight(svc));
    		}

    	}
    }


}
