/*
 * Keeps one CWPLogger per thread: the first getCWPLogger call on a thread creates one,
 * setCWPLogger replaces it, and clear removes it so the next get on that thread creates a fresh
 * logger.
 */
package com.dalrebex.log;

/**
 * 日志工厂类
 */
public class CWPLoggerFactory {

    private static ThreadLocal<CWPLogger> cwpLoggerThreadLocal = new ThreadLocal< CWPLogger>(){

        @Override
        protected CWPLogger initialValue(){
            return new CWPLogger();
        }

        @Override
        public CWPLogger get(){
            return super.get();
        }

        @Override
        public void set(CWPLogger value){
            super.set(value);
        }
    };

    public static CWPLogger getCWPLogger(){
        return cwpLoggerThreadLocal.get();
    }

    public static void setCWPLogger(CWPLogger cwpLogger){
        cwpLoggerThreadLocal.set(cwpLogger);
    }

    public static void clear(){
        cwpLoggerThreadLocal.remove();
    }


}
