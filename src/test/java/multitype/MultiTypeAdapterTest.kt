/*
 * Builds an ArrayTypePool of three types, each with an empty delegate and a linker made from a
 * lambda. It checks how MultiTypeAdapter maps items to view types, and that an item of an
 * unregistered class throws.
 */
package multitype

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.Linker
import com.drakeet.multitype.Type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

@RunWith(HostRunner::class)
class MultiTypeAdapterTest {

    private class Delegate<T> : ItemViewDelegate<T, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup) = object : RecyclerView.ViewHolder(View(context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {}
    }

    /**
     * The index lambda defaults to 0, so a type with a single delegate adds no offset.
     */
    private fun <T> type(clazz: Class<T>, index: (T) -> Int = { 0 }) = Type(clazz, Delegate<T>(), object : Linker<T> {
        override fun index(position: Int, item: T) = index(item)
    })

    @Test
    fun theViewTypeIsThePoolIndexOfTheClassPlusTheLinkersOffset() {
        val pool = ArrayTypePool()
        pool.register(type(Number::class.java))
        // javaObjectType registers java.lang.Integer, the class that boxed list items have.
        // Int::class.java would give the primitive int instead.
        pool.register(type(Int::class.javaObjectType))
        pool.register(type(String::class.java) { if (it.isEmpty()) 0 else 1 })
        val adapter = MultiTypeAdapter(listOf(1.5, 7, "", "x"), pool = pool)
        // Double has no type of its own and falls to Number; Integer finds its exact class first.
        assertEquals(listOf(0, 1, 2, 3), (0..3).map { adapter.getItemViewType(it) })
    }

    @Test(expected = UnregisteredTypeException::class)
    fun anItemOfAnUnregisteredClassFails() {
        val pool = ArrayTypePool()
        pool.register(type(String::class.java))
        // Only String is registered, so the Integer item 1 has no type and the call throws.
        MultiTypeAdapter(listOf(1), pool = pool).getItemViewType(0)
    }
}
