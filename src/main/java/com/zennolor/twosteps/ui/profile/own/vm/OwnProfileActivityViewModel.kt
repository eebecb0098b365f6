/*
 * Builds the fixed list of rows for the own-profile editing screen and a LastAdapter that binds
 * each row class to its layout. Recycling the screen model recycles every row.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import androidx.databinding.ObservableArrayList
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.zennolor.twosteps.BR
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.profile.data.FormItemConvertor.DATA_TYPE
import com.zennolor.twosteps.ui.settings.vm.RoundedListTitle
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class OwnProfileActivityViewModel(private val mFrom: String): BaseViewModel() {
    /**
     * Rows appear in the order of this list. mFrom is handed only to the avatar and photos rows.
     * The integer given to each text field row and the DATA_TYPE given to each spinner row are
     * their only constructor arguments, and their meaning lies in those classes.
     */
    private val mList = ObservableArrayList<BaseViewModel>().apply {
        addAll(listOf(
                EditProfileAvatarItemViewModel(mFrom),
                EditProfilePhotosItemViewModel(mFrom),
                RoundedListTitle(getString(R.string.base_information), getDimen(R.dimen._24dp)),
                EditProfileTextFieldItemViewModel(1),
                EditProfileTextFieldItemViewModel(2),
                EditProfileSpinnerViewModel(DATA_TYPE.SEX),
                EditProfileSpinnerViewModel(DATA_TYPE.HOROSCOPE),
                EditProfileTextFieldItemViewModel(3),
                EditProfileTextFieldItemViewModel(4),
                EditProfileSpinnerViewModel(DATA_TYPE.EYES),
                EditProfileSpinnerViewModel(DATA_TYPE.HAIRS),
                EditProfileTextFieldItemViewModel(5),
                EditProfileTextFieldItemViewModel(6),
                EditProfileSpinnerViewModel(DATA_TYPE.FITNESS),
                EditProfileSpinnerViewModel(DATA_TYPE.CHARACTER),
                EditProfileSpinnerViewModel(DATA_TYPE.SMOKING),
                EditProfileSpinnerViewModel(DATA_TYPE.ALCOHOL),
                EditProfileSpinnerViewModel(DATA_TYPE.EDUCATION),
                EditProfileSpinnerViewModel(DATA_TYPE.FINANCES)))
    }

    /**
     * Every item class put into mList needs a map entry here for its layout. Each layout receives
     * its item through the BR.viewModel binding variable.
     */
    val adapter = LastAdapter(mList, BR.viewModel)
            .map<EditProfileAvatarItemViewModel>(R.layout.edit_profile_avatar_item)
            .map<EditProfilePhotosItemViewModel>(R.layout.edit_profile_photos_item)
            .map<RoundedListTitle>(R.layout.rounded_list_title)
            .map<EditProfileTextFieldItemViewModel>(R.layout.edit_profile_textfield_item)
            .map<EditProfileSpinnerViewModel>(R.layout.edit_profile_spinner_item)

    /**
     * mList holds the only references to the rows created above, so each row is recycled here to
     * release its own subscriptions. The list itself is not cleared.
     */
    override fun onRecycle() {
        super.onRecycle()

        mList.forEach { it.onRecycle() }
    }
}
