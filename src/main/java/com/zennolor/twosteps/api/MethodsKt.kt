/*
 * Decides whether an API method needs authorization. isAuthorized is false only for the seven
 * values listed, matched on both name and version, and true for everything else.
 */
@file:JvmName("MethodsKt")

package com.zennolor.twosteps.api

import com.zennolor.twosteps.api.Methods.APP_GET_OPTIONS
import com.zennolor.twosteps.api.Methods.APP_PING
import com.zennolor.twosteps.api.Methods.AUTH_SOCIAL_LOGIN
import com.zennolor.twosteps.api.Methods.REGISTER_CREATE_ACCOUNT
import com.zennolor.twosteps.api.Methods.REGISTER_CREATE_ANON_ACCOUNT
import com.zennolor.twosteps.api.Methods.REGISTER_RESTORE_PASSWORD
import com.zennolor.twosteps.api.Methods.USER_RESTORE

/**
 * A fresh array is built on every read. For example, MethodAndVersion("app.ping", 9) is not in the
 * array, so it reports true.
 */
val MethodAndVersion.isAuthorized get() = !arrayOf(
    APP_GET_OPTIONS, REGISTER_CREATE_ACCOUNT, AUTH_SOCIAL_LOGIN, REGISTER_RESTORE_PASSWORD,
    USER_RESTORE, REGISTER_CREATE_ANON_ACCOUNT, APP_PING,
).contains(this)
