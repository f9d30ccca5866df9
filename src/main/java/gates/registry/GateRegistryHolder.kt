/*
 * One process-wide instance whose libs getter reads the module list from ModuleRegistry's holder
 * on every access rather than keeping a copy of its own.
 */
package gates.registry

import app.ModuleRegistry

/**
 * The module-version registry as EventService reads it: the modules (name, version) that the
 * registrars added to app.ModuleRegistry when GateService ran them.
 */
class GateRegistryHolder private constructor() {
    val libs: List<ModuleRegistry.ModuleInfo> get() = ModuleRegistry.GateRegistryHolder.INSTANCE.modules

    companion object {
        private val instance = GateRegistryHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
