package app.sdk

import app.GateRegistry
import app.GateRegistry.GateService
import app.GateRegistry.ModuleInfo
import com.didi.drouter.annotation.Service

@Service(function = [GateService::class])
class SunDataEventRegistrar : GateService {
    /**
     * Records this module's name and version in the registry's events list.
     */
    override fun run() {
        GateRegistry.registry.events.add(ModuleInfo("com.dn.vi.gates.event:event-sundata", "3.0.2.20230727_1"))
    }
}
