/*
 * Accepts a slot whose container for the given load type exists and has size exactly "20", with
 * work flow "1" and size "2".
 */
package com.dalrebex.single.mo.processtype;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.MOContainer;
import com.dalrebex.entity.MOSlot;

public class PT20Single implements IProcessType {

	private String workFlow = "1";
	
	private String size = "2";

	@Override
	public boolean canDo(VesselVisit vesselVisit, MOSlot moSlot, String dlType) {
		boolean isCanDo = false;
		MOContainer moContainer = vesselVisit.getContainerInfoByPosition(moSlot.getMOSlotPosition(), dlType);
		// This is an exact match, unlike the startsWith("2") test in PT20Dual, so other sizes
		// beginning with 2 are rejected here.
		if (moContainer != null && "20".equals(moContainer.getSize())) {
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
