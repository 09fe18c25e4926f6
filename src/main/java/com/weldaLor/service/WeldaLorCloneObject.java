/*
 * Copies container data between objects and maps. copyBean moves field values between two
 * arbitrary objects by reflection. CopyYardContainer and CopyContainerArea build new
 * SmartYardContainer and SmartContainerArea objects through setters for each source map entry and
 * place them in a caller-supplied target map. The class holds no state, so the methods can be
 * called in any order. The map copiers catch any exception, print it and return false, but entries
 * written before the failure stay in the target.
 */
package com.weldaLor.service;

import com.weldaLor.pojo.SmartContainerArea;
import com.weldaLor.pojo.SmartYardContainer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WeldaLorCloneObject  {
    /**
     * Returns target in every case. Only fields declared directly on each class are seen, since
     * getDeclaredFields excludes inherited ones. A target field is set only when a source field
     * has the same name and the same type name: Long hatchID matches Long hatchID, but an int
     * field never matches an Integer one. Values are assigned by reference, so list fields end up
     * shared between the two objects.
     */
    public Object copyBean (Object source, Object target){

        if (source == null){
            return target;
        }
        // A null target comes back as null unchanged; the else branch runs only when both objects
        // are present.
        if(target==null){
            return target;
        }
        else{
            //获得原对象的所有属性
            Field[] sourceField = source.getClass().getDeclaredFields();
            Field[] targetField = target.getClass().getDeclaredFields();
            // getDeclaredFields returns an empty array rather than null for a class with no
            // fields, so these checks return early and leave target untouched.
            if(sourceField == null || sourceField.length == 0 ){
                return target;
            }
            if(targetField == null || targetField.length == 0 ){
                return target;
            }
            // The nested scan makes target-fields times source-fields comparisons; the break stops
            // at the first match, so each target field is set at most once.
            for(Field tf : targetField){
                // Lets private bean fields be read and written; a failure here propagates to the
                // caller, since only IllegalAccessException is caught below.
                tf.setAccessible(true);
                //遍历原对象的所有属性
                for(Field sf : sourceField){
                    sf.setAccessible(true);
                    String tfType = tf.getType().getName();
                    String sfType = sf.getType().getName();
                    //如果属性名与属性类型同时相等时对目标对象的该属性进行赋值
                    if(tf.getName().equals(sf.getName()) && tfType.equals(sfType)){
                        try {
                            // An IllegalAccessException is printed and the loop moves on, leaving
                            // that target field at its previous value.
                            tf.set (target,sf.get(source));
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }
            return target;
        }
    }
    /**
     * Appends a fresh SmartYardContainer for each source container to the list under the same key
     * in target, creating that list when the key is absent. Existing target entries are kept, so
     * copying the same source twice holds every container twice. Returns false after printing the
     * trace if anything throws, such as a null source map or a null list value for a key.
     */
    public Boolean CopyYardContainer(Map<String, List<SmartYardContainer>> source,
                                     Map<String, List<SmartYardContainer>> target )
    {
        SmartYardContainer yardCntrVector=null;
        boolean isError=false;
        try {

            Iterator it1 = source.entrySet( ).iterator( );
            while ( it1.hasNext( ) ) {
                Map.Entry<String, List<SmartYardContainer>> entry = (Map.Entry<String, List<SmartYardContainer>>) it1.next( );
                String ContainerProperty = entry.getKey( );
                for (SmartYardContainer yardCntr : entry.getValue()) {
                    //用set方法
                    yardCntrVector = new SmartYardContainer( );
                    yardCntrVector.setBerthId (yardCntr.getBerthId ());
                    yardCntrVector.setVoyageId (yardCntr.getVoyageId ());
                    yardCntrVector.setContainerId (yardCntr.getContainerId ());
                    yardCntrVector.setContainerNo (yardCntr.getContainerNo ());
                    yardCntrVector.setAreaNo (yardCntr.getAreaNo ());
                    yardCntrVector.setUptiers (yardCntr.getUptiers ());
                    yardCntrVector.setYlocation (yardCntr.getYlocation ());
                    yardCntrVector.setBayID (yardCntr.getBayID ());
                    yardCntrVector.setRowID (yardCntr.getRowID ());
                    yardCntrVector.setTierID (yardCntr.getTierID ());
                    yardCntrVector.setCtypeCd (yardCntr.getCtypeCd ());
                    yardCntrVector.setCszCsizecd (yardCntr.getCszCsizecd ());
                    yardCntrVector.setDstPort (yardCntr.getDstPort ());
                    yardCntrVector.setWeight (yardCntr.getWeight ());
                    yardCntrVector.setDtpDnggcd (yardCntr.getDtpDnggcd ());
                    yardCntrVector.setRfcfg (yardCntr.getRfcfg ());
                    yardCntrVector.setStowagfg (yardCntr.getStowagfg ());
                    yardCntrVector.setEvaluation (yardCntr.getEvaluation ());
                    yardCntrVector.setHeiCheightcd (yardCntr.getHeiCheightcd ());
                    yardCntrVector.setUnNo (yardCntr.getUnNo());
                    yardCntrVector.setWorkPlanCntNumber (yardCntr.getWorkPlanCntNumber());
                    yardCntrVector.setParentPortCd (yardCntr.getDstPort());
                    yardCntrVector.setWokPlanCntIdList (yardCntr.getWokPlanCntIdList());
                    yardCntrVector.setGroupId (yardCntr.getGroupId());
                    yardCntrVector.setWeightId (yardCntr.getWeightId());
                    yardCntrVector.setIsHeight (yardCntr.getIsHeight());
                    yardCntrVector.setPlanStartWorkTime (yardCntr.getPlanStartWorkTime());
                    yardCntrVector.setPlanEndWorkTime (yardCntr.getPlanEndWorkTime());
                    yardCntrVector.setParentPortCd (yardCntr.getParentPortCd());
                    yardCntrVector.setStowagfg (yardCntr.getStowagfg());


                    // Adding at index size() appends at the end, so the target list keeps source
                    // order after any entries it already held.
                    if (target.get(ContainerProperty)!=null){
                        target.get(ContainerProperty ).add (target.get(ContainerProperty ).size (),yardCntrVector);
                    }else {
                        // First container for this key: the new list is stored so later containers
                        // under the same key append to it.
                        List<SmartYardContainer> tempListCntr = new ArrayList<>();
                        tempListCntr.add(yardCntrVector);
                        target.put(ContainerProperty, tempListCntr);
                    }

                }
            }

        }
        catch (Exception e)
        {
            // Any exception aborts the whole copy; containers added before it stay in target, so a
            // false result can leave target partly filled.
            System.out.println("Error!");

            isError=true;
            e.printStackTrace();

        }

        if (isError)
        {
            System.out.println("false!");
            return false;
        }
        System.out.println("true ");
        return true;
    }
    /**
     * Puts a new SmartContainerArea for each source key into target; put replaces any area already
     * under that key, so unlike CopyYardContainer a repeated call does not duplicate entries.
     * Returns false after printing the trace if anything throws, such as a null area value failing
     * at its first getter.
     */
    public Boolean CopyContainerArea(Map<String, SmartContainerArea> source,
                                     Map<String, SmartContainerArea> target )
    {
        boolean isError=false;
        try {
            Iterator it1 = source.entrySet( ).iterator( );
            while ( it1.hasNext( ) )
            {
                Map.Entry<String, SmartContainerArea> entry = ( Map.Entry<String, SmartContainerArea> ) it1.next( );
                String ContainerAreaProperty = entry.getKey( );
                //用set方法
                SmartContainerArea ca=  new SmartContainerArea();

                ca.setAreaNo (entry.getValue ().getAreaNo ());
                ca.setBayNumber (entry.getValue ().getBayNumber ());
                ca.setTierNumber (entry.getValue ().getTierNumber ());
                ca.setRowNumber (entry.getValue ().getRowNumber ());
                ca.setAreaType( entry.getValue ().getAreaType ());
                ca.setDispatchWork (entry.getValue ().getDispatchWork ());
                ca.setPreDispatchedWork (entry.getValue ().getPreDispatchedWork ());
                ca.setDispatchedWork (entry.getValue ().getDispatchedWork ());
                ca.setWorkEfficiency (entry.getValue ().getWorkEfficiency ());
                ca.setPreDispatchedWork (entry.getValue ().getPreDispatchedWork ());
                target.put( ContainerAreaProperty, ca );
            }
        }
        catch (Exception e)
        {
            // An exception leaves earlier keys already written to target, so false can mean a
            // partial copy.
            System.out.println("Error!");
            isError=true;
            e.printStackTrace();
        }

        if (isError)
        {
            System.out.println("false!");
            return false;
        }
        System.out.println("true ");
        return true;
    }
}
