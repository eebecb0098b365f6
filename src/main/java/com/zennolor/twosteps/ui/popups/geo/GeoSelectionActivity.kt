package com.zennolor.twosteps.ui.popups.geo

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.GeoSelectionPopupBinding
import com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel
import com.zennolor.twosteps.utils.activity.createFinisher
import com.zennolor.twosteps.utils.bindAdapters.setTransitionLayout

/**
 * The city selection popup of the popup queue. It has two states on one layout: the summary with
 * the Continue button (false) and the city search (true), whose constraints come from
 * geo_selection_popup_alt.
 */
class GeoSelectionActivity : AuthorizedActivity() {
    companion object {
        fun createIntent(): Intent =
                Intent(App.appComponent.appContext(), GeoSelectionActivity::class.java)

        /**
         * Shown while the stored own profile has no city.
         */
        fun isApplicable(): Boolean =
                App.appComponent.lifelongInstance().ownProfileManager.getOwnProfile()
                        ?.let { it.profile.city.cityId == City.ALL_CITIES_ID } ?: false
    }

    private val mScreenState = ObservableField(false)

    private lateinit var mBinding: GeoSelectionPopupBinding

    private val mViewModel by lazy {
        GeoSelectionViewModel(createFinisher().get(), mScreenState) { switchScreens(it) }
    }

    override fun getScreenName(): String = "GEO_SCREEN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.geo_selection_popup)
        mBinding.viewModel = mViewModel
    }

    /**
     * Leaves the given state for the other one.
     */
    private fun switchScreens(isSearch: Boolean) {
        setTransitionLayout(mBinding.constraint,
                if (isSearch) R.layout.geo_selection_popup else R.layout.geo_selection_popup_alt)
        mScreenState.set(!isSearch)
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }
}
