/*
 * Drives the age registration step. It validates the typed age and, on success, turns it into a
 * birth date string that it dispatches as an edited-value event. An input subscription created in
 * init clears errors and re-enables continue after debounced, distinct text changes, and onRecycle
 * disposes it. The initial state is applied before that subscription is made.
 */
package com.zennolor.twosteps.ui.registration.step.age

import com.calredor.processor.GeneratedRegistrationStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.registration.RegistrationEvents
import com.zennolor.twosteps.ui.registration.RegistrationPageBaseViewModel
import com.zennolor.twosteps.ui.registration.state.AgeScreenState
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getDateStringFromTimestamp
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isValidAge
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.textInputDebounce
import com.zennolor.twosteps.utils.extensions.userAgeMin
import io.reactivex.disposables.Disposable
import java.util.Calendar

class RegistrationStepAgeViewModel(
    initState: AgeScreenState?,
    private val mFrom: String,
    private val mCurrentScreen: String
): RegistrationPageBaseViewModel(
    initState,
    true
) {

    private val mAppOptionsManager by lazy { App.appComponent.lifelongInstance().appOptionsManager }
    /**
     * Formatted once at construction with the minimum age from the app options; onContinueClick
     * formats the same message again when validation fails.
     */
    val helperText = R.string.registration_age_error.getString().format(mAppOptionsManager.appOptions.userAgeMin)
    private var mInputSubscriber: Disposable

    fun onContinueClick() {
        GeneratedRegistrationStatistics.sendContinueClick(mFrom, mCurrentScreen)
        // A null text field is treated as empty input.
        val age = (text.get() ?: "")
        if (age.isValidAge()) {
            errorEnabled.forceSet(false)
            isKeyBoardVisible.forceSet(false)
            // The birthday is derived by going back the entered number of years from today
            val calendar = Calendar.getInstance()
            // For example, entering 25 moves the calendar back 25 years from now, to the same day
            // and time of day.
            calendar.add(Calendar.YEAR, age.toInt() * (-1))
            dispatch(
                RegistrationEvents.EditedValue(
                    calendar.timeInMillis.getDateStringFromTimestamp(),
                    4
                )
            )
        } else {
            // Invalid input disables continue until the subscription sees the next distinct text,
            // which enables it again.
            isContinueButtonEnabled.set(false)
            errorText.set(R.string.registration_age_error.getString().format(mAppOptionsManager.appOptions.userAgeMin))
        }
    }

    init {
        update(initState)
        mInputSubscriber = text.likeRx().textInputDebounce().distinctUntilChanged().shortSubscription {
            // Blank text leaves any current error in place but still enables continue.
            if (it.isNotBlank()) {
                errorText.set(null)
                errorEnabled.forceSet(false)
            }
            isContinueButtonEnabled.set(true)
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        listOf(mInputSubscriber).safeDispose()
    }
}
