package com.weldaLor.caller.manager;

import com.google.gson.Gson;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartStowImportData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartRePreStowVesselCntWeightInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeightGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeldaLorInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartStowResults;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

/** callWeldaLor and callWeightLevelMaker through the stand-in libraries in target/native. */
public class WeldaLorManagerNativeTest {

    private static SmartStowImportData input(boolean withSchedule) {
        String slot = "{'berthId':1,'voyageId':9,'hatchId':456,'groupId':7,'lduldfg':'%s','vLocation':'%s','cwpwkMoveNum':%d,'weight':%s}";
        String yard = "{'berthId':1,'containerId':%d,'ylocation':'%s','dstPort':'%s','cszCsizecd':'20','rfcfg':'N','unNo':'0'}";
        String json = "{'smartScheduleIdInfoList':" + (withSchedule ? "[{'berthId':1}]" : "[]")
                + ",'smartContainerGroupInfoList':[{'berthId':1,'groupId':7,'portCd':'CNSHA','cszCsizecd':'20','rfcfg':'N','unNo':'0'}]"
                + ",'smartVesselContainerInfoList':[" + String.format(slot, "L", "020482", 2, "15000")
                + "," + String.format(slot, "L", "020484", 1, "5000")
                + "," + String.format(slot, "L", "020486", 3, "40000")
                + "," + String.format(slot, "D", "020288", 0, "8000") + "]"
                + ",'smartYardContainerInfoList':[" + String.format(yard, 11, "A10312", "CNSHA")
                + "," + String.format(yard, 22, "A10311", "CNSHA")
                + "," + String.format(yard, 33, "A10313", "USLAX") + "]"
                + ",'smartWeightGroupInfoList':[{'berthId':1,'weightId':1,'minWeight':0,'maxWeight':10},"
                + "{'berthId':1,'weightId':2,'minWeight':10,'maxWeight':30}]}";
        return new Gson().fromJson(json, SmartStowImportData.class);
    }

    @Test
    public void stowsLoadingSlotsInMoveOrder() {
        SmartStowResults results = new SmartStowResults();
        new WeldaLorManager().callWeldaLor(input(true), results);
        List<SmartReWeldaLorInfo> infos = results.getSmartReWeldaLorInfos();
        assertEquals(2, infos.size());
        assertEquals(Long.valueOf(11), infos.get(0).getContainerId());
        assertEquals("020484", infos.get(0).getVlocation());
        assertEquals("A10312", infos.get(0).getYlocation());
        assertEquals("1", infos.get(0).getStowOrder());
        assertEquals("Stowed", infos.get(0).getUnStowedReason());
        assertEquals(Long.valueOf(22), infos.get(1).getContainerId());
        assertEquals("020482", infos.get(1).getVlocation());
        assertEquals("2", infos.get(1).getStowOrder());
        assertEquals(Long.valueOf(9), infos.get(1).getVoyageId());
        assertEquals("Stowed 2 slots, 1 slots not stowed", results.getSmartReMessageInfo().getExecuteLogMap().get(1L));
        assertNull(results.getSmartReMessageInfo().getErrorLog());
    }

    @Test
    public void givesLoadingSlotsTheirWeightGroup() {
        SmartStowResults results = new SmartStowResults();
        new WeldaLorManager().callWeightLevelMaker(input(true), results);
        List<SmartReWeightGroupInfo> groups = results.getSmartReWeightGroupInfoList();
        assertEquals(2, groups.size());
        assertEquals(Long.valueOf(2), groups.get(1).getWeightId());
        assertEquals(30.0, groups.get(1).getMaxWeight(), 0);
        List<SmartRePreStowVesselCntWeightInfo> slots = results.getSmartRePreStowVesselCntWeightInfoList();
        assertEquals(3, slots.size());
        assertEquals("020482", slots.get(0).getVlocation());
        assertEquals(Long.valueOf(2), slots.get(0).getWeightId());
        assertEquals(Long.valueOf(1), slots.get(1).getWeightId());
        assertNull(slots.get(2).getWeightId());
        assertEquals(Long.valueOf(7), slots.get(0).getGroupId());
        assertEquals(Long.valueOf(456), slots.get(0).getHatchId());
        assertEquals("L", slots.get(0).getLduld());
        assertNull(results.getSmartReMessageInfo().getErrorLog());
    }

    @Test
    public void noScheduleGivesNoResult() {
        SmartStowResults results = new SmartStowResults();
        WeldaLorManager manager = new WeldaLorManager();
        manager.callWeldaLor(input(false), results);
        assertEquals("WeldaLor2.0.19.2.18", results.getSmartReMessageInfo().getStowVersion());
        manager.callWeightLevelMaker(input(false), results);
        assertEquals("WeightLevelMaker2.0.19.3.14", results.getSmartReMessageInfo().getStowVersion());
        assertTrue(results.getSmartReWeldaLorInfos().isEmpty());
        assertTrue(results.getSmartReWeightGroupInfoList().isEmpty());
        assertTrue(results.getSmartRePreStowVesselCntWeightInfoList().isEmpty());
        assertNull(results.getSmartReMessageInfo().getErrorLog());
        assertTrue(results.getSmartReMessageInfo().getExecuteLogMap().isEmpty());
    }
}
