/*
 * Backs the social authorization screen: it holds four visibility flags for the keys fb, gp, vk
 * and ok, an EU-citizen flag, and the up button visibility. A database observer posted to the db
 * handler pushes the newest stored options into an Rx chain, and their auth types refresh the four
 * flags. A second subscription forwards every isEuCitizen change to the helper. Both subscriptions
 * start in init and are disposed in onRecycle.
 */
package com.zennolor.twosteps.ui.authorization

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calredor.processor.GeneratedRegistrationStatistics
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.AppGetOptionsResponse
import com.zennolor.twosteps.utils.extensions.getBoolean
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.isAvailableOnSocialScreen
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class AuthSocialActivityViewModel(
    mIsUpButtonEnabled: Boolean,
    mHelper: AuthHelper,
    private val mCurrentScreen: String,
    private val mFrom: String
): AuthBaseViewModel(mCurrentScreen, mFrom, mHelper) {

    val isEuCitizen = ObservableField(false)
    val isEuCitizenAvailable = getBoolean(R.bool.is_eu_citizen_available)

    val upButtonVisibility: Int

    /**
     * Starts from the no-argument check, and the options stream overwrites it once stored options
     * arrive.
     */
    val isFbVisible = ObservableBoolean("fb".isAvailableOnSocialScreen())
    val isGpVisible = ObservableBoolean("gp".isAvailableOnSocialScreen())
    val isVkVisible = ObservableBoolean("vk".isAvailableOnSocialScreen())
    val isOkVisible = ObservableBoolean("ok".isAvailableOnSocialScreen())

    override val linkColor: Int = getColor(R.color.button_tertiary_02_text_color_selector)

    private var mAuthTypesSubscriptions: Disposable
    private var mIsEuCitizenSubscription: Disposable

    init {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        upButtonVisibility = if (mIsUpButtonEnabled) View.VISIBLE else View.INVISIBLE

        // Emits the latest stored options every time they change in the database
        mAuthTypesSubscriptions = Observable.create<AppGetOptionsResponse> { emitter ->
            getDbHandler().post {
                val subscription = getDb().subscribe(AppGetOptionsResponse::class.java)
                    .transform {
                        // Each change reloads the whole box and keeps only the last entry; an
                        // empty box gives lastIndex -1, so getOrNull yields null and the observer
                        // emits nothing.
                        val all = getDb().boxFor(AppGetOptionsResponse::class.java).all
                        all.getOrNull(all.lastIndex)
                    }
                    .observer { data ->
                        if (data != null && !emitter.isDisposed) {
                            emitter.onNext(data)
                        }
                    }
                // Disposing the Rx chain cancels the database observer.
                emitter.setCancellable { subscription.cancel() }
            }
        }.map { it.authTypes }.shortSubscription {
            isFbVisible.set("fb".isAvailableOnSocialScreen(it))
            isGpVisible.set("gp".isAvailableOnSocialScreen(it))
            isVkVisible.set("vk".isAvailableOnSocialScreen(it))
            isOkVisible.set("ok".isAvailableOnSocialScreen(it))
        }

        mIsEuCitizenSubscription = isEuCitizen.likeRx().shortSubscription {
            // The field starts as false, and the !! assumes it is never set to null.
            mHelper.setEuCitizen(it!!)
        }
    }

    /**
     * Sends the back-click statistic, then opens authorization with settings whose up button
     * defaults to off and whose origin is this screen.
     */
    fun onUpClicked() = throttleAction {
        GeneratedRegistrationStatistics.sendBackClick(mFrom, mCurrentScreen)
        useNavigator { it.showAuthorization(AuthSocialsSettings(from = mCurrentScreen)) }
    }

    override fun onRecycle() {
        super.onRecycle()

        // Both subscriptions are always created in init, so both are released here.
        listOf(mIsEuCitizenSubscription, mAuthTypesSubscriptions).safeDispose()
    }

}
