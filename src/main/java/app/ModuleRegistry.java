/*
 * Keeps one registry, which GateRegistryHolder creates on first use and exposes under two names.
 * Modules append ModuleInfo name/version pairs to its public list, and readers iterate that same
 * list.
 */
package app;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of the engine's modules and their versions. Each module adds itself from a DRouter
 * GateService that GateService (the plugin) runs once at attach; the event tracker reads it.
 */
public final class ModuleRegistry {
    /**
     * Keeps insertion order and does not reject duplicates, so a module added twice is listed
     * twice.
     */
    public final List<ModuleInfo> modules = new ArrayList<>();

    /** The list under the name the event module's registrar uses. */
    public List<ModuleInfo> getGATES() {
        return modules;
    }

    /** A module's registrar, found as a DRouter service. */
    public interface GateService {
        void run();
    }

    public static final class ModuleInfo {
        public final String name;
        public final String version;

        public ModuleInfo(String name, String version) {
            this.name = name;
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }
    }

    public static final class GateRegistryHolder {
        public static final ModuleRegistry INSTANCE = new ModuleRegistry();
        /**
         * Both fields hold the same object, so either name reaches the same list.
         */
        public static final ModuleRegistry instance = INSTANCE;
    }
}
