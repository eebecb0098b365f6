/*
 * Wraps Room DAOs with raw-SQL helpers that read, count, delete and save rows, building each query
 * from the DAO's tabName and primaryKeyName. The first group extends a DAO directly. The reified
 * group first resolves a DAO from an IDbImplementation by entity class, and yields null or an
 * empty Observable when none is found. Single-value tables are stored under primary key 1, the row
 * subscribeDefault selects. Most reactive reads are moved onto a new thread with subscribeOn.
 */
package com.calredor.tf_db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.calredor.tf_db.dao.IDao
import com.calredor.tf_db.dao.IDaoData
import com.calredor.tf_db.dao.ISingleValueTabData
import com.calredor.tf_db.utils.applySchedulers
import com.calredor.tf_db.utils.execute
import com.calredor.tf_db.utils.tryOnNext
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Возвращаем значение из таблицы
 * @param index значение id записи которую нужно получить
 */
fun <D : IDaoData, T : IDao<D>> T.get(index: Long) =
    Observable.create<D> {
        // The member get that takes a query is chosen over this extension. Because index is a
        // Long, only a number is placed in the SQL, and a null result emits nothing.
        this.get(SimpleSQLiteQuery("SELECT * FROM $tabName WHERE $primaryKeyName = $index"))?.let { data ->
            it.tryOnNext(data)
        }
        // Completes whether or not a row was found, so a missing id such as 42 gives an empty
        // stream rather than an error.
        it.onComplete()
    }.subscribeOn(Schedulers.newThread())

/**
 * Получить всё
 */
fun <D : IDaoData, T : IDao<D>> T.getAll() =
    this.getAll(SimpleSQLiteQuery("SELECT * FROM $tabName"))

/**
 * Получить количество объектов в таблице
 */
fun <D : IDaoData, T : IDao<D>> T.getCount() = getCount()

/**
 * Получить всё c возможностью слушать обновления БД
 */
fun <D : IDaoData, T : IDao<D>> T.getAllSubscription() =
    this.getAllSubscription(SimpleSQLiteQuery("SELECT * FROM $tabName")).subscribeOn(Schedulers.newThread())

/**
 * Удаляет значение
 * @param index значение id записи которую нужно удалить
 */
fun <D : IDaoData, T : IDao<D>> T.delete(index: Long) =
    this.delete(SimpleSQLiteQuery("DELETE  FROM $tabName WHERE $primaryKeyName = $index"))

/**
 * Удаляет все значения
 */
fun <D : IDaoData, T : IDao<D>> T.deleteAll() =
    this.delete(SimpleSQLiteQuery("DELETE  FROM $tabName"))

/**
 * Вытаскиваем значение из БД
 * возвращаем флоулбл объект вместо композиции Observable
 * */
fun <D : IDaoData, T : IDao<D>> T.subscribe() =
    this.subscribe(SimpleSQLiteQuery("SELECT * FROM $tabName")).subscribeOn(Schedulers.newThread())

/**
 * Подписка на запись с первичным ключом, равным 1
 * */
fun <D : IDaoData, T : IDao<D>> T.subscribeDefault() =
    this.subscribe(SimpleSQLiteQuery("SELECT * FROM $tabName WHERE $primaryKeyName == 1"))



/**
 * Runs the query on the calling thread and returns null, not an empty list, when getDaoByType has
 * no DAO for T.
 */
inline fun <reified T : IDaoData, DB : RoomDatabase> IDbImplementation<DB>.getAll(): List<T>? {
    val dao = getDaoByType(T::class.java)
    return dao?.let {
        return@let it.getAll(SimpleSQLiteQuery("SELECT * FROM ${it.tabName}"))
    }
}

inline fun <reified T : IDaoData, DB : RoomDatabase> IDbImplementation<DB>.getCount(): Int? {
    val dao = getDaoByType(T::class.java)
    return dao?.let {
        return@let it.getCount()
    }
}


/**
 * When no DAO exists for T, Observable.empty feeds defaultIfEmpty, so subscribers get the default
 * list once (listOf() unless one is given).
 */
inline fun <reified T : IDaoData, DB : RoomDatabase> IDbImplementation<DB>.getAllSubscription(default: List<T> = listOf()): Observable<List<T>> {
    val observable = this.getDaoByType(T::class.java)?.let {
        return@let it
            .getAllSubscription(SimpleSQLiteQuery("SELECT * FROM ${it.tabName}"))
            .subscribeOn(Schedulers.newThread())
            .toObservable()
    } ?: Observable.empty()

    return observable.applySchedulers().defaultIfEmpty(default)
}


/**
 * With no DAO for T the result completes without emitting; otherwise it behaves like the DAO-level
 * get above.
 */
inline fun <reified T : IDaoData, DB : RoomDatabase> IDbImplementation<DB>.get(index: Long): Observable<T> =
    getDaoByType(T::class.java)?.let { dao ->
        return@let Observable.create<T> {
            dao.get(SimpleSQLiteQuery("SELECT * FROM ${dao.tabName} WHERE ${dao.primaryKeyName} = $index"))?.let { data ->
                it.tryOnNext(data)
            }
            it.onComplete()
        }.subscribeOn(Schedulers.newThread())
    } ?: Observable.empty()

/**
 * Null means no DAO was found for T, which is distinct from the Boolean the DAO returns.
 */
inline fun <reified T : IDaoData, DB : RoomDatabase> IDbImplementation<DB>.delete(index: Long): Boolean? {
    val dao = getDaoByType(T::class.java)
    return dao?.let {
        return@let it.delete(SimpleSQLiteQuery("DELETE  FROM ${it.tabName} WHERE ${it.primaryKeyName} = $index"))
    }
}

inline fun <reified T : IDaoData, DB : RoomDatabase> IDbImplementation<DB>.delete(value: T) =
    this.getDaoByType(T::class.java)?.delete(value)

inline fun <reified T : IDaoData, DB : RoomDatabase> IDbImplementation<DB>.delete(list: List<T>): Int? {
    val dao = getDaoByType(T::class.java)
    return dao?.let {
        return@let it.delete(list)
    }
}

/**
 * The lambda's last expression is its result, so this matches the explicit return@let form used
 * elsewhere.
 */
inline fun <reified T : IDaoData, DB : RoomDatabase> IDbImplementation<DB>.deleteAll(): Boolean? {
    val dao = getDaoByType(T::class.java)
    return dao?.let {
        it.delete(SimpleSQLiteQuery("DELETE  FROM ${it.tabName}"))
    }
}

inline fun <reified T : ISingleValueTabData, DB : RoomDatabase> IDbImplementation<DB>.getSingleTabValue(
        data: T? = null
): Observable<T> {

    val observable = getDaoByType(T::class.java)?.let {
        return@let it.subscribe(SimpleSQLiteQuery("SELECT * FROM ${it.tabName}"))
            .subscribeOn(Schedulers.newThread())
            .toObservable()
    } ?: Observable.empty()

    val result = observable.applySchedulers()
    // A fallback is applied only when data is given; with null, a missing DAO or an empty source
    // completes with no value.
    return data?.let { result.defaultIfEmpty(it) } ?: result
}

inline fun <reified T : IDaoData, DB : RoomDatabase> IDbImplementation<DB>.dbSubscribe(): Flowable<T>? {
    val dao = getDaoByType(T::class.java)
    return dao?.let {
        return@let it
            .subscribe(SimpleSQLiteQuery("SELECT * FROM ${it.tabName}"))
            .subscribeOn(Schedulers.newThread())
    }
}

/**
 * Inserts this object as is, keeping its own key; the result is null when no DAO matches T.
 */
inline fun <reified T : IDaoData, DB : RoomDatabase> T.save(implementation: IDbImplementation<DB>) =
    implementation.getDaoByType(T::class.java)?.insert(this)

inline fun <reified T : ISingleValueTabData, DB : RoomDatabase> T.save(implementation: IDbImplementation<DB>): Disposable =
    Observable.just(this)
        .map {
            // Overwrites the receiver's key with 1 before the insert, changing the caller's
            // object, so the stored row is the one subscribeDefault targets.
            implementation.getDaoByType(T::class.java)?.let { dao ->
                it.replacePrimaryKey(1L)
                dao.insert(it)
            }
        }
        .applySchedulers()
        .execute()

/**
 * Unlike save, nothing is inserted until the caller subscribes, since just and map are lazy.
 */
inline fun <reified T : ISingleValueTabData, DB : RoomDatabase> T.saveObservable(implementation: IDbImplementation<DB>): Observable<Long> =
    Observable.just(this)
        .map {
            implementation.getDaoByType(T::class.java)?.let { dao ->
                it.replacePrimaryKey(1L)
                dao.insert(it)
            }
        }
        .applySchedulers()
