/*
 * Abstract Room database whose only accessor provides the KvBaseDao for key-value storage.
 */
package com.calrinex.kv

import androidx.room.RoomDatabase
import app.kvstore.KvBaseDao

abstract class KvDatabase : RoomDatabase() {

    abstract fun kvDao(): KvBaseDao

}
