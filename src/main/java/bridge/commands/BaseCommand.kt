/*
 * Adds a command name to CommandExecutor, which CommandRegistry uses as the lookup key.
 */
package bridge.commands

abstract class BaseCommand : CommandExecutor {
    abstract fun getCommandName(): String
}
