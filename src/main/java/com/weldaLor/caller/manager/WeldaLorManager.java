/*
 * Sends Java input data to two native algorithms, a stowage planner and a weight-level maker, and
 * copies their JSON answers back into a shared result object. Each call method serializes the
 * lists held by SmartStowImportData with one shared Gson instance. It passes the resulting strings
 * in a fixed order to a static caller, then parses the returned JSON array of per-berth results
 * with parseJsonArray. Parsed records, logs and a combined error text go into the lists and
 * message object already held by SmartStowResults, so those must exist before the call. doWeldaLor
 * and doMakeWeight instead delegate to WeldaLorProcess and only print its success flag.
 */
package com.weldaLor.caller.manager;

import com.weldaLor.caller.entity.WeldaLorEvaluation;
import com.weldaLor.caller.entity.WeldaLorResult;
import com.weldaLor.caller.entity.CallWeldaLorResult;
import com.weldaLor.caller.entity.CallWeightLevelResult;
import com.weldaLor.caller.entity.LoggerInfo;
import com.weldaLor.caller.entity.PreStowVesselCntWeightInfoResult;
import com.weldaLor.caller.entity.WeightGroupInfoResult;
import com.weldaLor.pojo.Results.SmartMakeWeightResults;
import com.weldaLor.service.WeldaLorProcess;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.shbtos.biz.smart.cwp.pojo.inputs.SmartStowImportData;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeldaLorEvaluationInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeldaLorInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReMessageInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartRePreStowVesselCntWeightInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeightGroupInfo;
import com.shbtos.biz.smart.cwp.pojo.results.SmartStowResults;

import java.util.ArrayList;
import java.util.List;

/**
 * One Gson instance is shared by serialization and parsing, and its date pattern yyyy-MM-dd
 * HH:mm:ss governs how Date fields are written and read. The class keeps no other state, so the
 * methods can be called in any order. Each call appends to whatever the result lists already
 * contain.
 */
public class WeldaLorManager {
    //json解析工具
    private Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();


    /**
     * 配载测试代码
     * @param smartStowImportData
     * @param smartStowResults
     */
    public void doWeldaLor(SmartStowImportData smartStowImportData,SmartStowResults smartStowResults){
        //--------------------------------------设置配载结果是否成功标识位-------------------------------------------
        boolean isSuccess = false;
        // The flag starts false and is printed before the run, so the console shows a false line
        // first and then the real outcome.
        System.out.println("isSuccess is "+isSuccess);
        //-----------------------------------------2、调用配载算法---------------------------------------------
        System.out.println("正在加载自动配载数据。。。，请稍后！");
        //--------定义自动配载对象
        System.out.println("。。。。。。。。。。。。。。。。。。");
        System.out.println("正在执行自动配载方法。。。，请稍后！");
        // A new WeldaLorProcess is built per call. Its boolean result is only printed, never
        // returned, so a caller can judge the outcome only from smartStowResults, which is passed
        // straight through.
        WeldaLorProcess weldaLorProcess = new WeldaLorProcess();
        isSuccess = weldaLorProcess.doWeldaLor(smartStowImportData, smartStowResults);
        System.out.println("isSuccess is "+isSuccess);
    }

    /**
     * 重量划分测试代码
     * @param smartStowImportData
     * @param smartMakeWeightResults
     */
    public void doMakeWeight(SmartStowImportData smartStowImportData,SmartMakeWeightResults smartMakeWeightResults){
        //--------------------------------------设置重量划分结果是否成功标识位-------------------------------------------
        boolean isSuccess = false;
        System.out.println("isSuccess is "+isSuccess);
        //-----------------------------------------2、调用重量划分算法---------------------------------------------
        System.out.println("正在加载重量划分数据。。。，请稍后！");
        //--------定义自动重量划分对象
        System.out.println("。。。。。。。。。。。。。。。。。。");
        System.out.println("正在执行重量划分方法。。。，请稍后！");
        // Same pattern as doWeldaLor, but the target is a SmartMakeWeightResults, and the flag
        // from doMakeWeightLevel is only printed.
        WeldaLorProcess weldaLorProcess = new WeldaLorProcess();
        isSuccess = weldaLorProcess.doMakeWeightLevel(smartStowImportData,smartMakeWeightResults);
        System.out.println("isSuccess is "+isSuccess);
    }

    /**
     * 调用dll算法实现自动配载
     * @param smartStowImportData
     * @param smartStowResults
     */
    public void callWeldaLor(SmartStowImportData smartStowImportData,SmartStowResults smartStowResults) {
        // These are the live lists held by smartStowResults. Results are appended to them, not
        // swapped in, so entries from an earlier run on the same object remain.
        List<SmartReWeldaLorInfo> smartReWeldaLorInfoList = smartStowResults.getSmartReWeldaLorInfos();
        SmartReMessageInfo smartReMessageInfo = smartStowResults.getSmartReMessageInfo();
        //获取当前算法版本号
        String version ="WeldaLor2.0.19.2.18";
        System.out.println("当前运行的配载算法版本号为："+version);
        // The version tag is recorded before any work, so it is present even when serialization or
        // the native call fails.
        smartReMessageInfo.setStowVersion(version);
        //构造java生成json发生异常的日志错误
        StringBuilder errorInfo = new StringBuilder();
        //构造配载算法传入数据
        String areaDistance = "";
        String ascMaintainPlan = "" ;
        String ascStatusPlan = "";
        String cntWorkTime = "";
        String cntArea = "";
        String cntGroup = "";
        String portGroup = "";
        String schedule = "";
        String stowConfig = "";
        String stowLockLocation = "";
        String vesselCnt = "";
        String vesselTierWeight = "";
        String vpsBay = "";
        String vpsHatch = "";
        String vpsLocation = "";
        String vpsRow = "";
        String weightGroup = "";
        String yardCnt = "";
        String yardWorkTime = "";
        try {
            areaDistance = gson.toJson(smartStowImportData.getSmartAreaDistanceInfoInfoList());
            // An empty maintenance plan is written as a fresh empty list, giving []. A null list
            // throws here, and the catch records it, leaving every argument after areaDistance
            // empty.
            if (smartStowImportData.getSmartAscMaintainPlanInfoList().size() == 0) {
                ascMaintainPlan = gson.toJson(new ArrayList<>());
            } else {
                ascMaintainPlan  = gson.toJson(smartStowImportData.getSmartAscMaintainPlanInfoList()) ;
            }
            ascStatusPlan = gson.toJson(smartStowImportData.getSmartAscStatusPlanInfoList());
            cntWorkTime = gson.toJson(smartStowImportData.getSmartCntrWorkTimeInfoList());
            cntArea = gson.toJson(smartStowImportData.getSmartContainerAreaInfoInfoList());
            cntGroup = gson.toJson(smartStowImportData.getSmartContainerGroupInfoList());
            portGroup = gson.toJson(smartStowImportData.getSmartPortGroupInfoList());
            schedule = gson.toJson( smartStowImportData.getSmartScheduleIdInfoList());
            stowConfig = gson.toJson(smartStowImportData.getSmartStowageConfigurationInfoList());
            stowLockLocation = gson.toJson(smartStowImportData.getSmartStowageLockLocationsInfoList());
            vesselCnt = gson.toJson(smartStowImportData.getSmartVesselContainerInfoList());
            vesselTierWeight = gson.toJson(smartStowImportData.getSmartVesselTierWeightInfoList());
            vpsBay = gson.toJson(smartStowImportData.getSmartVpsVslBaysInfoList());
            vpsHatch = gson.toJson(smartStowImportData.getSmartVpsVslHatchsInfoList());
            vpsLocation = gson.toJson(smartStowImportData.getSmartVpsVslLocationsInfoList());
            vpsRow = gson.toJson(smartStowImportData.getSmartVpsVslRowsInfoList());
            weightGroup = gson.toJson(smartStowImportData.getSmartWeightGroupInfoList());
            yardCnt = gson.toJson(smartStowImportData.getSmartYardContainerInfoList()) ;
            yardWorkTime = gson.toJson(smartStowImportData.getSmartYardWorkTimeInfoList());

        }  catch(Exception e) {
            // Only one message is added however many serializations were skipped, and the native
            // call below still runs with the empty strings.
            errorInfo.append("配载接口在生成传入算法的json格式数据时，发生json解析异常！\n");
            System.out.println("配载接口在生成传入算法的json格式数据时，发生json解析异常！");
            e.printStackTrace();
        }
        // 将对应的参数生成字符串形式的数据再传入算法文件中
        String callWeldaLorReJson = "";
        // Exceptions from the native call are caught and callWeldaLorReJson stays "". Errors that
        // are not Exceptions, such as UnsatisfiedLinkError, are not caught here and propagate to
        // the caller.
        try {
            // The 19 strings are positional, so their order must match WeldaLorCaller.callWeldaLor
            // exactly; adding an input means changing this call and that signature together.
            callWeldaLorReJson = WeldaLorCaller.callWeldaLor(areaDistance,ascMaintainPlan,ascStatusPlan,cntWorkTime,cntArea,cntGroup,portGroup,schedule,stowConfig,stowLockLocation,vesselCnt,vesselTierWeight,vpsBay,vpsHatch,vpsLocation,vpsRow,weightGroup,yardCnt,yardWorkTime);
        } catch (Exception e) {
            // A failed call leaves the answer empty, which is not the null sentinel, so parsing is
            // still attempted and adds a second message.
            errorInfo.append("java调用dll算法文件时，发生未知异常！\n");
            System.out.println("java调用dll算法文件时，发生未知异常！");
            e.printStackTrace();
        }
        //返回json对象
        System.out.println("配载算法返回的结果："+callWeldaLorReJson);
        // Starts as an empty list so the catch block and the final error logic can call size()
        // even when parsing fails before assignment.
        List<CallWeldaLorResult>  callWeldaLorResultList = new ArrayList<>();
        // Only the exact text null followed by a newline counts as no answer. An empty string from
        // a failed call still reaches the parser; Gson yields a null list for it, the loop throws
        // NullPointerException, and the catch turns that into an error message.
        if (!"null\n".equals(callWeldaLorReJson)){
            //对返回的结果进行解析
            try {
                //Json返回数据对象形式
                callWeldaLorResultList = parseJsonArray(callWeldaLorReJson, CallWeldaLorResult.class);
                // Each element is one berth's result. Berths are handled in array order, and all
                // of them write into the same output lists.
                for(CallWeldaLorResult callWeldaLorResult: callWeldaLorResultList){
                    //获取泊位编号
                    Long berthId = callWeldaLorResult.getBerthId();
                    // 获取配载算法结果数据
                    List<WeldaLorResult> weldaLorResultList = callWeldaLorResult.getWeldaLorResultList();
                    // 获取日志消息
                    List<LoggerInfo> loggerInfoList = callWeldaLorResult.getLoggerInfoList();
                    // 获取评估数据
                    List<WeldaLorEvaluation> weldaLorEvaluationList = callWeldaLorResult.getWeldaLorEvaluationList();
                    //解析配载日志信息
                    for(LoggerInfo loggerInfo : loggerInfoList){
                        // The log category comes from the berth result's executeType, not from
                        // each entry, so every entry of one berth goes to the same log. warn is
                        // filed as an error, and an unknown type appends one mismatch message per
                        // entry.
                        if ("info".equals(callWeldaLorResult.getExecuteType())){
                            smartReMessageInfo.putExecuteLog(berthId,loggerInfo.getLogInfo());
                        }else if ("error".equals(callWeldaLorResult.getExecuteType())){
                            smartReMessageInfo.putErrorLog(berthId,loggerInfo.getLogInfo());
                        }else if ("warn".equals(callWeldaLorResult.getExecuteType())) {
                            smartReMessageInfo.putErrorLog(berthId,loggerInfo.getLogInfo());
                        }else{
                            errorInfo.append("配载算法返回的结果中，日志执行类型不匹配（info|error|warn）！\n");
                            System.out.println("配载算法返回的结果中，日志执行类型不匹配（info|error|warn）！");
                        }
                    }
                    //解析配载信息
                    for (WeldaLorResult weldaLorResult :weldaLorResultList){
                        SmartReWeldaLorInfo smartReWeldaLorInfo = new SmartReWeldaLorInfo();
                        smartReWeldaLorInfo.setBerthId(weldaLorResult.getBerthId());
                        smartReWeldaLorInfo.setContainerId(Long.valueOf(weldaLorResult.getContainerId()));
                        String vLocation = weldaLorResult.getVlocation();
                        if(vLocation==null){
                            vLocation = null;
                        }else{
                            // Keeps only the third %-separated field, so A%B%C becomes C. A value
                            // with fewer than three fields throws ArrayIndexOutOfBoundsException,
                            // which ends the whole parse in the catch below.
                            vLocation = vLocation.split("%")[2];
                        }
                        smartReWeldaLorInfo.setVlocation(vLocation);
                        smartReWeldaLorInfo.setYlocation(weldaLorResult.getYlocation());
                        smartReWeldaLorInfo.setVoyageId(weldaLorResult.getVoyageId());
                        smartReWeldaLorInfo.setUnStowedReason(weldaLorResult.getUnStowedReason());
                        smartReWeldaLorInfo.setStowOrder(weldaLorResult.getStowOrder());
                        // Records are added as they are built. If a later record throws, the ones
                        // before it stay in the output list alongside the error text.
                        smartReWeldaLorInfoList.add(smartReWeldaLorInfo);
                    }
                    //配载评估信息解析
                    if(weldaLorEvaluationList != null ){
                        for(WeldaLorEvaluation weldaLorEvaluation :weldaLorEvaluationList ){
                            SmartReWeldaLorEvaluationInfo weldaLorEvaluationInfo = new SmartReWeldaLorEvaluationInfo();
                            weldaLorEvaluationInfo.setBerthId(weldaLorEvaluation.getBerthId());
                            // Each rate arrives as text and goes through parseToDouble, so a bad
                            // or null rate becomes 0.0 instead of aborting. For example, 0.85
                            // stays 0.85 and an empty string becomes 0.0.
                            weldaLorEvaluationInfo.setOverCntRate(parseToDouble(weldaLorEvaluation.getOverCntRate()));
                            weldaLorEvaluationInfo.setSplitCntRate(parseToDouble(weldaLorEvaluation.getSplitCntRate()));
                            weldaLorEvaluationInfo.setRowOneHatchRate(parseToDouble(weldaLorEvaluation.getRowOneHatchRate()));
                            weldaLorEvaluationInfo.setRowTwoHatchRate(parseToDouble(weldaLorEvaluation.getRowTwoHatchRate()));
                            weldaLorEvaluationInfo.setRowThreeHatchRate(parseToDouble(weldaLorEvaluation.getRowThreeHatchRate()));
                            weldaLorEvaluationInfo.setRowFourHatchRate(parseToDouble(weldaLorEvaluation.getRowFourHatchRate()));
                            weldaLorEvaluationInfo.setRowFiveHatchRate(parseToDouble(weldaLorEvaluation. getRowFiveHatchRate()));
                            weldaLorEvaluationInfo.setRowSixHatchRate(parseToDouble(weldaLorEvaluation.getRowSixHatchRate()));
                            // The list is fetched from smartStowResults on every add, so it too
                            // must exist before the call.
                            smartStowResults.getSmartReWeldaLorEvaluationInfoList().add(weldaLorEvaluationInfo);
                        }
                    }
                }
            } catch (Exception e) {
                //保存异常信息
                if (callWeldaLorResultList.size() == 1){
                    // The berth's error log is quoted only when exactly one berth result was
                    // parsed. If parseJsonArray itself failed, the list is still the empty initial
                    // one, and only the raw JSON is quoted below.
                    errorInfo.append("配载接口在解析算法返回的结果时发生异常，错误日志：")
                            .append(smartReMessageInfo.getErrorLogByBerthId(callWeldaLorResultList.get(0).getBerthId()))
                            .append("\n");
                }
                errorInfo.append("配载接口在解析算法返回的结果时发生异常，算法返回结果：")
                        .append(callWeldaLorReJson);
                System.out.println("配载接口在解析算法返回的结果时发生异常！");
                e.printStackTrace();
            }
        }
        //设置日志工具的error内容
        String errorInfoStr = !"".equals(errorInfo.toString()) ? errorInfo.toString() : null;
        // Collected Java-side messages win. With none, a single-berth run promotes that berth's
        // error log, so an algorithm reporting error or warn for one berth still shows up. With
        // two or more berths and no Java-side message, the error log ends up null.
        if ("".equals(errorInfo.toString()) && callWeldaLorResultList.size() == 1 && smartReMessageInfo.getErrorLogByBerthId(callWeldaLorResultList.get(0).getBerthId())!=null){
            errorInfoStr = smartReMessageInfo.getErrorLogByBerthId(callWeldaLorResultList.get(0).getBerthId()) ;
        }
        // This replaces any error log already on the message object, so the value reflects this
        // call only.
        smartReMessageInfo.setErrorLog(errorInfoStr);
    }

    /**
     * Returns 0.0 for any value Double.parseDouble rejects, including null, which throws
     * NullPointerException and is caught. The failing value is printed, but callers cannot tell a
     * real zero from a bad value.
     */
    private Double parseToDouble(String value) {
        Double returnValue = Double.valueOf(0);
        try {
            returnValue = Double.parseDouble(value);
        } catch (Exception e) {
            System.out.println("Double类型数据异常" + value);
        }
        return  returnValue;
    }

    /**
     * 重量等级划分接口调用算法
     * @param smartStowImportData
     * @param smartStowResults
     */
    public void callWeightLevelMaker(SmartStowImportData smartStowImportData,SmartStowResults smartStowResults){
        // As in callWeldaLor, results are appended to the lists and message object already held by
        // smartStowResults.
        List<SmartReWeightGroupInfo> smartReWeightGroupInfoList = smartStowResults.getSmartReWeightGroupInfoList();
        List<SmartRePreStowVesselCntWeightInfo> smartRePreStowVesselCntWeightInfoList =smartStowResults.getSmartRePreStowVesselCntWeightInfoList();
        SmartReMessageInfo smartReMessageInfo = smartStowResults.getSmartReMessageInfo();
        //重量划分算法的版本号
        String version ="WeightLevelMaker2.0.19.3.14";
        System.out.println("当前运行的重量等级划分算法版本号为："+version);
        // This overwrites any stow version set earlier on the same SmartStowResults, for example
        // by callWeldaLor.
        smartReMessageInfo.setStowVersion(version);
        //构造java生成json发生异常的日志错误
        StringBuilder errorInfo = new StringBuilder();
        // Only 13 inputs are sent here. The area distance, asc maintain and status plans,
        // work-time and container-area lists used by the stowage call are not serialized.
        String cntGroup ="";
        String portGroup = "";
        String schedule = "";
        String stowConfig = "";
        String stowLockLocation ="";
        String vesselCnt = "";
        String vesselTierWeight = "";
        String vpsBay = "";
        String vpsHatch = "";
        String vpsLocation = "";
        String vpsRow = "";
        String weightGroup = "";
        String yardCnt = "";
        try{
            cntGroup = gson.toJson(smartStowImportData.getSmartContainerGroupInfoList());
            portGroup = gson.toJson(smartStowImportData.getSmartPortGroupInfoList());
            schedule = gson.toJson(smartStowImportData.getSmartScheduleIdInfoList());
            stowConfig = gson.toJson(smartStowImportData.getSmartStowageConfigurationInfoList());
            stowLockLocation = gson.toJson(smartStowImportData.getSmartStowageLockLocationsInfoList());
            vesselCnt = gson.toJson(smartStowImportData.getSmartVesselContainerInfoList());
            vesselTierWeight = gson.toJson(smartStowImportData.getSmartVesselTierWeightInfoList());
            vpsBay = gson.toJson(smartStowImportData.getSmartVpsVslBaysInfoList());
            vpsHatch = gson.toJson(smartStowImportData.getSmartVpsVslHatchsInfoList());
            vpsLocation = gson.toJson(smartStowImportData.getSmartVpsVslLocationsInfoList());
            vpsRow = gson.toJson(smartStowImportData.getSmartVpsVslRowsInfoList());
            weightGroup = gson.toJson(smartStowImportData.getSmartWeightGroupInfoList());
            yardCnt = gson.toJson(smartStowImportData.getSmartYardContainerInfoList());
        }catch (Exception e){
            errorInfo.append("重量等级划分接口在生成传入算法的json格式数据时，发生json解析异常！\n");
            System.out.println("重量等级划分接口在生成传入算法的json格式数据时，发生json解析异常！");
            e.printStackTrace();
        }
        // 将对应的参数生成字符串形式的数据再传入算法文件中
        String  callWeightLevelReJson = "";
        // The 13 strings are positional and must follow the order
        // WeightLevelCaller.callWeightLevelMaker expects. Only Exceptions are caught, so Errors
        // raised by the native call reach the caller.
        try{
            //调用算法进行重量等级划分
            callWeightLevelReJson = WeightLevelCaller.callWeightLevelMaker(cntGroup,portGroup,schedule,stowConfig,stowLockLocation,vesselCnt,vesselTierWeight,vpsBay,vpsHatch,vpsLocation,vpsRow,weightGroup,yardCnt);
        }catch (Exception e){
            errorInfo.append("java调用dll算法文件时，发生未知异常！\n");
            System.out.println("java调用dll算法文件时，发生未知异常！");
            e.printStackTrace();
        }
        //返回json对象
        System.out.println("重量等级划分算法返回的结果："+callWeightLevelReJson);
        List<CallWeightLevelResult> callWeightLevelResultList = new ArrayList<>();
        // Same sentinel as in callWeldaLor: only the exact text "null" plus a newline skips
        // parsing.
        if (!"null\n".equals(callWeightLevelReJson)){
            //对返回的结果进行解析
            try {
                callWeightLevelResultList = parseJsonArray(callWeightLevelReJson,CallWeightLevelResult.class);
                for (CallWeightLevelResult callWeightLevelResult : callWeightLevelResultList){
                    //获取泊位编号
                    Long berthId = callWeightLevelResult.getBerthId();
                    List<LoggerInfo> loggerInfoList = callWeightLevelResult.getLoggerInfoList();
                    //解析重量划分日志信息
                    for(LoggerInfo loggerInfo : loggerInfoList){
                        // As in the stowage parse, the executeType of the whole berth result picks
                        // the log for all its entries, with warn filed as an error.
                        if ("info".equals(callWeightLevelResult.getExecuteType())){
                            smartReMessageInfo.putExecuteLog(berthId,loggerInfo.getLogInfo());
                        }else if ("error".equals(callWeightLevelResult.getExecuteType())){
                            smartReMessageInfo.putErrorLog(berthId,loggerInfo.getLogInfo());
                        }else if ("warn".equals(callWeightLevelResult.getExecuteType())) {
                            smartReMessageInfo.putErrorLog(berthId,loggerInfo.getLogInfo());
                        }else{
                            errorInfo.append("重量等级划分算法返回的结果中，日志执行类型不匹配（info|error|warn）！\n");
                            System.out.println("重量等级划分算法返回的结果中，日志执行类型不匹配（info|error|warn）！");
                        }
                    }
                    //保存重量组属性数据
                    List<WeightGroupInfoResult> weightGroupInfoResultList = callWeightLevelResult.getWeightGroupInfoResultList();
                    // There is no null check here or on the per-location list below. A missing
                    // list throws and ends parsing, while records from earlier berths stay
                    // appended.
                    for (WeightGroupInfoResult weightGroupInfoResult : weightGroupInfoResultList){
                        SmartReWeightGroupInfo smartReWeightGroupInfo = new SmartReWeightGroupInfo();
                        smartReWeightGroupInfo.setBerthId(weightGroupInfoResult.getBerthId());
                        smartReWeightGroupInfo.setWeightId(weightGroupInfoResult.getWeightId());
                        smartReWeightGroupInfo.setMinWeight(weightGroupInfoResult.getMinWeight());
                        smartReWeightGroupInfo.setMaxWeight(weightGroupInfoResult.getMaxWeight());
                        smartReWeightGroupInfo.setModifyState(weightGroupInfoResult.getModifyState());
                        smartReWeightGroupInfoList.add(smartReWeightGroupInfo);

                    }
                    //保存排面层重量等级数据
                    List<PreStowVesselCntWeightInfoResult> preStowVesselCntWeightInfoResultList = callWeightLevelResult.getPreStowVesselCntWeightInfoResultList();
                    for (PreStowVesselCntWeightInfoResult preStowVesselCntWeightInfoResult : preStowVesselCntWeightInfoResultList){
                        SmartRePreStowVesselCntWeightInfo smartRePreStowVesselCntWeightInfo = new SmartRePreStowVesselCntWeightInfo();
                        smartRePreStowVesselCntWeightInfo.setBerthId(preStowVesselCntWeightInfoResult.getBerthId());
                        smartRePreStowVesselCntWeightInfo.setVoyageId(preStowVesselCntWeightInfoResult.getVoyageId());
                        smartRePreStowVesselCntWeightInfo.setHatchId(preStowVesselCntWeightInfoResult.getHatchId());
                        // Unlike the stowage result, the location text is copied unchanged, with
                        // no %-splitting.
                        smartRePreStowVesselCntWeightInfo.setVlocation(preStowVesselCntWeightInfoResult.getVlocation());
                        smartRePreStowVesselCntWeightInfo.setWeightId(preStowVesselCntWeightInfoResult.getWeightId());
                        smartRePreStowVesselCntWeightInfo.setGroupId(preStowVesselCntWeightInfoResult.getGroupId());
                        smartRePreStowVesselCntWeightInfo.setLduld(preStowVesselCntWeightInfoResult.getLduld());
                        smartRePreStowVesselCntWeightInfo.setFixedWeightlevel(preStowVesselCntWeightInfoResult.getFixedWeightlevel());
                        smartRePreStowVesselCntWeightInfo.setModifyState(preStowVesselCntWeightInfoResult.getModifyState());
                        smartRePreStowVesselCntWeightInfoList.add(smartRePreStowVesselCntWeightInfo);
                    }
                }
            }  catch (Exception e) {
                // The berth error log is quoted only for a single-berth result, matching the rule
                // in callWeldaLor.
                if (callWeightLevelResultList.size() == 1){
                    errorInfo.append("重量等级划分接口解析配载算法返回来的结果时发生数据异常，错误日志：")
                            .append(smartReMessageInfo.getErrorLogByBerthId(callWeightLevelResultList.get(0).getBerthId()))
                            .append("\n");
                }
                // The raw algorithm answer is always appended in this branch, so the saved error
                // log shows what failed to parse.
                errorInfo.append("重量等级划分接口解析配载算法返回来的结果时发生数据异常！算法结果：")
                        .append(callWeightLevelReJson);
                System.out.println("重量等级划分接口解析配载算法返回来的结果时发生数据异常！算法结果："+callWeightLevelReJson);
                e.printStackTrace();
            }
        }
        //设置日志工具的error内容
        String errorInfoStr = !"".equals(errorInfo.toString()) ? errorInfo.toString() : null;
        // Same selection rule as callWeldaLor: Java-side messages first, otherwise the single
        // berth's error log, otherwise null.
        if ("".equals(errorInfo.toString()) && callWeightLevelResultList.size() == 1 && smartReMessageInfo.getErrorLogByBerthId(callWeightLevelResultList.get(0).getBerthId())!=null){
            errorInfoStr = smartReMessageInfo.getErrorLogByBerthId(callWeightLevelResultList.get(0).getBerthId());
        }
        smartReMessageInfo.setErrorLog(errorInfoStr);
    }


    //封装通用json解析接口
    private <T> List<T> parseJsonArray(String jsonData, Class<T> type) throws Exception {
        // Parsing goes through a list of JsonObject first, so the top level must be a JSON array.
        // A non-array throws, and an empty string gives a null list that fails in the loop below.
        List<JsonObject> jsonObjects = gson.fromJson(jsonData, new TypeToken<List<JsonObject>>(){}.getType());
        List<T> result = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            // Each element is bound separately with the shared Gson. Unknown JSON fields are
            // ignored, and target fields absent from the JSON are not assigned.
            result.add(gson.fromJson(jsonObject, type));
        }
        // An empty JSON array gives an empty list, so the callers' loops simply do nothing and no
        // error is recorded.
        return result;
    }

}
