/*
 * Backs a popup form where the user edits city, age, their own sex and the sex they look for, then
 * sends these to the server. The init block turns each observable field into a stream, keeps the
 * two sex pairs mutually exclusive, and combines all six streams so the OK button is enabled only
 * when every value passes its check. Initial values come from the own profile and the stored user
 * options. A navigator result listener fills in the city when one is chosen. onOkButtonClick sends
 * a refinement request followed by an own-profile request and closes the popup on success;
 * onRecycle disposes both subscriptions and removes the listener.
 */
package com.zennolor.twosteps.ui.dialogs.editForm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.requests.UserRefinementDataRequestData
import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.config.AppOptionsManager
import com.zennolor.twosteps.config.OptionsManager
import com.zennolor.twosteps.config.OwnProfileManager
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.ui.popups.IDialogCloser
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.safeToInt
import com.zennolor.twosteps.utils.extensions.isMan
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.combineRequestDataAndResponse
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function6

class EditFormPopupViewModel(private var mDialogCloser: IDialogCloser?) : BaseViewModel() {

    private var mRequestSubscription: Disposable? = null

    private val mOwnProfileManager: OwnProfileManager by lazy { App.appComponent.lifelongInstance().ownProfileManager }
    private val mAppOptionsManager: AppOptionsManager by lazy { App.appComponent.lifelongInstance().appOptionsManager }
    private val mOptionsManager: OptionsManager by lazy { App.appComponent.lifelongInstance().optionsManager }
    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }

    val city = ObservableField<City>()
    val age = ObservableField<String>()
    /**
     * This is the digit count of the maximum age, computed once at construction; for example, a
     * maximum of 99 gives 2.
     */
    val maxAgeSymbols = getAgeMax().toString().length
    val isOkButtonEnabled = ObservableBoolean(false)
    val isMaleSexSelected = ObservableField<Boolean>()
    val isFemaleSexSelected = ObservableField<Boolean>()
    val isLookUpMaleSelected = ObservableField<Boolean>()
    val isLookUpFemaleSelected = ObservableField<Boolean>()
    val ageErrorText = ObservableField("")
    val isProgressVisible = ObservableBoolean(false)

    /**
     * Results that are not a City are ignored, so only a City result changes the city field.
     */
    private val mChooseCityResultListener = ResultListener {
        if (it is City) city.set(it)
    }

    /**
     * Holds the combined form subscription so that onRecycle can dispose of it.
     */
    private var mFormParamsSubscription: Disposable? = null

    init {
        val cityObservable = city.likeRx()
        val ageObservable = age
                .likeRx()
                .doOnNext {
                    // Every age emission recomputes the error text, which is empty while the age
                    // is in range.
                    ageErrorText.set(getErrorMessage(it))
                }
        val isMaleSexSelectedObservable = isMaleSexSelected
                .likeRx()
                .doOnNext {
                    // Only a true value acts here; selectSex then clears the other sex and sets
                    // the look-up choice to the opposite sex.
                    if (it) {
                        selectSex(true)
                    }
                }
        val isFemaleSexSelectedObservable = isFemaleSexSelected
                .likeRx()
                .doOnNext {
                    if (it) {
                        selectSex(false)
                    }
                }
        val isLookUpMaleSelectedObservable = isLookUpMaleSelected
                .likeRx()
                .doOnNext {
                    // This keeps the look-up choice exclusive; clearing one flag does not set the
                    // other.
                    if (it) isLookUpFemaleSelected.set(false)
                }
        val isLookUpFemaleSelectedObservable = isLookUpFemaleSelected
                .likeRx()
                .doOnNext {
                    if (it) isLookUpMaleSelected.set(false)
                }

        // combineLatest emits only after each of the six streams has emitted at least once, so the
        // OK button stays disabled until every field has a value.
        mFormParamsSubscription = Observable
                .combineLatest(
                        cityObservable,
                        ageObservable,
                        isMaleSexSelectedObservable,
                        isFemaleSexSelectedObservable,
                        isLookUpMaleSelectedObservable,
                        isLookUpFemaleSelectedObservable,
                        Function6<City, String,
                                Boolean,
                                Boolean,
                                Boolean,
                                Boolean,
                                EditFormCombinedData>
                        { city: City,
                          age: String,
                          isMaleSexSelected: Boolean,
                          isFemaleSexSelected: Boolean,
                          isLookUpMaleSelected: Boolean,
                          isLookUpFemaleSelected: Boolean ->
                            EditFormCombinedData(
                                    city,
                                    age,
                                    isMaleSexSelected,
                                    isFemaleSexSelected,
                                    isLookUpMaleSelected,
                                    isLookUpFemaleSelected)
                        })
                .shortSubscription {
                    // Example: cityId 5, age "17" with a minimum of 18, and both pairs chosen
                    // still gives false, because the age check fails.
                    isOkButtonEnabled.set(
                            it.city.cityId >= 0 &&
                                    isAgeCorrect(it) &&
                                    (it.isMaleSexSelected || it.isFemaleSexSelected) &&
                                    (it.isLookUpMaleSelected || it.isLookUpFemaleSelected)
                    )
                }

        // Init values.
        mOwnProfileManager.ownProfile?.let {
            // With no own profile, city and age stay unset and the combined stream never emits.
            city.set(it.profile.city)
            age.set(it.profile.age.toString())
        }

        // Stored options of the current user, if any
        val options = getCurrentUserId()?.let { userId ->
            getDb().takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId)
        }
        // Options are looked up only for a positive user id. If none are stored, or emptySex is
        // false, sex is preset from the profile. A missing profile makes the comparison false, so
        // female is selected and male becomes the look-up choice.
        if (options == null || !options.emptySex)
            selectSex(mOwnProfileManager.ownProfile?.profile?.isMan() == true)

        useNavigator {
            // The same key and listener instance are passed to removeResultListener in onRecycle.
            it.setResultListener(18, mChooseCityResultListener)
        }
    }

    /**
     * Sets all four flags together. Example: isMan true gives male true, female false, look-up
     * female true and look-up male false.
     */
    private fun selectSex(isMan: Boolean) {
        isFemaleSexSelected.set(!isMan)
        isMaleSexSelected.set(isMan)
        isLookUpFemaleSelected.set(isMan)
        isLookUpMaleSelected.set(!isMan)
    }

    private fun isAgeCorrect(data: EditFormCombinedData) = isAgeCorrect(data.age)

    /**
     * This is an inclusive range check. With 18 and 99, "18" and "99" pass, while "17" and "100"
     * fail.
     */
    private fun isAgeCorrect(age: String?): Boolean {
        val min = getAgeMin()
        val max = getAgeMax()
        val inputNum = age.safeToInt()

        return min <= inputNum && inputNum <= max
    }

    /**
     * An age below the minimum gets the "less" plural formatted with the minimum; any other
     * invalid age gets the "more" plural formatted with the maximum. For example, "15" with a
     * minimum of 18 gives the less message with 18.
     */
    private fun getErrorMessage(age: String?) = if (isAgeCorrect(age)) ""
    else if (age.safeToInt() < getAgeMin()) getPlural(R.plurals.age_less_then_error, getAgeMin())
    else getPlural(R.plurals.age_more_then_error, getAgeMax())

    fun closePopup() = mDialogCloser?.cancel()

    fun onOkButtonClick() {
        // Blocks a second submission while a request runs. Only the error path clears the flag;
        // success closes the popup instead.
        if (isProgressVisible.get()) return
        isProgressVisible.set(true)
        val age = age.get().safeToInt()
        val citySource = city.get()
        val isMale = isMaleSexSelected.get() == true
        val isSearchMale = isLookUpMaleSelected.get() == true
        // The city id is sent only when it differs from the profile city. Example: profile city 7
        // and chosen city 7 give null, and a null city also gives null.
        val cityId = citySource?.takeIf { !isSameProfileCity(it) }?.cityId

        // Sex and search sex are sent as 1 for male and 0 otherwise.
        mRequestSubscription = UserRefinementDataRequestData(
                cityId,
                if (isMale) 1 else 0,
                age,
                if (isSearchMale) 1 else 0)
                .combineRequestDataAndResponse {
                    mApi
                            .flatMap { api ->
                                api.callUserRefinementDataRequest(it)
                            }
                }
                .combineRequestAndResponse {
                    mApi
                            .flatMap { api ->
                                api.callUserGetOwnProfileRequest()
                            }
                }
                .map { it.second }
                .subscribe(
                        {
                            // After both requests succeed, the options are refreshed and then the
                            // popup closes.
                            mOptionsManager.updateOptions()
                            closePopup()
                        },
                        {
                            // Clearing the progress flag lets the user retry after the error
                            // toast.
                            showShortToast(R.string.general_error)
                            isProgressVisible.set(false)
                        }
                )
    }

    fun onSelectCityClick() {
        useNavigator { it.showChooseCity() }
    }

    /**
     * Falls back to 18, and to 99 below, when the app options or their conditions are absent.
     */
    private fun getAgeMin() = mAppOptionsManager.appOptions?.conditions?.userAgeMin ?: 18

    private fun getAgeMax() = mAppOptionsManager.appOptions?.conditions?.userAgeMax ?: 99

    /**
     * Returns false when there is no own profile or the profile has no city.
     */
    private fun isSameProfileCity(cityParam: City) = mOwnProfileManager.ownProfile?.profile?.city?.let { cityParam.cityId == it.cityId } ?: false

    override fun onRecycle() {
        // Clearing mDialogCloser makes closePopup do nothing after recycling.
        safeDispose(mRequestSubscription, mFormParamsSubscription)
        mDialogCloser = null
        useNavigator { it.removeResultListener(18, mChooseCityResultListener) }

        super.onRecycle()
    }

}
