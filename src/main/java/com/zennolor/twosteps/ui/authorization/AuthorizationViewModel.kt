/*
 * Runs the sign-in screen: it collects credentials from Facebook, Google, VK, OK or email and
 * signs the user in with them. A provider click shows the loader and starts the host's flow. The
 * result comes back through onActivityResult, the Facebook callback or result listener 21, and
 * each handler stores an AuthSocialLoginCredentials entry in the local box. startLogin then reads
 * the last stored entry and chains a login or restore request, an own-profile request and a
 * privacy-policy request. The loader and all button-enabled flags are shared state that must
 * return to idle on every failure path. onRecycle undoes the registrations made in init.
 */
package com.zennolor.twosteps.ui.authorization

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials
import com.zennolor.twosteps.api.requests.AuthSocialLoginRequestData
import com.zennolor.twosteps.api.requests.UserRestoreRequestData
import com.zennolor.twosteps.api.responses.AuthSocialLoginRequestError
import com.zennolor.twosteps.api.social.ok.CurrentUserRequest
import com.zennolor.twosteps.config.BranchTrackerManager
import com.zennolor.twosteps.lifecycle.ILifeCycle
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.ui.authorization.email.EmailCredentials
import com.zennolor.twosteps.ui.registration.RegistrationWizardParams
import com.zennolor.twosteps.ui.registration.state.EmailPasswordScreenState
import com.zennolor.twosteps.ui.registration.state.ErrorData
import com.zennolor.twosteps.ui.registration.state.ScreenData
import com.zennolor.twosteps.utils.activity.AuthEvents
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.auth.getDeviceInformation
import com.zennolor.twosteps.utils.extensions.getBoolean
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getDrawable
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isLocaleRU
import com.zennolor.twosteps.utils.extensions.isNotEmpty
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.sendAction
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.bottomsheet.IBottomSheetBehaviorCreator
import com.zennolor.twosteps.utils.gson
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import ru.ok.android.sdk.Odnoklassniki
import ru.ok.android.sdk.OkListener

/**
 * mAuthScreenVersion picks the layout variant: 0 and 1 get their own rules below, and any other
 * value falls into the else branches. Each provider lambda reports whether its flow started; when
 * it returns false, the click handler hides the loader again.
 */
class AuthorizationViewModel(
        mAuthScreenVersion: Int,
        mStatusBarHeight: Int,
        internal val mFinisher: WeakReference<IActivityFinisher>,
        private val mOnFbClick: () -> Boolean,
        private val mOnGoogleClick: () -> Boolean,
        private val mOnOkClick: () -> Boolean,
        private val mOnVkClick: () -> Boolean
) : BaseViewModel(), ILifeCycle, IBottomSheetBehaviorCreator<View> {

    /**
     * Created lazily and shared by the callback registered in init and by onActivityResult for
     * request code 64206; onRecycle unregisters it.
     */
    private val mFbCallbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Evaluated once at construction, so a later locale change does not update the flags derived
     * from it.
     */
    private val mIsLocaleRu = isLocaleRU()

    private val mApi: Api by lazy { App.appComponent.api() }

    internal val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    private val mBranchTracker: BranchTrackerManager by lazy { App.appComponent.lifelongInstance().branchTracker }

    /**
     * Stays null until inited runs, so showBottomSheet and hideBottomSheet quietly do nothing
     * before then thanks to the safe calls.
     */
    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null

    val isLoaderVisible = ObservableBoolean(false)

    val isGpButtonEnabled = ObservableBoolean(true)

    val isFbButtonEnabled = ObservableBoolean(true)

    val isVkButtonEnabled = ObservableBoolean(true)

    val isOkButtonEnabled = ObservableBoolean(true)

    val isVkButtonVisibleOnMainScreen = mIsLocaleRu

    /**
     * For version 0 the OK button follows the locale; for every other version it is hidden on the
     * main screen.
     */
    val isOkButtonVisibleOnMainScreen = when (mAuthScreenVersion) {
        0 -> mIsLocaleRu
        else -> false
    }

    val authButtonVisibilityOnOtherOptions = when (mAuthScreenVersion) {
        1 -> true
        else -> false
    }

    /**
     * Worked cases: version 0 with a Russian locale has VK and OK both visible, so this is false;
     * version 0 otherwise hides VK, so it is true; version 1 is always true; any other version is
     * false.
     */
    val isOtherOptionsOldScreenVisible = when (mAuthScreenVersion) {
        0 -> !isVkButtonVisibleOnMainScreen || !isOkButtonVisibleOnMainScreen
        1 -> true
        else -> false
    }

    val isMaleSexButtonEnabled = ObservableBoolean(true)

    val isFemaleSexButtonEnabled = ObservableBoolean(true)

    val isOtherOptionsButtonEnabled = ObservableBoolean(true)

    val isEuCitizenCheckBoxEnabled = ObservableBoolean(true)

    val loaderBackground = ObservableInt(R.drawable.half_transparent_black)

    /**
     * -1 means no layout transition has been requested yet. The "more detailed" link sets the GDPR
     * layout, upClick sets the main layout, and isGdprVisible compares against the GDPR one.
     */
    val transitionLayout = ObservableInt(-1)

    val isEuCitizen = ObservableBoolean(false)

    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    val isEuCitizenAvailable = R.bool.is_eu_citizen_available.getBoolean()

    val genderMaleImg = R.drawable.ic_gender_male

    val genderFemaleImg = R.drawable.ic_gender_female

    val fbRectButtonImg = R.drawable.ic_login_with_facebook

    val gpRectButtonImg = R.drawable.ic_login_with_google

    val vkRectButtonImg = R.drawable.ic_login_with_vk

    val okRectButtonImg = R.drawable.ic_login_with_ok

    val arrowDownImg = R.drawable.ic_arrow_down

    val emailButtonImg = R.drawable.ic_login_with_email

    val gdprSelector = R.drawable.checkbox_gdpr_selector.getDrawable()

    val vkButtonImg = R.drawable.ic_square_vk

    val okButtonImg = R.drawable.ic_square_ok

    val overlayVisibility = ObservableBoolean(false)

    val overlayAlpha = ObservableFloat()

    /**
     * The top margin is the dimension resource plus the status bar height passed to the
     * constructor.
     */
    val gdprMarginTop = R.dimen.gdpr_extra_margin_top.getDimen() + mStatusBarHeight

    /**
     * Child index 1 is shown for version 1 and index 0 for every other version.
     */
    val showChild = when (mAuthScreenVersion) {
        1 -> 1
        else -> 0
    }

    private val mTermsSpan = R.string.gdpr_auth_info_terms.getString()
    private val mPrivacySpan = R.string.settings_privacy_policy.getString()

    private val mFirstSpan = R.string.gdpr_info_first.getString()
    private val mSecondSpan = R.string.gdpr_info_second.getString()

    /**
     * Each span start is the length of the text before the first occurrence of the link text,
     * because split(...).first() is that prefix. Example: in "Read A and B" with link text "A",
     * the prefix "Read " has length 5, so the span covers 5..6. The formatted text must therefore
     * contain each link text, and an earlier accidental occurrence would receive the span instead.
     */
    val info: SpannableString = R.string.gdpr_info_full.getString().format(mFirstSpan, mSecondSpan).let {
        SpannableString(it).apply {
            val firstSpanStart = split(mFirstSpan).first().length
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mNavigator.showUserAgreement()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = R.color.gdpr_link_color.getColor()
                }
            }, firstSpanStart, firstSpanStart + mFirstSpan.length, 0)

            val secondSpanStart = split(mSecondSpan).first().length
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mNavigator.showPrivacyPolicy()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = R.color.gdpr_link_color.getColor()
                }
            }, secondSpanStart, secondSpanStart + mSecondSpan.length, 0)
        }
    }

    /**
     * Uses the same prefix-length technique as info, this time linking the terms text to the user
     * agreement and the privacy text to the privacy policy.
     */
    val gdprAuthInfo: SpannableString = R.string.gdpr_auth_info.getString().format(mTermsSpan, mPrivacySpan).let {
        SpannableString(it).apply {

            val firstSpanStart = split(mTermsSpan).first().length
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mNavigator.showUserAgreement()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = R.color.gdpr_link_color.getColor()
                }
            }, firstSpanStart, firstSpanStart + mTermsSpan.length, 0)

            val secondSpanStart = split(mPrivacySpan).first().length
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mNavigator.showPrivacyPolicy()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = R.color.gdpr_link_color.getColor()
                }
            }, secondSpanStart, secondSpanStart + mPrivacySpan.length, 0)
        }
    }

    private val mMoreDetailedSpan = R.string.form_detail.getString()

    /**
     * This link does not navigate. It switches transitionLayout to the GDPR layout, and upClick
     * switches back.
     */
    val gdprMoreDetailed: SpannableString = R.string.gdpr_more_detailed_link.getString().format(mMoreDetailedSpan).let {
        SpannableString(it).apply {
            val element = split(mMoreDetailedSpan).first().length
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    transitionLayout.set(R.layout.authorization_gdpr_layout)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = R.color.gdpr_link_color.getColor()
                }
            }, element, element + mMoreDetailedSpan.length, 0)
        }
    }

    private val mEmailResultListener = object : ResultListener {
            override fun onResult(result: Any?) {
                if (result is EmailCredentials) {
                    db.boxFor(AuthSocialLoginCredentials::class.java).put(AuthSocialLoginCredentials(
                            platform = "st",
                            secret = result.password,
                            login = result.email
                    ))
                    // startLogin reads the last stored entry, so the put must happen before this
                    // call.
                    startLogin()
                }
            }
        }

    init {
        // Connecting to the bus here is what lets onRestoreEvent receive events until onRecycle
        // disconnects.
        connectBus(this)
        mBranchTracker.registrationPageViewEvent()
        LoginManager.getInstance().registerCallback(mFbCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                hideLoader()
            }

            override fun onError(error: FacebookException) {
                hideLoader()
                // A Facebook error ends the screen with a failed AuthResult and the value 12, the
                // same outcome startLogin uses for unhandled failures.
                mFinisher.get()?.setResult(AuthEvents.AuthResult(false), 12)
            }

            override fun onSuccess(result: LoginResult) {
                // The token is read from AccessToken rather than from result. If it is null,
                // default credentials are stored, and startLogin then stops at its isNotEmpty
                // check and hides the loader.
                val accessToken = AccessToken.getCurrentAccessToken()

                if (accessToken != null) {
                    AuthSocialLoginCredentials(
                            platform = "fb",
                            login = accessToken.userId,
                            secret = accessToken.token
                    )
                } else {
                    AuthSocialLoginCredentials()
                }.let { db.boxFor(AuthSocialLoginCredentials::class.java).put(it) }

                startLogin()
            }
        })
        // Email login returns through result listener 21. The email is stored as login and the
        // password as secret under platform "st". Results of any other type are ignored.
        mNavigator.setResultListener(21, mEmailResultListener)
    }

    fun maleGenderClick() {
        mBranchTracker.authTryViewEvent("st")
        // Male passes 1 as the first wizard argument and female passes 0. Both pass the same step
        // list, the current EU-citizen flag and platform "st".
        mNavigator.showRegistrationWizard(RegistrationWizardParams(1, arrayListOf(0, 1, 2, 3), isEuCitizen.get(), "st", "AuthorizationScreen"))
    }

    fun femaleGenderClick() {
        mBranchTracker.authTryViewEvent("st")
        mNavigator.showRegistrationWizard(RegistrationWizardParams(0, arrayListOf(0, 1, 2, 3), isEuCitizen.get(), "st", "AuthorizationScreen"))
    }

    fun facebookButtonClick() {
        mBranchTracker.authTryViewEvent("fb")
        showLoader()
        "FbAuthBtnClick".sendAction()
        // The loader stays up after a successful start until a later callback or result hides it
        // or navigation leaves the screen.
        if (!mOnFbClick()) {
            hideLoader()
        }
    }

    fun googleButtonClick() {
        mBranchTracker.authTryViewEvent("gp")
        showLoader()
        if (!mOnGoogleClick()) {
            hideLoader()
        }
    }

    fun otherOptionsTextClick() {
        showBottomSheet()
    }

    fun upClick() {
        transitionLayout.set(R.layout.authorization_layout)
    }

    /**
     * The email flow shows no loader here. Its result arrives through listener 21, which stores
     * the credentials and calls startLogin.
     */
    fun onEmailButtonClick() {
        mBranchTracker.authTryViewEvent("st")
        hideBottomSheet()
        mNavigator.showAuthWithEmail()
    }

    fun onVkButtonClick() {
        mBranchTracker.authTryViewEvent("vk")
        hideBottomSheet()
        showLoader()
        if (!mOnVkClick()) {
            hideLoader()
        }
    }

    fun onOkButtonClick() {
        mBranchTracker.authTryViewEvent("ok")
        hideBottomSheet()
        showLoader()
        if (!mOnOkClick()) {
            hideLoader()
        }
    }

    /**
     * restore selects the user-restore request instead of social login; onRestoreEvent is the only
     * caller that passes true.
     */
    private fun startLogin(restore: Boolean = false) {
        showLoader()
        val allCredentials = db.boxFor(AuthSocialLoginCredentials::class.java).all
        // getOrNull(lastIndex) yields null on an empty box because lastIndex is -1. Only the most
        // recently stored entry is used, so the previous put must be the one for this attempt.
        allCredentials.getOrNull(allCredentials.lastIndex)?.takeIf { it.isNotEmpty() }?.let { credentials ->
            getDeviceInformation().map { device -> AuthSocialLoginRequestData(
                    credentials = credentials,
                    email = if (credentials.platform == "st") credentials.login else null,
                    device = device
            ) }.combineRequestAndResponse {
                // The restore and login paths send the same credentials and device data; the email
                // field is filled only for platform "st".
                if (restore) {
                    mApi.callUserRestoreRequest(UserRestoreRequestData(credentials = it.credentials, device = it.device))
                } else mApi.callAuthSocialLoginRequest(it)
            }
                    .flatMap { mApi.callUserGetOwnProfileRequest() }
                    .flatMap { mApi.callPrivacyPolicyRequest(isEuCitizen.get()) }
                    .subscribe({
                        "SuccessFbAuth".sendAction()
                        // On success the loader is not hidden, because the screen navigates away.
                        mNavigator.showNavigation()
                    }) {
                        hideLoader()
                        if (it is AuthSocialLoginRequestError) {
                            // Code 54 opens account restore, which can lead back here through
                            // onRestoreEvent with restore set. Code 132 only shows a toast. For
                            // email logins, code 43 reopens the email screen with a password error
                            // and any other code reopens it with a login error, both prefilled
                            // with the stored email. Other platforms end with a failed result.
                            when (it.code) {
                                54 -> mNavigator.showAccountRestore(AccountRestoreSettings())
                                132 -> showShortToast(R.string.social_user_not_standalone_error.getString())
                                else -> if (credentials.platform == "st") {
                                    if (it.code == 43) {
                                        mNavigator.showAuthWithEmail(EmailPasswordScreenState(
                                                emailData = ScreenData(credentials.login),
                                                passwordError = ErrorData(R.string.incorrect_password)
                                        ))
                                    } else {
                                        mNavigator.showAuthWithEmail(EmailPasswordScreenState(
                                                emailData = ScreenData(credentials.login),
                                                emailError = ErrorData(R.string.incorrect_login)
                                        ))
                                    }
                                } else mFinisher.get()?.setResult(AuthEvents.AuthResult(false), 12)
                            }
                        } else {
                            // Errors that are not AuthSocialLoginRequestError end the screen with
                            // a failed result whatever the platform.
                            mFinisher.get()?.setResult(AuthEvents.AuthResult(false), 12)
                        }
                    }
        } ?: hideLoader()
    }

    /**
     * A cancellation hides the loader for any request code. Otherwise the code picks the handler,
     * and an unmatched code leaves the loader showing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_CANCELED) {
            hideLoader()
        } else {
            when (requestCode) {
                282 -> handleVkSignInResult(requestCode,
                        resultCode, intent)
                22890 -> handleOkSignInResult(requestCode,
                        resultCode, intent)
                64206 -> mFbCallbackManager.onActivityResult(
                        requestCode, resultCode, intent)
                27 -> handleGpSignInResult(requestCode,
                        resultCode, intent)
            }
        }
    }

    private fun handleVkSignInResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        VK.onActivityResult(requestCode, resultCode, intent, object : VKAuthCallback {
            override fun onLogin(token: VKAccessToken) {
                // The numeric VK user id is stored as the login as a string, and the access token
                // as the secret.
                db.boxFor(AuthSocialLoginCredentials::class.java).put(AuthSocialLoginCredentials(
                        platform = "vk",
                        login = token.userId.toString(),
                        secret = token.accessToken
                ))
                startLogin()
            }

            override fun onLoginFailed(errorCode: Int) {
                hideLoader()
            }
        })
    }

    private fun handleOkSignInResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Odnoklassniki.of(App.context).onAuthActivityResult(requestCode, resultCode, intent,
                object : OkListener {
                    override fun onSuccess(json: JSONObject) {
                        // A parse that produces only a default AuthData is treated as no data, so
                        // the listener falls through to hideLoader.
                        val authData = gson.fromJson<AuthData>(json.toString(),
                                object : TypeToken<AuthData>() {}.type)?.run {
                            takeIf { it != AuthData() }
                        }

                        authData?.run {
                            // The OK uid comes from a separate current-user request, while the
                            // secret is the access token from the parsed auth data. A failure of
                            // that request hides the loader.
                            CurrentUserRequest().observe().subscribe({
                                db.boxFor(AuthSocialLoginCredentials::class.java).put(AuthSocialLoginCredentials(
                                        platform = "ok",
                                        login = it.uid,
                                        secret = authData.access_token
                                ))

                                startLogin()
                            }, {
                                it.printStackTrace()
                                hideLoader()
                            })
                        } ?: hideLoader()
                    }

                    override fun onError(error: String?) {
                        hideLoader()
                    }
                })
    }

    private fun handleGpSignInResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        try {
            // getResult throws ApiException when sign-in failed, which the catch turns into hiding
            // the loader. A null account stores default credentials that startLogin then rejects.
            val account = GoogleSignIn.getSignedInAccountFromIntent(intent)
                    .getResult(ApiException::class.java)

            if (account != null) {
                AuthSocialLoginCredentials(
                        platform = "gp",
                        login = account.id,
                        secret = account.serverAuthCode
                )
            } else {
                AuthSocialLoginCredentials()
            }.let { db.boxFor(AuthSocialLoginCredentials::class.java).put(it) }

            startLogin()
        } catch (e: ApiException) {
            hideLoader()
        }
    }

    /**
     * EventBus delivers this only while the bus is connected, that is, between init and onRecycle.
     * It re-runs login with the same last stored credentials using the restore request.
     */
    @Subscribe
    fun onRestoreEvent(event: AccountRestoreViewModel.EventRestore) {
        startLogin(true)
    }

    /**
     * Undoes the three registrations from init. Without it, the Facebook callback, listener 21 and
     * the bus keep references to this view model.
     */
    override fun onRecycle() {
        LoginManager.getInstance().unregisterCallback(mFbCallbackManager)
        mNavigator.removeResultListener(21, mEmailResultListener)
        disconnectBus(this)
    }

    /**
     * The overlay tracks the slide offset: any nonzero offset shows it, and its alpha equals the
     * offset. Collapsing or hiding the sheet forces the overlay off.
     */
    override fun inited(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                overlayVisibility.set(slideOffset != 0f)
                overlayAlpha.set(slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    overlayVisibility.set(false)
                }
            }
        })

        mBottomSheetBehavior = bottomSheetBehavior
    }

    /**
     * True only when the sheet has slid fully open, because alpha is exactly 1f only when onSlide
     * reported an offset of 1.
     */
    fun isBottomSheetVisible() = overlayVisibility.get() && overlayAlpha.get() == 1f

    fun isGdprVisible() =
            transitionLayout.get() == R.layout.authorization_gdpr_layout

    private fun showBottomSheet() {
        // While expanded, the sheet cannot be swiped away to hidden. hideBottomSheet makes it
        // hideable again before setting STATE_HIDDEN, which BottomSheetBehavior accepts only for
        // hideable sheets.
        mBottomSheetBehavior?.isHideable = false
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideBottomSheet() {
        mBottomSheetBehavior?.isHideable = true
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Showing the loader disables every button so a second sign-in cannot start while one is
     * running. Each path that calls this must end in hideLoader or navigation.
     */
    private fun showLoader() {
        isLoaderVisible.set(true)
        enableButtons(false)
    }

    internal fun hideLoader() {
        isLoaderVisible.set(false)
        enableButtons(true)
    }

    /**
     * All eight enabled flags are switched together, so hideLoader restores exactly what
     * showLoader disabled.
     */
    private fun enableButtons(enable: Boolean) {
        isGpButtonEnabled.set(enable)
        isFbButtonEnabled.set(enable)
        isVkButtonEnabled.set(enable)
        isOkButtonEnabled.set(enable)
        isMaleSexButtonEnabled.set(enable)
        isFemaleSexButtonEnabled.set(enable)
        isOtherOptionsButtonEnabled.set(enable)
        isEuCitizenCheckBoxEnabled.set(enable)
    }
}
