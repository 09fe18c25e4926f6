/*
 * Runs WeldaLorManager.doWeldaLor and doMakeWeight on StowTestData input and checks their results.
 * Each test builds fresh input, sometimes changes it first, and then compares the output with maps
 * built from that same input. doWeldaLor is checked for one box per slot of the matching size,
 * boxes without a UN number, and reasons for empty slots. doMakeWeight is checked for keeping
 * planned levels, filling in missing ones, and making new levels when the berth has none.
 */
package com.weldaLor;

import com.shbtos.biz.smart.cwp.pojo.SmartAscStatusPlanInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartContainerGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartWeightGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartYardContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartStowImportData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeldaLorInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartStowResults;
import com.weldaLor.caller.manager.WeldaLorManager;
import com.weldaLor.pojo.Results.SmartMakeWeightResults;
import org.junit.Test;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class WeldaLorManagerTest {

    /**
     * Every input slot must come back stowed with a distinct yard box whose size matches the
     * slot's group.
     */
    @Test
    public void doWeldaLorGivesEveryLoadSlotOneContainerOfItsGroup() {
        SmartStowImportData in = StowTestData.build();
        SmartStowResults out = new SmartStowResults();
        new WeldaLorManager().doWeldaLor(in, out);

        // Keyed by vLocation; the seven slots have distinct locations, so the map holds seven
        // entries.
        Map<String, Long> slotGroup = new HashMap<>();
        for (SmartVesselContainerInfo s : in.getSmartVesselContainerInfoList()) {
            slotGroup.put(s.getvLocation(), s.getGroupId());
        }
        Map<Long, String> yardSize = new HashMap<>();
        for (SmartYardContainerInfo c : in.getSmartYardContainerInfoList()) {
            yardSize.put(c.getContainerId(), c.getCszCsizecd());
        }
        // One result per slot, no more and no fewer.
        assertEquals(slotGroup.size(), out.getSmartReWeldaLorInfos().size());
        Set<Long> used = new HashSet<>();
        for (SmartReWeldaLorInfo r : out.getSmartReWeldaLorInfos()) {
            assertEquals("Stowed", r.getUnStowedReason());
            assertNotNull(r.getContainerId());
            // Set.add returns false on a repeat, so a box placed in two slots fails here with its
            // id.
            assertTrue("container used twice: " + r.getContainerId(), used.add(r.getContainerId()));
            // The Long from the map is unboxed against the long G20, so this compares values, not
            // references.
            String size = slotGroup.get(r.getVlocation()) == StowTestData.G20 ? "20" : "40";
            assertEquals(size, yardSize.get(r.getContainerId()));
        }
        assertTrue(out.getSmartReMessageInfo().getErrorLogMap().isEmpty());
    }

    /**
     * With the levels already matching the yard, doMakeWeight should return every slot with its
     * planned level and one level record per input level.
     */
    @Test
    public void doMakeWeightReturnsEveryLoadSlotWithAnInputWeightLevel() {
        SmartStowImportData in = StowTestData.build();
        SmartMakeWeightResults out = new SmartMakeWeightResults();
        new WeldaLorManager().doMakeWeight(in, out);

        Set<Long> levels = new HashSet<>();
        for (SmartWeightGroupInfo g : in.getSmartWeightGroupInfoList()) {
            levels.add(g.getWeightId());
        }
        Map<String, Long> planned = new HashMap<>();
        for (SmartVesselContainerInfo s : in.getSmartVesselContainerInfoList()) {
            planned.put(s.getvLocation(), s.getWeightId());
        }
        assertEquals(planned.size(), out.getSmartReMakeWeightInfos().size());
        for (SmartVesselContainerInfo s : out.getSmartReMakeWeightInfos()) {
            assertTrue(levels.contains(s.getWeightId()));
            // the planned levels match the yard, so they come back unchanged
            assertEquals(planned.get(s.getvLocation()), s.getWeightId());
        }
        // Four input levels give four returned level records.
        assertEquals(levels.size(), out.getSmartReWeightGroupInfos().size());
        assertTrue(out.getSmartReMessageInfo().getErrorLogMap().isEmpty());
    }

    /**
     * Clears each slot's weightId and expects doMakeWeight to put back the level whose range holds
     * the slot's weight.
     */
    @Test
    public void doMakeWeightGivesSlotsWithAWeightButNoLevelTheLevelThatHoldsTheirWeight() {
        SmartStowImportData in = StowTestData.build();
        Map<String, Long> holding = new HashMap<>();
        for (SmartVesselContainerInfo s : in.getSmartVesselContainerInfoList()) {
            holding.put(s.getvLocation(), s.getWeightId()); // StowTestData's levels hold the weights
            // Cleared only after its level is recorded in holding, which serves as the expected
            // answer.
            s.setWeightId(null);
        }
        SmartMakeWeightResults out = new SmartMakeWeightResults();
        new WeldaLorManager().doMakeWeight(in, out);

        assertEquals(holding.size(), out.getSmartReMakeWeightInfos().size());
        for (SmartVesselContainerInfo s : out.getSmartReMakeWeightInfos()) {
            assertEquals(holding.get(s.getvLocation()), s.getWeightId());
        }
        // Input levels exist for this berth, so the same number come back.
        assertEquals(in.getSmartWeightGroupInfoList().size(), out.getSmartReWeightGroupInfos().size());
        assertTrue(out.getSmartReMessageInfo().getErrorLogMap().isEmpty());
    }

    /**
     * Null UN numbers on both groups and yard boxes must not stop any slot from being stowed.
     */
    @Test
    public void doWeldaLorStowsBoxesWithoutAUnNumber() {
        SmartStowImportData in = StowTestData.build();
        for (SmartContainerGroupInfo g : in.getSmartContainerGroupInfoList()) {
            g.setUnNo(null);
        }
        for (SmartYardContainerInfo c : in.getSmartYardContainerInfoList()) {
            c.setUnNo(null);
        }
        SmartStowResults out = new SmartStowResults();
        new WeldaLorManager().doWeldaLor(in, out);

        assertEquals(in.getSmartVesselContainerInfoList().size(), out.getSmartReWeldaLorInfos().size());
        for (SmartReWeldaLorInfo r : out.getSmartReWeldaLorInfos()) {
            assertEquals("Stowed", r.getUnStowedReason());
        }
    }

    /**
     * Cuts each ASC's workEfficiency from 30 to 2 and expects at least one slot left empty, each
     * empty one with a reason naming ASC work ability.
     */
    @Test
    public void doWeldaLorGivesUnstowedSlotsTheReasonTheyStayedEmpty() {
        SmartStowImportData in = StowTestData.build();
        for (SmartAscStatusPlanInfo asc : in.getSmartAscStatusPlanInfoList()) {
            asc.setWorkEfficiency(2);
        }
        SmartStowResults out = new SmartStowResults();
        new WeldaLorManager().doWeldaLor(in, out);

        int unstowed = 0;
        for (SmartReWeldaLorInfo r : out.getSmartReWeldaLorInfos()) {
            // A null containerId marks a slot that got no box; stowed results are not checked
            // here.
            if (r.getContainerId() == null) {
                unstowed++;
                // The reason is passed as the failure message, so a mismatch prints what was
                // actually returned.
                assertTrue(r.getUnStowedReason(), r.getUnStowedReason().contains("workAbility of ASC"));
            }
        }
        assertTrue(unstowed > 0);
    }

    /**
     * With no levels for berth 1 and no slot levels, doMakeWeight must make berth 1 its own
     * levels, and each slot's level must hold its weight.
     */
    @Test
    public void doMakeWeightMakesLevelsThatHoldEachSlotsWeightForABerthWithoutInputLevels() {
        SmartStowImportData in = StowTestData.build();
        for (SmartWeightGroupInfo g : in.getSmartWeightGroupInfoList()) {
            g.setBerthId(StowTestData.BERTH + 1); // the input levels are another berth's
        }
        for (SmartVesselContainerInfo s : in.getSmartVesselContainerInfoList()) {
            s.setWeightId(null);
        }
        SmartMakeWeightResults out = new SmartMakeWeightResults();
        new WeldaLorManager().doMakeWeight(in, out);

        Map<Long, SmartWeightGroupInfo> made = new HashMap<>();
        for (SmartWeightGroupInfo g : out.getSmartReWeightGroupInfos()) {
            // Only berth 1 levels are kept; the moved input levels still carry berth 2.
            if (g.getBerthId() == StowTestData.BERTH) {
                made.put(g.getWeightId(), g);
            }
        }
        // the yard's 12 weights give one level per distinct step, 00-04 up to 25-30 (tonnes)
        assertEquals(10, made.size());
        double top = 0;
        for (SmartWeightGroupInfo g : made.values()) {
            top = Math.max(top, g.getMaxWeight());
        }
        assertEquals(30.0, top, 0.0);
        assertEquals(in.getSmartVesselContainerInfoList().size(), out.getSmartReMakeWeightInfos().size());
        for (SmartVesselContainerInfo s : out.getSmartReMakeWeightInfos()) {
            SmartWeightGroupInfo g = made.get(s.getWeightId());
            // Weight is rounded up to whole tonnes: 15000 kg gives 15, so its level needs min < 15
            // and max of at least 15.
            double t = Math.ceil(s.getWeight() / 1000.0);
            assertTrue(s.getvLocation(), g.getMinWeight() < t && t <= g.getMaxWeight());
        }
    }
}
