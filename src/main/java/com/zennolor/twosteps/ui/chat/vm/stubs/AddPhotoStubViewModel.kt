/*
 * Add-photo placeholder item whose tint and description depend on where it is shown, chosen by an
 * IntDef type code. The click action and source tag come from the base class.
 */
package com.zennolor.twosteps.ui.chat.vm.stubs

import androidx.annotation.IntDef
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.chat.vm.items.IChatStateItem
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getString

class AddPhotoStubViewModel(@AddPhotoStubType private val mType: Int, from: String) : AddPhotoBaseViewModel(from), IChatStateItem {
    override val isStubItem = true

    /**
     * Only CHAT_TYPE gets background_level_2; every other code, including unknown ones, gets
     * background_level_1.
     */
    val tintColor = getColor(if (mType != CHAT_TYPE) R.color.background_level_1 else R.color.background_level_2)
    val descriptionText = when (mType) {
        CHAT_TYPE -> getString(R.string.add_photo_stub_in_chat_description)
        DIALOGS_TYPE -> getString(R.string.add_photo_stub_in_dialogs_description)
        SYMPATHIES_TYPE -> getString(R.string.add_photo_stub_in_likes_description)
        // Radar and nearby share the map text; any code not listed gives an empty description.
        RADAR_TYPE, NEARBY_TYPE -> getString(R.string.add_photo_stub_in_map_description)
        else -> ""
    }

    companion object {
        const val CHAT_TYPE = 0
        const val DIALOGS_TYPE = 1
        const val SYMPATHIES_TYPE = 2
        const val RADAR_TYPE = 3
        const val NEARBY_TYPE = 4

        /**
         * With IntDef, lint checks that the values passed for mType are among these five
         * constants.
         */
        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(CHAT_TYPE, DIALOGS_TYPE, SYMPATHIES_TYPE, RADAR_TYPE, NEARBY_TYPE)
        annotation class AddPhotoStubType
    }
}
