/*
 * Backs the city row of the user's own profile form. The row starts with the cached profile's city
 * name, then follows database changes to the current user's profile and options. The options flag
 * disallowChangeCity switches the row off, and onClick checks that flag again before it opens the
 * city chooser. A chosen city comes back two ways: through a navigator result listener that
 * updates the profile manager and the text, and through an event bus CitySelected event that sends
 * the change to the server. Bus registration, the result listener and all subscriptions are undone
 * in onRecycle.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import com.calredor.processor.GeneratedOwnProfileStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.UserSetProfileRequestData
import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.ui.chooseCity.Events
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FormCityViewModel(private val mFrom: String) : FormTextInfoViewModel(
    getString(R.string.city),
    App.appComponent.lifelongInstance().ownProfileManager.ownProfile?.profile?.city?.name ?: ""
) {

    private val mLifelongInstance by lazy { App.appComponent.lifelongInstance() }

    private val mApi by lazy { App.appComponent.apiObservable() }

    /**
     * Results that are not a City are ignored, so the profile manager and text change only for a
     * real city.
     */
    private val mChooseCityResultListener = ResultListener { result ->
        (result as? City)?.let {
            mLifelongInstance.ownProfileManager.setCity(it)
            text.set(it.name)
        }
    }

    private var mOwnProfileSubscriber: Disposable? = null
    private var mUserSetProfileRequestDisposable: Disposable? = null
    private var mDisallowChangeCityDisposable: Disposable? = null

    init {
        // Registration is needed for onCitySelected to receive events, and disconnectBus in
        // onRecycle undoes it.
        connectBus()

        // Observe the current user's own profile in the database and emit every non-null change
        mOwnProfileSubscriber = subscribeUserId()
            .flatMap { id ->
                Observable.create<OwnProfile> { emitter ->
                    getDbHandler().post {
                        // The query runs on the database handler's thread, and the transform
                        // reloads the profile by the emitted user id each time the box changes.
                        val subscription = getDb().subscribe(OwnProfile::class.java)
                            .transform { getDb().boxFor(OwnProfile::class.java).get(id) }
                            .observer { data ->
                                if (data != null && !emitter.isDisposed) {
                                    emitter.onNext(data)
                                }
                            }
                        // Cancelling the database subscription when the emitter is disposed stops
                        // updates after onRecycle disposes the stream.
                        emitter.setCancellable { subscription.cancel() }
                    }
                }
            }
            .shortSubscription { text.set(it.profile.city.name) }

        // Code 18 must match the code passed to removeResultListener in onRecycle, or the listener
        // stays registered.
        useNavigator { it.setResultListener(18, mChooseCityResultListener) }

        // Observe the current user's options in the database and emit every non-null change
        mDisallowChangeCityDisposable = subscribeUserId()
            .flatMap { id ->
                Observable.create<UserOptions> { emitter ->
                    getDbHandler().post {
                        val subscription = getDb().subscribe(UserOptions::class.java)
                            .transform { getDb().boxFor(UserOptions::class.java).get(id) }
                            .observer { data ->
                                if (data != null && !emitter.isDisposed) {
                                    emitter.onNext(data)
                                }
                            }
                        emitter.setCancellable { subscription.cancel() }
                    }
                }
            }
            .map { it.disallowChangeCity }
            .shortSubscription {
                // The row is enabled exactly when the flag is false: disallowChangeCity true gives
                // isEnabled false.
                isEnabled.set(!it)
            }
    }

    override fun onRecycle() {
        useNavigator {
            it.removeResultListener(18, mChooseCityResultListener)
            mNavigatorDisposable.safeDispose()
        }
        // Disposing here cancels both database subscriptions through their cancellables and drops
        // any pending profile request.
        listOf(mOwnProfileSubscriber, mUserSetProfileRequestDisposable, mDisallowChangeCityDisposable).safeDispose()
        disconnectBus()
        super.onRecycle()
    }

    override fun onClick() {
        // With no current user id, or an id of 0 or below, options stay null, and the check below
        // lets the click through.
        val options = getCurrentUserId()?.let { id ->
            getDb().takeIf { id > 0L }?.boxFor(UserOptions::class.java)?.get(id)
        }
        if (options?.disallowChangeCity == true) return

        useNavigator {
            GeneratedOwnProfileStatistics.sendChangeCityClick(mFrom, "MY_PROFILE")
            it.showChooseCity()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCitySelected(event: Events.CitySelected) {
        // The set-profile request finishes before the own profile is requested again, and the
        // subscriber does nothing with the result.
        mUserSetProfileRequestDisposable = mApi.flatMap {
            it.callUserSetProfileRequest(UserSetProfileRequestData(
                cityid = event.city.cityId))
        }.flatMap { mApi.flatMap { it.callUserGetOwnProfileRequest() } }
            .shortSubscription { }
    }

}
