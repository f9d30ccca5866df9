/*
 * A permission-result callback that ignores its Boolean and does nothing.
 */
package album.home

object IgnoreResultHandler : (Boolean) -> Unit {

    override fun invoke(shouldShowRequest: Boolean) {

        //nothing
    }
}
