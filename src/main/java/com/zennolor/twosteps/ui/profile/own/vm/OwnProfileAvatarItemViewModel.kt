/*
 * Extends the avatar view model for the own-profile header. Each profile update also fills the
 * name with age, the city and the premium flag, and the settings and edit-profile actions log an
 * open-click statistic tagged with mFrom before navigating.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.calredor.processor.GeneratedOwnProfileStatistics
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.getNameAndAge
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.safeDispose

import io.reactivex.disposables.Disposable

class OwnProfileAvatarItemViewModel(
        private val mFrom: String

) : OwnProfileAvatarItemBaseViewModel() {

    val nameAndAge = ObservableField<String>()
    val city = ObservableField<String>()

    var fillProgress = 0
        private set
    val fillProgressMax = 100

    val isPremium = ObservableBoolean(false)

    /**
     * Built once at construction, so it keeps the text resolved at that time.
     */
    val premiumText = R.string.premium.getString().uppercase()

    private var mOwnProfileSubscriber: Disposable? = null

    /**
     * Calls super first so the avatar photo updates together with the text fields.
     */
    override fun updateUserInfo(profile: OwnProfile) {
        super.updateUserInfo(profile)
        nameAndAge.set(profile.profile.getNameAndAge())
        city.set(profile.profile.city.name)
        isPremium.set(profile.profile.premium)
    }

    override fun onRecycle() {
        safeDispose(mOwnProfileSubscriber)
        super.onRecycle()
    }

    fun showSettings() {
        useNavigator { navigator ->
            GeneratedOwnProfileStatistics.sendMyProfileOpenClick(mFrom)
            navigator.showSettings()
        }
    }

    /**
     * Sends the same statistic as showSettings; only the destination screen differs.
     */
    fun showEditProfile() {
        useNavigator { navigator ->
            GeneratedOwnProfileStatistics.sendMyProfileOpenClick(mFrom)
            navigator.showOwnProfile()
        }
    }

    fun onClick() {

    }

}
