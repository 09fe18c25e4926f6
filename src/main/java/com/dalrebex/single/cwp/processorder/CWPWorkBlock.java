/*
 * Describes one work block of a hatch, above or below deck, as an ordered list of row numbers plus
 * the bay keys it covers, and picks the next current pointer to work in it.
 * getFirstAvailableCurrentPointer resolves a bay key and calls findFirstAvailable. That method
 * walks the block's rows, keeps pointers whose D/L type matches and whose container fits the
 * process type, and chooses the highest tier for discharge or the lowest for load. Unless the
 * process type is size "2" with work flow "1", a candidate also needs the paired bay's pointer on
 * the same row to have the same type and tier.
 */
package com.dalrebex.single.cwp.processorder;

import com.dalrebex.entity.MOContainer;
import com.dalrebex.single.mo.processtype.IProcessType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CWPWorkBlock {
	
	private String aboveOrBelow;  // A:above  B:below
	/**
	 * Rows keep the order given to addRowNoList; getRowNoSeqList reverses that order only for
	 * loading.
	 */
	private List<Integer> rowNoList;
	private List<String> bayKeyList;
	
	public CWPWorkBlock(String aboveOrBelow){
		this.aboveOrBelow=aboveOrBelow;		
		this.rowNoList=new ArrayList<Integer>();
		this.bayKeyList=new ArrayList<String>();
	}
	
	public String getAboveOrBelow() {
		return aboveOrBelow;
	}
	
	public void addRowNoList(List<Integer> rowNoList) {
		this.rowNoList.addAll(rowNoList);
	}
	
	public void addBayKey(String bayKey) {
		this.bayKeyList.add(bayKey);
	}
	
	/**
	 * Returns the first bay key of the block that differs from the given one; a block holding only
	 * that key gets null.
	 */
	private String getPairBayKey(String bayKey){
		for(String bay:bayKeyList){
			if(!bay.equals(bayKey)){
				return bay;
			}
		}
		return null;
	}
	
	/**
	 * True only when the paired bay holds a pointer for the same row with the same D/L type and
	 * tier, so both bays can be worked in one move. A block with no pair bay key, or a pair bay
	 * with no pointers, has no pair pointer, so the move cannot be done here.
	 */
	private boolean pairCurrentPointerIsSame(CurrentPointer currentPointer, Map<String,Map<Integer,CurrentPointer>> currentPointers){
		boolean currentPointerCanDo=false;
		String pairBayKey=getPairBayKey(currentPointer.getBayKey());
		CurrentPointer pairCurrentPointer=currentPointers.get(pairBayKey)==null?null:currentPointers.get(pairBayKey).get(currentPointer.getRowNo());
		if(pairCurrentPointer!=null){
			if(currentPointer.getDlType().equals(pairCurrentPointer.getDlType())){
				if(currentPointer.getTierNo().equals(pairCurrentPointer.getTierNo())){
					currentPointerCanDo=true;
				}
			}
		}
		return currentPointerCanDo;
	}
	
	/**
	 * Accepts only a container with no move order yet, the same work flow, and a size that starts
	 * with the process type's size, so a size of "2" accepts any container size beginning with
	 * "2"; a null container gives false.
	 */
	private boolean curPTIsSameWithContainer(IProcessType iProcessType, MOContainer moContainer){
		boolean curPTIsSameWithContainer=false;
		if(moContainer!=null){
			if(moContainer.getMoveOrder()==null){
				if(moContainer.getWorkFlow().equals(iProcessType.getWorkFlow())){
					if(moContainer.getSize().startsWith(iProcessType.getSize())){  // for mixed 2 joint 3 joint do
						curPTIsSameWithContainer=true;
					}
				}
			}
		}
		return curPTIsSameWithContainer;
	}
	
	/**
	 * Copies the rows first so reversing them for load leaves the block's own list unchanged.
	 */
	private List<Integer> getRowNoSeqList(List<Integer> rowNoList,String dlType){
		List<Integer> rowNoSeqList=new ArrayList<Integer>();
		for(Integer rowNo:rowNoList){
			rowNoSeqList.add(rowNo);
		}
		if(dlType.equals("L")){  // load rows in reverse order
			Collections.reverse(rowNoSeqList);
		}
		return rowNoSeqList;
	}
	
	private CurrentPointer findFirstAvailable(String bayKey,IProcessType iProcessType, Map<String,Map<Integer,CurrentPointer>> currentPointers, String dlType, CurrentPointerManager currentPointerManager){
		// maxTier starts at 0 and minTier at 1000 so the first qualifying tier replaces them;
		// doRowNo stays -1 when no row qualifies.
		int maxTier=0;
		int minTier=1000;
		int doRowNo=-1;
		List<Integer> rowNoSeqList=getRowNoSeqList(rowNoList,dlType);
		for(Integer rowNo:rowNoSeqList){
			if(currentPointers.get(bayKey)!=null){
				CurrentPointer currentPointerTemp=currentPointers.get(bayKey).get(rowNo);
				if(currentPointerTemp!=null){
					if(currentPointerTemp.getDlType().equals(dlType)){
						MOContainer moContainerTemp=currentPointerManager.getMOContainerOnCurrentPointer(currentPointerTemp);
						if(curPTIsSameWithContainer(iProcessType,moContainerTemp)){
							// Ties keep the first row in sequence order, because only a strictly
							// higher discharge tier or strictly lower load tier replaces the
							// choice.
							if(iProcessType.getSize().equals("2") && iProcessType.getWorkFlow().equals("1")){
								// discharge from top to bottom; load from bottom to top
								if(dlType.equals("D") && currentPointerTemp.getTierNo()>maxTier){
									maxTier=currentPointerTemp.getTierNo();
									doRowNo=currentPointerTemp.getRowNo();
								}
								if(dlType.equals("L") && currentPointerTemp.getTierNo()<minTier){
									minTier=currentPointerTemp.getTierNo();
									doRowNo=currentPointerTemp.getRowNo();
								}		
							}else{
								if(pairCurrentPointerIsSame(currentPointerTemp,currentPointers)){
									if(dlType.equals("D") && currentPointerTemp.getTierNo()>maxTier){
										maxTier=currentPointerTemp.getTierNo();
										doRowNo=currentPointerTemp.getRowNo();
									}
									if(dlType.equals("L") && currentPointerTemp.getTierNo()<minTier){
										minTier=currentPointerTemp.getTierNo();
										doRowNo=currentPointerTemp.getRowNo();
									}
								}
							}
								   
						}
					}
				}
			}
		}
		
		// When nothing qualified this looks up row -1, which gives null unless a pointer is stored
		// under that row number.
		if(currentPointers.get(bayKey)!=null){
			return currentPointers.get(bayKey).get(doRowNo);
		}else{
			return null;
		}
		
	}
	
	// 2 joint and 3 joint in one row
	public CurrentPointer getFirstAvailableCurrentPointer(Integer bayNo,String dlType,IProcessType iProcessType, Map<String,Map<Integer,CurrentPointer>> currentPointers, CurrentPointerManager currentPointerManager){
		// Even bay numbers use the block's first bay key; odd ones build the key from the number
		// and this block's A/B flag, so bay 3 in a below block gives "3B".
		String bayKey=(bayNo%2==0)?bayKeyList.get(0):bayNo+""+this.aboveOrBelow;
		
		CurrentPointer currentPointer=findFirstAvailable(bayKey, iProcessType, currentPointers, dlType, currentPointerManager);
		
		if(currentPointer!=null){
			return currentPointer;
		}
		
		return null;
	}
	
	
}
