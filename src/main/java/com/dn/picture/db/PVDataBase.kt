/*
 * Process-wide Room database exposing six DAOs; the first getInstance call builds it on the
 * pic_video.db file, seeding it from RawQuestionLoader's stream when that file does not yet exist.
 */
package com.dn.picture.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.RawQuestionLoader
import app.db.dao.AnswerDao
import app.db.dao.ImageRecordDao
import app.db.dao.LikedDao
import app.db.dao.QuestionDao
import app.db.dao.QuestionSubDao
import app.db.dao.SubjectDao
import e.v.g.app.AppContext

abstract class PVDataBase: RoomDatabase() {
    abstract val questionDao: QuestionDao
    abstract val answerDao: AnswerDao
    abstract val questionSubDao: QuestionSubDao
    abstract val imageRecordDao: ImageRecordDao
    abstract val likedDao: LikedDao
    abstract val subjectDao: SubjectDao


    companion object {
        private var instance: PVDataBase? = null


        private const val DB_NAME = "pic_video.db"

        /**
         * Synchronized so two threads racing on the first call cannot each build a separate
         * instance.
         */
        @Synchronized
        fun getInstance(): PVDataBase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    AppContext.app, PVDataBase::class.java, DB_NAME
                ).createFromInputStream(RawQuestionLoader.INSTANCE)
                    .allowMainThreadQueries()
                    .build()

            }
            return instance!!
        }
    }
}
