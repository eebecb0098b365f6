/*
 * Drives a multi-step registration wizard shown in a ViewPager. Each step has an id from 0 to 4
 * (email, name, birthday, password, age), and mStepsList gives the ids in page order. Edited
 * values arrive as EventBus events. They are stored in mRegistrationData, echoed to mStateChanger,
 * and move the pager to the next listed step through currentItem, which in turn drives progress.
 * After the last step, createAccount runs one reactive chain: it registers, loads the profile,
 * applies the privacy choice, stores credentials and opens navigation, or it maps a server error
 * back onto a wizard page.
 */
package com.zennolor.twosteps.ui.registration

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials
import com.zennolor.twosteps.api.requests.RegisterCreateAccountRegisterData
import com.zennolor.twosteps.api.requests.RegisterCreateAccountRequestData
import com.zennolor.twosteps.api.responses.AuthSocialLoginResponse
import com.zennolor.twosteps.api.responses.RegisterCreateAccountRequestError
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.ui.registration.state.AgeScreenState
import com.zennolor.twosteps.ui.registration.state.BirthdayScreenState
import com.zennolor.twosteps.ui.registration.state.EmailPasswordScreenState
import com.zennolor.twosteps.ui.registration.state.EmailScreenState
import com.zennolor.twosteps.ui.registration.state.ErrorData
import com.zennolor.twosteps.ui.registration.state.IRegistrationStateChanger
import com.zennolor.twosteps.ui.registration.state.NameScreenState
import com.zennolor.twosteps.ui.registration.state.PasswordScreenState
import com.zennolor.twosteps.ui.registration.state.ScreenData
import com.zennolor.twosteps.utils.auth.getDeviceInformation
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getServerDateStringFromTimestamp
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.getTimestampFromString
import com.zennolor.twosteps.utils.extensions.getUserAgeMin
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegistrationWizardViewModel(
    sex: Int,
    isEuCitizen: Boolean?,
    @AuthSocialLoginCredentials.Companion.NetworkType private val mType: String,
    private val mStepsList: ArrayList<Int>,
    private val mStateChanger: IRegistrationStateChanger,
    private val mFrom: String,
    val sendStat: () -> Unit,
    val onBackClicked: () -> Unit
) : BaseViewModel(),
    ViewPager.OnPageChangeListener
{
    // Server parameter names. The error handler in createAccount compares error.data?.paramName
    // against them to pick the page that holds the rejected field.
    companion object {
        private const val PARAM_AGE = "age"
        private const val PARAM_NAME = "name"
        private const val PARAM_EMAIL = "login"
        private const val PARAM_BIRTHDAY = "birthday"
        private const val PARAM_PASSWORD = "password"
    }

    // Holds the account creation chain so onRecycle can dispose it; each createAccount call
    // replaces it.
    private var mCreateAccountSubscriber: Disposable? = null
    private val mApi by lazy { App.appComponent.apiObservable() }
    // Collects the answers of all steps; convertForRequest turns it into its final form only once
    // no step remains.
    private val mRegistrationData = RegistrationWizardData(sex, isEuCitizen)
    private val mBranchTracker by lazy { App.appComponent.lifelongInstance().getBranchTracker() }
    private val mAppOptionsManager by lazy { App.appComponent.lifelongInstance().getAppOptionsManager() }
    val isLoaderVisible = ObservableBoolean(false)
    val loaderBackground = ObservableInt(R.drawable.half_transparent_black)
    // Starts at the share of the first page, as worked out in calculateProgress.
    val progress = ObservableInt(calculateProgress(mStepsList))
    // Pager page index, not a step id. onPageSelected, onBackPressed and nextStep write it, and
    // the init subscription recomputes progress from it.
    val currentItem = ObservableField<Int>(0)
    val isNeedAdd = ObservableBoolean(true)
    val isSmooth = true

    // Undoes what init set up: stops bus delivery, disposes both subscriptions and clears
    // isNeedAdd.
    override fun onRecycle() {
        disconnectBus(this)
        safeDispose(
            listOf(
                mCreateAccountSubscriber,
                mCurrentItemSubscriber
            )
        )
        isNeedAdd.set(false)
    }

    private var mCurrentItemSubscriber: Disposable? = null
    // Property initialisers and init blocks run in textual order, so mCurrentItemSubscriber must
    // stay declared above this block, or its null initialiser would overwrite the subscription
    // made here.
    init {
        connectBus(this)
        mCurrentItemSubscriber = likeRx(currentItem)
            .shortSubscription({
                progress.set(calculateProgress(mStepsList, it))
            })
    }

    // Runs on the main thread for each edited step. The step id picks the field to store and the
    // state to push, then the wizard advances past that id.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValueEdited(event: RegistrationEvents.EditedValue) {
        when (event.step) {
            0 -> {
                mRegistrationData.email = event.value
                mStateChanger.onEmailStateChange(EmailScreenState(ScreenData(event.value)))
            }
            1 -> {
                mRegistrationData.name = event.value
                mStateChanger.onNameStateChange(NameScreenState(ScreenData(event.value)))
            }
            2 -> {
                mRegistrationData.birthday = event.value
                mStateChanger.onBirthdayStateChange(BirthdayScreenState(ScreenData(event.value)))
            }
            3 -> {
                mRegistrationData.password = event.value
                mStateChanger.onPasswordStateChange(PasswordScreenState(ScreenData(event.value)))
            }
            // The age step writes into the birthday field too, so the birthday sent to the server
            // is whichever of steps 2 and 4 was edited last.
            4 -> {
                mRegistrationData.birthday = event.value
                mStateChanger.onAgeStateChange(AgeScreenState(ScreenData(event.value)))
            }
        }

        nextStep(prev = event.step)
    }

    // Takes either prev, the step id just finished, or next, a step id to return to. With prev,
    // getNext gives the following id and currentItem becomes its page index: for mStepsList [0, 1,
    // 3] and prev 1 that is id 3 on page 2. When prev is the last id, getNext is null and next is
    // null too, so indexOf yields -1, no step matches and the account is created. With only next,
    // its page index is looked up and used as currentItem directly.
    private fun nextStep(prev: Int? = null, next: Int? = null) {
        val nextStep = if (prev != null) {
            getNext(mStepsList, prev) ?: mStepsList.indexOf(next)
        } else {
            mStepsList.indexOf(next)
        }
        // In the prev path this checks a step id. In the next path it checks a page index, which
        // maps to a step whenever it lies between 0 and 4.
        if (getRegistrationWizardStep(nextStep) != null) {
            currentItem.forceSet(if (prev == null) nextStep else mStepsList.indexOf(nextStep))
        } else {
            createAccount(convertForRequest(mRegistrationData))
        }
    }

    // Integer share per page, with one extra share kept back so the bar stays below 100 on every
    // page. Three steps give 100 / 4 = 25, so page 0 shows 25 and page 2 shows 25 + 2 * 25 = 75.
    private fun calculateProgress(steps_list: ArrayList<Int>, step: Int = 0): Int {
        val step_size = 100 / (steps_list.size + 1)
        return step_size + step * step_size
    }

    // Shows the loader, then builds one chain. Device information is wrapped with the registration
    // data and sent to the anonymous or regular endpoint chosen by mType, followed by the profile,
    // privacy and app options calls. Success opens navigation; failures are mapped in doOnError.
    private fun createAccount(registrationData: RegistrationWizardFinalData) {
        isLoaderVisible.set(true)

        // The wizard keeps the birthday as a string; it is parsed to a timestamp and reformatted
        // into the server date form before sending.
        val birthdayServerDate = getServerDateStringFromTimestamp(getTimestampFromString(registrationData.birthday))
        val data = RegisterCreateAccountRegisterData(
            registrationData.email,
            registrationData.password,
            registrationData.name,
            registrationData.sex,
            birthdayServerDate)

        mCreateAccountSubscriber = getDeviceInformation()
            .map { device ->
                return@map RegisterCreateAccountRequestData(
                    data,
                    device
                )
            }
            .combineRequestAndResponse { request ->
                if (mType == "an") {
                    // mType "an" selects the anonymous registration endpoint; every other type
                    // uses the regular one.
                    mApi.flatMap { it.callAnonRegisterAccountRequest(request) }
                } else {
                    mApi.flatMap { it.callRegisterCreateAccountRequest(request) }
                }
            }
            .doOnNext {
                // Only a response whose authStatus is "created" is reported to the branch tracker.
                if ((it.first as AuthSocialLoginResponse).authStatus == "created") {
                    mBranchTracker.registration(mType)
                }
            }
            .flatMap {
                // Runs after registration succeeds. The own profile request is followed by the
                // privacy request when isEuCitizen was given, or else by an empty string so the
                // chain still emits.
                mApi.flatMap { api ->
                    val resp = api.callUserGetOwnProfileRequest()
                        .flatMap {
                            if (registrationData.isEuCitizen != null) {
                                mApi.flatMap { it.callPrivacyPolicyRequest(registrationData.isEuCitizen!!) }
                            } else {
                                Observable.just("")
                            }
                        }
                        .doOnNext {
                            // Store the credentials used for the new account
                            if (mType == "an") {
                                // Anonymous accounts store only the network type; others also keep
                                // the email and password entered in the wizard.
                                val creds = AuthSocialLoginCredentials(
                                    0,
                                    mType,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                                getDb().boxFor(AuthSocialLoginCredentials::class.java).put(creds)
                            } else {
                                val creds = AuthSocialLoginCredentials(
                                    0,
                                    mType,
                                    null,
                                    registrationData.email,
                                    registrationData.password,
                                    null
                                )
                                getDb().boxFor(AuthSocialLoginCredentials::class.java).put(creds)
                            }
                        }

                    // Pairs the finished profile chain with the app options and passes on only the
                    // options.
                    return@flatMap Observable
                        .zip(resp, api.observeUserGetAppOptions(), BiFunction<Any, UserOptions, UserOptions> { _, userOptions ->
                            userOptions
                        })
                }.first()
            }
            .doOnError { error ->
                isLoaderVisible.set(false)
                // Registration errors carry a code; any other error just shows the general toast.
                if (error is RegisterCreateAccountRequestError) {
                    when (error.code) {
                        // Code 1 opens the email sign-in screen with the entered email and an
                        // incorrect login message.
                        1 -> useNavigator { it.showAuthWithEmail(
                            EmailPasswordScreenState(
                                ScreenData(mRegistrationData.email),
                                null,
                                ErrorData(R.string.incorrect_login),
                                null
                            )
                        ) }
                        // Code 23 names the rejected parameter. The matching page gets an error
                        // state, and the pager returns to it through nextStep with only next set.
                        23 -> {
                            when (error.data?.paramName) {
                                PARAM_NAME -> {
                                    mStateChanger.onNameStateChange(
                                        NameScreenState(null, ErrorData(R.string.registration_name_error))
                                    )
                                    nextStep(null, 1)
                                }
                                PARAM_EMAIL -> {
                                    mStateChanger.onEmailStateChange(
                                        EmailScreenState(null, ErrorData(R.string.incorrect_email))
                                    )
                                    nextStep(null, 0)
                                }
                                PARAM_BIRTHDAY -> {
                                    // Both birthday pages may be listed. Each listed one gets the
                                    // minimum age message, and when both are present the jump to
                                    // step 4 runs last.
                                    if (mStepsList.contains(2)) {
                                        mStateChanger.onBirthdayStateChange(
                                            BirthdayScreenState(null, ErrorData(0,String.format(getString(R.string.registration_age_error), mAppOptionsManager.getAppOptions().getUserAgeMin())))
                                        )
                                        nextStep(null, 2)
                                    }
                                    if (mStepsList.contains(4)) {
                                        mStateChanger.onAgeStateChange(
                                            AgeScreenState(null, ErrorData(0,String.format(getString(R.string.registration_age_error), mAppOptionsManager.getAppOptions().getUserAgeMin())))
                                        )
                                        nextStep(null, 4)
                                    }
                                }
                                PARAM_PASSWORD -> {
                                    mStateChanger.onPasswordStateChange(
                                        PasswordScreenState(null, ErrorData(R.string.incorrect_password))
                                    )
                                    nextStep(null, 3)
                                }
                                else ->  showShortToast(R.string.general_error)
                            }
                        }
                        // Code 39 replaces the screen with email sign-in, and the message depends
                        // on whether the registration was anonymous.
                        39 -> useNavigator { it.replaceByAuthWithEmail(
                            EmailPasswordScreenState(
                                ScreenData(mRegistrationData.email),
                                null,
                                ErrorData(if (mType == "an") R.string.email_already_registered_anon else R.string.email_already_registered),
                                null
                            )
                        ) }
                        else -> showShortToast(R.string.general_error)
                    }
                } else {
                    showShortToast(R.string.general_error)
                }
            }
            .subscribe({ useNavigator { it.showNavigation() } }, { })

    }

    // Returns the id that follows prev in list, or null when prev is the last entry.
    private fun getNext(list: ArrayList<Int>, prev: Int): Int? {
        val index = list.indexOf(prev)
        if (index == list.lastIndex) return null
        return list[index + 1]
    }
    // Maps a step id to its wizard step. Any other value gives null, which nextStep treats as the
    // end of the wizard.
    private fun getRegistrationWizardStep(data: Int): RegistrationWizardStep? = when(data) {
        0 -> RegistrationWizardStep.EMAIL
        1 -> RegistrationWizardStep.NAME
        2 -> RegistrationWizardStep.BIRTHDAY
        3 -> RegistrationWizardStep.PASSWORD
        4 -> RegistrationWizardStep.AGE
        else -> null
    }
    // Inverse of getRegistrationWizardStep.
    private fun getStep(step: RegistrationWizardStep): Int? = when(step) {
        RegistrationWizardStep.EMAIL -> 0
        RegistrationWizardStep.NAME -> 1
        RegistrationWizardStep.BIRTHDAY -> 2
        RegistrationWizardStep.PASSWORD -> 3
        RegistrationWizardStep.AGE -> 4
        else -> null
    }

    // mType "an" builds the anonymous final data; every other type builds the full one.
    fun convertForRequest(data: RegistrationWizardData): RegistrationWizardFinalData {
        return if (mType == "an") {
            data.toAnon()
        } else {
            data.toFinal()
        }
    }

    // Calls sendStat on every press. Returns true while the loader is visible or on the first
    // page, where the wizard does not move. Otherwise it shows the previous page and returns
    // false.
    fun onBackPressed(): Boolean {
        val loading = isLoaderVisible.get()
        sendStat()
        if (loading) return true
        val position = (currentItem.get() ?: 0) - 1
        if (position < 0) {
            return true
        }
        currentItem.set(position)
        return false
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    // Keeps currentItem in line with swipes, which also refreshes progress through the init
    // subscription.
    override fun onPageSelected(position: Int) {
        currentItem.set(position)
    }
}
