/*
 * Stores one image record per picture URI. It looks up existing rows for the URI string and, only
 * when none is found, inserts an entity with label2, the source type and the current time;
 * otherwise it logs a warning. Exceptions are caught and printed rather than thrown to the caller.
 */
package e.l.f.o.e.face

import android.net.Uri
import app.db.DaoRegistry
import app.db.entity.ImageRecordEntity
import app.log2.LogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * 数据库插入数据
 */
class AddImageRecordCoroutine(
    private val uri: Uri,
    private val label2: String,
    private val sourceType: Int
) {
    suspend fun run() {
        try {
            //重复插入
            val queryResult = withContext(Dispatchers.IO) {
                DaoRegistry.getImageRecordDao().queryByImageUri(uri.toString())
            }
            if (queryResult.isNullOrEmpty()) {
                DaoRegistry.getImageRecordDao()
                    .insert(ImageRecordEntity(0, uri.toString(), label2, sourceType, Date()))
            } else {
                val logger = LogManager.getTaggedLogger("vision:")
                logger.warn("已存在，不继续插入该uri")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
