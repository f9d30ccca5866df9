package app.base.log

import app.log2.LogManager

/** Logs at info level under the simple name of [T]. */
inline fun <reified T> logI(msg: String) = LogManager.getTaggedLogger(T::class.java.simpleName).info(msg)

/** Logs at debug level under the simple name of [T]. */
inline fun <reified T> logD(msg: String) = LogManager.getTaggedLogger(T::class.java.simpleName).debug(msg)
