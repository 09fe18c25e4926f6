/*
 * Unit tests for small parts of the stow side: ImportDataValidator.validateWeightLevelData, the
 * OverCntUtil.overCnt report, the stow order of WeldaLorManager rows, and how WeldaLorComparator
 * sorts handle ties. overCnt writes to System.out, so the overCnt helper captures that output for
 * the assertions. info builds bare rows that carry only a yard slot and a stow order.
 */
package com.weldaLor;

import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartStowImportData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeldaLorInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartStowResults;
import com.weldaLor.caller.manager.ImportDataValidator;
import com.weldaLor.caller.manager.OverCntUtil;
import com.weldaLor.caller.manager.WeldaLorManager;
import com.weldaLor.pojo.SmartWeightGroup;
import com.weldaLor.pojo.SmartYardContainer;
import com.weldaLor.pojo.WeightLevelOrder;
import com.weldaLor.service.WeldaLorComparator;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class CallerUtilsTest {

    /**
     * The validator returns true when it finds an error. It returns false for the full
     * StowTestData set, and true once the schedules or weight groups are empty or a group that is
     * not the last lacks its minimum weight.
     */
    @Test
    public void validateWeightLevelDataIsTrueWhenAnyCheckFindsAnError() {
        ImportDataValidator validator = new ImportDataValidator();
        assertFalse(validator.validateWeightLevelData(StowTestData.build()));
        SmartStowImportData in = StowTestData.build();
        in.getSmartScheduleIdInfoList().clear();
        assertTrue(validator.validateWeightLevelData(in));
        in = StowTestData.build();
        in.getSmartWeightGroupInfoList().clear();
        assertTrue(validator.validateWeightLevelData(in));
        in = StowTestData.build();
        in.getSmartWeightGroupInfoList().get(0).setMinWeight(null); // not the last group
        assertTrue(validator.validateWeightLevelData(in));
    }

    /**
     * Five rows in two stacks with two rehandles. The call also reorders the list, putting A10212
     * first and A10111 last, which matches descending yard slot.
     */
    @Test
    public void overCntCountsBoxesLoadedBeforeTheBoxAboveThem() throws Exception {
        List<SmartReWeldaLorInfo> list = new ArrayList<>();
        list.add(info("A10111", "3"));
        list.add(info("A10113", "2"));
        list.add(info("A10112", "1")); // taken before A10113 above it: one rehandle
        list.add(info("A10211", "4")); // taken before A10212 above it: one rehandle
        list.add(info("A10212", "5"));
        String printed = overCnt(list);
        assertEquals("A10212", list.get(0).getYlocation());
        assertEquals("A10111", list.get(4).getYlocation());
        assertTrue(printed.contains("翻箱个数：2，总个数：5"));
    }

    /**
     * Each WeldaLorManager row carries its slot's CWP move number as its stow order, and overCnt
     * counts every row.
     */
    @Test
    public void overCntCountsOnDoWeldaLorsStowedRowsInTheirMoveOrder() throws Exception {
        SmartStowImportData in = StowTestData.build();
        Map<String, Long> moves = new HashMap<>();
        for (SmartVesselContainerInfo s : in.getSmartVesselContainerInfoList()) {
            moves.put(s.getvLocation(), s.getCwpwkMoveNum());
        }
        SmartStowResults out = new SmartStowResults();
        new WeldaLorManager().doWeldaLor(in, out);

        List<SmartReWeldaLorInfo> rows = out.getSmartReWeldaLorInfos();
        assertEquals(moves.size(), rows.size());
        for (SmartReWeldaLorInfo r : rows) {
            // String.valueOf turns a missing move into "null", which then fails the match.
            assertEquals(String.valueOf(moves.get(r.getVlocation())), r.getStowOrder());
        }
        assertTrue(overCnt(rows).contains("总个数：" + moves.size()));
    }

    private static String overCnt(List<SmartReWeldaLorInfo> list) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // Autoflush and UTF-8 match the decoding at the end, so the Chinese report reads back
        // intact.
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            OverCntUtil.overCnt(list);
        } finally {
            // Restored in finally so that a throwing overCnt does not leave System.out redirected
            // for later tests.
            System.setOut(old);
        }
        return buf.toString("UTF-8");
    }

    private static SmartReWeldaLorInfo info(String ylocation, String stowOrder) {
        SmartReWeldaLorInfo i = new SmartReWeldaLorInfo();
        i.setYlocation(ylocation);
        i.setStowOrder(stowOrder);
        return i;
    }

    /**
     * Each sort gets two elements that tie on every compared field and must return them in input
     * order.
     */
    @Test
    public void comparatorsKeepEqualElementsInTheirInputOrder() {
        WeldaLorComparator cmp = new WeldaLorComparator();
        SmartYardContainer c1 = new SmartYardContainer(), c2 = new SmartYardContainer();
        // The same port, size, type and weight make the two yard boxes tie.
        for (SmartYardContainer c : Arrays.asList(c1, c2)) {
            c.setDstPort("CNSHA");
            c.setCszCsizecd("20");
            c.setCtypeCd("GP");
            c.setWeight(5000.0);
        }
        assertInOrder(c1, c2, cmp.CompareConVector(new ArrayList<>(Arrays.asList(c1, c2))));
        SmartWeightGroup g1 = new SmartWeightGroup(), g2 = new SmartWeightGroup();
        g1.setMinWeight(10.0);
        g2.setMinWeight(10.0);
        assertInOrder(g1, g2, cmp.CompWeightGroupwithBerthID(new ArrayList<>(Arrays.asList(g1, g2))));
        // bays 02 and 06 are equally far from the middle bay 04 of maxBay 08
        WeightLevelOrder o1 = order("02"), o2 = order("06");
        assertInOrder(o1, o2, cmp.CompareBayTierRow(new ArrayList<>(Arrays.asList(o1, o2)), "08"));
        assertInOrder(o1, o2, cmp.CompareBayTierRowWithReverseLoad(new ArrayList<>(Arrays.asList(o1, o2)), "08"));
    }

    /**
     * assertSame checks identity, so a sort that swaps equal elements fails.
     */
    private static <T> void assertInOrder(T first, T second, List<T> sorted) {
        assertSame(first, sorted.get(0));
        assertSame(second, sorted.get(1));
    }

    /**
     * Row 01 and tier 82 are fixed, so only the bay differs between orders.
     */
    private static WeightLevelOrder order(String bay) {
        WeightLevelOrder o = new WeightLevelOrder();
        o.setBayID(bay);
        o.setRowID("01");
        o.setTierID("82");
        return o;
    }
}
