/*
 * Holds the planning state of one hatch. This covers the hatch id, a sequence that starts at 1,
 * the work flow, size and load strategy, the hatch's bay numbers, separate above-deck and
 * below-deck work block lists, and a map of available work lists per bay number. The constructor
 * creates the lists and the map empty, and the getters return them directly, so callers that add
 * to a returned list change this hatch's own state.
 */
package com.dalrebex.single.cwp.processorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CWPHatch {
	
	private Long hatchId;
	private Long seq;
	private String workFlow;
	private String size;
	/**
	 * Several bay numbers can belong to one hatch; addBayNo appends in call order and keeps
	 * duplicates.
	 */
	private List<Integer> bayNoList;  // in one hatch  bayNo not bayKey
	private List<CWPWorkBlock> cwpWorkBlocksAbove;
	private List<CWPWorkBlock> cwpWorkBlocksBelow;
	/**
	 * Keyed by bay number; getAvailableWorkList gives null for a bay that was never put.
	 */
	private Map<Integer,List<Set>> availableWorkMap;
	private String ldStrategy;
	
	public CWPHatch(Long hatchId){
		this.hatchId=hatchId;
		this.seq=1l;
		this.bayNoList=new ArrayList<Integer>();
		this.cwpWorkBlocksAbove=new ArrayList<CWPWorkBlock>();
		this.cwpWorkBlocksBelow=new ArrayList<CWPWorkBlock>();
		this.availableWorkMap=new HashMap<Integer,List<Set>>();
	}
	
	public String getLdStrategy() {
		return ldStrategy;
	}

	public void setLdStrategy(String ldStrategy) {
		this.ldStrategy = ldStrategy;
	}

	public Long getSeq() {
		return seq;
	}

	public void setSeq(Long seq) {
		this.seq = seq;
	}

	public String getWorkFlow() {
		return workFlow;
	}

	public void setWorkFlow(String workFlow) {
		this.workFlow = workFlow;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public List<Integer> getBayNos() {
		return bayNoList;
	}

	public void addBayNo(Integer bayNo) {
		this.bayNoList.add(bayNo);
	}

	public List<CWPWorkBlock> getCwpWorkBlocksAbove() {
		return cwpWorkBlocksAbove;
	}
	
	public List<CWPWorkBlock> getCwpWorkBlocksBelow() {
		return cwpWorkBlocksBelow;
	}

	public void addCWPWorkBlockAbove(CWPWorkBlock cwpWorkBlock) {
		this.cwpWorkBlocksAbove.add(cwpWorkBlock);
	}
	
	public void addCWPWorkBlockBelow(CWPWorkBlock cwpWorkBlock) {
		this.cwpWorkBlocksBelow.add(cwpWorkBlock);
	}

	public Long getHatchId() {
		return hatchId;
	}
	
	public List<Set> getAvailableWorkList(Integer bayNo){
		return availableWorkMap.get(bayNo);
	}
	
	/**
	 * Replaces any list already stored for that bay number.
	 */
	public void putAvailableWorkList(Integer bayNo,List<Set> workList){
		availableWorkMap.put(bayNo, workList);
	}
}
