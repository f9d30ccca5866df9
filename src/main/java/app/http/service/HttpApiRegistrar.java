/*
 * A GateService exposed through the @Service annotation. When run, it adds this HTTP API module's
 * name and version to the shared module registry.
 */
package app.http.service;

import com.didi.drouter.annotation.Service;

import app.ModuleRegistry;

@Service(function = ModuleRegistry.GateService.class)
public final class HttpApiRegistrar implements ModuleRegistry.GateService
{

    @Override
    public void run() {
        ModuleRegistry.GateRegistryHolder.INSTANCE.modules.add(new ModuleRegistry.ModuleInfo("com.dn.vi.gates.http:http-api","3.0.2.20230621_1"));
    }
}
