/*
 * Base logger whose level methods forward to the shared ModularLogger. Each call uses the logger's
 * own tag as the log tag and puts the caller's tag in front of the message. getChild and its
 * aliases return ModularLogger's cached logger for "tag:scope". get returns a cached TaggedLogger
 * that fixes the tag argument. A subclass changes the log tag by overriding tag.
 */
package app.log2

import androidx.collection.LruCache

@Suppress("unused")
open class Logger {

    init {
        System.getProperty("line.separator")
    }

    /**
     * This is the default log tag. Every level method and getChild reads it through the override.
     */
    protected open val tag get() = "api"

    // Priorities use the android.util.Log values (3 debug, 4 info, 5 warn, 6 error)
    open fun debug(
        tag: String,
        msg: String,
        err: Throwable? = null
    ) = ModularLogger.instance
        .log(
            prio = 3,
            tag = this.tag,
            msg = tag.let { if (tag.isEmpty()) msg else "$tag; $msg" },
            err = err
        )

    /**
     * When tag is non-empty the message becomes "tag; msg". For example, error("db", "failed")
     * logs "db; failed" under this.tag, while an empty tag leaves msg unchanged.
     */
    open fun error(
        tag: String,
        msg: String,
        err: Throwable? = null
    ) = ModularLogger.instance
        .log(
            prio = 6,
            tag = this.tag,
            msg = tag.let { if (tag.isEmpty()) msg else "$tag; $msg" },
            err = err
        )

    open fun info(
        tag: String,
        msg: String,
        err: Throwable? = null
    ) = ModularLogger.instance
        .log(
            prio = 4,
            tag = this.tag,
            msg = tag.let { if (tag.isEmpty()) msg else "$tag; $msg" },
            err = err
        )

    /**
     * An empty scope returns this logger. Otherwise the scope is added to this.tag, so tag "api"
     * with scope "net" gives the logger for "api:net", and nested children chain their scopes.
     */
    fun getChild(scope: String) =
        if (scope.isEmpty()) this
        else ModularLogger.instance.getLogger("${this.tag}:$scope")

    // The names the ad engine calls them by.
    fun withScope(action: String) = getChild(action)
    fun getLogger(scope: String) = getChild(scope)
    /**
     * Returns the TaggedLogger for the empty tag, which logs messages without a prefix.
     */
    fun printer() = get()
    fun getTaggedLogger(tag: String = "") = get(tag)
    fun withTag(tag: String) = get(tag)
    fun exception(tag: String, msg: String, err: Throwable?) = error(tag, msg, err)

    /**
     * Holds up to 16 TaggedLoggers per Logger, keyed by tag. An evicted entry is rebuilt on its
     * next request.
     */
    private val tagLoggers = LruCache<String, TaggedLogger>(16)

    /**
     * The lookup runs outside the lock and the locked block does not check again, so two racing
     * threads can each build a TaggedLogger and the later put stays. The two are interchangeable
     * because each holds only a tag and a logger.
     */
    fun get(
        tag: String = ""
    ) = tagLoggers.get(tag) ?: synchronized(tagLoggers) {
        TaggedLogger(tag, this)
            .also {
                tagLoggers.put(tag, it)
            }
    }

    /**
     * Binds a fixed tag so callers pass only the message. Each method calls the matching level on
     * the owning Logger, so that Logger's overrides apply.
     */
    class TaggedLogger(
        private val tag: String,
        private val logger: Logger
    ) {
        fun debug(msg: String, err: Throwable? = null) = logger.debug(tag, msg, err)
        fun error(msg: String, err: Throwable? = null) = logger.error(tag, msg, err)
        fun info(msg: String, err: Throwable? = null) = logger.info(tag, msg, err)
        fun warn(msg: String, err: Throwable? = null) = logger.warn(tag, msg, err)
    }

    /**
     * Logs at priority 5 and prefixes the message the same way as the other levels.
     */
    open fun warn(
        tag: String,
        msg: String,
        err: Throwable? = null
    ) = ModularLogger.instance
        .log(
            prio = 5,
            tag = this.tag,
            msg = tag.let { if (tag.isEmpty()) msg else "$tag; $msg" },
            err = err
        )

}
