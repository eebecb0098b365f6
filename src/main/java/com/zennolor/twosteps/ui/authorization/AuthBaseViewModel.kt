/*
 * Base view model for the social sign-in screens. Each provider click handler reports the attempt
 * to registration statistics and the branch tracker, shows the loader, and asks AuthHelper to
 * start that provider's flow, hiding the loader again if the helper returns false. While the view
 * model is alive, AuthHelper can also toggle the loader through a listener that is set in init and
 * cleared in onRecycle. The view model also builds the agreement text, whose two link segments
 * open the user agreement and the privacy policy through the navigator.
 */
package com.zennolor.twosteps.ui.authorization

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.calredor.processor.GeneratedRegistrationStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.BranchTrackerManager
import com.zennolor.twosteps.config.FontManager
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.SpannableValue
import com.zennolor.twosteps.utils.extensions.getSpan
import com.zennolor.twosteps.utils.spannable.ClickableSpannable
import com.zennolor.twosteps.utils.spannable.CustomFontSpannable
import com.zennolor.twosteps.utils.spannable.UnderlineSpannable
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

abstract class AuthBaseViewModel(
    private val mCurrentScreen: String,
    private val mFrom: String,
    private val mHelper: AuthHelper
) : BaseViewModel() {

    val isLoaderVisible = ObservableBoolean(false)
    val loaderBackground = ObservableInt(R.drawable.half_transparent_black)

    /**
     * LinkMovementMethod lets a bound TextView pass taps to the ClickableSpannable segments in
     * agreement; without it the links would not react.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    /**
     * This is lazy and declared before agreement, because agreement's initializer reads it during
     * construction. A single instance is shared by every segment.
     */
    private val mFontMedium by lazy {
        CustomFontSpannable(
            App.appComponent.lifelongInstance().fontManager.getTypeFace(FontManager.Constants.MANROPE_MEDIUM)
        )
    }

    private val mBranchTracker: BranchTrackerManager by lazy { App.appComponent.lifelongInstance().branchTracker }

    /**
     * This is read only inside the span lambdas when they run, not while agreement is being built.
     * A subclass can therefore back it with its own state.
     */
    abstract val linkColor: Int

    val agreement = arrayListOf(
        SpannableValue(getString(R.string.gdpr_auth_info_start), arrayListOf(mFontMedium)),
        SpannableValue(
            getString(R.string.gdpr_auth_info_terms),
            arrayListOf(
                ClickableSpannable(
                    { ds: TextPaint -> ds.color = linkColor; ds.isUnderlineText = true },
                    { useNavigator { it.showUserAgreement() } }),
                mFontMedium,
                UnderlineSpannable()
            )

        ),
        SpannableValue(getString(R.string.and), arrayListOf(mFontMedium)),
        SpannableValue(
            getString(R.string.settings_privacy_policy),
            arrayListOf(
                ClickableSpannable(
                    { ds: TextPaint -> ds.color = linkColor; ds.isUnderlineText = true },
                    { useNavigator { it.showPrivacyPolicy() } }),
                mFontMedium,
                UnderlineSpannable()
            )
        )
    ).getSpan(" ")

    /**
     * This runs after agreement is built. The listener forwards AuthHelper's loader requests to
     * this view model's isLoaderVisible.
     */
    init {
        mBranchTracker.registrationPageViewEvent()
        mHelper.setLoaderListener(object : ILoaderState {
            override fun hideLoader() {
                this@AuthBaseViewModel.hideLoader()
            }

            override fun showLoader() {
                this@AuthBaseViewModel.showLoader()
            }
        })
    }

    /**
     * The loader is shown before the helper call, and if the helper returns false it is hidden
     * right away. The Google, VK and OK handlers below follow the same steps with their own tag.
     */
    fun onFbClicked()= throttleAction {
        GeneratedRegistrationStatistics.sendRegistrationClick(mFrom, mCurrentScreen, "fb")
        mBranchTracker.authTryViewEvent("fb")
        showLoader()
        if (!mHelper.onFbClick()) {
            hideLoader()

        }
    }

    fun onGoogleClicked()= throttleAction {
        GeneratedRegistrationStatistics.sendRegistrationClick(mFrom, mCurrentScreen, "gp")
        mBranchTracker.authTryViewEvent("gp")
        showLoader()
        if (!mHelper.onGoogleClick()) {
            hideLoader()

        }
    }

    fun onVkClicked()= throttleAction {
        GeneratedRegistrationStatistics.sendRegistrationClick(mFrom, mCurrentScreen, "vk")
        mBranchTracker.authTryViewEvent("vk")
        showLoader()
        if (!mHelper.onVkClick()) {
            hideLoader()

        }
    }

    fun onOkClicked()= throttleAction {
        GeneratedRegistrationStatistics.sendRegistrationClick(mFrom, mCurrentScreen, "ok")
        mBranchTracker.authTryViewEvent("ok")
        showLoader()
        if (!mHelper.onOkClick()) {
            hideLoader()
        }
    }

    private fun showLoader(){
        isLoaderVisible.set(true)
    }

    private fun hideLoader(){
        isLoaderVisible.set(false)
    }

    /**
     * Clears the listener so AuthHelper no longer calls into this view model once it is recycled.
     */
    override fun onRecycle() {
        super.onRecycle()
        mHelper.setLoaderListener(null)
    }
}
