/*
 * Supplies rows for a dropdown of RowItem entries, building both the closed field and the open
 * list through the shared rowview helper. The closed field drops the icon and can show a separate
 * blank layout for the EMPTY item, while the open list shows EMPTY as a not-specified label. Rows
 * are inflated with data binding, and reused rows get their existing view model updated instead.
 */
package com.zennolor.twosteps.ui.profile.own

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.DropDownListItemBinding
import com.zennolor.twosteps.databinding.EmptyDropDownListItemBinding
import com.zennolor.twosteps.ui.profile.own.vm.TitleWithIconViewModel
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.layoutInflater

class CustomDropDownAdapter(context: Context, resouceId: Int, list: List<RowItem>) :
    ArrayAdapter<RowItem>(context, resouceId, list) {

    /**
     * Open-list rows keep their icon and pass needEmpty false, so EMPTY appears as the
     * not-specified text rather than a blank row.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return rowview(
            convertView,
            getItem(position), false
        )
    }

    /**
     * RowItem is a data class, so copying EMPTY with icon null gives RowItem(null, "") again,
     * which still equals EMPTY and reaches the blank-layout branch below.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return rowview(
            convertView,
            getItem(position)?.copy(icon = null), true
        )
    }

    private fun rowview(
        convertView: View?,
        rowItem: RowItem?,
        needEmpty: Boolean = false
    ): View {

        // The blank layout is inflated fresh on every call and convertView is not consulted.
        if (needEmpty && rowItem == RowItem.EMPTY) {
            return DataBindingUtil.inflate<EmptyDropDownListItemBinding>(
                context.layoutInflater(),
                R.layout.empty_drop_down_list_item,
                null,
                false
            ).root
        }

        if (convertView == null) {
            return DataBindingUtil.inflate<DropDownListItemBinding>(
                context.layoutInflater(),
                R.layout.drop_down_list_item,
                null,
                false
            ).also { binding ->
                binding.viewModel =
                    TitleWithIconViewModel(
                        if (rowItem == RowItem.EMPTY) {
                            RowItem(null, R.string.form_not_specified.getString())
                        } else {
                            rowItem
                        }
                    )
            }.root
        }

        // Reused row: refresh the existing view model instead of inflating again
        DataBindingUtil.getBinding<DropDownListItemBinding>(convertView)?.viewModel?.update(
            if (rowItem == RowItem.EMPTY) {
                RowItem(null, R.string.form_not_specified.getString())
            } else {
                rowItem
            }
        )
        return convertView
    }
}
