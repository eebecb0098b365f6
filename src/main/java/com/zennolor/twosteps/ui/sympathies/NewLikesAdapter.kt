/*
 * Turns likes into cards with one of two layouts, chosen per item. getItemType drives both
 * getLayout and getViewModel, so an item's layout and view model always match. Design-3 items get
 * the unlock panel with Design3CardLikeViewModel. Locked items get the profile panel with
 * LockedCardLikeViewModel, and all other items get the profile panel with CardLikeViewModel. bind
 * lets the base class bind first, then fills either the profile texts or the unlock description,
 * depending on the binding class it receives.
 */
package com.zennolor.twosteps.ui.sympathies

import android.content.Context
import android.view.View
import androidx.annotation.IntDef
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.Like
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.databinding.NewCardLikeProfilePanelBinding
import com.zennolor.twosteps.databinding.NewCardLikeUnlockPanelBinding
import com.zennolor.twosteps.ui.sympathies.vm.CardLikeViewModel
import com.zennolor.twosteps.ui.sympathies.vm.Design3CardLikeViewModel
import com.zennolor.twosteps.ui.sympathies.vm.LockedCardLikeViewModel
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.adapters.BaseAdapter
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDistance
import com.zennolor.twosteps.utils.extensions.getFormattedAge
import com.zennolor.twosteps.utils.extensions.getFormattedName
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.viewModels.IViewModel

class NewLikesAdapter(
        private val mFrom: String,
        context: Context,
        private val mFinisher: IActivityFinisher?)
    : BaseAdapter<ViewDataBinding, Like>(context) {

    companion object {
        private const val ITEM_TYPE_DEFAULT = 0
        private const val ITEM_TYPE_LOCKED = 1
        private const val ITEM_TYPE_DESIGN_3 = 2

        @IntDef(ITEM_TYPE_DEFAULT, ITEM_TYPE_LOCKED, ITEM_TYPE_DESIGN_3)
        private annotation class ItemType
    }

    override val variableId: Int = 9
    @LayoutRes
    override val layout: Int = R.layout.new_card_like_profile_panel

    /**
     * Any binding that is not an unlock panel is cast to the profile panel binding, so a binding
     * of another class would throw a ClassCastException here.
     */
    override fun findViewModel(binding: ViewDataBinding): IViewModel<Like>? {
        return when (binding) {
            is NewCardLikeUnlockPanelBinding -> binding.viewModel
            else -> (binding as NewCardLikeProfilePanelBinding).viewModel
        }
    }


    override fun getViewModel(data: Like): IViewModel<Like> {
        return when (getItemType(data)) {
            ITEM_TYPE_LOCKED -> LockedCardLikeViewModel(mFrom, data, mFinisher)
            ITEM_TYPE_DESIGN_3 -> Design3CardLikeViewModel(mFrom, data, mFinisher)
            // The last argument is 0f only when the adapter holds exactly one item, and 1f
            // otherwise.
            ITEM_TYPE_DEFAULT -> CardLikeViewModel(mFrom, data, if (count == 1) 0f else 1f, mFinisher)
            else -> CardLikeViewModel(mFrom, data, if (count == 1) 0f else 1f, mFinisher)
        }
    }

    @ItemType
    private fun getItemType(item: Like): Int {
        // Design type is checked before the lock flag, so a locked like with designType V3 still
        // gets the design-3 type.
        return when {
            item.designType == V3 -> ITEM_TYPE_DESIGN_3
            item.isLocked -> ITEM_TYPE_LOCKED
            else -> ITEM_TYPE_DEFAULT
        }
    }

    override fun getLayout(item: Any): Int {
        // Items that are not a Like fall back to the default profile panel layout.
        item as? Like ?: return layout
        return when (getItemType(item)) {
            ITEM_TYPE_DESIGN_3 -> R.layout.new_card_like_unlock_panel
            ITEM_TYPE_LOCKED, ITEM_TYPE_DEFAULT -> R.layout.new_card_like_profile_panel
            else -> R.layout.new_card_like_profile_panel
        }
    }

    /**
     * Both casts are tried in turn. A binding of neither class gets only the base binding.
     */
    override fun bind(binding: ViewDataBinding?, data: Like?) {
        super.bind(binding, data)
        (binding as? NewCardLikeProfilePanelBinding)?.also { safeBinding ->
            data?.also { data ->
                safeBinding.profilepanel.run {
                    val profile = data.profile
                    mainText.text = profile.getFormattedName()
                    secondText.text = data.distance.toLong().getDistance()
                    ageText.text = profile.getFormattedAge()
                    ageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (profile.state.online) R.drawable.ic_online else 0, 0)
                }
                // The counter reads "1/n", e.g. "1/4" for four photos, and is hidden when n is not
                // positive.
                safeBinding.photosCounter.also {
                    it.text = "1/${data.photosCount}"
                    it.visibility = if (data.photosCount > 0) View.VISIBLE else View.GONE
                }
            }
        }
        (binding as? NewCardLikeUnlockPanelBinding)?.also { sb ->
            sb.unlockButtons.description.also {
                // options are read only for a valid (positive) current user id
                val options = getCurrentUserId()?.let { userId ->
                    getDb().takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId)
                }
                // options is null when there is no user id, when the id is not positive, or when
                // no record is stored. Each of these cases counts as 0.
                val likeCountByAds: Int = options?.watchAdSettings?.likeCount ?: 0
                it.text = getPlural(R.plurals.unlock_likes_by_ads, likeCountByAds)
                // With a count of 0 the description is hidden, although its plural text is still
                // set.
                it.visibility = if (likeCountByAds > 0) View.VISIBLE else View.GONE
            }
        }
    }

}
