/*
 * Shows the feedback category list: three rows for Error, Question and Payment, each rendered with
 * the item_with_icon layout.
 */
package com.zennolor.twosteps.ui.complains.viewModels

import androidx.databinding.ObservableArrayList

import com.github.nitrico.lastadapter.LastAdapter
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.complains.FeedbackDescription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.IListViewModel

class FeedbackViewModel : BaseViewModel(), IListViewModel {


	override val sideMargin: Int = 0
	private val mList = ObservableArrayList<Any>()
	// 9 is the binding variable id of the list items
	override val adapter: LastAdapter = LastAdapter(mList, 9)
			.map<FeedbackItemViewModel>(R.layout.item_with_icon)

	init{
			// Positions start at 2, not 0. FeedbackItemViewModel uses them to choose dividers (2
			// and 3) and the top margin (only 2).
			mList.addAll(arrayListOf(FeedbackItemViewModel(FeedbackDescription.Error(), 2),
							FeedbackItemViewModel(FeedbackDescription.Question(), 3),
							FeedbackItemViewModel(FeedbackDescription.Payment(), 4)
			))
	}


}
