/*
 * Runs social and email sign-in for one activity. Each provider's click handler starts that SDK's
 * flow. The outcome comes back through onActivityResult, an SDK callback or the navigator result
 * listener, and each handled outcome writes an AuthSocialLoginCredentials row to the local box
 * before calling startLogin. startLogin reads only the last stored row, so the row written just
 * before it is the one submitted, and an empty row ends the attempt by hiding the loader. The host
 * must forward onActivityResult and onDestroy, and should set the loader listener and EU flag
 * before any login starts.
 */
package com.zennolor.twosteps.ui.authorization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.gson.reflect.TypeToken
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials
import com.zennolor.twosteps.api.requests.AuthSocialLoginRequestData
import com.zennolor.twosteps.api.requests.UserRestoreRequestData
import com.zennolor.twosteps.api.responses.AuthSocialLoginRequestError
import com.zennolor.twosteps.api.responses.UserDeletedError
import com.zennolor.twosteps.api.responses.UserDeletedErrorData
import com.zennolor.twosteps.api.social.ok.CurrentUserRequest
import com.zennolor.twosteps.lifecycle.ILifeCycle
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.authorization.email.EmailCredentials
import com.zennolor.twosteps.ui.registration.state.EmailPasswordScreenState
import com.zennolor.twosteps.ui.registration.state.ErrorData
import com.zennolor.twosteps.ui.registration.state.ScreenData
import com.zennolor.twosteps.utils.activity.AuthEvents
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.auth.getDeviceInformation
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineLatest
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isNotEmpty
import com.zennolor.twosteps.utils.extensions.getNotNullGpAppId
import com.zennolor.twosteps.utils.extensions.getNotNullOkAuthInfo
import com.zennolor.twosteps.utils.extensions.getNotNullVkAppId
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.extensions.useNavigator
import com.zennolor.twosteps.utils.gson
import com.vk.api.sdk.VK
import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import ru.ok.android.sdk.Odnoklassniki
import ru.ok.android.sdk.OkListener
import ru.ok.android.sdk.util.OkAuthType
import java.lang.ref.WeakReference

/**
 * mFinisher is held weakly, so failure results are silently dropped once the finisher is gone.
 * mActivity is held strongly for the helper's whole life and is the context every SDK flow
 * launches from.
 */
class AuthHelper(
    private val mActivity: Activity,
    private val mFinisher: WeakReference<IActivityFinisher>
) : ILifeCycle {
    /**
     * onGoogleClick passes only GP_REQUEST_CODE explicitly. The VK, OK and FB codes are never
     * passed at launch, so onActivityResult routes those results only if the codes equal the ones
     * the SDKs use themselves.
     */
    companion object {
        const val GP_REQUEST_CODE = 27
        const val VK_REQUEST_CODE = 282
        const val OK_REQUEST_CODE = 22890
        const val FB_REQUEST_CODE = 64206

        /**
         * Both scopes are added to the Google sign-in request alongside email and profile.
         */
        const val SCOPE_BIRTHDAY =
            "https://www.googleapis.com/auth/user.birthday.read"
        const val SCOPE_GENDER =
            "https://www.googleapis.com/auth/user.gender.read"


        const val OK_REDIRECT_URI_FORMAT = "okauth://ok%s"
    }

    /**
     * Every use goes through ?., so with no listener set the loader calls do nothing.
     */
    private var mLoaderListener: ILoaderState? = null

    /**
     * The client is built once and reused by onGoogleClick and removeGoogleCredits. It asks for a
     * server auth code, and that code becomes the stored secret. The force-refresh flag falls back
     * to false when app options are not loaded yet.
     */
    private val mGoogleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(
            mActivity, GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            )
                .requestScopes(Scope(SCOPE_BIRTHDAY))
                .requestScopes(Scope("email"))
                .requestScopes(Scope("profile"))
                .requestScopes(
                    Scope(SCOPE_GENDER)
                )
                .requestServerAuthCode(
                    getNotNullGpAppId(),
                    App.appComponent.lifelongInstance().appOptionsManager.appOptions?.isGooglePlusForceRefreshToken ?: false
                )
                .build()
        )
    }

    /**
     * Each login step flatMaps over this observable, so every request waits until the API instance
     * is emitted.
     */
    private val mApi by lazy {
        App.appComponent.apiObservable()
    }

    /**
     * The same manager must be registered in init, fed in the FB branch of onActivityResult and
     * unregistered in onDestroy; otherwise the callback never fires or stays attached.
     */
    private val mFbCallbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    private val mOkAuthSettings: OkAuthSettings by lazy {
        getNotNullOkAuthInfo()
    }

    /**
     * Built lazily on the first onOkClick, using the app id and public key from mOkAuthSettings.
     */
    private val mOkInstance by lazy {
        Odnoklassniki.createInstance(mActivity, mOkAuthSettings.appId, mOkAuthSettings.publicKey).apply {
            Odnoklassniki.of(mActivity)
        }
    }

    private val VK_SCOPE =
        listOf(
            VKScope.NOTIFY,
            VKScope.PHOTOS,
            VKScope.FRIENDS,
            VKScope.OFFLINE,
            VKScope.GROUPS,
            VKScope.EMAIL
        )

    /**
     * A non-numeric id such as "abc" gives null, which makes onVkClick return false and skip the
     * SDK setup.
     */
    private val mVkAppId: Int? by lazy {
        getNotNullVkAppId().toIntOrNull()
    }

    // The VK SDK is configured on first use; stays null without a valid app id
    private val mVkSdk: VK? by lazy {
        mVkAppId?.let {
            VK.setConfig(VKApiConfig(mActivity, it, null))
            VK.initialize(mActivity)
            VK
        }
    }

    /**
     * Read only when startLogin builds the privacy policy request, so it must be set before a
     * login starts.
     */
    private var mIsEuCitizen: Boolean = false

    /**
     * Holds the navigator subscriptions and the login chain, and is disposed together with them in
     * onDestroy.
     */
    protected val mNavigatorDisposable = CompositeDisposable()

    init {
        // Registration is what lets onRestoreEvent receive events; onDestroy undoes it.
        connectBus(this)
        // Reading the lazy client forces it to be built at construction, so the Google app id and
        // app options are read now rather than on the first click.
        val googleAcc = mGoogleSignInClient.toString()
        print(googleAcc)
        LoginManager.getInstance().registerCallback(
            mFbCallbackManager,
            object : FacebookCallback<LoginResult> {
                // When there is no current token, an empty row is stored instead; startLogin then
                // finds it empty and only hides the loader.
                override fun onSuccess(result: LoginResult) {
                    AccessToken.getCurrentAccessToken()
                        ?.let {
                            db.boxFor(AuthSocialLoginCredentials::class.java)
                                .put(
                                    AuthSocialLoginCredentials(
                                        platform = "fb",
                                        login = it.userId,
                                        secret = it.token
                                    )
                                )
                        }
                        ?: db.boxFor(AuthSocialLoginCredentials::class.java)
                            .put(AuthSocialLoginCredentials())

                    startLogin()
                }

                override fun onCancel() {
                    mLoaderListener?.hideLoader()
                }

                override fun onError(error: FacebookException) {
                    // A failure reports an unsuccessful AuthResult to the finisher, if it is still
                    // alive, besides hiding the loader.
                    mLoaderListener?.hideLoader()
                    mFinisher.get()
                        ?.setResult(AuthEvents.AuthResult(false), 12)
                }
            }
        )

        // Results posted under key 21 that are EmailCredentials are stored as platform "st", with
        // the email as login and the password as secret. Any other result type is ignored.
        mNavigatorDisposable.useNavigator { navigator ->
            navigator.setResultListener(21) { data ->
                (data as? EmailCredentials)?.let {
                    db.boxFor(AuthSocialLoginCredentials::class.java)
                        .put(
                            AuthSocialLoginCredentials(
                                platform = "st",
                                login = it.email,
                                secret = it.password
                            )
                        )
                    startLogin()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSavedInstanceState(outState: Bundle) {
        super.onSavedInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only the Google client is signed out; stored credentials rows stay in the box.
     */
    fun removeGoogleCredits() {
        mGoogleSignInClient.signOut()
    }

    /**
     * Always returns true. The outcome arrives through the callback registered in init, which
     * onActivityResult feeds for FB_REQUEST_CODE.
     */
    fun onFbClick(): Boolean {
        LoginManager.getInstance().logInWithReadPermissions(mActivity, arrayListOf(
            "email",
            "public_profile",
            "user_photos",
            "user_birthday",
            "user_location",
            "user_gender"
        ))
        return true
    }

    fun onGoogleClick(): Boolean {
        // The result returns through onActivityResult with GP_REQUEST_CODE and is handled in
        // handleGpSignInResult.
        mActivity.startActivityForResult(mGoogleSignInClient.signInIntent, GP_REQUEST_CODE)
        return true
    }

    fun onOkClick(): Boolean {
        // Must match the redirect URI registered for the OK app, or authorization cannot return to
        // the app.
        val okRedirectUri = String.format(OK_REDIRECT_URI_FORMAT, mOkAuthSettings.appId)
        mOkInstance.requestAuthorization(
            mActivity,
            okRedirectUri,
            OkAuthType.ANY,
            "SET_STATUS",
            "PHOTO_CONTENT",
            "VALUABLE_ACCESS",
            "LONG_ACCESS_TOKEN"
        )
        return true
    }

    /**
     * Returns false only when the VK app id is not an integer. Otherwise mVkSdk is non-null here,
     * because it is built from the same id, and login starts.
     */
    fun onVkClick(): Boolean {
        mVkAppId?.let { appId ->
            if (mVkSdk != null) {
                VK.login(mActivity, VK_SCOPE)
            }
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Checked before any routing, so a cancel from any provider only hides the loader and
        // never reaches the SDK handlers.
        if (resultCode == Activity.RESULT_CANCELED) {
            mLoaderListener?.hideLoader()
            return
        }

        if (requestCode == GP_REQUEST_CODE) {
            handleGpSignInResult(requestCode, resultCode, data)
            return
        }

        if (requestCode == VK_REQUEST_CODE) {
            handleVkSignInResult(requestCode, resultCode, data)
            return
        }

        if (requestCode == OK_REQUEST_CODE) {
            handleOkSignInResult(requestCode, resultCode, data)
            return
        }

        if (requestCode == FB_REQUEST_CODE) {
            mFbCallbackManager.onActivityResult(requestCode, resultCode, data)
            return
        }
    }

    /**
     * getResult throws ApiException on a failed sign-in, which only hides the loader. A null
     * account stores an empty row, and startLogin then ends without a request.
     */
    private fun handleGpSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            val googleUser = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            if (googleUser != null) {
                db.boxFor(AuthSocialLoginCredentials::class.java).put(
                    AuthSocialLoginCredentials(
                        platform = "gp",
                        login = googleUser.id,
                        secret = googleUser.serverAuthCode
                    )
                )
            } else {
                db.boxFor(AuthSocialLoginCredentials::class.java).put(
                    AuthSocialLoginCredentials()
                )
            }
            startLogin()
        } catch (e: ApiException) {
            mLoaderListener?.hideLoader()
        }
    }

    private fun handleOkSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Odnoklassniki.of(App.context).onAuthActivityResult(
            requestCode,
            resultCode,
            data,
            object : OkListener {
                // A parse result equal to a default AuthData is treated as missing and only hides
                // the loader. Otherwise the current user is fetched, and its uid becomes the login
                // with the OK access token as the secret.
                override fun onSuccess(json: JSONObject) {
                    // A response equal to an empty AuthData is treated as missing
                    val parsed: AuthData? = gson.fromJson(
                        json.toString(),
                        object : TypeToken<AuthData>() {}.type
                    )
                    parsed?.takeIf { it != AuthData() }?.let { authData ->
                        CurrentUserRequest().observe()
                            .subscribe(
                                { response ->
                                    db.boxFor(AuthSocialLoginCredentials::class.java).put(
                                        AuthSocialLoginCredentials(
                                            platform = "ok",
                                            login = response.uid,
                                            secret = authData.access_token
                                        )
                                    )
                                    startLogin()
                                },
                                {
                                    it.printStackTrace()
                                    mLoaderListener?.hideLoader()
                                }
                            )
                    } ?: mLoaderListener?.hideLoader()
                }

                override fun onError(error: String?) {
                    mLoaderListener?.hideLoader()
                }
            }
        )
    }

    private fun handleVkSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        VK.onActivityResult(
            requestCode,
            resultCode,
            data,
            object: VKAuthCallback {
                // The numeric user id is stored as a string login, with the access token as the
                // secret.
                override fun onLogin(token: VKAccessToken) {
                    db.boxFor(AuthSocialLoginCredentials::class.java).put(
                        AuthSocialLoginCredentials(
                            platform = "vk",
                            login = token.userId.toString(),
                            secret = token.accessToken
                        )
                    )
                    startLogin()
                }

                override fun onLoginFailed(errorCode: Int) {
                    mLoaderListener?.hideLoader()
                }
            }
        )
    }

    // Logs in (or restores the account) with the most recently stored credentials
    private fun startLogin(restore: Boolean = false) {
        // The loader is shown first and hidden on every path that does not navigate.
        mLoaderListener?.showLoader()
        // getOrNull(lastIndex) on an empty box looks up index -1 and yields null, so both no rows
        // and an empty last row fall through to hideLoader.
        db.boxFor(AuthSocialLoginCredentials::class.java).all.run {
            this.getOrNull(this.lastIndex)?.takeIf { it.isNotEmpty() }
        }?.let { credentials ->
            getDeviceInformation()
                .map { AuthSocialLoginRequestData(credentials, if (credentials.platform == "st") credentials.login else null, it) }
                .combineRequestAndResponse {
                    // Restore and login send the same credentials and device information; only the
                    // endpoint differs. Only "st" credentials also pass the login as the request's
                    // extra field.
                    if (restore) {
                        mApi.flatMap { api ->
                            api.callUserRestoreRequest(UserRestoreRequestData(it.credentials, it.device))
                        }
                    } else {
                        mApi.flatMap { api ->
                            api.callAuthSocialLoginRequest(it)
                        }
                    }
                }.flatMap { mApi.flatMap {
                    it.callUserGetOwnProfileRequest()
                } }.combineLatest(mApi.flatMap {
                    it.observeUserGetAppOptions()
                })
                .flatMap { mApi.flatMap {
                    it.callPrivacyPolicyRequest(mIsEuCitizen)
                } }
                .applySchedulers()
                .subscribe(
                    {
                        // Only a full pass through every step reaches main navigation. The loader
                        // is not hidden on this path.
                        mNavigatorDisposable.useNavigator { navigator ->
                            navigator.showNavigation()
                        }
                    },
                    { throwable ->
                        mLoaderListener?.hideLoader()
                        // Errors that are not AuthSocialLoginRequestError, and unmatched codes for
                        // non-"st" platforms, end with an unsuccessful AuthResult to the finisher.
                        when (throwable) {
                            is AuthSocialLoginRequestError -> when {
                                // Code 54 opens account restore. isForever comes from
                                // UserDeletedError data when the error is that subtype and has
                                // data, otherwise from a default UserDeletedErrorData. Choosing
                                // restore there posts EventRestore.Restore, which calls
                                // startLogin(true).
                                throwable.code == 54 -> {
                                    mNavigatorDisposable.useNavigator { navigator ->
                                        navigator.showAccountRestore(
                                            AccountRestoreSettings(
                                                ((throwable as? UserDeletedError)?.data ?: UserDeletedErrorData()).isForever
                                            )
                                        )
                                    }
                                }

                                // Checked before the platform check, so code 132 shows the toast
                                // even for "st" credentials.
                                throwable.code == 132 -> {
                                    showShortToast(R.string.social_user_not_standalone_error.getString())
                                }

                                // For email credentials the email form reopens with the login
                                // prefilled. Code 43 marks the password field, and any other code
                                // marks the login field.
                                credentials.platform == "st" -> {
                                    when (throwable.code) {
                                        43 -> mNavigatorDisposable.useNavigator { navigator ->
                                            navigator.showAuthWithEmail(
                                                EmailPasswordScreenState(
                                                    emailData = ScreenData(
                                                        text = credentials.login
                                                    ),
                                                    passwordError = ErrorData(
                                                        code = R.string.incorrect_password
                                                    )
                                                )
                                            )
                                        }
                                        else -> mNavigatorDisposable.useNavigator { navigator ->
                                            navigator.showAuthWithEmail(
                                                EmailPasswordScreenState(
                                                    emailData = ScreenData(
                                                        text = credentials.login
                                                    ),
                                                    emailError = ErrorData(
                                                        code = R.string.incorrect_login
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }

                                else -> mFinisher.get()
                                    ?.setResult(AuthEvents.AuthResult(false), 12)
                            }
                            else -> mFinisher.get()
                                ?.setResult(AuthEvents.AuthResult(false), 12)
                        }
                    }
                ).also { mNavigatorDisposable.add(it) }
        } ?: mLoaderListener?.hideLoader()
    }

    /**
     * Passing null detaches the listener, and later loader calls become no-ops.
     */
    fun setLoaderListener(loaderListener: ILoaderState?) {
        mLoaderListener = loaderListener
    }

    /**
     * Runs the callable with the navigator; the subscription goes into mNavigatorDisposable and is
     * disposed with it.
     */
    protected fun useNavigator(callable: (INavigator) -> Unit) {
        mNavigatorDisposable.useNavigator(callable)
    }


    /**
     * Runs on the bus delivery set up by connectBus. Using the when as the receiver of let makes
     * it an expression, so the compiler requires every EventRestore case to be handled.
     */
    @Subscribe
    fun onRestoreEvent(event: AccountRestoreViewModel.EventRestore) {
        when (event) {
            AccountRestoreViewModel.EventRestore.Restore -> {
                startLogin(true)
            }
        }.let { }
    }

    /**
     * The FB callback is unregistered and the login and navigator subscriptions are disposed
     * before the bus is disconnected, so a pending login no longer navigates after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        LoginManager.getInstance().unregisterCallback(mFbCallbackManager)
        mNavigatorDisposable.safeDispose()
        disconnectBus(this)
    }

    /**
     * Takes effect only for logins started after the call, because startLogin reads the flag while
     * building its request chain.
     */
    fun setEuCitizen(euCitizen: Boolean) {
        mIsEuCitizen = euCitizen
    }
}
