/*
 * When run, adds one ModuleInfo with a fixed module coordinate and version string to the shared
 * GATES collection of GateRegistryHolder.
 */
package app.event;

import com.didi.drouter.annotation.Service;

import app.ModuleRegistry.GateRegistryHolder;
import app.ModuleRegistry.GateService;
import app.ModuleRegistry.ModuleInfo;

@Service(function = GateService.class)
public final class EventGateService implements GateService {

    @Override
    public void run() {
        GateRegistryHolder.instance.getGATES().add(new ModuleInfo("com.dn.vi.gates.event:api", "3.0.2.20230621_1"));
    }
}
