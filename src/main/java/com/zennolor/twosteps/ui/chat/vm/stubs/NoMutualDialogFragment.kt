/*
 * Builds the no-mutual-like popup for one user. newInstance stores the user in the arguments
 * bundle. The view model is created lazily on its first use in onCreateView: it gets the screen
 * name and the user read back from the arguments, and a callback that closes the dialog. onCreate
 * picks a frameless style. onCreateView then binds the inflated layout to that view model.
 */
package com.zennolor.twosteps.ui.chat.vm.stubs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.databinding.NoMutualLayoutBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment

/**
 * Popup shown in the chat when a message can't be sent without a mutual like; its button leads
 * to the VIP purchase.
 */
class NoMutualDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Argument key under which newInstance stores the user.
         */
        const val USER = "NoMutualDialogFragment.Extra.User"

        fun newInstance(user: IBaseUser): NoMutualDialogFragment {
            val fragment = NoMutualDialogFragment()

            val bundle = Bundle()
            bundle.putParcelable(USER, user)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getScreenName() = "NO_MUTUAL_POPUP"

    private val mViewModel: NoMutualViewModel by lazy {
        // The user comes from the arguments, so a fragment recreated by the system gets the same
        // one; without arguments the view model gets null.
        NoMutualViewModel(getScreenName(), arguments?.getParcelable(USER)) { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: NoMutualLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.no_mutual_layout, null, false)

        // A window feature can only be requested before the dialog's content is set, and the
        // dialog sets it after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.viewModel = mViewModel

        return binding.root
    }
}
