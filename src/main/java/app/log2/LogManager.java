/*
 * Caches tagged loggers by trimmed tag and exposes static helpers that log through a shared
 * default logger tagged "Vig". Tag trimming, the per-tag logger map and the default logger each
 * use their own lock when adding entries.
 */
package app.log2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class LogManager {
    public static TaggedLogger defaultLogger;
    public static HashMap<String, TaggedLogger> loggers = new HashMap<>(32);
    public static HashMap<String, String> tagCache = new HashMap<>(32);

    /**
     * Each level method forwards to the wrapped Logger at the level it calls, not the one its name
     * suggests: info calls debug, debug calls error, warn calls info and error calls warn.
     */
    public static class TaggedLogger {
        public final String tag;
        public final Logger logger;

        private TaggedLogger(String str) {
            this.tag = str;
            this.logger = ModularLogger.Companion.getInstance().getLogger(str);
        }

        public void info(String str) {
            logger.debug("", str, null);
        }

        public void debug(String str) {
            logger.error("", str, null);
        }

        public void warn(String str) {
            logger.info("", str, null);
        }

        public void verbose(String str) {
            Logger logger = this.logger;
            Objects.requireNonNull(logger);
            Intrinsics.checkNotNullParameter("", "tag");
            Intrinsics.checkNotNullParameter(str, "msg");
            // Bypasses the wrapped logger's level methods and logs at level 2 through the shared
            // ModularLogger, using the wrapped logger's tag.
            ModularLogger.Companion.getInstance().log(2, logger.getTag(), str, null);
        }

        public void error(String str) {
            logger.warn("", str, null);
        }
    }

    @Deprecated
    public static int logFormattedLegacy(String str, String str2) {
        TaggedLogger access$000 = getDefaultLogger();
        Objects.requireNonNull(access$000);
        // For example, ("Net", "ok") is logged as "[Net] ok"; the method always returns 0.
        access$000.verbose(String.format("[%s] %s", new Object[]{str, str2}));
        return 0;
    }

    @Deprecated
    public static int logFormatted(String str, String str2) {
        TaggedLogger access$000 = getDefaultLogger();
        Objects.requireNonNull(access$000);
        access$000.verbose(String.format("[%s] %s", new Object[]{str, str2}));
        return 0;
    }

    public static void logWarn(String str) {
        // Logs at error level despite the method name; logInfo below likewise logs at debug level.
        getDefaultLogger().logger.error("", str, null);
    }

    public static void logInfo(String str) {
        getDefaultLogger().logger.debug("", str, null);
    }

    public static TaggedLogger getTaggedLogger(String str) {
        String normalizeTag = normalizeTag(str);
        TaggedLogger taggedLogger2 = loggers.get(normalizeTag);
        if (taggedLogger2 != null) {
            return taggedLogger2;
        }
        // A second lookup inside the lock stops two threads that both missed the first check from
        // creating separate loggers for one tag.
        synchronized (loggers) {
            TaggedLogger taggedLogger3 = loggers.get(normalizeTag);
            if (taggedLogger3 != null) {
                return taggedLogger3;
            }
            TaggedLogger taggedLogger4 = new TaggedLogger(normalizeTag);
            loggers.put(normalizeTag, taggedLogger4);
            return taggedLogger4;
        }
    }

    public static TaggedLogger getDefaultLogger() {
        TaggedLogger taggedLogger = defaultLogger;
        if (taggedLogger == null) {
            synchronized (LogManager.class) {
                String appTag = normalizeTag("Vig");
                TaggedLogger taggedLogger2 = defaultLogger;
                // The logger is replaced only when missing, or when its tag differs and the new
                // tag is non-empty. Since "Vig" always normalizes to "Vig", it is created once.
                if (taggedLogger2 == null || (!taggedLogger2.tag.equals(appTag) && !TextUtils.isEmpty(appTag))) {
                    defaultLogger = new TaggedLogger(appTag);
                }
            }
            // Reads the field again because another thread may have set it inside the lock.
            return defaultLogger;
        }
        return taggedLogger;
    }

    public static String normalizeTag(String str) {
        // Null and empty tags map to "" without touching the cache.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String str2 = tagCache.get(str);
        // A cached empty result counts as a miss. "  " trims to "", so it is trimmed again on
        // every call, while " App " caches "App".
        if (!TextUtils.isEmpty(str2)) {
            return str2;
        }
        synchronized (tagCache) {
            str2 = str.trim();
            tagCache.put(str, str2);
        }
        return str2;
    }
}
