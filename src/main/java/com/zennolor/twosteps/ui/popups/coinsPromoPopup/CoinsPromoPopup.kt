/*
 * Shows a frameless floating dialog for a coins promo, built from the SpendCoinsInfo that
 * newInstance stores in the fragment arguments. The lazily built view model reads that info back
 * and gets a callback that dismisses the dialog. When the fragment is constructed, it loads a
 * saved window placement for the current user from the database. onResume applies that placement
 * to the dialog window, and onDestroyView recycles the view model.
 */
package com.zennolor.twosteps.ui.popups.coinsPromoPopup

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.CoinsPromoPopupLayoutParams
import com.zennolor.twosteps.config.SpendCoinsInfo
import com.zennolor.twosteps.databinding.DatingPromoFreeCoinsBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb

class CoinsPromoPopup : BaseDialogFragment(){

    companion object {
        private const val COINS_PROMO_POPUP_EXTRA_PARAMS: String = "CoinsPromoPopup.Extra.Params"

        fun newInstance(params: SpendCoinsInfo): CoinsPromoPopup = CoinsPromoPopup().apply {
            this.arguments = Bundle().apply {
                putParcelable(COINS_PROMO_POPUP_EXTRA_PARAMS, params)
            }
        }
    }

    override fun getScreenName(): String {
        return "COINS_PROMO_POPUP"
    }

    private val mViewModel: CoinsPromoPopupVM by lazy {
        // If the arguments or the key are missing, a default-constructed SpendCoinsInfo is used,
        // so the view model can always be built.
        val popupParams = arguments?.getParcelable<SpendCoinsInfo>(COINS_PROMO_POPUP_EXTRA_PARAMS) ?: SpendCoinsInfo()
        CoinsPromoPopupVM(popupParams) {
            dialog?.dismiss()
        }
    }

    // Saved popup placement of the current user, if any
    private val mPopupLayoutParam: CoinsPromoPopupLayoutParams? =
            getCurrentUserId()?.takeIf { it > 0 }?.toLong()?.let {
                // Only a positive user id is used as the record key. A null, zero or negative id
                // skips the lookup and leaves this null, so onResume keeps the theme's default
                // window placement.
                getDb().boxFor(CoinsPromoPopupLayoutParams::class.java).get(it)
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FloatingDialog)
    }

    override fun onResume() {
        super.onResume()
        dialog?.run {
            window?.run {
                if (mPopupLayoutParam != null) {
                    val layoutParams = attributes
                    setGravity(Gravity.TOP or Gravity.START)
                    layoutParams.width = mPopupLayoutParam.width
                    layoutParams.height = mPopupLayoutParam.height
                    layoutParams.x = mPopupLayoutParam.x
                    // Gravity TOP|START makes x and y offsets from the top-left corner. y is
                    // shifted up by the stored status bar height, so y=300 with statusBarHeight=60
                    // places the window at 240.
                    layoutParams.y = mPopupLayoutParam.y - mPopupLayoutParam.statusBarHeight
                    // Assigning attributes back pushes the edited params to the window.
                    attributes = layoutParams
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent, and the method returns null if no binding comes
        // back.
        val binding: DatingPromoFreeCoinsBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.dating_promo_free_coins,
                null,
                false) ?: return null
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the view model's subscriptions before the view is torn down.
        mViewModel.onRecycle()
        super.onDestroyView()
    }
}
