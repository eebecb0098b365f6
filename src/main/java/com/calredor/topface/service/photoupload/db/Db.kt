/*
 * Keeps the photo upload queue in a Room database with pending, running and completed task tables
 * plus a server config table, and exposes them through RxJava streams. Every query is raw SQL
 * built from the table and key names of a DAO that mDb picks by entity class. Because of that, the
 * generic helpers work for the four known entity types and give null or an empty stream for any
 * other type. A task moves between tables by first deleting every row equal to it from all three
 * task tables and then inserting it into the target one, so a move leaves no copies behind. The
 * server config is cached in memory from a table subscription started at construction.
 */
package com.calredor.topface.service.photoupload.db

import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import com.calredor.tf_db.IDbImplementation
import com.calredor.tf_db.dao.IDao
import com.calredor.tf_db.dao.IDaoData
import com.calredor.tf_db.dao.ISingleValueTabData
import com.calredor.tf_db.utils.applySchedulers
import com.calredor.tf_db.utils.shortSubscription
import com.calredor.tf_db.utils.tryOnNext
import com.calredor.topface.service.photoupload.Task
import com.calredor.topface.service.photoupload.UploadStatus
import com.calredor.topface.service.photoupload.utils.complete
import com.calredor.topface.service.photoupload.utils.justSingle
import com.calredor.topface.service.photoupload.utils.pending
import com.calredor.topface.service.photoupload.utils.running
import com.calredor.topface.service.photoupload.utils.rxExec
import com.calredor.topface.service.photoupload.utils.task
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

/**
 * Constructing an instance reaches mDb in init, which builds mDatabase through both lazies and
 * starts the ServerConfig subscription.
 */
class Db(private val mContext: Context) {

    /**
     * Built from the application context so the database is not bound to the lifetime of the
     * context passed in.
     */
    private val mDatabase: UploadServiceDatabase by lazy {
        return@lazy Room.databaseBuilder(
                mContext.applicationContext,
                UploadServiceDatabase::class.java,
                "uploadServiceDatabase.db"
        ).addMigrations(Migrations.migration1_2).build()
    }

    val mDb: IDbImplementation<UploadServiceDatabase> by lazy {
        return@lazy object : IDbImplementation<UploadServiceDatabase> {

            override val db: UploadServiceDatabase
                get() = mDatabase

            /**
             * Matches the requested class exactly, so a subclass or any other class falls to the
             * else branch and yields null.
             */
            override fun <T : IDaoData> getDaoByType(type: Class<T>): IDao<T>? {

                when {
                    type == CompleteTask::class.java -> {
                        // The cast cannot be checked at runtime because T is erased; correctness
                        // rests on each branch pairing a class with its own DAO.
                        return mDatabase.completeTaskDao() as? IDao<T>
                    }
                    type == PendingTask::class.java -> {
                        return mDatabase.pendingTaskDao() as? IDao<T>
                    }
                    type == RunningTask::class.java -> {
                        return mDatabase.runningTaskDao() as? IDao<T>
                    }
                    type == ServerConfig::class.java -> {
                        return mDatabase.serverConfigDao() as? IDao<T>
                    }
                    else -> {
                        return null
                    }
                }
            }

        }
    }

    /**
     * Holds the last ServerConfig emitted by the table subscription. It stays a default instance
     * until the first emission, and it keeps its last value after an error because errors are
     * ignored.
     */
    private var mServerConfig = ServerConfig()

    /**
     * Null when there is no ServerConfig DAO or its subscribe returns null; otherwise it is the
     * handle of the config subscription.
     */
    private var mServerConfigSubscription: Disposable?

    init {
        // The query runs on a new thread, and each emitted row replaces mServerConfig, so config
        // follows the table without any call from outside.
        mServerConfigSubscription = mDb.getDaoByType<ServerConfig>(ServerConfig::class.java)
                ?.let { dao ->
                    dao.subscribe(SimpleSQLiteQuery(
                            "SELECT * FROM ${dao.tabName}"
                    ))?.subscribeOn(Schedulers.newThread())
                }
                ?.subscribe(
                        { value -> mServerConfig = value },
                        {},//ignore
                        {}
                )

    }

    /**
     * Runs the query on the calling thread and returns null, not an empty list, when T has no DAO.
     */
    inline fun <reified T : IDaoData> getAll(): List<T>? {
        return mDb.getDaoByType<T>(T::class.java)?.let { dao ->
            return dao.getAll(SimpleSQLiteQuery(
                    "SELECT * FROM ${dao.tabName}"
            ))
        }
    }

    /**
     * A non-null row is passed to tryOnNext and the stream then completes; a missing row gives
     * completion with no item. The index goes straight into the SQL text, e.g. 5 gives "WHERE
     * <key> = 5". When T has no DAO, the result is Observable.empty.
     */
    inline fun <reified T : IDaoData> get(index: Long): Observable<T> {
        return mDb.getDaoByType<T>(T::class.java)?.let { dao ->
            return Observable.create<T> {
                val value = dao.get(
                        SimpleSQLiteQuery(
                                "SELECT * FROM ${dao.tabName} " +
                                        "WHERE ${dao.primaryKeyName} = $index"
                        )

                )
                if (value != null)
                    it.tryOnNext(value)
                it.onComplete()
            }.subscribeOn(Schedulers.newThread())
        } ?: Observable.empty<T>()
    }

    /**
     * Deletes every row of T's table on the calling thread. Null means T has no DAO; otherwise the
     * value is whatever the DAO's delete reports.
     */
    inline fun <reified T : IDaoData> deleteAll(): Boolean? {
        return mDb.getDaoByType<T>(T::class.java)?.let { dao ->
            return dao.delete(SimpleSQLiteQuery(
                    "DELETE  FROM ${dao.tabName}"
            ))
        }
    }

    /**
     * Same as deleteAll, but limited to the row whose primary key equals index.
     */
    inline fun <reified T : IDaoData> delete(index: Long): Boolean? {
        return mDb.getDaoByType<T>(T::class.java)?.let { dao ->
            return dao.delete(SimpleSQLiteQuery(
                    "DELETE  FROM ${dao.tabName} " +
                            "WHERE ${dao.primaryKeyName} = $index"
            ))
        }
    }

    /**
     * Emits the table's rows when T has a DAO. Otherwise it is an empty stream, or data when given.
     */
    inline fun <reified T : ISingleValueTabData> getSingleTabValue(data: T? = null): Observable<T> {
        // The DAO flowable is subscribed on a new thread and turned into an Observable before
        // applySchedulers is added.
        val observable = mDb.getDaoByType<T>(T::class.java)
                ?.let { dao ->
                    dao.subscribe(SimpleSQLiteQuery("SELECT * FROM ${dao.tabName}"))
                            ?.subscribeOn(Schedulers.newThread())
                }
                ?.toObservable()
                ?: Observable.empty<T>()

        val s = observable.applySchedulers()
        return data?.let {
            // defaultIfEmpty emits data only when the source completes without any item, so a
            // stream that stays open never yields it.
            s.defaultIfEmpty(data)
        } ?: s
    }

    /**
     * Unlike getSingleTabValue, this returns null instead of an empty stream when T has no DAO,
     * and it adds only subscribeOn a new thread.
     */
    inline fun <reified T : IDaoData> dbSubscribe(): Flowable<T>? {
        val dao = mDb.getDaoByType<T>(T::class.java)
        return dao?.let {
            return dao.subscribe(SimpleSQLiteQuery(
                    "SELECT * FROM ${dao.tabName}"
            ))?.subscribeOn(Schedulers.newThread())

        }
    }

    /**
     * Inserts on the calling thread and returns the DAO's insert result, or null when T has no
     * DAO.
     */
    inline fun <reified T : IDaoData> T.save(): Long? {
        return mDb.getDaoByType<T>(T::class.java)?.let {
            return it.insert(this)
        }
    }

    /**
     * Every save sets the primary key to 1 before inserting, so a single-value table is always
     * written at the same key. The insert happens inside the stream once shortSubscription
     * subscribes, with an empty success handler.
     */
    inline fun <reified T : ISingleValueTabData> T.save(): Disposable {

        return Observable.just(this).map { data ->
            mDb.getDaoByType<T>(T::class.java)?.let { dao ->
                data.replacePrimaryKey(1L)
                dao.insert(data)
            }
        }.applySchedulers().shortSubscription({ })
    }

    /**
     * Does the same write as save, but returns the stream unsubscribed. The key change and insert
     * run only when the caller subscribes, and the insert result is the emitted value.
     */
    inline fun <reified T : ISingleValueTabData> T.saveObservable(): Observable<Long> {

        return Observable.just(this).map { data ->
            mDb.getDaoByType<T>(T::class.java)?.let { dao ->
                data.replacePrimaryKey(1L)
                dao.insert(data)
            }
        }.applySchedulers()
    }

    /**
     * Writes config at key 1, as save does. It does not assign mServerConfig, so config changes
     * only when the init subscription delivers the stored row.
     */
    fun saveConfig(config: ServerConfig): Disposable {
        return Observable.just(config as ISingleValueTabData).map {
            mDb.getDaoByType<ServerConfig>(ServerConfig::class.java)?.let { dao ->
                it.replacePrimaryKey(1L)
                dao.insert(it as ServerConfig)
            }
        }.applySchedulers().shortSubscription({ })
    }

    /**
     * Returns the cached row, not a fresh read; before the first emission it is a default
     * ServerConfig().
     */
    val config: ServerConfig
        get() = mServerConfig


    /**
     *  Добавляем задание на загрузку
     *  Если задание уже есть и среди ожидающих, и среди выполняющихся, вернем 0,
     *  иначе добавим его в ожидающие
     *
     */
    fun putPending(task: Task) =
            Observable.fromCallable {
                // Pending is searched first, and running is checked only when pending already
                // holds an equal task.
                mDb.getDaoByType<PendingTask>(PendingTask::class.java)
                        ?.let { dao ->
                            dao.getAll(SimpleSQLiteQuery(
                                    "SELECT * FROM ${dao.tabName}"
                            ))
                        }
                        ?.map { it.task }
                        ?.firstOrNull {
                            it == task
                        }
                        ?.also {
                            // Reached only for a task already pending. A match here too returns
                            // Observable.just(0) from the callable and skips the insert below.
                            mDb.getDaoByType<RunningTask>(RunningTask::class.java)
                                    ?.let { dao ->
                                        dao.getAll(SimpleSQLiteQuery(
                                                "SELECT * FROM ${dao.tabName}"
                                        ))
                                    }
                                    ?.map { it.task }
                                    ?.firstOrNull {
                                        it == task
                                    }
                                    ?.also { return@fromCallable Observable.just(0) }
                        }
                // Every other case, including a task found in only one of the two tables, inserts
                // a new pending row. The callable's result is itself an Observable wrapping the
                // insert result, so subscribers receive that inner stream, not a number.
                Observable.just(
                        mDb.getDaoByType<PendingTask>(PendingTask::class.java)
                                ?.insert(task.pending)
                )
            }

    /**
     * A running task is resumed before any pending one. Only when the running table gives
     * Task.empty is pending asked, and that can give Task.empty too when both tables are empty.
     */
    fun getNextTask() =
            getFirstRunning().flatMap {
                if (it == Task.empty)
                    getFirstPending()
                else it.justSingle()
            }

    /**
     * Получаем выполняющуюся задачу с наибольшим id
     */
    private fun getFirstRunning(): Single<Task> =
            Single.fromCallable {
                mDb.getDaoByType<RunningTask>(RunningTask::class.java)?.let { dao ->
                    dao.getAll(SimpleSQLiteQuery(
                            "SELECT * FROM ${dao.tabName}"
                    ))
                } ?: emptyList()
            }.map {
                // Picks the row with the largest id, e.g. ids 4 and 7 give the task of row 7. An
                // empty table, or no DAO, gives the Task.empty sentinel that callers compare with
                // ==.
                val t = it.maxByOrNull { task -> task.id }
                t?.task ?: Task.empty
            }

    /**
     * Возьмем ожидающую задачу с наименьшим числом попыток
     */
    private fun getFirstPending(): Single<Task> =
            Single.fromCallable {
                mDb.getDaoByType<PendingTask>(PendingTask::class.java)?.let {
                    it.getAll(SimpleSQLiteQuery(
                            "SELECT * FROM ${it.tabName}"
                    ))
                } ?: emptyList()
            }.map {
                // minByOrNull keeps the first row with the lowest count, so retry counts 0, 2, 0
                // pick the first row. Each failed run adds one retry, so tasks that failed less
                // often are taken first.
                it.minByOrNull { task -> task.retryCount }?.task ?: Task.empty
            }

    /**
     * Вернем незавершенные задачи: выполняющуюся с наибольшим id и остальные выполняющиеся
     */
    fun getAllNotCompleted(): Single<List<Task>> =
            Single.zip(
                    getFirstRunning().map { listOf(it) },
                    //Running tasks
                    Single.fromCallable<List<Task>> {
                        // Combined as [max-id running task] followed by this list without that
                        // task. Task.empty is then removed, so an empty running table yields
                        // an empty list.
                        mDb
                                .getDaoByType<RunningTask>(RunningTask::class.java)?.let { dao ->
                                    dao.getAll(SimpleSQLiteQuery(
                                            "SELECT * FROM ${dao.tabName}"
                                    ))
                                }
                                ?.map { it.task }
                    },
                    BiFunction<List<Task>, List<Task>, List<Task>> { first, second ->
                        (first + (second - first.first()))
                                .filter { it != Task.empty }
                    }
            )

    /**
     * removeAllKeys runs first, so the task leaves pending, running and completed before it is
     * inserted into running. lifeTime.start is set on the task before that insert.
     */
    fun moveToRunning(task: Task): Single<Task> =
            task.justSingle()
                    .flatMap(::removeAllKeys) // Remove from all tables
                    .doOnSuccess {
                        it.lifeTime.start = System.currentTimeMillis()
                        mDb.getDaoByType<RunningTask>(RunningTask::class.java)?.insert(
                                it.running
                        )//Put it to Running
                    }


    /**
     * Mirrors moveToRunning, but stamps lifeTime.done and inserts into completed. The task's
     * isError and resultSource are left as they are.
     */
    fun moveToCompleted(task: Task): Single<Task> =
            task.justSingle()
                    .flatMap(::removeAllKeys) // Remove from all tables
                    .doOnSuccess {
                        it.lifeTime.done = System.currentTimeMillis()
                        mDb.getDaoByType<CompleteTask>(CompleteTask::class.java)?.insert(
                                it.complete
                        )//Put it to Completed
                    }

    /**
     * Moves the max-id running task to completed with isError false and the given resultSource.
     * With an empty running table, removeAllKeys is still called with Task.empty, and the sentinel
     * is returned without any insert.
     */
    fun moveRunningToComplete(resultSource: String): Single<Task> =
            getFirstRunning().flatMap(
                    ::removeAllKeys // Remove from all tables
            ).map {
                if (it == Task.empty) return@map it
                it.lifeTime.done = System.currentTimeMillis()
                it.isError = false
                it.resultSource = resultSource
                mDb.getDaoByType<CompleteTask>(CompleteTask::class.java)?.insert(
                        it.complete
                )//Put it to Completed

                return@map it
            }

    /**
     * An errorCode of 0 (the default) or below keeps the task's existing code. The retry count
     * grows by one, e.g. 2 becomes 3, which moves the task later in getFirstPending's order. An
     * empty running table gives Task.empty and no insert.
     */
    fun moveRunningToPendingWithError(errorCode: Int = 0): Single<Task> =
            getFirstRunning().flatMap(
                    ::removeAllKeys // Remove from all tables
            ).doOnSuccess {
                if (it == Task.empty) return@doOnSuccess
                it.lifeTime.done = System.currentTimeMillis()
                if (errorCode > 0)
                    it.errorCode = errorCode

                it.retryCount = it.retryCount + 1

                mDb.getDaoByType<PendingTask>(PendingTask::class.java)?.insert(
                        it.pending
                )//Put it to Pending
            }

    /**
     * Combines four independent reads with zip. The counts are sizes of whole tables, e.g. 1
     * running, 3 pending and 2 completed give a total of 6, and the error count covers only
     * completed rows whose isError is true.
     */
    fun getUploadStatus(): Single<UploadStatus> =
            Single.zip(
                    //Running
                    Single.fromCallable {
                        mDb.getDaoByType<RunningTask>(RunningTask::class.java)?.let { dao ->
                            dao.getAll(SimpleSQLiteQuery(
                                    "SELECT * FROM ${dao.tabName}"
                            ))
                        }
                    },
                    //Pending
                    Single.fromCallable {
                        mDb.getDaoByType<PendingTask>(PendingTask::class.java)?.let { dao ->
                            dao.getAll(SimpleSQLiteQuery(
                                    "SELECT * FROM ${dao.tabName}"
                            ))
                        }
                    },
                    //Completed
                    Single.fromCallable {
                        mDb.getDaoByType<CompleteTask>(CompleteTask::class.java)?.let { dao ->
                            dao.getAll(SimpleSQLiteQuery(
                                    "SELECT * FROM ${dao.tabName}"
                            ))
                        }
                    },
                    //Current running task
                    getFirstRunning(),
                    object : Function4<List<RunningTask>, List<PendingTask>, List<CompleteTask>, Task, UploadStatus> {
                        override fun apply(running: List<RunningTask>, pending: List<PendingTask>, complete: List<CompleteTask>, firstRunning: Task) =
                                UploadStatus(
                                        //All -> Running + Pending + Completed
                                        running.size + complete.size + pending.size,
                                        //Completed
                                        complete.size,
                                        //Pending
                                        pending.size,
                                        //CompletedWithError
                                        complete.filter { it.isError }.size,
                                        //Current running task
                                        when (firstRunning) {
                                            // Task.empty is reported as null, meaning no task is
                                            // running.
                                            Task.empty -> null
                                            else -> firstRunning
                                        })
                    }
            )

    /**
     * Очистим все таблицы
     */
    fun cleanTasks() =
            rxExec {
                // Empties pending, completed and running in that order; the ServerConfig table is
                // not touched.
                mDb.getDaoByType<PendingTask>(PendingTask::class.java)?.let { dao ->
                    dao.delete(SimpleSQLiteQuery(
                            "DELETE  FROM ${dao.tabName}"))
                }
                mDb.getDaoByType<CompleteTask>(CompleteTask::class.java)?.let { dao ->
                    dao.delete(SimpleSQLiteQuery(
                            "DELETE  FROM ${dao.tabName}"))
                }
                mDb.getDaoByType<RunningTask>(RunningTask::class.java)?.let { dao ->
                    dao.delete(SimpleSQLiteQuery(
                            "DELETE  FROM ${dao.tabName}"))
                }
            }

    /**
     * Deletes every row whose task equals the given one, in running, then pending, then completed,
     * and flatMap starts each stage only after the previous one. Rows are deleted one at a time by
     * primary key, e.g. two matching running rows give two DELETEs. The per-row delete results are
     * discarded.
     */
    private fun removeAllKeys(task: Task): Single<Task> {

        return Observable.fromCallable {
            mDb.getDaoByType<RunningTask>(RunningTask::class.java)?.let { dao ->
                dao.getAll(SimpleSQLiteQuery(
                        "SELECT * FROM ${dao.tabName}"
                ))
            } ?: emptyList()
        }.map {
            it.map { runningTask ->
                if (runningTask.task == task) {
                    val key = runningTask.id
                    mDb.getDaoByType<RunningTask>(RunningTask::class.java)?.let { dao ->
                        dao.delete(SimpleSQLiteQuery(
                                "DELETE  FROM ${dao.tabName} " +
                                        "WHERE ${dao.primaryKeyName} = $key"
                        ))
                    }
                } else false
            }
        }.flatMap {
            Observable.fromCallable {
                mDb.getDaoByType<PendingTask>(PendingTask::class.java)?.let { dao ->
                    dao.getAll(SimpleSQLiteQuery(
                            "SELECT * FROM ${dao.tabName}"
                    ))
                } ?: emptyList()
            }.map {
                it.map { pendingTask ->
                    if (pendingTask.task == task) {
                        val key = pendingTask.id
                        mDb.getDaoByType<PendingTask>(PendingTask::class.java)?.let { dao ->
                            dao.delete(SimpleSQLiteQuery(
                                    "DELETE  FROM ${dao.tabName} " +
                                            "WHERE ${dao.primaryKeyName} = $key"
                            ))
                        }
                    } else false
                }
            }
        }.flatMap {
            // Each stage emits exactly one list, so the final map yields the task once, and
            // single(task) turns that into a Single of the same task.
            Observable.fromCallable {
                mDb.getDaoByType<CompleteTask>(CompleteTask::class.java)?.let { dao ->
                    dao.getAll(SimpleSQLiteQuery(
                            "SELECT * FROM ${dao.tabName}"
                    ))
                } ?: emptyList()
            }.map {
                it.map { completeTask ->
                    if (completeTask.task == task) {
                        val key = completeTask.id
                        mDb.getDaoByType<CompleteTask>(CompleteTask::class.java)?.let { dao ->
                            dao.delete(SimpleSQLiteQuery(
                                    "DELETE  FROM ${dao.tabName} " +
                                            "WHERE ${dao.primaryKeyName} = $key"
                            ))
                        }
                    } else false
                }
            }
        }.map { task }.single(task)
    }

}
