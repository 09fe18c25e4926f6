/*
 * Merges short crane work blocks of a CWP result into longer neighbouring blocks of the same bay,
 * then retimes the work orders to match. processCwpBlock copies the block infos into ReCwpBlock
 * objects and indexes the same objects by hatch and by crane. It walks each hatch's blocks in
 * hatchSeq order, absorbing a block with mergeBlock into a neighbour chosen by the lookup helpers,
 * while moveBlockWorkTime shifts the target crane's later blocks. A non-null mergeHatchSeq marks a
 * block as absorbed, and every later step skips such blocks. The result's block list is rebuilt
 * from the unmarked blocks.
 */
package com.dalrebex.single.cwp.processorder;

import com.dalrebex.log.CWPLogger;
import com.dalrebex.log.CWPLoggerFactory;
import com.dalrebex.utils.BeanCopy;
import com.shbtos.biz.smart.cwp.pojo.results.SmartCwpResults;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReCwpBlockInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReCwpWorkOrderInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReCwpBlockProcess {
    /**
     * Logs work orders with an unknown workflow code at info level and each merge at debug level.
     */
    private CWPLogger cwpLogger = CWPLoggerFactory.getCWPLogger();

    /**
     * Mutates smartCwpResults in place: work order entries are retimed directly, and the block
     * list is replaced only when both the merge pass and the retiming pass finish without an
     * exception.
     */
    public void processCwpBlock(SmartCwpResults smartCwpResults) {
        List<ReCwpBlock> reCwpBlockList = new ArrayList<>();
        Map<Long, List<SmartReCwpWorkOrderInfo>> workOrderMap = new HashMap<>();
        // processBlock and processWorkOrder turn false if their pass throws; merge records whether
        // any block was absorbed; mergeBlock holds the latest mergeBlock() result.
        boolean processBlock = true, processWorkOrder = true, merge = false, mergeBlock = false;

        // block cwp info
        for (SmartReCwpBlockInfo smartReCwpBlockInfo : smartCwpResults.getSmartReCwpBlockInfoList()) {
            ReCwpBlock reCwpBlock = new ReCwpBlock();
            // Merging edits these ReCwpBlock objects, not the result's block infos; the infos are
            // only replaced at the end.
            reCwpBlock = (ReCwpBlock) BeanCopy.copyBean(smartReCwpBlockInfo, reCwpBlock);
            reCwpBlockList.add(reCwpBlock);
        }
        // order cwp info
        for (SmartReCwpWorkOrderInfo smartReCwpWorkOrderInfo : smartCwpResults.getSmartReCwpWorkOrderInfoList()) {
            // Work orders are grouped by hatch so each hatch's blocks are later timed against that
            // hatch's orders only.
            if (workOrderMap.get(smartReCwpWorkOrderInfo.getHatchId()) == null) {
                workOrderMap.put(smartReCwpWorkOrderInfo.getHatchId(), new ArrayList<SmartReCwpWorkOrderInfo>());
            }
            workOrderMap.get(smartReCwpWorkOrderInfo.getHatchId()).add(smartReCwpWorkOrderInfo);
        }

        Map<Long, List<ReCwpBlock>> blockMapByHatch = new HashMap<>();
        Map<String, List<ReCwpBlock>> blockMapByCrane = new HashMap<>();
        // Each block object goes into both maps, so time shifts made through a crane list are seen
        // through the hatch lists and reCwpBlockList too.
        for (ReCwpBlock reCwpBlock : reCwpBlockList) {
            if (blockMapByHatch.get(reCwpBlock.getHatchId()) == null) {
                blockMapByHatch.put(reCwpBlock.getHatchId(), new ArrayList<ReCwpBlock>());
            }
            blockMapByHatch.get(reCwpBlock.getHatchId()).add(reCwpBlock);

            if (blockMapByCrane.get(reCwpBlock.getCraneNo()) == null) {
                blockMapByCrane.put(reCwpBlock.getCraneNo(), new ArrayList<ReCwpBlock>());
            }
            blockMapByCrane.get(reCwpBlock.getCraneNo()).add(reCwpBlock);
        }
        List<Long> hatchIdList = new ArrayList<>(blockMapByHatch.keySet());
        // Hatches are handled in ascending id order; a merge can shift blocks of the same crane
        // that belong to hatches handled later.
        Collections.sort(hatchIdList);
        try {
            for (Long hatchId : hatchIdList) {
                List<ReCwpBlock> reCwpBlocks = blockMapByHatch.get(hatchId);
                sortCwpBlockByHatchSeq(reCwpBlocks);
                for (int i = 0; i < reCwpBlocks.size(); i++) {
                    ReCwpBlock curBlock = reCwpBlocks.get(i);
                    // A hatch with a single block matches none of the three branches, so its block
                    // is never merged.
                    if (i == 0 && i < reCwpBlocks.size() - 1) {
                        // first block
                        if (canMergeCurBlock(curBlock)) {
                            ReCwpBlock afterBlock = reCwpBlocks.get(i + 1);
                            // If the neighbour is itself absorbed, the lookup moves on to the
                            // nearest unabsorbed block of that neighbour's bay, or null if there
                            // is none.
                            if (afterBlock.getMergeHatchSeq() != null) {
                                afterBlock = getAfterBlockInBay(afterBlock, reCwpBlocks);
                            }
                            mergeBlock = mergeBlock(curBlock, afterBlock, blockMapByCrane);
                        }
                    } else if (i == reCwpBlocks.size() - 1 && i > 0) {
                        // last block
                        if (canMergeCurBlock(curBlock)) {
                            ReCwpBlock beforeBlock = reCwpBlocks.get(i - 1);
                            if (beforeBlock.getMergeHatchSeq() != null) {
                                beforeBlock = getBeforeBlockInBay(beforeBlock, reCwpBlocks);
                            }
                            mergeBlock = mergeBlock(curBlock, beforeBlock, blockMapByCrane);
                        }
                    } else if (i > 0 && i < reCwpBlocks.size() - 1) {
                        // no first or no last, two side compare
                        if (canMergeCurBlock(curBlock)) {
                            ReCwpBlock beforeBlock = reCwpBlocks.get(i - 1);
                            ReCwpBlock afterBlock = reCwpBlocks.get(i + 1);
                            if (beforeBlock.getMergeHatchSeq() != null) {
                                beforeBlock = getBeforeBlockInBay(beforeBlock, reCwpBlocks);
                            }
                            if (afterBlock.getMergeHatchSeq() != null) {
                                afterBlock = getAfterBlockInBay(afterBlock, reCwpBlocks);
                            }
                            // In the middle both neighbours are candidates, and compareTwoBlock
                            // picks at most one of them.
                            ReCwpBlock block = compareTwoBlock(curBlock, beforeBlock, afterBlock);
                            mergeBlock = mergeBlock(curBlock, block, blockMapByCrane);
                        }
                    }
                    // merge stays true once any block in any hatch has been absorbed; it gates the
                    // retiming pass.
                    merge = merge || mergeBlock;
                }
            }
        } catch (Exception e) {
            // Any exception here, such as a NullPointerException from a block without times,
            // leaves the result's block list untouched.
            processBlock = false;
            e.printStackTrace();
        }
        try {
            // Work orders are retimed only if at least one merge happened; otherwise their times
            // are left as they came in.
            if (processBlock && merge) {
                for (Long hatchId : hatchIdList) {
                    List<ReCwpBlock> reCwpBlocks = blockMapByHatch.get(hatchId);
                    sortCwpBlockByHatchSeq(reCwpBlocks);
                    // A hatch without work orders gives null here, which changeWorkOrderTime
                    // ignores.
                    changeWorkOrderTime(reCwpBlocks, workOrderMap.get(hatchId));
                }
            }
        } catch (Exception e) {
            processWorkOrder = false;
            e.printStackTrace();
        }

        if (processBlock && processWorkOrder) {
            // block cwp info
            smartCwpResults.getSmartReCwpBlockInfoList().clear();
            // Output follows the input order; absorbed blocks are dropped, and targets keep their
            // extended end time and summed planAmount.
            for (ReCwpBlock reCwpBlock : reCwpBlockList) {
                if (reCwpBlock.getMergeHatchSeq() == null) {
                    SmartReCwpBlockInfo smartReCwpBlockInfo = new SmartReCwpBlockInfo();
                    smartReCwpBlockInfo = (SmartReCwpBlockInfo) BeanCopy.copyBean(reCwpBlock, smartReCwpBlockInfo);
                    smartCwpResults.getSmartReCwpBlockInfoList().add(smartReCwpBlockInfo);
                }
            }
            // order cwp info already changed, don't need change here
        }
    }

    /**
     * Walks the hatch's unabsorbed blocks in hatchSeq order and assigns each of them its next
     * planAmount moves of its own bay, timing them back to back from the block's start time and
     * setting the block's crane on them.
     */
    private void changeWorkOrderTime(List<ReCwpBlock> reCwpBlocks, List<SmartReCwpWorkOrderInfo> smartReCwpWorkOrderInfoList) {
        if (smartReCwpWorkOrderInfoList != null) {
            // Sorting by cwpwkmovenum puts the moves in execution order; the list is sorted in
            // place inside workOrderMap.
            sortCwpWorkOrderByMoveOrder(smartReCwpWorkOrderInfoList);
            Map<String, Integer> resumeByBay = new HashMap<>();
            for (ReCwpBlock reCwpBlock : reCwpBlocks) {
                if (reCwpBlock.getMergeHatchSeq() == null) {
                    // n is where the next unmerged block of the same bay resumes its scan. It
                    // moves past every entry this block consumed, so each work order is timed only
                    // once in sequence. Entries of other bays that were skipped are left for the
                    // blocks of their own bay, which resume from their own index.
                    int n = resumeByBay.containsKey(reCwpBlock.getBayNo()) ? resumeByBay.get(reCwpBlock.getBayNo()) : 0;
                    int i = n, count = 0;
                    // The clock starts at the block's start time, which moveBlockWorkTime may have
                    // shifted during merging.
                    long st = reCwpBlock.getWorkingStartTime().getTime();
                    while (i < smartReCwpWorkOrderInfoList.size()) {
                        SmartReCwpWorkOrderInfo smartReCwpWorkOrderInfo = smartReCwpWorkOrderInfoList.get(i);
                        // The stop test runs before the bay test, so a block with planAmount 0
                        // times no work orders.
                        if (count == reCwpBlock.getPlanAmount()) break;
                        if (reCwpBlock.getBayNo().equals(smartReCwpWorkOrderInfo.getBayNo())) {
                            // Workflow "1" is one move per entry. For example, a block starting at
                            // T with moveWorkTime 120 gives the entry T..T+120000 and the next one
                            // starts at T+120000.
                            if ("1".equals(smartReCwpWorkOrderInfo.getWorkflow())) {
                                smartReCwpWorkOrderInfo.setWorkingStartTime(new Date(st));
                                // moveWorkTime is multiplied by 1000 before being added to the
                                // millisecond clock.
                                st += smartReCwpWorkOrderInfo.getMoveWorkTime() * 1000;
                                smartReCwpWorkOrderInfo.setWorkingEndTime(new Date(st));
                                smartReCwpWorkOrderInfo.setCraneNo(reCwpBlock.getCraneNo());
                                count++;
                                n = i + 1;
                                i++;
                            } else if ("2".equals(smartReCwpWorkOrderInfo.getWorkflow())) {
                                smartReCwpWorkOrderInfo.setWorkingStartTime(new Date(st));
                                // When this entry is last in the list, there is no partner and
                                // only this entry is timed.
                                if (i + 1 < smartReCwpWorkOrderInfoList.size()) {
                                    SmartReCwpWorkOrderInfo smartReCwpWorkOrderInfo1 = smartReCwpWorkOrderInfoList.get(i + 1);
                                    smartReCwpWorkOrderInfo1.setWorkingStartTime(new Date(st));
                                    st += smartReCwpWorkOrderInfo.getMoveWorkTime() * 1000;
                                    smartReCwpWorkOrderInfo1.setWorkingEndTime(new Date(st));
                                    smartReCwpWorkOrderInfo1.setCraneNo(reCwpBlock.getCraneNo());
                                }
                                smartReCwpWorkOrderInfo.setWorkingEndTime(new Date(st));
                                smartReCwpWorkOrderInfo.setCraneNo(reCwpBlock.getCraneNo());
                                count++;
                                // The partner entry is skipped without checking its bay or
                                // workflow.
                                n = i + 2;
                                i = i + 2;
                            } else {
                                // An entry with any other workflow is stepped over and logged;
                                // advancing n keeps later blocks of this bay from scanning it
                                // again.
                                n = i + 1;
                                i++;
                                cwpLogger.logInfo("指令(banNo: " + reCwpBlock.getBayNo() + ", vLocation: " + smartReCwpWorkOrderInfo.getVesselLocation() + ")作业工艺不正确：" + smartReCwpWorkOrderInfo.getWorkflow());
                            }
                        } else {
                            // Entries of other bays do not move n, so the next block of this bay
                            // resumes before them and steps over them again.
                            i++;
                        }
                    }
                    resumeByBay.put(reCwpBlock.getBayNo(), n);
                }
            }
        }
    }

    /**
     * 比较前后作业块
     *
     * @param curBlock
     * @param beforeBlock
     * @param afterBlock
     * @return
     */
    private ReCwpBlock compareTwoBlock(ReCwpBlock curBlock, ReCwpBlock beforeBlock, ReCwpBlock afterBlock) {
        // The neighbour lookups return null when the walk reaches the list end or leaves the bay;
        // with both neighbours null, null is returned.
        if (beforeBlock == null || afterBlock == null) return beforeBlock == null ? afterBlock : beforeBlock;
        // With one neighbour missing the other is returned, and mergeBlock checks its bay. A
        // neighbour is chosen only if it is in the same bay. If both neighbours share the bay,
        // the longer one wins, and on equal times the after block is picked. If neither shares the
        // bay, null is returned and no merge happens.
        if (curBlock.getBayNo().equals(beforeBlock.getBayNo()) && !curBlock.getBayNo().equals(afterBlock.getBayNo())) {
            return beforeBlock;
        } else if (!curBlock.getBayNo().equals(beforeBlock.getBayNo()) && curBlock.getBayNo().equals(afterBlock.getBayNo())) {
            return afterBlock;
        } else if (curBlock.getBayNo().equals(beforeBlock.getBayNo()) && curBlock.getBayNo().equals(afterBlock.getBayNo())) {
            return getBlockWorkTime(beforeBlock) > getBlockWorkTime(afterBlock) ? beforeBlock : afterBlock;
        } else {
            return null;
        }
    }

    /**
     * 获取同bay的前一个作业块
     *
     * @param beforeBlock
     * @param reCwpBlocks
     * @return
     */
    private ReCwpBlock getBeforeBlockInBay(ReCwpBlock beforeBlock, List<ReCwpBlock> reCwpBlocks) {
        // Finds the position of the given block by hatchSeq, then steps one place back. It
        // recurses while the earlier block in the same bay is also absorbed, and returns null once
        // the earlier block is in another bay or the list start is reached.
        for (int i = 0; i < reCwpBlocks.size(); i++) {
            if (reCwpBlocks.get(i).getHatchSeq().equals(beforeBlock.getHatchSeq())) {
                if (i - 1 >= 0 && reCwpBlocks.get(i - 1).getBayNo().equals(beforeBlock.getBayNo())) {
                    if (reCwpBlocks.get(i - 1).getMergeHatchSeq() != null) {
                        return getBeforeBlockInBay(reCwpBlocks.get(i - 1), reCwpBlocks);
                    } else {
                        return reCwpBlocks.get(i - 1);
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取同bay的后一个作业块
     *
     * @param afterBlock
     * @param reCwpBlocks
     * @return
     */
    private ReCwpBlock getAfterBlockInBay(ReCwpBlock afterBlock, List<ReCwpBlock> reCwpBlocks) {
        // Mirror of getBeforeBlockInBay, stepping forward through blocks of the given block's bay
        // until one is not absorbed, or returning null at a bay change or the list end.
        for (int i = 0; i < reCwpBlocks.size(); i++) {
            if (reCwpBlocks.get(i).getHatchSeq().equals(afterBlock.getHatchSeq())) {
                if (i + 1 < reCwpBlocks.size() && reCwpBlocks.get(i + 1).getBayNo().equals(afterBlock.getBayNo())) {
                    if (reCwpBlocks.get(i + 1).getMergeHatchSeq() != null) {
                        return getAfterBlockInBay(reCwpBlocks.get(i + 1), reCwpBlocks);
                    } else {
                        return reCwpBlocks.get(i + 1);
                    }
                }
            }
        }
        return null;
    }

    /**
     * 是否可以合并
     *
     * @return
     */
    private boolean canMergeCurBlock(ReCwpBlock curBlock) {
        // A block qualifies only while it is unabsorbed and lasts under 870000 ms; for example, a
        // 600000 ms block can merge and a 900000 ms block cannot.
        return getBlockWorkTime(curBlock) < 870 * 1000 && curBlock.getMergeHatchSeq() == null;
    }

    /**
     * 合并作业块
     *
     * @param curBlock
     * @param block
     * @param blockMapByCrane
     */
    private boolean mergeBlock(ReCwpBlock curBlock, ReCwpBlock block, Map<String, List<ReCwpBlock>> blockMapByCrane) {
        // A merge needs both blocks present and in the same bay; otherwise false is returned and
        // nothing changes.
        if (curBlock != null && block != null && curBlock.getBayNo().equals(block.getBayNo())) {
            boolean lockFlag = true;
            // With no lock flag on curBlock any target is allowed; otherwise the target's flag
            // must be equal, so a target with a null flag is refused.
            if (curBlock.getLockFlag() != null) {
                lockFlag = curBlock.getLockFlag().equals(block.getLockFlag());
            }
            // The target must be strictly longer, so two blocks of equal length never merge with
            // each other.
            if (lockFlag && getBlockWorkTime(block) > getBlockWorkTime(curBlock)) {
                long et = block.getWorkingEndTime().getTime();
                // The target is extended by the whole duration of curBlock. For example, a 600000
                // ms block added to one ending at T now ends at T+600000. Every later block of the
                // target's crane is shifted by that amount too; when curBlock is on that crane as
                // well, its slot is freed, so the blocks after curBlock move back by it.
                long addTime = getBlockWorkTime(curBlock);
                block.setWorkingEndTime(new Date(et + addTime));
                moveBlockWorkTime(addTime, block, curBlock, blockMapByCrane.get(block.getCraneNo()));
                // Amounts are summed so the target times curBlock's moves as well in
                // changeWorkOrderTime.
                block.setPlanAmount(block.getPlanAmount() + curBlock.getPlanAmount());
                // Setting mergeHatchSeq to the target's hatchSeq marks curBlock as absorbed, which
                // excludes it from canMergeCurBlock, the neighbour lookups, retiming and the
                // rebuilt result.
                curBlock.setMergeHatchSeq(block.getHatchSeq());
                cwpLogger.logDebug("作业块(bayNo:" + curBlock.getBayNo() + ",amount:" + curBlock.getPlanAmount() + ")被合并到作业块(bayNo:" + block.getBayNo() + ",amount:" + block.getPlanAmount() + ")");
                return true;
            }
        }
        return false;
    }

    /**
     * 移动作业块时间
     *
     * @param addTime
     * @param block
     * @param curBlock
     * @param reCwpBlockList
     */
    private void moveBlockWorkTime(long addTime, ReCwpBlock block, ReCwpBlock curBlock, List<ReCwpBlock> reCwpBlockList) {
        // The list is the target crane's list and always contains the target, so it is never empty
        // here.
        if (reCwpBlockList.size() > 0) {
            sortCwpBlockByCraneSeq(reCwpBlockList);
            for (ReCwpBlock reCwpBlock : reCwpBlockList) {
                // Blocks with a later craneSeq are shifted later; the target block and earlier ones
                // are not. This also sorts the shared crane list in place.
                if (reCwpBlock.getCraneSeq().compareTo(block.getCraneSeq()) > 0) {
                    reCwpBlock.setWorkingStartTime(new Date(reCwpBlock.getWorkingStartTime().getTime() + addTime));
                    reCwpBlock.setWorkingEndTime(new Date(reCwpBlock.getWorkingEndTime().getTime() + addTime));
                }
                // On the same crane the slot of curBlock is freed: blocks after it (the target too,
                // if it follows) move back by it, so blocks after both keep their times.
                if (block.getCraneNo().equals(curBlock.getCraneNo()) && reCwpBlock.getCraneSeq().compareTo(curBlock.getCraneSeq()) > 0) {
                    // Example on one crane: curBlock at craneSeq 1 lasting 600000 ms, target at
                    // craneSeq 2 from T to T+900000. The target was already extended to end at
                    // T+1500000, and this step moves it to T-600000..T+900000. Blocks after it get
                    // +600000 and -600000, so their times stay the same.
                    reCwpBlock.setWorkingStartTime(new Date(reCwpBlock.getWorkingStartTime().getTime() - addTime));
                    reCwpBlock.setWorkingEndTime(new Date(reCwpBlock.getWorkingEndTime().getTime() - addTime));
                }
            }
        }
    }

    /**
     * 根据作业单Crane Seq排序
     *
     * @param reCwpBlockList
     */
    private static void sortCwpBlockByCraneSeq(List<ReCwpBlock> reCwpBlockList) {
        // Sorts the shared crane list in place by ascending craneSeq; a null craneSeq throws.
        Collections.sort(reCwpBlockList, new Comparator<ReCwpBlock>() {
            @Override
            public int compare(ReCwpBlock o1, ReCwpBlock o2) {
                return o1.getCraneSeq().compareTo(o2.getCraneSeq());
            }
        });
    }

    /**
     * 根据作业单Hatch Seq排序
     *
     * @param reCwpBlocks
     */
    private static void sortCwpBlockByHatchSeq(List<ReCwpBlock> reCwpBlocks) {
        // Sorts by ascending hatchSeq, the order in which a hatch's blocks are scanned for merging
        // and then retimed.
        Collections.sort(reCwpBlocks, new Comparator<ReCwpBlock>() {
            @Override
            public int compare(ReCwpBlock o1, ReCwpBlock o2) {
                return o1.getHatchSeq().compareTo(o2.getHatchSeq());
            }
        });
    }

    /**
     * 根据工单动作顺序排序
     *
     * @param smartReCwpWorkOrderInfoList
     */
    private static void sortCwpWorkOrderByMoveOrder(List<SmartReCwpWorkOrderInfo> smartReCwpWorkOrderInfoList) {
        // Orders work orders by ascending cwpwkmovenum; a null value throws.
        Collections.sort(smartReCwpWorkOrderInfoList, new Comparator<SmartReCwpWorkOrderInfo>() {
            @Override
            public int compare(SmartReCwpWorkOrderInfo o1, SmartReCwpWorkOrderInfo o2) {
                return o1.getCwpwkmovenum().compareTo(o2.getCwpwkmovenum());
            }
        });
    }

    /**
     * 获取作业块作业时间
     *
     * @param block
     * @return
     */
    private static long getBlockWorkTime(ReCwpBlock block) {
        // Duration in milliseconds; a block with a null start or end time throws a
        // NullPointerException, which the calling try blocks catch.
        return block.getWorkingEndTime().getTime() - block.getWorkingStartTime().getTime();
    }
}
