/*
 * Concrete BaseViewModel that adds nothing, so it can be instantiated wherever a view model type
 * is required.
 */
package app.base

class DefaultViewModel:BaseViewModel() {
}
