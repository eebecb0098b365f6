/*
 * Shows the password step of registration as a data-bound page, with all input state and logic
 * kept in its view model. newInstance packs the optional initial PasswordScreenState and the
 * origin string into the arguments bundle. The lazily built view model reads that state back on
 * first use. Page selection and state updates from the host are passed straight to the view model,
 * and onDestroy releases it through onRecycle.
 */
package com.zennolor.twosteps.ui.registration.step.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.RegistrationStepEnterPasswordFragmentBinding
import com.zennolor.twosteps.ui.registration.PasswordScreenSettings
import com.zennolor.twosteps.ui.registration.RegistrationPageBaseFragment
import com.zennolor.twosteps.ui.registration.state.IScreenState
import com.zennolor.twosteps.ui.registration.state.PasswordScreenState

class RegistrationStepPasswordFragment : RegistrationPageBaseFragment() {

    override fun getScreenName(): String =
        SCREEN_NAME

    override val fromDefault: String
        get() = "BIRTH_SCREEN"

    /**
     * newInstance stores settings.from under the key returned here.
     */
    override val extraFrom: String
        get() = EXTRA_FROM

    /**
     * Created on first access, whether that comes from onCreateView, onPageSelected or update, so
     * the arguments must already be set by then. A missing STATE entry gives a null initial state.
     */
    private val mViewModel: RegistrationStepPasswordViewModel by lazy {
        RegistrationStepPasswordViewModel(
                arguments?.getParcelable<PasswordScreenState>(STATE),
                from,
                getScreenName()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToParent set to false, so the fragment framework
        // attaches the returned root itself.
        return DataBindingUtil.inflate<RegistrationStepEnterPasswordFragmentBinding>(
                inflater,
                R.layout.registration_step_enter_password_fragment,
                null,
                false)
                .also {
                    it.viewModel = mViewModel
                }.root
    }

    override fun onPageSelected(position: Int) {
        mViewModel.onPageSelected(position)
    }

    override fun update(data: IScreenState?) {
        mViewModel.update(data)
    }


    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }

    companion object {

        const val SCREEN_NAME = "PASSWORD_SCREEN"
        private const val STATE = "RegistrationStepPasswordFragment.Extra.State"
        private const val EXTRA_FROM = "RegistrationStepPasswordFragment.Extra.From"

        fun newInstance(settings: PasswordScreenSettings): RegistrationStepPasswordFragment {
            return RegistrationStepPasswordFragment().apply {
                arguments = Bundle().apply {
                    // The state is written only when present, so the view model's initial state
                    // can be null even for fragments built here.
                    settings.state?.also { putParcelable(STATE, it) }
                    putString(EXTRA_FROM, settings.from)
                }
            }
        }
    }
}
