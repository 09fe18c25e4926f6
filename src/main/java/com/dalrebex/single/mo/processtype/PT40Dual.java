/*
 * Process type with work flow "3" whose canDo rejects every slot, so it never sets a work flow in
 * PTChooser; getSize returns null.
 */
package com.dalrebex.single.mo.processtype;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.MOSlot;

public class PT40Dual implements IProcessType {

	private String workFlow = "3";

	@Override
	public boolean canDo(VesselVisit vesselVisit, MOSlot moSlot, String dlType) {
		boolean isCanDo = false;
		return isCanDo;
	}

	@Override
	public String getWorkFlow() {
		return workFlow;
	}

	@Override
	public String getSize() {
		return null;
	}

}
