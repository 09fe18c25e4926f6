/*
 * Counts the containers that must be moved out of the way to reach others in the same stack, and
 * prints the count per stack and a total rate. overCnt sorts the given list in place by location,
 * descending, then walks it once. Consecutive entries whose locations match apart from the last
 * character form one group. When the group changes, the pending group's stow orders are tallied,
 * and one final tally after the loop covers the last group. Nothing is returned; output goes only
 * to standard output.
 */
package com.weldaLor.caller.manager;

import com.shbtos.biz.smart.cwp.pojo.results.SmartReWeldaLorInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 翻箱工具类
 * 数据格式为List<SmartReWeldaLorInfo>
 * 按照 ylocation 降序排序后统计
 */

public class OverCntUtil {

    public OverCntUtil(){

    }

    public static void overCnt(List<SmartReWeldaLorInfo> smartReWeldaLorInfoList){

        String firstKey = "";
        int count = 0;
        String area = "";
        String bay = "";
        String row = "";
        int n = 0;

        // The list is sorted in place, so the caller's list order changes. The comparison is a
        // String comparison, so the locations sort by character and not by number.
        Collections.sort(smartReWeldaLorInfoList, new Comparator<SmartReWeldaLorInfo>() {
            @Override
            public int compare(SmartReWeldaLorInfo o1, SmartReWeldaLorInfo o2) {
                return o2.getYlocation().compareTo(o1.getYlocation());
            }
        });

        List<Integer> orders = new ArrayList<>();
        for (int j=0;j<smartReWeldaLorInfoList.size();j++){
            SmartReWeldaLorInfo smartReWeldaLorInfo = smartReWeldaLorInfoList.get(j);
            String ylocation = smartReWeldaLorInfo.getYlocation();
            // Dropping the last character gives the group key. Locations that differ only in their
            // final character, such as two tiers of one stack, share a key and end up next to each
            // other after the sort.
            String key = ylocation.substring(0,ylocation.length()-1);
            // An order that Integer.valueOf cannot parse makes the method throw.
            Integer order = Integer.valueOf(smartReWeldaLorInfo.getStowOrder());

            if(!key.equals(firstKey)){
                // On the first entry, orders is still empty, so nothing is tallied before the
                // first group begins.
                if(orders.size()>0){
                    // firstOrder is the stow order of the first entry in the group; scanning from the end,
                    // the last index whose order is below firstOrder is counted as that group's over-count,
                    // e.g. orders 5,3,7,2 give n=3.
                    int firstOrder = orders.get(0);
                    for(int i=orders.size()-1;i>=0;i--){
                        if(orders.get(i)<firstOrder){
                            n = i;
                            break;
                        }
                    }
                    count += n;
                    // area, bay and row are updated only after this branch, so they still hold the
                    // location of the group being closed.
                    System.out.println("area: "+area+" bay: "+bay+" row: "+row+" num: "+ String.valueOf(n));
                }
                firstKey = key;
                orders.clear();
                // n is reset so a group with no order below its first adds 0 rather than the
                // previous group's value.
                n = 0;
            }

            // These substrings need a location at least five characters long, or substring throws.
            area = ylocation.substring(0, 2);
            bay = ylocation.substring(2, 4);
            row = ylocation.substring(4, 5);
            orders.add(order);

        }
        // 统计最后一组
        if(orders.size()>0){
            // Same tally as inside the loop, for the group still pending when the list ends.
            int firstOrder = orders.get(0);
            for(int i=orders.size()-1;i>=0;i--){
                if(orders.get(i)<firstOrder){
                    n = i;
                    break;
                }
            }
            count += n;
            System.out.println("area: "+area+" bay: "+bay+" row: "+row+" num: "+ String.valueOf(n));
        }
        int all = smartReWeldaLorInfoList.size();
        // For an empty list, count and all are both 0, so the rate printed is NaN.
        System.out.println("翻箱个数："+count+"，总个数："+all+",翻箱率："+(double)count/all);

    }

}
