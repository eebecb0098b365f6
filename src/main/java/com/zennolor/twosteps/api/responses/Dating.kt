/*
 * Describes a set of matching preferences, such as an age range, height and weight limits, coded
 * traits and an optional city, and carries them through an Android Parcel. Coded traits are plain
 * Ints whose allowed values are the companion constants, grouped by source-only IntDef
 * annotations. writeToParcel and Creator.createFromParcel walk the same fixed sequence of fields,
 * so adding or reordering a field means changing both together.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class Dating(
    var ageStart : Int = 0,
    var ageEnd : Int = 0,
    @Alcohol val alcohol : Int = ALCOHOL_DO_NOT_DRINK,
    val beautiful : Boolean = false,
    @Breast val breast : Int = BREAST_ZERO,
    @Character val character : Int = CHARACTER_NO_MATTER,
    @Finances val finances : Int = FINANCES_JUST_A_GOOD_MAN,
    var sex : Int = 0,
    @Status val xstatus : Int = STATUS_UNKNOWN,
    var online : Int = OFFLINE,
    val minHeight : Int = 0,
    val maxHeight : Int = 0,
    val minWeight : Int = 0,
    val maxWeight : Int = 0,
    var city : City? = null
): Parcelable {

    /**
     * Fourteen ints go first, in constructor order, so Creator can pass each read straight to the
     * matching positional argument.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ageStart)
        dest.writeInt(ageEnd)
        dest.writeInt(alcohol)
        // Parcel has no boolean slot here, so beautiful travels as 1 or 0 and is read back with
        // any nonzero value meaning true.
        dest.writeInt(if (beautiful) 1 else 0)
        dest.writeInt(breast)
        dest.writeInt(character)
        dest.writeInt(finances)
        dest.writeInt(sex)
        dest.writeInt(xstatus)
        dest.writeInt(online)
        dest.writeInt(minHeight)
        dest.writeInt(maxHeight)
        dest.writeInt(minWeight)
        dest.writeInt(maxWeight)
        // presence flag followed by the city fields
        val city = this.city
        // The local copy lets the null check smart-cast, since the var property could otherwise
        // change between the check and its use.
        if (city == null) {
            dest.writeInt(0)
            // Returning early writes nothing after the 0 flag, which is what the reader expects
            // when it sees 0.
            return
        }
        dest.writeInt(1)
        // City's fields follow inline, so the reader hands the same parcel to City.CREATOR right
        // after the flag.
        city.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Dating> {
        /**
         * Arguments are positional, so the order of reads must match both the constructor and
         * writeToParcel; for example, the fourth read becomes beautiful via != 0, and the
         * fifteenth is the city presence flag.
         */
        override fun createFromParcel(parcel: Parcel): Dating = Dating(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else City.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<Dating?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Values for online; the constructor defaults it to OFFLINE.
         */
        const val ONLINE = 1

        const val OFFLINE = 0

        /**
         * Alcohol codes run from 0 to 4; the field defaults to ALCOHOL_DO_NOT_DRINK.
         */
        const val ALCOHOL_DO_NOT_DRINK = 0

        const val ALCOHOL_STOPPED_DRINKING = 1

        const val ALCOHOL_DRINK_SELDOM = 2

        const val ALCOHOL_GIVE_UP_DRINKING = 3

        const val ALCOHOL_TIPPLE = 4

        const val BREAST_ZERO = 0

        const val BREAST_FIRST = 1

        const val BREAST_SECOND = 2

        const val BREAST_THIRD = 3

        const val BREAST_FOURTH = 4

        const val BREAST_FIFTH = 5

        const val CHARACTER_NO_MATTER = 0

        const val CHARACTER_LIGHT = 1

        const val CHARACTER_HARD = 2

        const val CHARACTER_STRICT = 3

        const val CHARACTER_SOFT = 4

        const val CHARACTER_CALM = 5

        const val CHARACTER_RESTLESS = 6

        const val CHARACTER_AFRAID = 7

        const val FINANCES_JUST_A_GOOD_MAN = 0

        const val FINANCES_VERY_HIGH_INCOME = 1

        const val FINANCES_CAN_SHARE = 2

        const val FINANCES_ABOVE_AVERAGE = 3

        const val FINANCES_AVERAGE_EARNINGS = 4

        const val FINANCES_MONEY_IS_NOT_IMPORTANT = 5

        const val FINANCES_MODESTLY_BUT_ENOUGH = 6

        const val FINANCES_VERY_LOW_INCOME = 7

        /**
         * Codes for xstatus, which defaults to STATUS_UNKNOWN.
         */
        const val STATUS_UNKNOWN = 0

        const val STATUS_LOVE = 1

        const val STATUS_SEX = 2

        const val STATUS_FRIEND = 3

        const val STATUS_ESTIMATES = 4

        const val STATUS_TALK = 5

        @JvmField
        val CREATOR: Parcelable.Creator<Dating> = Creator()

        /**
         * SOURCE retention means these annotations exist only for static checks, which warn when
         * an annotated Int gets a value outside the listed constants.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(ALCOHOL_DO_NOT_DRINK, ALCOHOL_STOPPED_DRINKING, ALCOHOL_DRINK_SELDOM, ALCOHOL_GIVE_UP_DRINKING, ALCOHOL_TIPPLE)
        annotation class Alcohol

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(BREAST_FIRST, BREAST_SECOND, BREAST_THIRD, BREAST_FOURTH, BREAST_FIFTH)
        annotation class Breast

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(CHARACTER_NO_MATTER, CHARACTER_LIGHT, CHARACTER_HARD, CHARACTER_STRICT, CHARACTER_SOFT, CHARACTER_CALM, CHARACTER_RESTLESS, CHARACTER_AFRAID)
        annotation class Character

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(FINANCES_JUST_A_GOOD_MAN, FINANCES_VERY_HIGH_INCOME, FINANCES_CAN_SHARE, FINANCES_ABOVE_AVERAGE, FINANCES_AVERAGE_EARNINGS, FINANCES_MONEY_IS_NOT_IMPORTANT, FINANCES_MODESTLY_BUT_ENOUGH, FINANCES_VERY_LOW_INCOME)
        annotation class Finances

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(STATUS_UNKNOWN, STATUS_LOVE, STATUS_SEX, STATUS_FRIEND, STATUS_ESTIMATES, STATUS_TALK)
        annotation class Status

    }

}
