/*
 * Text item that holds a string and forwards onClick to the lambda given at construction.
 */
package com.zennolor.twosteps.utils.viewModels.bottomsheet

import com.zennolor.twosteps.utils.viewModels.ISingleTextAndClickViewModel

class BSItemTextViewModel(override val text: String, val click: () -> Unit) : ISingleTextAndClickViewModel {
    override fun onClick() = click.invoke()
}
