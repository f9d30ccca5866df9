package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for Tencent Mars xlog's Xlog (native on a device): a plain-text appender that writes
 * "<logdir>/<prefix>_<yyyyMMdd>.log" and deletes files older than the alive time when it opens.
 */
public class Xlog {

    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    private long maxAliveSeconds = 10 * 24 * 60 * 60;
    private int level;
    private Writer writer;

    /**
     * The instance pointer is ignored; one alive time serves this whole object.
     */
    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) {
        maxAliveSeconds = aliveSeconds;
    }

    synchronized void open(int level, String logDir, String namePrefix) {
        this.level = level;
        File dir = new File(logDir);
        dir.mkdirs();
        File[] old = dir.listFiles();
        long limit = System.currentTimeMillis() - maxAliveSeconds * 1000;
        for (File f : old == null ? new File[0] : old) {
            if (f.getName().startsWith(namePrefix) && f.lastModified() < limit) {
                f.delete();
            }
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        try {
            // Writes plain text under a .log suffix; xlog's appender writes compressed .xlog files
            // that need its decoder.
            writer = new FileWriter(new File(dir, namePrefix + "_" + day + ".log"), true);
        } catch (IOException e) {
            writer = null;
        }
    }

    synchronized void append(int priority, String tag, String msg) {
        // xlog levels run 0 (verbose) to 5; android.util.Log priorities run 2 (verbose) to 7.
        if (writer == null || priority - 2 < level) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try {
            writer.write(time + " " + "VDIWEA".charAt(priority - 2) + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
            // a full or gone disk loses the line, as the native appender does
        }
    }

    synchronized void flush() {
        try {
            if (writer != null) {
                writer.flush();
            }
        } catch (IOException ignored) {
            // nothing left to flush to
        }
    }
}
