/*
 * Hosts the photo screen. onCreate binds the ac_profile_photos layout to a ProfilePhotosViewModel
 * and to a photos toolbar view model whose back action calls finish. Both models are lazy, so
 * onCreate is where they are first built. onDestroy recycles the screen model before the toolbar
 * model.
 */
package com.zennolor.twosteps.ui.profile.own

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.AcProfilePhotosBinding
import com.zennolor.twosteps.ui.profile.own.vm.ProfilePhotosViewModel
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.ToolbarPhotosScreenViewModel

class PhotosActivity : AuthorizedActivity() {

    companion object {
        fun createIntent() = Intent(App.appComponent.appContext(), PhotosActivity::class.java)
    }

    override fun getScreenName() = "PHOTO"

    private var mBinding: AcProfilePhotosBinding? = null
    /**
     * The screen name "PHOTO" is the only constructor input.
     */
    private val mViewModel by lazy { ProfilePhotosViewModel(getScreenName()) }
    private val mToolbarViewModel by lazy {
        ToolbarPhotosScreenViewModel(
            R.string.my_photos.getString()
        ) { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_profile_photos)
        mBinding?.viewModel = mViewModel
        mBinding?.toolbarViewModel = mToolbarViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }
}
