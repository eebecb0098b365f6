/*
 * Holds a single title string for a list row model.
 */
package com.zennolor.twosteps.ui.settings.theme.vm

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

public class TitleItemViewModel (
    val title: String
) : BaseViewModel()
