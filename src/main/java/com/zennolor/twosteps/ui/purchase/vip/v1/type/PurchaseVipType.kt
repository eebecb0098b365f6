/*
 * Binds the purchase_vip_v1 layout as a list item type, and on every bind resets the card and
 * products list sizes before the base binding runs.
 */
package com.zennolor.twosteps.ui.purchase.vip.v1.type

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.PurchaseVipV1Binding

class PurchaseVipType : ItemType<PurchaseVipV1Binding>(R.layout.purchase_vip_v1) {

    override fun onCreate(holder: Holder<PurchaseVipV1Binding>) {
        super.onCreate(holder)
    }

    override fun onRecycle(holder: Holder<PurchaseVipV1Binding>) {
        super.onRecycle(holder)
    }

    override fun onBind(holder: Holder<PurchaseVipV1Binding>) {
        // Full span makes the card cover every column of a staggered grid rather than a single
        // cell.
        holder.binding.root.layoutParams =
            StaggeredGridLayoutManager.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                isFullSpan = true
            }
        holder.binding.productsList.layoutParams = holder.binding.productsList.layoutParams.apply {
            // With no view model bound, the list falls back to MATCH_PARENT width.
            width = holder.binding.viewModel?.productsListWidth ?: MATCH_PARENT
        }
        super.onBind(holder)
    }
}
