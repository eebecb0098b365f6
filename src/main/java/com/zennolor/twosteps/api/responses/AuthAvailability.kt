/*
 * Six boolean flags, each true by default except apple, written to a Parcel as six ints of 1 or 0
 * and read back by CREATOR.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class AuthAvailability(
        val vk: Boolean = true,
        val fb: Boolean = true,
        val apple: Boolean = false,
        val google: Boolean = true,
        val ok: Boolean = true,
        val email: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order vk, fb, apple, google, ok, email must match the read order in
     * createFromParcel. This object also sits inline inside the AppGetOptionsResponse parcel, so a
     * change in the number of ints misaligns every field read after it there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (vk) 1 else 0)
        dest.writeInt(if (fb) 1 else 0)
        dest.writeInt(if (apple) 1 else 0)
        dest.writeInt(if (google) 1 else 0)
        dest.writeInt(if (ok) 1 else 0)
        dest.writeInt(if (email) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthAvailability> = object : Parcelable.Creator<AuthAvailability> {
            // Any nonzero int reads as true, so 1 gives true and 0 gives false.
            override fun createFromParcel(inVal: Parcel): AuthAvailability {
                return AuthAvailability(
                        vk = inVal.readInt() != 0,
                        fb = inVal.readInt() != 0,
                        apple = inVal.readInt() != 0,
                        google = inVal.readInt() != 0,
                        ok = inVal.readInt() != 0,
                        email = inVal.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AuthAvailability?> {
                return arrayOfNulls(size)
            }
        }
    }
}
