package com.zennolor.twosteps.config

import android.content.Context
import com.zennolor.twosteps.utils.extensions.getConnectionType

/**
 * The current connection type as an enum, in the order of the getConnectionType codes.
 */
object Connectivity {

    enum class Conn { NONE, MOBILE, WIFI, VPN }

    fun getConnType(context: Context): Conn = Conn.values()[getConnectionType(context)]
}
