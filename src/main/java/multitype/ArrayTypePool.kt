/*
 * Stores registered types in a list, with a type's list position as its index.
 */
package multitype

import com.drakeet.multitype.Type

open class ArrayTypePool(initialCapacity: Int = 0, val types: MutableList<Type<*>> = ArrayList(initialCapacity)) : TypePool {

    override fun removeType(clazz: Class<*>): Boolean {
        return types.removeAll { it.clazz == clazz }
    }

    /**
     * Tries an exact class match first, then the first registered supertype; for example, with Any
     * at 0 and String at 1, String gives 1, Int gives 0, and no match gives -1.
     */
    override fun indexOf(clazz: Class<*>): Int {
        return types.indexOfFirst {
            it.clazz == clazz
        }.takeIf { it != -1 } ?: types.indexOfFirst {
            it.clazz.isAssignableFrom(clazz)
        }
    }

    override fun <T> register(type: Type<T>) {
        types.add(type)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getType(index: Int): Type<T> {
        return types[index] as Type<T>
    }
}
