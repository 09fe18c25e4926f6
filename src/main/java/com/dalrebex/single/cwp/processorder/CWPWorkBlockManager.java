/*
 * Builds the work blocks of one hatch from the vessel visit and stores them on its CWPHatch. One
 * above-deck block always takes all above rows and every bay of the hatch. The hatch strategy is
 * BLD only when the vessel type is FCS and both the CWP configuration and the hatch are BLD;
 * otherwise it is LD. Below rows get a single block under LD or when there are fewer than ten of
 * them. Under BLD with ten or more, they are split into three consecutive blocks, and
 * getLoadDiscRatio orders those blocks by comparing the outer two.
 */
package com.dalrebex.single.cwp.processorder;

import com.dalrebex.allvessel.manager.VesselVisit;
import com.dalrebex.entity.MOBay;
import com.dalrebex.entity.MOContainer;
import com.dalrebex.entity.MOHatch;
import com.dalrebex.entity.MORow;
import com.dalrebex.entity.MOSlot;
import com.dalrebex.entity.MOVessel;
import com.dalrebex.single.cwp.cwpvessel.CWPData;
import com.dalrebex.utils.CalculateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CWPWorkBlockManager {
	
	public void generateCWPWorkBlock(Long hatchId, CWPData cwpData){
		
		CWPHatch cwpHatch=cwpData.getCWPHatchByHatchId(hatchId);
		MOHatch moHatch=cwpData.getVesselVisit().getMOVessel().getMOHatchById(hatchId);
		
		// Rows come in the ROW_SEQ_LAND_SEA sequence, and each block keeps the rows in that
		// sequence.
		List<Integer> rowNoListAbove=cwpData.getVesselVisit().getRowNoListByHatchId(hatchId, "A","ROW_SEQ_LAND_SEA");
		List<Integer> rowNoListBelow=cwpData.getVesselVisit().getRowNoListByHatchId(hatchId, "B","ROW_SEQ_LAND_SEA");
		CWPWorkBlock cwpWorkBlockAbove = new CWPWorkBlock("A");
        cwpWorkBlockAbove.addRowNoList(rowNoListAbove);
        for(Integer bayNo:moHatch.getMOBayNos()){
        	cwpWorkBlockAbove.addBayKey(bayNo+""+"A");
        }
        cwpHatch.addCWPWorkBlockAbove(cwpWorkBlockAbove);
        
		if(cwpData.getVesselVisit().getVesselType().equals("VESSEL_TYPE_FCS")){
			if(cwpData.getVesselVisit().getCwpConfiguration().getLdStrategy().equals("LD_STRATEGY_BLD")){  //  cwp BLD
				if(cwpData.getVesselVisit().getLdStrategyByHatchId(hatchId).equals("LD_STRATEGY_BLD")){  // hatch BLD
					cwpHatch.setLdStrategy("LD_STRATEGY_BLD");
				}else{
					cwpHatch.setLdStrategy("LD_STRATEGY_LD");
				}
			}else{  //cwp LD
				cwpHatch.setLdStrategy("LD_STRATEGY_LD");
			}
		}else{
			cwpHatch.setLdStrategy("LD_STRATEGY_LD");
		}
		
		// A hatch with no below rows gets no below block, whatever its strategy.
		if(rowNoListBelow.size()>0){
			if(cwpHatch.getLdStrategy().equals("LD_STRATEGY_LD")){
				CWPWorkBlock cwpWorkBlockBelow = new CWPWorkBlock("B");
		        cwpWorkBlockBelow.addRowNoList(rowNoListBelow);
		        for(Integer bayNo:moHatch.getMOBayNos()){
		        	cwpWorkBlockBelow.addBayKey(bayNo+""+"B");
		        }
		        cwpHatch.addCWPWorkBlockBelow(cwpWorkBlockBelow);  
			}else{
				// hatches with at least 10 rows below are divided into three blocks
		        int size= rowNoListBelow.size();
		        if(size>=10){
		        	int blockN=3;
		        	// Split example: 10 rows give average 3 and remainder 1, so blocks of 3, 4, 3;
		        	// 11 rows give remainder 2, so 4, 3, 4; 12 rows give 4, 4, 4.
		        	int rowNoSizeAverage=size/blockN;
		        	int rowSizeRemain=size%blockN;
		        	
		        	Integer[] num=new Integer[blockN];
		        	if(rowSizeRemain==2){
		        		num[0]=rowNoSizeAverage+1;
		        		num[1]=rowNoSizeAverage;
		        		num[2]=rowNoSizeAverage+1;
		        	}else if(rowSizeRemain==1){
		        		num[2]=num[0]=rowNoSizeAverage;
		        		num[1]=rowNoSizeAverage+1;
		        	}else{
		        		num[2]=num[1]=num[0]=rowNoSizeAverage;
		        	}
		        	
		        	Map<Integer,List<Integer>> rowListMap= new HashMap<Integer,List<Integer>>();
		        	// j is the start index of the next block, so blocks take consecutive runs;
		        	// with sizes 3, 4, 3 they cover indexes 0-2, 3-6 and 7-9.
		        	int j=0;
		        	for(int i=0;i<blockN;i++){
		        		int k=j+num[i];
		        		List<Integer> rowNoList= new ArrayList<Integer>();
		        		for(int j1=j;j1<k;j1++){
		        			rowNoList.add(rowNoListBelow.get(j1));
		        		}
		        		rowListMap.put(i, rowNoList);
		        		j=k;
		        	}
		        	
		        	// Only the two outer blocks are compared: block 0 holds the first rows of the
		        	// sequence and block 2 the last.
		        	double ratioIn=getLoadDiscRatio(rowListMap.get(0),moHatch,cwpData);
		        	double ratioOut=getLoadDiscRatio(rowListMap.get(2),moHatch,cwpData);
		        	
		        	// middle block first, then the outer block with the higher load/discharge ratio
		        	Integer[] orderBlockNo={1,2,0};
		        	// On equal ratios the order stays 1, 2, 0; only a strictly larger ratio for
		        	// block 0 moves it to second place.
		        	if(ratioIn>ratioOut){
		        		orderBlockNo[0]=1;
		        		orderBlockNo[1]=0;
		        		orderBlockNo[2]=2;
		        	}
		        	
			        for(int i=0;i<blockN;i++){
			        	// Blocks are added in the chosen order, so getCwpWorkBlocksBelow lists
			        	// them in that order, each covering every bay of the hatch as a B key.
			        	CWPWorkBlock cwpWorkBlock = new CWPWorkBlock("B");
				        cwpWorkBlock.addRowNoList(rowListMap.get(orderBlockNo[i]));
				        for(Integer bayNo:moHatch.getMOBayNos()){
				        	cwpWorkBlock.addBayKey(bayNo+""+"B");
				        }
				        
				        cwpHatch.addCWPWorkBlockBelow(cwpWorkBlock);  
			        }
		        }else{
		        	CWPWorkBlock cwpWorkBlockBelow = new CWPWorkBlock("B");
			        cwpWorkBlockBelow.addRowNoList(rowNoListBelow);
			        for(Integer bayNo:moHatch.getMOBayNos()){
			        	cwpWorkBlockBelow.addBayKey(bayNo+""+"B");
			        }
			        cwpHatch.addCWPWorkBlockBelow(cwpWorkBlockBelow); 
		        }
		       
			}
		}

	}

	/**
	 * Sums container work times over the given rows of every below-deck bay in the hatch. For each
	 * slot from the bottom tier to the top tier, it adds the load container's time and the
	 * discharge container's time separately, then returns load time over discharge time.
	 */
	private double getLoadDiscRatio(List<Integer> rowNoList,MOHatch moHatch,CWPData cwpData){
		MOVessel moVessel=cwpData.getVesselVisit().getMOVessel();
		VesselVisit vesselVisit=cwpData.getVesselVisit();

		List<Long> bayIdList=moHatch.getMOBayIds();
		Long inLoadTime=0l;
		Long inDiscTime=0l;
		for(Long bayId:bayIdList){
			MOBay moBay= moVessel.getMOBayByBayId(bayId);
			if(moBay!=null && moBay.getAboveOrBelow().equals("B")){
				for(Integer rowNo:rowNoList){
					MORow moRow=moBay.getMORowByRowNo(rowNo);
					if(moRow!=null){
						for(int tierNo=moRow.getBottomTierNo(); tierNo<=moRow.getTopTierNo(); tierNo++){
							MOSlot moSlot=moRow.getMOSlot(tierNo);
							 if(moSlot!=null){
								 MOContainer moContainerL=vesselVisit.getContainerInfoByPosition(moSlot.getMOSlotPosition(), "L");
								 if(moContainerL!=null){
									 inLoadTime=inLoadTime+moContainerL.getCntWorkTime();
								 }
								 MOContainer moContainerD=vesselVisit.getContainerInfoByPosition(moSlot.getMOSlotPosition(), "D");
								 if(moContainerD!=null){
									 inDiscTime=inDiscTime+moContainerD.getCntWorkTime();
								 }
							 }
						}
					}
				}
			}
		}
		
		double ratio=0;
		// Without discharge time the load time itself is the ratio, so 600 load against 0
		// discharge gives 600, and a block with no containers gives 0.
		if(inDiscTime>0){
			ratio=CalculateUtil.div(inLoadTime.doubleValue(), inDiscTime.doubleValue());
		}else{
			ratio=inLoadTime;
		}
		
		return ratio;

		
	}
	
}
