/*
 * Fills the JSON body of a USER_SET_QUESTIONARY call from a UserSetQuestionaryRequestData and
 * expects Completed in response. Most fields go through the addPropertyIfCan extension under keys
 * matching the field names; weight and height also pass a predicate, and countries is written as
 * an integer array.
 */
package com.zennolor.twosteps.api.requests

import com.google.gson.JsonObject
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.utils.intListToJsonArray
import com.zennolor.twosteps.utils.extensions.addPropertyIfCan

class UserSetQuestionaryRequest(private val mData: UserSetQuestionaryRequestData) :
    BaseScruffyRequest<Completed>() {

    override val methodAndVersion = Methods.USER_SET_QUESTIONARY

    override fun createJson(json: JsonObject) {
        // with(mData) lets the field names below resolve against the data object while json stays
        // the receiver of each call.
        with(mData) {
            json.addPropertyIfCan("jobId", jobId)
            json.addPropertyIfCan("job", job)
            json.addPropertyIfCan("statusId", statusId)
            json.addPropertyIfCan("status", status)
            json.addPropertyIfCan("financesId", financesId)
            json.addPropertyIfCan("zodiacSign", zodiacSign)
            json.addPropertyIfCan("characterId", characterId)
            json.addPropertyIfCan("smokingId", smokingId)
            json.addPropertyIfCan("alcoholId", alcoholId)
            json.addPropertyIfCan("communicationId", communicationId)

            // 0 clears the value; anything else must be within the accepted range
            json.addPropertyIfCan("weight", weight) {
                // Example: weight 35 fails the check, 40 and 160 pass because the range is
                // inclusive, and 0 passes as the clear value.
                it == 0 || it in 40..160
            }
            json.addPropertyIfCan("height", height) {
                // Height follows the same rule: 149 or 221 fail, and 150 through 220 pass.
                it == 0 || it in 150..220
            }

            json.addPropertyIfCan("hairId", hairId)
            json.addPropertyIfCan("eyeId", eyeId)
            json.addPropertyIfCan("childrenId", childrenId)
            json.addPropertyIfCan("residenceId", residenceId)
            json.addPropertyIfCan("carId", carId)
            json.addPropertyIfCan("car", car)
            json.addPropertyIfCan("educationId", educationId)
            json.addPropertyIfCan("firstDating", firstDating)
            json.addPropertyIfCan("fitnessId", fitnessId)

            json.addPropertyIfCan("achievements", achievements)
            // Countries bypasses the extension: a null list adds no key, while any non-null list,
            // empty included, is converted and added.
            countries?.let { json.add("countries", intListToJsonArray(it)) }
            json.addPropertyIfCan("restaurants", restaurants)
            json.addPropertyIfCan("valuables", valuables)
            json.addPropertyIfCan("aspirations", aspirations)
        }
    }

    override val responseClass get() = Completed::class.java
}
