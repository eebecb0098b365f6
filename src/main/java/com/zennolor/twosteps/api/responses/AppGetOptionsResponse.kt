/*
 * Holds a set of app options, with a default for every field so that a bare constructor gives a
 * usable instance. The class is Parcelable: writeToParcel flattens each field, including the
 * nested option objects, into one Parcel, and CREATOR rebuilds an instance by reading the fields
 * back in the same order. The id is the only mutable property, and setNewId replaces it.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.IEvent
import java.io.Serializable

data class AppGetOptionsResponse constructor(
        var id: Long = 1,
        val isGooglePlusForceRefreshToken: Boolean = false,
        val agreementUrl: String = "",
        val privacyUrl: String = "",
        val subscriptionTermsUrl: String = "",
        val conditions: AppConditions = AppConditions(),
        val splashTimeout: Long = 10,
        val isAnonymousAuthEnabled: Boolean = true,
        val socialApps: SocialApps = SocialApps(),
        val isForceShowAuth: Boolean = false,
        val authAvailability: AuthAvailability = AuthAvailability(),
        val clientStatisticSettings: StatisticSettings = StatisticSettings(),
        val maxNumberOfPhotos: Int = MAX_NUMBERS_OF_PHOTOS,
        val maxNumberOfPhotosPerLoad: Int = MAX_NUMBERS_OF_PHOTOS_PER_LOAD,
        val authTypes: AuthTypes = AuthTypes()
) : Parcelable, IEvent, IDb {

    override fun setNewId(newId: Long) {
        id = newId
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is a contract with createFromParcel below, so adding, removing or
     * reordering a write without the matching read shifts every later value. Booleans are written
     * as the ints 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(if (isGooglePlusForceRefreshToken) 1 else 0)
        dest.writeString(agreementUrl)
        dest.writeString(privacyUrl)
        dest.writeString(subscriptionTermsUrl)
        // Nested objects write their fields straight into this parcel with no marker, so their
        // CREATORs must read back exactly what they wrote.
        conditions.writeToParcel(dest, flags)
        dest.writeLong(splashTimeout)
        dest.writeInt(if (isAnonymousAuthEnabled) 1 else 0)
        socialApps.writeToParcel(dest, flags)
        dest.writeInt(if (isForceShowAuth) 1 else 0)
        authAvailability.writeToParcel(dest, flags)
        clientStatisticSettings.writeToParcel(dest, flags)
        dest.writeInt(maxNumberOfPhotos)
        dest.writeInt(maxNumberOfPhotosPerLoad)
        // authTypes goes through Java serialization rather than Parcelable, and is cast back to
        // AuthTypes when read.
        dest.writeSerializable(authTypes as Serializable)
    }

    companion object {

        /**
         * Used only as the constructor defaults for the two photo limits.
         */
        const val MAX_NUMBERS_OF_PHOTOS = 50
        const val MAX_NUMBERS_OF_PHOTOS_PER_LOAD = 6

        @JvmField
        val CREATOR: Parcelable.Creator<AppGetOptionsResponse> = object : Parcelable.Creator<AppGetOptionsResponse> {
            override fun createFromParcel(parcel: Parcel): AppGetOptionsResponse {
                // Any nonzero int reads as true. A null string, which writeToParcel cannot produce
                // from these non-null fields, would throw at the !! check.
                return AppGetOptionsResponse(
                        id = parcel.readLong(),
                        isGooglePlusForceRefreshToken = parcel.readInt() != 0,
                        agreementUrl = parcel.readString()!!,
                        privacyUrl = parcel.readString()!!,
                        subscriptionTermsUrl = parcel.readString()!!,
                        conditions = AppConditions.CREATOR.createFromParcel(parcel),
                        splashTimeout = parcel.readLong(),
                        isAnonymousAuthEnabled = parcel.readInt() != 0,
                        socialApps = SocialApps.CREATOR.createFromParcel(parcel),
                        isForceShowAuth = parcel.readInt() != 0,
                        authAvailability = AuthAvailability.CREATOR.createFromParcel(parcel),
                        clientStatisticSettings = StatisticSettings.CREATOR.createFromParcel(parcel),
                        maxNumberOfPhotos = parcel.readInt(),
                        maxNumberOfPhotosPerLoad = parcel.readInt(),
                        authTypes = parcel.readSerializable() as AuthTypes
                )
            }

            override fun newArray(size: Int): Array<AppGetOptionsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
