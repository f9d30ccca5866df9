/*
 * Fixed entry points whose numeric string ids select the pay group.
 */
package app.vip.entrance

sealed class Entrance(val id: String) {

    object PrimaryEntrance : Entrance("1")

    object SecondaryEntrance : Entrance("2")

    object TertiaryEntrance : Entrance("3")
}
