/*
 * Holds CWP schedules and vessel visits in two separate maps, each keyed by berth ID, so either
 * can be looked up by berth. Schedules can also be listed in planned start order, and the set of
 * berth IDs comes from the schedule map alone.
 */
package com.dalrebex.allvessel.manager;

import com.dalrebex.entity.CWPSchedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AllVesselVisit {
	
	private Map<Long, CWPSchedule> allCwpScheduleMap;
	private Map<Long, VesselVisit> allVesselVisitMap = new HashMap<Long, VesselVisit>();
	
	public AllVesselVisit() {
		allCwpScheduleMap = new HashMap<Long, CWPSchedule>();
	}
	
	public void addCWPSchedule(CWPSchedule cwpSchedule) {
		// A second schedule with the same berth ID replaces the first.
		allCwpScheduleMap.put(cwpSchedule.getBerthId(), cwpSchedule);
	}
	
	public CWPSchedule getCWPScheduleByBerthId(Long berthId) {
		return allCwpScheduleMap.get(berthId);
	}
	
	public List<CWPSchedule> getAllCWPSchedules() {
		// The values are copied into a new list, so sorting it leaves the map untouched. The order
		// is ascending by planned start.
		List<CWPSchedule> cwpScheduleList = new ArrayList<CWPSchedule>(allCwpScheduleMap.values());
		Collections.sort(cwpScheduleList, new Comparator<CWPSchedule>() {
			@Override
			public int compare(CWPSchedule o1, CWPSchedule o2) {
				return o1.getPlanStartPst().compareTo(o2.getPlanStartPst());
			}
		});
		return cwpScheduleList;
	}
	
	public void addVesselVisit(VesselVisit vesselVisit) {
		allVesselVisitMap.put(vesselVisit.getBerthId(), vesselVisit);
	}
	
	public VesselVisit getVesselVisitByBerthId(Long berthId) {
		return allVesselVisitMap.get(berthId);
	}
	
	public Set<Long> getAllBerthIds() {
		// This is the schedule map's live key view. Berths added only through addVesselVisit are
		// absent, and removing an ID here drops its schedule.
		return allCwpScheduleMap.keySet();
	}

}
