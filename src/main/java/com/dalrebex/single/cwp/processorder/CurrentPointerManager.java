/*
 * Keeps one current pointer per row of every bay, keyed by bay key (bay number plus A/B) and row
 * number. Each pointer marks the next slot to work and whether it is a discharge or a load. The
 * constructor starts each pointer at its row's top tier as discharge, then initFirstPointer moves
 * it past empty slots. A pointer steps down two tiers while discharging and switches to load at
 * the same tier when another step would pass the bottom tier. It then steps up two tiers until it
 * passes the top. getCurrentPointersByBayNo hands out deep copies, so callers can move pointers
 * without touching this map.
 */
package com.dalrebex.single.cwp.processorder;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.MOBay;
import com.dalrebex.entity.MOContainer;
import com.dalrebex.entity.MORow;
import com.dalrebex.entity.MOSlotPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrentPointerManager {
	
	private Map<String,Map<Integer,CurrentPointer>> currentPointerMap; // bayKey, rowNo, current pointer
	private VesselVisit vesselVisit;
	
	public CurrentPointerManager(VesselVisit vesselVisit){
		this.vesselVisit = vesselVisit;
		
		currentPointerMap = new HashMap<String,Map<Integer,CurrentPointer>>();
		List<Long> moBayIds=vesselVisit.getMOVessel().getAllMOBayIds();
		for(Long bayId:moBayIds){
			MOBay moBay=vesselVisit.getMOVessel().getMOBayById(bayId);
			String bayKey=moBay.getBayNo()+""+moBay.getAboveOrBelow();
			currentPointerMap.put(bayKey, new HashMap<Integer,CurrentPointer>());
			
			List<Integer> rowSeqList=moBay.getRowSeqList("ROW_SEQ_EVEN_ODD");
			for(Integer rowSeq:rowSeqList){
				int rowNo=rowSeq;
				MORow moRow=moBay.getMORowByRowNo(rowNo);
				CurrentPointer currentPointer=new CurrentPointer(bayId, bayKey, rowNo, moRow.getTopTierNo(), "D");
				currentPointerMap.get(bayKey).put(rowNo, currentPointer);
			}
		}
		
		initFirstPointer();
	}
	
	private void initFirstPointer(){
		
		List<Long> moBayIds=vesselVisit.getMOVessel().getAllMOBayIds();
		Collections.sort(moBayIds); 
		for(Long bayId:moBayIds){
			MOBay moBay=vesselVisit.getMOVessel().getMOBayById(bayId);
			String bayKey=moBay.getBayNo()+""+moBay.getAboveOrBelow();
			for(CurrentPointer currentPointer:currentPointerMap.get(bayKey).values()){
				// Stops at the first slot with a container for the pointer's current D/L type; a
				// row with none ends as a load pointer above its top tier, where hasNextTierNo is
				// false.
				while(hasNextTierNo(currentPointer)){
					MOContainer moContainer=getMOContainerOnCurrentPointer(currentPointer);
					if(moContainer!=null){ // found a container, stop here
						break;
					}else{  // no container, go to next tier
						goToNextTierNo(currentPointer);
					}
				}
			}
		}
		
		
	}

	public Map<Integer, CurrentPointer> getCurrentPointers(String bayKey) {
		return currentPointerMap.get(bayKey);
	}    
	
	public CurrentPointer getCurrentPointer(String bayKey,Integer rowNo){
		if(currentPointerMap.get(bayKey)==null){
			return null;
		}
		return currentPointerMap.get(bayKey).get(rowNo);
	}
	
	/**
	 * Builds the slot position from the bay's number and the pointer's row and tier, then looks up
	 * the container for the pointer's D/L type.
	 */
	public MOContainer getMOContainerOnCurrentPointer(CurrentPointer currentPointer){
		MOBay moBay=vesselVisit.getMOVessel().getMOBayById(currentPointer.getBayId());
		
		MOSlotPosition moSlotPosition=new MOSlotPosition(moBay.getBayNo(), currentPointer.getRowNo(), currentPointer.getTierNo());
		MOContainer moContainer=vesselVisit.getContainerInfoByPosition(moSlotPosition, currentPointer.getDlType());
		
		return moContainer;
	}
	
	/**
	 * Takes at least one step, then recurses past slots with no container; it stops at a container
	 * or once the pointer has no next tier, and a pointer already past its top load tier does not
	 * move.
	 */
	public void nextCurrentPointer(CurrentPointer currentPointer){
		if(hasNextTierNo(currentPointer)){
			goToNextTierNo(currentPointer);
			MOContainer moContainer=getMOContainerOnCurrentPointer(currentPointer);
			
			// skip slots without a container
			if(moContainer==null){
				nextCurrentPointer(currentPointer);
			}
		}
	}
	
	private void goToNextTierNo(CurrentPointer currentPointer){
		
		if(currentPointer.getDlType().equals("D")){
			// discharge goes from top to bottom, then switches to load
			int bottomTierNo=vesselVisit.getMOVessel().getMOBayById(currentPointer.getBayId()).getMORowByRowNo(currentPointer.getRowNo()).getBottomTierNo();

			// Example with bottom tier 2: at tier 4, 4-2=2 is not below 2, so the pointer moves to
			// tier 2; at tier 2 it switches to load and stays at tier 2.
			if(currentPointer.getTierNo()-2<bottomTierNo){  
				currentPointer.setDlType("L");
			}else{
				currentPointer.setTierNo(currentPointer.getTierNo()-2);
			}
		}else{
			// load goes from bottom to top
			if(hasNextTierNo(currentPointer)){
				currentPointer.setTierNo(currentPointer.getTierNo()+2);
			}
		}
		
	}
	
	public boolean hasNextTierNo(CurrentPointer currentPointer){
		boolean hasNext=true;   // discharge always has a next tier
		
		if(currentPointer.getDlType().equals("L")){
			// load goes from bottom to top
			int topTierNo=vesselVisit.getMOVessel().getMOBayById(currentPointer.getBayId()).getMORowByRowNo(currentPointer.getRowNo()).getTopTierNo();

			// A pointer at exactly the top tier still counts as having a next step; only a tier
			// past the top ends loading.
			if(currentPointer.getTierNo()>topTierNo){   
				hasNext=false;
			}
		}
		
		return hasNext;
	}
	
	public Map<String,Map<Integer,CurrentPointer>> getCurrentPointersByBayNo(List<Integer> bayNos){
		Map<String,Map<Integer,CurrentPointer>> currentPointers=new HashMap<String,Map<Integer,CurrentPointer>>();
		List<String> bayKeys= new ArrayList<String>();
		for(Integer bayNo:bayNos){
			// Both the above and below key of each bay number are looked up, and keys with no map
			// are skipped.
			bayKeys.add(bayNo+""+"A");
			bayKeys.add(bayNo+""+"B");
		}
		
		for(String bayKey:bayKeys){
			Map<Integer,CurrentPointer> rowPointerMap = new HashMap<Integer,CurrentPointer>();
			Map<Integer,CurrentPointer> tempMap =this.getCurrentPointers(bayKey);
			if(tempMap!=null){
				for(Integer rowNo:tempMap.keySet()){
					CurrentPointer currentPointerCopy=tempMap.get(rowNo).deepCopy();   // deep copy cur_pointer or will be changed when calculate
					rowPointerMap.put(rowNo, currentPointerCopy);
				}
				// Bay keys with empty row maps are left out, so callers get null for them.
				if(rowPointerMap.size()>0){
					currentPointers.put(bayKey, rowPointerMap);
				}
			}
		}
		
		return currentPointers;
	}
}
