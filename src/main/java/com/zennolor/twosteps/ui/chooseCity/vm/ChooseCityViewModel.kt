/*
 * Holds the state for the city-choosing screen: the saved city of either the own profile or the
 * search settings, plus a title and hint chosen by mPlace. At construction it fills usersCity from
 * the in-memory own profile, then subscribes to the current user id. For each id it observes the
 * stored OwnProfile record and updates usersCity on every change. onRecycle disposes that
 * subscription, and a CitySelected event finishes the screen with the chosen city as its result.
 */
package com.zennolor.twosteps.ui.chooseCity.vm

import androidx.databinding.ObservableField
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.GeoGetCitiesRequest
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.ui.chooseCity.Events
import com.zennolor.twosteps.utils.AppLifelongInstance
import com.zennolor.twosteps.utils.activity.IActivityFinisher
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

// mPlace == PROFILE selects the profile's own city, any other value the dating search city
class ChooseCityViewModel(
        private val mPlace: Int,
        private val mFinisher: IActivityFinisher?
) : ChooseCityBaseViewModel(mPlace) {

    private val mLifelongInstance: AppLifelongInstance by lazy { App.appComponent.lifelongInstance() }

    /**
     * Starts as null when no own profile is loaded yet, so the field stays empty until the
     * database emits a record.
     */
    val usersCity:   ObservableField<String> = ObservableField(mLifelongInstance.ownProfileManager.ownProfile?.let { if (mPlace == GeoGetCitiesRequest.PROFILE) it.profile.city else it.dating.city }?.name)
    val cityTitle:   String = getString(if (mPlace == GeoGetCitiesRequest.PROFILE) R.string.your_city else R.string.search_city)
    val cityInputHint: String = getString(if (mPlace == GeoGetCitiesRequest.PROFILE) R.string.select_your_city else R.string.select_search_city)

    private var mOwnProfileSubscriber:     Disposable? = null

    init {
        mOwnProfileSubscriber = shortSubscription(
                subscribeUserId()
                        .flatMap { id ->
                            Observable.create<OwnProfile> { em ->
                                getDbHandler().post {
                                    // Each change notification for OwnProfile is turned into a
                                    // lookup of the record with this id; a missing record emits
                                    // nothing, and nothing is emitted once the emitter is
                                    // disposed.
                                    val s = getDb().subscribe(OwnProfile::class.java)
                                            .transform { getDb().boxFor(OwnProfile::class.java).get(id) }
                                            .observer { obj -> obj?.let { if (!em.isDisposed) em.onNext(it) } }
                                    // Cancelling the database subscription when the Rx chain is
                                    // disposed stops further change notifications for this query.
                                    em.setCancellable { s.cancel() }
                                }
                            }
                        },
                {
                    // Uses the same PROFILE-versus-dating rule as the initial value, so both
                    // sources fill the field the same way.
                    usersCity.set((if (mPlace == GeoGetCitiesRequest.PROFILE) it.profile.city else it.dating.city).name)
                }
        )
    }

    override fun onRecycle() {
        // Disposing here stops the database observer from updating usersCity after this view model
        // is recycled.
        safeDispose(mOwnProfileSubscriber)
        super.onRecycle()
    }

    /**
     * Runs on the main thread, so finishing the screen happens on the UI thread whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCitySelected(ev: Events.CitySelected) {
        // 18 is the request code the chosen city is returned with
        mFinisher?.finishWithResult(ev.city, 18)
    }
}
