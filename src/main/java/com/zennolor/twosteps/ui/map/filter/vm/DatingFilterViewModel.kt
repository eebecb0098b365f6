/*
 * Backs the dating search filter: fillView copies a saved DatingFilter into the shared observable
 * fields, the user edits them, and getResult packs them back into a Filter inside a DatingEvent.
 * The city is picked on a separate screen whose answer comes back through a result listener. That
 * listener is registered under key 18 in init and removed under the same key in onRecycle, so
 * those two calls must stay paired.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import com.calredor.processor.GeneratedFilterStatistics
import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.api.responses.DatingFilter
import com.zennolor.twosteps.api.responses.Filter
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.ui.map.filter.FilterEvents
import com.zennolor.twosteps.utils.extensions.getName
import com.zennolor.twosteps.utils.extensions.isMan
import com.zennolor.twosteps.utils.views.Switcher
import kotlin.properties.Delegates

class DatingFilterViewModel : BaseFilterViewModel("SEARCH") {
    override fun isCityApplicable(): Boolean = true

    /**
     * Every assignment, from fillView or from the picker, pushes the city's name into cityName;
     * the initial City() does not fire the callback.
     */
    private var mCity by Delegates.observable(City()) { _, _, newValue -> cityName.set(newValue.getName()) }

    private val mChooseCityResultListener: ResultListener = ResultListener { value ->
        if (value is City) {
            mCity = value
        }
    }

    init {
        isCityVisible.set(true)

        useNavigator {
            it.setResultListener(18, mChooseCityResultListener)
        }
    }

    override fun fillView(filter: DatingFilter) {
        isMaleSelected.set(filter.sex.isMan())
        setOnlineFilterState(filter.online, true)
        ageStart.set(filter.ageStart)
        ageEnd.set(filter.ageEnd)
        mCity = filter.city
    }

    override fun getResult(): FilterEvents.DatingEvent {
        val filter = Filter(
                sex = if (isMaleSelected.get()) 1 else 0,
                ageStart = ageStart.get(),
                ageEnd = ageEnd.get(),
                0,
                online = if (onlineOnly.get() == Switcher.Status.ON) 1 else 0,
                city = if (isCityVisible.get()) mCity else null)

        return FilterEvents.DatingEvent(filter)
    }

    override fun onCityClicked() {
        // After the statistics call, this opens the picker, whose choice returns through
        // mChooseCityResultListener.
        super.onCityClicked()

        GeneratedFilterStatistics.sendFilterCity("FILTER", "SEARCH")

        useNavigator { it.showChooseCityForSearch() }
    }

    override fun onRecycle() {
        useNavigator {
            it.removeResultListener(18, mChooseCityResultListener)
        }

        super.onRecycle()
    }
}
