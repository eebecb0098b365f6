/*
 * Storage contract for request batches that failed to send and for data applicable to send, with
 * observable reads.
 */
package com.calredor.statistics_v2

import com.calredor.statistics_v2.data.ApplicableToSendData
import com.calredor.statistics_v2.data.RequestData

import io.reactivex.Observable

interface IDb {
    fun saveRequestData(time: Long, data: RequestData)
    fun getAllRequestData(): Observable<List<RequestData>>
    fun getAllApplicableToSendData(): Observable<List<ApplicableToSendData>>
    fun saveApplicableToSendData(data: ApplicableToSendData)
    fun deleteRequestData(data: RequestData)
}
