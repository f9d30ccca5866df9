/*
 * Registered as a GateService; when run, it appends an entry with this module's name and version
 * to the module list of the registry held in GateRegistryHolder.
 */
package app.service;

import com.didi.drouter.annotation.Service;

import app.ModuleRegistry;

@Service(
		function = ModuleRegistry.GateService.class
)
public final class GatesServiceImpl implements ModuleRegistry.GateService {
	@Override
	public void run() {
		ModuleRegistry registry = ModuleRegistry.GateRegistryHolder.INSTANCE;
		ModuleRegistry.ModuleInfo info = new ModuleRegistry.ModuleInfo("com.dn.vi.gates:base", "3.0.2.20230727_1");
		registry.modules.add(info);
	}
}
