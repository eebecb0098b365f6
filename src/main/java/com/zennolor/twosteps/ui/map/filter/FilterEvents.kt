/*
 * Events that carry a Filter, split by whether it applies to the map or to dating.
 */
package com.zennolor.twosteps.ui.map.filter

import com.zennolor.twosteps.api.responses.Filter
import com.zennolor.twosteps.utils.extensions.IEvent

sealed class FilterEvents : IEvent {
    data class MapEvent(val filter: Filter) : FilterEvents()
    data class DatingEvent(val filter: Filter) : FilterEvents()
}
