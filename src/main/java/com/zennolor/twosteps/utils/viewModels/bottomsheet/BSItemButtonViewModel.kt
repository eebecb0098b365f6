/*
 * Bottom-sheet button item that exposes its text and runs the supplied click lambda whenever
 * onClick is called.
 */
package com.zennolor.twosteps.utils.viewModels.bottomsheet

import com.zennolor.twosteps.utils.viewModels.ISingleTextAndClickViewModel

class BSItemButtonViewModel(
    override val text: String,
    val click: () -> Unit
) : ISingleTextAndClickViewModel {
    override fun onClick() = click.invoke()
}
