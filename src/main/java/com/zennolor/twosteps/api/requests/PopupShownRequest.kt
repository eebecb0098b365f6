package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed

/**
 * Запрос пометки попапа как уже показанного.
 * @param mPopupId - идентификатор формы
 * @param mPopupVersion - версия показываемой формы, по умолчанию не передаётся
 */
class PopupShownRequest(
    @PopupId private val mPopupId: Int,
    @PopupVersion private val mPopupVersion: Int? = null
) : BaseScruffyRequest<Completed>() {
    /**
     * SPEND_COINS_TYPE_1 and SPEND_COINS_TYPE_2 reuse the values 1 and 2 of INSTAGRAM_POPUP and
     * SYMPATHY_BOOST_POPUP. A bare Int therefore cannot tell which constant was meant.
     */
    companion object {
        //идентификаторы форм
        //показ сообщения об обновлении в инстаграме при установке через инстаграм

        const val INSTAGRAM_POPUP = 1

        //показ формы повышения счастливой минуты для еще не оплаченных подписок
        const val SYMPATHY_BOOST_POPUP = 2

        //показ онбординг формы приемущества проекта
        const val ONBOARDING_PREMIUM_POPUP = 3

        //открытие формы дополнительных показов в знакомствах
        const val MORE_SHOWS_DATING_POPUP_OPENED = 4

        //показ формы повышения счастливой минуты для еще не оплаченных подписок(старая версия)
        const val BOOSTER_MENU = 5

        //форма девяти просмотров из разгона в 100 показов
        const val MORE_SHOWS_POPUP_FINISHED = 6

        //попуап опытного вы из разгона в 100 показов
        const val SPOTLIGHT_POPUP_FINISHED = 7

        //показ формы качнуть счастливых минут до 3 в случае если у пользователя достижение "прояви активность"
        const val REFILL_PROFILE_PROPUP = 8

        //показ формы качнуть счастливых минут до 3 в случае если она не набрана больше часа
        const val REFILL_NOT_COMPLETED = 9

        //показ информационной формы про подключение школы #tsv
        const val TWO_STEPS_VIP_POPUP = 10

        //попуап из раздела "взлом свайпов" - карточный вариант
        const val SPEND_COINS_CARD = 12

        //попуап из раздела "взлом свайпов" - не важно карта или тип1 или тип2
        const val SPEND_COINS_POPUP = 13

        //попуап из раздела "взлом свайпов" - тип 1
        const val SPEND_COINS_TYPE_1 = 1

        //попуап из раздела "взлом свайпов" - тип 2
        const val SPEND_COINS_TYPE_2 = 2

        //--------------Описания аннотаций-----------------------

        @Retention(AnnotationRetention.RUNTIME)
        annotation class PopupId

        /**
         * Both annotations only mark the parameters. Nothing here checks that a value is one of
         * the constants above.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class PopupVersion
    }

    override val responseClass: Class<Completed>
        get() = Completed::class.java

    override val methodAndVersion: MethodAndVersion = Methods.POPUP_SHOWN

    override fun createJson(json: JsonObject) {
        json.addProperty("popupId", mPopupId)
        // This member is written on every request. With the default null version it holds JSON
        // null instead of a number.
        json.addProperty("popupVersion", mPopupVersion)
    }
}
