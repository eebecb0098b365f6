/*
 * Backs a city picker that flips between a summary state and a search state, driven by
 * mScreenStateObservable. The constructor starts three Rx chains. One maps the state onto icons,
 * helper text, focus and keyboard flags. One writes the stored profile's city name into the field,
 * and one decides whether Continue is enabled. A city chosen on the event bus fills the field,
 * triggers the server updates and switches screens. onRecycle disposes every chain.
 */
package com.zennolor.twosteps.ui.popups.geo.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.calredor.processor.GeneratedGeoScreenStatistic
import com.calredor.processor.GeneratedRegistrationStatistics
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.SearchSetFilterRequestData
import com.zennolor.twosteps.api.requests.UserSetProfileRequestData
import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.ui.chooseCity.Events
import com.zennolor.twosteps.ui.chooseCity.vm.ChooseCityBaseViewModel
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.getName
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.safeDispose

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * In mScreenStateObservable, true is the search state, with the field focusable and Continue
 * hidden, and false or null is the summary state.
 */
class GeoSelectionViewModel(
    private val mFinisher: IActivityFinisher?,
    private val mScreenStateObservable: ObservableField<Boolean>,
    private val mSwitchScreens: (Boolean) -> Unit

) : ChooseCityBaseViewModel(0, false) {

    /**
     * Kept so that a new city selection can dispose an unfinished update chain before starting its
     * own.
     */
    private var mUpdateProfileDisposable: Disposable? = null
    private var mScreenStateDisposable: Disposable? = null
    private var mFilterCityDisposable: Disposable? = null
    private var mContinueButtonDisposable: Disposable? = null

    val errorEnabled = ObservableBoolean()
    val helperText = ObservableField(getString(R.string.city_select_helper_text))
    val errorText = ObservableField<String>()
    val isKeyBoardVisible = ObservableField<Boolean>()
    val requestFocus = ObservableBoolean()
    val isContinueButtonEnabled = ObservableBoolean(false)
    val isEditTextFocusable = ObservableBoolean(false)
    val isContinueButtonVisible = ObservableBoolean(true)
    val startIcon = ObservableInt(R.drawable.ic_search)
    /**
     * Zero means no end icon; the close icon is set only in the search state.
     */
    val endIcon = ObservableInt()

    init {
        // Every state emission sets all of these fields again. For example, true empties the
        // helper text, hides Continue, shows the arrow and close icons and raises the keyboard,
        // and false restores the search icon and helper text.
        mScreenStateDisposable = mScreenStateObservable.likeRx()
            .shortSubscription {
                requestAvailable.set(it)
                helperText.set(if (it) "" else getString(R.string.city_select_helper_text))
                isContinueButtonVisible.set(!it)
                isEditTextFocusable.set(it)
                startIcon.set(if (it) R.drawable.ic_arrow_left else R.drawable.ic_search)
                endIcon.set(if (it) R.drawable.ic_close_rounded_corners else 0)
                isKeyBoardVisible.forceSet(it)

                // Focus is requested only when entering search; leaving search never clears
                // requestFocus.
                if (it) requestFocus.forceSet(true)
            }

        // Each user id opens a live profile query, so later changes to the stored profile
        // overwrite the field with the saved city name.
        mFilterCityDisposable = subscribeUserId()
            .flatMap(
                CityConfigSource()
            )
            .map { it.profile.city.getName() }
            .shortSubscription {
                text.set(it)
            }

        // Continue is enabled only while the typed text equals the saved city's name
        mContinueButtonDisposable =
            Observable.combineLatest(text.likeRx(), subscribeUserId()
                .flatMap(
                    NameConfigSource()
                ).map { it.profile.city },
                BiFunction<String, City, Pair<String, City>> { name, city -> name to city })
                .map { it.first == it.second.name }
                .shortSubscription { isContinueButtonEnabled.set(it) }
    }

    /**
     * The statistics event is sent even when mFinisher is null and nothing closes.
     */
    fun onContinueClick() {
        mFinisher?.finish()
        GeneratedRegistrationStatistics.sendContinueClick("AGE_SCREEN", "GEO_SCREEN")
    }

    /**
     * `== false` makes a null state do nothing, so only the explicit summary state opens search.
     */
    fun onCityFieldClicked() {
        if (mScreenStateObservable.get() == false) {
            mSwitchScreens(false)
            GeneratedGeoScreenStatistic.sendCityClick("GEO_SCREEN")
        }
    }

    /**
     * Forwards the current state, with null counted as false, so the callback decides which way to
     * switch.
     */
    fun onStartIconClicked() = mSwitchScreens(mScreenStateObservable.get() ?: false)

    fun onEndIconClicked() {
        // Clears the query only in the search state; false or null leaves the text as it is.
        if (mScreenStateObservable.get() == true) text.set("")
    }

    /**
     * Delivered on the main thread, where the bindable fields and the screen switch are updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCitySelected(event: Events.CitySelected) {
        text.set(event.city.getName())

        // Disposing first means that with rapid repeated selections only the latest request chain
        // keeps running.
        mUpdateProfileDisposable?.dispose()
        // Runs the calls one after another, each starting only after the previous one emits: set
        // the profile city, fetch the own profile, then set the search filter for the same city.
        // The results are not used here.
        mUpdateProfileDisposable = mApi.flatMap { api ->
            api.callUserSetProfileRequest(UserSetProfileRequestData(cityid = event.city.cityId))
                .flatMap { api.callUserGetOwnProfileRequest() }
                .flatMap {
                    api.callSearchSetFilterRequest(
                        SearchSetFilterRequestData(city = event.city)
                    )
                }
        }.execute()

        // The screen switches at once and does not wait for the requests to complete or fail.
        mSwitchScreens(true)
    }

    /**
     * Disposing the two profile chains cancels their ObjectBox subscriptions through the
     * Cancellable classes.
     */
    override fun onRecycle() {
        super.onRecycle()
        listOf(
            mFilterCityDisposable,
            mScreenStateDisposable,
            mUpdateProfileDisposable,
            mContinueButtonDisposable
        ).safeDispose()
    }
}
