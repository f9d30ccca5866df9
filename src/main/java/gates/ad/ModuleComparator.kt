/*
 * Compares modules by name with String.compareTo, so the order is lexicographic and
 * case-sensitive, and equal names compare as equal.
 */
package gates.ad

import app.ModuleRegistry

/**
 * Orders the registered modules by name, so the registry lists them the same way each start.
 */
class ModuleComparator(private val registry: ModuleRegistry) : Comparator<ModuleRegistry.ModuleInfo> {
    override fun compare(a: ModuleRegistry.ModuleInfo, b: ModuleRegistry.ModuleInfo) = a.name.compareTo(b.name)
}
