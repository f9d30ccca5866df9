package app.ads.base

/**
 * Timestamps in epoch milliseconds; 0 marks one not yet recorded.
 */
internal class AdTiming {
    var loadStartTime: Long = 0L
    var loadEndTime: Long = 0L
    var clickTime: Long = 0L
    var showTime: Long = 0L
    var errorCode: Int = -1
    var errorMsg: String = ""

    // The names the load worker reports by.
    val errorMessage get() = errorMsg
    val requestTime get() = loadStartTime
}
