/*
 * Turns work orders into work blocks in a shared result set. processCwpResult sorts each crane's
 * orders in new hatches by start time and move number and cuts them into runs on one hatch, bay
 * and lock flag with no time gap. It then numbers the blocks per crane and, by start time, per
 * hatch. processCranePlanInfo builds blocks from each crane's kept containers, inserts them at the
 * front, and shifts the numbers of blocks already in the list so that those follow the kept ones.
 */
package com.dalrebex.single.cwp.processorder;

import com.shbtos.biz.smart.cwp.pojo.SmartCwpWorkBlockInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartVesselContainerInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartCwpResults;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReCwpBlockInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReCwpWorkOrderInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Has no fields; both methods work only on their arguments and add to the result's block list.
 */
public class CWPResultProcess {

    /**
     * 由作业指令生成作业块：同一桥吊按时间连续(中间不停)作业同一舱同一倍(同锁标志)的指令为一个作业块。
     * 结果集由各泊位共用，只为还没有作业块的舱生成。
     */
    public void processCwpResult(SmartCwpResults smartCwpResults) {
        // Hatches that already have blocks are skipped, so a later call adds no duplicate blocks
        // for them.
        Set<Long> doneHatchIds = new HashSet<>();
        for (SmartReCwpBlockInfo blockInfo : smartCwpResults.getSmartReCwpBlockInfoList()) {
            doneHatchIds.add(blockInfo.getHatchId());
        }
        // The map keeps cranes in the order they first appear, which fixes the order in which
        // blocks are created.
        Map<String, List<SmartReCwpWorkOrderInfo>> craneOrderMap = new LinkedHashMap<>();
        for (SmartReCwpWorkOrderInfo order : smartCwpResults.getSmartReCwpWorkOrderInfoList()) {
            if (!doneHatchIds.contains(order.getHatchId())) {
                if (craneOrderMap.get(order.getCraneNo()) == null) {
                    craneOrderMap.put(order.getCraneNo(), new ArrayList<SmartReCwpWorkOrderInfo>());
                }
                craneOrderMap.get(order.getCraneNo()).add(order);
            }
        }
        List<SmartReCwpBlockInfo> newBlocks = new ArrayList<>();
        for (List<SmartReCwpWorkOrderInfo> orders : craneOrderMap.values()) {
            Collections.sort(orders, new Comparator<SmartReCwpWorkOrderInfo>() {
                @Override
                public int compare(SmartReCwpWorkOrderInfo o1, SmartReCwpWorkOrderInfo o2) {
                    int c = o1.getWorkingStartTime().compareTo(o2.getWorkingStartTime());
                    return c != 0 ? c : o1.getCwpwkmovenum().compareTo(o2.getCwpwkmovenum());
                }
            });
            long craneSeq = 0;
            SmartReCwpBlockInfo block = null;
            Set<Long> moveNums = new HashSet<>();
            for (SmartReCwpWorkOrderInfo order : orders) {
                // A new block starts when the hatch, bay or lock flag changes, or when an order
                // starts after the current block's end. An order starting exactly at that end
                // continues the block.
                if (block == null || !block.getHatchId().equals(order.getHatchId())
                        || !block.getBayNo().equals(order.getBayNo())
                        || !Objects.equals(block.getLockFlag(), order.getLockFlag())
                        || order.getWorkingStartTime().after(block.getWorkingEndTime())) {
                    block = new SmartReCwpBlockInfo();
                    block.setHatchId(order.getHatchId());
                    block.setBayNo(order.getBayNo());
                    block.setCraneNo(order.getCraneNo());
                    block.setLockFlag(order.getLockFlag());
                    // Crane sequence numbers count from 1 for each crane.
                    block.setCraneSeq(++craneSeq);
                    block.setWorkingStartTime(order.getWorkingStartTime());
                    moveNums.clear();
                    newBlocks.add(block);
                }
                // 作业量按关数计，双箱吊同一工序号只算一关
                moveNums.add(order.getCwpwkmovenum());
                block.setPlanAmount((long) moveNums.size());
                block.setWorkingEndTime(order.getWorkingEndTime());
            }
        }
        // 舱内作业块顺序号按开始时间
        Collections.sort(newBlocks, new Comparator<SmartReCwpBlockInfo>() {
            @Override
            public int compare(SmartReCwpBlockInfo o1, SmartReCwpBlockInfo o2) {
                return o1.getWorkingStartTime().compareTo(o2.getWorkingStartTime());
            }
        });
        Map<Long, Long> hatchSeqMap = new HashMap<>();
        for (SmartReCwpBlockInfo block : newBlocks) {
            // Hatch sequence numbers count from 1 in start order within each hatch.
            Long hatchSeq = hatchSeqMap.get(block.getHatchId()) == null ? 1L : hatchSeqMap.get(block.getHatchId()) + 1;
            hatchSeqMap.put(block.getHatchId(), hatchSeq);
            block.setHatchSeq(hatchSeq);
        }
        smartCwpResults.getSmartReCwpBlockInfoList().addAll(newBlocks);
    }

    /**
     * 作业阶段：每部桥吊已保留的指令按舱、倍生成作业块(时间已由推算设置)，排在其新作业块之前；计划阶段map为空，不做处理。
     */
    public void processCranePlanInfo(SmartCwpResults smartCwpResults,
                                     Map<String, List<SmartVesselContainerInfo>> cranePlanCntMap,
                                     List<SmartCwpWorkBlockInfo> smartCwpWorkBlockInfoList) {
        List<SmartReCwpBlockInfo> keptBlocks = new ArrayList<>();
        Map<String, Long> craneSeqMap = new HashMap<>();
        Map<Long, Long> hatchSeqMap = new HashMap<>();
        // Crane numbers count per crane, while hatch numbers count per hatch in map iteration and
        // container order across cranes.
        for (Map.Entry<String, List<SmartVesselContainerInfo>> entry : cranePlanCntMap.entrySet()) {
            SmartReCwpBlockInfo block = null;
            Set<Long> moveNums = new HashSet<>();
            for (SmartVesselContainerInfo cnt : entry.getValue()) {
                // The first two characters of the location are taken as the bay number.
                String bayNo = cnt.getvLocation().substring(0, 2);
                for (SmartVesselContainerInfo pair : entry.getValue()) {
                    // 双箱吊：同舱同工序号的另一个20尺箱在另一倍，这一关在两倍之间的偶数倍作业(同计划的作业块)
                    if (pair.getHatchId().equals(cnt.getHatchId()) && cnt.getCwpwkMoveNum() != null && cnt.getCwpwkMoveNum().equals(pair.getCwpwkMoveNum())
                            && !pair.getvLocation().startsWith(bayNo)) {
                        // The average of the two bays, formatted with two digits: bays 01 and 03
                        // give "02".
                        bayNo = String.format("%02d", (Integer.parseInt(bayNo) + Integer.parseInt(pair.getvLocation().substring(0, 2))) / 2);
                        break;
                    }
                }
                // Unlike processCwpResult, only a hatch or bay change starts a new block; time
                // gaps and lock flags are not checked.
                if (block == null || !block.getHatchId().equals(cnt.getHatchId()) || !block.getBayNo().equals(bayNo)) {
                    block = new SmartReCwpBlockInfo();
                    block.setHatchId(cnt.getHatchId());
                    block.setBayNo(bayNo);
                    block.setCraneNo(entry.getKey());
                    block.setCraneSeq(craneSeqMap.get(entry.getKey()) == null ? 1L : craneSeqMap.get(entry.getKey()) + 1);
                    craneSeqMap.put(entry.getKey(), block.getCraneSeq());
                    block.setHatchSeq(hatchSeqMap.get(cnt.getHatchId()) == null ? 1L : hatchSeqMap.get(cnt.getHatchId()) + 1);
                    hatchSeqMap.put(cnt.getHatchId(), block.getHatchSeq());
                    block.setWorkingStartTime(cnt.getWorkingStartTime());
                    moveNums.clear();
                    keptBlocks.add(block);
                }
                moveNums.add(cnt.getCwpwkMoveNum());
                block.setPlanAmount((long) moveNums.size());
                block.setWorkingEndTime(cnt.getWorkingEndTime());
            }
        }
        // 新作业块的桥吊顺序号、舱内顺序号排在保留指令之后
        for (SmartReCwpBlockInfo block : smartCwpResults.getSmartReCwpBlockInfoList()) {
            if (craneSeqMap.get(block.getCraneNo()) != null) {
                // A crane with 2 kept blocks has its new block 1 renumbered to 3. Hatch numbers
                // are shifted the same way.
                block.setCraneSeq(block.getCraneSeq() + craneSeqMap.get(block.getCraneNo()));
            }
            if (hatchSeqMap.get(block.getHatchId()) != null) {
                block.setHatchSeq(block.getHatchSeq() + hatchSeqMap.get(block.getHatchId()));
            }
        }
        // Inserting at index 0 puts the kept blocks ahead of every block already in the list.
        smartCwpResults.getSmartReCwpBlockInfoList().addAll(0, keptBlocks);
    }
}
