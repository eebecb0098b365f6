package com.zennolor.twosteps.ui.purchase.vm

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.popups.IDialogCloser
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

/**
 * The popup shown after a Robokassa purchase; type is the purchase type from the server event:
 * "premium", "coins" or "likes".
 */
class PurchaseSuccessfulViewModel(type: String, private val mCloser: IDialogCloser) : BaseViewModel() {

    val popupText = ObservableField(getString(R.string.purchase_completed))

    val popupImage = ObservableInt(
        when (type) {
            "premium" -> R.drawable.ic_premium_crown
            "likes" -> R.drawable.ic_like_privilege
            else -> R.drawable.ic_coin
        }
    )

    fun closeDialog() {
        mCloser.dismiss()
    }
}
