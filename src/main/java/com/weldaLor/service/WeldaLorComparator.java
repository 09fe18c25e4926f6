/*
 * Sorting helpers that order a list in place with Collections.sort and return that same list
 * object. Each method supplies an anonymous Comparator for one bean type: work blocks by start
 * time or move order, yard containers by port, size, type and weight or by evaluation, weight
 * groups by minimum weight, and slot positions by tier, row and distance from the middle bay.
 * Collections.sort is stable, so elements comparing as 0 keep their input order. A null compared
 * field throws NullPointerException, non-numeric position text throws NumberFormatException, and
 * an unmodifiable list throws UnsupportedOperationException.
 */
package com.weldaLor.service;

import com.weldaLor.pojo.CwpBlockInfo;
import com.weldaLor.pojo.SmartWeightGroup;
import com.weldaLor.pojo.SmartYardContainer;
import com.weldaLor.pojo.WeightLevelOrder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WeldaLorComparator {

    /*
     *CWP排序，按作业开始时间从小到大，时间相同时按桥吊ID
     */
    public List<CwpBlockInfo> CompareCwp(List<CwpBlockInfo> cwpBlockVectors) {
        // Equal start times fall back to craneID text order; otherwise the earlier time text wins,
        // so '2000-01-01 12:00:00' sorts before '2000-01-01 13:00:00'.
        Collections.sort(cwpBlockVectors, new Comparator<CwpBlockInfo>() {
            @Override
            public int compare(CwpBlockInfo o1, CwpBlockInfo o2) {
                if (o1.getWorkingStartTime().equals(o2.getWorkingStartTime())) {
                    return o1.getCraneID().compareTo(o2.getCraneID());
                }

                return o1.getWorkingStartTime().compareTo(o2.getWorkingStartTime());
            }
        });
        return cwpBlockVectors;
    }

    /*
     * 按移动顺序排序
     */
    public List<CwpBlockInfo> CompareMoveOrder(List<CwpBlockInfo> cwpBlockVectors) {
        Collections.sort(cwpBlockVectors, new Comparator<CwpBlockInfo>() {
            @Override
            public int compare(CwpBlockInfo o1, CwpBlockInfo o2) {
                // Ascending by Long.compareTo; blocks with the same moveOrder keep their input
                // order.
                return o1.getMoveOrder().compareTo(o2.getMoveOrder());

            }
        });
        return cwpBlockVectors;
    }


    /*
     *按目的港、尺寸、箱型、重量排序
     */
    public List<SmartYardContainer> CompareConVector(List<SmartYardContainer> yardContainerVectors) {
        Collections.sort(yardContainerVectors, new Comparator<SmartYardContainer>() {
            @Override
            public int compare(SmartYardContainer w1, SmartYardContainer w2) {
                // Keys are checked in priority order, each ascending by String.compareTo: two
                // containers to the same port and size with type codes 'A' and 'B' order by type
                // alone, whatever their weights.
                if (w1.getDstPort().equals(w2.getDstPort())) {
                    if (w1.getCszCsizecd().equals(w2.getCszCsizecd())) {
                        if (w1.getCtypeCd().equals(w2.getCtypeCd())) {
                            // Equal weights compare as 0, so the sort keeps their input order.
                            double a = w1.getWeight() - w2.getWeight();
                            return a > 0 ? 1 : a < 0 ? -1 : 0;
                        } else {
                            return w1.getCtypeCd().compareTo(w2.getCtypeCd());
                        }
                    } else {
                        return w1.getCszCsizecd().compareTo(w2.getCszCsizecd());
                    }
                } else {
                    return w1.getDstPort().compareTo(w2.getDstPort());
                }
            }
        });
        return yardContainerVectors;
    }


    /*
     *重量组按照最小重量由小到大排序
     */
    public List<SmartWeightGroup> CompWeightGroupwithBerthID(List<SmartWeightGroup> SmartWeightGroupVectors) {
        Collections.sort(SmartWeightGroupVectors, new Comparator<SmartWeightGroup>() {
            @Override
            public int compare(SmartWeightGroup o1, SmartWeightGroup o2) {

                // Same rule as the weight sort: equal minimum weights compare as 0.
                double a = o1.getMinWeight() - o2.getMinWeight();
                // The sign of the difference is tested instead of casting it to int, so groups
                // whose minimum weights differ by 0.4 still put the smaller one first rather than
                // tying.
                return a > 0 ? 1 : a < 0 ? -1 : 0;

            }
        });
        return SmartWeightGroupVectors;
    }

    /*
     *贝位层位排序
     */
    public List<WeightLevelOrder> CompareBayTierRow(List<WeightLevelOrder> weightLevelOrders, String maxBayLoc) {
        Collections.sort(weightLevelOrders, new Comparator<WeightLevelOrder>() {
            @Override
            public int compare(WeightLevelOrder w1, WeightLevelOrder w2) {

                // Tier ascending first, then row ascending, then the bay nearest the middle first.
                if (w1.getTierID().equals(w2.getTierID())) {
                    if (w1.getRowID().equals(w2.getRowID())) {
                        // Integer division: maxBayLoc '15' gives middle 7, so bay '07' scores 0
                        // while bays '06' and '08' score 1 and tie; maxBayLoc must be plain
                        // decimal digits.
                        int middleBay = Integer.parseInt(maxBayLoc) / 2;
                        // Equal distances compare as 0, so bays equally far from the middle, or the
                        // same bay, keep their input order.
                        int a = Math.abs(Integer.parseInt(w1.getBayID()) - middleBay) - Math.abs(Integer.parseInt(w2.getBayID()) - middleBay);
                        return a > 0 ? 1 : a < 0 ? -1 : 0;
                    } else {
                        int a = Integer.parseInt(w1.getRowID()) - Integer.parseInt(w2.getRowID());
                        // Row text differs in this branch, so the result is never 0; rows '03' and
                        // '01' give 2, so '03' sorts after '01'.
                        return a > 0 ? 1 : -1;
                    }
                } else {
                    int a = Integer.parseInt(w1.getTierID()) - Integer.parseInt(w2.getTierID());
                    return a > 0 ? 1 : -1;
                }

            }
        });
        return weightLevelOrders;
    }

    /*
     *卸船时贝位层位排序
     */
    public List<WeightLevelOrder> CompareBayTierRowWithReverseLoad(List<WeightLevelOrder> weightLevelOrders, String maxBayLoc) {
        // Same rules as CompareBayTierRow except tiers sort descending: tier '84' comes before
        // tier '82', while rows and bays keep their ascending and middle-out order.
        Collections.sort(weightLevelOrders, new Comparator<WeightLevelOrder>() {
            @Override
            public int compare(WeightLevelOrder w1, WeightLevelOrder w2) {

                if (w1.getTierID().equals(w2.getTierID())) {
                    if (w1.getRowID().equals(w2.getRowID())) {
                        int middleBay = Integer.parseInt(maxBayLoc) / 2;
                        int a = Math.abs(Integer.parseInt(w1.getBayID()) - middleBay) - Math.abs(Integer.parseInt(w2.getBayID()) - middleBay);
                        return a > 0 ? 1 : a < 0 ? -1 : 0;
                    } else {
                        int a = Integer.parseInt(w1.getRowID()) - Integer.parseInt(w2.getRowID());
                        return a > 0 ? 1 : -1;
                    }
                } else {
                    int a = Integer.parseInt(w1.getTierID()) - Integer.parseInt(w2.getTierID());
                    // Sign flipped relative to CompareBayTierRow, so the higher tier returns -1
                    // and sorts first.
                    return a > 0 ? -1 : 1;
                }

            }
        });
        return weightLevelOrders;
    }


    /*
     *按评估值排序，评估值相同时按箱ID
     */
    public List<SmartYardContainer> CompareEvaluation(List<SmartYardContainer> containerInfos) {
        Collections.sort(containerInfos, new Comparator<SmartYardContainer>() {
            @Override
            public int compare(SmartYardContainer c1, SmartYardContainer c2) {
                // Evaluations are cut to whole numbers with intValue before comparing; if they
                // carry fractions, 3.2 and 3.9 both become 3 and fall to the containerId
                // tie-break.
                double a = c1.getEvaluation().intValue() - c2.getEvaluation().intValue();
                if (a == 0) {
                    // Ties go to ascending containerId, which must be non-null.
                    return c1.getContainerId().compareTo(c2.getContainerId());
                }

                return a > 0 ? 1 : -1;

            }
        });
        return containerInfos;
    }
}
