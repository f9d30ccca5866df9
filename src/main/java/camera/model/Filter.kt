package camera.model

/**
 * A filter of the capture settings. Only its type is used so far: nothing in the app sets one.
 */
class Filter
