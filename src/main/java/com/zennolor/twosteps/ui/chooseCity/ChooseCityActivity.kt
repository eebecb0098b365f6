/*
 * Hosts the city-picking screen, launched through one of two intent factories that tag the launch
 * with a PROFILE or SEARCH place value. The lazily built view model reads that value back from the
 * intent. onCreate binds the layout to the city view model and to an up-button toolbar model, and
 * onDestroy recycles both.
 */
package com.zennolor.twosteps.ui.chooseCity

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.GeoGetCitiesRequest
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.ChooseCityActivityBinding
import com.zennolor.twosteps.ui.chooseCity.vm.ChooseCityViewModel
import com.zennolor.twosteps.utils.activity.createFinisher
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class ChooseCityActivity : AuthorizedActivity() {
    companion object {
        private const val EXTRA_PLACE = "ChooseCityActivity.Extra.Place"

        /**
         * The place travels as an Int extra and is read back only when the view model is first
         * touched.
         */
        fun createIntent(): Intent =
                Intent(App.appComponent.appContext(), ChooseCityActivity::class.java)
                        .putExtra(EXTRA_PLACE, GeoGetCitiesRequest.PROFILE)

        /**
         * This is the same target as createIntent, but tagged SEARCH so the view model is built
         * for the search place.
         */
        fun createIntentForSearch(): Intent =
                Intent(App.appComponent.appContext(), ChooseCityActivity::class.java)
                        .putExtra(EXTRA_PLACE, GeoGetCitiesRequest.SEARCH)
    }

    /**
     * It is first accessed in onCreate, when the binding is assigned, so the launching intent is
     * already set.
     */
    private val mViewModel by lazy {
        // A missing intent or extra falls back to PROFILE, the same value createIntent sets.
        ChooseCityViewModel(intent?.getIntExtra(EXTRA_PLACE, GeoGetCitiesRequest.PROFILE) ?: GeoGetCitiesRequest.PROFILE, createFinisher().get())
    }

    override fun getScreenName(): String = "CHOOSE_CITY_SCREEN"

    /**
     * The up button only finishes the activity, and the title comes from the location string
     * resource.
     */
    private val mToolbarViewModel by lazy {
        ToolbarUpButtonViewModel(
                R.string.location.getString()) { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ChooseCityActivityBinding>(this, R.layout.choose_city_activity)
        // These assignments force both lazy view models to be created here, after setContentView
        // has produced the binding.
        binding.viewModel = mViewModel
        binding.toolbarViewModel = mToolbarViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity owns both view models, so it recycles them when it is destroyed.
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }
}
