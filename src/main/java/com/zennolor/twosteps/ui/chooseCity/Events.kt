/*
 * Defines the events for this screen, of which only CitySelected exists.
 */
package com.zennolor.twosteps.ui.chooseCity

import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.utils.extensions.IEvent

sealed class Events() : IEvent {
    data class CitySelected(val city: City) : Events()
}
