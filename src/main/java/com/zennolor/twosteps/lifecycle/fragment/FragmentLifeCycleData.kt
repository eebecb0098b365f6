/*
 * Models one fragment lifecycle event as a state code plus the identity fields handed to
 * LifeCycleData, and turns the code back into a readable name in toString. The companion object
 * holds the twelve codes and a source-only IntDef annotation, so lint can flag an arbitrary Int
 * where one of these codes is expected.
 */
package com.zennolor.twosteps.lifecycle.fragment

import androidx.annotation.IntDef
import com.zennolor.twosteps.lifecycle.LifeCycleData

/**
 * fragmentName is passed to the superclass and also kept as a public property; state is a plain
 * Int, so nothing checks its range at runtime.
 */
class FragmentLifeCycleData(val fragmentName: String,
                            val state: Int,
                            mFragmentInstanceHash: Int,
                            mFragmentSyntheticName: String) :
    LifeCycleData(fragmentName, mFragmentInstanceHash, mFragmentSyntheticName) {

    override fun toString(): String {
        return when (state) {
            DESTROY_VIEW -> makeStr("DESTROY_VIEW")
            ATTACH -> makeStr("ATTACH")
            CREATE -> makeStr("CREATE")
            CREATE_VIEW -> makeStr("CREATE_VIEW")
            VIEW_CREATED -> makeStr("VIEW_CREATED")
            START -> makeStr("START")
            RESUME -> makeStr("RESUME")
            SAVE_INSTANCE_STATE -> makeStr("SAVE_INSTANCE_STATE")
            PAUSE -> makeStr("PAUSE")
            STOP -> makeStr("STOP")
            DESTROY -> makeStr("DESTROY")
            DETACH -> makeStr("DETACH")
            else -> "NOPE"
        }
    }

    companion object{

        /**
         * These numbers apply only to fragments: the dialog variant numbers its states
         * differently, so 1 means DESTROY_VIEW here but ATTACH there.
         */
        const val DESTROY_VIEW = 1
        const val ATTACH = 2
        const val CREATE = 3
        const val CREATE_VIEW = 4
        const val VIEW_CREATED = 5
        const val START = 6
        const val RESUME = 7

        const val SAVE_INSTANCE_STATE = 8
        const val PAUSE = 9
        const val STOP = 10
        const val DESTROY = 11
        const val DETACH = 12

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            DESTROY_VIEW,
            ATTACH,
            CREATE,
            CREATE_VIEW,
            VIEW_CREATED,
            START,
            RESUME,
            SAVE_INSTANCE_STATE,
            PAUSE,
            STOP,
            DESTROY,
            DETACH
        )
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD)
        annotation class FragmentLifecycle
    }
}
