/*
 * Connects the app to an external statistics library by building its client and serving as that
 * client's unique-key source and its storage. The init block wires reactive streams that watch
 * database records (user options, the current user id, the latest options response, the latest API
 * links) and the selected theme. Changes in these streams are pushed into the library as
 * predefined slices, enabled state, buffer limits and base URL. Queued events and requests are
 * kept in database boxes through the IDb overrides. Pending statistics are dispatched when the
 * running state reports background, and logout resets the slices to the defaults.
 */
package com.zennolor.twosteps.statistics

import android.content.Context
import android.os.Build
import android.util.Log
import com.calredor.statistics_v2.IDb
import com.calredor.statistics_v2.IUniqueKey
import com.calredor.statistics_v2.StatisticsManagerBuilder
import com.calredor.statistics_v2.data.ApplicableToSendData
import com.calredor.statistics_v2.data.RequestData
import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.AppGetOptionsResponse
import com.zennolor.twosteps.config.Connectivity
import com.zennolor.twosteps.config.UniqueIdManager
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.database.CurrentUserId
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.ui.activities.SelectedTheme
import com.zennolor.twosteps.utils.marketType
import com.zennolor.twosteps.utils.toJson
import com.zennolor.twosteps.utils.versionName
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.ApiLinks
import com.zennolor.twosteps.utils.extensions.addDisposable
import com.zennolor.twosteps.utils.extensions.backgroundObservable
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.getInt
import com.zennolor.twosteps.utils.extensions.isNotEmpty
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import org.greenrobot.eventbus.Subscribe

/**
 * Passed to the builder twice, once as IUniqueKey and once as IDb, so the library asks this class
 * for event keys and for all persistence.
 */
class StatisticsManager(mContext: Context) : IUniqueKey, IDb {
    companion object {
        const val TAG: String = "Statistics"
    }

    private val mSubscriptions: CompositeDisposable = CompositeDisposable()

    /**
     * The delay and event count set here are only starting values; the options subscription below
     * replaces them through setDelay and setEventCount once a parsed settings record appears.
     */
    private val mLib: com.calredor.statistics_v2.StatisticsManager = StatisticsManagerBuilder(mContext, this, this)
            .setRequestBaseUrl("https://statistics.example/")
            .setRequestMaxResendCount(3)
            .setRequestResendDelay(1000L)
            .setEventCount(20)
            .setEventDelaySec(20)
            .setLoggerLogLevel(Log.VERBOSE)
            .setLoggerTag(TAG)
            .setEnabled(true)
            .build()

    val instance: com.calredor.statistics_v2.StatisticsManager
        get() = mLib

    /**
     * The instance property already compiles to a JVM getInstance() method, so renaming this
     * function to instance() avoids a clashing signature.
     */
    @JvmName("instance")
    fun getInstance() = mLib

    /**
     * Base slice set applied at startup and on logout, and copied first into every per-user slice
     * set.
     */
    val DEFAULT_SLICES = Slices().apply {
        putSlice("app", "YOUR_STATISTICS_APP_ID")
        putSlice("cvn", versionName)
        putSlice("mrt", marketType)
        putSlice("sdk", Build.VERSION.SDK_INT.toString())
    }

    private val mRunningStateManager: RunningStateManager by lazy { App.appComponent.lifelongInstance().runningStateManager }
    private val mUniqueIdManager: UniqueIdManager by lazy { App.appComponent.lifelongInstance().uniqueIdManager }
    /**
     * Starts with an empty Slices so subscribers get a value at once, before any logged-in user is
     * seen.
     */
    private val mUsersSlicesObservable = BehaviorSubject.createDefault(Slices())
    /**
     * Seeded from the theme integer resource and replaced by SelectedTheme events arriving in
     * onRestoreEvent.
     */
    private val mThemeObservable: BehaviorSubject<SelectedTheme> =
        BehaviorSubject.createDefault(
            SelectedTheme(
                R.integer.theme.getInt()
            )
        )

    init {
        connectBus(this)
        mLib.setPredefinedSlices(DEFAULT_SLICES)
        mUsersSlicesObservable.onNext(Slices())

        //Обновить слайсы, если поменялись слайсы пользователя или хранимый id или тема
        val stateUserId = subscribeUserId().switchMap { id ->
            subscribeOnDb(UserOptions::class.java) { getDb().boxFor(UserOptions::class.java).get(id) }
        }

        // Reads the single CurrentUserId row stored under key 1; distinctUntilChanged keeps
        // repeated database notifications with the same uid from reaching combineLatest.
        subscribeOnDb(CurrentUserId::class.java) { getDb().boxFor(CurrentUserId::class.java).get(1L) }
            .map { it.uid }
            .distinctUntilChanged()
            .let { stateCurrentId ->
                val subscription = Observable.combineLatest(stateUserId, stateCurrentId, mThemeObservable,
                    Function3 { userOptions: UserOptions, uId: Long, theme: SelectedTheme ->
                        Triple(userOptions, uId, theme)
                    })
                    .distinctUntilChanged { (opts, oldUid, oldTheme), (newOpts, newUid, newTheme) ->
                        return@distinctUntilChanged opts.statisticsSlices == newOpts.statisticsSlices &&
                                opts.statisticsTagSlice == newOpts.statisticsTagSlice &&
                                oldUid == newUid &&
                                oldTheme == newTheme
                    }
                    //Отсеиваем все что связанно с неавторизованным пользователем
                    .filter { it.second > 0 }
                    .map { (opts, id, theme) ->
                        Slices().also {
                            // For example, with thm 2, user slices {a=1} and tag "x", the result
                            // holds the defaults, thm, a and tag; an empty tag adds no tag entry.
                            it.putAll(DEFAULT_SLICES)
                            it.put("thm", theme.theme)
                            it.putAll(opts.statisticsSlices)
                            opts.statisticsTagSlice.takeIf { it.isNotEmpty() }?.let { tag -> it.put("tag", tag) }
                        }
                    }
                    .doOnNext { slices -> mLib.setPredefinedSlices(slices) }
                    .shortSubscription { mUsersSlicesObservable.onNext(it) }

                // Every subscription goes into mSubscriptions, so disposing that one container
                // stops all streams started here.
                subscription.addDisposable(mSubscriptions)
            }

        //Отправляем накопленную статистику, когда приложение уходит в бэкграунд
        val runningStateSubscription = mRunningStateManager.runningStateObservable
            .backgroundObservable()
            .shortSubscription { mLib.dispatch() }
        runningStateSubscription.addDisposable(mSubscriptions)

        //Следим за изменениями в ответах от app.getOptions и применяем настройки clientStatisticSettings
        val clientStatisticsSubscription = subscribeOnDb(AppGetOptionsResponse::class.java) {
            // Takes the last stored row; on an empty box lastIndex is -1, getOrNull returns null
            // and subscribeOnDb emits nothing.
            getDb().boxFor(AppGetOptionsResponse::class.java).all.let { it.getOrNull(it.lastIndex) }
        }
            .map { it.clientStatisticSettings }
            .filter { it.isJsonBorn }
            .distinctUntilChanged()
            .shortSubscription { settings ->
                if (settings.enabled) mLib.enabled()
                else mLib.disabled()

                // The connection type is read only when new settings arrive, so a later switch
                // between Wi-Fi and cellular does not re-pick the limits until the settings
                // change.
                val currentNetwork = Connectivity.getConnType(mContext)
                Logger.debug("Statistics: Update buffer settings. Connection type - ${currentNetwork.name}")
                mLib.setDelay(if (currentNetwork == Connectivity.Conn.WIFI) settings.timeoutWifi else settings.timeoutCell)
                mLib.setEventCount(if (currentNetwork == Connectivity.Conn.WIFI) settings.maxSizeWifi else settings.maxSizeCell)
            }
        clientStatisticsSubscription.addDisposable(mSubscriptions)

        //Следим за изменением url по которому отправляется статистика
        subscribeOnDb(ApiLinks::class.java) {
            // Same last-row pattern as above; a null statisticsUrl falls back to the default base
            // URL in the subscriber.
            getDb().boxFor(ApiLinks::class.java).all.let { it.getOrNull(it.lastIndex) }
        }
            .map { it.statisticsUrl }
            .distinctUntilChanged()
            .shortSubscription { mLib.setBaseUrl(it ?: "https://statistics.example/") }
            .addDisposable(mSubscriptions)
    }

    //Подписка на изменения сущности в базе, отдает непустые результаты запроса
    private fun <T> subscribeOnDb(clazz: Class<T>, query: () -> T?): Observable<T> =
        Observable.create<T> { emitter ->
            getDbHandler().post {
                // Runs on the database handler thread; the query re-runs on each change to the
                // entity class, and null results are dropped, so the stream only emits rows that
                // exist.
                val dataSubscription = getDb().subscribe(clazz)
                    .transform { query() }
                    .observer { data ->
                        if (data != null && !emitter.isDisposed) {
                            emitter.onNext(data)
                        }
                    }
                // Cancelling the database subscription when the downstream disposes stops further
                // query runs for this stream.
                emitter.setCancellable { dataSubscription.cancel() }
            }
        }

    //region IDb
    override fun getAllApplicableToSendData(): Observable<List<ApplicableToSendData>> {
        // The box is read when this method is called, not on subscribe, and the list is wrapped in
        // a one-item Observable.
        val dataList = getDb().boxFor(ApplicableToSend::class.java)
            .all
            .map { it.data }
        Logger.debug("Statistics: getAllApplicableToSendData = ${dataList.joinToString("; ")}")
        return Observable.just(dataList)
    }

    override fun saveApplicableToSendData(data: ApplicableToSendData) {
        // Each saved item is wrapped with the current wall-clock time.
        val dataObject = ApplicableToSend(System.currentTimeMillis(), data)
        Logger.debug("Statistics: saveApplicableToSendData = ${data.toJson()}")
        getDb().boxFor(ApplicableToSend::class.java).put(dataObject)
    }

    override fun getAllRequestData(): Observable<List<RequestData>> {
        val dataList = getDb().boxFor(RequestDataObject::class.java)
            .all
            .map { it.data }
        Logger.debug("Statistics: getAllRequestData = ${dataList.joinToString("; ")}")
        return Observable.just(dataList)
    }

    override fun saveRequestData(time: Long, data: RequestData) {
        // The time parameter is not stored; the wrapper is built with 0 as its first value.
        val dataObject = RequestDataObject(0, data)
        Logger.debug("Statistics: getAllRequestData = ${dataObject.toJson()}")
        getDb().boxFor(RequestDataObject::class.java).put(dataObject)
    }

    override fun deleteRequestData(data: RequestData) {
        Logger.error("Statistics: deleteRequestData = ${data.toJson()}")
        // Linear scan by equality on data; only the first match is removed, so duplicates need one
        // call each, and a missing match changes nothing.
        val dataObject = getDb().boxFor(RequestDataObject::class.java)
            .all
            .find { it.data == data }
        dataObject?.id?.let {
            Logger.debug("Statistics: removeById = $it")
            getDb().boxFor(RequestDataObject::class.java).remove(it)
        }
    }
    //endregion

    fun logout() {
        // Restores the default slices in the library and publishes an empty user set; the combined
        // stream cannot overwrite this while uid is 0 or less because of its filter.
        mLib.setPredefinedSlices(DEFAULT_SLICES)
        mUsersSlicesObservable.onNext(Slices())
    }

    val usersSlicesObservable: Observable<Slices>
        get() = mUsersSlicesObservable.share()

    //region EventBus
    @Subscribe
    fun onRestoreEvent(event: SelectedTheme) {
        // Feeding the theme into combineLatest rebuilds the slices with the new thm value.
        mThemeObservable.onNext(event)
    }
    //endregion

    override fun getUnique(eventName: String): Observable<String> {
        // Takes only the first unique id; with id "abc" and event "open" the key is "abc_open".
        return mUniqueIdManager.subscribeOnUniqueId()
            .first()
            .map { "${it}_$eventName" }
    }
}
