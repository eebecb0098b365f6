package com.zennolor.twosteps.ui.profile.data

import com.zennolor.twosteps.ui.profile.data.FormItemConvertor.DATA_TYPE

/**
 * One field of the profile questionnaire. titleId is the field's array resource (see FormInfo);
 * a choice field carries the chosen id in dataId, a free-text field its text in value.
 * FormInfo.fillFormItem sets title, and value for choice fields.
 */
class FormItem() {

    companion object {
        const val DATA = 1
        const val NO_RESOURCE_ID = -1
    }

    var titleId: Int = NO_RESOURCE_ID
    var title: String? = null
    var dataId: Int = NO_RESOURCE_ID
    var value: String = ""
    var type: Int = 0
    var header: FormItem? = null
    var dataType: DATA_TYPE = DATA_TYPE.UNDEFINED
    var onlyForWomen: Boolean = false
    var textLimitInterface: TextLimitInterface? = null
    var valueLimitInterface: ValueLimitInterface? = null

    /**
     * A choice field; dataId 0 means nothing is chosen.
     */
    constructor(titleId: Int, dataId: Int, type: Int, header: FormItem?, dataType: DATA_TYPE) : this() {
        this.titleId = titleId
        this.dataId = dataId
        this.type = type
        this.header = header
        this.dataType = dataType
    }

    /**
     * A free-text field; null text is kept as "".
     */
    constructor(titleId: Int, value: String?, type: Int, header: FormItem?, dataType: DATA_TYPE) : this() {
        this.titleId = titleId
        this.value = value ?: ""
        this.type = type
        this.header = header
        this.dataType = dataType
    }

    /**
     * The limit for the free-text fields.
     */
    class DefaultTextLimiter : TextLimitInterface {
        override fun isVisible(): Boolean = true

        override fun getLimit(): Int = DEFAULT_TEXT_LIMIT

        companion object {
            const val DEFAULT_TEXT_LIMIT = 500
        }
    }
}
