/*
 * Holds the name of the referral service that an event is tied to, with the known service names
 * kept as string constants.
 */
package com.zennolor.twosteps.api.responses

data class ReferralAssociatedEvent(@Companion.ReferralServicesName val serviceName: String) {
    companion object {
        const val AD_WORDS = "AdWords"
        const val AFFISE = "Affise"
        const val BRANCH = "Branch"
        const val FACEBOOK = "Facebook"
        const val KOCHAVA = "Kochava"
        const val MY_TARGET = "MyTarget"
        const val SNAP_CHAT = "SnapChat"
        const val TIK_TOK = "TikTok"

        /**
         * Runtime retention keeps this tag visible to reflection, but the tag itself does not
         * check the value.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ReferralServicesName
    }
}
