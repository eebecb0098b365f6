/*
 * ObjectBox entity storing one ApplicableToSendData, saved as a JSON string through
 * ApplicableToSendDataConverter; id defaults to 1, so instances built without an id share one row.
 */
package com.zennolor.twosteps.statistics

import android.os.Parcelable
import com.calredor.statistics_v2.data.ApplicableToSendData
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class ApplicableToSend(
    @Id
    var id: Long = 1L,

    @Convert(converter = ApplicableToSendDataConverter::class, dbType = String::class)
    val data: ApplicableToSendData
): Parcelable
