/*
 * Single-row settings record for the server_config table. It is Parcelable, so it can travel in
 * Android bundles and intents.
 */
package com.calredor.topface.service.photoupload.db

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

import com.calredor.tf_db.dao.ISingleValueTabData

@Parcelize
@Entity(tableName = "server_config")
data class ServerConfig(
    @PrimaryKey
    var id: Long = 1,

    var url: String = "",

    var ssid: String = "",

    var errorPluralResId: Int = 0,

    var titleUploading: String = "",

    var titleUploaded: String = "",

    var warn10Text: String = "",

    var wait10Text: String = "",

    var textUploaded: String = ""
) : ISingleValueTabData, Parcelable {
    /**
     * Lets the single-value DAO side pin the row to a chosen key instead of the default id 1.
     */
    override fun replacePrimaryKey(primaryKeyValue: Long) {
        id = primaryKeyValue
    }
}
