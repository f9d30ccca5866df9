package multitype

/**
 * Thrown for an item whose class, and every supertype of it, has no registered type in the pool.
 */
class UnregisteredTypeException(clazz: Class<*>) :
    RuntimeException("${clazz.name} has no type registered in the MultiTypeAdapter")
