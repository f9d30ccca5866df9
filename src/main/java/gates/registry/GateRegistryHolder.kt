package gates.registry

/**
 * The module-version registry as EventService reads it: the modules (name, version) that
 * registered. The ad engine's module initializers fill the registry; until they are built
 * (issue 10) it stays empty, and EventService sets up no Adjust environment.
 */
class GateRegistryHolder private constructor() {
    class Lib(val name: String, val version: String)

    val libs = mutableListOf<Lib>()

    companion object {
        private val instance = GateRegistryHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
