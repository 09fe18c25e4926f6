/*
 * Accepts a slot when the container for the given load type exists and its size starts with "4";
 * gives work flow "1" and size "4".
 */
package com.dalrebex.single.mo.processtype;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.MOContainer;
import com.dalrebex.entity.MOSlot;

public class PT40Single implements IProcessType {

	private String workFlow = "1";
	
	private String size = "4";

	@Override
	public boolean canDo(VesselVisit vesselVisit, MOSlot moSlot, String dlType) {
		boolean isCanDo = false;
		MOContainer moContainer = vesselVisit.getContainerInfoByPosition(moSlot.getMOSlotPosition(), dlType);
		// This is a prefix test, so sizes such as "40" or "45" both pass.
		if (moContainer != null && moContainer.getSize().startsWith("4")) {
			isCanDo = true;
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
