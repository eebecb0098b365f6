/*
 * Serves as the library's entry point. Init injects dependencies from a shared Dagger component,
 * applies the configuration, then subscribes to the EventsManager's hit batches and hands each
 * non-empty batch to an EventsDispatcher over db. Slice, connection, enable/disable and
 * express-dispatch calls go to the injected managers. The init order matters: configuration uses
 * injected fields, and the subscription needs the EventsManager that configuration creates.
 */
package com.calredor.statistics_v2

import android.content.Context

import com.calredor.statistics_v2.data.ApplicableToSendData
import com.calredor.statistics_v2.data.Hit
import com.calredor.statistics_v2.data.LogConfiguration
import com.calredor.statistics_v2.data.RequestData
import com.calredor.statistics_v2.data.Slices
import com.calredor.statistics_v2.data.StatisticsConfiguration
import com.calredor.statistics_v2.di.DaggerLibComponent
import com.calredor.statistics_v2.di.LibComponent
import com.calredor.statistics_v2.di.LibModule

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class StatisticsManager(
    private val mContext: Context,
    statisticsConfoguration: StatisticsConfiguration = StatisticsConfiguration(),
    val iUniqueKey: IUniqueKey,
    val db: IDb)
  : ISend, ILogConfiguration, IPredefinedSlices, IConnect, IEnabledDisabled, IExpressDispatcher {
  /**
   * Filled by the inject call in init; reading any of these lateinit fields before that throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  internal lateinit var mRequestManager: RequestManager
  @Inject
  internal lateinit var mPredefinedSlices: PredefinedSlices
  @Inject
  internal lateinit var mLog: LogManager
  @Inject
  internal lateinit var mOpenCloseManager: EnabledDisabledManager
  @Inject
  internal lateinit var mExpressDispatcher: ExpressDispatcher

  // Hits subscription
  private var mEventsSubscription: Disposable
  /**
   * Created in setConfiguration from the events-manager part of the configuration, not injected.
   */
  private lateinit var eventsManager: EventsManager
  /**
   * Created on the first non-empty batch rather than at construction.
   */
  private val mEventsDispatcher: EventsDispatcher by lazy {
    EventsDispatcher(db)
  }

  companion object {
    /**
     * Built once on first access and shared by every StatisticsManager; RequestManager's init also
     * injects from it.
     */
    internal val libComponent: LibComponent by lazy {
      DaggerLibComponent.builder().libModule(LibModule()).build()
    }
  }

  init {
    libComponent.inject(this@StatisticsManager)
    setConfiguration(statisticsConfoguration)

    // Catch events from events manager and send it
    mEventsSubscription = eventsManager.hitsObservable
        .subscribe(
            {
              // Null or empty batches are skipped; once the error handler runs, the subscription
              // receives no further batches.
              if (!it.isNullOrEmpty()) mEventsDispatcher.dispatch(it)
            },
            { throwable ->
              mLog.logger.e("HitsObservable error message : ${throwable.message}")
            }
        )
  }

  // API

  private fun setConfiguration(statisticsConfiguration: StatisticsConfiguration) {
    setConfiguration(statisticsConfiguration.logConfiguration)
    eventsManager = EventsManager(statisticsConfiguration.eventsManagerConfiguration)
    // Copies the URL, resend count and delay into the injected RequestManager through the IConnect
    // setters.
    with(statisticsConfiguration.requestManagerConfiguration) {
      setBaseUrl(baseUrl)
      setMaxResendCount(maxResendCount)
      setResendDelay(resendDelay)
    }
    setPredefinedSlices(statisticsConfiguration.predefinedSlices)
    if (statisticsConfiguration.isEnabled) enabled() else disabled()
  }

  // ISend
  override fun sendHit(hit: Hit) {
    mLog.logger.d("SendHit $hit")
    eventsManager.sendHit(hit)
  }

  /**
   * Generates Java overloads for the trailing defaults; for example sendHit("open") builds
   * Hit("open", 1, empty Slices, "").
   */
  @JvmOverloads
  fun sendHit(
      name: String,
      count: Int = 1,
      slices: Slices = Slices(),
      unique: String = ""
  ) {
    sendHit(Hit(
        name,
        count,
        slices,
        unique
    ))
  }

  // Emits true if the event could be sent
  fun isApplicableToSend(single: Boolean, name: String): Observable<Boolean> {
    // When single is false, one true is emitted. Otherwise each emission of either db stream
    // recomputes the result. It is true if no stored RequestData holds a hit whose n equals name,
    // or if no ApplicableToSendData has that name; otherwise it is the negation of isApplicable.
    // Example: a pending request holds hit "open" and the "open" record has isApplicable true, so
    // false is emitted.
    return if (single)
      Observable.combineLatest(
          db.getAllApplicableToSendData(),
          db.getAllRequestData(),
          BiFunction<List<ApplicableToSendData>, List<RequestData>,
              Pair<List<ApplicableToSendData>, List<RequestData>>>
          { list,
            requestDataList ->
            Pair(list, requestDataList)
          })
          .map { pair ->
            var issetEventInRequestData = false
            for (requestData in pair.second) {
              val hitWithSameName = requestData.hits.list.find { it.n == name }
              if (hitWithSameName != null) {
                issetEventInRequestData = true
                break
              }
            }

            if (!issetEventInRequestData)
              true
            else {
              val applicableToSendData = pair.first.find { it.name == name }
              with(applicableToSendData ?: return@map true) {
                !isApplicable
              }
            }
          }
    else Observable.just(true)
  }

  fun writeSingleEventKey(name: String) {
    // Stores ApplicableToSendData(true, name), which isApplicableToSend looks up by name once a
    // stored request holds that event.
    db.saveApplicableToSendData(ApplicableToSendData(true, name))
  }

  fun setDelay(delay: Long) {
    eventsManager.setDelay(delay)
  }

  fun setEventCount(count: Int) {
    eventsManager.setEventCount(count)
  }

  // ILogConfiguration
  override fun setConfiguration(configuration: LogConfiguration) {
    mLog.setConfiguration(configuration)
  }

  // IPredefinedSlices
  override fun setPredefinedSlices(slices: Slices) {
    // Keeps the caller's own object, so later changes the caller makes to it show up here.
    mPredefinedSlices.setPredefinedSlices(slices)
  }

  override fun addPredefinedSlices(slices: Slices) {
    mPredefinedSlices.addPredefinedSlices(slices)
  }

  override fun getPredefinedSlices() = mPredefinedSlices.getPredefinedSlices()

  // IConnect
  override fun setBaseUrl(baseUrl: String) {
    // Changes the default URL used by later RequestManager.send calls.
    mRequestManager.baseUrl = baseUrl
  }

  override fun setMaxResendCount(count: Long) {
    mRequestManager.setMaxResendCount(count)
  }

  override fun setResendDelay(delay: Long) {
    mRequestManager.setResendDelay(delay)
  }

  // IEnabledDisabled
  override fun enabled() {
    mOpenCloseManager.enabled()
  }

  override fun disabled() {
    mOpenCloseManager.disabled()
  }

  // IExpressDispatcher
  override fun dispatch() {
    mExpressDispatcher.dispatch()
  }
}
