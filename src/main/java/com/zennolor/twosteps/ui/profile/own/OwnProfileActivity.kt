/*
 * Hosts the own-profile screen. onCreate inflates own_profile_activity with data binding and hands
 * it the screen view model and a toolbar view model whose up action calls finish. Both view models
 * are lazy, so onCreate is where they are first built. onDestroy calls onRecycle on each one after
 * the superclass cleanup has run.
 */
package com.zennolor.twosteps.ui.profile.own

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.OwnProfileActivityBinding
import com.zennolor.twosteps.ui.profile.own.vm.OwnProfileActivityViewModel
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel

class OwnProfileActivity : AuthorizedActivity() {

    companion object {
        /**
         * Built from the application context, so a caller needs no Activity context to create it.
         */
        fun createIntent() = Intent(App.appComponent.appContext(), OwnProfileActivity::class.java)
    }

    override fun getScreenName() = "MY_PROFILE"

    private var mBinding: OwnProfileActivityBinding? = null
    private val mViewModel by lazy { OwnProfileActivityViewModel(getScreenName()) }
    private val mToolbarViewModel by lazy {
        ToolbarUpButtonAndCenterTitleViewModel(
            R.string.profile_title.getString()
        ) { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.own_profile_activity)
        mBinding?.viewModel = mViewModel
        mBinding?.toolbarViewModel = mToolbarViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        mToolbarViewModel.onRecycle()
        mViewModel.onRecycle()
    }
}
