/*
 * Builds re-CWP work orders from a VesselVisit's move containers. generateWorkFlowAndOrder takes
 * the discharge (D) and load (L) containers and de-duplicates each group. For every container
 * whose cntNotOut value is "cntNotOut", it appends one work order with plan amount 1 to the
 * visit's results.
 */
package com.dalrebex.allvessel.manager;

import com.dalrebex.entity.MOContainer;
import com.shbtos.biz.smart.cwp.pojo.results.SmartCwpResults;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReCwpWorkOrderInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ResultManager {

    private VesselVisit vesselVisit;



    public ResultManager(VesselVisit vesselVisit) {
        this.vesselVisit = vesselVisit;
    }

    public void generateWorkFlowAndOrder() {
        SmartCwpResults smartCwpResults = vesselVisit.getSmartCwpResults();
        List<MOContainer> moContainersDisc = vesselVisit.getMOContainersByDLType("D");
        List<MOContainer> moContainersLoad = vesselVisit.getMOContainersByDLType("L");

        // The sets drop containers that are equal under MOContainer's equals. They do not keep
        // list order, so work orders follow set order, with discharge before load.
        Set<MOContainer> moContainerSetL = new HashSet<>(moContainersLoad);
        Set<MOContainer> moContainerSetD = new HashSet<>(moContainersDisc);



        createCwpWorkOrderInfo(moContainerSetD,smartCwpResults);
        createCwpWorkOrderInfo(moContainerSetL,smartCwpResults);


    }

    private void createCwpWorkOrderInfo(Set<MOContainer> moContainers,SmartCwpResults smartCwpResults){
        for(MOContainer moContainer : moContainers){
            // Only containers still marked "cntNotOut" become work orders; the rest are skipped.
            if("cntNotOut".equals(moContainer.getCntNotOut())){//没有被排出的箱子就加入到重排的列表中
                SmartReCwpWorkOrderInfo smartReCwpWorkOrderInfo = new SmartReCwpWorkOrderInfo();
                smartReCwpWorkOrderInfo.setBerthId(moContainer.getBerthId());
                smartReCwpWorkOrderInfo.setHatchId(moContainer.getHatchId());
                smartReCwpWorkOrderInfo.setVesselLocation(moContainer.getvLocation());
                smartReCwpWorkOrderInfo.setCszcsizecd(moContainer.getSize());
                smartReCwpWorkOrderInfo.setWorkflow(moContainer.getWorkFlow());
                smartReCwpWorkOrderInfo.setCwpwkmovenum(moContainer.getMoveOrder());
                smartReCwpWorkOrderInfo.setLduldfg(moContainer.getDlType());
                smartReCwpWorkOrderInfo.setMoveWorkTime(moContainer.getMoveWorkTime());
                smartReCwpWorkOrderInfo.setQdc(moContainer.getQdc());
                smartReCwpWorkOrderInfo.setPlanAmount(1L);
                smartCwpResults.addSmartReCwpWorkOrderInfo(smartReCwpWorkOrderInfo);
            }
        }
    }

    public void adjustCwpResult() {
        vesselVisit.getSmartCwpResults();//读取cwp运算结果
    }
}
