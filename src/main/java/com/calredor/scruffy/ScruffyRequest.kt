/*
 * Builds a JSON request from a subclass's abstract members, labels it with an id and hands it to
 * the request sender. subscribe builds and stores the RequestData, then listens for the method's
 * events and calls exec, which sends. A failed send raises attempt, which flags the id and body
 * for rebuilding, so the next send carries the new retry count. toString yields the body with the
 * id as its first field, and requests compare equal by that id.
 */
package com.calredor.scruffy

import com.google.gson.JsonObject
import com.calredor.scruffy.data.ApiError
import com.calredor.scruffy.data.RequestData
import com.calredor.scruffy.utils.generateCRC32
import com.calredor.scruffy.utils.generateSHA256
import com.calredor.scruffy.utils.toJson
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import kotlin.properties.Delegates
import org.json.JSONException

@Suppress("UNCHECKED_CAST")
abstract class ScruffyRequest<T> (
        @Transient private val mRequestSender: IRequestSender,
        @Transient private val mEventManager: EventManager) {
    /**
     * When not null, the manager's send registers it with the event manager for this method before
     * sending.
     */
    @Transient
    open val errorClass: Class<out ApiError>? = null
    private var mRequestData: RequestData? = null
    @Transient
    private var mRequestParams: Pair<String, String>? = null
    @Transient
    internal var mIsNeedUpdate: Boolean = true
    /**
     * Assigning the same value leaves the rebuild flag untouched.
     */
    internal var attempt: Int by Delegates.observable(0) { _, oldValue, newValue ->
        if (oldValue != newValue)
            mIsNeedUpdate = true
    }

    @Transient
    private val mUID: String = UUID.randomUUID().toString()
    val time = System.currentTimeMillis()

    private fun generateRequestData(): RequestData {
        return RequestData(
                method = method,
                ssid = ssid,
                version = version,
                isBackground = isBackgroundRequest,
                params = params)
    }

    abstract val method: String
    abstract val version: Int
    abstract val isBackgroundRequest: Boolean?
    abstract val salt: String
    abstract val responseClass: Class<T>
    /**
     * The manager sends by POST or over the socket only when this matches a companion constant;
     * any other value sends nothing.
     */
    abstract val type: String

    open val ssid: String
        get() = ""

    private val params: JsonObject?
        get() = try {
            // Rebuilt on each read, with the subclass's createJson filling a fresh object.
            JsonObject().apply { createJson(this) }
        } catch (e: JSONException) {
            e.printStackTrace()
            throw e
        }

    fun exec() {
        mRequestSender.send(this, object : ISendState {
            override fun state(isSuccess: Boolean) {
                if (!isSuccess) {
                    attempt++
                }
            }
        })
    }

    abstract fun createJson(requestJson: JsonObject)

    override fun toString(): String {
        val requestParams = getRequestParams()
        requestParams?.let {
            // Only the first brace is replaced, so a body {"m":1} with id abc becomes
            // {"id":"abc","m":1}.
            return it.first.replaceFirst("{", "{\"id\":\"" + it.second + "\",")
        }
        return ""
    }

    //region data id
    private fun getRequestParams(): Pair<String, String>? {
        if (mIsNeedUpdate) {
            if (mRequestData != null)
                // Copies the attempt count into the body so a resend carries its retry number.
                mRequestData?.retry = attempt
            val body = mRequestData.toJson()
            //Hash uniq String for each request
            val uid = String.format("%08x", mUID.generateCRC32())
            // The SHA-256 depends only on body and salt, so the per-instance CRC suffix is what
            // tells apart two requests with the same body.
            val id = (body + salt).generateSHA256() + uid
            mRequestParams = Pair(body, id)
        }
        return mRequestParams
    }

    val id: String
        get() = getRequestParams()?.second ?: ""
    //endregion

    open fun subscribe(): Observable<T> {
        // fromCallable defers building RequestData until subscription, so each subscription stores
        // a new one before sending.
        return Observable.fromCallable { generateRequestData() }
                .doOnNext {
                    mRequestData = it
                }
                .flatMap {
                    // The request is sent only after the event listener is subscribed, so the
                    // listener already exists when the reply arrives.
                    mEventManager.observeEventInBackground(method, responseClass).mergeWith(Completable.fromAction {
                        exec()
                    })
                }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is ScruffyRequest<*>) {
            return false
        }
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        const val POST_TYPE = "post"
        const val WEB_SOCKET_TYPE = "web_socket"
    }
}
