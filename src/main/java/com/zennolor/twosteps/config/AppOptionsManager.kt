/*
 * Holds the latest app options both in memory and in the database. At construction the last stored
 * record is loaded. From onStart, each response on the API's options stream replaces the in-memory
 * value and is stored.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.AppGetOptionsResponse
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.shortSubscription
import io.objectbox.kotlin.boxFor

class AppOptionsManager(private val mApi: Api) : ILongLifeInstance {


    override fun onUiStart() = Unit
    override fun onStart() {
        observeAppOptionsUpdate()
    }

    var appOptions: AppGetOptionsResponse? = null
        private set

    @JvmName("appOptions")
    fun getAppOptions() = appOptions

    init {
        db.boxFor<AppGetOptionsResponse>().getAll().lastOrNull()?.let { appOptions = it }
    }

    private fun observeAppOptionsUpdate() {
        mApi.observeAppGetOptionsRequest()
            .shortSubscription({ appGetOptionsResponse: AppGetOptionsResponse? ->
                appOptions = appGetOptionsResponse
                // A null response clears the in-memory value but is not stored, so the next start
                // still loads the last saved options.
                db.boxFor<AppGetOptionsResponse>().put(appGetOptionsResponse ?: return@shortSubscription)
            })
    }

}
