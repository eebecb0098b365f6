/*
 * Turns an IForm into an ordered list of FormItem rows for the profile form. convertForm builds
 * each row from a string-array resource, the form's value, a shared header item and a DATA_TYPE
 * tag. Each row then goes through addToFormList, where the FormInfo given to the constructor fills
 * it before it is appended. Height and weight rows get min/max limits from the app options, and
 * free-text rows get a default text limiter. The breast row appears only when FormInfo's sex
 * passes isWoMan.
 */
package com.zennolor.twosteps.ui.profile.data

import android.text.TextUtils
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.AppGetOptionsResponse
import com.zennolor.twosteps.api.responses.IForm
import com.zennolor.twosteps.utils.extensions.getUserHeightMax
import com.zennolor.twosteps.utils.extensions.getUserHeightMin
import com.zennolor.twosteps.utils.extensions.getUserWeightMax
import com.zennolor.twosteps.utils.extensions.getUserWeightMin
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isWoMan

class FormItemConvertor(
        private val formInfo: FormInfo
) {
    /**
     * The same instance is passed as the header to every item convertForm creates, so all rows
     * share one header object.
     */
    private var headerItem: FormItem = FormItem()
    /**
     * Resolved on first access, which happens when the height limit object is built in
     * convertForm; later reads reuse that value.
     */
    private val mAppOptions: AppGetOptionsResponse? by lazy {
        App.appComponent.lifelongInstance().appOptionsManager.appOptions
    }

    fun convertForm(formForConvertation: IForm): List<FormItem> {
        // Rows are appended in call order, so the order below is the order the caller receives;
        // the breast row lands after the horoscope row, not among the appearance rows.
        val forms = ArrayList<FormItem>()

        //mainInfo//
        addToFormList(forms, FormItem(R.array.form_main_status,                   formForConvertation.xstatus,          FormItem.DATA, headerItem, DATA_TYPE.STATUS))
        addToFormList(forms, FormItem(R.array.form_main_character,                formForConvertation.characterId,      FormItem.DATA, headerItem, DATA_TYPE.CHARACTER))
        addToFormList(forms, FormItem(R.array.form_main_communication,            formForConvertation.communicationId,  FormItem.DATA, headerItem, DATA_TYPE.COMMUNICATION))

        //аppearance
        addToFormList(forms, FormItem(R.array.form_physique_fitness,               formForConvertation.fitnessId,       FormItem.DATA, headerItem, DATA_TYPE.FITNESS))
        addToFormList(forms, FormItem(R.array.form_physique_hairs,                 formForConvertation.hairId,          FormItem.DATA, headerItem, DATA_TYPE.HAIRS))
        addToFormList(forms, FormItem(R.array.form_physique_eyes,                 formForConvertation.eyeId,            FormItem.DATA, headerItem, DATA_TYPE.EYES))

        //social Status
        addToFormList(forms, FormItem(R.array.form_social_education,               formForConvertation.educationId,     FormItem.DATA, headerItem, DATA_TYPE.EDUCATION))
        addToFormList(forms, FormItem(R.array.form_social_finances,               formForConvertation.financesId,      FormItem.DATA, headerItem, DATA_TYPE.FINANCES))
        addToFormList(forms, FormItem(R.array.form_social_residence,               formForConvertation.residenceId,    FormItem.DATA, headerItem, DATA_TYPE.RESIDENCE))
        addToFormList(forms, FormItem(R.array.form_social_car,                   formForConvertation.carId,            FormItem.DATA, headerItem, DATA_TYPE.CAR))

        //Habitations
        addToFormList(forms, FormItem(R.array.form_habits_smoking,                   formForConvertation.smokingId,    FormItem.DATA, headerItem, DATA_TYPE.SMOKING))
        addToFormList(forms, FormItem(R.array.form_habits_alcohol,                   formForConvertation.alcoholId,    FormItem.DATA, headerItem, DATA_TYPE.ALCOHOL))

        //Horoscope
        addToFormList(forms, FormItem(R.array.form_horoscope,                formForConvertation.zodiacSign,  FormItem.DATA, headerItem, DATA_TYPE.HOROSCOPE))

        // The breast row is added only when isWoMan holds for formInfo.sex, and it is flagged
        // onlyForWomen.
        if (formInfo.sex.isWoMan()) {
            val breast_form = FormItem(R.array.form_physique_breast,     formForConvertation.breastId,        FormItem.DATA, headerItem, DATA_TYPE.BREAST)
            breast_form.onlyForWomen = true
            addToFormList(forms, breast_form)
        }

        //mainInfo2
        val height = formForConvertation.height
        // A height of 0 counts as unset and gives a null value; otherwise, for 180, the text is
        // unit_height formatted with "180".
        val heightString = if(height == 0) null else String.format(getString(R.string.unit_height), height.toString())
        val formHeight = FormItem(R.array.form_main_height,                     heightString,  FormItem.DATA, headerItem, DATA_TYPE.HEIGHT)
        formHeight.valueLimitInterface = object : ValueLimitInterface {
            // Min and max are read once, when this object is created, so later changes to the app
            // options do not move these limits.
            private val minValue = mAppOptions.getUserHeightMin()
            private val maxValue = mAppOptions.getUserHeightMax()

            override fun getMinValue() = minValue

            override fun getMaxValue() = maxValue

            // Returning true lets the row stay empty, which matches the null value produced for 0.
            override fun isEmptyValueAvailable() = true
        }
        addToFormList(forms, formHeight)

        val weight = formForConvertation.weight
        // Same rule as for height: 0 gives null, and any other number is formatted with the
        // unit_weight string.
        val weightString = if(weight == 0) null else String.format(getString(R.string.unit_weight), weight.toString())
        val formWeight = FormItem(R.array.form_main_weight,                      weightString,  FormItem.DATA, headerItem, DATA_TYPE.WEIGHT)
        formWeight.valueLimitInterface = object : ValueLimitInterface {
            private val minValue = mAppOptions.getUserWeightMin()
            private val maxValue = mAppOptions.getUserWeightMax()

            override fun getMinValue() = minValue

            override fun getMaxValue() = maxValue

            override fun isEmptyValueAvailable() = true
        }
        addToFormList(forms, formWeight)

        // TextUtils.isEmpty is true for both null and "", so after trimming, a value of "   "
        // becomes null rather than an empty string.
        val restaurants = formForConvertation.restaurants?.trim()
        val formRestaurants = FormItem(R.array.form_habits_restaurants, if(TextUtils.isEmpty(restaurants)) null else restaurants,  FormItem.DATA, headerItem, DATA_TYPE.RESTAURANTS)
        formRestaurants.textLimitInterface = FormItem.DefaultTextLimiter()
        addToFormList(forms, formRestaurants)

        val firstDating = formForConvertation.firstDating?.trim()
        val formDating = FormItem(R.array.form_detail_about_dating,             if(TextUtils.isEmpty(firstDating)) null else firstDating,  FormItem.DATA, headerItem, DATA_TYPE.DATING)
        formDating.textLimitInterface = FormItem.DefaultTextLimiter()
        addToFormList(forms, formDating)

        // This drops every leading and trailing char whose code is at or below the space,
        // including control characters such as NUL that plain trim() keeps.
        val archievements = formForConvertation.achievements?.trim { it <= ' ' }
        val formArchievements = FormItem(R.array.form_detail_archievements,      if(TextUtils.isEmpty(archievements)) null else archievements,  FormItem.DATA, headerItem, DATA_TYPE.ARCHIEVEMENTS)
        formArchievements.textLimitInterface = FormItem.DefaultTextLimiter()
        addToFormList(forms, formArchievements)

        return forms
    }

    /**
     * formInfo.fillFormItem runs before the add, so every row in the result has already been
     * filled; the list holds the same item references.
     */
    private fun addToFormList(forms: MutableList<FormItem>, formItem: FormItem) {
        formInfo.fillFormItem(formItem)
        forms.add(formItem)
    }

    /**
     * Tags each row with an Int code; the codes run consecutively from 45 to 65, and UNDEFINED
     * sits outside that range at -666.
     */
    enum class DATA_TYPE(val type: Int) {
        STATUS(45),
        CHARACTER(46),
        COMMUNICATION(47),
        BREAST(48),
        FITNESS(49),
        ABOUT_STATUS(50),
        HEIGHT(51),
        WEIGHT(52),
        HAIRS(53),
        EYES(54),
        EDUCATION(55),
        FINANCES(56),
        RESIDENCE(57),
        CAR(58),
        SMOKING(59),
        ALCOHOL(60),
        RESTAURANTS(61),
        DATING(62),
        ARCHIEVEMENTS(63),
        HOROSCOPE(64),
        SEX(65),
        UNDEFINED(-666)
    }
}
