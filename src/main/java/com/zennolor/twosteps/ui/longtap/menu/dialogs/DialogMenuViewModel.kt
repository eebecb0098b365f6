/*
 * Backs the user menu popup. It exposes the user's photo, a circle transformation list and a
 * placeholder resource for the layout. Each action dispatches a DialogEvent carrying the user's id
 * and then closes the dialog.
 */
package com.zennolor.twosteps.ui.longtap.menu.dialogs

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.ui.dialogs.DialogEvent
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getPlaceholderRes
import com.zennolor.twosteps.utils.glide.CircleTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class DialogMenuViewModel(val user: IBaseUser, val closeDialog: () -> Unit) : BaseViewModel() {

    val userPhoto = ObservableField<Photo>(user.photo)
    val type: ArrayList<ITransformationType> = arrayListOf(CircleTransformation())
    /**
     * The placeholder is fixed from the user at construction and is not updated afterwards.
     */
    val placeholderRes = ObservableInt(user.getPlaceholderRes())

    fun deleteItemAction() {
        // The dispatch happens before closeDialog, so the event is sent even though the popup then
        // goes away.
        dispatch(DialogEvent.CallDelete(user.userId))
        closeDialog.invoke()
    }

    fun addToBlackListItem() {
        dispatch(DialogEvent.CallBan(user.userId))
        closeDialog.invoke()
    }

}
