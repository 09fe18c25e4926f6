/*
 * Tests whether the 20-foot container at a slot can be lifted together with the container in the
 * paired slot, and if so links the two. The partner must exist and have no work flow yet. Both
 * must be 20-foot, neither may be direct, their types must be compatible and their weights must be
 * within the twin limit. On success each container joins the other's container set and only the
 * partner gets work flow "2"; the slot's own container is left for the caller to mark.
 */
package com.dalrebex.single.mo.processtype;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.MOContainer;
import com.dalrebex.entity.MOSlot;

public class PT20Dual implements IProcessType {

	private String workFlow = "2";
	
	private String size = "2";

	@Override
	public boolean canDo(VesselVisit vesselVisit, MOSlot moSlot, String dlType) {
		boolean isCanDo = false;
		
		MOContainer moContainer = vesselVisit.getContainerInfoByPosition(moSlot.getMOSlotPosition(), dlType);
		// moSlot的size为1时不考虑双吊；moContainer须存在且为20尺
		if (!moSlot.getSize().equals("1") && moContainer != null && moContainer.getSize().startsWith("2")) {
			MOSlot pairMoSlot = vesselVisit.getMOVessel().getPairedMOSlot(moSlot);
			if (pairMoSlot != null) {
				MOContainer pairContainer = vesselVisit.getContainerInfoByPosition(pairMoSlot.getMOSlotPosition(), dlType);
				// 20尺双吊位的两个20尺集装箱，必须要都是没有分配作业流的20尺集装箱
				if (pairContainer != null && !pairContainer.hasWorkFlow() && ((pairContainer.getSize().startsWith("2")))) {
					Integer twinWeightDiff = vesselVisit.getCwpConfiguration().getTwinWeightDiff();
					// A container flagged "Y" as direct is never twinned.
					if (!"Y".equals(moContainer.getDirectCntFlag()) && !"Y".equals(pairContainer.getDirectCntFlag())) {
						boolean typeMatch = true;
						// 判断这两个20尺集装箱的类型是否相同，如果任一为null，则不做处理；
						if (moContainer.getType() != null && pairContainer.getType() != null) {
							// A TK or FR container, in either slot, needs a partner of the same
							// type; any other two types pair with each other.
							if (moContainer.getType().equals("TK") || moContainer.getType().equals("FR")
									|| pairContainer.getType().equals("TK") || pairContainer.getType().equals("FR")) {
								if (!moContainer.getType().equals(pairContainer.getType())) {
									typeMatch = false;
								}
							}
						}
						if (typeMatch) {
							if (moContainer.getWeightKg() != null && pairContainer.getWeightKg() != null) {
								// 判断这两个20尺集装箱重量差是否在限制范围之内
								if (Math.abs(moContainer.getWeightKg() - pairContainer.getWeightKg()) < twinWeightDiff) {
									pairContainer.getMoContainerSet().add(moContainer);
									pairContainer.setWorkFlow(workFlow);
									moContainer.getMoContainerSet().add(pairContainer);
									isCanDo = true;
								}
								// 如果重量为null，则不做重量判断即可
							} else {
								pairContainer.getMoContainerSet().add(moContainer);
								pairContainer.setWorkFlow(workFlow);
								moContainer.getMoContainerSet().add(pairContainer);
								isCanDo = true;
							}
						}
					}
				}
			}
		}
		
		return isCanDo;
	}

	@Override
	public String getWorkFlow() {
		return workFlow;
	}

	@Override
	public String getSize() {
		return size;
	}

}
