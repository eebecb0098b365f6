// Stand-in for the Ipfy library (com.creative.ipfyandroid), which no registry serves. There is no
// public-IP service here: after init the observer gets one value that holds no address.
package com.creative.ipfyandroid

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class Ipfy private constructor() {
    private val publicIp = MutableLiveData<IpData>()

    val publicIpObserver: LiveData<IpData> get() = publicIp

    companion object {
        private val instance = Ipfy()

        @JvmStatic
        fun init(context: Context) {
            instance.publicIp.postValue(IpData(null, null))
        }

        @JvmStatic
        fun getInstance(): Ipfy = instance
    }
}

class IpData(val currentIpAddress: String?, val lastStoredIpAddress: String?)
