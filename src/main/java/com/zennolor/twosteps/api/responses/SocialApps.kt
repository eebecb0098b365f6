/*
 * Bundles five social-platform identifiers and passes them through an Android Parcel as five
 * strings, written and read back in declaration order.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getString

/**
 * Each default is fetched through the getString extension whenever the primary constructor runs
 * without that argument, so building a default instance needs those string resources; the Parcel
 * constructor passes every value explicitly and so never uses these defaults.
 */
data class SocialApps(
        val fbId: String = getString(R.string.fb_app_id_stage),
        val vkId: String = getString(R.string.vk_application_id_stage),
        val okId: String = getString(R.string.ok_application_id_stage),
        val okKey: String = getString(R.string.ok_public_key_stage),
        val gpAppId: String = getString(R.string.gp_auth_client_id_stage)
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SocialApps> {
            override fun createFromParcel(parcel: Parcel) = SocialApps(parcel)
            override fun newArray(size: Int): Array<SocialApps?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fbId)
        dest.writeString(vkId)
        dest.writeString(okId)
        dest.writeString(okKey)
        dest.writeString(gpAppId)
    }
}
