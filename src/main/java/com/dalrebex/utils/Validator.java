/*
 * Input checks that log an error and return false for a null object, an empty String or an empty
 * List, and return true otherwise.
 */
package com.dalrebex.utils;

import com.dalrebex.log.CWPLogger;
import com.dalrebex.log.CWPLoggerFactory;

import java.util.List;

public class Validator {
	
	static CWPLogger cwpLogger = CWPLoggerFactory.getCWPLogger();

	public static boolean notNull(String info, Object object) {
		if (object == null) {
			cwpLogger.logError("算法必要数据中存在对象(字段)为null: " + info);
			return false;
		}
		// Only a String gets an emptiness test; any other non-null object passes.
		if (object instanceof String) {
			if ("".equals(object)) {
				cwpLogger.logError("算法必要输入数据中存在String类型字段为空" + info);
				return false;
			}
		}
		return true;
	}
	
	public static boolean listNotEmpty(String info, List list) {
		if (list.isEmpty()) {
			cwpLogger.logError("算法必要数据中存在对象List为空: " + info);
			return false;
		} else {
			return true;
		}
	}
	
}
