/*
 * Persists RunningTask rows in the running_tasks table and reads them back, using the same layout
 * of nine columns keyed by id. Insert, delete-by-id and update adapters are created once in the
 * constructor, and each write method hands one of them a connection inside a blocking read-write
 * transaction. Queries arrive as SupportSQLiteQuery objects built by the caller; each is copied
 * into a RoomRawQuery, bound, stepped, and every row goes through the private converter that
 * rebuilds a RunningTask by column name. getAllSubscription and subscribe return Flowables that
 * repeat the read whenever running_tasks is modified.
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
public final class RunningTaskDao_Impl extends RunningTaskDao {
  /**
   * Room database used for every call; connections come from it per operation and are passed into
   * the adapters.
   */
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RunningTask> __insertAdapterOfRunningTask;

  private final EntityDeleteOrUpdateAdapter<RunningTask> __deleteAdapterOfRunningTask;

  private final EntityDeleteOrUpdateAdapter<RunningTask> __updateAdapterOfRunningTask;

  public RunningTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind must keep parameter positions 1 to 9 aligned with the column list in createQuery, since
    // values are matched by position and not by name.
    this.__insertAdapterOfRunningTask = new EntityInsertAdapter<RunningTask>() {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a RunningTask whose id already has a row replaces that row rather than
        // failing on the primary key.
        return "INSERT OR REPLACE INTO `running_tasks` (`id`,`fileUri`,`lifeTime`,`retryCount`,`isError`,`errorCode`,`resultSource`,`maxHeight`,`maxWidth`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final RunningTask entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFileUri() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFileUri());
        }
        // The LifeTime value goes through TypeConverters to text; when that yields null, the
        // column gets SQL NULL.
        final String _tmp = TypeConverters.fromLifeTime(entity.getLifeTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        statement.bindLong(4, entity.getRetryCount());
        // Booleans are written as integers: true becomes 1, false becomes 0.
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
    // Only the id is bound, so two entities with the same id but different fields delete the same
    // row.
    this.__deleteAdapterOfRunningTask = new EntityDeleteOrUpdateAdapter<RunningTask>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `running_tasks` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final RunningTask entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRunningTask = new EntityDeleteOrUpdateAdapter<RunningTask>() {
      @Override
      protected String createQuery() {
        // Rewrites all nine columns for the row whose id matches; OR REPLACE resolves a
        // unique-constraint clash by removing the other conflicting row.
        return "UPDATE OR REPLACE `running_tasks` SET `id` = ?,`fileUri` = ?,`lifeTime` = ?,`retryCount` = ?,`isError` = ?,`errorCode` = ?,`resultSource` = ?,`maxHeight` = ?,`maxWidth` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final RunningTask entity) {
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
        // Parameter 10 feeds WHERE id and repeats parameter 1, so the entity's own id selects the
        // row; a task with id 12 updates row 12 and keeps 12 as its key.
        statement.bindLong(10, entity.getId());
      }
    };
  }

  @Override
  public long insert(@NonNull final RunningTask value) {
    // Null is rejected up front, before any database work starts, since the @NonNull annotation
    // does not stop a Java caller.
    if (value == null) throw new NullPointerException();
    // Runs as a writable transaction; insertAndReturnId yields the row id of the inserted or
    // replacing row.
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfRunningTask.insertAndReturnId(_connection, value);
    });
  }

  @Override
  public List<Long> insert(@NonNull final List<? extends RunningTask> list) {
    if (list == null) throw new NullPointerException();
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // All elements are written in the one transaction, returning their row ids in the same order
      // as the list.
      return this.__insertAdapterOfRunningTask.insertAndReturnIdsList(_connection, list);
    });
  }

  @Override
  public int delete(@NonNull final List<? extends RunningTask> list) {
    if (list == null) throw new NullPointerException();
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      // Counts rows really removed; ids with no matching row add nothing, and an empty list
      // returns 0.
      _result += this.__deleteAdapterOfRunningTask.handleMultiple(_connection, list);
      return _result;
    });
  }

  @Override
  public void delete(@NonNull final RunningTask value) {
    if (value == null) throw new NullPointerException();
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // The count from handle is dropped, so a missing row causes no error here.
      this.__deleteAdapterOfRunningTask.handle(_connection, value);
      return null;
    });
  }

  @Override
  public void update(@NonNull final RunningTask value) {
    if (value == null) throw new NullPointerException();
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__updateAdapterOfRunningTask.handle(_connection, value);
      return null;
    });
  }

  @Override
  public int update(@NonNull final List<? extends RunningTask> list) {
    if (list == null) throw new NullPointerException();
    return DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      int _result = 0;
      // Sum of rows changed over the list; entities with no matching id leave it unchanged.
      _result += this.__updateAdapterOfRunningTask.handleMultiple(_connection, list);
      return _result;
    });
  }

  @Override
  public int getCount() {
    // COUNT(id) skips rows with a NULL id.
    final String _sql = "SELECT COUNT(id) FROM running_tasks";
    // A single read-only aggregate, so no transaction is opened.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The long result is cast down to the int the method returns.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        // The statement is closed in finally so it is released even if an exception escapes the
        // block.
        _stmt.close();
      }
    });
  }

  @Override
  public RunningTask get(@NonNull final SupportSQLiteQuery query) {
    // Copying the caller's query up front gives the lambda a self-contained SQL string and binding
    // function.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameters have to be bound before step() runs the query.
        _internalQuery.getBindingFunction().invoke(_stmt);
        final RunningTask _result;
        // A result set with several rows still returns only the first; an empty one returns null.
        if (_stmt.step()) {
          _result = __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbRunningTask(_stmt);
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
  public Flowable<List<RunningTask>> getAllSubscription(
      @NonNull final SupportSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // Emits a new list when subscribed and again after each write Room's invalidation tracker
    // reports for running_tasks; writes to other tables do not re-run it.
    return RxRoom.createFlowable(__db, false, new String[] {"running_tasks"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<RunningTask> _result = new ArrayList<RunningTask>();
        while (_stmt.step()) {
          final RunningTask _item;
          _item = __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbRunningTask(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * One-shot blocking version of getAllSubscription; returns an empty list when nothing matches.
   */
  @Override
  public List<RunningTask> getAll(@NonNull final SupportSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final List<RunningTask> _result = new ArrayList<RunningTask>();
        while (_stmt.step()) {
          final RunningTask _item;
          _item = __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbRunningTask(_stmt);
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
  public Flowable<RunningTask> subscribe(@NonNull final SupportSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    // Each change to running_tasks re-runs the query and emits its first row.
    return RxRoom.createFlowable(__db, false, new String[] {"running_tasks"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _internalQuery.getBindingFunction().invoke(_stmt);
        final RunningTask _result;
        if (_stmt.step()) {
          _result = __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbRunningTask(_stmt);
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
        // The first column of the first row decides the result: nonzero such as 1 gives true, 0
        // gives false, and no row gives false.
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
    // The empty list says no converter instance needs to be provided; the TypeConverters calls in
    // this class are made on the class itself.
    return Collections.emptyList();
  }

  /**
   * Converts the statement's current row into a RunningTask. Each column index is looked up by
   * name, so a SELECT with another column order still maps correctly; a column the query did not
   * return gives -1 and the field takes 0, false or null.
   */
  private RunningTask __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbRunningTask(@NonNull final SQLiteStatement statement) {
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(statement, "id");
    final int _columnIndexOfFileUri = SQLiteStatementUtil.getColumnIndex(statement, "fileUri");
    final int _columnIndexOfLifeTime = SQLiteStatementUtil.getColumnIndex(statement, "lifeTime");
    final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndex(statement, "retryCount");
    final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndex(statement, "isError");
    final int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndex(statement, "errorCode");
    final int _columnIndexOfResultSource = SQLiteStatementUtil.getColumnIndex(statement, "resultSource");
    final int _columnIndexOfMaxHeight = SQLiteStatementUtil.getColumnIndex(statement, "maxHeight");
    final int _columnIndexOfMaxWidth = SQLiteStatementUtil.getColumnIndex(statement, "maxWidth");
    final RunningTask _entity;
    final long _tmpId;
    // Without an id column the entity gets id 0.
    if (_columnIndexOfId == -1) {
      _tmpId = 0L;
    } else {
      _tmpId = statement.getLong(_columnIndexOfId);
    }
    final String _tmpFileUri;
    // Absent column and stored NULL both map to a null string.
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
      // A NULL lifeTime value is handed to toLifeTime as null, and the converter decides the
      // result.
      _tmpLifeTime = TypeConverters.toLifeTime(_tmp);
    }
    final int _tmpRetryCount;
    if (_columnIndexOfRetryCount == -1) {
      _tmpRetryCount = 0;
    } else {
      // Stored integers are 64-bit, so each int field is narrowed with a cast.
      _tmpRetryCount = (int) (statement.getLong(_columnIndexOfRetryCount));
    }
    final boolean _tmpIsError;
    if (_columnIndexOfError == -1) {
      _tmpIsError = false;
    } else {
      final int _tmp_1;
      _tmp_1 = (int) (statement.getLong(_columnIndexOfError));
      // Nonzero means true, so a stored 1 written by the adapters reads back as true and 0 as
      // false.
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
    // The nine values are passed positionally, so their order must follow RunningTask's
    // constructor parameter order.
    _entity = new RunningTask(_tmpId,_tmpFileUri,_tmpLifeTime,_tmpRetryCount,_tmpIsError,_tmpErrorCode,_tmpResultSource,_tmpMaxHeight,_tmpMaxWidth);
    return _entity;
  }
}
