/*
 * Stores PendingTask rows in the pending_tasks table of a Room database and reads them back. The
 * constructor builds three statement adapters: insert, delete by id, and full-row update. Their
 * bind methods map entity fields to positional SQL parameters, and the write methods run them
 * through DBUtil.performBlocking inside a read-write transaction. The read methods take a
 * caller-built SupportSQLiteQuery, copy its SQL and bindings into a RoomRawQuery, step the
 * prepared statement and turn each row into a PendingTask with the private converter at the end.
 * getAllSubscription and subscribe wrap the same work in an RxJava Flowable that re-runs when
 * pending_tasks changes.
 */
package com.calredor.topface.service.photoupload.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.calredor.topface.service.photoupload.LifeTime;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PendingTaskDao_Impl extends PendingTaskDao {
  /**
   * Database that every DAO call runs against; the adapters hold no connection of their own and
   * are handed one per call.
   */
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PendingTask> __insertAdapterOfPendingTask;

  private final EntityDeleteOrUpdateAdapter<PendingTask> __deleteAdapterOfPendingTask;

  private final EntityDeleteOrUpdateAdapter<PendingTask> __updateAdapterOfPendingTask;

  public PendingTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: bind fills parameters 1 to 9 in the order of the column list, so parameter n
    // must stay matched to the n-th column name whenever a field is added or removed.
    this.__insertAdapterOfPendingTask = new EntityInsertAdapter<PendingTask>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means inserting a task whose id already exists deletes the old row and writes
        // this one, so insert also acts as an upsert by id.
        return "INSERT OR REPLACE INTO `pending_tasks` (`id`,`fileUri`,`lifeTime`,`retryCount`,`isError`,`errorCode`,`resultSource`,`maxHeight`,`maxWidth`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final PendingTask entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFileUri() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFileUri());
        }
        // LifeTime is stored as the text TypeConverters returns; a null result is bound as SQL
        // NULL instead of being passed to bindText.
        final String _tmp = TypeConverters.fromLifeTime(entity.getLifeTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        statement.bindLong(4, entity.getRetryCount());
        // SQLite has no boolean type, so isError is written as 1 for true and 0 for false.
        final int _tmp_1 = entity.isError() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getErrorCode());
        if (entity.getResultSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getResultSource());
        }
        statement.bindLong(8, entity.getMaxHeight());
        statement.bindLong(9, entity.getMaxWidth());
      }
    };
    // Delete adapter matches on id alone; every other field of the passed entity is ignored.
    this.__deleteAdapterOfPendingTask = new EntityDeleteOrUpdateAdapter<PendingTask>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `pending_tasks` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final PendingTask entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPendingTask = new EntityDeleteOrUpdateAdapter<PendingTask>() {
      @Override
      protected String createQuery() {
        // Binds like the insert adapter plus a tenth parameter for the WHERE clause; OR REPLACE
        // lets the update overwrite another row that would otherwise clash with it on a unique
        // constraint.
        return "UPDATE OR REPLACE `pending_tasks` SET `id` = ?,`fileUri` = ?,`lifeTime` = ?,`retryCount` = ?,`isError` = ?,`errorCode` = ?,`resultSource` = ?,`maxHeight` = ?,`maxWidth` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final PendingTask entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFileUri() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFileUri());
        }
        final String _tmp = TypeConverters.fromLifeTime(entity.getLifeTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        statement.bindLong(4, entity.getRetryCount());
        final int _tmp_1 = entity.isError() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getErrorCode());
        if (entity.getResultSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getResultSource());
        }
        statement.bindLong(8, entity.getMaxHeight());
        statement.bindLong(9, entity.getMaxWidth());
        // The tenth parameter repeats the entity's id, so the row rewritten is the one whose key
        // equals the entity's own id; for example an entity with id 7 updates row 7, and since
        // parameter 1 also binds 7 the key stays the same.
        statement.bindLong(10, entity.getId());
      }
    };
  }

  @Override
  public long insert(@NonNull final PendingTask value) {
    // Explicit check despite @NonNull, because Java callers can still pass null; failing here
    // happens before any transaction is opened.
    if (value == null) throw new NullPointerException();
    // Flags are read-only false and in-transaction true, so the insert runs as one write
    // transaction; the value returned is the new row id.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfPendingTask.insertAndReturnId(_connection, value);
    });
  }

  @Override
  public List<Long> insert(@NonNull final List<? extends PendingTask> list) {
    if (list == null) throw new NullPointerException();
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // The whole list goes into the single transaction opened here, and one row id comes back per
      // element, in list order.
      return this.__insertAdapterOfPendingTask.insertAndReturnIdsList(_connection, list);
    });
  }

  @Override
  public int delete(@NonNull final List<? extends PendingTask> list) {
    if (list == null) throw new NullPointerException();
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      // handleMultiple returns the number of rows actually removed, so an entity whose id has no
      // row adds 0, and an empty list returns 0.
      _result += this.__deleteAdapterOfPendingTask.handleMultiple(_connection, list);
      return _result;
    });
  }

  @Override
  public void delete(@NonNull final PendingTask value) {
    if (value == null) throw new NullPointerException();
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // The changed-row count is discarded, so deleting an id that does not exist passes silently.
      this.__deleteAdapterOfPendingTask.handle(_connection, value);
      return null;
    });
  }

  @Override
  public void update(@NonNull final PendingTask value) {
    if (value == null) throw new NullPointerException();
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__updateAdapterOfPendingTask.handle(_connection, value);
      return null;
    });
  }

  @Override
  public int update(@NonNull final List<? extends PendingTask> list) {
    if (list == null) throw new NullPointerException();
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      // Total rows changed across the list; an entity whose id is absent contributes 0 instead of
      // causing a failure.
      _result += this.__updateAdapterOfPendingTask.handleMultiple(_connection, list);
      return _result;
    });
  }

  @Override
  public int getCount() {
    // COUNT(id) counts only rows whose id is not NULL.
    final String _sql = "SELECT COUNT(id) FROM pending_tasks";
    // Read-only and outside a transaction, since a single aggregate read needs neither.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The count comes back as a long and is narrowed to int to match the return type.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when stepping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public PendingTask get(@NonNull final SupportSQLiteQuery query) {
    // The caller's SQL and argument bindings are copied into a Room raw query before the blocking
    // call, and the lambda works only from that copy.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bindings must be applied before the first step(), otherwise the query's parameters stay
        // unbound.
        _internalQuery.getBindingFunction().invoke(_stmt);
        final PendingTask _result;
        // Only the first row is converted; any further rows are ignored, and an empty result gives
        // null.
        if (_stmt.step()) {
          _result = __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbPendingTask(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Flowable<List<PendingTask>> getAllSubscription(
      @NonNull final SupportSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // The Flowable runs the query on subscription and again whenever Room's invalidation tracker
    // reports a write to pending_tasks, emitting a fresh list each time; writes to other tables do
    // not trigger it.
    return RxRoom.createFlowable(__db, false, new String[] {"pending_tasks"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<PendingTask> _result = new ArrayList<PendingTask>();
        while (_stmt.step()) {
          final PendingTask _item;
          _item = __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbPendingTask(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Blocking counterpart of getAllSubscription with the same row mapping, run once; it returns an
   * empty list when nothing matches.
   */
  @Override
  public List<PendingTask> getAll(@NonNull final SupportSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<PendingTask> _result = new ArrayList<PendingTask>();
        while (_stmt.step()) {
          final PendingTask _item;
          _item = __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbPendingTask(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Flowable<PendingTask> subscribe(@NonNull final SupportSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // Re-emits the first matching task each time pending_tasks is written.
    return RxRoom.createFlowable(__db, false, new String[] {"pending_tasks"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final PendingTask _result;
        if (_stmt.step()) {
          _result = __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbPendingTask(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean delete(@NonNull final SupportSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final boolean _result;
        // The first column of the first row is read as a number: a value of 3 gives true, 0 gives
        // false, and no row at all gives false.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because no converter instance has to be supplied from outside; the
    // TypeConverters calls above are made directly on the class.
    return Collections.emptyList();
  }

  /**
   * Builds one PendingTask from the statement's current row. Columns are looked up by name, so the
   * caller's SELECT may list them in any order or leave some out; getColumnIndex gives -1 for an
   * absent column, which yields the default 0, false or null instead of a read.
   */
  private PendingTask __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbPendingTask(@NonNull final SQLiteStatement statement) {
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(statement, "id");
    final int _columnIndexOfFileUri = SQLiteStatementUtil.getColumnIndex(statement, "fileUri");
    final int _columnIndexOfLifeTime = SQLiteStatementUtil.getColumnIndex(statement, "lifeTime");
    final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndex(statement, "retryCount");
    final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndex(statement, "isError");
    final int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndex(statement, "errorCode");
    final int _columnIndexOfResultSource = SQLiteStatementUtil.getColumnIndex(statement, "resultSource");
    final int _columnIndexOfMaxHeight = SQLiteStatementUtil.getColumnIndex(statement, "maxHeight");
    final int _columnIndexOfMaxWidth = SQLiteStatementUtil.getColumnIndex(statement, "maxWidth");
    final PendingTask _entity;
    final long _tmpId;
    if (_columnIndexOfId == -1) {
      _tmpId = 0L;
    } else {
      _tmpId = statement.getLong(_columnIndexOfId);
    }
    final String _tmpFileUri;
    // Text fields fall back to null both when the column is absent and when the stored value is
    // NULL.
    if (_columnIndexOfFileUri == -1 || statement.isNull(_columnIndexOfFileUri)) {
      _tmpFileUri = null;
    } else {
      _tmpFileUri = statement.getText(_columnIndexOfFileUri);
    }
    final LifeTime _tmpLifeTime;
    if (_columnIndexOfLifeTime == -1) {
      _tmpLifeTime = null;
    } else {
      final String _tmp;
      if (statement.isNull(_columnIndexOfLifeTime)) {
        _tmp = null;
      } else {
        _tmp = statement.getText(_columnIndexOfLifeTime);
      }
      // toLifeTime is passed null for a NULL value; what it returns then is decided by the
      // converter.
      _tmpLifeTime = TypeConverters.toLifeTime(_tmp);
    }
    final int _tmpRetryCount;
    if (_columnIndexOfRetryCount == -1) {
      _tmpRetryCount = 0;
    } else {
      // SQLite hands back integers as 64-bit longs, so each int field is narrowed with a cast.
      _tmpRetryCount = (int) (statement.getLong(_columnIndexOfRetryCount));
    }
    final boolean _tmpIsError;
    if (_columnIndexOfError == -1) {
      _tmpIsError = false;
    } else {
      final int _tmp_1;
      _tmp_1 = (int) (statement.getLong(_columnIndexOfError));
      // Any nonzero stored value reads as true, for example 1 or 2, which matches the 1 and 0 the
      // adapters write.
      _tmpIsError = _tmp_1 != 0;
    }
    final int _tmpErrorCode;
    if (_columnIndexOfErrorCode == -1) {
      _tmpErrorCode = 0;
    } else {
      _tmpErrorCode = (int) (statement.getLong(_columnIndexOfErrorCode));
    }
    final String _tmpResultSource;
    if (_columnIndexOfResultSource == -1 || statement.isNull(_columnIndexOfResultSource)) {
      _tmpResultSource = null;
    } else {
      _tmpResultSource = statement.getText(_columnIndexOfResultSource);
    }
    final int _tmpMaxHeight;
    if (_columnIndexOfMaxHeight == -1) {
      _tmpMaxHeight = 0;
    } else {
      _tmpMaxHeight = (int) (statement.getLong(_columnIndexOfMaxHeight));
    }
    final int _tmpMaxWidth;
    if (_columnIndexOfMaxWidth == -1) {
      _tmpMaxWidth = 0;
    } else {
      _tmpMaxWidth = (int) (statement.getLong(_columnIndexOfMaxWidth));
    }
    // Arguments are positional, so their order must match PendingTask's constructor parameter
    // order exactly.
    _entity = new PendingTask(_tmpId,_tmpFileUri,_tmpLifeTime,_tmpRetryCount,_tmpIsError,_tmpErrorCode,_tmpResultSource,_tmpMaxHeight,_tmpMaxWidth);
    return _entity;
  }
}
