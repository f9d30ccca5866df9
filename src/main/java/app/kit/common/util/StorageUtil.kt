package app.kit.common.util

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Modifier

object StorageUtil {

    /**
     * The fields of [obj] by their JSON names (@SerializedName, else the field name); with
     * includeSuper false, only those its own class declares.
     */
    fun toFieldMap(obj: Any, includeSuper: Boolean): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        var clazz: Class<*>? = obj.javaClass
        while (clazz != null && clazz != Any::class.java) {
            for (field in clazz.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers) || field.isSynthetic) continue
                field.isAccessible = true
                map.putIfAbsent(field.getAnnotation(SerializedName::class.java)?.value ?: field.name, field.get(obj))
            }
            clazz = if (includeSuper) clazz.superclass else null
        }
        return map
    }
}
