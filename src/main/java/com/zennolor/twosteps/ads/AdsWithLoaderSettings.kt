/*
 * Describes one request to show an ad behind the loader screen: the loader and ad type, the
 * provider, the loading title, delays, the placement, and screen and trigger values. It travels to
 * the loader activity as an Intent extra, so Parcelable is written out by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order.
 */
package com.zennolor.twosteps.ads

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getString

data class AdsWithLoaderSettings(
        @AdsWithLoaderViewModel.Companion.AdsLoaderType val loaderType: Int = 0,
        @AdsManager.Companion.AdType val type: String,
        @AdsManager.Companion.AdsType val provider: String = "APPLOVIN",
        val title: String = getString(R.string.ads_loading),
        val messageOnClose: String = "",
        val delay: Long = 0,
        val minDelay: Long = 0,
        val place: Long,
        val showPreloadedOnly: Boolean = true,

        val screen: String,
        val trigger: Int

) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in exactly
     * this order. Adding, removing or reordering a field means changing both sides together, or
     * later values will be read from the wrong slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(loaderType)
        dest.writeString(type)
        dest.writeString(provider)
        dest.writeString(title)
        dest.writeString(messageOnClose)
        dest.writeLong(delay)
        dest.writeLong(minDelay)
        dest.writeLong(place)
        // The boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        dest.writeInt(if (showPreloadedOnly) 1 else 0)

        dest.writeString(screen)
        dest.writeInt(trigger)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdsWithLoaderSettings> = object : Parcelable.Creator<AdsWithLoaderSettings> {
            override fun createFromParcel(parcel: Parcel): AdsWithLoaderSettings {
                val loaderType = parcel.readInt()
                // These non-null asserts throw if a string slot reads back as null.
                val type = parcel.readString()!!
                val provider = parcel.readString()!!
                val title = parcel.readString()!!
                val messageOnClose = parcel.readString()!!
                val delay = parcel.readLong()
                val minDelay = parcel.readLong()
                val place = parcel.readLong()
                val showPreloadedOnly = parcel.readInt() != 0
                val screen = parcel.readString()!!
                val trigger = parcel.readInt()
                return AdsWithLoaderSettings(
                        loaderType = loaderType,
                        type = type,
                        provider = provider,
                        title = title,
                        messageOnClose = messageOnClose,
                        delay = delay,
                        minDelay = minDelay,
                        place = place,
                        showPreloadedOnly = showPreloadedOnly,
                        screen = screen,
                        trigger = trigger
                )
            }

            override fun newArray(size: Int): Array<AdsWithLoaderSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
