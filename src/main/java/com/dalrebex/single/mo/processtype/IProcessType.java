/*
 * Contract for process types: canDo tests a slot's container for dlType; getWorkFlow supplies the
 * assigned code.
 */
package com.dalrebex.single.mo.processtype;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.MOSlot;

public interface IProcessType {

	public boolean canDo(VesselVisit vesselVisit, MOSlot moSlot, String dlType);

	public String getWorkFlow();

	public String getSize();
	
}
