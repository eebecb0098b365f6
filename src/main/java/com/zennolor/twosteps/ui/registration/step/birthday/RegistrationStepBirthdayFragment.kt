/*
 * Hosts the birthday registration step. newInstance stores the screen settings in the arguments
 * bundle, and the view model is built from that bundle the first time it is used. The view model
 * is then bound into the inflated layout. Page selection, state updates and destruction are handed
 * straight to the view model, which holds all of the screen's logic.
 */
package com.zennolor.twosteps.ui.registration.step.birthday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.RegistrationStepEnterBirthdayFragmentBinding
import com.zennolor.twosteps.ui.registration.BirthdayScreenSettings
import com.zennolor.twosteps.ui.registration.RegistrationPageBaseFragment
import com.zennolor.twosteps.ui.registration.state.BirthdayScreenState
import com.zennolor.twosteps.ui.registration.state.IScreenState

class RegistrationStepBirthdayFragment : RegistrationPageBaseFragment() {

    /**
     * Created on first access, so the arguments must be set before then. When no state was stored
     * under STATE, the view model gets null.
     */
    private val mViewModel: RegistrationStepBirthdayViewModel by lazy {
        RegistrationStepBirthdayViewModel(arguments?.getParcelable<BirthdayScreenState>(STATE), from, getScreenName())
    }

    override val extraFrom: String
        get() = EXTRA_FROM

    override val fromDefault: String
        get() = "NAME_SCREEN"

    override fun getScreenName(): String =
        SCREEN_NAME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent and attachToRoot false, because the fragment framework adds
        // the returned root to the container.
        val binding = DataBindingUtil.inflate<RegistrationStepEnterBirthdayFragmentBinding>(inflater, R.layout.registration_step_enter_birthday_fragment, null, false)
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onPageSelected(position: Int) {
        mViewModel.onPageSelected(position)
    }

    override fun update(data: IScreenState?) {
        mViewModel.update(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view model only after the base class has handled destruction.
        mViewModel.onRecycle()
    }

    companion object {

        const val SCREEN_NAME = "BIRTH_SCREEN"
        private const val EXTRA_FROM = "RegistrationStepBirthdayFragment.Extra.From"

        private const val STATE = "RegistrationStepBirthdayFragment.Extra.State"

        fun newInstance(settings: BirthdayScreenSettings): RegistrationStepBirthdayFragment {

            val fragment = RegistrationStepBirthdayFragment()

            val bundle = Bundle()
            // A null state is left out of the bundle, so getParcelable later returns null for it.
            settings.state?.let {
                bundle.putParcelable(STATE, it)
            }
            bundle.putString(EXTRA_FROM, settings.from)

            fragment.arguments = bundle

            return fragment
        }
    }
}
