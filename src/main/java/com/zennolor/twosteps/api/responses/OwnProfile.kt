/*
 * Holds the signed-in user's own profile as one record that can be passed between Android
 * components in a Parcel and given a new id through IDb. writeToParcel and
 * CREATOR.createFromParcel must match field for field. The writer emits the id, lets each nested
 * object write itself, stores booleans as ints and writes the two strings. The reader then
 * consumes everything in that same order. Adding, removing or reordering a property means changing
 * both methods together.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import kotlinx.parcelize.parcelableCreator

/**
 * The id defaults to getCurrentUserId(), or 1 when that returns null; id, notifications,
 * emailConfirmed and email are var, so they can change after construction.
 */
data class OwnProfile(
    var id: Long = getCurrentUserId() ?: 1,
    val profile: UserProfile = UserProfile(),
    val form: Form = Form(),
    val dating: DatingFilter = DatingFilter(),
    val photos: Photos = Photos(),
    val gifts: Gifts = Gifts(),
    val invisible: Boolean = false,
    val noviceLikes: Boolean = false,
    var notifications: Notifications = Notifications(),
    val canBecomeLeader: Boolean = false,
    val emailGrabbed: Boolean = false,
    var emailConfirmed: Boolean = false,
    val editor: Boolean = false,
    val paid: Boolean = false,
    val xstatus: Int = 0,
    val showAd: Boolean = false,
    val canInvite: Boolean = false,
    val notificationToken: String = "",
    var email: String = "",
    val isFromEu: Boolean = false,
    val personalAdsAvailable: Boolean = false,
    val adTabInfo: AdTabInfo = AdTabInfo(),
    val isPendingVip: Boolean = false

) : IEvent, Parcelable, IDb {

    /**
     * Replaces only the id in place; every other field keeps its value.
     */
    override fun setNewId(newId: Long) {
        id = newId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // Nested objects write their own fields straight into the same parcel, so each nested
        // reader must consume exactly what its writer wrote before the next field can be read
        // correctly.
        profile.writeToParcel(dest, flags)
        form.writeToParcel(dest, flags)
        dating.writeToParcel(dest, flags)
        photos.writeToParcel(dest, flags)
        gifts.writeToParcel(dest, flags)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (invisible) 1 else 0)
        dest.writeInt(if (noviceLikes) 1 else 0)
        // Read back through parcelableCreator<Notifications>() rather than a companion CREATOR.
        notifications.writeToParcel(dest, flags)
        dest.writeInt(if (canBecomeLeader) 1 else 0)
        dest.writeInt(if (emailGrabbed) 1 else 0)
        dest.writeInt(if (emailConfirmed) 1 else 0)
        dest.writeInt(if (editor) 1 else 0)
        dest.writeInt(if (paid) 1 else 0)
        dest.writeInt(xstatus)
        dest.writeInt(if (showAd) 1 else 0)
        dest.writeInt(if (canInvite) 1 else 0)
        // Both strings are non-null properties, which the reader relies on when it asserts
        // readString() with !!.
        dest.writeString(notificationToken)
        dest.writeString(email)
        dest.writeInt(if (isFromEu) 1 else 0)
        dest.writeInt(if (personalAdsAvailable) 1 else 0)
        adTabInfo.writeToParcel(dest, flags)
        dest.writeInt(if (isPendingVip) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OwnProfile> {
        override fun createFromParcel(source: Parcel): OwnProfile {
            // Named arguments are evaluated in the order listed, which follows the write order;
            // for example, xstatus is read as a raw int right after paid.
            return OwnProfile(
                id = source.readLong(),
                profile = UserProfile.createFromParcel(source),
                form = Form.CREATOR.createFromParcel(source),
                dating = DatingFilter.CREATOR.createFromParcel(source),
                photos = Photos.CREATOR.createFromParcel(source),
                gifts = Gifts.CREATOR.createFromParcel(source),
                invisible = source.readInt() != 0,
                noviceLikes = source.readInt() != 0,
                notifications = parcelableCreator<Notifications>().createFromParcel(source),
                canBecomeLeader = source.readInt() != 0,
                emailGrabbed = source.readInt() != 0,
                emailConfirmed = source.readInt() != 0,
                editor = source.readInt() != 0,
                paid = source.readInt() != 0,
                xstatus = source.readInt(),
                showAd = source.readInt() != 0,
                canInvite = source.readInt() != 0,
                notificationToken = source.readString()!!,
                email = source.readString()!!,
                isFromEu = source.readInt() != 0,
                personalAdsAvailable = source.readInt() != 0,
                adTabInfo = AdTabInfo.createFromParcel(source),
                isPendingVip = source.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size for typed-array unmarshalling.
         */
        override fun newArray(size: Int): Array<OwnProfile?> {
            return arrayOfNulls(size)
        }
    }
}
