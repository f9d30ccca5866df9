/*
 * Checks how an open time is stored and read back. saveOpenTime writes the server, local and start
 * times to AppStorage as one pipe-joined string, and loadOpenTime parses it. A value with too few
 * parts or a non-number part reads as null. OpenTimeManager reports 0 for a server time whose
 * stored start lies ahead of the current boot clock.
 */
package app.timer.time

import android.os.SystemClock
import com.tencent.mmkv.MMKV
import app.kvstore.AppStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import org.robolectric.RuntimeEnvironment

@RunWith(HostRunner::class)
class OpenTimeStorageTest {

    @Test
    fun anOpenTimeIsStoredAsThreeNumbersAndAnythingElseReadsAsNone() {
        // Each test initializes MMKV with its application before any storage call.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        saveOpenTime("t", OpenTime().apply { serverTime = 0; localTime = 1000; startTime = 50 })
        assertEquals("0|1000|50", AppStorage.sharedInstance.getString("t", ""))
        val back = loadOpenTime("t")!!
        assertEquals(listOf(0L, 1000L, 50L), listOf(back.serverTime, back.localTime, back.startTime))
        // "1|2" has only two parts and "1|x|3" has a part that is not a number, so both read as
        // null.
        AppStorage.sharedInstance.putString("t", "1|2")
        assertNull(loadOpenTime("t"))
        AppStorage.sharedInstance.putString("t", "1|x|3")
        assertNull(loadOpenTime("t"))
    }

    @Test
    fun aServerTimeFetchedBeforeARebootIsNotProjected() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Fetched an hour into an earlier boot: the boot clock has since started again from 0.
        saveOpenTime("key_last_server_at", OpenTime().apply {
            // Setting the start an hour (3,600,000 ms) past elapsedRealtime marks the save as made
            // in an earlier boot.
            serverTime = 1_700_000_000_000; localTime = 1_700_000_000_000; startTime = SystemClock.elapsedRealtime() + 3_600_000
        })
        // 0 means the manager projected nothing from the stored 1,700,000,000,000.
        assertEquals(0L, OpenTimeManager.getInstance().serverTime)
    }
}
