package com.weldaLor;

import com.shbtos.biz.smart.cwp.pojo.inputs.SmartStowImportData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeldaLorInfo;
import com.weldaLor.caller.manager.ImportDataValidator;
import com.weldaLor.caller.manager.OverCntUtil;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CallerUtilsTest {

    @Test
    public void validateWeightLevelDataIsTrueOnlyWhenScheduleAndGroupsAreBothEmpty() {
        SmartStowImportData in = StowTestData.build();
        assertFalse(new ImportDataValidator().validateWeightLevelData(in));
        in.getSmartScheduleIdInfoList().clear();
        assertFalse(new ImportDataValidator().validateWeightLevelData(in));
        in.getSmartContainerGroupInfoList().clear();
        assertTrue(new ImportDataValidator().validateWeightLevelData(in));
    }

    @Test
    public void overCntCountsBoxesLoadedBeforeTheBoxAboveThem() throws Exception {
        List<SmartReWeldaLorInfo> list = new ArrayList<>();
        list.add(info("A10111", "3"));
        list.add(info("A10113", "2"));
        list.add(info("A10112", "1")); // taken before A10113 above it: one rehandle
        list.add(info("A10211", "4")); // taken before A10212 above it: one rehandle
        list.add(info("A10212", "5"));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            OverCntUtil.overCnt(list);
        } finally {
            System.setOut(old);
        }
        assertEquals("A10212", list.get(0).getYlocation());
        assertEquals("A10111", list.get(4).getYlocation());
        assertTrue(buf.toString("UTF-8").contains("翻箱个数：2，总个数：5"));
    }

    private static SmartReWeldaLorInfo info(String ylocation, String stowOrder) {
        SmartReWeldaLorInfo i = new SmartReWeldaLorInfo();
        i.setYlocation(ylocation);
        i.setStowOrder(stowOrder);
        return i;
    }
}
