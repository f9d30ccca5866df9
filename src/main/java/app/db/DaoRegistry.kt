/*
 * Supplies Room DAOs from the single PVDataBase instance. Each DAO is wrapped in a Kotlin lazy, so
 * the database is first reached when a DAO is read. Java callers can read the fields or use the
 * two static getters.
 */
package app.db

import app.db.dao.AnswerDao
import app.db.dao.ImageRecordDao
import app.db.dao.LikedDao
import app.db.dao.QuestionDao
import app.db.dao.QuestionSubDao
import app.db.dao.SubjectDao
import com.dn.picture.db.PVDataBase

object DaoRegistry {


     @JvmField val likedDao:Lazy<LikedDao> = lazy { PVDataBase.getInstance().likedDao }

     @JvmField val imageRecordDao:Lazy<ImageRecordDao> = lazy { PVDataBase.getInstance().imageRecordDao }

     @JvmField val answerDao: Lazy<AnswerDao> = lazy { PVDataBase.getInstance().answerDao }

     @JvmField val questionDao: Lazy<QuestionDao> = lazy { PVDataBase.getInstance().questionDao }

     @JvmField val questionSubDao: Lazy<QuestionSubDao> = lazy { PVDataBase.getInstance().questionSubDao }

     @JvmField val subjectDao: Lazy<SubjectDao> = lazy { PVDataBase.getInstance().subjectDao }



     /**
      * Reading value runs the initializer once. Kotlin's default lazy is synchronized, so
      * concurrent first calls get the same DAO.
      */
     @JvmStatic
     fun getLikedDao() = likedDao.value

     @JvmStatic
     fun getImageRecordDao() = imageRecordDao.value
}
