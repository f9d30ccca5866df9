/*
 * An abstract RoomDatabase whose only members are getters for the event, user and static-props
 * DAOs.
 */
package com.mc.gates.event_sundata.persistent.db

import androidx.room.RoomDatabase
import app.stats.storage.dao.EventDao
import app.stats.storage.dao.StaticPropsDao
import app.stats.storage.dao.UserDao

abstract class SunDatabase : RoomDatabase() {

    abstract fun eventDao(): EventDao

    abstract fun userDao(): UserDao

    abstract fun staticPropsDao(): StaticPropsDao
}
