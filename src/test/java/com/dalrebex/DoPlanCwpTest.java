/*
 * Runs the CWP planner on the four-hatch sample vessel from CwpTestData and validates results with
 * one shared checker. Several tests alter the input (a shorter ship window, maintenance, a crane
 * add event, the safe span, preset twin flows or a longer work interval) and plan through
 * doPlanCwp. Others rebuild the visit step by step to drive CWPProcess directly, or build a
 * VesselVisit, work block or result lists by hand to probe crane pool sorting, pointer lookup and
 * block merging. Times are compared in seconds after CwpTestData.T0.
 */
package com.dalrebex;

import com.dalrebex.allvessel.manager.AllVesselVisit;
import com.dalrebex.allvessel.manager.AllVesselVisitManager;
import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.allvessel.manager.VesselVisitManager;
import com.dalrebex.entity.CWPBay;
import com.dalrebex.entity.CWPConfiguration;
import com.dalrebex.entity.CWPCrane;
import com.dalrebex.entity.CWPCranePool;
import com.dalrebex.log.CWPLoggerFactory;
import com.dalrebex.single.cwp.cwpvessel.CWPData;
import com.dalrebex.single.cwp.process.CWPProcess;
import com.dalrebex.single.cwp.process.MethodParameter;
import com.dalrebex.single.cwp.processorder.CWPWorkBlock;
import com.dalrebex.single.cwp.processorder.CurrentPointerManager;
import com.dalrebex.single.cwp.processorder.ReCwpBlockProcess;
import com.dalrebex.single.mo.processtype.PT40Single;
import com.shbtos.biz.smart.cwp.pojo.SmartCraneAddOrDelInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCraneMaintainPlanInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartCwpImportData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartCwpResults;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReCwpBlockInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReCwpWorkOrderInfo;
import org.junit.Test;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DoPlanCwpTest {

    /**
     * Integer division truncates, so 300 999 ms after T0 gives 300, and dates before T0 give
     * values at or below zero.
     */
    private static long sec(Date date) {
        return (date.getTime() - CwpTestData.T0) / 1000;
    }

    // 船时2000秒：一部桥吊(3840秒)来不及，需要两部
    private static SmartCwpImportData input() {
        SmartCwpImportData d = CwpTestData.build();
        // Replaces the 36000 s window set by addBerth with 2000 s. build() adds a single schedule,
        // so get(0) is berth 1's.
        d.getSmartScheduleIdInfoList().get(0).setPlanEndWorkTime(new Date(CwpTestData.T0 + 2000 * 1000L));
        return d;
    }

    private static SmartCwpResults plan(SmartCwpImportData d) {
        SmartCwpResults r = new SmartCwpResults();
        // Every plan made here passes through check, so each caller also gets the coverage,
        // spacing and block-amount assertions.
        new AllVesselVisitManager().doPlanCwp(d, r);
        return check(d, r);
    }

    /**
     * Asserts the invariants of a finished plan and returns r so that callers can chain on it.
     */
    private static SmartCwpResults check(SmartCwpImportData d, SmartCwpResults r) {
        // 每个箱子一条指令，有桥吊和时间
        Set<String> planned = new HashSet<>();
        for (SmartReCwpWorkOrderInfo o : r.getSmartReCwpWorkOrderInfoList()) {
            assertNotNull(o.getCraneNo());
            // A crane is required, and start must be strictly before end, so a zero-length order
            // fails.
            assertTrue(o.getWorkingEndTime().after(o.getWorkingStartTime()));
            // The key is location plus flag, for example "010102D" for loc(1, 1, 2) discharged.
            // Set.add returns false on a repeat, so a container planned twice fails here.
            assertTrue(planned.add(o.getVesselLocation() + o.getLduldfg()));
        }
        for (SmartVesselContainerInfo c : d.getSmartVesselContainerInfoList()) {
            assertTrue(c.getvLocation(), planned.contains(c.getvLocation() + c.getLduldfg()));
        }
        // Together with the contains loop, this makes the two key sets equal: no order carries a
        // key absent from the input.
        assertEquals(d.getSmartVesselContainerInfoList().size(), planned.size());
        // 不同桥吊同时作业相隔两倍安全距离：泊位配置给出的，或默认值
        Double configured = d.getSmartCwpConfigurationInfoList().get(0).getCraneSafeSpan();
        // A configured 30.0 gives a required gap of 60.0. A configuration carrying only berthId
        // falls back to a fresh CWPConfiguration's span.
        double span = 2 * (configured != null ? configured : new CWPConfiguration().getCraneSafeSpan());
        List<SmartReCwpWorkOrderInfo> orders = r.getSmartReCwpWorkOrderInfoList();
        for (SmartReCwpWorkOrderInfo a : orders) {
            for (SmartReCwpWorkOrderInfo b : orders) {
                // Intervals are half-open, so an order ending exactly when another starts does not
                // overlap it. The double loop sees each pair in both orders.
                boolean overlap = a.getWorkingStartTime().before(b.getWorkingEndTime()) && b.getWorkingStartTime().before(a.getWorkingEndTime());
                if (a == b || !overlap) continue;
                if (a.getCraneNo().equals(b.getCraneNo())) {
                    // 同一桥吊只有双箱吊的两个箱子同时作业
                    assertEquals(a.getCwpwkmovenum(), b.getCwpwkmovenum());
                    assertEquals(a.getHatchId(), b.getHatchId());
                } else {
                    assertTrue(Math.abs(a.getCranePosition() - b.getCranePosition()) >= span);
                }
            }
        }
        // 作业块由指令生成，作业量按关数计
        Set<String> moves = new HashSet<>();
        for (SmartReCwpWorkOrderInfo o : orders) {
            // The two orders of a twin lift share hatch and move number, so they count once. If
            // each hatch's two twin pairs are lifted together, 40 containers give 32 moves.
            moves.add(o.getHatchId() + "@" + o.getCwpwkmovenum());
        }
        long amount = 0;
        for (SmartReCwpBlockInfo b : r.getSmartReCwpBlockInfoList()) {
            amount += b.getPlanAmount();
        }
        assertEquals(moves.size(), amount);
        return r;
    }

    private static Set<String> cranes(SmartCwpResults r) {
        Set<String> cranes = new HashSet<>();
        for (SmartReCwpWorkOrderInfo o : r.getSmartReCwpWorkOrderInfoList()) {
            cranes.add(o.getCraneNo());
        }
        return cranes;
    }

    @Test
    public void plansEveryContainerWithTwoCranes() {
        SmartCwpResults r = plan(input());
        // Both Q1 and Q2 must receive orders, and at least eight blocks must come out.
        assertEquals(2, cranes(r).size());
        assertTrue(r.getSmartReCwpBlockInfoList().size() >= 8);
    }

    // 按AllVesselVisitManager.doPlanCwp的步骤建船舶访问，到作业工艺为止
    private static VesselVisit visit(SmartCwpImportData d, SmartCwpResults r) {
        // Callers check r after running CWPProcess, so planning output must land in the results
        // object handed to parseCWPSchedule. parseVesselVisit gets null as its last argument here.
        AllVesselVisitManager manager = new AllVesselVisitManager();
        VesselVisitManager vesselVisitManager = new VesselVisitManager();
        AllVesselVisit allVesselVisit = new AllVesselVisit();
        manager.parseCWPSchedule(allVesselVisit, d, r);
        manager.parseVesselVisit(allVesselVisit, vesselVisitManager, d, null);
        manager.parseMOVessel(allVesselVisit, vesselVisitManager, d);
        VesselVisit visit = allVesselVisit.getVesselVisitByBerthId(CwpTestData.BERTH);
        visit.setDoPlanOrWork("DO_PLAN_CWP");
        vesselVisitManager.processWorkFlow(visit);
        return visit;
    }

    // 所有开关都打开：计划仍然完整有效
    @Test
    public void everyMethodParameterSwitchOn() throws Exception {
        SmartCwpImportData d = input();
        SmartCwpResults r = new SmartCwpResults();
        VesselVisit visit = visit(d, r);
        MethodParameter params = new MethodParameter();
        // getMethods includes inherited public methods. Every "set" method is invoked with
        // Boolean.TRUE, so any setter taking another parameter type or count makes invoke throw
        // and fails the test.
        for (Method m : MethodParameter.class.getMethods()) {
            if (m.getName().startsWith("set")) m.invoke(params, Boolean.TRUE);
        }
        new CWPProcess(new CWPData(visit), params).processCWP();
        CWPLoggerFactory.getCWPLogger().getInfo();
        CWPLoggerFactory.getCWPLogger().getError();
        check(d, r);
        assertEquals(2, cranes(r).size());
    }

    @Test
    public void maintenanceKeepsCraneIdle() {
        SmartCwpImportData d = input();
        SmartCraneMaintainPlanInfo m = new SmartCraneMaintainPlanInfo();
        m.setCraneNo("Q2");
        m.setMaintainStartTime(new Date(CwpTestData.T0 + 300 * 1000L));
        m.setMaintainEndTime(new Date(CwpTestData.T0 + 900 * 1000L));
        d.getSmartCraneMaintainPlanInfoList().add(m);
        SmartCwpResults r = plan(d);
        for (SmartReCwpWorkOrderInfo o : r.getSmartReCwpWorkOrderInfoList()) {
            long start = sec(o.getWorkingStartTime());
            // Only start times are tested, against the half-open window [300, 900). A Q2 start at
            // 899 s fails, and one at 900 s passes.
            assertFalse("Q2".equals(o.getCraneNo()) && start >= 300 && start < 900);
        }
        assertEquals(2, cranes(r).size());
    }

    @Test
    public void addCraneEventBringsCraneIn() {
        // Uses build()'s 10-hour window, not input(), and expects Q2 to work only from shortly
        // before the add event.
        SmartCwpImportData d = CwpTestData.build();
        SmartCraneAddOrDelInfo a = new SmartCraneAddOrDelInfo();
        a.setBerthId(CwpTestData.BERTH);
        a.setAddOrDelFlag("A");
        a.setRightCraneNum(1);
        a.setAddOrDelDate(new Date(CwpTestData.T0 + 3000 * 1000L));
        d.getSmartCraneAddOrDelInfoList().add(a);
        SmartCwpResults r = plan(d);
        // Q2 may start up to addCraneTimeParam seconds before the event at 3000 s. A lead of N
        // seconds gives earliest = 3000 − N.
        long earliest = 3000 - new CWPConfiguration().getAddCraneTimeParam();
        boolean q2 = false;
        for (SmartReCwpWorkOrderInfo o : r.getSmartReCwpWorkOrderInfoList()) {
            if ("Q2".equals(o.getCraneNo())) {
                q2 = true;
                assertTrue(sec(o.getWorkingStartTime()) >= earliest);
            }
        }
        // Fails if Q2 never works, so the bound in the loop cannot pass vacuously.
        assertTrue(q2);
    }

    // 泊位配置进入计划：安全距离加大，计划随之改变(check按配置的距离检查)；只有berthId的配置按默认值计划
    @Test
    public void berthConfigurationReachesThePlan() {
        SmartCwpImportData d = input();
        // check then demands a 60.0 gap between cranes that work at the same time, and the order
        // list must differ from the default run's.
        d.getSmartCwpConfigurationInfoList().get(0).setCraneSafeSpan(30.0);
        assertNotEquals(orders(plan(input())), orders(plan(d)));
    }

    /**
     * Fingerprints a plan as crane, location, flag and start second per order, kept in result
     * order, so a plan that only reorders its orders also counts as different.
     */
    private static List<String> orders(SmartCwpResults r) {
        List<String> orders = new ArrayList<>();
        for (SmartReCwpWorkOrderInfo o : r.getSmartReCwpWorkOrderInfoList()) {
            orders.add(o.getCraneNo() + o.getVesselLocation() + o.getLduldfg() + sec(o.getWorkingStartTime()));
        }
        return orders;
    }

    // 计划时保留输入的双箱吊工艺(即使重量差超限)；同舱没有同工序号配对箱的双箱吊工艺清除后重新生成(不清除时推算不结束)
    @Test(timeout = 60000)
    public void keptInputTwinFlowsArePairedOrCleared() {
        SmartCwpImportData d = input();
        for (SmartVesselContainerInfo c : d.getSmartVesselContainerInfoList()) {
            String loc = c.getvLocation();
            // Hatch 11 (bays 01 and 03): 030102 goes from 12000 to 20000 against 010102's 10000.
            // Hatch 12 (bays 05 and 07): 070102 likewise goes to 20000 against 050102's 10000.
            if (loc.equals("030102") || loc.equals("070102")) {
                c.setWeight(20000.0);
            }
            // 010102 and 030102 share hatch 11 and move 4, forming a complete input twin. 050102
            // has the same move number but sits alone in hatch 12.
            if (loc.equals("010102") || loc.equals("030102") || loc.equals("050102")) {
                c.setWorkflow("2");
                c.setCwpwkMoveNum(4L);
            }
        }
        Map<String, SmartReCwpWorkOrderInfo> byLoc = new HashMap<>();
        for (SmartReCwpWorkOrderInfo o : plan(d).getSmartReCwpWorkOrderInfoList()) {
            byLoc.put(o.getVesselLocation() + o.getLduldfg(), o);
        }
        assertEquals("2", byLoc.get("010102D").getWorkflow());
        assertEquals(byLoc.get("010102D").getCwpwkmovenum(), byLoc.get("030102D").getCwpwkmovenum());
        // Regenerated, 050102 comes back single rather than paired with 070102, which is now 10000
        // heavier.
        assertEquals("1", byLoc.get("050102D").getWorkflow());
    }

    // 作业量最多的通道在船尾(最后一个舱)时也能选出
    @Test
    public void maxRoadCanBeTheLastHatch() {
        SmartCwpImportData d = CwpTestData.build();
        for (SmartVesselContainerInfo c : d.getSmartVesselContainerInfoList()) {
            // 140202 is the 40' hold discharge in bay 14 of hatch 14 (bays 13 to 15). Raising it
            // from 120 s to 600 s adds 480 s, making that otherwise equal hatch the busiest.
            if (c.getvLocation().equals("140202")) c.setContainerWorkInterval(600);
        }
        CWPData cwpData = new CWPData(visit(d, new SmartCwpResults()));
        // Plans on CWPData directly so its bay objects can be read afterwards. check is not
        // applied.
        new CWPProcess(cwpData, new MethodParameter()).processCWP();
        Set<Integer> maxRoad = new HashSet<>();
        for (CWPBay b : cwpData.getAllBays()) {
            if (Boolean.TRUE.equals(b.getMaxRoadBay())) maxRoad.add(b.getBayNo());
        }
        // All three bay numbers of the last hatch are expected: its two 20' bays and the 40' bay
        // between them.
        assertEquals(new HashSet<>(Arrays.asList(13, 14, 15)), maxRoad);
    }

    // 工艺与尺寸对不上的箱子(40尺箱的双箱吊工艺)只记日志跳过，推算照常结束，其余箱子都有计划
    @Test(timeout = 60000)
    public void containerWithUncodedFlowIsSkipped() {
        SmartCwpImportData d = CwpTestData.build();
        for (SmartVesselContainerInfo c : d.getSmartVesselContainerInfoList()) {
            // Picks hatch 11's two 40' loads, 020104 and 020184, and gives them twin flow "2" with
            // move 5.
            if (c.getHatchId() == 11 && "40".equals(c.getcSzCsizecd()) && "L".equals(c.getLduldfg())) {
                c.setWorkflow("2");
                c.setCwpwkMoveNum(5L);
            }
        }
        SmartCwpResults r = new SmartCwpResults();
        // Calls doPlanCwp directly instead of plan(), because check requires an order for every
        // container and these two get none, leaving 40 − 2 = 38 orders.
        new AllVesselVisitManager().doPlanCwp(d, r);
        assertEquals(d.getSmartVesselContainerInfoList().size() - 2, r.getSmartReCwpWorkOrderInfoList().size());
    }

    // 顺序号有的有、有的没有：有顺序号的按顺序号在前，排序结果一致
    @Test
    public void cranePoolsSortWithMixedSequence() {
        VesselVisit v = new VesselVisit(1L, "V1", "VES_BER_DIRECT_L", "VESSEL_TYPE_FCS", new SmartCwpResults());
        for (String craneNo : new String[]{"Q1", "Q2", "Q3"}) {
            v.addCWPCrane(new CWPCrane(craneNo));
            v.addCWPCranePool(new CWPCranePool(craneNo, 1L));
        }
        // Q3 (1) and Q1 (2) have sequence numbers and Q2 has none, so the expected order is Q3,
        // Q1, Q2.
        v.getCWPCraneByCraneNo("Q1").setCraneSeq(2);
        v.getCWPCraneByCraneNo("Q3").setCraneSeq(1);
        List<String> order = new ArrayList<>();
        for (CWPCranePool p : v.getAllCWPCranePools()) {
            order.add(p.getCraneNo());
        }
        assertEquals(Arrays.asList("Q3", "Q1", "Q2"), order);
    }

    // 作业块只有一个倍时，40尺箱没有配对倍的指针：不可作业，而不是异常
    @Test
    public void workBlockWithOneBayHasNoPairPointer() {
        VesselVisit visit = visit(CwpTestData.build(), new SmartCwpResults());
        // Pointers come from the parsed sample vessel, where bays 1, 2 and 3 belong to hatch 11.
        CurrentPointerManager manager = new CurrentPointerManager(visit);
        CWPWorkBlock block = new CWPWorkBlock("A");
        block.addRowNoList(Arrays.asList(1, 2));
        block.addBayKey("1A");
        assertNull(block.getFirstAvailableCurrentPointer(2, "D", new PT40Single(),
                manager.getCurrentPointersByBayNo(Arrays.asList(1, 2, 3)), manager));
    }

    // 同舱两个倍的指令按工序号交错：每个作业块按自己倍的指令重排时间，不漏掉另一倍的指令
    @Test
    public void mergedBlockRetimesInterleavedOrdersOfItsBay() {
        SmartCwpResults r = new SmartCwpResults();
        // Bay 01 (Q1) gets moves 1 and 3 at 0 s and 120 s. Bay 03 (Q2) gets moves 2, 4 and 5 at 0
        // s, 120 s and 600 s. Every order lasts 120 s.
        String[] bays = {"01", "03", "01", "03", "03"};
        long[] starts = {0, 0, 120, 120, 600};
        for (int i = 0; i < bays.length; i++) {
            SmartReCwpWorkOrderInfo o = new SmartReCwpWorkOrderInfo();
            o.setHatchId(11L);
            o.setBayNo(bays[i]);
            o.setCraneNo(bays[i].equals("01") ? "Q1" : "Q2");
            o.setCwpwkmovenum(i + 1L);
            o.setWorkflow("1");
            o.setMoveWorkTime(120);
            o.setWorkingStartTime(new Date(CwpTestData.T0 + starts[i] * 1000));
            o.setWorkingEndTime(new Date(CwpTestData.T0 + (starts[i] + 120) * 1000));
            r.addSmartReCwpWorkOrderInfo(o);
        }
        block(r, "01", "Q1", 1, 1, 2, 0, 240);
        block(r, "03", "Q2", 1, 2, 2, 0, 240);
        block(r, "03", "Q2", 2, 3, 1, 600, 720); // 短作业块，合并到前一个同倍的作业块
        new ReCwpBlockProcess().processCwpBlock(r);
        assertEquals(2, r.getSmartReCwpBlockInfoList().size());
        long expected = 0;
        // Bay-03 orders, in list order, must run back to back from 0 s, so move 5 is pulled from
        // 600 s to 240 s.
        for (SmartReCwpWorkOrderInfo o : r.getSmartReCwpWorkOrderInfoList()) {
            if ("03".equals(o.getBayNo())) {
                assertEquals(expected, sec(o.getWorkingStartTime()));
                expected += 120;
            }
        }
        // 3 × 120 = 360 confirms that all three bay-03 orders were retimed and none were lost
        // among bay 01's.
        assertEquals(360, expected);
    }

    /**
     * Adds one block in hatch 11. start and end are seconds after T0.
     */
    private static void block(SmartCwpResults r, String bayNo, String craneNo, long craneSeq, long hatchSeq, long amount, long start, long end) {
        SmartReCwpBlockInfo b = new SmartReCwpBlockInfo();
        b.setHatchId(11L);
        b.setBayNo(bayNo);
        b.setCraneNo(craneNo);
        b.setCraneSeq(craneSeq);
        b.setHatchSeq(hatchSeq);
        b.setPlanAmount(amount);
        b.setWorkingStartTime(new Date(CwpTestData.T0 + start * 1000));
        b.setWorkingEndTime(new Date(CwpTestData.T0 + end * 1000));
        r.getSmartReCwpBlockInfoList().add(b);
    }
}
