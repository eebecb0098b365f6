/*
 * Drives the birthday step. It keeps the entered date as text, opens a date picker limited to the
 * configured age range, and dispatches the chosen date to the registration flow. Tapping the field
 * builds BirthdayParams from the current date and the app options, then raises isNeedDatePicker.
 * The picker answers through callbackForDatePicker, which writes the formatted date into text and
 * enables Continue. Every state update, including the one in init, hides the picker and rebuilds
 * the params. The text may be in this screen's pattern or in the default one, so parsing tries
 * both.
 */
package com.zennolor.twosteps.ui.registration.step.birthday

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calredor.processor.GeneratedRegistrationStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.config.AppOptionsManager
import com.zennolor.twosteps.ui.registration.RegistrationEvents
import com.zennolor.twosteps.ui.registration.RegistrationPageBaseViewModel
import com.zennolor.twosteps.ui.registration.state.BirthdayScreenState
import com.zennolor.twosteps.ui.registration.state.IScreenState
import com.zennolor.twosteps.utils.extensions.DateTriple
import com.zennolor.twosteps.utils.extensions.currentDateTriple
import com.zennolor.twosteps.utils.extensions.currentLocale
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getCalendarFromTimestamp
import com.zennolor.twosteps.utils.extensions.getDateInMilliseconds
import com.zennolor.twosteps.utils.extensions.getDateStringFromTimestamp
import com.zennolor.twosteps.utils.extensions.getDateTripleFromCalendar
import com.zennolor.twosteps.utils.extensions.getTimestampFromString
import com.zennolor.twosteps.utils.extensions.userAgeMax
import com.zennolor.twosteps.utils.extensions.userAgeMin
import com.zennolor.twosteps.utils.pickers.IDatePickerHolder
import java.text.SimpleDateFormat

class RegistrationStepBirthdayViewModel(
    initState: BirthdayScreenState?,
    private val mFrom: String,
    private val mCurrentScreen: String
) : RegistrationPageBaseViewModel(initState, false) {

    private val mAppOptionsManager: AppOptionsManager by lazy {
        App.appComponent.lifelongInstance().appOptionsManager
    }

    val isNeedDatePicker = ObservableBoolean()

    val birthdayInputParams = ObservableField<BirthdayParams>()

    private val mDateFormat = SimpleDateFormat("dd/MM/yyyy", currentLocale)

    val callbackForDatePicker = object: IDatePickerHolder {

        // Clears any shown error and enables Continue as soon as a date is picked.
        override fun setDate(dateInMillis: Long) {
            text.set(dateInMillis.getDateStringFromTimestamp(mDateFormat))
            errorEnabled.forceSet(false)
            isContinueButtonEnabled.set(true)
        }

        override fun closePicker() {

        }
    }

    /**
     * Runs after the fields above are initialised, which update relies on.
     */
    init {
        update(initState)
    }

    fun onBirthdayClick() {
        birthdayInputParams.set(createBirthdayInputParams())
        // ObservableBoolean.set notifies only when the value changes, so notifyChange makes the
        // picker open again even when the flag is already true.
        isNeedDatePicker.apply {
            set(true)
            notifyChange()
        }
    }

    private fun createBirthdayInputParams(): BirthdayParams {

        // Both options count years back from today. Example: with current year Y, userAgeMin 18
        // and userAgeMax 100, dates run from year Y-100 to year Y-18, each on today's month and
        // day.
        val userAgeMin = mAppOptionsManager.getAppOptions().userAgeMin
        val userAgeMax = mAppOptionsManager.getAppOptions().userAgeMax
        val(year, month, day) = currentDateTriple

        val yearWithMinAge = year - userAgeMin
        // minDate gets the date for the oldest allowed age and maxDate the date for the youngest,
        // so the min and max names cross over here.
        val dateWithMaxAge = getDateInMilliseconds(year = year - userAgeMax, month = month, day = day)
        val dateWithMinAge = getDateInMilliseconds(year = yearWithMinAge, month = month, day = day)

        // With no parsable text, the picker starts on the youngest allowed date.
        val birthdayTriple = getSelectedBirthdayTriple() ?: DateTriple(yearWithMinAge, month, day)

        return BirthdayParams(
            year = birthdayTriple.year,
            month = birthdayTriple.month,
            day = birthdayTriple.day,
            minDate = dateWithMaxAge,
            maxDate = dateWithMinAge)
    }

    /**
     * A picked date is in this screen's pattern; text from a state update is in the default pattern
     * the wizard keeps.
     */
    private fun String.toTimestamp() = getTimestampFromString(mDateFormat).takeIf { it != 0L } ?: getTimestampFromString()

    private fun getSelectedBirthdayTriple(): DateTriple? {
        // Returns null when text is null, or when both patterns give 0, which is treated as no
        // date.
        val timestamp = text.get()?.let {
            it.toTimestamp()
        }?.let {
            if(it == 0L) {
                null
            } else {
                it
            }
        }

        return timestamp?.let {
            // A null calendar also gives null, so the caller falls back to the default date.
            getCalendarFromTimestamp(it)?.let { calendar ->
                getDateTripleFromCalendar(calendar)
            }
        }
    }

    fun onContinueClick() {

        // Sent before the date is checked, so it is logged even for empty text.
        GeneratedRegistrationStatistics.sendContinueClick(mFrom, mCurrentScreen)

        // Null text is turned into an empty string. The date is parsed with mDateFormat, or the
        // default format after a state update, and formatted again with the default format before
        // it is dispatched.
        val date = text.get() ?: ""

        // The value is encoded in the default pattern, the same one toTimestamp falls back to for
        // text set by state updates.
        dispatch(
            RegistrationEvents.EditedValue(
                value = date.toTimestamp().getDateStringFromTimestamp(),
                step = 2))

    }

    override fun update(data: IScreenState?) {
        super.update(data)

        isNeedDatePicker.set(false)
        // Rebuilt from the new text so that the next picker opens on the updated date and range.
        birthdayInputParams.forceSet(createBirthdayInputParams())
    }

}
