/*
 * Holds a singleton map from command name to executor, filled with the toast, show-ad and load-ad
 * commands on first access.
 */
package bridge.commands.impl

import bridge.commands.BaseCommand
import bridge.commands.CommandExecutor
import androidx.collection.ArrayMap

/**
 * Command 注册
 */
object CommandRegistry {

    val commands: ArrayMap<Any, CommandExecutor> = ArrayMap()

    init {
        register(ShowToastCommand())
        register(ShowAdCommand())
        register(LoadAdCommand())
    }

    fun register(iCommand: BaseCommand) {
        // If a name is already present, its entry is overwritten, so the last registration for a
        // name wins.
        commands[iCommand.getCommandName()] = iCommand
    }

}
