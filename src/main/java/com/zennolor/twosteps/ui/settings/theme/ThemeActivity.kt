/*
 * Shows the theme-selection screen. In onCreate it inflates ac_theme through data binding and
 * hands the layout a ThemeViewModel for the list and a toolbar model whose up button finishes the
 * activity. Both models are created lazily on first access, and onDestroy recycles both after the
 * superclass call.
 */
package com.zennolor.twosteps.ui.settings.theme

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.AcThemeBinding
import com.zennolor.twosteps.ui.settings.theme.vm.ThemeViewModel
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class ThemeActivity : AuthorizedActivity() {

    private val mViewModel: ThemeViewModel by lazy { ThemeViewModel() }
    private val mToolbarViewModel by lazy {
        ToolbarUpButtonViewModel(text = R.string.appearance.getString(), onUpClick = { finish() })
    }

    override fun getScreenName() = "THEME_SCREEN"

    companion object {
        fun createIntent(): Intent {
            // The intent is built from the application context, so a caller needs no Context of
            // its own to get it.
            return Intent(App.appComponent.appContext(), ThemeActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AcThemeBinding>(this, R.layout.ac_theme)
        binding.viewModel = mViewModel
        binding.toolbarViewModel = mToolbarViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }
}
