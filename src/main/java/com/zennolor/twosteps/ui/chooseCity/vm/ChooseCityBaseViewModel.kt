/*
 * Drives a throttled city search. Text typed into the bound field is combined with an availability
 * flag, filtered, throttled and sent to the geo cities API for the configured place. Each response
 * replaces the observable list that LastAdapter renders as CityItemViewModel rows, with the query
 * passed along as the prefix. A progress flag is raised for each request and cleared on success or
 * error. onRecycle must be called to dispose both subscriptions and to disconnect the bus
 * connected in init.
 */
package com.zennolor.twosteps.ui.chooseCity.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.github.nitrico.lastadapter.LastAdapter
import com.calredor.scruffy.data.ApiError
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.api.responses.GeoGetCitiesRespone
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

/**
 * mPlace is passed unchanged to every cities request. When mRequestAvailableInitValue is false, no
 * query passes until requestAvailable becomes true.
 */
open class ChooseCityBaseViewModel(
        private val mPlace: Int,
        private val mRequestAvailableInitValue: Boolean = true
) : BaseViewModel() {

    companion object {
        /**
         * This is the throttle window in milliseconds: within each 300 ms window only the latest
         * query is emitted.
         */
        private val INPUT_DELAY: Long = 300
    }

    /**
     * The API arrives wrapped in an Observable, so each request flatMaps it to make the call.
     */
    protected val mApi by lazy { App.appComponent.apiObservable() }

    /**
     * It holds the in-flight cities request so that a newer query can dispose it.
     */
    private var mRequestDisposable: Disposable? = null
    private var mCitySearchRequestDisposable: Disposable? = null

    private val mList = ObservableArrayList<Any>()

    // 9 is the binding variable id for the item view model
    val adapter = LastAdapter(mList, 9)
            .map<CityItemViewModel>(R.layout.city_search_item)

    val text = ObservableField("")

    val isProgressVisible = ObservableBoolean(false)

    /**
     * Setting this back to true re-sends the current text, because combineLatest emits again with
     * the latest text and the new flag.
     */
    protected val requestAvailable = ObservableField(mRequestAvailableInitValue)

    init {
        // This is paired with disconnectBus in onRecycle.
        connectBus()

        // For example, "L" is dropped as too short and "Lo" passes, but if "Lon" arrives within
        // the same 300 ms window, only "Lon" is requested.
        mCitySearchRequestDisposable = Observable.combineLatest(
                text.likeRx()
                        .startWith("")
                        .distinctUntilChanged(),
                requestAvailable.likeRx().startWith(mRequestAvailableInitValue),
                BiFunction { text: String, isAvailable: Boolean -> Pair(text, isAvailable) })
                .filter { it.second }
                .map { it.first }
                // an empty query resets the list, otherwise at least two characters are required
                .filter { it.isEmpty() || it.length >= 2 }
                .throttleLast(INPUT_DELAY, TimeUnit.MILLISECONDS)
                .applySchedulers()
                .shortSubscription { query ->
                    isProgressVisible.set(true)
                    // Disposing the older call first stops a slow earlier response from
                    // overwriting the results of a newer query.
                    mRequestDisposable.safeDispose()
                    mRequestDisposable = mApi.flatMap { it.callGeoGetCitiesRequest(query, mPlace) }
                            .applySchedulers()
                            .shortSubscription(
                                    { response: GeoGetCitiesRespone ->
                                        isProgressVisible.set(false)
                                        updateCitiesList(response.cities, query)
                                    },
                                    {
                                        // A failure that is not an ApiError yields a null code,
                                        // which falls through to the general error toast.
                                        isProgressVisible.set(false)
                                        // 9: prefix too short, 61: prefix too long
                                        when ((it as? ApiError)?.code) {
                                            9 -> showShortToast(R.string.to_short_city_seach_prefix)
                                            61 -> showShortToast(R.string.to_long_city_seach_prefix)
                                            else -> showShortToast(R.string.general_error)
                                        }
                                    })
                }
    }

    override fun onRecycle() {
        // Without this, the throttle timer and any in-flight call would keep running after the
        // screen is gone.
        listOf(mCitySearchRequestDisposable, mRequestDisposable).safeDispose()
        disconnectBus()
    }

    /**
     * The list is replaced, not appended to: each city is wrapped with the prefix, and addAll
     * returns false when cities is empty.
     */
    private fun updateCitiesList(cities: ArrayList<City>, prefix: String? = null): Boolean {
        mList.clear()
        return mList.addAll(cities.map { CityItemViewModel(it, prefix) })
    }
}
