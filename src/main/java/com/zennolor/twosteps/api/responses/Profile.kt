/*
 * Holds the data shown for one user's profile, with defaults for every field, and passes it
 * between Android components as a Parcelable. writeToParcel flattens the nested objects, the
 * flags, the distance and the optional ad info in one fixed order. Creator.createFromParcel
 * rebuilds a Profile by reading them back in that same order. Android finds that Creator through
 * the static CREATOR field.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.ui.chat.AdInfo
import kotlinx.parcelize.parcelableCreator

data class Profile(
    override val profile: UserProfile = UserProfile(),
    val platform: String = "",
    val state: State = State(),
    val city: City = City(),
    val editorInfo: EditorInfo = EditorInfo(),
    val gifts: Gifts = Gifts(),
    override val photos: Photos = Photos(),
    override val form: UserForm = UserForm(),
    val inBlacklist: Boolean = false,
    val bookmarked: Boolean = false,
    val isSympathySent: Boolean = false,
    override val isMutualPossible: Boolean = false,
    val hasMutual: Boolean = false,
    override val distance: Int = 0,
    val adInfo: AdInfo? = null
) : IProfile, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the order or the types written here must be made in Creator.createFromParcel
     * as well. A parcel stores no field names, so one shifted read misreads every value after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.profile.writeToParcel(dest, flags)
        dest.writeString(this.platform)
        this.state.writeToParcel(dest, flags)
        this.city.writeToParcel(dest, flags)
        this.editorInfo.writeToParcel(dest, flags)
        this.gifts.writeToParcel(dest, flags)
        this.photos.writeToParcel(dest, flags)
        this.form.writeToParcel(dest, flags)
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero int as true.
        dest.writeInt(if (inBlacklist) 1 else 0)
        dest.writeInt(if (bookmarked) 1 else 0)
        dest.writeInt(if (isSympathySent) 1 else 0)
        dest.writeInt(if (isMutualPossible) 1 else 0)
        dest.writeInt(if (hasMutual) 1 else 0)
        dest.writeInt(distance)
        // A leading flag marks whether the optional ad info follows
        if (adInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adInfo.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Profile> {
        /**
         * Reads values in the same order that writeToParcel writes them. EditorInfo's creator is
         * looked up by type through parcelableCreator. The final flag int decides whether AdInfo
         * is read or left null.
         */
        override fun createFromParcel(parcelIn: Parcel): Profile = with(parcelIn) {
            Profile(
                UserProfile.CREATOR.createFromParcel(this),
                readString()!!,
                State.CREATOR.createFromParcel(this),
                City.CREATOR.createFromParcel(this),
                parcelableCreator<EditorInfo>().createFromParcel(this),
                Gifts.CREATOR.createFromParcel(this),
                Photos.CREATOR.createFromParcel(this),
                UserForm.CREATOR.createFromParcel(this),
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt(),
                if (readInt() == 0) null else AdInfo.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = Creator()
    }
}
