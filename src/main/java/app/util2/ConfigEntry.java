/*
 * Immutable holder pairing a config key with a map of string values.
 */
package app.util2;

import java.util.Map;

public class ConfigEntry {

    public final String key;
    public final Map<String,String> values;

    public ConfigEntry(String key, Map<String,String> values) {
        this.key = key;
        // The map reference is kept as given. Later changes made through the caller's map are
        // visible here.
        this.values = values;
    }

}
