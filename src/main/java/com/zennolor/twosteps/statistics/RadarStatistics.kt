/*
 * Holds the single string name for the nearby-click radar statistics event.
 */
package com.zennolor.twosteps.statistics

object RadarStatistics {

    const val RADAR_NEARBY_CLICK = "nearby_click"

}
