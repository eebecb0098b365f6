/*
 * Rebuilds a FlexboxLayout's children from a list of chip view models, inflating one
 * profile_form_item_chips view per item.
 */
package com.zennolor.twosteps.utils.bindAdapters

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayout
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.ProfileFormItemChipsBinding
import com.zennolor.twosteps.ui.profile.user.vm.UserFormItemChipsViewModel
import com.zennolor.twosteps.utils.extensions.layoutInflater

@BindingAdapter("formItems")
fun setFormItems(view: FlexboxLayout, items: List<UserFormItemChipsViewModel>) {
    // All existing children are removed first, so each binding fully replaces them, and an empty
    // list leaves the layout empty.
    view.removeAllViews()
    items
        .map {
            val context = view.context ?: return@map null
            // Inflated without a parent and not attached, because addView attaches it later. Items
            // whose context is missing or whose inflation fails are dropped, and the rest keep
            // their list order.
            val binding = DataBindingUtil.inflate<ProfileFormItemChipsBinding>(
                context.layoutInflater(),
                R.layout.profile_form_item_chips,
                null,
                false
            ) ?: return@map null
            binding.viewModel = it
            binding.root
        }
        .filterNotNull()
        .forEach { view.addView(it) }
}
