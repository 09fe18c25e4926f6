/*
 * Assigns work flows to the containers of one hatch for a single discharge or load pass. For each
 * bay of the hatch it walks tiers from top to bottom and, within a tier, rows in an order fetched
 * from VesselVisit by direction. Each container that has no work flow yet is offered to every
 * process type in PTSeqList, in list order.
 */
package com.dalrebex.single.mo.processtype;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.MOBay;
import com.dalrebex.entity.MOContainer;
import com.dalrebex.entity.MOHatch;
import com.dalrebex.entity.MOSlot;
import com.dalrebex.entity.MOSlotPosition;
import com.dalrebex.entity.MOVessel;

import java.util.List;

public class PTChooser {

	private VesselVisit vesselVisit;
	
	private Long hatchId;
	
	private List<IProcessType> PTSeqList;
	
	public PTChooser(VesselVisit vesselVisit, Long hatchId, List<IProcessType> PTSeqList) {
		this.vesselVisit = vesselVisit;
		this.hatchId = hatchId;
		this.PTSeqList = PTSeqList;
	}

	/**
	 * 按照指定的装卸类型进行作业类型划分
	 * 
	 * @param dlType D为卸船，L为装船
	 */
	public void choosePT(String dlType) {
		MOVessel moVessel = vesselVisit.getMOVessel();
		MOHatch moHatch = moVessel.getMOHatchById(hatchId);
		List<Long> bayIds = moHatch.getMOBayIds();
		for (Long bayId : bayIds) {
			MOBay moBay = moVessel.getMOBayById(bayId);
			int maxTier = moBay.getMaxTier();
			int minTier = moBay.getMinTier();
			// 每个BAY都是从上面(MAX TIER)往下面(MIN TIER)开始遍历作业类型划分
			for (int tierNo = maxTier; tierNo >= minTier; tierNo--) {
				
				// "D" walks rows land to sea; any other value, including "L", takes the
				// sea-to-land order.
				String direction = dlType.equals("D") ? "ROW_SEQ_LAND_SEA" : "ROW_SEQ_SEA_LAND";
				List<Integer> rowSeqList = vesselVisit.getRowSeqList(bayId, direction);
				for (Integer rowNo : rowSeqList) {
					MOSlotPosition moSlotPosition = new MOSlotPosition(moBay.getBayNo(), rowNo, tierNo);
					MOSlot moSlot = moVessel.getMOSlotByPosition(moSlotPosition);
					if (moSlot != null) {
						MOContainer moContainer = vesselVisit.getContainerInfoByPosition(moSlot.getMOSlotPosition(), dlType);
						if (moContainer != null && !moContainer.hasWorkFlow()) {
							// Every type is tried, not only the first match, so a later match
							// overwrites the flow. Partners already marked by PT20Dual carry a
							// flow, so their own slots are skipped when reached.
							for (IProcessType pt : PTSeqList) {
								if (pt.canDo(vesselVisit, moSlot, dlType)) {
									moContainer.setWorkFlow(pt.getWorkFlow());
								}
							}
						}
					}
				}
			}
		}
	}
	
}
