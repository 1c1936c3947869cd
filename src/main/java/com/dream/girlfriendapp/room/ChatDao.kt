/*
 * Room data-access interface for the ChatData table. Its methods insert, update and delete rows,
 * and read them by roleId, type and isLock. Room generates the SQL for the annotated methods.
 */
package com.dream.girlfriendapp.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dream.girlfriendapp.data.ChatData

@Dao
interface ChatDao {

    /**
     * Uses Room's default conflict strategy, ABORT, so a row whose primary key already exists
     * makes the insert throw.
     */
    @Insert
    fun insertAll(chatData: List<ChatData>)

    /**
     * Returns the row id that SQLite assigns to the new row.
     */
    @Insert
    fun insertChat(chatData: ChatData): Long

    @Delete
    fun deleteChat(chatData: ChatData)

    @Update
    fun updateChat(chatData: ChatData)

    @Query("SELECT * FROM ChatData")
    fun getAll(): MutableList<ChatData>

    /**
     * A row is returned only when all three columns match.
     */
    @Query("SELECT * FROM ChatData WHERE roleId  = (:roleId) and  type = (:type) and isLock =(:isLock) ")
    fun getByRoleTypeAndLock(roleId: String, type: Int, isLock: Boolean): MutableList<ChatData>

    @Query("SELECT * FROM ChatData WHERE roleId  = (:roleId)")
    fun getByRoleId(roleId: String): MutableList<ChatData>

    @Query("SELECT * FROM ChatData WHERE type = (:type) and isLock =(:isLock) ")
    fun getByTypeAndLock(type: Int, isLock: Boolean): MutableList<ChatData>

    /**
     * Clears the whole table in one statement.
     */
    @Query("DELETE FROM ChatData")
    fun deleteAll()
}
