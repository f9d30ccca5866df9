/*
 * Deletes the given image record via the registry's image record DAO.
 */
package app.home.category.bind

import app.db.DaoRegistry
import app.db.entity.ImageRecordEntity

class DeleteRecordTask(
    private val entity: ImageRecordEntity
) {
    fun execute() {
        DaoRegistry.getImageRecordDao().delete(entity)
    }
}
