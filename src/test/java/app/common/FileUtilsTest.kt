/*
 * Plain JUnit checks of FileUtils.clearDirectory on a TemporaryFolder: nested content is removed
 * while the folder itself stays, a missing path counts as cleared, and a plain file or an empty
 * path is refused.
 */
package app.common

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class FileUtilsTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun clearingADirectoryEmptiesItAndKeepsIt() {
        val dir = tmp.newFolder("cache")
        File(dir, "a.jpg").writeText("a")
        // A nested, non-empty subfolder checks that clearing reaches below the top level.
        File(dir, "sub/deep").mkdirs()
        File(dir, "sub/deep/b.jpg").writeText("b")
        assertTrue(FileUtils.clearDirectory(dir.path))
        assertTrue(dir.isDirectory)
        assertArrayEquals(arrayOf<File>(), dir.listFiles())
    }

    @Test
    fun onlyAnExistingDirectoryOrNoneAtAllCanBeCleared() {
        assertTrue(FileUtils.clearDirectory(File(tmp.root, "missing").path))
        assertFalse(FileUtils.clearDirectory(tmp.newFile("plain.txt").path))
        assertFalse(FileUtils.clearDirectory(""))
    }
}
