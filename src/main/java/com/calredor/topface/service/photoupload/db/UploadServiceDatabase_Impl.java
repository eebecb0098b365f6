/*
 * Implements the Room database behind the photo upload service, over four tables. complete_tasks,
 * pending_tasks and running_tasks share one nine-column task layout, and server_config holds a
 * URL, an SSID and several text fields. When Room opens a connection, the open delegate creates
 * missing tables, starts invalidation tracking and checks each live table against the expected
 * columns, naming the entity class on a mismatch. The four table names recur in table creation,
 * dropping, validation, the invalidation tracker and clearing, so a new or renamed table must
 * change in all of them together. Each DAO accessor builds its implementation at most once and
 * caches it for every caller.
 */
package com.calredor.topface.service.photoupload.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadServiceDatabase_Impl extends UploadServiceDatabase {
  // Each DAO field starts null and is set at most once by its accessor while holding the lock on
  // this database; volatile makes the stored reference visible to threads that read it without the
  // lock.
  private volatile CompleteTaskDao _completeTaskDao;

  private volatile PendingTaskDao _pendingTaskDao;

  private volatile RunningTaskDao _runningTaskDao;

  private volatile ServerConfigDao _serverConfigDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version; the first string is the same value written to
    // room_master_table in createAllTables, so the two must stay equal.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "f25e143093ae1dcb4b1403964bfad668", "78c9cd201d90071f8795a64c37f95d76") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS lets this run on a file that already has some of the tables without
        // failing. Every column is NOT NULL with id as the primary key, and this must agree column
        // for column with the expected map in onValidateSchema, or validation rejects the table it
        // just built.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `complete_tasks` (`id` INTEGER NOT NULL, `fileUri` TEXT NOT NULL, `lifeTime` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `isError` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `resultSource` TEXT NOT NULL, `maxHeight` INTEGER NOT NULL, `maxWidth` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pending_tasks` (`id` INTEGER NOT NULL, `fileUri` TEXT NOT NULL, `lifeTime` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `isError` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `resultSource` TEXT NOT NULL, `maxHeight` INTEGER NOT NULL, `maxWidth` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `running_tasks` (`id` INTEGER NOT NULL, `fileUri` TEXT NOT NULL, `lifeTime` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `isError` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `resultSource` TEXT NOT NULL, `maxHeight` INTEGER NOT NULL, `maxWidth` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `server_config` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `ssid` TEXT NOT NULL, `errorPluralResId` INTEGER NOT NULL, `titleUploading` TEXT NOT NULL, `titleUploaded` TEXT NOT NULL, `warn10Text` TEXT NOT NULL, `wait10Text` TEXT NOT NULL, `textUploaded` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The master table stores the identity hash in a fixed row, and INSERT OR REPLACE keeps
        // that row single however often creation runs.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f25e143093ae1dcb4b1403964bfad668')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the four entity tables are dropped; room_master_table is left in place, and IF
        // EXISTS keeps a missing table from raising an error.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `complete_tasks`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pending_tasks`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `running_tasks`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `server_config`");
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Each opened connection is registered with the invalidation tracker so that observers of
        // the four tables learn about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // The schema declares no FTS tables, and the shadow table map below is empty, so no FTS
        // trigger of this schema exists for this call to remove.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // No extra work after the tables are first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // No extra work after a migration completes.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives name, SQL type, not-null flag, primary-key position (1 for id, 0 for
        // every other column) and no default value; the capacity of 9 matches the nine columns.
        final Map<String, TableInfo.Column> _columnsCompleteTasks = new HashMap<String, TableInfo.Column>(9);
        _columnsCompleteTasks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteTasks.put("fileUri", new TableInfo.Column("fileUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteTasks.put("lifeTime", new TableInfo.Column("lifeTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteTasks.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteTasks.put("isError", new TableInfo.Column("isError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteTasks.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteTasks.put("resultSource", new TableInfo.Column("resultSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteTasks.put("maxHeight", new TableInfo.Column("maxHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteTasks.put("maxWidth", new TableInfo.Column("maxWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCompleteTasks = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCompleteTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompleteTasks = new TableInfo("complete_tasks", _columnsCompleteTasks, _foreignKeysCompleteTasks, _indicesCompleteTasks);
        // TableInfo.read inspects the live table, and equals compares columns, foreign keys and
        // indices. For example, if fileUri had been created without NOT NULL, its not-null flag
        // would be false, equals would fail and the method would return here.
        final TableInfo _existingCompleteTasks = TableInfo.read(connection, "complete_tasks");
        if (!_infoCompleteTasks.equals(_existingCompleteTasks)) {
          // The message names the table and entity class, then prints the expected and found
          // descriptions; returning here skips the checks of the remaining tables.
          return new RoomOpenDelegate.ValidationResult(false, "complete_tasks(com.calredor.topface.service.photoupload.db.CompleteTask).\n"
                  + " Expected:\n" + _infoCompleteTasks + "\n"
                  + " Found:\n" + _existingCompleteTasks);
        }
        // pending_tasks has the same layout as complete_tasks, so a change to the task columns
        // must be made in all three task blocks and all three CREATE statements.
        final Map<String, TableInfo.Column> _columnsPendingTasks = new HashMap<String, TableInfo.Column>(9);
        _columnsPendingTasks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTasks.put("fileUri", new TableInfo.Column("fileUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTasks.put("lifeTime", new TableInfo.Column("lifeTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTasks.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTasks.put("isError", new TableInfo.Column("isError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTasks.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTasks.put("resultSource", new TableInfo.Column("resultSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTasks.put("maxHeight", new TableInfo.Column("maxHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingTasks.put("maxWidth", new TableInfo.Column("maxWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPendingTasks = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPendingTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingTasks = new TableInfo("pending_tasks", _columnsPendingTasks, _foreignKeysPendingTasks, _indicesPendingTasks);
        final TableInfo _existingPendingTasks = TableInfo.read(connection, "pending_tasks");
        if (!_infoPendingTasks.equals(_existingPendingTasks)) {
          return new RoomOpenDelegate.ValidationResult(false, "pending_tasks(com.calredor.topface.service.photoupload.db.PendingTask).\n"
                  + " Expected:\n" + _infoPendingTasks + "\n"
                  + " Found:\n" + _existingPendingTasks);
        }
        // running_tasks is checked the same way with the same nine columns.
        final Map<String, TableInfo.Column> _columnsRunningTasks = new HashMap<String, TableInfo.Column>(9);
        _columnsRunningTasks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningTasks.put("fileUri", new TableInfo.Column("fileUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningTasks.put("lifeTime", new TableInfo.Column("lifeTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningTasks.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningTasks.put("isError", new TableInfo.Column("isError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningTasks.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningTasks.put("resultSource", new TableInfo.Column("resultSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningTasks.put("maxHeight", new TableInfo.Column("maxHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunningTasks.put("maxWidth", new TableInfo.Column("maxWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRunningTasks = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRunningTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRunningTasks = new TableInfo("running_tasks", _columnsRunningTasks, _foreignKeysRunningTasks, _indicesRunningTasks);
        final TableInfo _existingRunningTasks = TableInfo.read(connection, "running_tasks");
        if (!_infoRunningTasks.equals(_existingRunningTasks)) {
          return new RoomOpenDelegate.ValidationResult(false, "running_tasks(com.calredor.topface.service.photoupload.db.RunningTask).\n"
                  + " Expected:\n" + _infoRunningTasks + "\n"
                  + " Found:\n" + _existingRunningTasks);
        }
        // server_config: id is the INTEGER primary key, errorPluralResId is INTEGER, and the other
        // seven columns are TEXT; all nine are not null.
        final Map<String, TableInfo.Column> _columnsServerConfig = new HashMap<String, TableInfo.Column>(9);
        _columnsServerConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerConfig.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerConfig.put("ssid", new TableInfo.Column("ssid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerConfig.put("errorPluralResId", new TableInfo.Column("errorPluralResId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerConfig.put("titleUploading", new TableInfo.Column("titleUploading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerConfig.put("titleUploaded", new TableInfo.Column("titleUploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerConfig.put("warn10Text", new TableInfo.Column("warn10Text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerConfig.put("wait10Text", new TableInfo.Column("wait10Text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerConfig.put("textUploaded", new TableInfo.Column("textUploaded", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysServerConfig = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesServerConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerConfig = new TableInfo("server_config", _columnsServerConfig, _foreignKeysServerConfig, _indicesServerConfig);
        final TableInfo _existingServerConfig = TableInfo.read(connection, "server_config");
        if (!_infoServerConfig.equals(_existingServerConfig)) {
          return new RoomOpenDelegate.ValidationResult(false, "server_config(com.calredor.topface.service.photoupload.db.ServerConfig).\n"
                  + " Expected:\n" + _infoServerConfig + "\n"
                  + " Found:\n" + _existingServerConfig);
        }
        // Reached only when all four tables matched their expected shape.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and the tracker watches only
    // the four named tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "complete_tasks","pending_tasks","running_tasks","server_config");
  }

  @Override
  public void clearAllTables() {
    // false tells Room that no table has foreign keys, which agrees with the empty foreign-key
    // sets used in validation; the list must name every entity table for a clear to empty them
    // all.
    super.performClear(false, "complete_tasks","pending_tasks","running_tasks","server_config");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes its implementation reports, so Room can
    // check that every required converter has been supplied.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CompleteTaskDao.class, CompleteTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingTaskDao.class, PendingTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RunningTaskDao.class, RunningTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServerConfigDao.class, ServerConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so this list is empty whatever specs are passed in.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read returns a cached DAO quickly, and on null the lock
  // plus a second check make two threads racing on the first call share one instance built on this
  // database.
  @Override
  public CompleteTaskDao completeTaskDao() {
    if (_completeTaskDao != null) {
      return _completeTaskDao;
    } else {
      synchronized(this) {
        if(_completeTaskDao == null) {
          _completeTaskDao = new CompleteTaskDao_Impl(this);
        }
        return _completeTaskDao;
      }
    }
  }

  // Same lazy, locked creation as completeTaskDao, for the pending task DAO.
  @Override
  public PendingTaskDao pendingTaskDao() {
    if (_pendingTaskDao != null) {
      return _pendingTaskDao;
    } else {
      synchronized(this) {
        if(_pendingTaskDao == null) {
          _pendingTaskDao = new PendingTaskDao_Impl(this);
        }
        return _pendingTaskDao;
      }
    }
  }

  // Same lazy, locked creation as completeTaskDao, for the running task DAO.
  @Override
  public RunningTaskDao runningTaskDao() {
    if (_runningTaskDao != null) {
      return _runningTaskDao;
    } else {
      synchronized(this) {
        if(_runningTaskDao == null) {
          _runningTaskDao = new RunningTaskDao_Impl(this);
        }
        return _runningTaskDao;
      }
    }
  }

  // Same lazy, locked creation as completeTaskDao, for the server config DAO.
  @Override
  public ServerConfigDao serverConfigDao() {
    if (_serverConfigDao != null) {
      return _serverConfigDao;
    } else {
      synchronized(this) {
        if(_serverConfigDao == null) {
          _serverConfigDao = new ServerConfigDao_Impl(this);
        }
        return _serverConfigDao;
      }
    }
  }
}
