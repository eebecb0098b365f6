/*
 * Hosts the email step of registration as a pager page. newInstance puts the optional
 * EmailScreenState and the caller's origin into arguments, and a lazily built
 * RegistrationStepEmailViewModel reads them back together with this page's screen name. The layout
 * is data-bound to that view model. Page selection and state updates from the host are passed to
 * it unchanged. Destroying the fragment recycles the view model, which disposes its input
 * subscription.
 */
package com.zennolor.twosteps.ui.registration.step.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.RegistrationStepEnterEmailFragmentBinding
import com.zennolor.twosteps.ui.registration.EmailScreenSettings
import com.zennolor.twosteps.ui.registration.RegistrationPageBaseFragment
import com.zennolor.twosteps.ui.registration.state.EmailScreenState
import com.zennolor.twosteps.ui.registration.state.IScreenState

class RegistrationStepEmailFragment : RegistrationPageBaseFragment() {

    companion object {
        const val SCREEN_NAME = "EMAIL_SCREEN"

        private const val STATE = "RegistrationStepEmailFragment.Extra.State"
        private const val EXTRA_FROM = "RegistrationStepEmailFragment.Extra.From"

        /**
         * The state key is written only when settings.state is non-null, so a missing state
         * reaches the view model as a null initial state; EXTRA_FROM is always written.
         */
        fun newInstance(settings: EmailScreenSettings): RegistrationStepEmailFragment = RegistrationStepEmailFragment().apply {
            arguments = Bundle().apply {
                settings.state?.let { putParcelable(STATE, it) }
                putString(EXTRA_FROM, settings.from)
            }
        }
    }

    override val extraFrom: String
        get() = EXTRA_FROM

    // The email step follows the name step
    override val fromDefault: String
        get() = "NAME_SCREEN"

    /**
     * Created on first access, so it must not be touched before arguments exist; newInstance sets
     * them inside apply before it returns the fragment. The one instance then serves binding,
     * paging and update calls.
     */
    private val mViewModel by lazy {
        RegistrationStepEmailViewModel(
            arguments?.getParcelable<EmailScreenState>(STATE),
            from,
            getScreenName()
        )
    }

    override fun getScreenName(): String =
        SCREEN_NAME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RegistrationStepEnterEmailFragmentBinding>(
            inflater,
            R.layout.registration_step_enter_email_fragment,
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
