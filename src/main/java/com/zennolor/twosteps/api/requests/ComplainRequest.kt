/*
 * Builds a MODERATION_COMPLAIN request about one user, and its companion holds the int codes
 * passed as the class and type parameters.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class ComplainRequest(val userId: Long,
                      @param:Companion.ComplainClass val klass: Int,
                      @param:Companion.ComplainType val complainType: Int,
                      val description: String?,
                      val feedId: Long?) : BaseScruffyRequest<Completed>() {

    override fun createJson(json: JsonObject) {
        // When null, these optional fields are left out of the JSON rather than sent as JSON null.
        if (description != null) json.addProperty("descr", description)
        if (feedId != null) json.addProperty("feedid", feedId)
        json.addProperty("targetId", userId)
        json.addProperty("classId", klass)
        json.addProperty("type", complainType)
    }

    override val methodAndVersion: MethodAndVersion = Methods.MODERATION_COMPLAIN
    override val responseClass = Completed::class.java

    companion object {

        /**
         * Several codes share a value: LEADER and BAD_PHOTO are 5, USER_IN_GENERAL and
         * BAD_PERSONAL_INFO are 4, PHOTO and EROTIC are 2, and PRIVATE_MESSAGE and FAKE are 3. A
         * number alone therefore cannot be mapped back to one name.
         */
        const val DEFAULT = 0
        const val BAD_WORDS = 1
        const val PORN = 6
        const val LEADER = 5
        const val BAD_PHOTO = 5
        const val USER_IN_GENERAL = 4
        const val PRIVATE_MESSAGE = 3

        const val BAD_PERSONAL_INFO = 4
        const val PHOTO = 2
        const val SPAM = 7
        const val EROTIC = 2
        const val FAKE = 3

        /**
         * SOURCE retention drops these annotations at compile time; they only mark which parameter
         * a code belongs to.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class ComplainType

        @Retention(AnnotationRetention.SOURCE)
        annotation class ComplainClass
    }
}
