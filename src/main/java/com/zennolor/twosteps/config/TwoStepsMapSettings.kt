/*
 * Holds the bottom-tab target, a zoom limit and a distance limit, and passes them between Android
 * components as a Parcelable. writeToParcel and Creator must handle the same three fields in the
 * same order: string, float, float.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef

data class TwoStepsMapSettings(
    val tabBarLeadsTo : String = MAP_PLACE,
    val maxZoom : Float = 0f,
    val maxDistance : Float = 0f
) : Parcelable {

    /**
     * Multiplies maxDistance by 1000, so 2.5 gives 2500 and the default 0 gives 0.
     */
    fun getRadiusInMeters(): Float {
        return maxDistance * 1000
    }

    /**
     * Uses the same factor as getRadiusInMeters, so a maxZoom of 1.2 gives 1200.
     */
    fun getMaxZoomLevelInMeters(): Float {
        return maxZoom * 1000
    }

    companion object{
        const val PEOPLE_NEARBY_PLACE: String = "peopleNearby"
        const val MAP_PLACE: String = "map"

        /**
         * This check only applies at source level and limits a String to PEOPLE_NEARBY_PLACE or
         * MAP_PLACE.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(PEOPLE_NEARBY_PLACE, MAP_PLACE)
        annotation class BottomNavigtionDirection

        @JvmField
        val CREATOR: Parcelable.Creator<TwoStepsMapSettings> = Creator()
    }

    class Creator : Parcelable.Creator<TwoStepsMapSettings> {
        override fun createFromParcel(parcel: Parcel): TwoStepsMapSettings {
            return TwoStepsMapSettings(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<TwoStepsMapSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tabBarLeadsTo)
        dest.writeFloat(maxZoom)
        dest.writeFloat(maxDistance)
    }

}
