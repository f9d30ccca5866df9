package camera.model

/**
 * A record of the capture settings. Only its type is used so far: nothing in the app adds one.
 */
class Item
