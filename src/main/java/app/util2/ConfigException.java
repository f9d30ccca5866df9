/*
 * Checked exception that carries only a message.
 */
package app.util2;

public class ConfigException  extends Exception{

    public ConfigException(String message) {
        super(message);
    }
}
