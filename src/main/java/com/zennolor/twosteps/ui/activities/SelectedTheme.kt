/*
 * Event carrying the selected theme value, usable wherever an IEvent is expected.
 */
package com.zennolor.twosteps.ui.activities

import com.zennolor.twosteps.utils.extensions.IEvent

data class SelectedTheme(val theme: Int) : IEvent
