package com.tencent.mars.xlog;

/**
 * Stand-in for Tencent Mars xlog's Log, whose native appender the JVM can't load: each line goes
 * to logcat while the console is open, and to the file appender that Xlog keeps. Only the members
 * that the app calls.
 */
public class Log {
    private static Xlog logImp;
    private static boolean consoleLogOpen;

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    /**
     * Mode, cache folder and cache days go unused here, though xlog's native appender uses them.
     */
    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        if (logImp != null) {
            logImp.open(level, logDir, namePrefix);
        }
    }

    public static void appenderFlush() {
        if (logImp != null) {
            logImp.flush();
        }
    }

    /**
     * Flushes the same way whether or not isSync asks to wait.
     */
    public static void appenderFlushSync(boolean isSync) {
        appenderFlush();
    }

    public static void v(String tag, String msg) {
        write(android.util.Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        write(android.util.Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(android.util.Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        write(android.util.Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(android.util.Log.ERROR, tag, msg);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... obj) {
        write(android.util.Log.ERROR, tag, String.format(format, obj) + "  " + android.util.Log.getStackTraceString(tr));
    }

    private static void write(int priority, String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.println(priority, tag, msg);
        }
        if (logImp != null) {
            logImp.append(priority, tag, msg);
        }
    }
}
