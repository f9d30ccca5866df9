/*
 * Pushes each observed list into the detail model's records; a non-list value throws, and element
 * types go unchecked.
 */
package app.home.category.bind

import androidx.lifecycle.Observer
import app.db.entity.ImageRecordEntity

class RecordListObserver(private val model: VideoDetailViewModel) : Observer<Any> {
    override fun onChanged(value: Any) {
        @Suppress("UNCHECKED_CAST")
        model.records.value = value as MutableList<ImageRecordEntity>
    }
}
