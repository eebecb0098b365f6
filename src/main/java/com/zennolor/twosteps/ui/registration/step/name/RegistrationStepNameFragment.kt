/*
 * Hosts the name step of registration as a pager page, built the same way as the email step.
 * newInstance stores the optional NameScreenState and the caller's origin in arguments. A lazily
 * created RegistrationStepNameViewModel reads them along with this page's screen name, and the
 * data-bound layout talks only to that view model. Page-selection and update calls from the host
 * pass straight through, and onDestroy recycles the view model so its text subscription is
 * disposed.
 */
package com.zennolor.twosteps.ui.registration.step.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.RegistrationStepEnterNameFragmentBinding
import com.zennolor.twosteps.ui.registration.NameScreenSettings
import com.zennolor.twosteps.ui.registration.RegistrationPageBaseFragment
import com.zennolor.twosteps.ui.registration.state.IScreenState
import com.zennolor.twosteps.ui.registration.state.NameScreenState

class RegistrationStepNameFragment : RegistrationPageBaseFragment() {

    companion object {
        /**
         * This is the same string that the email fragment returns as its fromDefault.
         */
        const val SCREEN_NAME = "NAME_SCREEN"

        private const val STATE = "RegistrationStepNameFragment.Extra.State"
        private const val EXTRA_FROM = "RegistrationStepNameFragment.Extra.From"

        /**
         * STATE is written only for a non-null state, so a missing key gives the view model a null
         * initial state.
         */
        fun newInstance(settings: NameScreenSettings): RegistrationStepNameFragment = RegistrationStepNameFragment().apply {
            arguments = Bundle().apply {
                settings.state?.let { putParcelable(STATE, it) }
                putString(EXTRA_FROM, settings.from)
            }
        }
    }

    override val extraFrom: String
        get() = EXTRA_FROM

    override val fromDefault: String
        get() = "ANON_REG"

    /**
     * Created on first access; newInstance sets arguments inside apply before handing the fragment
     * out, so they can be read by then.
     */
    private val mViewModel by lazy {
        RegistrationStepNameViewModel(
            arguments?.getParcelable<NameScreenState>(STATE),
            from,
            getScreenName()
        )
    }

    override fun getScreenName(): String =
        SCREEN_NAME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RegistrationStepEnterNameFragmentBinding>(
            inflater,
            R.layout.registration_step_enter_name_fragment,
            null,
            false
        ).apply { viewModel = mViewModel }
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
        mViewModel.onRecycle()
    }
}
