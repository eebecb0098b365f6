package com.zennolor.twosteps.api.responses

import androidx.annotation.IntDef

import com.zennolor.twosteps.utils.extensions.getRelativeCreatedDate
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so DialogMessage() is valid and the payload fields stay null
 * unless set. Parcelize writes only primary constructor properties, so each one's type must be
 * parcelable.
 */
@Parcelize
data class DialogMessage(
    override val text: String? = null,
    val gift: MessageGift? = null,
    val highrate: Boolean? = null,
    val coordinates: Coordinates? = null,
    val photoUrl: String? = null,
    val photo: Photo? = null,
    val experiment57_2: Experiment57_2? = null,
    val anonymousChatsDeanonProfile: AnonymousChatsDeanonProfile? = null,
    override val profile: UserProfile = UserProfile(),
    override val feedId: Long = 0,
    override val type: Int = DEFAULT,
    override val created: Long = 0,
    override val target: Int = FEED_UNKNOWN,
    override val unread: Boolean = false,
    override var isMutual: Boolean = false,
) : IMessage {

    /**
     * getRelativeCreatedDate takes milliseconds, hence the factor of 1000: created = 90 becomes
     * 90000. The default created of 0 passes 0.
     */
    fun getCreatedRelative(): String {
        // created хранится в секундах
        return (created * 1000).getRelativeCreatedDate()
    }

    companion object {

        /**
         * One shared placeholder whose only non-default field is type -2, a value kept apart from
         * the non-negative message types. isMutual is a var, so setting it on this object changes
         * it for every use.
         */
        val MESSAGE_LIMITER_PREMIUM_ITEM = DialogMessage(type = MESSAGE_LIMITER_PREMIUM)

        /**
         * Обычное сообщение
         */
        const val DEFAULT = 0

        /**
         * Фото
         */
        const val PHOTO = 1

        /**
         * Подарок
         */
        const val GIFT = 2

        /**
         * Сообщение
         */
        const val MESSAGE = 3

        /**
         * Сообщение-пожелание
         */
        const val MESSAGE_WISH = 4

        /**
         * Сообщение с предложением ориентаций
         */
        const val MESSAGE_SEXUALITY = 5

        /**
         * Лайк
         */
        const val LIKE = 6

        /**
         * Симпатия
         */
        const val SYMPHATHY = 7

        /**
         * Сообщение-подмигивание
         */
        const val MESSAGE_WINK = 8

        /**
         * Рейтинговое сообщение
         */
        const val RATE = 9

        /**
         * Промо
         */
        const val PROMOTION = 10

        /**
         * Добавление еще одного фото
         */
        const val ADD_MORE_PHOTO = 11

        /**
         * Карта
         */
        const val MAP = 12

        /**
         * Адрес
         */
        const val ADDRESS = 13

        /**
         * Запрос лайка
         */
        const val LIKE_REQUEST = 15

        /**
         * Необходимо дозаполнить анкету
         */
        const val FILL_QUESTIONARY = 16

        /**
         * Пригласил!
         */
        const val MESSAGE_MEET = 17

        /**
         * Удалённое фото
         */
        const val MESSAGE_PHOTO_DELETED = 18

        /**
         * Добавление ещё фото (второй вариант)
         */
        const val ADD_MORE_PHOTO_2 = 31

        /**
         * Добавление ещё фото (третий вариант)
         */
        const val ADD_MORE_PHOTO_3 = 33

        /**
         * Сообщение с фото
         */
        const val PHOTO_MESSAGE = 26

        /**
         * Сообщение популярности, этап 1
         */
        const val MESSAGE_POPULAR_STAGE_1 = 35

        /**
         * Сообщение популярности, этап 2
         */
        const val MESSAGE_POPULAR_STAGE_2 = 36

        /**
         * Автоответ
         */
        const val MESSAGE_AUTO_REPLY = 43

        /**
         * Предложение добавить поле в анкету
         */
        const val ADD_FIELD_IN_FORM = 47

        /**
         * Заглушка ограничения сообщений для премиума
         */
        const val MESSAGE_LIMITER_PREMIUM = -2

        /**
         * Значение target для сообщений в ленте inbox
         */
        const val FEED_INBOX = 1

        /**
         * Значение target для сообщений в ленте outbox
         */
        const val FEED_OUTBOX = 0

        /**
         * Значение Feed не определено
         */
        const val FEED_UNKNOWN = -1

        /**
         * SOURCE retention means lint alone checks these values, and nothing is checked at run
         * time. A new type constant must also be listed here. MESSAGE_LIMITER_PREMIUM is not
         * listed.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            DEFAULT, PHOTO, GIFT, MESSAGE, MESSAGE_WISH, MESSAGE_SEXUALITY,
            LIKE, SYMPHATHY, MESSAGE_WINK, RATE, PROMOTION, ADD_MORE_PHOTO, MAP, ADDRESS,
            LIKE_REQUEST, FILL_QUESTIONARY, ADD_MORE_PHOTO_2, ADD_MORE_PHOTO_3, PHOTO_MESSAGE, MESSAGE_POPULAR_STAGE_1,
            MESSAGE_POPULAR_STAGE_2, MESSAGE_AUTO_REPLY, ADD_FIELD_IN_FORM, MESSAGE_MEET, MESSAGE_PHOTO_DELETED
        )
        annotation class FeedType

        /**
         * Target values get the same lint-only check. FEED_UNKNOWN (-1) is the constructor
         * default.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(FEED_INBOX, FEED_OUTBOX, FEED_UNKNOWN)
        annotation class FeedTarget
    }
}
