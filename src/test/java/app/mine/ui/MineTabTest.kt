package app.mine.ui

import androidx.fragment.app.FragmentActivity
import app.databinding.MineBaseBinding
import app.web.WebPageFragment
import com.dn.sharingan.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person
import stock.net.DeviceInfo

/**
 * The mine tab with its entries.
 */
@RunWith(HostRunner::class)
class MineTabTest {

    private val person = Person()

    private inline fun <reified T> shownFragment(): T? =
        (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    private fun openMine(): MineBaseBinding {
        val main: MainActivity = person.startToMain()
        person.tap(main.tabLayout.getTabAt(4)!!.view)
        assertTrue(person.waitFor { shownFragment<MineFragment>()?.view != null })
        return shownFragment<MineFragment>()!!.binding as MineBaseBinding
    }

    @Test
    fun theMineTabShowsTheActivatedUserAndItsAgreementEntryOpensTheWebPage() {
        val mine = openMine()
        assertNotEquals(0, DeviceInfo.instance.getUserId())
        assertEquals("用户ID: ${DeviceInfo.instance.getUserId()}", mine.userIdText.text.toString())

        person.tap(mine.collectItem.llRoot)
        assertTrue(person.waitFor { shownFragment<WebPageFragment>() != null })
    }
}
