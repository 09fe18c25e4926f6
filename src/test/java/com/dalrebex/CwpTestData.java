package com.dalrebex;

import com.shbtos.biz.smart.cwp.pojo.SmartCraneBaseInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCranePoolInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartCwpConfigurationInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartScheduleIdInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselCranePoolInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslBaysInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslHatchsInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslLocationsInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVpsVslRowsInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartCwpImportData;

import java.util.Date;

/**
 * CWP input: berth 1, vessel V1, berthing left at quay 100-400 m, 10 h from T0. Four hatches
 * (ids 11-14) of 14 m at vessel offsets 10, 50, 90, 130 m; hatch h has bays 4h-3 and 4h-1 (deck
 * and hold each; the 40' bay is the even bay between), rows 01-02, hold tiers 02/04, deck 82/84.
 * Each hatch has 10 containers of 120 s: discharge D, a hold 20' twin pair (row 01 tier 02) and
 * 40' (row 02 tier 02), deck 40' (row 01 tier 82) and 20' (second bay, row 02 tier 82); load L,
 * hold 40' (row 01 tier 04) and 20' (first bay, row 02 tier 04), deck 40' (row 01 tier 84) and
 * a 20' twin pair (row 02 tier 84). Cranes Q1 and Q2 in pool 1, which serves berth 1.
 */
public final class CwpTestData {
    public static final long BERTH = 1L;
    public static final String VESSEL = "V1";
    public static final long T0 = 1714550400000L; // 2024-05-01 08:00:00 UTC

    private CwpTestData() {
    }

    /**
     * Full input for berth 1. The configuration carries only berthId, so planning uses default
     * settings. Crane pool 1 is shared by the vessel and both cranes.
     */
    public static SmartCwpImportData build() {
        SmartCwpImportData d = new SmartCwpImportData();
        addBerth(d, BERTH, VESSEL);
        SmartCwpConfigurationInfo conf = new SmartCwpConfigurationInfo();
        conf.setBerthId(BERTH);
        d.getSmartCwpConfigurationInfoList().add(conf);
        SmartVesselCranePoolInfo vesselPool = new SmartVesselCranePoolInfo();
        vesselPool.setBerthId(BERTH);
        vesselPool.setPoolId(1L);
        d.getSmartVesselCranePoolInfoList().add(vesselPool);
        for (String craneNo : new String[]{"Q1", "Q2"}) {
            SmartCraneBaseInfo crane = new SmartCraneBaseInfo();
            crane.setCraneNo(craneNo);
            d.getSmartCraneBaseInfoList().add(crane);
            SmartCranePoolInfo pool = new SmartCranePoolInfo();
            pool.setPoolId(1L);
            pool.setCraneNo(craneNo);
            d.getSmartCranePoolInfoList().add(pool);
        }
        return d;
    }

    /** Adds a schedule, the four-hatch vessel and its containers for one berth. */
    public static void addBerth(SmartCwpImportData d, long berthId, String vesselCode) {
        SmartScheduleIdInfo s = new SmartScheduleIdInfo();
        s.setBerthId(berthId);
        s.setVesselCode(vesselCode);
        s.setVesselType("FCS");
        s.setPlanBerthDirect("L");
        s.setPlanBeginWorkTime(new Date(T0));
        // 10 h = 36,000,000 ms; the long literal keeps the product in long arithmetic.
        s.setPlanEndWorkTime(new Date(T0 + 10 * 3600 * 1000L));
        s.setPlanStartPst(100L);
        s.setPlanEndPst(400L);
        d.getSmartScheduleIdInfoList().add(s);
        for (int h = 1; h <= 4; h++) {
            long hatchId = hatchId(berthId, h);
            hatch(d, vesselCode, hatchId, 10.0 + 40 * (h - 1));
            // For hatch h the bays are 4h-3 and 4h-1, with the even bay 4h-2 between them; hatch 4
            // gives 13, 15 and 14.
            int b1 = 4 * h - 3, b2 = 4 * h - 1, mid = 4 * h - 2;
            for (int bay : new int[]{b1, b2}) {
                // Only the odd bays get bay, row and location records; the even bay has none of
                // its own.
                bay(d, vesselCode, berthId, hatchId, bay, "D", 82);
                bay(d, vesselCode, berthId, hatchId, bay, "H", 2);
            }
            cnt(d, berthId, hatchId, loc(b1, 1, 2), "20", "D", 10000.0);
            cnt(d, berthId, hatchId, loc(b2, 1, 2), "20", "D", 12000.0);
            cnt(d, berthId, hatchId, loc(mid, 2, 2), "40", "D", 20000.0);
            cnt(d, berthId, hatchId, loc(mid, 1, 82), "40", "D", 18000.0);
            cnt(d, berthId, hatchId, loc(b2, 2, 82), "20", "D", 9000.0);
            cnt(d, berthId, hatchId, loc(mid, 1, 4), "40", "L", 22000.0);
            cnt(d, berthId, hatchId, loc(b1, 2, 4), "20", "L", 15000.0);
            cnt(d, berthId, hatchId, loc(mid, 1, 84), "40", "L", 16000.0);
            cnt(d, berthId, hatchId, loc(b1, 2, 84), "20", "L", 8000.0);
            cnt(d, berthId, hatchId, loc(b2, 2, 84), "20", "L", 9000.0);
        }
    }

    /**
     * Unique per berth only while h stays below 10; berth 1 gives 11 to 14.
     */
    public static long hatchId(long berthId, int h) {
        return berthId * 10 + h;
    }

    /**
     * Each part is zero-padded to two digits, so loc(3, 1, 2) gives "030102". A value above 99
     * makes the string longer than six characters.
     */
    public static String loc(int bay, int row, int tier) {
        return String.format("%02d%02d%02d", bay, row, tier);
    }

    public static void hatch(SmartCwpImportData d, String vesselCode, long hatchId, double position) {
        SmartVpsVslHatchsInfo hatch = new SmartVpsVslHatchsInfo();
        hatch.setHatchId(hatchId);
        hatch.setVesselCode(vesselCode);
        hatch.setHatchPosition(position);
        hatch.setHatchLength(14.0);
        d.getSmartVpsVslHatchsInfoList().add(hatch);
    }

    /** One bay on deck ("D", tiers lowTier and lowTier+2) or in the hold ("H"), rows 01-02. */
    public static void bay(SmartCwpImportData d, String vesselCode, long berthId, long hatchId, int bayNo, String deckOrHatch, int lowTier) {
        // Deck bays end in 1 and hold bays in 2, so berth 1, bay 3 hold gives 1032. Ids stay
        // distinct while bayNo is below 100.
        long bayId = berthId * 1000 + bayNo * 10 + ("D".equals(deckOrHatch) ? 1 : 2);
        SmartVpsVslBaysInfo bay = new SmartVpsVslBaysInfo();
        bay.setBayId(bayId);
        bay.setHatchId(hatchId);
        bay.setVesselCode(vesselCode);
        bay.setBayNo(String.format("%02d", bayNo));
        bay.setDeckOrHatch(deckOrHatch);
        d.getSmartVpsVslBaysInfoList().add(bay);
        for (int row = 1; row <= 2; row++) {
            SmartVpsVslRowsInfo r = new SmartVpsVslRowsInfo();
            r.setBayId(bayId);
            r.setVesselCode(vesselCode);
            r.setRowNo(String.format("%02d", row));
            d.getSmartVpsVslRowsInfoList().add(r);
            for (int tier = lowTier; tier <= lowTier + 2; tier += 2) {
                SmartVpsVslLocationsInfo l = new SmartVpsVslLocationsInfo();
                l.setBayId(bayId);
                l.setVesselCode(vesselCode);
                l.setLocation(loc(bayNo, row, tier));
                // Every slot gets size "2", whatever the bay.
                l.setSize("2");
                d.getSmartVpsVslLocationsInfoList().add(l);
            }
        }
    }

    /**
     * The voyage id reuses the berth id, and every container is type GP with 120 s of work. The
     * container is returned so callers can change it further.
     */
    public static SmartVesselContainerInfo cnt(SmartCwpImportData d, long berthId, long hatchId, String vLocation, String size, String dlType, Double weight) {
        SmartVesselContainerInfo c = new SmartVesselContainerInfo();
        c.setBerthId(berthId);
        c.setVoyageId(berthId);
        c.setHatchId(hatchId);
        c.setvLocation(vLocation);
        c.setcSzCsizecd(size);
        c.setcTypeCd("GP");
        c.setLduldfg(dlType);
        c.setWeight(weight);
        c.setContainerWorkInterval(120);
        d.getSmartVesselContainerInfoList().add(c);
        return c;
    }
}
