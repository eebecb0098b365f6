/*
 * Age step page of registration. It builds its view model from fragment arguments, binds it to the
 * inflated layout, and forwards page selection and state updates to it. Create it through
 * newInstance so the arguments hold the optional saved state and the source screen. The view model
 * is recycled when the fragment is destroyed.
 */
package com.zennolor.twosteps.ui.registration.step.age

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.RegistrationStepEnterAgeFragmentBinding
import com.zennolor.twosteps.ui.registration.AgeScreenSettings
import com.zennolor.twosteps.ui.registration.RegistrationPageBaseFragment
import com.zennolor.twosteps.ui.registration.state.AgeScreenState
import com.zennolor.twosteps.ui.registration.state.IScreenState

class RegistrationStepAgeFragment : RegistrationPageBaseFragment() {

    /**
     * Lazy, so the arguments are read on first use rather than at construction; a missing STATE
     * argument gives the view model a null initial state.
     */
    private val mViewModel by lazy {
        RegistrationStepAgeViewModel(
            arguments?.getParcelable<AgeScreenState>(STATE),
            from,
            getScreenName())
    }

    override fun getScreenName(): String = SCREEN_NAME
    override val extraFrom: String = EXTRA_FROM
    override val fromDefault: String = "NAME_SCREEN"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RegistrationStepEnterAgeFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.registration_step_enter_age_fragment, null, false)
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onPageSelected(position: Int) {
        mViewModel.onPageSelected(position)
    }

    override fun update(data: IScreenState?) {
        mViewModel.update(data)
    }

    /**
     * Recycling runs after the base onDestroy and disposes the view model's input subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }

    companion object {
        const val SCREEN_NAME = "AGE_SCREEN"

        private const val STATE = "RegistrationStepAgeFragment.Extra.State"
        private const val EXTRA_FROM = "RegistrationStepAgeFragment.Extra.From"

        fun newInstance(settings: AgeScreenSettings) = RegistrationStepAgeFragment().apply {
            val args = Bundle().also {
                // The state is stored only when present, so in its absence the fragment reads null
                // back.
                settings.state?.let { state-> it.putParcelable(STATE, state) }
                it.putString(EXTRA_FROM, settings.from)
            }
            arguments = args
        }
    }
}
