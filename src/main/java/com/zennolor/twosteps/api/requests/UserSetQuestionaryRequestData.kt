/*
 * Builds the request that saves one questionnaire answer of a user profile. Every field defaults
 * to null, and the factory sets only the field chosen by the form's title resource. That value
 * comes from either the item's numeric or its text value. Height and weight are parsed from text,
 * and the parsed number is written back into the form item.
 */
package com.zennolor.twosteps.api.requests

import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.profile.data.FormItem
import com.zennolor.twosteps.utils.debug.Logger

/**
 * A bare instance has every field null, so each request made by the factory carries exactly one
 * set field, or none for an unknown title.
 */
data class UserSetQuestionaryRequestData(
        val jobId: Int? = null,
        val job: String? = null,
        val statusId: Int? = null,
        val status: String? = null,
        val financesId: Int? = null,
        val zodiacSign: Int? = null,
        val characterId: Int? = null,
        val smokingId: Int? = null,
        val alcoholId: Int? = null,
        val fitnessId: Int? = null,
        val communicationId: Int? = null,
        val weight: Int? = null,
        val height: Int? = null,
        val hairId: Int? = null,
        val eyeId: Int? = null,
        val childrenId: Int? = null,
        val residenceId: Int? = null,
        val carId: Int? = null,
        val car: String? = null,
        val educationId: Int? = null,
        val firstDating: String? = null,
        val achievements: String? = null,
        val countries: ArrayList<Int>? = null,
        val restaurants: String? = null,
        val valuables: String? = null,
        val aspirations: String? = null
) {
        companion object {
                /**
                 * titleId is an array resource id that picks the branch. Choice-list branches read
                 * intValue and text branches read stringValue; the other argument is ignored.
                 * formItem is changed only by the height and weight branches. Titles not matched,
                 * including jobs, children and countries, fall to the all-null request.
                 */
                fun createByTitle(formItem: FormItem,titleId: Int,intValue: Int, stringValue: String): UserSetQuestionaryRequestData {
                        return when (titleId) {
                                // Status is sent as text in status, and statusId stays null.
                                R.array.form_main_about_status -> UserSetQuestionaryRequestData(status = stringValue)

                                // For example, form_main_character with intValue 3 gives a request
                                // with characterId = 3 and all other fields null.
                                R.array.form_main_character -> UserSetQuestionaryRequestData(characterId = intValue)
                                R.array.form_main_communication -> UserSetQuestionaryRequestData(communicationId = intValue)
                                R.array.form_habits_alcohol -> UserSetQuestionaryRequestData(alcoholId = intValue)
                                R.array.form_habits_smoking -> UserSetQuestionaryRequestData(smokingId = intValue)
                                R.array.form_physique_eyes -> UserSetQuestionaryRequestData(eyeId = intValue)
                                R.array.form_physique_fitness -> UserSetQuestionaryRequestData(fitnessId = intValue)
                                R.array.form_horoscope -> UserSetQuestionaryRequestData(zodiacSign = intValue)
                                R.array.form_physique_hairs -> UserSetQuestionaryRequestData(hairId = intValue)
                                R.array.form_social_car -> UserSetQuestionaryRequestData(carId = intValue)
                                R.array.form_social_education -> UserSetQuestionaryRequestData(educationId = intValue)
                                R.array.form_detail_about_dating -> UserSetQuestionaryRequestData(firstDating = stringValue)
                                R.array.form_social_finances -> UserSetQuestionaryRequestData(financesId = intValue)
                                R.array.form_social_residence -> UserSetQuestionaryRequestData(residenceId = intValue)
                                R.array.form_main_height -> {
                                        var height = 0
                                        try {
                                                // "175" gives 175. Input such as "", "abc" or " 175"
                                                // (parseInt does not trim) throws, is caught and
                                                // logged, and height stays 0.
                                                height = Integer.parseInt(stringValue)
                                        } catch (e: Exception) {
                                                Logger.error("UserSetQuestionaryRequestData error parsing height", e)
                                        }

                                        // A zero height, whether parsed from "0" or left by a
                                        // failed parse, clears the shown value to "". The request
                                        // built next still sends height = 0 rather than null.
                                        formItem.value = if (height == 0) "" else height.toString()
                                        UserSetQuestionaryRequestData(height = height)
                                }
                                R.array.form_main_weight -> {
                                        // Same rules as height: unparsable text leaves 0, the item
                                        // is cleared, and weight = 0 is sent.
                                        var weight = 0
                                        try {
                                                weight = Integer.parseInt(stringValue)
                                        } catch (e: Exception) {
                                                Logger.error("UserSetQuestionaryRequestData error parsing weight", e)
                                        }

                                        formItem.value = if (weight == 0) "" else weight.toString()
                                        UserSetQuestionaryRequestData(weight = weight)
                                }
                                // Free-text answers are passed through unchanged, including an
                                // empty string.
                                R.array.form_habits_restaurants -> UserSetQuestionaryRequestData(restaurants = stringValue)
                                R.array.form_detail_archievements -> UserSetQuestionaryRequestData(achievements = stringValue)

                                else -> UserSetQuestionaryRequestData()
                        }
                }
        }
}
