/*
 * Reads and writes CompleteTask rows of the complete_tasks table through Room. Writes use three
 * statement adapters (insert, delete by id, update by id) and run on a writable connection inside
 * a transaction. Reads bind the caller's SupportSQLiteQuery to a prepared statement and map rows
 * with __readCompleteTask. The two Flowable methods are tied to complete_tasks, so Room re-runs
 * their query when that table changes. Each prepared statement is closed in a finally block,
 * whether mapping succeeds or throws.
 */
package com.calredor.topface.service.photoupload.db;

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

public final class CompleteTaskDao_Impl extends CompleteTaskDao {
    private final RoomDatabase db;

    private final EntityInsertAdapter<CompleteTask> insertAdapter = new EntityInsertAdapter<CompleteTask>() {
        @Override
        protected String createQuery() {
            // With OR REPLACE, a uniqueness conflict makes SQLite delete the existing row and
            // insert this one, rather than failing the insert.
            return "INSERT OR REPLACE INTO `complete_tasks` (`id`,`fileUri`,`lifeTime`,`retryCount`,`isError`,`errorCode`,`resultSource`,`maxHeight`,`maxWidth`) VALUES (?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(final SQLiteStatement statement, final CompleteTask entity) {
            statement.bindLong(1, entity.getId());
            // Nullable text fields bind SQL NULL explicitly; bindText only ever receives a
            // non-null string.
            if (entity.getFileUri() == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, entity.getFileUri());
            }
            // Stores whatever text TypeConverters.fromLifeTime returns, with a null from it stored
            // as NULL. __readCompleteTask reverses this with toLifeTime.
            final String _tmp = TypeConverters.fromLifeTime(entity.getLifeTime());
            if (_tmp == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, _tmp);
            }
            statement.bindLong(4, entity.getRetryCount());
            // SQLite has no boolean type, so the flag is stored as 1 or 0. Reading treats any
            // non-zero value as true.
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

    private final EntityDeleteOrUpdateAdapter<CompleteTask> deleteAdapter = new EntityDeleteOrUpdateAdapter<CompleteTask>() {
        @Override
        protected String createQuery() {
            // Matches on id alone, so the other fields of the passed entity are ignored. An id
            // with no row deletes nothing.
            return "DELETE FROM `complete_tasks` WHERE `id` = ?";
        }

        @Override
        protected void bind(final SQLiteStatement statement, final CompleteTask entity) {
            statement.bindLong(1, entity.getId());
        }
    };

    private final EntityDeleteOrUpdateAdapter<CompleteTask> updateAdapter = new EntityDeleteOrUpdateAdapter<CompleteTask>() {
        @Override
        protected String createQuery() {
            // Rewrites every column of the row whose id matches. OR REPLACE makes a uniqueness
            // conflict caused by the new values remove the clashing row instead of aborting.
            return "UPDATE OR REPLACE `complete_tasks` SET `id` = ?,`fileUri` = ?,`lifeTime` = ?,`retryCount` = ?,`isError` = ?,`errorCode` = ?,`resultSource` = ?,`maxHeight` = ?,`maxWidth` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(final SQLiteStatement statement, final CompleteTask entity) {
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
            // The tenth placeholder is the WHERE key. The id is bound twice, so the row keeps its
            // own id. Left unbound it would be NULL and match no row.
            statement.bindLong(10, entity.getId());
        }
    };

    public CompleteTaskDao_Impl(final RoomDatabase db) {
        this.db = db;
    }

    @Override
    public long insert(final CompleteTask vararg) {
        // false, true means a writable connection inside a transaction, so the write commits whole
        // or rolls back if the block throws. The result is the row id of the inserted row.
        return DBUtil.performBlocking(db, false, true, (_connection) -> {
            return insertAdapter.insertAndReturnId(_connection, vararg);
        });
    }

    @Override
    public List<Long> insert(final List<? extends CompleteTask> vararg) {
        return DBUtil.performBlocking(db, false, true, (_connection) -> {
            // The whole list is inserted in one transaction. Ids come back in list order, and an
            // empty list gives an empty list.
            return insertAdapter.insertAndReturnIdsList(_connection, vararg);
        });
    }

    @Override
    public int delete(final List<? extends CompleteTask> vararg) {
        return DBUtil.performBlocking(db, false, true, (_connection) -> {
            // Returns the total number of rows deleted across the list; an entity whose id has no
            // row adds 0.
            return deleteAdapter.handleMultiple(_connection, vararg);
        });
    }

    @Override
    public void delete(final CompleteTask vararg) {
        DBUtil.performBlocking(db, false, true, (_connection) -> {
            // The change count is discarded; the block returns null only because it must return a
            // value.
            deleteAdapter.handle(_connection, vararg);
            return null;
        });
    }

    @Override
    public void update(final CompleteTask vararg) {
        DBUtil.performBlocking(db, false, true, (_connection) -> {
            updateAdapter.handle(_connection, vararg);
            return null;
        });
    }

    @Override
    public int update(final List<? extends CompleteTask> vararg) {
        return DBUtil.performBlocking(db, false, true, (_connection) -> {
            // Returns the summed count of updated rows, so entities whose id matches no row are
            // simply not counted.
            return updateAdapter.handleMultiple(_connection, vararg);
        });
    }

    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(id) FROM complete_tasks";
        // true, false means a read-only connection with no transaction.
        return DBUtil.performBlocking(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _result;
                if (_stmt.step()) {
                    // COUNT(id) skips rows whose id is NULL, and the aggregate yields exactly one
                    // row. The cast keeps only the low 32 bits of the count.
                    _result = (int) (_stmt.getLong(0));
                } else {
                    _result = 0;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public CompleteTask get(final SupportSQLiteQuery query) {
        // Converts the caller's query into Room's raw form, which carries the SQL text and a
        // function that binds its arguments.
        final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        final String _sql = _internalQuery.getSql();
        return DBUtil.performBlocking(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Arguments must be bound before step(); the binding function writes the caller's
                // values into this newly prepared statement.
                _internalQuery.getBindingFunction().invoke(_stmt);
                final CompleteTask _result;
                // Only the first row is mapped; extra rows are ignored and an empty result returns
                // null.
                if (_stmt.step()) {
                    _result = __readCompleteTask(_stmt);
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
    public Flowable<List<CompleteTask>> getAllSubscription(final SupportSQLiteQuery query) {
        final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        final String _sql = _internalQuery.getSql();
        // The table list decides which changes re-run the query; changes to other tables cause no
        // new emission. Each run prepares a new statement and builds a new list.
        return RxRoom.createFlowable(db, false, new String[] {"complete_tasks"}, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _internalQuery.getBindingFunction().invoke(_stmt);
                final List<CompleteTask> _result = new ArrayList<CompleteTask>();
                // Rows are read until step() returns false, so no match gives an empty list, not
                // null.
                while (_stmt.step()) {
                    final CompleteTask _item;
                    _item = __readCompleteTask(_stmt);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public List<CompleteTask> getAll(final SupportSQLiteQuery query) {
        final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        final String _sql = _internalQuery.getSql();
        return DBUtil.performBlocking(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _internalQuery.getBindingFunction().invoke(_stmt);
                final List<CompleteTask> _result = new ArrayList<CompleteTask>();
                while (_stmt.step()) {
                    final CompleteTask _item;
                    _item = __readCompleteTask(_stmt);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Flowable<CompleteTask> subscribe(final SupportSQLiteQuery query) {
        final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        final String _sql = _internalQuery.getSql();
        return RxRoom.createFlowable(db, false, new String[] {"complete_tasks"}, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _internalQuery.getBindingFunction().invoke(_stmt);
                // Each re-run maps only the first row, giving null when nothing matches.
                final CompleteTask _result;
                if (_stmt.step()) {
                    _result = __readCompleteTask(_stmt);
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
    public boolean delete(final SupportSQLiteQuery query) {
        final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        final String _sql = _internalQuery.getSql();
        return DBUtil.performBlocking(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _internalQuery.getBindingFunction().invoke(_stmt);
                final boolean _result;
                if (_stmt.step()) {
                    // The first column of the first row decides the result: any non-zero value
                    // gives true, and zero or no row gives false.
                    final int _tmp = (int) (_stmt.getLong(0));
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

    /**
     * Empty, since the only conversions in this class are static TypeConverters calls that need no
     * converter instance.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Columns are looked up by name, so a raw query may select them in any order or omit some. A
     * column missing from the result (index -1) gets 0, false or null instead of throwing. For
     * example, SELECT id, fileUri yields a task with retryCount 0 and lifeTime null.
     */
    private CompleteTask __readCompleteTask(final SQLiteStatement _stmt) {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfFileUri = SQLiteStatementUtil.getColumnIndex(_stmt, "fileUri");
        final int _columnIndexOfLifeTime = SQLiteStatementUtil.getColumnIndex(_stmt, "lifeTime");
        final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndex(_stmt, "retryCount");
        final int _columnIndexOfIsError = SQLiteStatementUtil.getColumnIndex(_stmt, "isError");
        final int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndex(_stmt, "errorCode");
        final int _columnIndexOfResultSource = SQLiteStatementUtil.getColumnIndex(_stmt, "resultSource");
        final int _columnIndexOfMaxHeight = SQLiteStatementUtil.getColumnIndex(_stmt, "maxHeight");
        final int _columnIndexOfMaxWidth = SQLiteStatementUtil.getColumnIndex(_stmt, "maxWidth");
        final long _tmpId;
        if ((_columnIndexOfId == -1)) {
            _tmpId = 0;
        } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
        }
        final String _tmpFileUri;
        if ((_columnIndexOfFileUri == -1)) {
            _tmpFileUri = null;
        } else {
            if (_stmt.isNull(_columnIndexOfFileUri)) {
                _tmpFileUri = null;
            } else {
                _tmpFileUri = _stmt.getText(_columnIndexOfFileUri);
            }
        }
        final LifeTime _tmpLifeTime;
        if ((_columnIndexOfLifeTime == -1)) {
            _tmpLifeTime = null;
        } else {
            final String _tmp;
            if (_stmt.isNull(_columnIndexOfLifeTime)) {
                _tmp = null;
            } else {
                _tmp = _stmt.getText(_columnIndexOfLifeTime);
            }
            // The text, or null, goes through TypeConverters.toLifeTime, the reverse of the
            // fromLifeTime used when binding.
            _tmpLifeTime = TypeConverters.toLifeTime(_tmp);
        }
        final int _tmpRetryCount;
        if ((_columnIndexOfRetryCount == -1)) {
            _tmpRetryCount = 0;
        } else {
            // Integer columns are read as long and cast to int, which keeps only the low 32 bits
            // of a larger stored value.
            _tmpRetryCount = (int) (_stmt.getLong(_columnIndexOfRetryCount));
        }
        final boolean _tmpIsError;
        if ((_columnIndexOfIsError == -1)) {
            _tmpIsError = false;
        } else {
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsError));
            _tmpIsError = _tmp_1 != 0;
        }
        final int _tmpErrorCode;
        if ((_columnIndexOfErrorCode == -1)) {
            _tmpErrorCode = 0;
        } else {
            _tmpErrorCode = (int) (_stmt.getLong(_columnIndexOfErrorCode));
        }
        final String _tmpResultSource;
        if ((_columnIndexOfResultSource == -1)) {
            _tmpResultSource = null;
        } else {
            if (_stmt.isNull(_columnIndexOfResultSource)) {
                _tmpResultSource = null;
            } else {
                _tmpResultSource = _stmt.getText(_columnIndexOfResultSource);
            }
        }
        final int _tmpMaxHeight;
        if ((_columnIndexOfMaxHeight == -1)) {
            _tmpMaxHeight = 0;
        } else {
            _tmpMaxHeight = (int) (_stmt.getLong(_columnIndexOfMaxHeight));
        }
        final int _tmpMaxWidth;
        if ((_columnIndexOfMaxWidth == -1)) {
            _tmpMaxWidth = 0;
        } else {
            _tmpMaxWidth = (int) (_stmt.getLong(_columnIndexOfMaxWidth));
        }
        // Arguments follow CompleteTask's constructor order. Swapping two int values such as
        // maxHeight and maxWidth would still compile but exchange them.
        final CompleteTask _result = new CompleteTask(_tmpId,_tmpFileUri,_tmpLifeTime,_tmpRetryCount,_tmpIsError,_tmpErrorCode,_tmpResultSource,_tmpMaxHeight,_tmpMaxWidth);
        return _result;
    }
}
