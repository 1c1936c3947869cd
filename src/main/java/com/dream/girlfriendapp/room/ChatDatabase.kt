/*
 * Builds the app's single Room database over the ChatData entity and exposes its ChatDao. Callers
 * get it through getDatabase, which creates it once and then returns the cached instance.
 */
package com.dream.girlfriendapp.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dream.girlfriendapp.data.ChatData

/**
 * No migrations are supplied, so a change to ChatData's columns needs a new version number and a
 * migration, or Room fails when it opens the file.
 */
@Database(entities = [ChatData::class], version = 1, exportSchema = false)
abstract class ChatDatabase : RoomDatabase() {
    
    abstract fun chatDao(): ChatDao
    
    companion object {
        private var instance: ChatDatabase? = null
        
        @Synchronized
        fun getDatabase(context: Context): ChatDatabase {
            // The local copy lets the null check smart-cast the shared field.
            var instance = ChatDatabase.instance
            if (instance != null) return instance
            
            // The application context is used so the database does not hold on to an Activity.
            instance = Room.databaseBuilder(
                context.applicationContext,
                ChatDatabase::class.java,
                "dream_gf_database"
            ).build()
            
            ChatDatabase.instance = instance
            return instance
        }
    }
}
