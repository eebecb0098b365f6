/*
 * Screen that shows either the map filter or the dating filter, picked by an int extra that the
 * companion's intent helpers set. That extra decides which BaseFilterViewModel subclass is created
 * lazily. onCreate binds that model and a toolbar model whose up action finishes the activity.
 * onDestroy then calls onRecycle on the filter model.
 */
package com.zennolor.twosteps.ui.map.filter

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.FilterLayoutBinding
import com.zennolor.twosteps.ui.map.filter.vm.BaseFilterViewModel
import com.zennolor.twosteps.ui.map.filter.vm.DatingFilterViewModel
import com.zennolor.twosteps.ui.map.filter.vm.MapFilterViewModel
import com.zennolor.twosteps.utils.extensions.getString as resString
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class FilterActivity : AuthorizedActivity() {
    override fun getScreenName() = "FILTER"

    companion object {
        const val FILTER_TYPE = "FilterActivity.Extra.FilterType"

        fun createMapFilterIntent() =
            FilterActivity.createIntent(MAP)

        fun createDatingFilterIntent() =
            FilterActivity.createIntent(DATING)

        private fun createIntent(@FilterType type: Int) =
            Intent(App.appComponent.appContext(), FilterActivity::class.java)
                .putExtra(FILTER_TYPE, type)
    }

    /**
     * If the extra is missing, the value defaults to MAP, so an intent without it opens the map
     * filter.
     */
    private val mFilterType by lazy { intent.getIntExtra(FILTER_TYPE, MAP) }

    private val mToolbarViewModel by lazy {
        ToolbarUpButtonViewModel(
            resString(R.string.who_are_you_looking_for),
            0f
        ) { finish() }
    }

    private val mViewModel: BaseFilterViewModel by lazy {
        // Any value other than MAP, including DATING or an unknown int, yields the dating filter
        // model.
        if (mFilterType == MAP) MapFilterViewModel() else DatingFilterViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FilterLayoutBinding =
            DataBindingUtil.setContentView(this, R.layout.filter_layout)

        binding.viewModel = mViewModel
        binding.toolbarViewModel = mToolbarViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // The filter model is only recycled here, after the activity itself has run its own
        // destroy steps.
        mViewModel.onRecycle()
    }
}
