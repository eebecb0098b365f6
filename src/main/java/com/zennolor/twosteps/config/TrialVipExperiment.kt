/*
 * Holds the trial VIP experiment settings, with constructor defaults for every field, and parcels
 * them field by field.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable

data class TrialVipExperiment(
        val enabled: Boolean = false,
        val subscriptionSku: String = TRIAL_VIP_DEFAULT_SKU,
        val maxShowCount: Int = TRIAL_VIP_MAX_SHOW_COUNT,
        val androidTrialPopupExp: Int = 0) : Parcelable {

    /**
     * Falls back to the default when the stored count is not positive: a maxShowCount of 0 or -1
     * gives 10, while 3 stays 3.
     */
    val maxShowCountTrialVipPopup: Int
        get() = if (maxShowCount <= 0) TRIAL_VIP_MAX_SHOW_COUNT else maxShowCount

    companion object {

        val TRIAL_VIP_MAX_SHOW_COUNT = 10
        val TRIAL_VIP_DEFAULT_SKU = "com.calredor.topface.sub.trial.vip.13"
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrialVipExperiment> {
            override fun createFromParcel(parcel: Parcel): TrialVipExperiment {
                // Reads in the order writeToParcel writes: enabled as 1 or 0, the SKU,
                // maxShowCount, then androidTrialPopupExp. The raw count is parceled, not the
                // fallback.
                return TrialVipExperiment(parcel.readInt() != 0, parcel.readString()!!, parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<TrialVipExperiment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(subscriptionSku)
        dest.writeInt(maxShowCount)
        dest.writeInt(androidTrialPopupExp)
    }
}
