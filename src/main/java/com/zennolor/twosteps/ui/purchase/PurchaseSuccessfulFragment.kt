/*
 * Shows a frameless, untitled dialog after a purchase. newInstance stores the product type in the
 * arguments, and the lazily built view model reads it back. onCreateView hands that model to the
 * data-bound layout. The fragment passes itself to the model as the IDialogCloser, whose cancel
 * closes the dialog, and it recycles the model in onDestroy.
 */
package com.zennolor.twosteps.ui.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.BasePurchaseSuccessfulBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.ui.popups.IDialogCloser
import com.zennolor.twosteps.ui.purchase.vm.PurchaseSuccessfulViewModel

class PurchaseSuccessfulFragment: BaseDialogFragment(), IDialogCloser {

    companion object {

        const val TYPE = "PurchaseSuccessfulFragment.Extra.ProductType"

        fun newInstance(type: String): PurchaseSuccessfulFragment {
            return PurchaseSuccessfulFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, type)
                }
            }
        }
    }

    private var mBinding: BasePurchaseSuccessfulBinding? = null

    /**
     * Null when the arguments or the type string are missing; the binding then gets a null model,
     * and onDestroy skips recycling.
     */
    private val mViewModel by lazy {
        arguments?.let {
            val type = it.getString(TYPE)
            type?.let {
                PurchaseSuccessfulViewModel(it, this)
            }
        }
    }

    override fun getScreenName(): String {
        return "PURCHASE_SUCCESSFUL_SCREEN_NAME"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: BasePurchaseSuccessfulBinding = DataBindingUtil.inflate(inflater, R.layout.base_purchase_successful, null, false)
        mBinding = binding
        // Must run before the dialog's content is set, because requestFeature throws after that.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        mViewModel?.onRecycle()
    }

    override fun cancel() {
        dialog?.cancel()
    }
}
