/*
 * Describes a user's parcelable form data. Most entries are Int ids, while a few are nullable
 * strings, some paired with an id of the same stem, such as job and jobId, car and carId;
 * countries is a nullable list of Int.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcelable
import java.util.ArrayList

interface IForm: Parcelable {
    val height: Int
    val weight: Int
    val statusId: Int
    val eyeId: Int
    val hairId: Int
    val zodiacSign: Int
    val job: String?
    val jobId: Int
    val residenceId: Int
    val countries: ArrayList<Int>?
    val restaurants: String?
    val childrenId: Int
    val alcoholId: Int
    val smokingId: Int
    val fitnessId: Int
    val status: String?
    val communicationId: Int
    val characterId: Int
    val educationId: Int
    val financesId: Int
    val car: String?
    val carId: Int
    val breastId: Int
    val xstatus: Int
    val firstDating: String?
    val aspirations: String?
    val achievements: String?
    val valuables: String?
}
