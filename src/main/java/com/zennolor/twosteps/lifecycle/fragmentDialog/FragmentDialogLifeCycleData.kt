/*
 * Models one dialog-fragment lifecycle event: a state code plus the identity fields handed to
 * LifeCycleData, which toString renders by name. Beyond the fragment states it adds CANCEL and
 * DISMISS. The companion object's source-only IntDef lets lint flag an arbitrary Int where one of
 * its fourteen codes is expected.
 */
package com.zennolor.twosteps.lifecycle.fragmentDialog

import androidx.annotation.IntDef
import com.zennolor.twosteps.lifecycle.LifeCycleData

/**
 * Unlike the fragment variant, the name is only passed up to LifeCycleData and is not exposed as a
 * property here.
 */
class FragmentDialogLifeCycleData(mFragmentName: String,
                                  val state: Int,
                                  mFragmentInstanceHash: Int,
                                  mFragmentDialogSyntheticName: String) :
    LifeCycleData(mFragmentName, mFragmentInstanceHash, mFragmentDialogSyntheticName) {

    override fun toString(): String {
        // A state outside 1..14 returns the bare string NOPE without calling makeStr.
        return when (state) {
            ATTACH -> makeStr("ATTACH")
            CREATE -> makeStr("CREATE")
            CREATE_VIEW -> makeStr("CREATE_VIEW")
            VIEW_CREATED -> makeStr("VIEW_CREATED")
            START -> makeStr("START")
            RESUME -> makeStr("RESUME")
            SAVE_INSTANCE_STATE -> makeStr("SAVE_INSTANCE_STATE")
            PAUSE -> makeStr("PAUSE")
            STOP -> makeStr("STOP")
            DESTROY_VIEW -> makeStr("DESTROY_VIEW")
            DESTROY -> makeStr("DESTROY")
            DETACH -> makeStr("DETACH")
            CANCEL -> makeStr("CANCEL")
            DISMISS -> makeStr("DISMISS")
            else -> "NOPE"
        }
    }

    companion object{

        /**
         * The numbering differs from FragmentLifeCycleData: 10 is DESTROY_VIEW here but STOP
         * there, so a raw code only has meaning together with its class.
         */
        const val ATTACH = 1
        const val CREATE = 2
        const val CREATE_VIEW = 3
        const val VIEW_CREATED = 4
        const val START = 5
        const val RESUME = 6

        const val SAVE_INSTANCE_STATE = 7
        const val PAUSE = 8
        const val STOP = 9
        const val DESTROY_VIEW = 10
        const val DESTROY = 11
        const val DETACH = 12
        const val CANCEL = 13
        const val DISMISS = 14

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(ATTACH,
            CREATE,
            CREATE_VIEW,
            VIEW_CREATED,
            START,
            RESUME,
            SAVE_INSTANCE_STATE,
            PAUSE,
            STOP,
            DESTROY_VIEW,
            DESTROY,
            DETACH,
            CANCEL,
            DISMISS
        )
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD)
        annotation class FragmentDialogLifecycle
    }
}
