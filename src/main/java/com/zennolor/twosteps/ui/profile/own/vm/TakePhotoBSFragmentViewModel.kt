/*
 * Fills a bottom sheet list with two text actions, a divider and a cancel button, all bound
 * through LastAdapter. Each text action dispatches a PhotoHelperEvent.Take with its own code and
 * then runs closeAction, while cancel only runs closeAction. Tapping a button or text row calls
 * the bound item's onClick, which runs the lambda given to that item. Divider rows have no click
 * handler.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import com.github.nitrico.lastadapter.LastAdapter
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.BsItemButtonBinding
import com.zennolor.twosteps.databinding.BsItemTextBinding
import com.zennolor.twosteps.ui.fragments.bottomsheet.BaseBottomSheetFragmentViewModel
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.photo.helper.PhotoHelperEvent
import com.zennolor.twosteps.utils.viewModels.bottomsheet.BSItemButtonViewModel
import com.zennolor.twosteps.utils.viewModels.bottomsheet.BSItemDividerViewModel
import com.zennolor.twosteps.utils.viewModels.bottomsheet.BSItemTextViewModel

class TakePhotoBSFragmentViewModel(closeAction: () -> Unit) :
    BaseBottomSheetFragmentViewModel(closeAction) {

    // 9 is the generated data binding variable id for the item view model
    override val adapter: LastAdapter = LastAdapter(mData, 9)
        .map<BSItemButtonViewModel, BsItemButtonBinding>(R.layout.bs_item_button) {
            // The binding's viewModel is nullable, so a row with no bound item ignores the click.
            onClick { it.binding.viewModel?.onClick() }
        }
        .map<BSItemTextViewModel, BsItemTextBinding>(R.layout.bs_item_text) {
            onClick { it.binding.viewModel?.onClick() }
        }
        .map<BSItemDividerViewModel>(R.layout.bs_item_divider)


    init {
        // The order of this list is the order of rows in the sheet, with the divider set between
        // the photo actions and cancel.
        mData.addAll(
            arrayListOf(
                BSItemTextViewModel(
                    getString(R.string.profile_photo_bs_take_photo)
                ) {
                    // 15: take a photo with the camera
                    dispatch(PhotoHelperEvent.Take(15))
                    // The sheet is closed only after the event has been dispatched.
                    closeAction()
                },
                BSItemTextViewModel(
                    getString(R.string.profile_photo_bs_galery)
                ) {
                    // 17: pick a photo from the gallery
                    dispatch(PhotoHelperEvent.Take(17))
                    closeAction()
                },
                BSItemDividerViewModel(),
                BSItemButtonViewModel(
                    getString(R.string.profile_photo_bs_cancel)
                ) {
                    closeAction()
                }
            )
        )
    }
}
