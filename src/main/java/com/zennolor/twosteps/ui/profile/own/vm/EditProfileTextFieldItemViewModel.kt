/*
 * A view model for one editable profile field, such as name, age, city, about text, height or
 * weight; the constructor's type picks which one. It streams the user's own profile from the local
 * database, starting with any cached copy, into the bound text field. When the field loses focus,
 * it checks the edited text against ranges from the app options and sends a profile or
 * questionnaire request. Invalid edits, and requests that fail, put back the last value loaded
 * from the profile. For the city type, the value is picked on another screen and comes back
 * through a navigator result listener, which saves it right away.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import android.text.InputType
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.calredor.processor.GeneratedFilterStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.UserSetProfileRequestData
import com.zennolor.twosteps.api.requests.UserSetQuestionaryRequestData
import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getFilterCityName
import com.zennolor.twosteps.utils.extensions.getName
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.toIntSafe
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.properties.Delegates
import java.util.concurrent.TimeUnit

class EditProfileTextFieldItemViewModel(
        @Type private val type: Int
) : BaseViewModel(), View.OnFocusChangeListener {
    companion object {
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Type

        const val TYPE_NAME = 1
        const val TYPE_AGE = 2
        const val TYPE_CITY = 3
        const val TYPE_ABOUT = 4
        const val TYPE_HEIGHT = 5
        const val TYPE_WEIGHT = 6
    }

    val hint = ObservableField<String>(
            when (type) {
                TYPE_NAME -> getString(R.string.name)
                TYPE_AGE -> getString(R.string.age)
                TYPE_CITY -> getString(R.string.city)
                TYPE_ABOUT -> getString(R.string.about)
                TYPE_HEIGHT -> String.format(getString(R.string.unit_height), "\uD83D\uDCCF " + getString(R.string.form_main_height_0) + ",")
                TYPE_WEIGHT -> String.format(getString(R.string.unit_weight), "\uD83D\uDCCF " + getString(R.string.form_main_weight_0) + ",")
                else -> ""
            }
    )

    /**
     * Height and weight hints have no start margin, while every other type gets the 16dp
     * dimension.
     */
    val hintMarginStart = ObservableFloat(when (type) {
        TYPE_WEIGHT, TYPE_HEIGHT -> 0f
        else -> getDimen(R.dimen._16dp)
    })

    private val mAppOptionsManager by lazy { App.appComponent.lifelongInstance().getAppOptionsManager() }

    val text = ObservableField<String>()

    val isSingleLine = ObservableBoolean(type != TYPE_ABOUT)

    /**
     * Maximum input length: age allows two digits and height or weight three. The about limit
     * comes from the app options and falls back to 1024.
     */
    val textLength = ObservableInt(when (type) {
        TYPE_NAME -> 32
        TYPE_AGE -> 2
        TYPE_CITY -> 1024
        TYPE_ABOUT -> mAppOptionsManager.getAppOptions()?.conditions?.userAboutMeMaxLength
                ?: 1024
        TYPE_HEIGHT, TYPE_WEIGHT -> 3
        else -> Int.MAX_VALUE
    }
    )

    val inputType = ObservableInt(when (type) {
        TYPE_AGE, TYPE_WEIGHT, TYPE_HEIGHT -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL
        else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    })

    val linesCount = ObservableInt(if (type == TYPE_ABOUT) 5 else 1)

    /**
     * City is not focusable, so it is changed only through onClick and the chooser result, never
     * by typing.
     */
    val isFocusable = ObservableBoolean(type == TYPE_NAME || type == TYPE_AGE || type == TYPE_ABOUT || type == TYPE_HEIGHT || type == TYPE_WEIGHT)

    private val mFocusObservable = ObservableField<Boolean>()

    /**
     * The last value loaded from the profile. A field reverts to it after an invalid edit or a
     * failed save, and onRecycle compares against it to spot unsaved changes.
     */
    private var mSavedValue: String? = null


    /**
     * Setting a new city writes its name into the text field at once, before the server confirms
     * the change.
     */
    private var mCity by Delegates.observable(City()) { property, oldValue, newValue ->
        if (type == TYPE_CITY) {
            text.set(newValue.getName())
        }
    }
    /**
     * Only City results are accepted, and each one is saved immediately instead of waiting for a
     * focus change.
     */
    private val mChooseCityResultListener = ResultListener {
        if (it is City) {
            mCity = it

            saveProfile()
        }
    }

    private val mOwnProfileSubscriber: Disposable
    private val mValueSubscriber: Disposable
    private val mFocusSubscriber: Disposable


    init {
        // 18 is the request code of the city chooser result
        if (type == TYPE_CITY) useNavigator { navigator ->
            navigator.setResultListener(18, mChooseCityResultListener)
        }

        // Each user id opens a database observer on the database handler thread that emits that
        // user's stored OwnProfile. Disposing the stream cancels the observer.
        mOwnProfileSubscriber = subscribeUserId()
                .flatMap { userId ->
                    Observable.create<OwnProfile> { emitter ->
                        getDbHandler().post {
                            // Null lookups are dropped, so a missing profile emits nothing rather
                            // than clearing the field.
                            val subscription = getDb().subscribe(OwnProfile::class.java)
                                    .transform { getDb().boxFor(OwnProfile::class.java).get(userId) }
                                    .observer { data: OwnProfile? ->
                                        if (data != null && !emitter.isDisposed) {
                                            emitter.onNext(data)
                                        }
                                    }
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }
                .let { source ->
                    App.appComponent.lifelongInstance().getOwnProfileManager().getOwnProfile()
                            ?.let { source.startWith(it) } ?: source
                }
                .distinctUntilChanged { t1, t2 ->
                    when (type) {
                        TYPE_NAME -> t1.profile.firstName == t2.profile.firstName
                        TYPE_AGE -> t1.profile.age == t2.profile.age
                        TYPE_CITY -> t1.getFilterCityName() == t2.getFilterCityName()
                        TYPE_ABOUT -> t1.profile.status == t2.profile.status
                        TYPE_HEIGHT -> t1.form.height == t2.form.height
                        TYPE_WEIGHT -> t1.form.weight == t2.form.weight
                        else -> true
                    } || mFocusObservable.get() == true
                }
                .shortSubscription { updateUserInfo(it) }

        mValueSubscriber = text.likeRx()
                .distinctUntilChanged()
                .throttleLast(3, TimeUnit.SECONDS)
                .filter { it.isValid() }
                .shortSubscription { }

        // The initial false values are skipped until the field first gains focus. After that, only
        // changes to false (focus lost) reach the save logic.
        mFocusSubscriber = mFocusObservable.likeRx()
                .skipWhile { it == false }
                .distinctUntilChanged()
                .filter { it == false }
                .doOnNext { if (text.get()?.isValid() == false) text.set(mSavedValue) }
                .filter { text.get()?.isValid() == true }
                .shortSubscription { saveProfile() }
    }


    fun onClick() {
        if (type == TYPE_CITY) {
            GeneratedFilterStatistics.sendFilterCity("FILTER", "SEARCH")
            useNavigator { it.showChooseCity() }
        }
    }

    private fun updateUserInfo(ownProfile: OwnProfile) {
        // Converts this field's part of the profile to display text. Height or weight that is null
        // or not positive becomes an empty string.
        val value = when (type) {
            TYPE_NAME -> ownProfile.profile.firstName
            TYPE_AGE -> ownProfile.profile.age.toString()
            TYPE_CITY -> ownProfile.getFilterCityName()
            TYPE_ABOUT -> ownProfile.profile.status
            TYPE_HEIGHT -> if (ownProfile.form.height != null && ownProfile.form.height!! > 0) ownProfile.form.height.toString() else ""
            TYPE_WEIGHT -> if (ownProfile.form.weight != null && ownProfile.form.weight!! > 0) ownProfile.form.weight.toString() else ""
            else -> ""
        }
        mSavedValue = value
        text.set(value)
    }

    /**
     * Builds the request for this field. Name, age, city and about go to the profile request, and
     * height and weight to the questionnaire request. A null text, or an age that is not a number,
     * builds nothing, so no call is made.
     */
    private fun saveProfile() {
        val data: Any? = when (type) {
            TYPE_NAME -> text.get()?.let { UserSetProfileRequestData(name = it) }
            TYPE_AGE -> text.get()?.toIntOrNull()?.let { UserSetProfileRequestData(age = it) }
            TYPE_CITY -> UserSetProfileRequestData(cityid = mCity.cityId)
            TYPE_ABOUT -> text.get()?.let { UserSetProfileRequestData(status = it) }
            TYPE_HEIGHT -> text.get()?.let { UserSetQuestionaryRequestData(height = it.toIntSafe(0)) }
            TYPE_WEIGHT -> text.get()?.let { UserSetQuestionaryRequestData(weight = it.toIntSafe(0)) }
            else -> null
        }

        if (data != null) {
            App.appComponent.apiObservable()
                    .flatMap {
                        when (data) {
                            is UserSetProfileRequestData -> it.callUserSetProfileRequest(data)
                            is UserSetQuestionaryRequestData -> it.sendUserSetQuestionaryRequest(data)
                            else -> null
                        }?.doOnError {
                            // On failure, the field goes back to the last loaded value. On
                            // success, the own profile is fetched again, and that new profile
                            // comes back through mOwnProfileSubscriber.
                            text.set(mSavedValue)
                        }?.flatMap { _ ->
                            it.callUserGetOwnProfileRequest()
                        }
                    }
                    .first()
                    .execute()
        }
    }

    /**
     * City hits the else branch and is never valid here, so it is saved only through the chooser
     * listener.
     */
    private fun String.isValid(): Boolean {
        return when (type) {
            TYPE_NAME -> isNotBlank()
            TYPE_AGE -> toIntOrNull()?.let { it in (getAgeMin()..getAgeMax()) } ?: false
            TYPE_ABOUT -> true
            // Because the elvis operator binds tighter than ||, a number must lie in range: with
            // defaults, "175" passes and "230" fails. Text that is not a number passes only when
            // blank, so "" passes and "abc" fails.
            TYPE_HEIGHT -> toIntOrNull()?.let { it in (getHeightMin()..getHeightMax()) } ?: isBlank() || isEmpty()
            TYPE_WEIGHT -> toIntOrNull()?.let { it in (getWeightMin()..getWeightMax()) } ?: isBlank() || isEmpty()
            else -> false
        }
    }

    /**
     * Each bound is read from the app options when it is called, and a fixed default applies when
     * the options or the value are missing.
     */
    private fun getAgeMin() = mAppOptionsManager.getAppOptions()?.conditions?.userAgeMin
            ?: 18
    private fun getAgeMax() = mAppOptionsManager.getAppOptions()?.conditions?.userAgeMax
            ?: 99
    private fun getHeightMin() = mAppOptionsManager.getAppOptions()?.conditions?.userHeightMin
            ?: 150
    private fun getHeightMax() = mAppOptionsManager.getAppOptions()?.conditions?.userHeightMax
            ?: 220
    private fun getWeightMin() = mAppOptionsManager.getAppOptions()?.conditions?.userWeightMin
            ?: 40
    private fun getWeightMax() = mAppOptionsManager.getAppOptions()?.conditions?.userWeightMax
            ?: 160


    /**
     * Feeds focus changes into mFocusObservable, which drives both the save-on-blur chain and the
     * duplicate check in the profile stream.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        mFocusObservable.set(hasFocus)
    }

    override fun onRecycle() {
        // Sends a valid edit that differs from the loaded value before teardown, since the
        // focus-loss save may never fire once the item is recycled.
        if (mSavedValue != text.get()) {
            text.get()?.takeIf { it.isValid() }?.apply {
                saveProfile()
            }
        }

        if (type == TYPE_CITY) {
            useNavigator { it.removeResultListener(18, mChooseCityResultListener) }
        }

        mOwnProfileSubscriber.safeDispose()
        mValueSubscriber.safeDispose()
        mFocusSubscriber.safeDispose()
        super.onRecycle()
    }

}
