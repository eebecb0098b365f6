/*
 * Gives names to integer error codes so code can compare an error number against a name instead of
 * a literal. All 80 names carry distinct values and are listed out of numeric order. The values
 * run from 0 to 139 with gaps, so some numbers in that range have no name here. Most entries are
 * const val, and two are plain val.
 */
package com.zennolor.twosteps.utils.constants

object ErrorCodes {
    /**
     * Zero is itself a code here, so an Int error number left at 0 reads as this name.
     */
    const val INTERNAL_SERVER_ERROR = 0
    const val SESSION_NOT_FOUND = 3
    /**
     * Token codes sit apart from the low range: 101 incorrect, 102 expired, and 139 forces logout.
     */
    const val EXPIRED_TOKEN = 102
    const val INCORRECT_TOKEN = 101
    const val MAKE_LOGOUT = 139
    const val USER_NOT_FOUND= 6
    const val MISSING_REQUIRE_PARAMETER = 5
    const val CANNOT_SENT_MESSAGE = 10
    const val DETECT_FLOOD = 11
    const val DEFAULT_ERO_PHOTO = 13
    const val INCORRECT_PHOTO_URL = 12
    const val INCORRECT_VOTE = 15
    const val CANNOT_SENT_RATE = 8
    const val PAYMENT = 14
    const val DUPLICATE_TRANSACTION = 16
    const val INVALID_PRODUCT = 17
    const val INCORRECT_VALUE = 23
    const val EDITOR_ACCESS_ONLY = 45
    const val FLOOD_PAYMENT = 71
    const val MESSAGE_TOO_LONG = 61
    const val MESSAGE_TOO_SHORT = 9
    const val UNSUPPORTED_CITIES_FILTER = 4
    const val SOCIAL_USER_NOT_STANDALONE = 132


    const val COORDINATOR_IS_BUSY = 63
    const val NOTEQUAL_TRANSACTIONS = 25
    const val METHOD_NOT_AVAILABLE_IN_APP = 59
    const val INCORRECT_PIN = 60
    const val SMS_INVITE_ALREADY_SENT = 65
    const val APPEAL_WAS_SENT = 64
    const val BLOCK_LIKES_WITH_TIME = 108

    /**
     * This is a plain val rather than a const, so it compiles to a getter on the object and cannot
     * serve as an annotation argument or be inlined by the compiler.
     */
    val OUTGOING_LIKES_BLOCK = 78

    const val SMS_INVITE_ALREADY_REGISTERED = 66
    const val SMS_INVITE_NOT_FOUND = 67

    const val ALREADY_AWARDED = 52

    const val DEFAULT_NO_PHOTO = 33

    const val CANNOT_CHANGE_LOGIN = 41
    const val CANNOT_CHANGE_PASSWORD = 44

    /**
     * Also a plain val, with the same limits as OUTGOING_LIKES_BLOCK.
     */
    val EXPORT_PERSONAL_DATA_TOO_FREQUENT = 77

   const val BG_SESSION_NOT_FOUND = 70
    const val NOT_ENOUGH_MONEY = 72
    const val TOO_MANY_MESSAGES = 50
    const val INCORRECT_PHOTO_FORMAT = 49
    const val INCORRECT_LOGIN = 42
    const val INCORRECT_PASSWORD = 43
    const val UNCONFIRMED_LOGIN = 53
    const val USER_DELETED = 54
    const val CLIENT_FEEDBACK = 55
    const val BLOCKED_SYMPATHIES = 57
    const val BLOCKED_PEEOPLE_NEARBY = 58
    const val BONUS_OFFER_ALREADY_CHARGED = 56
    const val CANNOT_SENT_GIFT = 26
    const val CANNOT_SET_PHOTO_AS_MAIN = 68
    const val TOO_MANY_DAILY_MESSAGES = 51
    const val DATA_EXPIRED = 40
    const val PHOTO_UPLOAD_ERROR = 46
    const val USER_ALREADY_REGISTERED = 39
    const val MAINTENANCE = 27
    const val UNSUPPORTED_VERSION = 37
    const val USER_BANNED = 28
    const val SOCIAL_AUTH_ERROR = 138

    /**
     * Codes 1, 2 and 7 here fill gaps left among the low-numbered entries above.
     */
    const val UNKNOWN_SOCIAL_USER = 1
    const val ITUNES_CONNECT = 19
    const val UNSUPPORTED_LOCALE = 7
    const val INCORRECT_RESTORE_HASH = 62
    const val UNVERIFIED_RECEIPT = 18
    const val UNKNOWN_PLATFORM = 2
    const val INVALID_FORMAT = 21
    const val UNVERIFIED_SIGNATURE = 22
    const val INVALID_PURCHASE_TOKEN = 34
    const val CANNOT_BECOME_LEADER = 35
    const val BLACKLIST_MAX_LENGTH_REACHED = 38
    const val NETWORK_CONNECT_ERROR = 29
    const val CANNOT_DELETE_BAD_GIFT= 31
    const val FEED_NOT_FOUND = 30
    const val PREMIUM_ACCESS_ONLY = 32
    const val UNVERIFIED_TOKEN = 20
    const val BANNER_NOT_FOUND = 24
    const val VIRUS_LIKES_ALREADY_RECEIVED = 36
    const val INCORRECT_PHOTO_SIZES = 48
    const val INCORRECT_PHOTO_DATA = 47
}
