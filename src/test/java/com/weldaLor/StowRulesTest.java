/*
 * Runs WeldaLorProcess and WeldaLorManager on StowTestData sets, each changed one way per test,
 * and checks the stow outcome. Missing weight groups and overbooked areas must fail the run. Slots
 * beyond area capacity must stay unstowed with a warning, and slots without a weight must get
 * levels in proportion to the yard. A dual 40' lift and a yard box in an area without an area row
 * must still leave every slot stowed. A low slot must take the heavier of equal boxes, and deck
 * stacks over 200 t must be reported.
 */
package com.weldaLor;

import com.shbtos.biz.smart.cwp.pojo.SmartAscStatusPlanInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartContainerAreaInfoInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartStowImportData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeldaLorInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartStowResults;
import com.weldaLor.caller.manager.WeldaLorManager;
import com.weldaLor.pojo.Results.SmartMakeWeightResults;
import com.weldaLor.service.WeldaLorProcess;
import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StowRulesTest {

    @Test
    public void missingWeightGroupsFailTheLoad() {
        SmartStowImportData in = StowTestData.build();
        in.getSmartWeightGroupInfoList().clear();
        SmartStowResults out = new SmartStowResults();

        // A failed run returns false and leaves the row list empty.
        assertFalse(new WeldaLorProcess().doWeldaLor(in, out));
        assertTrue(out.getSmartReWeldaLorInfos().isEmpty());
    }

    @Test
    public void slotsBeyondTheAreaCapacityStayUnstowedWithAWarning() {
        SmartStowImportData in = StowTestData.build();
        for (SmartAscStatusPlanInfo asc : in.getSmartAscStatusPlanInfoList()) {
            // A work efficiency of 2 per ASC lowers what the areas can deliver, so some slots get
            // no box.
            asc.setWorkEfficiency(2);
        }
        SmartStowResults out = new SmartStowResults();
        assertTrue(new WeldaLorProcess().doWeldaLor(in, out));

        int unstowed = 0;
        Set<Long> used = new HashSet<>();
        for (SmartReWeldaLorInfo r : out.getSmartReWeldaLorInfos()) {
            // An unstowed slot has a null container id.
            if (r.getContainerId() == null) {
                unstowed++;
            } else {
                assertEquals("Stowed", r.getUnStowedReason());
                // Set.add fails on a repeat, so no yard box is used twice.
                assertTrue(used.add(r.getContainerId()));
            }
        }
        // Every slot yields a row, stowed or not.
        assertEquals(in.getSmartVesselContainerInfoList().size(), out.getSmartReWeldaLorInfos().size());
        assertTrue(unstowed > 0);
        // The warning is filed under the berth id.
        assertNotNull(out.getSmartReMessageInfo().getWarnLogMap().get(StowTestData.BERTH));
    }

    @Test
    public void slotsWithoutWeightOrWeightLevelGetOneInProportionToTheYard() {
        SmartStowImportData in = StowTestData.build();
        for (SmartVesselContainerInfo s : in.getSmartVesselContainerInfoList()) {
            // Clearing both level and weight leaves doMakeWeightLevel to assign a level to every
            // slot.
            s.setWeightId(null);
            s.setWeight(null);
        }
        SmartMakeWeightResults out = new SmartMakeWeightResults();
        assertTrue(new WeldaLorProcess().doMakeWeightLevel(in, out));

        int light20 = 0;
        for (SmartVesselContainerInfo s : out.getSmartReMakeWeightInfos()) {
            assertNotNull(s.getWeightId());
            if (s.getGroupId() == StowTestData.G20 && s.getWeightId() == 1L) {
                light20++;
            }
        }
        // 5 of the 7 yard 20' boxes are level 1: the 5 20' slots get 3 (truncated) or 4 of it
        assertTrue(light20 == 3 || light20 == 4);
    }

    @Test
    public void bothSlotsOfADual40LiftAreStowed() {
        SmartStowImportData in = StowTestData.build();
        // hatch 102's two 40' slots become one dual 40' lift (workflow "3") of move 1
        SmartVesselContainerInfo first = in.getSmartVesselContainerInfoList().get(5);
        for (SmartVesselContainerInfo s : in.getSmartVesselContainerInfoList()) {
            if (s.getHatchId() == 102L) {
                s.setCwpwkMoveNum(1L);
                // The same move, workflow 3 and the same start time make the pair one lift.
                s.setWorkflow("3");
                s.setWorkingStartTime(first.getWorkingStartTime());
            }
        }
        SmartStowResults out = new SmartStowResults();
        new WeldaLorManager().doWeldaLor(in, out);

        assertEquals(in.getSmartVesselContainerInfoList().size(), out.getSmartReWeldaLorInfos().size());
        for (SmartReWeldaLorInfo r : out.getSmartReWeldaLorInfos()) {
            // Both slots of the lift must be stowed, like every other row.
            assertEquals("Stowed", r.getUnStowedReason());
        }
    }

    @Test
    public void aYardBoxInAnAreaWithoutAnAreaRowIsPassedOver() {
        SmartStowImportData in = StowTestData.build();
        // area A3 has an ASC but no container-area row
        SmartAscStatusPlanInfo asc = new SmartAscStatusPlanInfo();
        asc.setAreaNo("A3");
        asc.setAscStatus("Y");
        asc.setWorkEfficiency(30);
        in.getSmartAscStatusPlanInfoList().add(asc);
        // Box 13, a 5000 20' in A3, has a crane but no area row, and no slot may take it.
        StowTestData.yard(in, 13, "A30111", "20", 5000);
        SmartStowResults out = new SmartStowResults();
        new WeldaLorManager().doWeldaLor(in, out);

        assertEquals(in.getSmartVesselContainerInfoList().size(), out.getSmartReWeldaLorInfos().size());
        for (SmartReWeldaLorInfo r : out.getSmartReWeldaLorInfos()) {
            assertEquals("Stowed", r.getUnStowedReason());
            assertFalse(r.getContainerId() == 13L);
        }
    }

    @Test
    public void aKernelThatCannotStowAMoveFailsTheRun() {
        SmartStowImportData in = StowTestData.build();
        for (SmartContainerAreaInfoInfo area : in.getSmartContainerAreaInfoInfoList()) {
            area.setDispatchedWork(100); // both areas are booked beyond their cranes' work
        }
        SmartStowResults out = new SmartStowResults();

        // A kernel failure makes the whole run return false with no rows.
        assertFalse(new WeldaLorProcess().doWeldaLor(in, out));
        assertTrue(out.getSmartReWeldaLorInfos().isEmpty());
    }

    @Test
    public void aSlotWithoutWeightLowInTheStackTakesTheHeavierOfTwoOtherwiseEqualBoxes() {
        SmartStowImportData in = StowTestData.build();
        // three free 20' boxes of level 3 (20-30 t), each on top of its own stack in area A1
        StowTestData.yard(in, 21, "A10411", "20", 21000);
        StowTestData.yard(in, 22, "A10511", "20", 29000);
        StowTestData.yard(in, 23, "A10611", "20", 21000);
        // level-3 slots on deck in hatch 101 at the lowest tier (82) and at tier 98
        StowTestData.slot(in, 101, "010082", 5, "1", StowTestData.G20, 3, 0);
        StowTestData.slot(in, 101, "010098", 6, "1", StowTestData.G20, 3, 0);
        for (SmartVesselContainerInfo s : in.getSmartVesselContainerInfoList()) {
            s.setWeight(null); // the run fills each slot's weight from its level and position
        }
        SmartStowResults out = new SmartStowResults();
        assertTrue(new WeldaLorProcess().doWeldaLor(in, out));

        // Stays null if slot 010082 is missing, which fails the check below.
        Long low = null;
        for (SmartReWeldaLorInfo r : out.getSmartReWeldaLorInfos()) {
            if ("010082".equals(r.getVlocation())) {
                low = r.getContainerId();
            }
        }
        assertEquals(Long.valueOf(22), low); // the 29 t box
    }

    @Test
    public void stacksOverTwoHundredTonnesAreReported() {
        SmartStowImportData in = StowTestData.build();
        for (int i = 0; i < 13; i++) { // free 30 t 20' boxes, each on top of its own stack
            // i from 0 to 6 builds A11011 to A11611 in A1, and i from 7 to 12 builds A21711 to
            // A22211 in A2, for boxes 40 to 52.
            StowTestData.yard(in, 40 + i, (i < 7 ? "A1" : "A2") + (10 + i) + "11", "20", 30000);
        }
        // hatch 101, bay 01 row 01: 5 t at tier 82 (StowTestData) and seven 30 t boxes on top
        for (int i = 0; i < 7; i++) {
            // Tiers 84 to 96 in steps of 2 add seven 30 t boxes, 210 t on top of the 5 t base, 215
            // t in all.
            StowTestData.slot(in, 101, "0101" + (84 + 2 * i), 5 + i, "1", StowTestData.G20, 3, 30000);
        }
        // bay 01 row 02: 15 t at tier 82 (StowTestData), six 30 t boxes, then two 40' boxes of bay
        // 02 row 02, each weighing half on bay 01: at least 195 + (22 + 25) / 2 t
        for (int i = 0; i < 6; i++) {
            // Tiers 84 to 94 add six 30 t boxes, 180 t on top of the 15 t base, 195 t.
            StowTestData.slot(in, 101, "0102" + (84 + 2 * i), 12 + i, "1", StowTestData.G20, 3, 30000);
        }
        // Two 40' slots at tiers 96 and 98 of bay 02 row 02 finish the second stack.
        StowTestData.slot(in, 101, "020296", 18, "1", StowTestData.G40, 3, 30000);
        StowTestData.slot(in, 101, "020298", 19, "1", StowTestData.G40, 3, 30000);
        SmartStowResults out = new SmartStowResults();
        assertTrue(new WeldaLorProcess().doWeldaLor(in, out));

        // String.valueOf turns a missing entry into "null", so the failure message still prints.
        String errors = String.valueOf(out.getSmartReMessageInfo().getErrorLogMap().get(StowTestData.BERTH));
        assertTrue(errors, errors.contains("101  1 1 over the deck is overweight"));
        assertTrue(errors, errors.contains("101  1 2 over the deck is overweight"));
        // Counts how often the word occurs: exactly the two stacks are reported, no more.
        assertEquals(errors, 2, errors.split("overweight").length - 1);
    }
}
