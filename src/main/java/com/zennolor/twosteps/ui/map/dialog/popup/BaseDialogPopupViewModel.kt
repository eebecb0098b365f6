/*
 * Holds the title, description, button labels and the two click callbacks that a popup dialog
 * layout binds to.
 */
package com.zennolor.twosteps.ui.map.dialog.popup

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class BaseDialogPopupViewModel(
    val negativeAction: () -> Unit,
    val positiveAction: () -> Unit,
    val positiveText: String,
    val negativeText: String,
    val titleText: String,
    val descriptionText: String
) : BaseViewModel()
