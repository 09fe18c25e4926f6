package com.dalrebex;

import com.dalrebex.allvessel.manager.AllVesselVisit;
import com.dalrebex.allvessel.manager.AllVesselVisitManager;
import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.allvessel.manager.VesselVisitManager;
import com.dalrebex.entity.CWPConfiguration;
import com.dalrebex.log.CWPLoggerFactory;
import com.dalrebex.single.cwp.cwpvessel.CWPData;
import com.dalrebex.single.cwp.process.CWPProcess;
import com.dalrebex.single.cwp.process.MethodParameter;
import com.shbtos.biz.smart.cwp.pojo.SmartCraneAddOrDelInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCraneMaintainPlanInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartCwpImportData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartCwpResults;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReCwpBlockInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReCwpWorkOrderInfo;
import org.junit.Test;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class DoPlanCwpTest {

    private static long sec(Date date) {
        return (date.getTime() - CwpTestData.T0) / 1000;
    }

    // 船时2000秒：一部桥吊(3840秒)来不及，需要两部
    private static SmartCwpImportData input() {
        SmartCwpImportData d = CwpTestData.build();
        d.getSmartScheduleIdInfoList().get(0).setPlanEndWorkTime(new Date(CwpTestData.T0 + 2000 * 1000L));
        return d;
    }

    private static SmartCwpResults plan(SmartCwpImportData d) {
        SmartCwpResults r = new SmartCwpResults();
        new AllVesselVisitManager().doPlanCwp(d, r);
        return check(d, r);
    }

    private static SmartCwpResults check(SmartCwpImportData d, SmartCwpResults r) {
        // 每个箱子一条指令，有桥吊和时间
        Set<String> planned = new HashSet<>();
        for (SmartReCwpWorkOrderInfo o : r.getSmartReCwpWorkOrderInfoList()) {
            assertNotNull(o.getCraneNo());
            assertTrue(o.getWorkingEndTime().after(o.getWorkingStartTime()));
            assertTrue(planned.add(o.getVesselLocation() + o.getLduldfg()));
        }
        for (SmartVesselContainerInfo c : d.getSmartVesselContainerInfoList()) {
            assertTrue(c.getvLocation(), planned.contains(c.getvLocation() + c.getLduldfg()));
        }
        assertEquals(d.getSmartVesselContainerInfoList().size(), planned.size());
        double span = 2 * new CWPConfiguration().getCraneSafeSpan();
        List<SmartReCwpWorkOrderInfo> orders = r.getSmartReCwpWorkOrderInfoList();
        for (SmartReCwpWorkOrderInfo a : orders) {
            for (SmartReCwpWorkOrderInfo b : orders) {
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
        assertEquals(2, cranes(r).size());
        assertTrue(r.getSmartReCwpBlockInfoList().size() >= 8);
    }

    // 所有开关都打开：计划仍然完整有效(按AllVesselVisitManager.doPlanCwp的步骤建船舶访问)
    @Test
    public void everyMethodParameterSwitchOn() throws Exception {
        SmartCwpImportData d = input();
        SmartCwpResults r = new SmartCwpResults();
        AllVesselVisitManager manager = new AllVesselVisitManager();
        VesselVisitManager vesselVisitManager = new VesselVisitManager();
        AllVesselVisit allVesselVisit = new AllVesselVisit();
        manager.parseCWPSchedule(allVesselVisit, d, r);
        manager.parseVesselVisit(allVesselVisit, vesselVisitManager, d, null);
        manager.parseMOVessel(allVesselVisit, vesselVisitManager, d);
        VesselVisit visit = allVesselVisit.getVesselVisitByBerthId(CwpTestData.BERTH);
        visit.setDoPlanOrWork("DO_PLAN_CWP");
        vesselVisitManager.processWorkFlow(visit);
        MethodParameter params = new MethodParameter();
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
            assertFalse("Q2".equals(o.getCraneNo()) && start >= 300 && start < 900);
        }
        assertEquals(2, cranes(r).size());
    }

    @Test
    public void addCraneEventBringsCraneIn() {
        SmartCwpImportData d = CwpTestData.build();
        SmartCraneAddOrDelInfo a = new SmartCraneAddOrDelInfo();
        a.setBerthId(CwpTestData.BERTH);
        a.setAddOrDelFlag("A");
        a.setRightCraneNum(1);
        a.setAddOrDelDate(new Date(CwpTestData.T0 + 3000 * 1000L));
        d.getSmartCraneAddOrDelInfoList().add(a);
        SmartCwpResults r = plan(d);
        long earliest = 3000 - new CWPConfiguration().getAddCraneTimeParam();
        boolean q2 = false;
        for (SmartReCwpWorkOrderInfo o : r.getSmartReCwpWorkOrderInfoList()) {
            if ("Q2".equals(o.getCraneNo())) {
                q2 = true;
                assertTrue(sec(o.getWorkingStartTime()) >= earliest);
            }
        }
        assertTrue(q2);
    }
}
