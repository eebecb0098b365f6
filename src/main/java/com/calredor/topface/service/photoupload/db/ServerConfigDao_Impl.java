/*
 * Stores ServerConfig rows in the server_config SQLite table through Room. It offers blocking
 * insert, update, delete and count calls, plus reads driven by the caller's raw query that return
 * one row, a list, or an RxJava Flowable. The constructor builds three statement adapters
 * (insert-or-replace, delete by id, update by id) that bind an entity's columns. Each write method
 * wraps one adapter call in a read-write transaction via DBUtil.performBlocking. Each read
 * prepares the caller's SQL, binds its arguments, steps through the rows, turns each row into a
 * ServerConfig with the private converter, and closes the statement in a finally block.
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

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerConfigDao_Impl extends ServerConfigDao {
  // Database that every call runs against; the adapters hold no connection of their own and are
  // handed one per call inside the performBlocking or createFlowable block.
  private final RoomDatabase __db;

  // Because the SQL says OR REPLACE, inserting an entity whose id already exists replaces the
  // stored row instead of failing with a constraint error.
  private final EntityInsertAdapter<ServerConfig> __insertAdapterOfServerConfig;

  // Matches rows by id alone, so the other fields of the entity passed in play no part in choosing
  // which row is removed.
  private final EntityDeleteOrUpdateAdapter<ServerConfig> __deleteAdapterOfServerConfig;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeleteOrUpdateAdapter<ServerConfig> __updateAdapterOfServerConfig;

  public ServerConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfServerConfig = new EntityInsertAdapter<ServerConfig>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes bind indexes 1 to 9 in bind below, so adding or moving a
        // column means changing both together.
        return "INSERT OR REPLACE INTO `server_config` (`id`,`url`,`ssid`,`errorPluralResId`,`titleUploading`,`titleUploaded`,`warn10Text`,`wait10Text`,`textUploaded`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ServerConfig entity) {
        // The id and errorPluralResId are bound with bindLong and have no null branch, while each
        // text getter that returns null is bound as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUrl());
        }
        if (entity.getSsid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSsid());
        }
        statement.bindLong(4, entity.getErrorPluralResId());
        if (entity.getTitleUploading() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTitleUploading());
        }
        if (entity.getTitleUploaded() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTitleUploaded());
        }
        if (entity.getWarn10Text() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getWarn10Text());
        }
        if (entity.getWait10Text() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getWait10Text());
        }
        if (entity.getTextUploaded() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTextUploaded());
        }
      }
    };
    this.__deleteAdapterOfServerConfig = new EntityDeleteOrUpdateAdapter<ServerConfig>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `server_config` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ServerConfig entity) {
        // Only the id is bound because the WHERE clause is the statement's sole parameter.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfServerConfig = new EntityDeleteOrUpdateAdapter<ServerConfig>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is both set and matched, and bind passes the same value for both, so an update
        // never moves a row to another id; OR REPLACE makes a unique clash replace the other row
        // instead of aborting.
        return "UPDATE OR REPLACE `server_config` SET `id` = ?,`url` = ?,`ssid` = ?,`errorPluralResId` = ?,`titleUploading` = ?,`titleUploaded` = ?,`warn10Text` = ?,`wait10Text` = ?,`textUploaded` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ServerConfig entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUrl());
        }
        if (entity.getSsid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSsid());
        }
        statement.bindLong(4, entity.getErrorPluralResId());
        if (entity.getTitleUploading() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTitleUploading());
        }
        if (entity.getTitleUploaded() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTitleUploaded());
        }
        if (entity.getWarn10Text() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getWarn10Text());
        }
        if (entity.getWait10Text() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getWait10Text());
        }
        if (entity.getTextUploaded() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTextUploaded());
        }
        // Parameter 10 feeds the WHERE clause; if it ever differed from parameter 1, the matched
        // row would be given a new id.
        statement.bindLong(10, entity.getId());
      }
    };
  }

  @Override
  public long insert(@NonNull final ServerConfig value) {
    if (value == null) throw new NullPointerException();
    // The flags mean read-write and inside a transaction; the value returned is the SQLite row id
    // of the row just written.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfServerConfig.insertAndReturnId(_connection, value);
    });
  }

  @Override
  @NonNull
  public List<Long> insert(@NonNull final List<? extends ServerConfig> list) {
    if (list == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is written in one transaction, so a failure part way through rolls back the
      // earlier rows of the same call; ids come back in list order.
      return __insertAdapterOfServerConfig.insertAndReturnIdsList(_connection, list);
    });
  }

  @Override
  public int delete(@NonNull final List<? extends ServerConfig> list) {
    if (list == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple adds up the rows each delete affected, so three entities of which only two
      // ids are stored yield 2.
      return __deleteAdapterOfServerConfig.handleMultiple(_connection, list);
    });
  }

  @Override
  public void delete(@NonNull final ServerConfig value) {
    if (value == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfServerConfig.handle(_connection, value);
      // The block must return a value, so null stands for the void result.
      return null;
    });
  }

  @Override
  public void update(@NonNull final ServerConfig value) {
    if (value == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfServerConfig.handle(_connection, value);
      return null;
    });
  }

  @Override
  public int update(@NonNull final List<? extends ServerConfig> list) {
    if (list == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfServerConfig.handleMultiple(_connection, list);
    });
  }

  @Override
  public int getCount() {
    // COUNT(id) skips rows whose id is NULL.
    final String _sql = "SELECT COUNT(id) FROM server_config";
    // The flags mean read-only with no transaction, which suits a single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate SELECT always yields one row, so the else branch is only a fallback; the
        // long count is narrowed to int.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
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
  public ServerConfig get(@NonNull final SupportSQLiteQuery query) {
    // copyFrom takes the SQL text and its bound arguments from the caller's query so they can be
    // replayed on a statement prepared on Room's own connection.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _rawQuery.getBindingFunction().invoke(_stmt);
        final ServerConfig _result;
        // Only the first row is read and any further rows are ignored; an empty result returns
        // null.
        if (_stmt.step()) {
          _result = __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbServerConfig(_stmt);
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
  @NonNull
  public Flowable<List<ServerConfig>> getAllSubscription(@NonNull final SupportSQLiteQuery query) {
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    // Listing server_config makes the Flowable run the query again after any write that
    // invalidates that table; writes to other tables do not trigger it, even if the query joins
    // them.
    return RxRoom.createFlowable(__db, false, new String[] {"server_config"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _rawQuery.getBindingFunction().invoke(_stmt);
        final List<ServerConfig> _result = new ArrayList<ServerConfig>();
        // Each stepped row becomes one list element in cursor order; an empty result gives an
        // empty list, not null.
        while (_stmt.step()) {
          final ServerConfig _item;
          _item = __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbServerConfig(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<ServerConfig> getAll(@NonNull final SupportSQLiteQuery query) {
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _rawQuery.getBindingFunction().invoke(_stmt);
        final List<ServerConfig> _result = new ArrayList<ServerConfig>();
        while (_stmt.step()) {
          final ServerConfig _item;
          _item = __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbServerConfig(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Flowable<ServerConfig> subscribe(@NonNull final SupportSQLiteQuery query) {
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    // Follows the same single-row rule as get: the first row is converted, later rows are ignored,
    // and no row gives null.
    return RxRoom.createFlowable(__db, false, new String[] {"server_config"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _rawQuery.getBindingFunction().invoke(_stmt);
        final ServerConfig _result;
        if (_stmt.step()) {
          _result = __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbServerConfig(_stmt);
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
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    // Runs the caller's SQL on a read-only connection with no transaction and reports whether the
    // first column of the first row is nonzero; for example a query returning 0, or no rows at
    // all, gives false.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _rawQuery.getBindingFunction().invoke(_stmt);
        final boolean _result;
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
    // No type converters are needed, since every column maps straight to a long, an int or a
    // String.
    return Collections.emptyList();
  }

  // Builds one entity from the row the statement currently points at; callers must have had step()
  // return true first.
  @NonNull
  private ServerConfig __entityStatementConverter_comTopfaceTopfaceServicePhotouploadDbServerConfig(
      @NonNull final SQLiteStatement statement) {
    // getColumnIndex returns -1 when the result set lacks that column, as with a query selecting
    // only url, and each field below then falls back to a default.
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(statement, "id");
    final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndex(statement, "url");
    final int _columnIndexOfSsid = SQLiteStatementUtil.getColumnIndex(statement, "ssid");
    final int _columnIndexOfErrorPluralResId = SQLiteStatementUtil.getColumnIndex(statement, "errorPluralResId");
    final int _columnIndexOfTitleUploading = SQLiteStatementUtil.getColumnIndex(statement, "titleUploading");
    final int _columnIndexOfTitleUploaded = SQLiteStatementUtil.getColumnIndex(statement, "titleUploaded");
    final int _columnIndexOfWarn10Text = SQLiteStatementUtil.getColumnIndex(statement, "warn10Text");
    final int _columnIndexOfWait10Text = SQLiteStatementUtil.getColumnIndex(statement, "wait10Text");
    final int _columnIndexOfTextUploaded = SQLiteStatementUtil.getColumnIndex(statement, "textUploaded");
    final ServerConfig _result;
    final long _tmpId;
    // The id and errorPluralResId have no isNull check; SQLite's getLong reads NULL as 0, so an
    // absent column and a NULL value both give 0.
    if (_columnIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = statement.getLong(_columnIndexOfId);
    }
    final String _tmpUrl;
    // Each text field becomes null when its column is missing from the query or holds SQL NULL.
    if (_columnIndexOfUrl == -1 || statement.isNull(_columnIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = statement.getText(_columnIndexOfUrl);
    }
    final String _tmpSsid;
    if (_columnIndexOfSsid == -1 || statement.isNull(_columnIndexOfSsid)) {
      _tmpSsid = null;
    } else {
      _tmpSsid = statement.getText(_columnIndexOfSsid);
    }
    final int _tmpErrorPluralResId;
    if (_columnIndexOfErrorPluralResId == -1) {
      _tmpErrorPluralResId = 0;
    } else {
      // The cast to int keeps only the low 32 bits of the stored value.
      _tmpErrorPluralResId = (int) (statement.getLong(_columnIndexOfErrorPluralResId));
    }
    final String _tmpTitleUploading;
    if (_columnIndexOfTitleUploading == -1 || statement.isNull(_columnIndexOfTitleUploading)) {
      _tmpTitleUploading = null;
    } else {
      _tmpTitleUploading = statement.getText(_columnIndexOfTitleUploading);
    }
    final String _tmpTitleUploaded;
    if (_columnIndexOfTitleUploaded == -1 || statement.isNull(_columnIndexOfTitleUploaded)) {
      _tmpTitleUploaded = null;
    } else {
      _tmpTitleUploaded = statement.getText(_columnIndexOfTitleUploaded);
    }
    final String _tmpWarn10Text;
    if (_columnIndexOfWarn10Text == -1 || statement.isNull(_columnIndexOfWarn10Text)) {
      _tmpWarn10Text = null;
    } else {
      _tmpWarn10Text = statement.getText(_columnIndexOfWarn10Text);
    }
    final String _tmpWait10Text;
    if (_columnIndexOfWait10Text == -1 || statement.isNull(_columnIndexOfWait10Text)) {
      _tmpWait10Text = null;
    } else {
      _tmpWait10Text = statement.getText(_columnIndexOfWait10Text);
    }
    final String _tmpTextUploaded;
    if (_columnIndexOfTextUploaded == -1 || statement.isNull(_columnIndexOfTextUploaded)) {
      _tmpTextUploaded = null;
    } else {
      _tmpTextUploaded = statement.getText(_columnIndexOfTextUploaded);
    }
    // The argument order must match the ServerConfig constructor; for example, selecting only url
    // yields id 0, errorPluralResId 0 and null for every other text field.
    _result = new ServerConfig(_tmpId,_tmpUrl,_tmpSsid,_tmpErrorPluralResId,_tmpTitleUploading,_tmpTitleUploaded,_tmpWarn10Text,_tmpWait10Text,_tmpTextUploaded);
    return _result;
  }
}
