/*
 * Describes a photo moderation outcome and writes it to a parcel in field order: result flag,
 * links, title, text, code and sender.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class PhotoModeratedEvent(
        val result: Boolean,
        val photoLinks: Links,
        val decisionTitle: String,
        val decisionText: String,
        val decisionCode: Int,
        var from: String
) : Parcelable {
    companion object { @JvmField val CREATOR: Parcelable.Creator<PhotoModeratedEvent> = Creator() }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Booleans go out as 1 or 0 because the reader compares the int against zero.
        writeInt(if(result) 1 else 0)
        photoLinks.writeToParcel(this, flags)
        writeString(decisionTitle)
        writeString(decisionText)
        writeInt(decisionCode)
        writeString(from)
    }
    class Creator : Parcelable.Creator<PhotoModeratedEvent> {
        override fun createFromParcel(src: Parcel) = src.run {
                                                    // Each string is asserted non-null, so a parcel
                                                    // holding a null string at these places throws
                                                    // instead of building the event.
                                                    PhotoModeratedEvent(readInt() != 0, Links.CREATOR.createFromParcel(this), readString()!!, readString()!!, readInt(), readString()!!)
        }
        override fun newArray(size: Int) = arrayOfNulls<PhotoModeratedEvent>(size)
    }
}
