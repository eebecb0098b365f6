/*
 * Builds the complaint category list: photo, message and profile sections, each a header, its item
 * rows and a divider, shown through one adapter. Every item row gets the same mComplainData plus a
 * class and type code. Tapping a row forwards these to the message screen.
 */
package com.zennolor.twosteps.ui.complains.viewModels

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.ComplaintItemLayoutBinding
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.IListViewModel

class ComplainViewModel(private val mComplainData: Bundle) : BaseViewModel(), IListViewModel {

    private val mList = ObservableArrayList<Any>()

    // 9 is the data binding variable id of the list item
    override val adapter: LastAdapter = LastAdapter(mList, 9)
            .map<ComplainHeaderViewModel>(Type<ViewDataBinding>(R.layout.complaint_header_layout))
            .map<ComplainDividerViewModel>(Type<ViewDataBinding>(R.layout.complaint_divider))
            .map<ComplainItemViewModel>(Type<ViewDataBinding>(R.layout.complaint_item_layout)
                    .onRecycle {
                        // Only item rows receive onBind and onRecycle calls as the list binds and
                        // recycles them; header and divider rows get none.
                        val viewModel = (it.binding as ComplaintItemLayoutBinding).viewModel
                        viewModel?.onRecycle()
                    }
                    .onBind {
                        val viewModel = (it.binding as ComplaintItemLayoutBinding).viewModel
                        viewModel?.onBind()
                    })

    override val sideMargin: Int = getDimen(R.dimen._16dp).toInt()

    init {
        // Each class and type pair must match a case in ComplainItemViewModel.getTitle or its row
        // shows an empty label. For example, (2, 6) picks the porn photo label and (4, 4) the fake
        // data label. The same type code can mean different things per class: 7 is spam for both
        // messages and profiles, with separate labels.
        mList.addAll(arrayListOf(
                ComplainHeaderViewModel(getString(R.string.complain_photo_header)),
                ComplainItemViewModel(mComplainData, 2, 6),
                ComplainItemViewModel(mComplainData, 2, 2),
                ComplainItemViewModel(mComplainData, 2, 5),
                ComplainItemViewModel(mComplainData, 2, 3),
                ComplainDividerViewModel(),
                ComplainHeaderViewModel(getString(R.string.complain_msg_header)),
                ComplainItemViewModel(mComplainData, 3, 7),
                ComplainItemViewModel(mComplainData, 3, 1),
                ComplainDividerViewModel(),
                ComplainHeaderViewModel(getString(R.string.complain_info_header)),
                ComplainItemViewModel(mComplainData, 4, 7),
                ComplainItemViewModel(mComplainData, 4, 4),
                ComplainItemViewModel(mComplainData, 4, 1),
                ComplainDividerViewModel()))
    }
}
