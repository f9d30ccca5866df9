/*
 * Registry of item types addressed by index, with lookup and removal by class.
 */
package multitype

import com.drakeet.multitype.Type

interface TypePool {

    fun removeType(clazz: Class<*>): Boolean

    fun indexOf(clazz: Class<*>): Int

    fun <T> register(type: Type<T>)

    fun <T> getType(index: Int): Type<T>
}
