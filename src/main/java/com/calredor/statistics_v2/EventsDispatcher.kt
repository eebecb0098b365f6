/*
 * Sends batches of hits through the request manager and saves failed batches to the database.
 * After each successful send it reads every stored batch, deletes it and dispatches it again, so
 * earlier failures are retried after the next success.
 */
package com.calredor.statistics_v2

import com.calredor.statistics_v2.data.Hit
import com.calredor.statistics_v2.data.Hits
import com.calredor.statistics_v2.data.RequestData
import com.calredor.statistics_v2.extensions.applySchedulers
import com.calredor.statistics_v2.extensions.execute
import com.calredor.statistics_v2.extensions.stack

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar

import javax.inject.Inject

class EventsDispatcher(private val db: IDb) {

    @Inject
    lateinit var mRequestManager: RequestManager

    @Inject
    lateinit var mLog: LogManager

    private val mRequestDisposable = CompositeDisposable()

    init {
        // Injection must run here, before dispatch uses the lateinit fields.
        StatisticsManager.libComponent.inject(this)
    }


    @Synchronized
    fun dispatch(listBase: List<Hit>, baseUrl: String? = null) {
        val list = listBase.stack()
        val now = Calendar.getInstance().timeInMillis
        // With no base URL the default send is used; the failure path then records
        // mRequestManager.baseUrl, so a stored batch is replayed to the same address.
        val request = baseUrl?.let { mRequestManager.send(list, baseUrl) } ?: mRequestManager.send(list)

        mRequestDisposable.add(request.subscribe(
                {
                    handleSuccess(list)
                }, {
                    handleError(it, now, baseUrl ?: mRequestManager.baseUrl, list)
                }))
    }

    @Synchronized
    private fun putRequestData(time: Long, requestData: RequestData) {
        db.saveRequestData(time, requestData)
    }

    private fun handleError(it: Throwable, now: Long, url: String, list: List<Hit>) {
        try {
            // Failed batches are keyed by the time dispatch started, not by the time the failure
            // happened.
            putRequestData(now, RequestData(url, Hits(list)))
        } catch (ex: Exception) {
            mLog.logger.e("Catch SnappydbException: ${ex.message}")
        }
        mLog.logger.e("Fail message: ${it.message}")
    }

    private fun handleSuccess(list: List<Hit>) {
        mLog.logger.d("Sended ${list.size} event${if (list.size > 1) "s" else ""} ")
        db.getAllRequestData().doOnNext {
            it.forEach {
                // Each entry is deleted before it is resent; if that resend fails, handleError
                // stores it again with a new time.
                db.deleteRequestData(it)
                this.dispatch(it.hits.list, it.baseUrl)
            }
        }.applySchedulers().execute()
    }

    companion object {
        private val EVENTS = "events"
        private val EVENTS_TEMPLATE = "$EVENTS:%d"
    }
}
