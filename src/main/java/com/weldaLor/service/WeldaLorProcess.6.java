package com.weldaLor.service;
import com.weldaLor.pojo.CwpBlockInfo;
import com.weldaLor.pojo.DataStruct;
import com.weldaLor.pojo.GenericPair;
import com.weldaLor.pojo.LoggerInfo;
import com.weldaLor.pojo.SmartAscStatusPlan;
import com.weldaLor.pojo.SmartContainerArea;
import com.weldaLor.pojo.SmartVesselContainer;
import com.weldaLor.pojo.SmartWeightGroupPair;
import com.weldaLor.pojo.SmartYardContainer;
import com.weldaLor.pojo.StowConfiguration;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeldaLorProcess {
    WeldaLorTextLog WriteTextLog = new WeldaLorTextLog();
    WeldaLorComparator Comparator = new WeldaLorComparator();
    WeldaLorCloneObject CloneObject = new WeldaLorCloneObject();

    private Date time_start = new Date();
    private Date time_end = new Date();
    /**
     * Marks a path that cannot be used. A best result equal to this value stops the run.
     */
    private Integer INF = 99999999;
    /**
     * Starting best total, so that any real path total below it replaces the initial -1 result.
     */
    private Integer MAX_EVALUATIONS = 99899001;
    //定义每个计算线程
    private Integer MAX_THREADS = 99;
    private List<LoggerInfo> loggerInfoVector = new ArrayList<>();
    private List<SmartYardContainer> ContainerVector = new ArrayList<>();
    //保存两个箱子属性组对的map
    private Map<Long, List<SmartWeightGroupPair>> SmartWeightGroupPairSet = new HashMap<>();
    private Map<String, List<SmartYardContainer>> containerCollection2 = new HashMap<>();
    //<ContainerAreaID,SmartContainerArea>
    private Map<String, SmartContainerArea> containerAreaCollection = new HashMap<>();
    //<ContainerID,IsFinalStowed>
    private Map<Long, Boolean> finalContainerCollection = new HashMap<>();
    //<ContainerID,Loc>
    private Map<Long, String> containerMap = new HashMap<>();
    private Map<String, List<SmartYardContainer>> containerLocCollection = new HashMap<>();
    private Map<String, SmartVesselContainer> finalPreStowageLocationCollection = new HashMap<>();
    //<HatchID,<MoveOrder,List<SmartVesselContainer>>>
    private Map<Long, Map<Long, List<SmartVesselContainer>>> preStowageLocationCollection2 = new HashMap<>();
    private List<CwpBlockInfo> CWPBlockCollection = new ArrayList<>();
    private List<Map<String, List<SmartYardContainer>>> containerLoc_copy = new ArrayList<>();
    private List<Map<String, List<SmartAscStatusPlan>>> ASC_copy = new ArrayList<>();
    private Map<String, List<SmartAscStatusPlan>> ASCCollectionCopy = new HashMap<>();
    private List<Map<String, SmartContainerArea>> SmartContainerArea_copy = new ArrayList<>();
    private Map<String, SmartContainerArea> SmartContainerAreaCollectionCopy;
    private Map<String, Integer> AreaIDnum = new HashMap<>();
    private List<Integer> weightLevelVec = new ArrayList<>();
    private List<Integer> expectTimeVec = new ArrayList<>();

    /**
     * One completion flag per path. Its size bounds the usable search width.
     */
    private boolean[] threadFinishFlag = new boolean[MAX_THREADS];

    private Integer dataIsError = 0;
    private List<String> areaIDorder = new ArrayList<>();
    /**
     * Reference moment for all time arithmetic. Start times become whole seconds since this point.
     */
    private String BASETIME = "2000-01-01 12:00:00";
    private Integer hourflag = 0;

    //每次倒箱后当前倒的比较箱(该对)
    private SmartYardContainer CompareLastContainter = new SmartYardContainer();
    //动态阈值变量
    private StowConfiguration mConfig = new StowConfiguration();

    private Map<Integer, Integer> ifeditmoveOrder = new HashMap<>();

    private Map<String, Integer> ASCworkAbilityBound = new HashMap<>();

    private Integer double_leap = 0;
    private String globalMoveType = "";
    private Integer globalMoveCount = 0;
    private Integer firsthourbase = 0;
    private Integer firsthourcount = 0;

    /**
     * Walks the crane work blocks in list order and assigns one yard container to each planned
     * vessel slot. For each block it collects candidates for this move and the next moves up to
     * the search depth, scores up to search-width paths, and keeps the container of the cheapest
     * path. Returns false when a block's hatch has no pre-stowage data or no path yields a usable
     * result; otherwise returns true after CheckStack.
     */
    private Boolean KernelThreadProc() {
        int totalContainerCount = CWPBlockCollection.size();
        int doneContainerCount = 0;
        long moveOrederForCompare = 0;
        String hatchIDForCompare = "";

        hourflag = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        time_start = new Date();
        for (CwpBlockInfo cwpitr : CWPBlockCollection) {
            //获取贝位id、舱位id等
            long berthID = cwpitr.getBerthId();
            long hatchID = cwpitr.getHatchId();
            String vlocation = cwpitr.getVlocation();
            long moveOrder = cwpitr.getMoveOrder();
            String moveType = cwpitr.getMoveType();
            String WorkingEndTime = cwpitr.getWorkingEndTime();
            String workingStartTime = cwpitr.getWorkingStartTime();

            double x_pos = 0;
            double y_pos = 0;
            Map<Long, List<SmartVesselContainer>> currentHatch = new HashMap<>();

            // A block whose hatch has no pre-stowage entry stops the whole run with false. No
            // later block is processed.
            if (preStowageLocationCollection2.get(hatchID) == null) {
                return false;
            }
            currentHatch = preStowageLocationCollection2.get(hatchID);

            //属性组key: berthId#groupId#weightId
            Map<String, List<SmartYardContainer>> containerCollection2_copy = new HashMap<>();
            // The run works on a fresh copy of the property-group map for each block. The
            // lookahead reads this copy, while finalContainerCollection decides which containers
            // are still free.
            CloneObject.CopyYardContainer(containerCollection2, containerCollection2_copy);
            DataStruct[] ds = new DataStruct[MAX_THREADS];
            List<List<Long>> policyMove = new ArrayList<>();
            List<Integer> IsSecondBox = new ArrayList<>();
            int len = 0;
            List<String> moveStartTimeVector = new ArrayList<>();

            globalMoveType = "";
            globalMoveCount = 0;
            double_leap = 0;
            int ii = 0;
            // hourflag holds whole hours since BASETIME. For a start time of 2000-01-01 13:05:30
            // the difference is 3930 s, so hourflag becomes 1.
            if (hourflag != ChangeTime(BASETIME, workingStartTime) / 3600) {
                int temp = ChangeTime(BASETIME, workingStartTime);
                hourflag = temp / 3600;
            }
            System.out.println("Processing HatchID " + hatchID + " moveOrder " + moveOrder + " moveType " + moveType);
            WriteTextLog.ContentToTxt("Processing HatchID " + hatchID + " moveOrder " + moveOrder + " moveType " + moveType);
            dataIsError = 0;
            expectTimeVec.clear();
            List<List<SmartYardContainer>> candidateResult = new ArrayList<>();
            List<List<SmartYardContainer>> tmpVector = new ArrayList<>();
            List<SmartVesselContainer> positionItr = currentHatch.get(moveOrder);
            // A move order with no positions in this hatch is skipped, and no remark is written
            // for it.
            if (positionItr == null) continue;
            SmartVesselContainer truePre;
            String tempcompare = String.valueOf(berthID) + String.valueOf(hatchID);
            //同一舱同一move的双箱作业取该move的下一个预配位置
            if (!moveType.equals("1") && moveOrederForCompare == moveOrder && tempcompare.equals(hatchIDForCompare)) {
                ii++;
                moveOrederForCompare = moveOrder;
                hatchIDForCompare = String.valueOf(berthID) + String.valueOf(hatchID);
            } else {
                moveOrederForCompare = moveOrder;
                hatchIDForCompare = String.valueOf(berthID) + String.valueOf(hatchID);
            }
            truePre = positionItr.get(ii);
            if (moveOrder == 20002 && hatchID == 23796) {
                String is_debug = "1";
            }
            truePre.getBayID();
            truePre.getTierID();
            truePre.getRowID();
            truePre.getWeightId().longValue();
            String craneID = cwpitr.getCraneID();
            int editorder = cwpitr.getEditMoveOrder();

            //单箱作业
            if (moveType.equals("1")) {
                globalMoveType = "1";
                IsSecondBox.add(0);
                // indexOf returns the first block equal to cwpitr. The lookahead starts there and
                // advances one block per depth step, up to the search depth or the end of the
                // list.
                int tempItor = CWPBlockCollection.indexOf(cwpitr);
                double_leap = 0;
                for (int preDepth = 0; preDepth < mConfig.getRealSearchDepth() && tempItor <= CWPBlockCollection.size() - 1; preDepth++) {
                    CwpBlockInfo cwptempItor = CWPBlockCollection.get(tempItor);

                    currentHatch = preStowageLocationCollection2.get(cwptempItor.getHatchId());
                    // The lookahead stops at the first later move with no pre-stowage positions.
                    // Only the depths gathered so far are kept in tmpVector.
                    if (currentHatch.get(cwptempItor.getMoveOrder()).size() == 0)
                        break;
                    List<SmartYardContainer> v = new ArrayList<SmartYardContainer>();
                    SmartVesselContainer thePathPre = currentHatch.get(cwptempItor.getMoveOrder()).get(0);
                    String moveStartTime = cwptempItor.getWorkingStartTime();
                    moveStartTimeVector.add(moveStartTime);
                    // Seconds within the hour of the move start. 3930 s gives 3930 % 3600 = 330.
                    // In the hour that matches firsthourcount, firsthourbase is subtracted as
                    // well, so that hour's times count from that base.
                    int starttime = ChangeTime(BASETIME, moveStartTime) % 3600;
                    if (ChangeTime(BASETIME, moveStartTime) / 3600 == firsthourcount) {
                        starttime -= firsthourbase;

                    }
                    expectTimeVec.add(starttime);
                    tempItor++;
                    String ContainerProperty = "";
                    String str1 = thePathPre.getBerthId().toString();
                    String str2 = thePathPre.getGroupId().toString();
                    String str3 = thePathPre.getWeightId().toString();
                    ContainerProperty += str1;
                    ContainerProperty += "#";
                    ContainerProperty += str2;
                    ContainerProperty += "#";
                    ContainerProperty += str3;
                    // Candidates are looked up by the key berthId#groupId#weightId of the slot.
                    // For example, berth 5, group 12 and weight 3 give "5#12#3".
                    List<SmartYardContainer> currentPropertyContainerItr = containerCollection2_copy.get(ContainerProperty);
                    AreaIDnum.clear();
                    if (currentPropertyContainerItr != null) {
                        for (SmartYardContainer currentPropertyContainer : currentPropertyContainerItr) {
                            // Only containers not yet marked as finally stowed become candidates.
                            // A container ID missing from finalContainerCollection cannot be
                            // unboxed here.
                            if (!finalContainerCollection.get(currentPropertyContainer.getContainerId())) {
                                {
                                    v.add(v.size(), currentPropertyContainer);
                                    String tempareaID = currentPropertyContainer.getAreaNo();
                                    // AreaIDnum counts candidates per yard area for the current
                                    // depth. It is cleared before each depth, so only the last
                                    // depth's counts remain.
                                    if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                        int areaNum = AreaIDnum.get(tempareaID) + 1;
                                        AreaIDnum.put(tempareaID, areaNum);
                                    } else {
                                        AreaIDnum.put(tempareaID, 1);
                                    }
                                }
                            }
                        }
                    }
                    long wLID = thePathPre.getWeightId();
                    long pairWL = 0;
                    List<SmartWeightGroupPair> tempswg = SmartWeightGroupPairSet.get(thePathPre.getBerthId());
                    if (tempswg != null) {
                        for (SmartWeightGroupPair tempswgItr : tempswg) {
                            SmartWeightGroupPair tempswgp = tempswgItr;
                            // If several pairs match the weight, the last one wins. If none match,
                            // pairWL stays 0.
                            if (tempswgp.getWeightId() == wLID) {
                                pairWL = tempswgp.getPairWL();
                            }
                        }
                    }
                    // When the paired weight level differs, containers of that level are also
                    // added under the key with the paired weight substituted. Both levels can then
                    // fill the slot.
                    if (pairWL != wLID) {
                        str3 = String.valueOf(pairWL);
                        ContainerProperty = "";
                        ContainerProperty = str1;
                        ContainerProperty += "#";
                        ContainerProperty += str2;
                        ContainerProperty += "#";
                        ContainerProperty += str3;
                        List<SmartYardContainer> currentPropertyContainerItr2 = containerCollection2_copy.get(ContainerProperty);
                        if (currentPropertyContainerItr2 != null) {
                            for (SmartYardContainer currentPropertyContainer2 : currentPropertyContainerItr2) {
                                if (!finalContainerCollection.get(currentPropertyContainer2.getContainerId())) {
                                    v.add(v.size(), currentPropertyContainer2);
                                    String tempareaID = currentPropertyContainer2.getAreaNo();
                                    if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                        int areaNum = AreaIDnum.get(tempareaID) + 1;
                                        AreaIDnum.put(tempareaID, areaNum);
                                    } else {
                                        AreaIDnum.put(tempareaID, 1);
                                    }
                                }
                            }
                        }
                    }

                    // No candidate at depth 0 marks the block with error -3 and logs it. At a
                    // deeper depth an empty list only cuts the lookahead short.
                    if (v.size() == 0) {
                        if (preDepth == 0) {
                            dataIsError = -3;
                            System.out.println("**********error!No container can be stowaged (Single container crane ), needed type is ： " + ContainerProperty + "**************");
                            System.out.println("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                            WriteTextLog.ContentToTxt("**********error!No container can be stowaged (Single container crane ), needed type is ： " + ContainerProperty + "**************");
                            WriteTextLog.ContentToTxt("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                            LoggerInfo log = new LoggerInfo();
                            log.setBerthId(berthID);
                            log.setLogInfo("No container can be stowaged(Single container crane), needed type is ： " + ContainerProperty + "CraneID is " + craneID + " The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data\n");
                            log.setLogType("warn");
                            loggerInfoVector.add(loggerInfoVector.size(), log);
                        }
                        break;
                    }
                    // tmpVector.get(d) holds the candidates for the d-th move ahead. Index 0 is
                    // the current slot.
                    tmpVector.add(preDepth, v);
                }

            }
            //双箱作业,按编辑作业顺序区分第一箱与第二箱
            else if (moveType.equals("4")) {
                globalMoveType = "1";
                SmartVesselContainer comparePre;
                comparePre = positionItr.get(ii);
                int tempItor = CWPBlockCollection.indexOf(cwpitr);
                double_leap = 0;
                for (int preDepth = 0; preDepth < mConfig.getRealSearchDepth() && tempItor <= CWPBlockCollection.size() - 1; preDepth++) {
                    CwpBlockInfo cwptempItor = CWPBlockCollection.get(tempItor);

                    currentHatch = preStowageLocationCollection2.get(cwptempItor.getHatchId());
                    if (currentHatch.get(cwptempItor.getMoveOrder()).size() == 0)
                        break;
                    List<SmartYardContainer> v = new ArrayList<SmartYardContainer>();
                    SmartVesselContainer thePathPre = currentHatch.get(cwptempItor.getMoveOrder()).get(0);
                    List<SmartVesselContainer> curruntPositionItr = currentHatch.get(moveOrder);
                    String locOfCompare = comparePre.getHatchId() + comparePre.getBayID() + comparePre.getRowID() + comparePre.getTierID();
                    String locOfThePathPre = thePathPre.getHatchId() + thePathPre.getBayID() + thePathPre.getRowID() + thePathPre.getTierID();

                    // The first time an edit move order is seen counts as the first box (1). Any
                    // later block with the same edit move order counts as the second box (2).
                    // ifeditmoveOrder is a field and is not cleared in this method, so the marks
                    // carry over between blocks.
                    if (ifeditmoveOrder.get(editorder)==null){
                        ifeditmoveOrder.put(editorder,1);
                        double_leap = 0;
                        IsSecondBox.add(1);
                    }else {

                        double_leap = 1;
                        IsSecondBox.add(2);
                    }

                    String moveStartTime = cwptempItor.getWorkingStartTime();
                    moveStartTimeVector.add(moveStartTime);
                    int starttime = ChangeTime(BASETIME, moveStartTime) % 3600;
                    if (ChangeTime(BASETIME, moveStartTime) / 3600 == firsthourcount) {
                        starttime -= firsthourbase;

                    }
                    expectTimeVec.add(starttime);

                    tempItor++;
                    String str1 = thePathPre.getBerthId().toString();
                    String str2 = thePathPre.getGroupId().toString();
                    String str3 = thePathPre.getWeightId().toString();
                    String ContainerProperty = str1 + "#" + str2 + "#" + str3;
                    List<SmartYardContainer> currentPropertyContainerItr = containerCollection2_copy.get(ContainerProperty);

                    // This call throws if no group exists for the key, even though the null check
                    // follows.
                    containerCollection2_copy.get(ContainerProperty).size();

                    AreaIDnum.clear();
                    if (currentPropertyContainerItr != null) {
                        for (SmartYardContainer currentPropertyContainer : currentPropertyContainerItr) {
                            if (!finalContainerCollection.get(currentPropertyContainer.getContainerId())) {
                                {
                                    v.add(v.size(), currentPropertyContainer);
                                    String tempareaID = currentPropertyContainer.getAreaNo();
                                    if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                        int areaNum = AreaIDnum.get(tempareaID) + 1;
                                        AreaIDnum.put(tempareaID, areaNum);
                                    } else {
                                        AreaIDnum.put(tempareaID, 1);
                                    }
                                }
                            }
                        }
                    }
                    long wLID = thePathPre.getWeightId();
                    long pairWL = 0;
                    List<SmartWeightGroupPair> tempswg = SmartWeightGroupPairSet.get(thePathPre.getBerthId());
                    if (tempswg != null) {
                        for (SmartWeightGroupPair tempswgItr : tempswg) {
                            SmartWeightGroupPair tempswgp = tempswgItr;
                            if (tempswgp.getWeightId() == wLID) {
                                pairWL = tempswgp.getPairWL();
                            }
                        }
                    }
                    if (pairWL != wLID) {
                        str3 = String.valueOf(pairWL);
                        ContainerProperty = "";
                        ContainerProperty = str1;
                        ContainerProperty += "#";
                        ContainerProperty += str2;
                        ContainerProperty += "#";
                        ContainerProperty += str3;

                        List<SmartYardContainer> currentPropertyContainerItr2 = containerCollection2_copy.get(ContainerProperty);
                        if (currentPropertyContainerItr2 != null) {
                            for (SmartYardContainer currentPropertyContainer2 : currentPropertyContainerItr2) {
                                if (!finalContainerCollection.get(currentPropertyContainer2.getContainerId())) {
                                    v.add(v.size(), currentPropertyContainer2);
                                    String tempareaID = currentPropertyContainer2.getAreaNo();
                                    if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                        int areaNum = AreaIDnum.get(tempareaID) + 1;
                                        AreaIDnum.put(tempareaID, areaNum);
                                    } else {
                                        AreaIDnum.put(tempareaID, 1);
                                    }
                                }
                            }
                        }
                    }

                    if (v.size() == 0) {
                        if (preDepth == 0) {
                            dataIsError = -3;
                            System.out.println("**********error!No container can be stowaged (Single container crane ), needed type is ： " + ContainerProperty + "**************");
                            System.out.println("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                            WriteTextLog.ContentToTxt("**********error!No container can be stowaged (Single container crane ), needed type is ： " + ContainerProperty + "**************");
                            WriteTextLog.ContentToTxt("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                            LoggerInfo log = new LoggerInfo();
                            log.setBerthId(berthID);
                            log.setLogInfo("No container can be stowaged(Single container crane), needed type is ： " + ContainerProperty + "CraneID is " + craneID + " The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data\n");
                            log.setLogType("warn");
                            loggerInfoVector.add(loggerInfoVector.size(), log);
                        }
                        break;
                    }
                    tmpVector.add(preDepth, v);
                }
            }

            //双箱作业
            else {
                // For the remaining double-box types, globalMoveType keeps the real move type,
                // while types "1" and "4" both set it to "1".
                globalMoveType = moveType;
                SmartVesselContainer comparePre;
                comparePre = positionItr.get(ii);
                int tempItor = CWPBlockCollection.indexOf(cwpitr);
                for (int preDepth = 0; preDepth < mConfig.getRealSearchDepth() && tempItor <= CWPBlockCollection.size() - 1; preDepth++) {
                    CwpBlockInfo cwptempItor = CWPBlockCollection.get(tempItor);

                    currentHatch = preStowageLocationCollection2.get(cwptempItor.getHatchId());
                    if (currentHatch.get(cwptempItor.getMoveOrder()).size() == 0) break;
                    List<SmartYardContainer> v = new ArrayList<>();
                    SmartVesselContainer thePathPre = currentHatch.get(cwptempItor.getMoveOrder()).get(0);
                    List<SmartVesselContainer> curruntPositionItr = currentHatch.get(moveOrder);
                    // The location keys concatenate hatch, bay, row, tier and vLocation without
                    // separators. Equality means the lookahead slot is the same slot as
                    // comparePre.
                    String locOfCompare = comparePre.getHatchId() + comparePre.getBayID() + comparePre.getRowID() + comparePre.getTierID() + comparePre.getvLocation();
                    String locOfThePathPre = thePathPre.getHatchId() + thePathPre.getBayID() + thePathPre.getRowID() + thePathPre.getTierID() + thePathPre.getvLocation();
                    //导桩位:是否同一导桩脚位
                    if (locOfCompare.equals(locOfThePathPre)) {
                        globalMoveCount = 1;
                        double_leap = 0;
                        IsSecondBox.add(1);
                        if (currentHatch.get(cwptempItor.getMoveOrder()).size() > 1)
                            comparePre = curruntPositionItr.get(1);
                        else {
                            tempItor++;
                            if (currentHatch.get(cwptempItor.getMoveOrder()).size() != 0)
                                comparePre = currentHatch.get(cwptempItor.getMoveOrder()).get(tempItor);
                        }
                    } else {
                        // Different slot: the path uses the second position of the current move.
                        // Only type "2" marks it as a second box and sets double_leap.
                        globalMoveCount = 2;
                        thePathPre = curruntPositionItr.get(1);
                        if (moveType.equals("2")) {
                            double_leap = 1;
                            IsSecondBox.add(2);
                        }
                        tempItor++;
                        if (currentHatch.get(cwptempItor.getMoveOrder()).size() != 0)
                            comparePre = currentHatch.get(cwptempItor.getMoveOrder()).get(tempItor);
                    }

                    //truePre是起吊终点的预配数据
                    String moveStartTime = cwptempItor.getWorkingStartTime();
                    moveStartTimeVector.add(moveStartTime);
                    int starttime = ChangeTime(BASETIME, moveStartTime) % 3600;
                    if (ChangeTime(BASETIME, moveStartTime) / 3600 == firsthourcount) {
                        starttime -= firsthourbase;

                    }
                    expectTimeVec.add(starttime);

                    //这里是逻辑1 truePre是真实的2 thePathPre是这条路径的备选箱尾数据

                    //str1_berthid,str2_groupid,str3_weightid
                    String ContainerProperty2Sec = "";
                    String str1 = thePathPre.getBerthId().toString();
                    String str2 = thePathPre.getGroupId().toString();
                    String str3 = thePathPre.getWeightId().toString();
                    String ContainerProperty2 = "";
                    ContainerProperty2 += str1;
                    ContainerProperty2 += "#";
                    ContainerProperty2 += str2;
                    ContainerProperty2 += "#";
                    ContainerProperty2 += str3;
                    List<SmartYardContainer> currentPropertyContainerItr = containerCollection2_copy.get(ContainerProperty2);
                    // get(...).size() throws when no containers exist for this key. The null check
                    // below is only reached when the key is present.
                    int count = containerCollection2_copy.get(ContainerProperty2).size();

                    AreaIDnum.clear();
                    if (globalMoveCount == 2) {
                        if (currentPropertyContainerItr != null) {
                            for (SmartYardContainer currentPropertyContainer : currentPropertyContainerItr) {
                                // For the second box a container is accepted when it is still free
                                // OR CompareWeight returns false for it. This is a wider test than
                                // the free-only check used for the first box.
                                if (!finalContainerCollection.get(currentPropertyContainer.getContainerId()) || !CompareWeight(currentPropertyContainer, moveType)) {
                                    {
                                        v.add(v.size(), currentPropertyContainer);
                                        String tempareaID = currentPropertyContainer.getAreaNo();
                                        if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                            int areaNum = AreaIDnum.get(tempareaID) + 1;
                                            AreaIDnum.put(tempareaID, areaNum);
                                        } else {
                                            AreaIDnum.put(tempareaID, 1);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (currentPropertyContainerItr != null) {
                            for (SmartYardContainer currentPropertyContainer : currentPropertyContainerItr) {
                                if (!finalContainerCollection.get(currentPropertyContainer.getContainerId())) {
                                    {
                                        v.add(v.size(), currentPropertyContainer);
                                        String tempareaID = currentPropertyContainer.getAreaNo();
                                        if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                            int areaNum = AreaIDnum.get(tempareaID) + 1;
                                            AreaIDnum.put(tempareaID, areaNum);
                                        } else {
                                            AreaIDnum.put(tempareaID, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    long wLID = thePathPre.getWeightId();
                    long pairWL = 0;
                    List<SmartWeightGroupPair> tempswg = SmartWeightGroupPairSet.get(thePathPre.getBerthId());
                    if (tempswg != null) {
                        for (SmartWeightGroupPair tempswgItr : tempswg) {
                            SmartWeightGroupPair tempswgp = tempswgItr;
                            if (tempswgp.getWeightId() == wLID) {
                                pairWL = tempswgp.getPairWL();
                            }
                        }
                    }
                    if (pairWL != wLID) {
                        str3 = String.valueOf(pairWL);
                        ContainerProperty2Sec = "";
                        ContainerProperty2Sec = str1;
                        ContainerProperty2Sec += "#";
                        ContainerProperty2Sec += str2;
                        ContainerProperty2Sec += "#";
                        ContainerProperty2Sec += str3;
                        List<SmartYardContainer> currentPropertyContainerItrSec = containerCollection2_copy.get(ContainerProperty2Sec);
                        if (globalMoveCount == 2) {
                            if (currentPropertyContainerItrSec != null) {
                                for (SmartYardContainer currentPropertyContainerSec : currentPropertyContainerItrSec) {
                                    if (!finalContainerCollection.get(currentPropertyContainerSec.getContainerId()) || !CompareWeight(currentPropertyContainerSec, moveType)) {
                                        v.add(v.size(), currentPropertyContainerSec);
                                        String tempareaID = currentPropertyContainerSec.getAreaNo();
                                        if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                            int areaNum = AreaIDnum.get(tempareaID) + 1;
                                            AreaIDnum.put(tempareaID, areaNum);
                                        } else {
                                            AreaIDnum.put(tempareaID, 1);
                                        }
                                    }
                                }
                            }
                        } else {
                            if (currentPropertyContainerItrSec != null) {
                                for (SmartYardContainer currentPropertyContainerSec : currentPropertyContainerItrSec) {
                                    if (!finalContainerCollection.get(currentPropertyContainerSec.getContainerId())) {
                                        v.add(v.size(), currentPropertyContainerSec);
                                        String tempareaID = currentPropertyContainerSec.getAreaNo();
                                        if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                            int areaNum = AreaIDnum.get(tempareaID) + 1;
                                            AreaIDnum.put(tempareaID, areaNum);
                                        } else {
                                            AreaIDnum.put(tempareaID, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //首个位置无可用箱时,放宽条件按单箱方式重新取候选箱
                    if (v.size() == 0 && preDepth == 0) {
                        currentPropertyContainerItr = containerCollection2_copy.get(ContainerProperty2);
                        count = containerCollection2_copy.get(ContainerProperty2).size();
                        AreaIDnum.clear();
                        if (currentPropertyContainerItr != null) {
                            for (SmartYardContainer currentPropertyContainer : currentPropertyContainerItr) {
                                if (!finalContainerCollection.get(currentPropertyContainer.getContainerId())) {
                                    {
                                        v.add(v.size(), currentPropertyContainer);
                                        String tempareaID = currentPropertyContainer.getAreaNo();
                                        if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                            int areaNum = AreaIDnum.get(tempareaID) + 1;
                                            AreaIDnum.put(tempareaID, areaNum);
                                        } else {
                                            AreaIDnum.put(tempareaID, 1);
                                        }
                                    }
                                }
                            }
                        }
                        // ContainerProperty2Sec stays "" when the weight has no differing pair, so
                        // this lookup uses the empty key.
                        if (!ContainerProperty2.equals(ContainerProperty2Sec)) {
                            List<SmartYardContainer> currentPropertyContainerItrS = containerCollection2_copy.get(ContainerProperty2Sec);
                            count = currentPropertyContainerItrS == null ? 0 : currentPropertyContainerItrS.size();
                            if (currentPropertyContainerItrS != null) {
                                for (SmartYardContainer currentPropertyContainerS : currentPropertyContainerItrS) {
                                    if (!finalContainerCollection.get(currentPropertyContainerS.getContainerId())) {
                                        v.add(v.size(), currentPropertyContainerS);
                                        String tempareaID = currentPropertyContainerS.getAreaNo();
                                        if (AreaIDnum.get(tempareaID) != null && AreaIDnum.get(tempareaID) > 0) {
                                            int areaNum = AreaIDnum.get(tempareaID) + 1;
                                            AreaIDnum.put(tempareaID, areaNum);
                                        } else {
                                            AreaIDnum.put(tempareaID, 1);
                                        }
                                    }
                                }
                            }
                        }
                        // Still empty after relaxing: error -4 and the lookahead ends.
                        if (v.size() == 0) {
                            if (preDepth == 0) {
                                dataIsError = -4;
                                System.out.println("**********error!No container can be stowaged (Double container crane ), needed type is ： " + ContainerProperty2 + " **************");
                                System.out.println("CraneID is " + cwpitr.getCraneID() + " *********** The container in the hatchID " + cwpitr.getHatchId() + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                                WriteTextLog.ContentToTxt("**********error!No container can be stowaged (Double container crane ), needed type is ： " + ContainerProperty2 + " **************");
                                WriteTextLog.ContentToTxt("CraneID is " + cwpitr.getCraneID() + " *********** The container in the hatchID " + cwpitr.getHatchId() + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                                LoggerInfo log = new LoggerInfo();
                                log.setBerthId(berthID);
                                log.setLogInfo("No container can be stowaged(Single container crane), needed type is ： " + ContainerProperty2 + "CraneID is " + craneID + " The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data\n");
                                log.setLogType("warn");
                                loggerInfoVector.add(loggerInfoVector.size(), log);
                            }
                            break;
                        } else {
                            System.out.println("CraneID is " + cwpitr.getCraneID() + " *********** The container in the hatchID " + cwpitr.getHatchId() + " the " + moveOrder + "-th Move, moveType is " + moveType + " should change the movetype ***********");


                            WriteTextLog.ContentToTxt("CraneID is " + cwpitr.getCraneID() + " *********** The container in the hatchID " + cwpitr.getHatchId() + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                            LoggerInfo log = new LoggerInfo();
                            log.setBerthId(berthID);
                            log.setLogInfo("CraneID is " + cwpitr.getCraneID() + " *********** The container in the hatchID " + cwpitr.getHatchId() + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to abnormal data ***********");
                            log.setLogType("warn");
                            loggerInfoVector.add(loggerInfoVector.size(), log);
                        }
                    }
                    tmpVector.add(preDepth, v);
                }
            }
            // Blocks with error -3 or -4 only get a remark on their vessel slot and are not
            // stowed. The loop then moves on to the next block.
            if (dataIsError < 0) {
                // 按错误类型写入备注
                if (dataIsError == -3) {
                    finalPreStowageLocationCollection.get(berthID + "%" + hatchID + "%" + vlocation).setRemark("The container of required property group can't be found ");
                }
                if (dataIsError == -4) {
                    finalPreStowageLocationCollection.get(berthID + "%" + hatchID + "%" + vlocation).setRemark("The container of two boxes of required property group can't be found ");
                }
            } else {
                // With no candidate lists gathered there is nothing to evaluate.
                if (tmpVector.size() < 1) {
                    continue;
                }
                List<SmartYardContainer> unstowedContainer = new ArrayList<>();
                unstowedContainer = tmpVector.get(0);


                int expectTime = ChangeTime(BASETIME, workingStartTime.toString()) % 3600;
                if (ChangeTime(BASETIME, workingStartTime.toString()) / 3600 == firsthourcount) {
                    expectTime -= firsthourbase;
                }
                int sequence = 0;

                // Evaluation runs on copies of the yard stacks and area data. The live
                // containerLocCollection and SmartContainerAreaCollectionCopy change only through
                // StowChange after a container is chosen.
                Map<String, List<SmartYardContainer>> containerLocCollection_copy = new HashMap<>();
                Map<String, SmartContainerArea> SmartContainerAreaCollection_Copy = new HashMap<>();
                CloneObject.CopyYardContainer(containerLocCollection, containerLocCollection_copy);
                CloneObject.CopyContainerArea(SmartContainerAreaCollectionCopy, SmartContainerAreaCollection_Copy);
                //堆场翻箱评估值计算
                //计算能取箱的箱子&&可能需要倒的箱子
                ComputeEvaluation(unstowedContainer, x_pos, y_pos, containerLocCollection_copy, ASCCollectionCopy, SmartContainerAreaCollection_Copy, expectTime
                        , truePre
                        , sequence
                        , IsSecondBox
                        , moveStartTimeVector.get(0));
                len = unstowedContainer.size();
                // After sorting, the first threadNumber candidates seed the paths.
                Comparator.CompareFunc(unstowedContainer);
                // The number of paths is min(search width, candidate count). ds and
                // threadFinishFlag have MAX_THREADS entries, so the width must not exceed 99.
                int threadNumber = mConfig.getRealSearchWidth() > len ? len : mConfig.getRealSearchWidth();
                containerLoc_copy.clear();
                ASC_copy.clear();
                SmartContainerArea_copy.clear();
                for (int j = 0; j < threadNumber; j++) {
                    threadFinishFlag[j] = false;
                    List<SmartYardContainer> v = new ArrayList<>();
                    candidateResult.add(j, v);
                    if (ds[j] == null) ds[j] = new DataStruct();
                    ds[j].candidateVec = candidateResult.get(j);
                    ds[j].currThreadSeq = j;
                    ds[j].vec = tmpVector;
                    // Every path index is given the same copied map instances, not a separate copy
                    // each.
                    containerLoc_copy.add(containerLocCollection_copy);
                    ASC_copy.add(ASCCollectionCopy);
                    SmartContainerArea_copy.add(SmartContainerAreaCollection_Copy);
                    // Path j fills ds[j].candidateVec with one container per depth. A negative
                    // status logs the block and stops starting further paths.
                    int status = ComputeEachPathTotalEvaluation(ds[j], x_pos, y_pos, containerLoc_copy.get(j), ASC_copy.get(j), SmartContainerArea_copy.get(j), expectTimeVec
                            , truePre
                            , weightLevelVec
                            , j
                            , IsSecondBox
                            , moveStartTimeVector);

                    if (status < 0) {
                        System.out.println("***********In the Hatch " + hatchID + " the " + moveOrder + "-th moveorder，moveType " + moveType +
                                ". Due to abnormal data can't stowage (calculate evaluation value of this link) ***********");
                        WriteTextLog.ContentToTxt("***********In the Hatch " + hatchID + " the " + moveOrder + "-th moveorder，moveType " + moveType +
                                ". Due to abnormal data can't stowage (calculate evaluation value of this link) ***********");
                        LoggerInfo log = new LoggerInfo();
                        log.setBerthId(berthID);
                        log.setLogInfo("***********In the Hatch " + hatchID + " the " + moveOrder + "-th moveorder，moveType " + moveType +
                                ". Due to abnormal data can't stowage (calculate evaluation value of this link) ***********");
                        log.setLogType("warn");
                        loggerInfoVector.add(loggerInfoVector.size(), log);
                        break;
                    }
                }

                if (dataIsError >= 0) {
                    int j;
                    //等待所有计算线程结束
                    while (true) {
                        for (j = 0; j < threadNumber; j++) {
                            if (!threadFinishFlag[j]) {
                                break;
                            }
                        }
                        if (j == threadNumber) {
                            break;
                        }
                    }

                    List<GenericPair<Long, Integer>> tmpResult = new ArrayList<>();
                    GenericPair<Long, Integer> result = new GenericPair<>();
                    result.setFirst(-1L);
                    result.setSecond(MAX_EVALUATIONS);
                    // Each path's cost is the sum of its candidates' evaluations, and its choice
                    // for this slot is its first candidate. The lowest sum wins. For example,
                    // candidates scored 10, 4 and 7 give a path total of 21.
                    for (int j2 = 0; j2 < threadNumber; j2++) {


                        int len2 = ds[j2].candidateVec.size();
                        for (int k = 0; k < len2; k++) {
                            if (k == 0) {
                                long ContainerId = 0;
                                int Evaluation = 0;
                                ContainerId = ds[j2].candidateVec.get(0).getContainerId();
                                Evaluation = ds[j2].candidateVec.get(0).getEvaluation();
                                GenericPair<Long, Integer> tmpSult = new GenericPair<>();
                                tmpSult.setFirst(0L);
                                tmpSult.setSecond(0);
                                tmpSult.setFirst(ContainerId);
                                tmpSult.setSecond(Evaluation);
                                tmpResult.add(tmpResult.size(), tmpSult);
                            } else {
                                int evaluation = tmpResult.get(j2).getSecond() + ds[j2].candidateVec.get(k).getEvaluation();
                                tmpResult.get(j2).setSecond(evaluation);
                            }
                        }
                        // Paths with no candidates add no entry to tmpResult. After such a path,
                        // indexing by j2 no longer lines up with the path number.
                        if (tmpResult.size() > j2 && result.getSecond() > tmpResult.get(j2).getSecond()) {
                            result = tmpResult.get(j2);
                        }
                        //同时存在两个箱子，其中一个箱子可以不动，另一个压在上面需要移动，这两个的评估值相同，选择需要移动的箱子，让其移动，这样其他位置的工作也可以继续
                        else if (tmpResult.size() > j2 && result.getSecond().equals(tmpResult.get(j2).getSecond())) {
                            // containerMap values are %-separated locations. The tier is the sixth
                            // character of the second field, and dropping the last character of
                            // the whole string gives the stack key used in containerLocCollection.
                            String[] result_conLoc = containerMap.get(result.getFirst()).split("\\%");
                            String result_Loc_tier = result_conLoc[1].substring(5, 6);
                            String result_Loc = containerMap.get(result.getFirst());
                            result_Loc = result_Loc.substring(0, result_Loc.length() - 1);
                            String[] conLoc = containerMap.get(tmpResult.get(j2).getFirst()).split("\\%");
                            String Loc_tier = conLoc[1].substring(5, 6);
                            String Loc = containerMap.get(tmpResult.get(j2).getFirst());
                            Loc = Loc.substring(0, Loc.length() - 1);

                            // Tiers are compared as one-character strings, so this ordering holds
                            // only for single-digit tiers.
                            if (result_Loc.equals(Loc) && result_Loc_tier.compareTo(Loc_tier) < 0) {
                                result = tmpResult.get(j2);
                            } else {
                                List<SmartYardContainer> result_itr = new ArrayList<>();
                                result_itr = containerLocCollection_copy.get(result_Loc);
                                List<SmartYardContainer> loc_itr = new ArrayList<>();
                                loc_itr = containerLocCollection_copy.get(Loc);
                                // Across different stacks, the container whose stack reports fewer
                                // uptiers wins the tie.
                                if (result_itr.get(0).getUptiers() > loc_itr.get(0).getUptiers()) {
                                    result = tmpResult.get(j2);
                                }
                            }
                        }
                    }

                    // -1 means no path produced a candidate. INF means the best path was judged
                    // infeasible. Either case ends the run below.
                    if (result.getFirst() != -1 && !result.getSecond().equals(INF)) {
                        String loc = berthID + "%" + hatchID + "%" + vlocation;
                        //修改预配表对应位置箱号
                        //存储箱子
                        finalPreStowageLocationCollection.get(loc).setContainerID(result.getFirst());
                        //从可用箱中去除倒进去的箱子
                        finalContainerCollection.put(result.getFirst(), true);
                        for (int i = 0; i < ContainerVector.size(); i++) {
                            if (ContainerVector.get(i).getContainerId().equals(result.getFirst())) {
                                CompareLastContainter = ContainerVector.get(i);
                                break;
                            }
                        }
                        // ASCworkAbilityBound counts containers taken from each yard area during
                        // the run. Once the count passes the area's work efficiency, the slot gets
                        // error -5 and a remark. The container stays marked as used, and the run
                        // continues with the next block.
                        if (ASCworkAbilityBound.get(CompareLastContainter.getAreaNo()) != null) {
                            ASCworkAbilityBound.put(CompareLastContainter.getAreaNo(), ASCworkAbilityBound.get(CompareLastContainter.getAreaNo()) + 1);
                        } else {
                            ASCworkAbilityBound.put(CompareLastContainter.getAreaNo(), 1);
                        }
                        // containerAreaCollection must hold the chosen container's area, otherwise
                        // this lookup has no value.
                        if (ASCworkAbilityBound.get(CompareLastContainter.getAreaNo()) > containerAreaCollection.get(CompareLastContainter.getAreaNo()).getWorkEfficiency()) {
                            dataIsError = -5;
                            System.out.println("**********error!No container can be stowaged , beyond the workAbility of ASC **************");
                            System.out.println("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to the workAbility of ASC ***********");
                            finalPreStowageLocationCollection.get(berthID + "%" + hatchID + "%" + vlocation).setRemark("The container can't be stowage due to the workAbility of ASC ");
                            WriteTextLog.ContentToTxt("**********error!No container can be stowaged , beyond the workAbility of ASC **************");
                            WriteTextLog.ContentToTxt("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to the workAbility of ASC ***********");
                            LoggerInfo log = new LoggerInfo();
                            log.setBerthId(berthID);
                            log.setLogInfo("CraneID is " + craneID + " The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to the workAbility of ASC\n");
                            log.setLogType("warn");
                            loggerInfoVector.add(loggerInfoVector.size(), log);
                            continue;
                        }

                        //保留最近5个作业箱区
                        if (areaIDorder.size() < 5) {
                            areaIDorder.add(CompareLastContainter.getAreaNo());
                        } else {
                            areaIDorder.remove(0);
                            areaIDorder.add(CompareLastContainter.getAreaNo());
                        }
                        SmartYardContainer co = new SmartYardContainer();
                        String[] conLoc = containerMap.get(result.getFirst()).split("%");
                        String Loc = containerMap.get(result.getFirst());
                        Loc = Loc.substring(0, Loc.length() - 1);
                        String Loc_tier = conLoc[1].substring(5, 6);
                        int jj = 0;
                        // Finds the chosen container in its stack by tier and passes it to
                        // StowChange. If no tier matches, a new empty SmartYardContainer is passed
                        // instead.
                        List<SmartYardContainer> itr = containerLocCollection.get(Loc);
                        for (SmartYardContainer containerInfo : itr) {
                            if (containerInfo.getTierID().equals(Loc_tier)) {
                                co = containerInfo;
                                break;
                            }
                            jj++;
                        }
                        StowChange(co, containerLocCollection, SmartContainerAreaCollectionCopy);

                        time_end = new Date();
                        // 展示倒箱结果
                        doneContainerCount++;

                        System.out.println(result.getFirst() + "chossed,  The LOC is：" + Loc);
                        System.out.println("HATCHID" + hatchID + "moveOrder " + moveOrder + "   moveType " + moveType + "container stowed! Now:" +
                                (float)(100 * doneContainerCount) / totalContainerCount + "%,is completed:"
                                + (time_end.getTime() - time_start.getTime())
                                + " s ");
                        WriteTextLog.ContentToTxt("HATCHID" + hatchID + "moveOrder " + moveOrder + "   moveType " + moveType + "container stowed! Now:" + (float)(100 * doneContainerCount) / totalContainerCount + "%,is completed:"
                                + (time_end.getTime() - time_start.getTime())
                                + " s ");
                        System.out.println("HATCHID" + hatchID + " moveOrder" + moveOrder + "   moveType " + moveType + "finished\n");
                        WriteTextLog.ContentToTxt("HATCHID" + hatchID + " moveOrder" + moveOrder + "   moveType " + moveType + "finished\n");

                    } else {
                        // A best result of INF is logged as exceeding the yard crane capacity
                        // before the run stops.
                        if (result.getSecond().equals(INF)) {
                            dataIsError = -5;
                            System.out.println("**********error!No container can be stowaged , beyond the workAbility of ASC **************");
                            System.out.println("CraneID is " + craneID + " *********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to the workAbility of ASC ***********");
                            finalPreStowageLocationCollection.get(berthID + "%" + hatchID + "%" + vlocation).setRemark("The container can't be stowage due to the workAbility of ASC ");
                            WriteTextLog.ContentToTxt("**********error!No container can be stowaged , beyond the workAbility of ASC **************");
                            WriteTextLog.ContentToTxt("CraneID is " + craneID + "*********** The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to the workAbility of ASC ***********");
                            LoggerInfo log = new LoggerInfo();
                            log.setBerthId(berthID);
                            log.setLogInfo("CraneID is " + craneID + " The container in the hatchID " + hatchID + " the " + moveOrder + "-th Move, moveType is " + moveType + " can't be stowage due to the workAbility of ASC\n");
                            log.setLogType("warn");
                            loggerInfoVector.add(loggerInfoVector.size(), log);
                        }
                        System.out.println("\n\n\nERROR! Hatch " + hatchID + " -- The Move " + moveOrder + " ,movetype" + moveType + " is error! Now the time is:" + (time_end.getTime() - time_start.getTime()) + "s.\n\n\n\n");
                        // Any block without a chosen container ends the whole run with false, and
                        // later blocks are not stowed.
                        return false;
                    }
                }
                // Error codes -1 and -2 are not set in this method. They are only turned into slot
                // remarks here.
                if (dataIsError == -1) {
                    finalPreStowageLocationCollection.get(berthID + "%" + hatchID + "%" + vlocation).setRemark(" abnormal，The candidate for the following PreStowageLocation is 0 ");
                }
                if (dataIsError == -2) {
                    finalPreStowageLocationCollection.get(berthID + "%" + hatchID + "%" + vlocation).setRemark("Existing conflict for the needed boxes in the next K PreStowageLocation with a position in this link,The container is not enough");
                }
            }
        }
        System.out.println("\nALL finished,the containers number to be stowed is:" + doneContainerCount + ",the total number is:" + totalContainerCount + ",saving result...\n");
        WriteTextLog.ContentToTxt("\nALL finished,the containers number to be stowed is:" + doneContainerCount + ",the total number is:" + totalContainerCount + ",saving result...\n");
        LoggerInfo log3 = new LoggerInfo();
        log3.setBerthId(0L);
        log3.setLogInfo("\nALL finished, the containers number to be stowed is : " + doneContainerCount + ",the total number is:" + totalContainerCount);
        log3.setLogType("info");
        loggerInfoVector.add(loggerInfoVector.size(), log3);
        time_end = new Date();
        // The millisecond difference is divided as a long before the conversion to double, so the
        // seconds are truncated. For example, 2750 ms gives 2.0.
        double cost = (time_end.getTime() - time_start.getTime()) / 1000;
        System.out.println("------(SEACH_WIDTH:" + (mConfig.getRealSearchWidth()) + ",SEACH_DEPTH:" +
                (mConfig.getRealSearchDepth()) + "),total time:" + cost + "seconds！------\n");
        WriteTextLog.ContentToTxt("------total time:" + cost + "seconds！------\n");

        LoggerInfo log4 = new LoggerInfo();
        log4.setBerthId(0L);
        log4.setLogInfo("------total time:" + cost + "seconds！------\n");
        log4.setLogType("info");
        loggerInfoVector.add(loggerInfoVector.size(), log4);
        // The final stack check runs only when every block has been handled without an early
        // return.
        CheckStack();
        return true;
    }
}
