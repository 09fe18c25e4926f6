/*
 * Drives AllVesselVisitManager.doWorkCwp on data from CwpTestData and checks the crane plans it
 * returns. Helpers pick a container by slot and load/discharge flag, mark one as sent and kept on
 * a crane, and run the planner. work must run before sec, because it stores the earliest block
 * start that sec measures from. The tests cover replanning only open containers after kept work, a
 * crane starting where its kept work is, a crane delete event, a maintenance window that is
 * already over, and a kept twin lift.
 */
package com.dalrebex;

import com.dalrebex.allvessel.manager.AllVesselVisitManager;
import com.dalrebex.entity.CWPConfiguration;
import com.shbtos.biz.smart.cwp.pojo.SmartCraneAddOrDelInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCraneMaintainPlanInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartCwpImportData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartCwpResults;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReCwpBlockInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReCwpWorkOrderInfo;
import org.junit.Test;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static com.dalrebex.CwpTestData.loc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DoWorkCwpTest {

    /**
     * Earliest block start of the last run, in epoch seconds; it stays Long.MAX_VALUE if that run
     * returned no blocks.
     */
    private long start;

    // 船时2000秒，两部桥吊都参与
    private static SmartCwpImportData input() {
        SmartCwpImportData d = CwpTestData.build();
        // 2000 * 1000L keeps the product in long milliseconds before the Date is built.
        d.getSmartScheduleIdInfoList().get(0).setPlanEndWorkTime(new Date(CwpTestData.T0 + 2000 * 1000L));
        return d;
    }

    private static SmartVesselContainerInfo cnt(SmartCwpImportData d, String vLocation, String dlType) {
        for (SmartVesselContainerInfo c : d.getSmartVesselContainerInfoList()) {
            // Both slot and flag must match, because one slot can hold a discharge and a load
            // container at once, as the first test sets up.
            if (c.getvLocation().equals(vLocation) && c.getLduldfg().equals(dlType)) return c;
        }
        // Fails the test with the slot in the message when the data has no such container.
        throw new AssertionError(vLocation);
    }

    // 已发送、桥吊正常、不回收：保留在该桥吊上
    private static void kept(SmartVesselContainerInfo c, String craneNo, long moveNum) {
        // Status W with machine status NORMAL is the pair these tests treat as kept; status A
        // without a machine status is instead expected to be recycled.
        c.setWorkStatus("W");
        c.setMachineStatus("NORMAL");
        c.setCraneNo(craneNo);
        c.setCwpwkMoveNum(moveNum);
    }

    // 时间从推算自己的开始时间(结果中最早的开始时间)算起，与运行快慢无关
    private SmartCwpResults work(SmartCwpImportData d) {
        SmartCwpResults r = new SmartCwpResults();
        new AllVesselVisitManager().doWorkCwp(d, r);
        // Reset on each run so that sec always measures from this run's results.
        start = Long.MAX_VALUE;
        for (SmartReCwpBlockInfo b : r.getSmartReCwpBlockInfoList()) {
            // Integer division drops the milliseconds, so every sec value is a whole second.
            start = Math.min(start, b.getWorkingStartTime().getTime() / 1000);
        }
        return r;
    }

    private long sec(Date date) {
        // Seconds since the earliest block start; 0 means the order begins at the very start of
        // the plan.
        return date.getTime() / 1000 - start;
    }

    /**
     * Marks 2-1-82 and 10-1-82 as C and RC, keeps one move on Q1 and two on Q2, sends 6-1-82
     * without a machine status, and adds a load container on slot 13-1-2. It then expects exactly
     * the null or A containers to be replanned, each once and after its crane's kept work.
     */
    @Test
    public void replansOnlyOpenContainersAfterKeptWork() {
        SmartCwpImportData d = CwpTestData.build(); // 船时够一部桥吊，有保留指令的桥吊也参与
        cnt(d, loc(2, 1, 82), "D").setWorkStatus("C");
        cnt(d, loc(10, 1, 82), "D").setWorkStatus("RC");
        kept(cnt(d, loc(3, 2, 82), "D"), "Q1", 1);
        kept(cnt(d, loc(14, 1, 82), "D"), "Q2", 1);
        kept(cnt(d, loc(15, 2, 82), "D"), "Q2", 2);
        cnt(d, loc(6, 1, 82), "D").setWorkStatus("A"); // 已发送但没有机械状态：收回重排
        CwpTestData.cnt(d, CwpTestData.BERTH, 14, loc(13, 1, 2), "20", "L", 9000.0); // 与卸船箱同航次同箱位
        Set<String> open = new HashSet<>();
        for (SmartVesselContainerInfo c : d.getSmartVesselContainerInfoList()) {
            // The open set is keyed like the plan below, slot plus flag; statuses C, RC and W fall
            // outside it.
            if (c.getWorkStatus() == null || "A".equals(c.getWorkStatus())) open.add(c.getvLocation() + c.getLduldfg());
        }
        SmartCwpResults r = work(d);

        Map<String, Long> keptEnd = new HashMap<>();
        // One kept move on Q1 and two on Q2 give kept ends of 120 s and 240 s, so each kept move
        // counts as 120 s here.
        keptEnd.put("Q1", 120L);
        keptEnd.put("Q2", 240L);
        Set<String> planned = new HashSet<>();
        Set<String> moves = new HashSet<>();
        Set<String> cranes = new HashSet<>();
        for (SmartReCwpWorkOrderInfo o : r.getSmartReCwpWorkOrderInfoList()) {
            // Set.add returns false on a repeat, so no container may be planned twice.
            assertTrue(planned.add(o.getVesselLocation() + o.getLduldfg()));
            // Moves are keyed by hatch and move number, so containers that share one move count
            // once.
            moves.add(o.getHatchId() + "@" + o.getCwpwkmovenum());
            cranes.add(o.getCraneNo());
            // Any crane other than Q1 or Q2 would make get return null and throw on unboxing.
            assertTrue(sec(o.getWorkingStartTime()) >= keptEnd.get(o.getCraneNo()));
            // Only the container sent without a machine status carries recycle flag Y.
            assertEquals(loc(6, 1, 82).equals(o.getVesselLocation()) ? "Y" : null, o.getRecycleWiFlag());
        }
        assertEquals(open, planned);
        // 保留指令的作业块排在各桥吊最前，新作业块在其后
        long amount = 0;
        for (SmartReCwpBlockInfo b : r.getSmartReCwpBlockInfoList()) {
            amount += b.getPlanAmount();
            long end = keptEnd.get(b.getCraneNo());
            // A kept block is Q1's first block in bay 03, or one of Q2's first two blocks in bay
            // 14 or 15.
            boolean keptBlock = "Q1".equals(b.getCraneNo()) ? "03".equals(b.getBayNo()) && b.getCraneSeq() == 1
                    : b.getCraneSeq() <= 2 && ("14".equals(b.getBayNo()) || "15".equals(b.getBayNo()));
            if (keptBlock) {
                assertTrue(sec(b.getWorkingStartTime()) >= 0 && sec(b.getWorkingEndTime()) <= end);
            } else {
                // New blocks follow the kept ones in crane order: after sequence 1 on Q1 and after
                // sequence 2 on Q2.
                assertTrue(b.getCraneSeq() > ("Q1".equals(b.getCraneNo()) ? 1 : 2));
                assertTrue(sec(b.getWorkingStartTime()) >= end);
            }
        }
        assertEquals(2, cranes.size());
        // Plan amounts add up to the new moves plus the three kept moves, one on Q1 and two on Q2.
        assertEquals(moves.size() + 3, amount);
    }

    /**
     * Q2 keeps two moves, at 07-2-82 and 06-1-82. Q1 must get work before 240 s at least twice the
     * safe span from 160.5 m, and Q2's new work must wait until 240 s.
     */
    @Test
    public void craneStartsAtItsCurrentBay() {
        SmartCwpImportData d = input();
        kept(cnt(d, loc(7, 2, 82), "D"), "Q2", 1);
        kept(cnt(d, loc(6, 1, 82), "D"), "Q2", 2);
        SmartCwpResults r = work(d);
        // Q2在倍07(岸线160.5米)作业保留指令到240秒，Q1与它保持安全距离；Q2的新作业在此之后
        double span = 2 * new CWPConfiguration().getCraneSafeSpan();
        boolean q1 = false;
        for (SmartReCwpWorkOrderInfo o : r.getSmartReCwpWorkOrderInfoList()) {
            if ("Q1".equals(o.getCraneNo()) && sec(o.getWorkingStartTime()) < 240) {
                q1 = true;
                assertTrue(Math.abs(o.getCranePosition() - 160.5) >= span);
            }
            // Every Q2 order starts at or after 240 s.
            assertTrue("Q1".equals(o.getCraneNo()) || sec(o.getWorkingStartTime()) >= 240);
        }
        // Fails a run in which Q1 gets no early work and the loop checks nothing.
        assertTrue(q1);
    }

    /**
     * A delete event with right crane count 1, set about 2000 s after now, must stop Q2 from
     * starting work at or after 2000 s. Q1 must keep working past that point, and every container
     * must still be planned.
     */
    @Test
    public void deleteEventTakesOneCraneOutOnce() {
        SmartCwpImportData d = input();
        SmartCraneAddOrDelInfo del = new SmartCraneAddOrDelInfo();
        del.setBerthId(CwpTestData.BERTH);
        del.setAddOrDelFlag("D");
        del.setRightCraneNum(1);
        // Now plus 2000 s, truncated to whole seconds; the assertions below compare against 2000
        // on the sec scale.
        del.setAddOrDelDate(new Date((System.currentTimeMillis() / 1000 + 2000) * 1000));
        d.getSmartCraneAddOrDelInfoList().add(del);
        int total = d.getSmartVesselContainerInfoList().size();
        SmartCwpResults r = work(d);
        boolean q1After = false, q2 = false;
        for (SmartReCwpWorkOrderInfo o : r.getSmartReCwpWorkOrderInfoList()) {
            long start = sec(o.getWorkingStartTime());
            q2 = q2 || "Q2".equals(o.getCraneNo());
            assertFalse("Q2".equals(o.getCraneNo()) && start >= 2000);
            q1After = q1After || "Q1".equals(o.getCraneNo()) && start >= 2000;
        }
        assertTrue(q2 && q1After);
        // One order per container: taking a crane out drops no work.
        assertEquals(total, r.getSmartReCwpWorkOrderInfoList().size());
    }

    /**
     * Q2's maintenance runs from 6000 s to 100 s before now, so it is over and Q2 must have an
     * order at second 0.
     */
    @Test
    public void maintenanceEndedBeforeWorkStartLeavesCraneFree() {
        SmartCwpImportData d = input();
        SmartCraneMaintainPlanInfo m = new SmartCraneMaintainPlanInfo();
        m.setCraneNo("Q2");
        m.setMaintainStartTime(new Date(System.currentTimeMillis() - 6000 * 1000L));
        m.setMaintainEndTime(new Date(System.currentTimeMillis() - 100 * 1000L));
        d.getSmartCraneMaintainPlanInfoList().add(m);
        SmartCwpResults r = work(d);
        boolean q2AtStart = false;
        for (SmartReCwpWorkOrderInfo o : r.getSmartReCwpWorkOrderInfoList()) {
            q2AtStart = q2AtStart || "Q2".equals(o.getCraneNo()) && sec(o.getWorkingStartTime()) == 0;
        }
        assertTrue(q2AtStart);
    }

    // 保留的双箱吊是一关：一个作业块，在两个20尺箱之间的偶数倍
    @Test
    public void keptTwinLiftIsOneBlockInItsEvenBay() {
        SmartCwpImportData d = input();
        // Loads at 03-2-84 and 01-2-84 are both kept on Q1 as move 1 with workflow 2. The run must
        // turn them into one block in bay 02 with plan amount 1 that ends at 240 s.
        for (int bay : new int[]{3, 1}) {
            kept(cnt(d, loc(bay, 2, 84), "L"), "Q1", 1);
            // The container is looked up again after kept; cnt returns the first match in the
            // list, so both calls reach the same object.
            cnt(d, loc(bay, 2, 84), "L").setWorkflow("2");
        }
        SmartCwpResults r = work(d);
        int kept = 0;
        for (SmartReCwpBlockInfo b : r.getSmartReCwpBlockInfoList()) {
            if ("Q1".equals(b.getCraneNo()) && b.getCraneSeq() == 1) {
                kept++;
                assertEquals("02", b.getBayNo());
                assertEquals(1L, (long) b.getPlanAmount());
                assertEquals(240, sec(b.getWorkingEndTime()));
            }
            // No later Q1 block may start before the kept twin lift ends at 240 s.
            assertFalse("Q1".equals(b.getCraneNo()) && b.getCraneSeq() > 1 && sec(b.getWorkingStartTime()) < 240);
        }
        assertEquals(1, kept);
    }
}
