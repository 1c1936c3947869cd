/*
 * Implements ChatDatabase for Room. createOpenHelper builds an open callback that creates, checks
 * and drops the single ChatData table and Room's master table, and wraps it in the SQLite helper
 * from the configuration. When the database opens, onOpen stores the connection and starts the
 * invalidation tracker; after that, chatDao lazily builds one ChatDataDaoImpl. The version and
 * identity hash given to RoomOpenHelper must match the row that createAllTables writes, or opening
 * fails. Callbacks registered on the builder are forwarded on create, open and destructive
 * migration.
 */
package com.dream.girlfriendapp.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ChatDatabase as Room's annotation processor generates it (Room 2.5), written out by hand since
 * the build runs no processor: version 1, the one ChatData table, and ChatDataDaoImpl as its DAO.
 * Room.databaseBuilder finds this class by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDatabase_Impl extends ChatDatabase {
  // The field is volatile so that the double-checked lock in chatDao publishes a fully built DAO
  // to other threads.
  private volatile ChatDao _chatDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version. A stored database with a different version goes through a
    // migration, or through dropAllTables and createAllTables when destructive fallback is
    // allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // The column names, types and NOT NULL flags here must agree with onValidateSchema.
        // Because id is an AUTOINCREMENT primary key, ids of deleted rows are never handed out
        // again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatData` (`content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `type` INTEGER NOT NULL, `roleId` TEXT NOT NULL, `roleName` TEXT, `roleIcon` TEXT, `refresh` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `question` TEXT, `isFree` INTEGER NOT NULL, `isLock` INTEGER NOT NULL, `thumbnailUrl` TEXT, `photoUrl` TEXT, `photoId` TEXT, `giftId` TEXT, `datesId` TEXT, `defaultThumbnail` INTEGER NOT NULL, `likeState` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one master row, holding the identity hash that RoomOpenHelper
        // compares on open with the hash passed below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21e724ef182890197574f82972dc5ccf')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Only ChatData is dropped; registered callbacks hear of the destructive migration after
        // the drop.
        _db.execSQL("DROP TABLE IF EXISTS `ChatData`");
        // mCallbacks is null when the builder was given no callbacks, hence the check here and in
        // onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker is set up on it before any user onOpen callback
        // runs, so those callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // The expected shape of ChatData. Each Column gives the name, SQL type, not-null flag,
        // position in the primary key (0 if not in the key, 1 for id), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsChatData = new HashMap<String, TableInfo.Column>(19);
        _columnsChatData.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("roleId", new TableInfo.Column("roleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("roleName", new TableInfo.Column("roleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("roleIcon", new TableInfo.Column("roleIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("refresh", new TableInfo.Column("refresh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("isLock", new TableInfo.Column("isLock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("photoId", new TableInfo.Column("photoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("giftId", new TableInfo.Column("giftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("datesId", new TableInfo.Column("datesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("defaultThumbnail", new TableInfo.Column("defaultThumbnail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("likeState", new TableInfo.Column("likeState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatData = new TableInfo("ChatData", _columnsChatData, _foreignKeysChatData, _indicesChatData);
        // Reads the live table's columns, foreign keys and indices from SQLite so TableInfo.equals
        // can compare them.
        final TableInfo _existingChatData = TableInfo.read(_db, "ChatData");
        // Any difference fails validation with both shapes in the message. For example, a
        // migration that left roleName NOT NULL fails here, and Room then reports an error on
        // open.
        if (!_infoChatData.equals(_existingChatData)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatData(com.dream.girlfriendapp.data.ChatData).\n"
                  + " Expected:\n" + _infoChatData + "\n"
                  + " Found:\n" + _existingChatData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "21e724ef182890197574f82972dc5ccf", "21e724ef182890197574f82972dc5ccf");
    // Uses the builder's database name and helper factory; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, only ChatData is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE removes the rows but keeps the table and its schema.
      _db.execSQL("DELETE FROM `ChatData`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when the delete throws, rolling it back if
      // setTransactionSuccessful was not reached.
      super.endTransaction();
      // A full WAL checkpoint moves committed pages into the main file so that VACUUM can shrink
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that every converter class ChatDataDaoImpl reports was supplied to the builder.
    _typeConvertersMap.put(ChatDao.class, ChatDataDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ChatDao chatDao() {
    // Once the DAO exists, this path needs no lock. The re-check inside synchronized ensures that
    // two threads racing here end up with the same instance.
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if (_chatDao == null) {
          _chatDao = new ChatDataDaoImpl(this);
        }
        return _chatDao;
      }
    }
  }
}
