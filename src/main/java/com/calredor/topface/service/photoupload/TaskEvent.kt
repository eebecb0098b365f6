/*
 * Events that mark a task starting, either by the system or by the user, or ending. Each event
 * carries its Task and is Parcelable, so it can be passed across Android process boundaries. Every
 * concrete event writes only its task to the parcel, so the kind of event depends on which CREATOR
 * reads the parcel back.
 */
package com.calredor.topface.service.photoupload

import android.os.Parcel
import android.os.Parcelable

sealed class TaskEvent(
    open val task: Task
) : Parcelable {

    /**
     * The two Start cases differ only by type, and both hold and parcel the same Task data.
     */
    sealed class Start(task: Task) : TaskEvent(task) {
        class StartBySystem(override val task: Task) : Start(task) {
            /**
             * The event delegates to Task, so the parcel layout is exactly Task's, and the
             * matching CREATOR reads it back with Task.CREATOR.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = task.writeToParcel(parcel, flags)
            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<StartBySystem> {
                    override fun createFromParcel(parcel: Parcel) = StartBySystem(Task.CREATOR.createFromParcel(parcel))
                    override fun newArray(size: Int): Array<StartBySystem?> = arrayOfNulls(size)
                }
            }
        }

        class StartByUser(override val task: Task) : Start(task) {
            override fun writeToParcel(parcel: Parcel, flags: Int) = task.writeToParcel(parcel, flags)
            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<StartByUser> {
                    override fun createFromParcel(parcel: Parcel) = StartByUser(Task.CREATOR.createFromParcel(parcel))
                    override fun newArray(size: Int): Array<StartByUser?> = arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * End has the same parcel layout as the Start events, so its bytes alone do not tell an End
     * from a Start.
     */
    class End(override val task: Task) : TaskEvent(task) {
        override fun writeToParcel(parcel: Parcel, flags: Int) = task.writeToParcel(parcel, flags)
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<End> {
                override fun createFromParcel(parcel: Parcel) = End(Task.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<End?> = arrayOfNulls(size)
            }
        }
    }
}
