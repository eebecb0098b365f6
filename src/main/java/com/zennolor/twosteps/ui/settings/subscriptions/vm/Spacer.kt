/*
 * Row model holding a fixed width and height, both defaulting to zero.
 */
package com.zennolor.twosteps.ui.settings.subscriptions.vm

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

open class Spacer(val width: Int = 0, val height: Int = 0): BaseViewModel()
