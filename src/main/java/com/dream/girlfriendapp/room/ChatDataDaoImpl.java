/*
 * Stores and reads chat records in the SQLite table ChatData through Room, as the implementation
 * of ChatDao. The constructor builds four reusable write helpers on the shared RoomDatabase: an
 * insert, a delete by id, an update by id and a delete of every row. Each write method first
 * checks that no suspending transaction is active. It then wraps its work in beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception leaves the table unchanged. Each
 * query binds its arguments into a pooled RoomSQLiteQuery, maps every cursor row to a new ChatData
 * and sets its id afterwards, then closes the cursor and releases the query in a finally block.
 * Column order in the SQL strings must stay in step with the numbered bind positions.
 */
package com.dream.girlfriendapp.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dream.girlfriendapp.data.ChatData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ChatDao over one RoomDatabase. Every method blocks the calling thread until SQLite
 * has finished. All row mapping is written out by hand here, so a column added to ChatData must be
 * added to the insert, the update and every read loop in matching positions.
 */
public final class ChatDataDaoImpl implements ChatDao {
  /**
   * The database every adapter and statement below is created against, so the transactions opened
   * on it in each method also cover those writes.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the binding for one ChatData, and executes it once per entity passed
   * in.
   */
  private final EntityInsertionAdapter<ChatData> __insertionAdapterOfChatData;

  /**
   * Deletes by primary key only; every other field of the passed ChatData is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ChatData> __deletionAdapterOfChatData;

  /**
   * Rewrites all 19 columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<ChatData> __updateAdapterOfChatData;

  /**
   * One compiled DELETE statement that deleteAll acquires and releases on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Runs no SQL. Each anonymous adapter supplies its SQL text through createQuery and copies
   * entity fields into numbered placeholders through bind. The database later compiles and
   * executes them.
   */
  public ChatDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatData = new EntityInsertionAdapter<ChatData>(__db) {
      @Override
      public String createQuery() {
        // The 19 column names and the 19 placeholders must stay in the same order as the bind
        // positions below. OR ABORT makes a constraint conflict, such as an id that already
        // exists, throw instead of replacing the row. nullif(?, 0) turns an id of 0 into NULL,
        // letting SQLite assign the key: an entity with id 0 might be stored as row 7, while one
        // with id 42 is stored as 42 and aborts if 42 is taken.
        return "INSERT OR ABORT INTO `ChatData` (`content`,`createdAt`,`type`,`roleId`,`roleName`,`roleIcon`,`refresh`,`pos`,`question`,`isFree`,`isLock`,`thumbnailUrl`,`photoUrl`,`photoId`,`giftId`,`datesId`,`defaultThumbnail`,`likeState`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatData value) {
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        // createdAt is a long and type an int. Both widen to bindLong without a null check because
        // primitives cannot be null.
        stmt.bindLong(2, value.getCreatedAt());
        stmt.bindLong(3, value.getType());
        if (value.getRoleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoleId());
        }
        if (value.getRoleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoleName());
        }
        if (value.getRoleIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoleIcon());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The read methods turn any nonzero value back into true.
        _tmp = value.getRefresh() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getPos());
        if (value.getQuestion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuestion());
        }
        final int _tmp_1;
        _tmp_1 = value.isFree() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isLock() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnailUrl());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhotoUrl());
        }
        if (value.getPhotoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhotoId());
        }
        if (value.getGiftId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGiftId());
        }
        if (value.getDatesId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDatesId());
        }
        // defaultThumbnail and likeState are plain ints stored as integer columns.
        stmt.bindLong(17, value.getDefaultThumbnail());
        stmt.bindLong(18, value.getLikeState());
        // The id goes into the 19th placeholder, the one wrapped in nullif, so 0 here means that
        // SQLite chooses the key.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__deletionAdapterOfChatData = new EntityDeletionOrUpdateAdapter<ChatData>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. If no row has that id, the statement changes nothing and raises no
        // error.
        return "DELETE FROM `ChatData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatData value) {
        // Only the id is bound; its single placeholder is position 1.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChatData = new EntityDeletionOrUpdateAdapter<ChatData>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders: positions 1 to 19 are the SET values in column order, and 20 is the
        // WHERE id. OR ABORT makes a constraint conflict throw rather than overwrite another row.
        return "UPDATE OR ABORT `ChatData` SET `content` = ?,`createdAt` = ?,`type` = ?,`roleId` = ?,`roleName` = ?,`roleIcon` = ?,`refresh` = ?,`pos` = ?,`question` = ?,`isFree` = ?,`isLock` = ?,`thumbnailUrl` = ?,`photoUrl` = ?,`photoId` = ?,`giftId` = ?,`datesId` = ?,`defaultThumbnail` = ?,`likeState` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatData value) {
        // Binding for positions 1 to 19 mirrors the insert binding exactly, including the 1/0
        // mapping for booleans.
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        stmt.bindLong(2, value.getCreatedAt());
        stmt.bindLong(3, value.getType());
        if (value.getRoleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoleId());
        }
        if (value.getRoleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoleName());
        }
        if (value.getRoleIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoleIcon());
        }
        final int _tmp;
        _tmp = value.getRefresh() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getPos());
        if (value.getQuestion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuestion());
        }
        final int _tmp_1;
        _tmp_1 = value.isFree() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isLock() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumbnailUrl());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhotoUrl());
        }
        if (value.getPhotoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhotoId());
        }
        if (value.getGiftId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGiftId());
        }
        if (value.getDatesId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDatesId());
        }
        stmt.bindLong(17, value.getDefaultThumbnail());
        stmt.bindLong(18, value.getLikeState());
        // The SET id takes the entity's own id, so the key is rewritten to the same value and
        // stays unchanged.
        stmt.bindLong(19, value.getId());
        // The WHERE id uses the same value as position 19. An entity whose id matches no row
        // updates nothing, and no exception is raised.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in ChatData is removed.
        return "DELETE FROM ChatData";
      }
    };
  }

  /**
   * Returns an empty list because every mapped field is a String, int, long or boolean that SQLite
   * stores without a converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void updateChat(final ChatData data) {
    // Throws if called from inside a suspending Room transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity and returns a count of changed rows, which this
      // method drops.
      __updateAdapterOfChatData.handle(data);
      // Only after this call does endTransaction commit. If handle throws, this call is skipped
      // and the update is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released in the same finally
    // block that ends the transaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is ignored; an empty table simply deletes zero
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is no longer in use when it is handed
      // back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ChatData> getAll() {
    // Has no ORDER BY, so the rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM ChatData";
    // Takes a pooled query object sized for zero arguments. It must be released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor without first copying it into memory, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws, so
      // SELECT * column order does not matter to the mapping.
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "roleIcon");
      final int _cursorIndexOfRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfDatesId = CursorUtil.getColumnIndexOrThrow(_cursor, "datesId");
      final int _cursorIndexOfDefaultThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultThumbnail");
      final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is pre-sized from the row count. With zero rows the loop never runs and an empty
      // list, never null, is returned.
      final List<ChatData> _result = new ArrayList<ChatData>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and false
      // ends the loop.
      while (_cursor.moveToNext()) {
        final ChatData _item;
        final String _tmpContent;
        // Each nullable text column is tested with isNull so that a stored NULL becomes a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpCreatedAt;
        // Primitive columns are read without a null check, straight into long or int.
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpRoleId;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmpRoleId = null;
        } else {
          _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        }
        final String _tmpRoleName;
        if (_cursor.isNull(_cursorIndexOfRoleName)) {
          _tmpRoleName = null;
        } else {
          _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        }
        final String _tmpRoleIcon;
        if (_cursor.isNull(_cursorIndexOfRoleIcon)) {
          _tmpRoleIcon = null;
        } else {
          _tmpRoleIcon = _cursor.getString(_cursorIndexOfRoleIcon);
        }
        final boolean _tmpRefresh;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRefresh);
        // Any nonzero stored value becomes true. For example, 1 gives true and 0 gives false.
        _tmpRefresh = _tmp != 0;
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        final boolean _tmpIsFree;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
        _tmpIsFree = _tmp_1 != 0;
        final boolean _tmpIsLock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_2 != 0;
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final String _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
        }
        final String _tmpGiftId;
        if (_cursor.isNull(_cursorIndexOfGiftId)) {
          _tmpGiftId = null;
        } else {
          _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        }
        final String _tmpDatesId;
        if (_cursor.isNull(_cursorIndexOfDatesId)) {
          _tmpDatesId = null;
        } else {
          _tmpDatesId = _cursor.getString(_cursorIndexOfDatesId);
        }
        final int _tmpDefaultThumbnail;
        _tmpDefaultThumbnail = _cursor.getInt(_cursorIndexOfDefaultThumbnail);
        final int _tmpLikeState;
        _tmpLikeState = _cursor.getInt(_cursorIndexOfLikeState);
        // The constructor takes the 18 non-key fields in column order. The id is not among its
        // parameters, so it is set just below.
        _item = new ChatData(_tmpContent,_tmpCreatedAt,_tmpType,_tmpRoleId,_tmpRoleName,_tmpRoleIcon,_tmpRefresh,_tmpPos,_tmpQuestion,_tmpIsFree,_tmpIsLock,_tmpThumbnailUrl,_tmpPhotoUrl,_tmpPhotoId,_tmpGiftId,_tmpDatesId,_tmpDefaultThumbnail,_tmpLikeState);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Without this setId call the returned object would not carry its row key, and a later
        // updateChat or deleteChat on it would target the wrong id.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, in finally, so neither leaks when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatData> getByRoleTypeAndLock(final String roleId, final int type,
      final boolean isLock) {
    // Filters on all three values. In SQL, roleId = NULL is never true, so passing a null roleId
    // returns an empty list even if rows with a NULL roleId exist.
    final String _sql = "SELECT * FROM ChatData WHERE roleId  = (?) and  type = (?) and isLock =(?) ";
    // The query is sized for exactly three arguments, which must match the three placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binds NULL rather than calling bindString with null. The row-matching consequence is
    // described at the SQL above.
    if (roleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, roleId);
    }
    _statement.bindLong(2, type);
    final int _tmp;
    // isLock is bound as 1 or 0 to match how the writes store booleans.
    _tmp = isLock ? 1 : 0;
    _statement.bindLong(3, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The lookup and mapping repeat getAll's. The temporaries are numbered from _tmp_1 because
      // _tmp already holds the bound lock flag.
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "roleIcon");
      final int _cursorIndexOfRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfDatesId = CursorUtil.getColumnIndexOrThrow(_cursor, "datesId");
      final int _cursorIndexOfDefaultThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultThumbnail");
      final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ChatData> _result = new ArrayList<ChatData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatData _item;
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpRoleId;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmpRoleId = null;
        } else {
          _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        }
        final String _tmpRoleName;
        if (_cursor.isNull(_cursorIndexOfRoleName)) {
          _tmpRoleName = null;
        } else {
          _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        }
        final String _tmpRoleIcon;
        if (_cursor.isNull(_cursorIndexOfRoleIcon)) {
          _tmpRoleIcon = null;
        } else {
          _tmpRoleIcon = _cursor.getString(_cursorIndexOfRoleIcon);
        }
        final boolean _tmpRefresh;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRefresh);
        _tmpRefresh = _tmp_1 != 0;
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        final boolean _tmpIsFree;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFree);
        _tmpIsFree = _tmp_2 != 0;
        final boolean _tmpIsLock;
        final int _tmp_3;
        // The stored lock flag is read back through the same nonzero test that decided which rows
        // matched.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_3 != 0;
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final String _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
        }
        final String _tmpGiftId;
        if (_cursor.isNull(_cursorIndexOfGiftId)) {
          _tmpGiftId = null;
        } else {
          _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        }
        final String _tmpDatesId;
        if (_cursor.isNull(_cursorIndexOfDatesId)) {
          _tmpDatesId = null;
        } else {
          _tmpDatesId = _cursor.getString(_cursorIndexOfDatesId);
        }
        final int _tmpDefaultThumbnail;
        _tmpDefaultThumbnail = _cursor.getInt(_cursorIndexOfDefaultThumbnail);
        final int _tmpLikeState;
        _tmpLikeState = _cursor.getInt(_cursorIndexOfLikeState);
        // The item is built from the same 18 fields, and the id is applied separately below.
        _item = new ChatData(_tmpContent,_tmpCreatedAt,_tmpType,_tmpRoleId,_tmpRoleName,_tmpRoleIcon,_tmpRefresh,_tmpPos,_tmpQuestion,_tmpIsFree,_tmpIsLock,_tmpThumbnailUrl,_tmpPhotoUrl,_tmpPhotoId,_tmpGiftId,_tmpDatesId,_tmpDefaultThumbnail,_tmpLikeState);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query whether the loop finishes or throws.
      _statement.release();
    }
  }

  @Override
  public long insertChat(final ChatData data) {
    // Same guard as the other write methods; it throws before a transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, which is the value SQLite assigned when the
      // entity's id was 0. If the insert aborts on a conflict, the exception skips the commit and
      // nothing is returned.
      final long _result = __insertionAdapterOfChatData.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Closes the transaction on every path; if setTransactionSuccessful was not reached, the
      // insert is undone.
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatData> getByTypeAndLock(final int type, final boolean isLock) {
    // Matches type and lock state across all roles. For example, type 2 and isLock false binds 2
    // and 0.
    final String _sql = "SELECT * FROM ChatData WHERE type = (?) and isLock =(?) ";
    // The query is sized for the two placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, type);
    final int _tmp;
    _tmp = isLock ? 1 : 0;
    _statement.bindLong(2, _tmp);
    __db.assertNotSuspendingTransaction();
    // Same cursor options as getAll: no in-memory copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Mapping is identical to getAll; a missing column throws before any row is read.
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "roleIcon");
      final int _cursorIndexOfRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfDatesId = CursorUtil.getColumnIndexOrThrow(_cursor, "datesId");
      final int _cursorIndexOfDefaultThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultThumbnail");
      final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ChatData> _result = new ArrayList<ChatData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatData _item;
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpRoleId;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmpRoleId = null;
        } else {
          _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        }
        final String _tmpRoleName;
        if (_cursor.isNull(_cursorIndexOfRoleName)) {
          _tmpRoleName = null;
        } else {
          _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        }
        final String _tmpRoleIcon;
        if (_cursor.isNull(_cursorIndexOfRoleIcon)) {
          _tmpRoleIcon = null;
        } else {
          _tmpRoleIcon = _cursor.getString(_cursorIndexOfRoleIcon);
        }
        final boolean _tmpRefresh;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRefresh);
        _tmpRefresh = _tmp_1 != 0;
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        final boolean _tmpIsFree;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFree);
        _tmpIsFree = _tmp_2 != 0;
        final boolean _tmpIsLock;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_3 != 0;
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final String _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
        }
        final String _tmpGiftId;
        if (_cursor.isNull(_cursorIndexOfGiftId)) {
          _tmpGiftId = null;
        } else {
          _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        }
        final String _tmpDatesId;
        if (_cursor.isNull(_cursorIndexOfDatesId)) {
          _tmpDatesId = null;
        } else {
          _tmpDatesId = _cursor.getString(_cursorIndexOfDatesId);
        }
        final int _tmpDefaultThumbnail;
        _tmpDefaultThumbnail = _cursor.getInt(_cursorIndexOfDefaultThumbnail);
        final int _tmpLikeState;
        _tmpLikeState = _cursor.getInt(_cursorIndexOfLikeState);
        // The object holds the fields read from this row, and its id is set after construction.
        _item = new ChatData(_tmpContent,_tmpCreatedAt,_tmpType,_tmpRoleId,_tmpRoleName,_tmpRoleIcon,_tmpRefresh,_tmpPos,_tmpQuestion,_tmpIsFree,_tmpIsLock,_tmpThumbnailUrl,_tmpPhotoUrl,_tmpPhotoId,_tmpGiftId,_tmpDatesId,_tmpDefaultThumbnail,_tmpLikeState);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, on every exit path.
      _statement.release();
    }
  }

  @Override
  public void deleteChat(final ChatData data) {
    // Throws inside a suspending transaction before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals data's id. If data was never saved or was already deleted,
      // zero rows change and no error is raised.
      __deletionAdapterOfChatData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      // Commits when setTransactionSuccessful ran and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatData> getByRoleId(final String roleId) {
    // Selects every row for one role, whatever its type or lock flag. A null roleId matches
    // nothing, as in getByRoleTypeAndLock.
    final String _sql = "SELECT * FROM ChatData WHERE roleId  = (?)";
    // The query is sized for the one placeholder bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (roleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, roleId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is returned uncopied and without a cancellation signal, then mapped row by row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, the same way as in the other queries.
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "roleIcon");
      final int _cursorIndexOfRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfGiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _cursorIndexOfDatesId = CursorUtil.getColumnIndexOrThrow(_cursor, "datesId");
      final int _cursorIndexOfDefaultThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultThumbnail");
      final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ChatData> _result = new ArrayList<ChatData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatData _item;
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpRoleId;
        if (_cursor.isNull(_cursorIndexOfRoleId)) {
          _tmpRoleId = null;
        } else {
          _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
        }
        final String _tmpRoleName;
        if (_cursor.isNull(_cursorIndexOfRoleName)) {
          _tmpRoleName = null;
        } else {
          _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        }
        final String _tmpRoleIcon;
        if (_cursor.isNull(_cursorIndexOfRoleIcon)) {
          _tmpRoleIcon = null;
        } else {
          _tmpRoleIcon = _cursor.getString(_cursorIndexOfRoleIcon);
        }
        final boolean _tmpRefresh;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRefresh);
        _tmpRefresh = _tmp != 0;
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        final boolean _tmpIsFree;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
        _tmpIsFree = _tmp_1 != 0;
        final boolean _tmpIsLock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLock);
        _tmpIsLock = _tmp_2 != 0;
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final String _tmpPhotoId;
        if (_cursor.isNull(_cursorIndexOfPhotoId)) {
          _tmpPhotoId = null;
        } else {
          _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
        }
        final String _tmpGiftId;
        if (_cursor.isNull(_cursorIndexOfGiftId)) {
          _tmpGiftId = null;
        } else {
          _tmpGiftId = _cursor.getString(_cursorIndexOfGiftId);
        }
        final String _tmpDatesId;
        if (_cursor.isNull(_cursorIndexOfDatesId)) {
          _tmpDatesId = null;
        } else {
          _tmpDatesId = _cursor.getString(_cursorIndexOfDatesId);
        }
        final int _tmpDefaultThumbnail;
        _tmpDefaultThumbnail = _cursor.getInt(_cursorIndexOfDefaultThumbnail);
        final int _tmpLikeState;
        _tmpLikeState = _cursor.getInt(_cursorIndexOfLikeState);
        // The object is built from the 18 non-key columns, and its id is set right after.
        _item = new ChatData(_tmpContent,_tmpCreatedAt,_tmpType,_tmpRoleId,_tmpRoleName,_tmpRoleIcon,_tmpRefresh,_tmpPos,_tmpQuestion,_tmpIsFree,_tmpIsLock,_tmpThumbnailUrl,_tmpPhotoUrl,_tmpPhotoId,_tmpGiftId,_tmpDatesId,_tmpDefaultThumbnail,_tmpLikeState);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<ChatData> data) {
    // Fails before opening the transaction if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each entity in list order inside this one transaction. If any insert aborts, the
      // exception skips the commit and earlier inserts from the same call roll back too. For
      // example, in a list of three where the second has an existing id, none of the three is
      // kept. An empty list inserts nothing and commits.
      __insertionAdapterOfChatData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, committing only when setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }
}
