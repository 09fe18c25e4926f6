/*
 * Working state of one CWP computation for a vessel visit: hatches, bays and cranes keyed by id or
 * number, a list of machines, the DP selection list, a clock in seconds, and run flags. Bays and
 * cranes sit in LinkedHashMaps, which keep insertion order. getAllBays and getAllCranes return
 * fresh lists sorted by work position and by crane sequence, and the front and next crane lookups
 * build on getAllCranes. Adding an entry whose key is already present replaces the earlier entry.
 */
package com.dalrebex.single.cwp.cwpvessel;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.CWPBay;
import com.dalrebex.entity.CWPConfiguration;
import com.dalrebex.entity.CWPCrane;
import com.dalrebex.entity.CWPMachine;
import com.dalrebex.single.cwp.dp.DPCraneSelectBay;
import com.dalrebex.single.cwp.processorder.CWPHatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一次CWP推算的状态：舱、倍、桥吊、机械、DP选择表、当前时间(秒)及计划/作业标志
 */
public class CWPData {

    /**
     * The configuration is not stored here; each getCwpConfiguration call reads it through this
     * visit.
     */
    private VesselVisit vesselVisit;
    private Map<Long, CWPHatch> cwpHatchMap;
    private Map<Integer, CWPBay> cwpBayMap;
    private Map<String, CWPCrane> cwpCraneMap;
    private List<CWPMachine> cwpMachines;
    /**
     * Created empty and handed out live by its getter; DP.compute reads pair work times from
     * whatever callers put in it.
     */
    private List<DPCraneSelectBay> dpCraneSelectBays;
    /**
     * Starts at 0 and only moves when setCwpCurrentTime is called.
     */
    private long cwpCurrentTime;
    private boolean doPlanCwp;
    private boolean doWorkCwp;
    private boolean firstDoCwp;
    private boolean craneCanWorkNow;    // 有桥吊恢复可用（加机、维护结束）
    private boolean craneCanNotWorkNow; // 有桥吊不可用（减机、开始维护）

    public CWPData(VesselVisit vesselVisit) {
        this.vesselVisit = vesselVisit;
        this.cwpHatchMap = new HashMap<>();
        this.cwpBayMap = new LinkedHashMap<>();
        this.cwpCraneMap = new LinkedHashMap<>();
        this.cwpMachines = new ArrayList<>();
        this.dpCraneSelectBays = new ArrayList<>();
    }

    public VesselVisit getVesselVisit() {
        return vesselVisit;
    }

    public CWPConfiguration getCwpConfiguration() {
        return vesselVisit.getCwpConfiguration();
    }

    /***********************************    舱、倍     ********************************/
    public void addCWPHatch(CWPHatch cwpHatch) {
        cwpHatchMap.put(cwpHatch.getHatchId(), cwpHatch);
    }

    public CWPHatch getCWPHatchByHatchId(Long hatchId) {
        return cwpHatchMap.get(hatchId);
    }

    public void addCWPBay(CWPBay cwpBay) {
        // On a repeated bay number LinkedHashMap keeps the original position and only replaces the
        // value.
        cwpBayMap.put(cwpBay.getBayNo(), cwpBay);
    }

    public CWPBay getCWPBayByBayNo(Integer bayNo) {
        return cwpBayMap.get(bayNo);
    }

    // 按作业位置从小到大排序
    public List<CWPBay> getAllBays() {
        // Sorts a new list, so the map keeps its order. The sort is stable, so bays with equal
        // positions stay in insertion order; a null work position throws NullPointerException.
        List<CWPBay> cwpBays = new ArrayList<>(cwpBayMap.values());
        Collections.sort(cwpBays, new Comparator<CWPBay>() {
            @Override
            public int compare(CWPBay o1, CWPBay o2) {
                return o1.getWorkPosition().compareTo(o2.getWorkPosition());
            }
        });
        return cwpBays;
    }

    /***********************************    桥吊     ********************************/
    public void addCWPCrane(CWPCrane cwpCrane) {
        cwpCraneMap.put(cwpCrane.getCraneNo(), cwpCrane);
    }

    public CWPCrane getCWPCraneByCraneNo(String craneNo) {
        return cwpCraneMap.get(craneNo);
    }

    // 按桥吊顺序号排序
    public List<CWPCrane> getAllCranes() {
        // Cranes with equal sequence numbers stay in insertion order; an unset sequence throws
        // NullPointerException.
        List<CWPCrane> cwpCranes = new ArrayList<>(cwpCraneMap.values());
        Collections.sort(cwpCranes, new Comparator<CWPCrane>() {
            @Override
            public int compare(CWPCrane o1, CWPCrane o2) {
                return o1.getCraneSeq().compareTo(o2.getCraneSeq());
            }
        });
        return cwpCranes;
    }

    // 前一部桥吊（顺序号更小），没有时返回null
    public CWPCrane getFrontCWPCrane(String craneNo) {
        // Example: cranes A, B and C with sequences 1, 2 and 3. Asking for B returns A. Asking for
        // A returns null because the loop starts at index 1, and an unknown number also returns
        // null.
        List<CWPCrane> cwpCranes = getAllCranes();
        for (int i = 1; i < cwpCranes.size(); i++) {
            if (cwpCranes.get(i).getCraneNo().equals(craneNo)) {
                return cwpCranes.get(i - 1);
            }
        }
        return null;
    }

    // 后一部桥吊（顺序号更大），没有时返回null
    public CWPCrane getNextCWPCrane(String craneNo) {
        List<CWPCrane> cwpCranes = getAllCranes();
        // With the same three cranes, asking for B returns C; C returns null because the loop
        // stops before the last index.
        for (int i = 0; i < cwpCranes.size() - 1; i++) {
            if (cwpCranes.get(i).getCraneNo().equals(craneNo)) {
                return cwpCranes.get(i + 1);
            }
        }
        return null;
    }

    /***********************************    机械     ********************************/
    public void addCWPMachine(CWPMachine cwpMachine) {
        // Appended without a duplicate check, and getAllMachines returns this same live list.
        cwpMachines.add(cwpMachine);
    }

    public List<CWPMachine> getAllMachines() {
        return cwpMachines;
    }

    /***********************************    DP     ********************************/
    public List<DPCraneSelectBay> getDpCraneSelectBays() {
        return dpCraneSelectBays;
    }

    /***********************************    时间、标志     ********************************/
    public long getCwpCurrentTime() {
        return cwpCurrentTime;
    }

    public void setCwpCurrentTime(long cwpCurrentTime) {
        this.cwpCurrentTime = cwpCurrentTime;
    }

    public void setDoPlanCwp(boolean doPlanCwp) {
        this.doPlanCwp = doPlanCwp;
    }

    public boolean getDoWorkCwp() {
        return doWorkCwp;
    }

    public void setDoWorkCwp(boolean doWorkCwp) {
        this.doWorkCwp = doWorkCwp;
    }

    public boolean getFirstDoCwp() {
        return firstDoCwp;
    }

    public void setFirstDoCwp(boolean firstDoCwp) {
        this.firstDoCwp = firstDoCwp;
    }

    public boolean isCraneCanWorkNow() {
        return craneCanWorkNow;
    }

    public void setCraneCanWorkNow(boolean craneCanWorkNow) {
        this.craneCanWorkNow = craneCanWorkNow;
    }

    public boolean isCraneCanNotWorkNow() {
        return craneCanNotWorkNow;
    }

    public void setCraneCanNotWorkNow(boolean craneCanNotWorkNow) {
        this.craneCanNotWorkNow = craneCanNotWorkNow;
    }
}
