/*
 * Holds one set of social-network login credentials and passes it across Android components as a
 * Parcelable. The two parcel paths must stay mirrored: writeToParcel writes the six fields in
 * constructor order, and CREATOR reads them back by position in that same order.
 */
package com.zennolor.twosteps.api.requests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef
import com.zennolor.twosteps.utils.gson.ExcludeField
import kotlin.annotation.AnnotationTarget

data class AuthSocialLoginCredentials(
        @ExcludeField var id: Long = 1,
        @NetworkType val platform: String? = null,
        val appId: String? = null,
        val login: String? = null,
        val secret: String? = null,
        val refreshToken: String? = null
) : Parcelable {

    companion object {
        const val NETWORK_VK = "vk"
        const val NETWORK_FB = "fb"
        const val NETWORK_GP = "gp"
        const val NETWORK_OK = "ok"
        const val NETWORK_TF = "st"
        const val NETWORK_ANON = "an"
        const val NETWORK_UNDEFINED = "undefined"

        @JvmField
        val CREATOR: Parcelable.Creator<AuthSocialLoginCredentials> = object : Parcelable.Creator<AuthSocialLoginCredentials> {
            // Reads must follow writeToParcel exactly: id, platform, appId, login, secret,
            // refreshToken. If two string reads were swapped, their values would quietly trade
            // fields.
            override fun createFromParcel(`in`: Parcel): AuthSocialLoginCredentials {
                return AuthSocialLoginCredentials(
                        `in`.readLong(), `in`.readString(), `in`.readString(), `in`.readString(),
                        `in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int): Array<AuthSocialLoginCredentials?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Limits platform to the listed codes during lint checks only. At runtime any string can
         * still end up in platform.
         */
        @StringDef(NETWORK_VK, NETWORK_FB, NETWORK_GP, NETWORK_OK, NETWORK_TF, NETWORK_UNDEFINED, NETWORK_ANON)
        @Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
        annotation class NetworkType
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(platform)
        dest.writeString(appId)
        dest.writeString(login)
        dest.writeString(secret)
        dest.writeString(refreshToken)
    }
}
