/*
 * Shared add-photo action: each throttled click reports the source tag to photo statistics, then
 * asks the navigator to open the profile take-photo screen.
 */
package com.zennolor.twosteps.ui.chat.vm.stubs

import com.calredor.processor.GeneratedPhotoStatistics
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

open class AddPhotoBaseViewModel(private val mFrom: String) : BaseViewModel() {
    fun addPhoto() {
        throttleAction {
            GeneratedPhotoStatistics.sendAddPhotoClick(mFrom)
            useNavigator { it.showProfileTakePhotoBS() }
        }
    }

}
