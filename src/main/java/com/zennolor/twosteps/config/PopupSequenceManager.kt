/*
 * Sequences popup dialogs, activities and actions so they appear one after another. Each showNext
 * call pushes a ShowNext event into a shared stream. Its subscriber, set up in init, waits for a
 * navigator, then takes the next entry from the local list, or else from Queue, and shows it. The
 * flag mIsPopupDemonstrate records that a tracked dialog or activity is on screen. The listeners
 * set it, clear it one second after closing and call showNext again. onUiStart starts the queue
 * once options, profile and the main activity are ready.
 */
package com.zennolor.twosteps.config

import androidx.fragment.app.DialogFragment
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.popupQueue.Queue
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.ui.popups.IDialogClose
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.indexed
import com.zennolor.twosteps.utils.extensions.isMoreThenDay
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class PopupSequenceManager constructor(
    private val mApi: Api,
    private val mRunningStateManager: RunningStateManager
) : ILongLifeInstance {

    /**
     * Navigator stream from the app component, fetched on first use; the ShowNext pipeline waits
     * on it before each popup.
     */
    private val mNavigator: Observable<INavigator> by lazy {
        App.appComponent.navigatorObservable()
    }

    /**
     * Список для определенных экранов
     */
    private val mPopupSequenceList: LinkedBlockingQueue<PopupSequenceData> by lazy {
        // FIFO of entries held back by getScreenSettings; the ShowNext handler drains it before
        // asking Queue for new screens.
        LinkedBlockingQueue<PopupSequenceData>()
    }
    /**
     * True while a tracked dialog or activity is showing; only getScreenSettings reads it, and the
     * listeners write it.
     */
    private var mIsPopupDemonstrate = false

    private var mOptionsSubscription: Disposable? = null
    private var mQueueEmitter: Emitter<PopupSequenceAction>? = null
    /**
     * The create lambda stores the emitter once the stream is subscribed, and share() lets one
     * upstream serve every subscriber, so showNext reaches the init pipeline through
     * mQueueEmitter.
     */
    private val mQueueObservable: Observable<PopupSequenceAction> = Observable.create<PopupSequenceAction>{ mQueueEmitter = it }.share()

    private val mActivitySubscriptions = CompositeDisposable()

    private var mQueueShowNextSubscription: Disposable? = null

    init {
        // The first ShowNext (index 1) waits QUEUE_START_DELAY and later ones wait
        // BETWEEN_POPUP_DELAY, e.g. 0 ms and then 1000 ms, before the navigator is passed on.
        mQueueShowNextSubscription =  mQueueObservable
            .filter { it is PopupSequenceAction.ShowNext }
            .indexed(1, subscribeUserId())
            .flatMap { mNavigator.delay(if (it.index == 1) QUEUE_START_DELAY else BETWEEN_POPUP_DELAY, TimeUnit.MILLISECONDS) }
            .applySchedulers()
            .shortSubscription { navigator ->
                var data = mPopupSequenceList.poll()
                // Local list entries come before Queue: with list [A] and Queue holding B, A is
                // shown now and B on the next ShowNext.
                if (data == null) data = getNewScreen()
                if (data != null) {
                    Logger.debug("$TAG: show next ${data.dialog ?: data.activity}")
                    // Only the first non-null of dialog, activity and action is used; an entry
                    // with none of them does nothing.
                    when {
                        data.dialog != null -> navigator.showPopup(data.dialog)
                        data.activity != null -> navigator.showActivity(data.activity)
                        data.action != null -> data.action.invoke()
                    }
                }
            }
    }

    override fun onStart() {

    }

    override fun onUiStart() {
        // Each user ID from subscribeUserId starts a new wait for options, profile and the main
        // activity's CREATED event.
        mOptionsSubscription = subscribeUserId()
            .flatMap {
                val optionsObservable = mApi.observeUserGetAppOptions()
                val profileObservable = mApi.observeUserGetOwnProfile()
                //ждем, пока главная активити перейдет в состояние CREATED
                val mainStateObservable = mRunningStateManager.activityLifecycleObservable.filter { it.activityName == "BottomNavigationActivity" && it.state == ActivityLifeCycleData.CREATED }
                // zip pairs emissions from all three sources, so each must emit before the queue
                // starts; the lifecycle value only gates the start and is dropped.
                Observable.zip(optionsObservable, profileObservable, mainStateObservable, {t1: UserOptions, t2: OwnProfile, _: ActivityLifeCycleData -> t1 to t2}).first()
            }
            .delay(QUEUE_START_DELAY, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .shortSubscription {
                Logger.debug("PopupSequenceManager: start queue")
                // Queue.restart() runs before showNext, so getNewScreen reads the restarted Queue.
                Queue.restart()
                showNext()
            }
    }

    /**
     * Does nothing while mQueueEmitter is still null, that is, before the shared stream has been
     * subscribed.
     */
    fun showNext() = mQueueEmitter?.onNext(PopupSequenceAction.ShowNext())

    /**
     * Берет следующий попап из очереди Queue
     *
     * @return Возвращает данные для показа, либо null, если очередь пуста
     */
    private fun getNewScreen(): PopupSequenceData? {
        val newData = Queue.next?.let { PopupSequenceData(it.dialogScreen, it.activityScreen, it.action) } ?: return null
        Logger.debug("$TAG: get screen offset queue ${newData.dialog ?: newData.activity ?: "some action"}")
        return newData
    }

    /**
     * Этот метод отправляет данные для показа.
     * Если у нас что то показывается или mPopupSequenceList заранее наполнен, то добавляем переданные данные
     * в наш лист и забирем самый первый элемент списка и его возвращаем
     *
     * @param dialogKey
     * @param activityKey
     * @return Возвращает данные для показа
     */
    fun getScreenSettings(dialogKey: FragmentScreen? = null, activityKey: ActivityScreen? = null): PopupSequenceData? {
        val data = PopupSequenceData(dialogKey, activityKey)
        // Examples: with the list empty and nothing showing, the new data comes straight back.
        // With list [A], A is returned and [new] stays. With the list empty but a popup showing,
        // the same data is put and polled back.
        return if (!(mPopupSequenceList.isNotEmpty() || mIsPopupDemonstrate)){
            data
        } else {
            mPopupSequenceList.put(data)
            mPopupSequenceList.poll()
        }
    }

    /**
     * Отмечает, что показывается диалог, и после его закрытия разрешает показ следующего попапа.
     */
    fun addDialogListener(dialog: DialogFragment) {
        //здесь исключаем логаут диалог
        if (dialog is BaseDialogFragment && dialog.getScreenName() != "LOGOUT_POPUP") {
            // Set before the listener is attached; the close callback clears it after one second
            // and then calls showNext for the next popup.
            mIsPopupDemonstrate = true
            dialog.addDialogListener(object : IDialogClose {
                override fun onDialogClosed() {
                    Observable.timer(1L, TimeUnit.SECONDS)
                        .applySchedulers()
                        .shortSubscription {
                            mIsPopupDemonstrate = false
                            showNext()
                        }
                }
            })
        }
    }

    /**
     * Each call adds another lifecycle subscription to mActivitySubscriptions, which stays active
     * until onDestroy disposes it.
     */
    fun addActivityListener(activityClassName: String) {
        val subscription = mRunningStateManager.activityLifecycleObservable
            .filter { it.activityName == activityClassName}
            .map { it.state }.shortSubscription {
                // State CREATED marks the activity as showing. State DESTROYED releases it after one
                // second, and any other state is ignored.
                when (it) {
                    ActivityLifeCycleData.CREATED -> {
                        mIsPopupDemonstrate = true
                    }
                    ActivityLifeCycleData.DESTROYED -> {
                        //при дисмисе активити разрешает показыват
                        Observable.timer(1L, TimeUnit.SECONDS)
                            .applySchedulers()
                            .shortSubscription {
                                mIsPopupDemonstrate = false
                                showNext()
                            }
                    }
                }
            }
        mActivitySubscriptions.add(subscription)
    }

    fun enablePopUp24Hours(): Boolean {
        // This is false when getShowTimeShowTrialPopUp() is null.
        return getShowTimeShowTrialPopUp()?.let { it.timeShow.isMoreThenDay } ?: false
    }

    override fun onAppFinished() {
        super.onAppFinished()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the ShowNext subscription stops further popups; the timer subscriptions made
        // by the listeners are not in this list.
        listOf(mOptionsSubscription, mQueueShowNextSubscription, mActivitySubscriptions).safeDispose()
    }

    companion object {
        /**
         * Zero, so the first popup after the start gets no extra wait.
         */
        const val QUEUE_START_DELAY = 0L

        const val TAG = "PopupSequenceManager"

        //1сек
        const val BETWEEN_POPUP_DELAY = 1000L
    }

}
