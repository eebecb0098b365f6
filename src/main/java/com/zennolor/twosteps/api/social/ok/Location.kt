/*
 * Holds a city and country, plus the country's code and name, each defaulting to empty.
 */
package com.zennolor.twosteps.api.social.ok

data class Location(val city: String = "",
                    val country: String = "",
                    val countryCode: String = "",
                    val countryName: String = "")
