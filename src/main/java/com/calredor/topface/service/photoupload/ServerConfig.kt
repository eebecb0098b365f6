/*
 * Carries an upload URL, an ssid, a plural resource id and five texts across a Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor. Because of this, any field added or moved must
 * change in both places at once.
 */
package com.calredor.topface.service.photoupload

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes

data class ServerConfig(val url: String = "",
                        val ssid: String = "",
                        @PluralsRes val errorPluralResId: Int = 0,
                        val titleUploading: String = "",
                        val titleUploaded: String = "",
                        val textUploaded: String = "",
                        val warnText: String = "",
                        val wait10Text: String = "") : Parcelable {
    /**
     * A null string in the Parcel becomes "", the same as the default value, so every field is
     * non-null after reading.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: ""
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(url)
            writeString(ssid)
            // The single int is written third, between ssid and titleUploading, which is exactly
            // where the constructor's readInt expects it.
            writeInt(errorPluralResId)
            writeString(titleUploading)
            writeString(titleUploaded)
            writeString(textUploaded)
            writeString(warnText)
            writeString(wait10Text)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerConfig> = object : Parcelable.Creator<ServerConfig> {
            override fun createFromParcel(source: Parcel): ServerConfig = ServerConfig(source)
            override fun newArray(size: Int): Array<ServerConfig?> = arrayOfNulls(size)
        }
    }
}
