/*
 * Title, loading toggle and label name, implemented by WorksResultFragment.
 */
package app.picloading

interface WorksResultContract {
    fun getTitle(): String
    fun setLoading(loading: Boolean)
    fun getLabelName(): String
}
