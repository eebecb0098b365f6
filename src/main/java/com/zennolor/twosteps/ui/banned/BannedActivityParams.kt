/*
 * Describes why the user is blocked as one of three types: a timed ban, a permanent ban, or
 * spam/flood with remaining seconds. The factories map the two API error types to these types. The
 * getters turn the type into a title, a description, complaint visibility and an optional
 * countdown. Parcel fields are written and read in the same order: text, a time presence flag, the
 * time itself when present, and then the type.
 */
package com.zennolor.twosteps.ui.banned

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.BanApiError
import com.zennolor.twosteps.api.responses.FloodApiError
import com.zennolor.twosteps.utils.extensions.formatForBan
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.secondToString
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class BannedActivityParams(
    private val mText: String? = null,
    private val mTime: Long? = null,
    @Type private val mType: Int
) : Parcelable {

    companion object {
        const val BAN = 1
        const val BAN_FOREVER = 2
        const val SPAM = 3

        /**
         * The remaining time becomes the countdown length in seconds, which the view model ticks
         * down once per second.
         */
        fun create(error: FloodApiError) = BannedActivityParams(
            mTime = error.data?.remainingTime,
            mType = SPAM
        )

        /**
         * A ban expiry below 1 or missing counts as permanent. For example, a null expiry becomes
         * 0 and gives BAN_FOREVER, while an expiry of 5 gives BAN.
         */
        fun create(error: BanApiError) = BannedActivityParams(
            mText = error.data?.userMessage,
            mTime = error.data?.banExpire,
            mType = if (1L > (error.data?.banExpire ?: 0L)) BAN_FOREVER else BAN
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<BannedActivityParams> {

            override fun createFromParcel(parcel: Parcel): BannedActivityParams {
                return BannedActivityParams(
                    mText = parcel.readString(),
                    mTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                    mType = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BannedActivityParams?> = arrayOfNulls(size)
        }
    }

    @IntDef(BAN, BAN_FOREVER, SPAM)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    fun getCountDownTime(): Long? {
        // Only the SPAM type counts down; for BAN the time is an expiry, not a duration.
        return if (mType == SPAM) mTime else null
    }

    fun getTitle(): String {
        return when (mType) {
            BAN -> R.string.banned_title_till.getString()
                .format(mTime?.formatForBan())
            BAN_FOREVER -> R.string.banned_title_forever.getString()
            else -> mTime?.toInt()?.secondToString() ?: ""
        }
    }

    fun getDescription(): String {
        return when (mType) {
            BAN, BAN_FOREVER -> mText ?: ""
            else -> R.string.banned_spam_description.getString()
        }
    }

    /**
     * The complaint option is shown for both ban types and hidden for flood.
     */
    fun isComplainVisible() = mType != SPAM

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mText)
        // A nullable Long cannot be written directly, so an int flag records whether a long
        // follows.
        if (mTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(mTime)
        }
        dest.writeInt(mType)
    }
}
