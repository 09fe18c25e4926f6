/*
 * Drives the two planning passes for one vessel visit over every hatch of its MOVessel.
 * processWorkFlow turns each hatch's workflow tags into a list of process types and hands them to
 * a PTChooser, first for discharge ("D") and then for load ("L"). processOrder groups the
 * discharge and load containers into CContainerMove objects held by the VesselVisit. It then
 * builds one CurPointerManager that all hatches share and lets a fresh MOChooser number each
 * hatch's moves. Every container must already carry a workflow when processOrder runs, because
 * generateContainerMove checks it through Validator.notNull before any move is built.
 */
package com.dalrebex.single.mo.process;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.CContainerMove;
import com.dalrebex.entity.MOContainer;
import com.dalrebex.entity.MOHatch;
import com.dalrebex.entity.MOVLocation;
import com.dalrebex.entity.MOVessel;
import com.dalrebex.single.mo.processorder.CurPointerManager;
import com.dalrebex.single.mo.processorder.MOChooser;
import com.dalrebex.single.mo.processtype.IProcessType;
import com.dalrebex.single.mo.processtype.PT20Dual;
import com.dalrebex.single.mo.processtype.PT20Single;
import com.dalrebex.single.mo.processtype.PT40Single;
import com.dalrebex.single.mo.processtype.PTChooser;
import com.dalrebex.utils.Validator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 装卸船作业顺序流处理对象
 *
 */
public class MOProcess {

    /**
     * Source of the vessel structure, containers, workflow tags and container moves; every method
     * here reads from it or writes into it.
     */
    private VesselVisit vesselVisit;

    public MOProcess(VesselVisit vesselVisit) {
        this.vesselVisit = vesselVisit;
    }

    /**
     * 处理作业工艺流工程
     */
    public void processWorkFlow() {
        MOVessel moVessel = vesselVisit.getMOVessel();
        List<Long> hatchIdList = moVessel.getAllMOHatchIds();
        for (Long hatchId : hatchIdList) {
            List<String> ptTagList = vesselVisit.getWorkFlowByHatchId(hatchId);
            List<IProcessType> PTSeqList = new ArrayList<>();
            //对工艺标志按升序排序
            Collections.sort(ptTagList);
            // The list is rebuilt for each hatch. Tag "1" adds single 20ft then single 40ft, tag
            // "2" adds dual 20ft, and any other tag adds nothing, so ["2","1"] sorts and becomes
            // [PT20Single, PT40Single, PT20Dual].
            for (String ptTag: ptTagList) {
                if("1".equals(ptTag)){
                    //如果工艺标志为'1'，表示单吊具流程
                    PTSeqList.add(new PT20Single());
                    PTSeqList.add(new PT40Single());
                }else if("2".equals(ptTag)){
                    //如果工艺标识为'2',表示双吊具流程
                    PTSeqList.add(new PT20Dual());
                }
            }
            //选择工艺
            PTChooser ptChooser = new PTChooser(vesselVisit, hatchId, PTSeqList);
            // For the same hatch, the discharge choice is made before the load choice, and both
            // use the same process type list.
            ptChooser.choosePT("D");
            ptChooser.choosePT("L");
        }
    }

    /**
     * 编写作业循序
     */
    public void processOrder() {
        MOVessel moVessel = vesselVisit.getMOVessel();
        List<Long> hatchIdList = moVessel.getAllMOHatchIds();

        //为装卸船集装箱，生成装船集装箱动
        generateContainerMove(vesselVisit, "D");
        generateContainerMove(vesselVisit, "L");
        //初始化作业指针
        CurPointerManager curPointerManager = new CurPointerManager(vesselVisit);
        // Runs after both generateContainerMove calls because it parks each pointer on the first
        // tier that already holds a move.
        curPointerManager.initPointer();
        // The same manager goes to every hatch's MOChooser, so pointer positions moved while
        // ordering one hatch stay moved for the next iterations.
        for (Long hatchId : hatchIdList) {
            MOChooser moChooser = new MOChooser(vesselVisit, curPointerManager);
            moChooser.processOrder(hatchId);
        }
    }

    /**
     * Merges each container into a move keyed by its work location and dlType. The first container
     * at a location creates the move and gives it its size, workflow and move order; later
     * containers only join its container set.
     */
    private void generateContainerMove(VesselVisit vesselVisit, String dlType){
        MOVessel moVessel = vesselVisit.getMOVessel();
        List<MOContainer> moContainers = vesselVisit.getMOContainersByDLType(dlType);
        for (MOContainer moContainer: moContainers) {
            String vLocation = moContainer.getvLocation();
            Long hatchId = moContainer.getHatchId();
            String workFlow = moContainer.getWorkFlow();
            String size = moContainer.getSize();
            //如果工艺还没有确定，抛错
            Validator.notNull("编写序号前，箱子作业工艺不能为空！", workFlow);
            // vLocation is read as six digits, two each for bay, row and tier, e.g. "050682" → bay
            // 5, row 6, tier 82. A shorter string makes substring throw, and non-digits make
            // Integer.valueOf throw.
            Integer bayNo = Integer.valueOf(vLocation.substring(0, 2));
            Integer rowNo = Integer.valueOf(vLocation.substring(2, 4));
            Integer tierNo = Integer.valueOf(vLocation.substring(4, 6));
            MOHatch moHatch = moVessel.getMOHatchById(hatchId);
            List<Integer> bayNos = moHatch.getMOBayNos();
            String workLocation = vLocation;
            //如果是双吊具20尺箱，将倍位从奇变为偶
            if(bayNo%2 == 1 && bayNos.size() == 2 && moContainer.getWorkFlow().equals("2") && moContainer.getSize().startsWith("2")){
                // This applies only to an odd bay in a two-bay hatch whose container has workflow
                // "2" and a size starting with "2". The work bay becomes the midpoint of the pair,
                // e.g. bays 5 and 7 → 6, so both halves get the same even-bay location.
                Integer pairBayNo = moHatch.getPairedMOBayNO(bayNo);
                bayNo = (pairBayNo + bayNo)/2;
                MOVLocation movLocation = new MOVLocation(bayNo, rowNo, tierNo);
                workLocation = movLocation.getVLocation();
            }
            //如果集装箱在同一工作位，放在一个集装箱动作中
            // An even-bay move is stored under bay-1 and bay+1 only, so it is looked up under bay-1.
            String moveKey = bayNo % 2 == 0 ? new MOVLocation(bayNo - 1, rowNo, tierNo).getVLocation() : workLocation;
            CContainerMove cContainerMove = vesselVisit.getContainerMove(moveKey, dlType);
            // When no move exists yet under this key and dlType, this container starts one, and
            // later containers at the same key do not change the move's workflow, size or order.
            if(cContainerMove == null){
                CContainerMove newContainerMove = new CContainerMove(workLocation, dlType, workFlow);
                newContainerMove.setSize(size);
                newContainerMove.setMoveOrder(moContainer.getMoveOrder());
                newContainerMove.getMoContainerSet().add(moContainer);
                vesselVisit.addContainerMove(newContainerMove);
            }else{
                // A later container at the same key, e.g. the other half of a dual 20ft lift, is
                // only added to the existing move's set.
                Set<MOContainer> moContainerSet = cContainerMove.getMoContainerSet();
                moContainerSet.add(moContainer);
            }
        }
    }

}
