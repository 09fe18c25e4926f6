/*
 * Builds one self-contained stow input that the WeldaLorManager tests share, and hands each caller
 * a newly created SmartStowImportData. It holds two container groups, four weight levels, twelve
 * yard boxes, seven load slots on two hatches, and identical crane, area and distance data for
 * areas A1 and A2. The helpers yard() and slot() stamp every record with BERTH and VOYAGE, so all
 * input lines up on the same berth. yard() also adds a work-time record under the same container
 * number and location. slot() gives each slot a time window from its hatch and move number.
 */
package com.weldaLor;

import com.shbtos.biz.smart.cwp.pojo.SmartAreaDistanceInfoInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartAscStatusPlanInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCntrWorkTimeInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartContainerAreaInfoInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartContainerGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartScheduleIdInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartStowageConfigurationInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslRowsInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartWeightGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartYardContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartYardWorkTimeInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartStowImportData;

import java.util.Date;

/**
 * One berth, two container groups (20' and 40' to CNSHA), four weight groups of 10 t, yard stacks
 * in areas A1 and A2, and load slots in hatches 101 (bay 01) and 102 (bay 06).
 */
public final class StowTestData {
    /**
     * Public so that tests can match results by berth and voyage, or move input to another berth
     * on purpose.
     */
    public static final long BERTH = 1L;
    public static final long VOYAGE = 9L;
    /**
     * Container group ids for the 20' and 40' groups; slot() gives size "20" only to G20, and any
     * other id gets "40".
     */
    public static final long G20 = 11L;
    public static final long G40 = 12L;
    /**
     * Base of every slot's working time, in epoch milliseconds.
     */
    private static final long T0 = 1714550400000L; // 2024-05-01 08:00:00 UTC

    private StowTestData() {
    }

    /**
     * Fills the lists that the new object's getters return, so each test can change its own copy
     * without reaching another test.
     */
    public static SmartStowImportData build() {
        SmartStowImportData d = new SmartStowImportData();
        d.getSmartContainerGroupInfoList().add(group(G20, "20"));
        d.getSmartContainerGroupInfoList().add(group(G40, "40"));
        // The loop makes the levels [0,10], [10,20], [20,30] and [30,40], which are read against
        // slot weights in tonnes: a 15000 kg slot falls in level 2 and a 25000 kg slot in level 3,
        // matching the weightId each slot() call passes.
        for (long w = 1; w <= 4; w++) {
            SmartWeightGroupInfo g = new SmartWeightGroupInfo();
            g.setBerthId(BERTH);
            g.setWeightId(w);
            g.setMinWeight((w - 1) * 10.0);
            g.setMaxWeight(w * 10.0);
            d.getSmartWeightGroupInfoList().add(g);
        }
        // yard: ylocation = area(2) bay(2) row(1) tier(1)
        yard(d, 1, "A10111", "20", 5000);
        yard(d, 2, "A10112", "20", 15000);
        yard(d, 3, "A10113", "20", 6000);
        yard(d, 4, "A10211", "20", 14000);
        yard(d, 5, "A10212", "20", 4000);
        yard(d, 6, "A20111", "40", 25000);
        yard(d, 7, "A20112", "40", 8000);
        yard(d, 8, "A20211", "40", 22000);
        yard(d, 9, "A10311", "20", 7000);
        yard(d, 10, "A10312", "20", 3000);
        // Ids 11 and 12 are 40' boxes kept in area A1 at 30000 kg, the heaviest in the yard, so A1
        // holds both sizes.
        yard(d, 11, "A10313", "40", 30000);
        yard(d, 12, "A10314", "40", 30000);
        // load slots: hatch 101 (bay 01, move 4 a twin move) and hatch 102 (bay 06)
        slot(d, 101, "010182", 1, "1", G20, 1, 5000);
        slot(d, 101, "010282", 2, "1", G20, 2, 15000);
        slot(d, 101, "010382", 3, "1", G20, 1, 6000);
        slot(d, 101, "010482", 4, "2", G20, 1, 5000);
        slot(d, 101, "010682", 4, "2", G20, 1, 5000);
        slot(d, 102, "060182", 1, "1", G40, 3, 25000);
        slot(d, 102, "060282", 2, "1", G40, 1, 8000);
        // A1 and A2 get the same crane, area shape and a 60.0 distance to bays "01" and "06", so
        // no area is preferred by these figures.
        for (String area : new String[]{"A1", "A2"}) {
            SmartAscStatusPlanInfo asc = new SmartAscStatusPlanInfo();
            asc.setAreaNo(area);
            asc.setAscNo("ASC" + area);
            asc.setAscStatus("Y");
            asc.setAscMoveStatus("Y");
            // Tests lower this to 2 to leave slots unstowed.
            asc.setWorkEfficiency(30);
            d.getSmartAscStatusPlanInfoList().add(asc);
            SmartContainerAreaInfoInfo ca = new SmartContainerAreaInfoInfo();
            ca.setAreaNo(area);
            ca.setAreaType("CAN");
            ca.setBayNumber(2);
            ca.setRowNumber(1);
            ca.setTierNumber(3);
            ca.setDispatchedWork(0);
            ca.setPreDispatchedWork(0);
            d.getSmartContainerAreaInfoInfoList().add(ca);
            for (String bay : new String[]{"01", "06"}) {
                SmartAreaDistanceInfoInfo dist = new SmartAreaDistanceInfoInfo();
                dist.setBerthId(BERTH);
                dist.setAreaNo(area);
                dist.setBayNo(bay);
                dist.setDistanceTime(60.0);
                d.getSmartAreaDistanceInfoInfoList().add(dist);
            }
        }
        // Both limits are set as strings; the twin slots on move 4 weigh 5000 kg each, so they are
        // 0 kg apart.
        SmartStowageConfigurationInfo conf = new SmartStowageConfigurationInfo();
        conf.setTwinWeightDifference("10000");
        conf.setTwinHeightDifference("20");
        d.getSmartStowageConfigurationInfoList().add(conf);
        SmartYardWorkTimeInfo ywt = new SmartYardWorkTimeInfo();
        ywt.setRestowCntrTime(180);
        ywt.setAscWorkCntrTime(60);
        d.getSmartYardWorkTimeInfoList().add(ywt);
        SmartScheduleIdInfo sch = new SmartScheduleIdInfo();
        sch.setBerthId(BERTH);
        sch.setVesselCode("V1");
        d.getSmartScheduleIdInfoList().add(sch);
        SmartVpsVslRowsInfo row = new SmartVpsVslRowsInfo();
        row.setVesselCode("V1");
        row.setRowNo("01");
        d.getSmartVpsVslRowsInfoList().add(row);
        return d;
    }

    private static SmartContainerGroupInfo group(long id, String size) {
        SmartContainerGroupInfo g = new SmartContainerGroupInfo();
        g.setBerthId(BERTH);
        g.setGroupId(id);
        g.setPortCd("CNSHA");
        g.setCszCsizecd(size);
        g.setRfcfg("N");
        g.setUnNo("");
        return g;
    }

    /**
     * The area is the first two characters of the location, so "A20211" gives "A2". Each box gets
     * a 90.0 work time under the same container number and location.
     */
    static void yard(SmartStowImportData d, long id, String yloc, String size, double kg) {
        SmartYardContainerInfo c = new SmartYardContainerInfo();
        c.setBerthId(BERTH);
        c.setVoyageId(VOYAGE);
        c.setContainerId(id);
        c.setContainerNo("CNTR" + id);
        c.setAreaNo(yloc.substring(0, 2));
        c.setYlocation(yloc);
        c.setCszCsizecd(size);
        c.setDstPort("CNSHA");
        c.setRfcfg("N");
        c.setUnNo("");
        c.setWeight(kg);
        c.setStowagfg("Y");
        d.getSmartYardContainerInfoList().add(c);
        SmartCntrWorkTimeInfo t = new SmartCntrWorkTimeInfo();
        t.setContainerNo("CNTR" + id);
        t.setYlocation(yloc);
        t.setAscWorkCntrTime(90.0);
        d.getSmartCntrWorkTimeInfoList().add(t);
    }

    /**
     * The weightId is taken as given and is not worked out from kg; the caller keeps the two in
     * step.
     */
    static void slot(SmartStowImportData d, long hatch, String vloc, long move, String workflow,
                     long group, long weightId, double kg) {
        SmartVesselContainerInfo s = new SmartVesselContainerInfo();
        s.setBerthId(BERTH);
        s.setVoyageId(VOYAGE);
        s.setHatchId(hatch);
        s.setvLocation(vloc);
        s.setcSzCsizecd(group == G20 ? "20" : "40");
        s.setDstPort("CNSHA");
        s.setGroupId(group);
        s.setWeightId(weightId);
        s.setWeight(kg);
        s.setCraneNo("C" + hatch);
        s.setCwpwkMoveNum(move);
        s.setLduldfg("L");
        s.setWorkflow(workflow);
        // Hatches are offset by 30 s and moves by 2 min: hatch 102, move 2 starts at T0 + 30000 +
        // 240000 = T0 + 270000 and ends 120000 ms later.
        long start = T0 + (hatch - 101) * 30000 + move * 120000;
        s.setWorkingStartTime(new Date(start));
        s.setWorkingEndTime(new Date(start + 120000));
        d.getSmartVesselContainerInfoList().add(s);
    }
}
