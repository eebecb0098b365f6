/*
 * Defines an ObjectBox entity that holds one RequestData, stored as JSON through
 * RequestDataConverter. It is Parcelable, so it can be put into an Intent or Bundle.
 */
package com.zennolor.twosteps.statistics

import android.os.Parcelable
import com.calredor.statistics_v2.data.RequestData
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class RequestDataObject(

        @Id var id: Long = 1,

        @Convert(converter = RequestDataConverter::class, dbType = String::class)
        val data: RequestData

) : Parcelable
