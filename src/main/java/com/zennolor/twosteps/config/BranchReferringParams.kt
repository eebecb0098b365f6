/*
 * Holds referral link parameters that Gson fills from JSON keys named in the SerializedName
 * annotations, and passes them between Android components as a Parcelable. writeToParcel writes
 * the fourteen fields in constructor order and Creator.createFromParcel reads them back in that
 * same order, so adding, removing or reordering a field means changing both methods together.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and JSON keys that
 * are absent keep these defaults.
 */
data class BranchReferringParams(
        var id: Long = 1,
        @SerializedName("\$3p") val p: String = "",
        @SerializedName("~advertising_partner_name") val advertising_partner_name: String = "",
        @SerializedName("+referrer") val referrer: String = "",
        @SerializedName("+click_timestamp") val click_timestamp: Long = 0,
        @SerializedName("~feature") val feature: String = "",
        @SerializedName("+match_guaranteed") val match_guaranteed: Boolean = false,
        @SerializedName("\$link_title") val link_title: String = "",
        @SerializedName("+clicked_branch_link") val clicked_branch_link: Boolean = false,
        @SerializedName("\$one_time_use") val one_time_use: Boolean = false,
        @SerializedName("~id") val idValue: String = "",
        @SerializedName("~branch_ad_format") val branch_ad_format: String = "",
        @SerializedName("~referring_link") val referring_link: String = "",
        @SerializedName("~channel") val channel: String = ""
): Parcelable {

    class Creator : Parcelable.Creator<BranchReferringParams> {

        override fun createFromParcel(parcel: Parcel): BranchReferringParams {
            // Each read must match the write at the same position; one mismatch shifts every later
            // value, and the !! assertions expect each string slot to hold a non-null value.
            return BranchReferringParams(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BranchReferringParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchReferringParams> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(p)
        dest.writeString(advertising_partner_name)
        dest.writeString(referrer)
        dest.writeLong(click_timestamp)
        dest.writeString(feature)
        // Booleans travel as ints, 1 or 0, and are read back as true for any non-zero value.
        dest.writeInt(if (match_guaranteed) 1 else 0)
        dest.writeString(link_title)
        dest.writeInt(if (clicked_branch_link) 1 else 0)
        dest.writeInt(if (one_time_use) 1 else 0)
        dest.writeString(idValue)
        dest.writeString(branch_ad_format)
        dest.writeString(referring_link)
        dest.writeString(channel)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
