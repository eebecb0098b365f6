/*
 * Holds the identity and settings of a client device and app build as a value. Six fields are
 * required and the rest default to null, so callers fill in only what they know.
 */
package com.zennolor.twosteps.api.requests

/**
 * As a data class, equals, hashCode and copy use every constructor field. osVersion and
 * androidApiVersion come before the required language, so skipping them needs named arguments.
 */
data class Device(val deviceUniqueId: String,
                  val deviceId: String,
                  val clientType: String,
                  val clientMarket: String,
                  val clientVersion: String,
                  val osVersion: String? = null,
                  val androidApiVersion: Int? = null,
                  val language: String,
                  val model: String? = null,
                  val sandbox: Boolean? = null,
                  val tablet: Boolean? = null,
                  val adId: String? = null,
                  val googlePlayServicesVersion: Int? = null,
                  val codeVersion: Int? = null,
                  val carrier: String? = null,
                  val timezone: String? = null,
                  val notificationToken: String? = null,
                  val hasGoogleServices: Boolean? = null)
