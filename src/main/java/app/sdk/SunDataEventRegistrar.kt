/*
 * The DRouter annotation registers this class as a GateService. Its run adds this module's name
 * and version string to the shared gate registry list.
 */
package app.sdk

import app.ModuleRegistry
import app.ModuleRegistry.GateService
import app.ModuleRegistry.ModuleInfo
import com.didi.drouter.annotation.Service

@Service(function = [GateService::class])
class SunDataEventRegistrar : GateService {
    override fun run() {
        ModuleRegistry.GateRegistryHolder.INSTANCE.modules.add(ModuleInfo("com.dn.vi.gates.event:event-sundata", "3.0.2.20230727_1"))
    }
}
