/*
 * Common view of a screen state: optional entered data and an optional error.
 */
package com.zennolor.twosteps.ui.registration.state

interface IScreenState {
    val data: ScreenData?
    val error: ErrorData?
}
