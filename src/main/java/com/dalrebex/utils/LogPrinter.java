/*
 * Static helpers that format crane, bay and DP state into log lines. Most methods build their text
 * only when CWPDefaultValue.outputLogToConsole is set, and write it at debug level through one
 * shared CWPLogger. printSelectedCrane and printMaxCwpBay skip that check, and printSelectedCrane
 * logs at info level.
 */
package com.dalrebex.utils;

import com.dalrebex.config.CWPDefaultValue;
import com.dalrebex.entity.CWPBay;
import com.dalrebex.entity.CWPCrane;
import com.dalrebex.entity.CWPCranePool;
import com.dalrebex.log.CWPLogger;
import com.dalrebex.log.CWPLoggerFactory;
import com.dalrebex.single.cwp.dp.DPCraneSelectBay;
import com.dalrebex.single.cwp.dp.DPPair;
import com.dalrebex.single.cwp.dp.DPResult;

import java.util.List;

public class LogPrinter {
	
	private static CWPLogger cwpLogger = CWPLoggerFactory.getCWPLogger();
	
	public static void printBayWorkTime(List<CWPBay> allBays) {
		if (CWPDefaultValue.outputLogToConsole) {
			String bayWorkTimeStr = "";
			String bayMoveCountStr = "";
			for (CWPBay cwpBay : allBays) {
				bayWorkTimeStr += (cwpBay.getBayNo()) + ":" + (cwpBay.getDpTotalWorkTime()) + " ";
				// The move count is the bay's total work time divided by 120, so 2400 gives 20.
				// Both log lines carry the same label.
				bayMoveCountStr += (cwpBay.getBayNo()) + ":" + (cwpBay.getDpTotalWorkTime() / 120) + " ";
			}
			cwpLogger.logDebug("初始化每一个倍总量:" + bayWorkTimeStr);
			cwpLogger.logDebug("初始化每一个倍总量:" + bayMoveCountStr);
		}
	}

	public static void printCraneDividedInfo(List<CWPCrane> cwpCranes) {
		if (CWPDefaultValue.outputLogToConsole) {
			for (CWPCrane cwpCrane : cwpCranes) {
				String craneInfo = cwpCrane.getCraneNo() + ", " + 
						cwpCrane.getDpCurrentWorkFlow() + ", " + 
						cwpCrane.getDpCurrentWorkBayNo() + ", " +
						cwpCrane.getDpWorkBayNoFrom() + "~" + 
						cwpCrane.getDpWorkBayNoTo() + ", " +
						cwpCrane.getDpWorkTimeFrom() + "~" + 
						cwpCrane.getDpWorkTimeTo();
				cwpLogger.logDebug("初始分块桥机(号,工艺,作业倍,左右范围倍号,左右范围量): " + craneInfo);
			}
		}
	}

	public static void printKeyAndDividedBay(List<CWPBay> cwpBays) {
		if (CWPDefaultValue.outputLogToConsole) {
			String keyBayNoStr = "";
			String dividedBayStr = "";
			for (CWPBay cwpBay : cwpBays) {
				// A bay can appear in both lists, since the two flags are tested independently.
				if (cwpBay.isKeyBay()) keyBayNoStr += (cwpBay.getBayNo()) + " ";
				if (cwpBay.isDividedBay()) dividedBayStr += (cwpBay.getBayNo()) + " ";
			}
			cwpLogger.logDebug("重点倍: " + keyBayNoStr);
			cwpLogger.logDebug("分割倍: " + dividedBayStr);
		}
	}

	public static void printCurBayWorkTime(List<CWPBay> cwpBays) {
		if (CWPDefaultValue.outputLogToConsole) {
			String bayWorkTimeStr = "";
			String bayAvailableWorkTimeStr = "";
			for (CWPBay cwpBay : cwpBays) {
				bayAvailableWorkTimeStr += (cwpBay.getBayNo()) + ":" + (cwpBay.getDpAvailableWorkTime()) + " ";
				bayWorkTimeStr += (cwpBay.getBayNo()) + ":" + (cwpBay.getDpCurrentTotalWorkTime()) + " ";
			}
			cwpLogger.logDebug("当前每个倍可作业量:" + bayAvailableWorkTimeStr);
			cwpLogger.logDebug("当前每个倍作业总量:" + bayWorkTimeStr);
		}
	}

	public static void printChangeToDpInfo(String strInfo, List<CWPCrane> cwpCranes, List<CWPBay> cwpBays,
			List<DPCraneSelectBay> dpCraneSelectBays) {
		if (CWPDefaultValue.outputLogToConsole) {
			for (CWPCrane cwpCrane : cwpCranes) {
				// Writes one line per crane listing, for every bay, the work time of the matching
				// crane–bay selection. The lookup result is used directly, so dpCraneSelectBays
				// needs an entry for every crane and bay pair.
				String str = strInfo + "(" + cwpCrane.getCraneNo() + "):";
				for (CWPBay cwpBay : cwpBays) {
					DPPair dpPair = new DPPair<>(cwpCrane.getCraneNo(), cwpBay.getBayNo());
					DPCraneSelectBay dpCraneSelectBay = DPCraneSelectBay.getDpCraneSelectBayByPair(dpCraneSelectBays, dpPair);
					str += cwpBay.getBayNo() + ":" + dpCraneSelectBay.getDpWorkTime() + " ";
				}
				cwpLogger.logDebug(str);
			}
		}
	}

	public static void printDpInfo(List<CWPCrane> cwpCranes, List<CWPBay> cwpBays, DPResult[][] dp) {
		if (CWPDefaultValue.outputLogToConsole) {
			// DP结果==================================
			int craneNum = cwpCranes.size();
			int bayNum = cwpBays.size();
			for (int i = 0; i < craneNum; i ++) {
				String str = "dp:";
				// The DP table is indexed [crane][bay], and each crane's trace-back is read from
				// its last bay column (bayNum - 1), so at least one bay is required.
				for (int t = 0; t < dp[i][bayNum - 1].getDpTraceBack().size(); t ++) {
					str += "(" + dp[i][bayNum - 1].getDpTraceBack().get(t).getFirst() + "," + dp[i][bayNum - 1].getDpTraceBack().get(t).getSecond() + ")";
				}
				for (int j = 0; j < bayNum; j ++) {
					str += dp[i][j].getDpWorkTime() + " ";
				}
				// The same trace-back pairs are written again after the work times, so they frame
				// the row on both sides.
				for (int t = 0; t < dp[i][bayNum - 1].getDpTraceBack().size(); t ++) {
					str += "(" + dp[i][bayNum - 1].getDpTraceBack().get(t).getFirst() + "," + dp[i][bayNum - 1].getDpTraceBack().get(t).getSecond() + ")";
				}
				cwpLogger.logDebug(str);
			}
		}
	}

	public static void printSelectedCrane(List<CWPCranePool> cwpCranePools) {
		String selectedCraneNoStr = "CWP algorithm selects cranes(No): ";
		for (CWPCranePool cwpCranePool : cwpCranePools) {
			selectedCraneNoStr += cwpCranePool.getCraneNo() + " ";
		}
		cwpLogger.logInfo(selectedCraneNoStr);
	}

	public static void printMaxCwpBay(List<CWPBay> maxCwpBayList) {
		// Bay numbers are appended in list order, separated by spaces, and the line is logged even
		// when console output is off.
		StringBuffer sb = new StringBuffer("The max road is: ");
		for (CWPBay cwpBay : maxCwpBayList) {
			sb.append(cwpBay.getBayNo()).append(" ");
		}
		cwpLogger.logDebug(sb.toString());
	}
}
