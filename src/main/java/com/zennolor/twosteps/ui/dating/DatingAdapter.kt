package com.zennolor.twosteps.ui.dating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zennolor.twosteps.BR
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.databinding.DatingPromoFreeCoinsBinding
import com.zennolor.twosteps.ui.dating.vm.CardDatingUserViewModel
import com.zennolor.twosteps.ui.dating.vm.CoinsPromoDatingCardViewModel
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import java.util.IdentityHashMap

/**
 * Adapter of the dating deck. A user card is inflated from mUserLayout, gets a
 * CardDatingUserViewModel and is then filled by mBindUser; the tutorial and the coins promo cards
 * have layouts of their own. Each card keeps one view model until it leaves the deck (removeAt) or
 * clear recycles them all.
 */
class DatingAdapter<T : ViewDataBinding>(
    @LayoutRes private val mUserLayout: Int,
    private val mBindUser: T.(user: IBaseUser) -> Unit
) : BaseAdapter() {

    val data = ArrayList<DatingCard>()

    private val mViewModels = IdentityHashMap<DatingCard, BaseViewModel>()

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getViewTypeCount(): Int = 3

    override fun getItemViewType(position: Int): Int = data[position].type

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val card = data[position]
        val inflater = LayoutInflater.from(parent.context)
        return when (card.type) {
            DatingCard.TUTORIAL ->
                convertView ?: DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.card_dating_tutorial, parent, false).root
            DatingCard.PROMO_COINS -> {
                val binding = convertView?.let { DataBindingUtil.getBinding<DatingPromoFreeCoinsBinding>(it) }
                    ?: DataBindingUtil.inflate<DatingPromoFreeCoinsBinding>(inflater, R.layout.dating_promo_free_coins, parent, false)
                binding.viewModel = mViewModels.getOrPut(card) { CoinsPromoDatingCardViewModel(card.coinsInfo) } as CoinsPromoDatingCardViewModel
                binding.executePendingBindings()
                binding.root
            }
            else -> {
                val binding = convertView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) as? T }
                    ?: DataBindingUtil.inflate<T>(inflater, mUserLayout, parent, false)
                binding.setVariable(BR.viewModel, mViewModels.getOrPut(card) { CardDatingUserViewModel(card.user.profile) })
                binding.mBindUser(card.user.profile)
                binding.executePendingBindings()
                binding.root
            }
        }
    }

    fun removeAt(index: Int): DatingCard = data.removeAt(index).also { mViewModels.remove(it)?.onRecycle() }

    /**
     * Recycles the view models of the cards built so far; the next layout builds new ones.
     */
    fun clear() {
        mViewModels.values.forEach { it.onRecycle() }
        mViewModels.clear()
    }
}
