/*
 * Full-screen screen that shows a web page described by the WebViewStartSettings passed in its
 * intent. The settings and both view models are built lazily, then bound to the layout in
 * onCreate. Back presses step back through the WebView's history before closing. Both the back
 * press and the toolbar's up button close through the finisher with a cancel result.
 */
package com.zennolor.twosteps.ui.webView

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.WebviewActivityBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.activity.createFinisher
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel
import java.lang.ref.WeakReference

class WebViewActivity : NavigationContextActivity() {

    override fun getScreenName() = "WEB_VIEW_SCREEN"

    override val fragmentContainerResId: Int = R.id.container_for_web_view

    // held here as well: until the view model takes the finisher, nothing else holds it and a GC would drop it
    private val mFinisherHeld: IActivityFinisher? = this.createFinisher().get()
    private val mFinisher: WeakReference<IActivityFinisher> = WeakReference(mFinisherHeld)
    /**
     * Null when the intent lacks the extra; the title then falls back to the app name.
     */
    private val mSettings by lazy { intent.getParcelableExtra<WebViewStartSettings>(EXTRA_SETTINGS)}
    private val mViewModel by lazy { WebViewViewModel(mSettings, mFinisher.get()) }
    private val mToolbarViewModel by lazy {
        val title = mSettings?.title ?: R.string.app_name.getString()
        ToolbarUpButtonViewModel(title, onUpClick = { canceled() })
    }

    /**
     * The first access inflates the layout and makes it the content view, which happens in
     * onCreate when the view models are bound.
     */
    private val mBinding: WebviewActivityBinding by lazy {
        DataBindingUtil.setContentView<WebviewActivityBinding>(this, R.layout.webview_activity)
    }

    companion object {
        const val EXTRA_SETTINGS = "ChatActivity.Extra.Settings"

        /**
         * Builds the launch intent from the application context, carrying the settings under the
         * key that onCreate checks for.
         */
        fun createIntent(settings: WebViewStartSettings): Intent {
            val intent = Intent(App.appComponent.appContext(), WebViewActivity::class.java)
            intent.putExtra(EXTRA_SETTINGS, settings)
            return intent
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    if (mBinding.webView.canGoBack()){
                        mBinding.webView.goBack()
                    } else {
                        canceled()
                    }
                }
            }
        )

        // The intent extras are checked, since the settings are always read from there. finish() only
        // schedules closing, so the rest of onCreate still runs.
        val bundle = intent?.extras ?: Bundle()
        if (!bundle.containsKey(EXTRA_SETTINGS)) {
            finish()
        }

        mBinding.viewModel = mViewModel
        mBinding.toolbarViewModel = mToolbarViewModel

    }

    /**
     * Both view models were already created in onCreate, so this only releases them.
     */
    override fun onDestroy() {
        super.onDestroy()

        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }

    //Canceled
    private fun canceled() {
        // The cancel event carries the settings' extra, or null, back to the caller; nothing
        // happens if the finisher has been collected.
        mFinisher.get()?.finishWithResult(WebViewEvent.Cancel(mSettings?.extra), 23)
    }

}
