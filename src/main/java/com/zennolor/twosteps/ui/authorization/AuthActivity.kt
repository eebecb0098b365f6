/*
 * Runs the sign-in screen. It binds an AuthorizationViewModel and a StageNameViewModel to the
 * layout and gives the first one click callbacks that start Facebook, Google, Odnoklassniki or VK
 * login. Each provider client is built lazily on its first use, except the Google client, which
 * onCreate builds right away. Every onStart empties the stored CurrentUserId box. The view model
 * gets lifecycle events between onCreate and onDestroy, and both view models are recycled once the
 * activity is destroyed.
 */
package com.zennolor.twosteps.ui.authorization

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.IntDef
import androidx.databinding.DataBindingUtil
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.database.CurrentUserId
import com.zennolor.twosteps.databinding.AuthorizationLayoutBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity
import com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel
import com.zennolor.twosteps.utils.activity.createFinisher
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getNotNullGpAppId
import com.zennolor.twosteps.utils.extensions.getNotNullOkAuthInfo
import com.zennolor.twosteps.utils.extensions.getNotNullVkAppId
import com.zennolor.twosteps.utils.extensions.getStatusBarHeight
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.vk.api.sdk.VK
import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.auth.VKScope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import ru.ok.android.sdk.Odnoklassniki
import ru.ok.android.sdk.util.OkAuthType

class AuthActivity : NavigationContextActivity() {

    companion object {
        /**
         * The default equals the old version, so an intent that lacks the extra shows the old
         * screen.
         */
        const val DEFAULT_AUTH_SCREEN_VERSION = 0
        const val OLD_AUTH_SCREEN_VERSION = 0
        const val NEW_AUTH_SCREEN_VERSION = 1

        const val AUTH_SCREEN_VERSION = "AuthActivity.Extra.AuthScreenVersion"

        /**
         * CLEAR_TASK together with NEW_TASK removes the existing task's activities, so this screen
         * becomes the task root. NEW_TASK is also needed because the intent starts from the
         * application context rather than from an activity.
         */
        fun createIntent(@AuthScreenVersion authScreenVersion: Int): Intent {
            val intent = Intent(App.appComponent.appContext(), AuthActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(AUTH_SCREEN_VERSION, authScreenVersion)
            return intent
        }

        const val VK_REQUEST_CODE = 282
        const val GP_REQUEST_CODE = 27
        const val FB_REQUEST_CODE = 64206
        const val OK_REQUEST_CODE = 22890
        const val OK_REDIRECT_URI_FORMAT = "okauth://ok%s"

        const val SCOPE_BIRTHDAY = "https://www.googleapis.com/auth/user.birthday.read"
        const val SCOPE_GENDER = "https://www.googleapis.com/auth/user.gender.read"

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(value = [OLD_AUTH_SCREEN_VERSION, NEW_AUTH_SCREEN_VERSION])
        annotation class AuthScreenVersion
    }

    /**
     * The Google client asks for the birthday, email, profile and gender scopes, plus a server
     * auth code for the configured app id. Force-refresh is false when the app options are not
     * loaded yet.
     */
    private val mGoogleSignInClient by lazy {

        val googleSignInOptionsBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)

        val birthDayScope = Scope(SCOPE_BIRTHDAY)
        val genderScope = Scope(SCOPE_GENDER)
        googleSignInOptionsBuilder.requestScopes(birthDayScope)
            .requestScopes(Scope(Scopes.EMAIL))
            .requestScopes(Scope(Scopes.PROFILE))
            .requestScopes(genderScope)
        val serverClientId = getNotNullGpAppId()
        googleSignInOptionsBuilder.requestServerAuthCode(serverClientId, App.appComponent.lifelongInstance().appOptionsManager.appOptions?.isGooglePlusForceRefreshToken ?: false)

        val googleSignInOptions = googleSignInOptionsBuilder.build()
        return@lazy GoogleSignIn.getClient(this, googleSignInOptions)
    }

    private val mOkAuthSettings by lazy {
        getNotNullOkAuthInfo()
    }

    /**
     * The instance kept is the one from createInstance. The result of the of call is discarded by
     * also.
     */
    private val mOkInstance: Odnoklassniki by lazy {
        Odnoklassniki.createInstance(this, mOkAuthSettings.appId, mOkAuthSettings.publicKey)
            .also { Odnoklassniki.of(this) }
    }

    private val VK_SCOPE: List<VKScope> = listOf(
        VKScope.NOTIFY,
        VKScope.PHOTOS,
        VKScope.FRIENDS,
        VKScope.OFFLINE,
        VKScope.GROUPS,
        VKScope.EMAIL
    )

    /**
     * A non-numeric VK app id parses to null, and a null id turns VK login off.
     */
    private val mVkAppId by lazy { getNotNullVkAppId().toIntOrNull() }

    /**
     * VK is configured and initialized only on the first access with a non-null id. The value is
     * the VK object, or null when there is no id.
     */
    private val mVkSdk by lazy {
        mVkAppId?.let {
            VK.setConfig(VKApiConfig(this@AuthActivity, it))
            VK.initialize(this@AuthActivity)
            VK
        }
    }

    private val mVm by lazy {
        // A missing key also gives 0 from getInt, so both cases resolve to the old screen.
        val authScreenVersion = intent?.extras?.getInt(AUTH_SCREEN_VERSION) ?: DEFAULT_AUTH_SCREEN_VERSION
        AuthorizationViewModel(
            authScreenVersion,
            getStatusBarHeight(this),
            mFinisher = createFinisher(this),
            mOnFbClick = {
                LoginManager.getInstance().logInWithReadPermissions(
                    this,
                    arrayListOf("email", "public_profile", "user_photos", "user_birthday", "user_location", "user_gender")
                )
                true
            },
            mOnGoogleClick = {
                startActivityForResult(mGoogleSignInClient.signInIntent, GP_REQUEST_CODE)
                true
            },
            mOnOkClick = {

                mOkInstance.requestAuthorization(
                    this,
                    OK_REDIRECT_URI_FORMAT.format(mOkAuthSettings.appId), OkAuthType.ANY,
                    "SET_STATUS", "PHOTO_CONTENT", "VALUABLE_ACCESS", "LONG_ACCESS_TOKEN"
                )

                true
            },
            mOnVkClick = {
                val isVkSdkVisible = mVkAppId?.let {
                    // Reading mVkSdk here runs the VK setup on the first click. It is non-null
                    // whenever the id parsed, so login starts, and the callback returns false only
                    // when the id is null.
                    if (mVkSdk != null) VK.login(this, VK_SCOPE)
                    return@let true
                }
                isVkSdkVisible ?: false
            })
    }

    private val mStageNameViewModel by lazy { StageNameViewModel() }

    /**
     * This runs on every start, so the stored user id is cleared each time the screen comes back
     * to the foreground.
     */
    override fun onStart() {
        super.onStart()

        // clear the stored current user id
        getDb().boxFor(CurrentUserId::class.java)
            .removeAll()

        // The status bar becomes translucent, and its height was already passed to the view model
        // so the layout can offset for it.
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<AuthorizationLayoutBinding>(this, R.layout.authorization_layout)

        binding.viewModel = mVm
        binding.stageViewModel = mStageNameViewModel
        // This pairs with the unregister call in onDestroy.
        registerLifeCycleDelegate(mVm)

        // touching the client here creates it right away
        print(mGoogleSignInClient.toString())
    }

    override fun onBackPressed() {
        // A back press first closes the bottom sheet, then leaves the GDPR view, and only after
        // that finishes the activity.
        when {
            mVm.isBottomSheetVisible() -> mVm.hideBottomSheet()
            mVm.isGdprVisible() -> mVm.upClick()
            else -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is unregistered before both view models are recycled, so it gets no
        // lifecycle calls after onRecycle.
        unregisterLifeCycleDelegate(mVm)
        arrayListOf<BaseViewModel>(mVm, mStageNameViewModel).forEach { it.onRecycle() }
    }

    /**
     * This screen name belongs to NavigationContextActivity, which asks for it.
     */
    override fun getScreenName(): String = "AuthorizationScreen"
}
