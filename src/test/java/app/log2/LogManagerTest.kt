/*
 * Checks how LogManager and ModularLogger normalize and share logger instances.
 */
package app.log2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

@RunWith(HostRunner::class)
class LogManagerTest {

    @Test
    fun tagsThatDifferOnlyByOuterSpaceShareOneLogger() {
        val logger = LogManager.getTaggedLogger(" Net ")
        // Spaces around the tag are trimmed, so " Net " and "Net" map to one cached logger.
        assertEquals("Net", logger.tag)
        assertSame(logger, LogManager.getTaggedLogger("Net"))
        // A null tag normalizes to "".
        assertEquals("", LogManager.normalizeTag(null))
    }

    @Test
    fun aChildLoggerIsSharedByItsScopedTag() {
        val root = ModularLogger.instance.getLogger("api")
        // An empty child name returns the parent logger itself.
        assertSame(root, root.getChild(""))
        // Child "net" of "api" is the same instance as the logger for "api:net".
        assertSame(root.getChild("net"), ModularLogger.instance.getLogger("api:net"))
    }
}
