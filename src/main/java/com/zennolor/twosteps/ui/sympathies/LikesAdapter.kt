/*
 * Turns likes into card_like cards. Each item is paired with a CardLikeViewModel, and bind then
 * fills the profile panel texts directly once the base binding has run.
 */
package com.zennolor.twosteps.ui.sympathies

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.LayoutRes
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.Like
import com.zennolor.twosteps.databinding.CardLikeBinding
import com.zennolor.twosteps.ui.sympathies.vm.CardLikeViewModel
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.adapters.BaseAdapter
import com.zennolor.twosteps.utils.extensions.getDistance
import com.zennolor.twosteps.utils.extensions.getFormattedAge
import com.zennolor.twosteps.utils.extensions.getFormattedName
import com.zennolor.twosteps.utils.viewModels.IViewModel

@SuppressLint("SetTextI18n")
class LikesAdapter(private val mFrom: String, private val mFinisher: IActivityFinisher?) : BaseAdapter<CardLikeBinding, Like>() {
    override fun getViewModel(data: Like): IViewModel<Like> {
        // The third argument is 0f when the adapter holds exactly one item and 1f otherwise. count
        // is read when the view model is created, so it reflects the list size at that moment.
        return CardLikeViewModel(mFrom, data, if (count == 1) 0f else 1f, mFinisher)
    }

    override fun findViewModel(binding: CardLikeBinding): IViewModel<Like>? = binding.viewModel

    override val variableId: Int = 9

    override val layout: Int = R.layout.card_like

    @LayoutRes
    override fun getLayout(item: Any): Int = R.layout.card_like

    override fun bind(binding: CardLikeBinding?, data: Like?) {
        super.bind(binding, data)
        data?.let {
            binding?.run {
                // profilepanel is null-checked, so a binding without that panel skips all the text
                // setup below.
                profilepanel?.run {
                    val profile = it.profile
                    mainText.text = profile.getFormattedName()
                    secondText.text = it.distance.toLong().getDistance()
                    ageText.text = profile.getFormattedAge()
                    ageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (profile.state.online) R.drawable.ic_online else 0, 0)
                    // The counter always starts at 1, e.g. "1/3" for three photos. It is hidden
                    // when photosCount is zero or negative.
                    photosCounter.text = "1/${it.photosCount}"
                    photosCounter.visibility = if (it.photosCount > 0) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
