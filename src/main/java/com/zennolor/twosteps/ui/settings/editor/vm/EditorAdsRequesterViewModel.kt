/*
 * Drives an ads test screen: it loads every ad manager type into a spinner adapter, tracks which
 * type is chosen, and launches a banner, interstitial or rewarded ad for that type. The chosen
 * type can arrive by two paths, the bound select field and the spinner listener. Both turn a
 * position into a type name by skipping that many items of the manager-type stream. Storing the
 * type switches the buttons on or off. Every subscription goes into one CompositeDisposable, which
 * onRecycle disposes.
 */
package com.zennolor.twosteps.ui.settings.editor.vm

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.google.android.ump.UserMessagingPlatform
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.CustomData
import com.zennolor.twosteps.ads.ShowAdsSettings
import com.zennolor.twosteps.utils.extensions.addDisposable
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import kotlin.properties.Delegates

class EditorAdsRequesterViewModel(
    private val mShowBanner: (ShowAdsSettings) -> Unit
) : BaseViewModel(), AdapterView.OnItemSelectedListener {

    val adapter = ArrayAdapter<String>(
        App.context,
        android.R.layout.simple_spinner_dropdown_item,
        0
    )

    val isButtonEnabled = ObservableBoolean(false)
    val isDebugInfoButtonEnabled = ObservableBoolean(false)
    val select = ObservableField<Int>()

    /**
     * Setter side effects: any non-null type enables the ad buttons, only "APPLOVIN" also enables
     * the debug-info button, and null disables both.
     */
    private var mSelectedAdsType: String? by Delegates.observable(
        null
    ) { property, oldValue, newValue ->
        isButtonEnabled.set(newValue != null)
        isDebugInfoButtonEnabled.set(newValue == "APPLOVIN")
    }
    /**
     * Stream of manager type names, subscribed again for the adapter fill and for each position
     * lookup, so spinner positions follow the order in which it emits.
     */
    private val mAllManagersTypes = App.appComponent
        .lifelongInstance()
        .getAdsManager()
        .getAllManagersTypes()

    private val mSubscriptions = CompositeDisposable()

    init {
        // Each new value of select is mapped to the type at that position and stored, which
        // updates the buttons through the setter.
        mSubscriptions.add(
            select
                .likeRx()
                .flatMap { getAdsTypeByPosition(it) }
                .shortSubscription(
                    { type -> mSelectedAdsType = type },
                )
        )

        // Adds types to the adapter as they arrive; on completion a non-empty adapter selects
        // position 0, so with types [A, B] select becomes 0 and the subscription above stores A.
        mSubscriptions.add(
            mAllManagersTypes
                .shortSubscription(
                    { type -> adapter.add(type) },
                    onComplete = {
                        if (!adapter.isEmpty) select.set(0)
                    }
                )
        )
    }

    /**
     * Returns null and does nothing when no type is chosen; otherwise passes the settings to the
     * callback given at construction.
     */
    fun showBanner(): Unit? {
        return getShowAdsSettings()?.let { settings ->
            mShowBanner.invoke(settings)
        }
    }

    fun showInterstitial(): Unit? {
        return getShowAdsSettings()?.let { settings ->
            useNavigator { it.showInterstitial(settings) }
        }
    }

    fun showRewardedVideo(): Unit? {
        return getShowAdsSettings()?.let { settings ->
            useNavigator { it.showRewardedVideo(settings) }
        }
    }

    /**
     * Does nothing unless the chosen type is "APPLOVIN", the same rule that enables the button.
     */
    fun showDebugInfo() {
        if (mSelectedAdsType == "APPLOVIN") {
            useNavigator { it.showApplovinMaxDebugInfo() }
        }
    }

    /**
     * Clears the consent state stored by Google's User Messaging Platform, then confirms with a
     * toast.
     */
    fun resetGoogleCMP() {
        val consentInformation = UserMessagingPlatform.getConsentInformation(App.context)
        consentInformation.reset()
        showShortToast(R.string.reset_google_ump_done)
    }

    /**
     * Pairs the chosen type with fixed CustomData values; null while no type is chosen.
     */
    private fun getShowAdsSettings(): ShowAdsSettings? {
        return mSelectedAdsType?.let { type ->
            ShowAdsSettings(
                type,
                customData = CustomData(7, "SETTINGS", 1000L)
            )
        }
    }

    /**
     * Resolves the position like select does, so position 2 skips two types and takes the third;
     * each call adds one more subscription to the shared set.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        getAdsTypeByPosition(position)
            .shortSubscription({ type -> mSelectedAdsType = type },)
            .addDisposable(mSubscriptions)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        mSelectedAdsType = null
    }

    private fun getAdsTypeByPosition(position: Int): Observable<String> {
        return mAllManagersTypes
            .skip(position.toLong())
            .first()
    }

    /**
     * Stops all pending lookups and callbacks after the base cleanup.
     */
    override fun onRecycle() {
        super.onRecycle()
        mSubscriptions.safeDispose()
    }
}
