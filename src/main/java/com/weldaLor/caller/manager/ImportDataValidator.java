/*
 * Checks the import data before a weight-level run and reports whether anything needed is missing.
 * validateWeightLevelData runs three private checks, for schedules, container groups and weight
 * groups; each check writes its outcome to one shared logger. The schedule check also fills a map
 * from berth id to a new per-berth logger. The result is true when any check flags an error.
 */
package com.weldaLor.caller.manager;

import com.weldaLor.caller.entity.Logger;
import com.shbtos.biz.smart.cwp.pojo.SmartContainerGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartScheduleIdInfo;
import com.shbtos.biz.smart.cwp.pojo.SmartWeightGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartStowImportData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImportDataValidator {

    /**
     * One logger is shared by all three checks, so the entries from one validation run end up
     * together in it.
     */
    private Logger logger;
    /**
     * Keyed by berth id and filled only by validateScheduleInfo, so the map stays empty until a
     * schedule list with entries has been validated.
     */
    private Map<Long,Logger> loggerMap;

    public ImportDataValidator(){
        logger = new Logger();
        loggerMap = new HashMap<>();
    }

    /**
     * Returns true when any check finds an error: the schedule list is empty, the container-group
     * list is empty, or the weight-group list is empty or has a group without minWeight. All three
     * checks run.
     */
    public boolean validateWeightLevelData(SmartStowImportData smartStowImportData){
        // Each check result goes into its own local before the values are combined, so all three
        // checks run and log even when an earlier one has already failed; a short-circuit || over
        // the calls would skip the later logging.
        boolean scheduleFlag = validateScheduleInfo(smartStowImportData.getSmartScheduleIdInfoList());
        boolean cntGroupFlag = validateCntGroupInfo(smartStowImportData.getSmartContainerGroupInfoList());
        boolean weightGroupFlag = validateWeightGroupInfo(smartStowImportData.getSmartWeightGroupInfoList());
        return scheduleFlag || cntGroupFlag || weightGroupFlag;
    }


    private boolean validateWeightGroupInfo(List<SmartWeightGroupInfo> smartWeightGroupInfoList){
        boolean errorFlag = ValidatorUtil.isEmpty(smartWeightGroupInfoList);
        // The outcome is logged whether or not the check failed, with errorFlag passed along.
        logger.logError("重量等级吨位级别信息(0-5,5-10,10-15...)",errorFlag);
        if(!errorFlag){
            for(SmartWeightGroupInfo smartWeightGroupInfo:smartWeightGroupInfoList){
                Double minWeight = smartWeightGroupInfo.getMinWeight();
                // Once a null minWeight is found, the flag stays true, but the loop still visits
                // every remaining group.
                errorFlag = errorFlag || ValidatorUtil.isNull(minWeight);
            }
        }
        return errorFlag;
    }

    private boolean validateCntGroupInfo(List<SmartContainerGroupInfo> smartContainerGroupInfoList){
        boolean errorFlag = ValidatorUtil.isEmpty(smartContainerGroupInfoList);
        // Here only emptiness decides the result.
        logger.logError("属性组信息",errorFlag);
        if(!errorFlag){
            for(SmartContainerGroupInfo smartContainerGroupInfo:smartContainerGroupInfoList){

            }
        }
        return errorFlag;
    }



    private boolean validateScheduleInfo(List<SmartScheduleIdInfo> smartScheduleIdInfoList){
        boolean errorFlag = ValidatorUtil.isEmpty(smartScheduleIdInfoList);
        logger.logError("航次信息",errorFlag);
        if(!errorFlag){
            for(SmartScheduleIdInfo smartScheduleIdInfo:smartScheduleIdInfoList){
                // Each schedule entry gets a fresh Logger under its berth id; a second entry with
                // the same berth id replaces the first one's logger.
                loggerMap.put(smartScheduleIdInfo.getBerthId(), new Logger());

            }
        }

        return errorFlag;

    }

}
