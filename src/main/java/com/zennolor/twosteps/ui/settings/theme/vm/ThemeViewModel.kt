/*
 * Builds the theme list as one rounded title row followed by one radio-button row per entry in
 * themes. It feeds all rows to a LastAdapter that maps each model class to its layout. Clicking a
 * radio row applies the theme for its title and then rechecks every row.
 */
package com.zennolor.twosteps.ui.settings.theme.vm

import androidx.databinding.ObservableArrayList
import com.github.nitrico.lastadapter.LastAdapter
import com.zennolor.twosteps.BR
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.ItemWithRadioButtonBinding
import com.zennolor.twosteps.ui.settings.vm.RadioButtonItemViewModel
import com.zennolor.twosteps.ui.settings.vm.RoundedListTitle
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.getTheme
import com.zennolor.twosteps.utils.extensions.isSelected
import com.zennolor.twosteps.utils.extensions.setTheme
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder

class ThemeViewModel : BaseViewModel() {
    private val themes = listOf(0, 1, 2)
    private val mList = ObservableArrayList<BaseViewModel>()

    val adapter =
        LastAdapter(mList, BR.viewModel).map<RoundedListTitle>(R.layout.rounded_list_title)
            .map<RadioButtonItemViewModel, ItemWithRadioButtonBinding>(R.layout.item_with_radio_button) {
                onClick {
                    // If the binding has no view model or title yet, the click is ignored.
                    it.binding.viewModel?.title?.let { title -> setSelected(title) }
                }
            }

    val managerBuilder = RecyclerLayoutManagerBuilder.Linear(1)

    init {
        // Each theme's position code is 4 if its value equals themes.lastIndex and 3 otherwise.
        // With [0, 1, 2], rows 0 and 1 get 3 (plain background, divider shown) and row 2 gets 4
        // (bottom-rounded).
        with(mList) {
            add(RoundedListTitle(title = R.string.theme.getString()))
            // the last theme gets the bottom rounded background
            addAll(themes.mapIndexed { i, type ->
                RadioButtonItemViewModel(i, if (type == themes.lastIndex) 4 else 3, i.isSelected())
            })
        }
    }

    private fun setSelected(title: String) {
        // The theme is applied before the checks are updated.
        title.getTheme().setTheme()
        mList.forEach {
            (it as? RadioButtonItemViewModel)?.let {
                // The title row fails the safe cast and is skipped. Rows are matched by title, so
                // every row sharing the clicked title ends up checked.
                it.isSelected.set(it.title == title)
            }
        }
    }
}
