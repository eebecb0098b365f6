/*
 * Backs the anonymous sign-in screen: it prepares display values once at construction, such as the
 * blur setup, the title, spanned button labels and a screen-sized crop. It keeps isFbVisible in
 * step with the options stored in the local database through an Rx stream over a database
 * subscription. Clicks run inside throttleAction and go through useNavigator, either to social
 * authorization or into the registration wizard with a gender code. onRecycle must dispose the
 * options stream so it stops writing to isFbVisible.
 */
package com.zennolor.twosteps.ui.authorization

import android.os.Build
import android.text.SpannableString
import android.view.ViewOutlineProvider
import androidx.databinding.ObservableBoolean
import com.calredor.processor.GeneratedRegistrationStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.AppGetOptionsResponse
import com.zennolor.twosteps.config.FontManager
import com.zennolor.twosteps.ui.registration.RegistrationWizardParams
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getSpan
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isAvailableOnMainScreen
import com.zennolor.twosteps.utils.extensions.ScreenSize
import com.zennolor.twosteps.utils.extensions.SpannableValue
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.glide.CropTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.spannable.CustomFontSpannable
import com.zennolor.twosteps.utils.spannable.ISpannable
import com.zennolor.twosteps.utils.spannable.TextSizeSpannable
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * mCurrentScreen and mFrom go to the base class and are also reused here for click statistics and
 * wizard parameters.
 */
class AuthAnonActivityViewModel(
    mHelper: AuthHelper,
    private val mCurrentScreen: String,
    private val mFrom: String
) : AuthBaseViewModel(mCurrentScreen, mFrom, mHelper) {

    val blurRadius = R.dimen.auth_screen_blur_radius.getDimen()

    val id: Int = R.id.auth_background
    /**
     * RenderEffectBlur is used on Android 12 (API 31, S) and newer; older versions fall back to
     * RenderScriptBlur, which needs the application context.
     */
    val blurAlgorithm: BlurAlgorithm =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(
            App.appComponent.appContext()
        )

    /**
     * Joins the two strings with a line break, so the title always spans at least two lines.
     */
    val title = "${R.string.wellcome.getString()}\n${R.string.choose_your_sex.getString()}"

    val outlineProvider = ViewOutlineProvider.BACKGROUND
    val clipToOutline = true

    /**
     * Starts from the check made without options; the subscription below overwrites it whenever
     * stored options arrive.
     */
    val isFbVisible = ObservableBoolean("fb".isAvailableOnMainScreen())

    /**
     * A single crop transformation sized to the full screen width and height.
     */
    val type: ArrayList<ITransformationType> =
        arrayListOf(CropTransformation(ScreenSize.width, ScreenSize.height))

    val socialAuth: SpannableString = arrayListOf(
        SpannableValue(
            value = R.string.social_auth.getString(),
            settings = arrayListOf<ISpannable>(
                TextSizeSpannable(mTextSize = R.dimen.popup_button_text.getDimen().toInt()),
                CustomFontSpannable(
                    mFont = App.appComponent.lifelongInstance().fontManager.getTypeFace(
                        FontManager.Constants.MANROPE_MEDIUM
                    )
                )
            )
        )
    ).getSpan()

    val womanText = generateAnonButtonsText(R.string.i_am_woman.getString())
    val manText = generateAnonButtonsText(R.string.i_am_man.getString())

    // Emits the latest stored options every time the options box changes
    private var mAuthTypesSubscriptions: Disposable =
        Observable.create<AppGetOptionsResponse> { emitter ->
            getDbHandler().post {
                // The change event is ignored; each notification reloads the whole box and keeps
                // its last element. On an empty box lastIndex is -1, so getOrNull returns null and
                // nothing is emitted.
                val subscription = getDb().subscribe(AppGetOptionsResponse::class.java)
                    .transform { _ ->
                        getDb().boxFor(AppGetOptionsResponse::class.java).all.let { all ->
                            all.getOrNull(all.lastIndex)
                        }
                    }
                    .observer { data ->
                        if (data != null && !emitter.isDisposed) {
                            // The isDisposed check stops emissions that arrive after the stream
                            // has been disposed.
                            emitter.onNext(data)
                        }
                    }
                // Disposing the Rx stream cancels the database subscription, so database changes
                // stop reaching the observer.
                emitter.setCancellable { subscription.cancel() }
            }
        }.map { options ->
            "fb".isAvailableOnMainScreen(options.authTypes)
        }.shortSubscription({ isVisible ->
            isFbVisible.set(isVisible)
        })

    override val linkColor = R.color.white.getColor()

    /**
     * Builds labels the same way as socialAuth, but with the button text size and the semi-bold
     * font.
     */
    private fun generateAnonButtonsText(text: String): SpannableString {
        return arrayListOf(
            SpannableValue(
                value = text,
                settings = arrayListOf<ISpannable>(
                    TextSizeSpannable(mTextSize = R.dimen.button_text_size.getDimen().toInt()),
                    CustomFontSpannable(
                        mFont = App.appComponent.lifelongInstance().fontManager.getTypeFace(
                            FontManager.Constants.MANROPE_SEMI_BOLD
                        )
                    )
                )
            )
        ).getSpan()
    }

    /**
     * Opens social authorization with the up button enabled and "ANON_REG" as the source.
     */
    fun onSocialAuthClick() {
        throttleAction {
            useNavigator {
                it.showAuthorizationSocial(
                    settings = AuthSocialsSettings(
                        isUpButtonEnabled = true,
                        from = "ANON_REG"
                    )
                )
            }
        }
    }

    /**
     * Sends the statistics event before navigation starts; this path passes gender code 0.
     */
    fun onAnonWomanClick() {
        throttleAction {
            GeneratedRegistrationStatistics.sendFemaleClick(mFrom, mCurrentScreen)
            startAnonRegistration(0)
        }
    }

    fun onAnonManClick() {
        throttleAction {
            GeneratedRegistrationStatistics.sendMaleClick(mFrom, mCurrentScreen)
            // The man button uses gender code 1, otherwise matching the woman path.
            startAnonRegistration(1)
        }
    }

    private fun startAnonRegistration(gender: Int) {
        useNavigator {
            // Every anonymous registration passes this same fixed intentions list, [1, 4].
            val intentions =
                arrayListOf(1, 4)
            // The third argument is null and the fourth is the literal "an"; the current screen is
            // passed last.
            it.showRegistrationWizard(
                RegistrationWizardParams(
                    gender,
                    intentions,
                    null,
                    "an",
                    mCurrentScreen
                )
            )
        }
    }

    override fun onRecycle() {
        // Runs the base cleanup first, then disposes the options stream; this cancels the database
        // subscription through setCancellable.
        super.onRecycle()
        safeDispose(mAuthTypesSubscriptions)
    }
}
