/*
 * Backs the radar map filter: fillView copies sex, online state and age range from a DatingFilter
 * into the shared fields, and getResult turns them back into a Filter wrapped in a MapEvent.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import com.zennolor.twosteps.api.responses.DatingFilter
import com.zennolor.twosteps.api.responses.Filter
import com.zennolor.twosteps.ui.map.filter.FilterEvents
import com.zennolor.twosteps.utils.extensions.isMan
import com.zennolor.twosteps.utils.views.Switcher

/**
 * No city here: isCityApplicable() is false and Filter is built without a city argument.
 */
class MapFilterViewModel : BaseFilterViewModel("RADAR") {
    override fun isCityApplicable(): Boolean = false

    override fun fillView(filter: DatingFilter) {
        isMaleSelected.set(filter.sex.isMan())
        setOnlineFilterState(filter.online, true)
        ageStart.set(filter.ageStart)
        ageEnd.set(filter.ageEnd)
    }

    override fun getResult(): FilterEvents.MapEvent {
        // sex becomes 1 only when male is selected, and online becomes 1 only for
        // Switcher.Status.ON; any other status gives 0.
        val filter = Filter(
                sex = if (isMaleSelected.get()) 1 else 0,
                ageStart = ageStart.get(),
                ageEnd = ageEnd.get(),
                0,
                online = if (onlineOnly.get() == Switcher.Status.ON) 1 else 0)

        return FilterEvents.MapEvent(filter)
    }
}
