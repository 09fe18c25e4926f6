/*
 * Calls callWeldaLor and callWeightLevelMaker directly on a small JSON-built input and checks how
 * their answers land in SmartStowResults. input() builds two load slots on hatch 456, two 20' yard
 * boxes and two weight levels, with or without a schedule record for berth 1. One test expects
 * each row to carry the input's ids and locations and log entries under berth 1. The other expects
 * a missing schedule to give no rows and no logs while each call still records its version.
 */
package com.weldaLor.caller.manager;

import com.google.gson.Gson;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartYardContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartStowImportData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartRePreStowVesselCntWeightInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeightGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeldaLorInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartStowResults;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;

/** callWeldaLor and callWeightLevelMaker through the stand-ins in target/native: what Java makes of their answers. */
public class WeldaLorManagerNativeTest {

    /**
     * Gson's fromJson reads this leniently, so single-quoted names and values parse. Slot 020482
     * is move 2 at 15000 and slot 020484 is move 1 at 5000; boxes 11 and 22 sit at A10312 and
     * A10311.
     */
    private static SmartStowImportData input(boolean withSchedule) {
        String slot = "{'berthId':1,'voyageId':9,'hatchId':456,'groupId':7,'lduldfg':'L','vLocation':'%s','cwpwkMoveNum':%d,'weight':%s}";
        String yard = "{'berthId':1,'containerId':%d,'ylocation':'%s','dstPort':'CNSHA','cszCsizecd':'20','rfcfg':'N','unNo':'0'}";
        // An empty schedule list is the only difference between the two inputs.
        String json = "{'smartScheduleIdInfoList':" + (withSchedule ? "[{'berthId':1}]" : "[]")
                + ",'smartContainerGroupInfoList':[{'berthId':1,'groupId':7,'portCd':'CNSHA','cszCsizecd':'20','rfcfg':'N','unNo':'0'}]"
                + ",'smartVesselContainerInfoList':[" + String.format(slot, "020482", 2, "15000")
                + "," + String.format(slot, "020484", 1, "5000") + "]"
                + ",'smartYardContainerInfoList':[" + String.format(yard, 11, "A10312")
                + "," + String.format(yard, 22, "A10311") + "]"
                + ",'smartWeightGroupInfoList':[{'berthId':1,'weightId':1,'minWeight':0,'maxWeight':10},"
                + "{'berthId':1,'weightId':2,'minWeight':10,'maxWeight':30}]}";
        // The levels are [0,10] and [10,30], so the second level is twice as wide as the first.
        return new Gson().fromJson(json, SmartStowImportData.class);
    }

    /**
     * Both calls write into one results object, so the checks below see the rows of both together.
     */
    @Test
    public void rowsCarryTheInputsIdsAndTheVLocationOfTheirKey() {
        SmartStowImportData in = input(true);
        SmartStowResults results = new SmartStowResults();
        new WeldaLorManager().callWeldaLor(in, results);
        new WeldaLorManager().callWeightLevelMaker(in, results);

        Map<String, SmartVesselContainerInfo> slots = new HashMap<>();
        for (SmartVesselContainerInfo s : in.getSmartVesselContainerInfoList()) {
            slots.put(s.getvLocation(), s);
        }
        Map<Long, String> yard = new HashMap<>();
        for (SmartYardContainerInfo c : in.getSmartYardContainerInfoList()) {
            yard.put(c.getContainerId(), c.getYlocation());
        }
        assertFalse(results.getSmartReWeldaLorInfos().isEmpty());
        // Every row must carry berth 1 and voyage 9, and the box's yard location must match the
        // one given for that containerId.
        for (SmartReWeldaLorInfo r : results.getSmartReWeldaLorInfos()) {
            assertEquals(Long.valueOf(1), r.getBerthId());
            assertEquals(Long.valueOf(9), r.getVoyageId());
            assertNotNull(r.getVlocation(), slots.get(r.getVlocation())); // answered as berth%hatch%vLocation
            assertEquals(r.getYlocation(), yard.get(r.getContainerId()));
        }
        assertFalse(results.getSmartReWeightGroupInfoList().isEmpty());
        for (SmartReWeightGroupInfo g : results.getSmartReWeightGroupInfoList()) {
            // Levels come back with the input's maxima: 10 for level 1 and 30 for level 2.
            assertEquals(g.getWeightId() == 1 ? 10.0 : 30.0, g.getMaxWeight(), 0);
        }
        assertFalse(results.getSmartRePreStowVesselCntWeightInfoList().isEmpty());
        // Each pre-stow row is looked up by its vLocation and must repeat that slot's hatch, group
        // and load flag.
        for (SmartRePreStowVesselCntWeightInfo r : results.getSmartRePreStowVesselCntWeightInfoList()) {
            SmartVesselContainerInfo s = slots.get(r.getVlocation());
            assertEquals(s.getHatchId(), r.getHatchId());
            assertEquals(s.getGroupId(), r.getGroupId());
            assertEquals(s.getLduldfg(), r.getLduld());
        }
        // the stand-ins answer with executeType "info": their entries go to the berth's execute log
        assertTrue(results.getSmartReMessageInfo().getExecuteLogMap().containsKey(1L));
        assertTrue(results.getSmartReMessageInfo().getErrorLogMap().isEmpty());
        assertNull(results.getSmartReMessageInfo().getErrorLog());
    }

    /**
     * Each call sets stowVersion even when it makes no rows, so the second call's value replaces
     * the first.
     */
    @Test
    public void noScheduleGivesNoResult() {
        SmartStowResults results = new SmartStowResults();
        WeldaLorManager manager = new WeldaLorManager();
        manager.callWeldaLor(input(false), results);
        assertEquals("WeldaLor2.0.19.2.18", results.getSmartReMessageInfo().getStowVersion());
        manager.callWeightLevelMaker(input(false), results);
        assertEquals("WeightLevelMaker2.0.19.3.14", results.getSmartReMessageInfo().getStowVersion());
        // Without a schedule neither call adds rows to any list or writes a log.
        assertTrue(results.getSmartReWeldaLorInfos().isEmpty());
        assertTrue(results.getSmartReWeightGroupInfoList().isEmpty());
        assertTrue(results.getSmartRePreStowVesselCntWeightInfoList().isEmpty());
        assertNull(results.getSmartReMessageInfo().getErrorLog());
        assertTrue(results.getSmartReMessageInfo().getExecuteLogMap().isEmpty());
    }
}
