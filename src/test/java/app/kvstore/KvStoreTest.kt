/*
 * Checks the key-value store wrappers, MmkvStore and MmkvKvStore over MMKV, and SpKvStore over
 * shared preferences. Values written through one store under a repo id must be readable through
 * another store opened on the same id. Missing keys must give the caller's default. setUp must
 * initialize MMKV and set AppContext.app before any store is created.
 */
package app.kvstore

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import e.v.g.app.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import java.io.Serializable

@RunWith(HostRunner::class)
class KvStoreTest {

    /**
     * A Serializable data class, so the object read back compares equal by value.
     */
    data class Profile(val name: String, val age: Int) : Serializable

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // MMKV must be initialized before any store opens it.
        MMKV.initialize(app)
        AppContext.app = app
    }

    @Test
    fun valuesWrittenThroughOneStoreAreReadThroughAnother() {
        // The writer and the reader name the same repo id, so they share one storage.
        val writer = MmkvStore("repo:test")
        writer.putString("s", "text")
        writer.putInt("i", 7)
        // 1L shl 40 is 1099511627776, beyond the Int range, so the round trip proves that the full
        // long is kept.
        writer.putLong("l", 1L shl 40)
        writer.putBoolean("b", true)
        writer.putObject("o", Profile("ann", 3))

        val reader = MmkvKvStore().forRepo("repo:test")
        assertEquals("text", reader.getString("s", "none"))
        assertEquals(7, reader.getInt("i", 0))
        assertEquals(1L shl 40, reader.getLong("l", 0))
        assertEquals(true, reader.getBoolean("b", false))
        assertEquals(Profile("ann", 3), reader.getObject("o", Profile::class.java))
        // Missing keys give the caller's default; a repo is separate from the default one.
        assertEquals("none", reader.getString("missing", "none"))
        // The default store never had "s" written, and its getString without a default gives "".
        assertEquals("", MmkvKvStore().getString("s"))
    }

    @Test
    fun theDefaultRepoIsTheSharedStoreItself() {
        val shared = MmkvKvStore()
        shared.putLong("count", 3)
        // forRepo with the default repo id returns the same instance and opens no new store.
        assertSame(shared, shared.forRepo("modular:kv"))
        // A separate MmkvStore on the same id sees the 3 written through the shared store.
        assertEquals(3L, MmkvStore("modular:kv").getLong("count", 0))
    }

    @Test
    fun anObjectThatIsNotJsonOfItsClassReadsAsNull() {
        val store = MmkvStore("repo:bad")
        store.putString("o", "not json")
        // A stored string that cannot be read as a Profile gives null instead of throwing.
        assertNull(store.getObject("o", Profile::class.java))
    }

    @Test
    fun theLiteStoreDeletesAKey() {
        // spLazy.value is the shared-preferences file behind SpKvStore, and commit writes it
        // synchronously.
        val prefs = SpKvStore.spLazy.value
        prefs.edit().putString("gone", "x").putString("kept", "y").commit()
        // delete removes only "gone", and "kept" keeps its value.
        SpKvStore.delete("gone")
        assertFalse(prefs.contains("gone"))
        assertEquals("y", prefs.getString("kept", null))
    }
}
