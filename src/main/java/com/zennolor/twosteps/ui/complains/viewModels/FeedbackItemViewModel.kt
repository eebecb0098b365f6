/*
 * Shows one feedback category as a row of the shared icon-item layout, with the icon hidden and
 * the category subject as the title. Clicking the row asks the navigator to open the feedback
 * message screen and passes the category in a Bundle.
 */
package com.zennolor.twosteps.ui.complains.viewModels

import android.os.Bundle

import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.complains.FeedbackDescription
import com.zennolor.twosteps.ui.settings.vm.ItemWithIconViewModel
import com.zennolor.twosteps.ui.settings.vm.getBackground
import com.zennolor.twosteps.utils.extensions.getDimen

class FeedbackItemViewModel(
        val description: FeedbackDescription,
        val position: Int
) : ItemWithIconViewModel() {

	override val isIconVisible: Boolean get() {
		return false
	}

	override val title: String get() {
		return description.subject
	}

	override val bg: Int get() {
		return position.getBackground()
	}

	override fun onClick() {
		useNavigator {
			it.showFeedbackMessage(Bundle().apply {
				putString("ComplainsFragment.Extra.Screen", "Screen.Feedback.MessageFragment")
				putParcelable("ComplainsFragment.Extra.Description", description)
			})
		}
	}

	override val isDividerVisible: Boolean get() {
		// Rows at positions 2 and 3 show a divider. With the positions 2, 3 and 4 that
		// FeedbackViewModel assigns, only the last row (Payment) has none.
		return position in 2..3
	}

	/**
	 * Only positions 1 and 2 get a 16dp top margin. In the list built by FeedbackViewModel, that
	 * means only the first row is spaced from the top.
	 */
	override val marginTop get() = if (position == 1 || position == 2) R.dimen._16dp.getDimen().toInt() else 0

}
