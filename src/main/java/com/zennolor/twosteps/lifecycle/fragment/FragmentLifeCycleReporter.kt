/*
 * Turns calls from a fragment's lifecycle callbacks into FragmentLifeCycleData events and pushes
 * them to the fragment emitter held by lifelongInstance.runningStateManager. The class name,
 * instance hash and synthetic name are fixed when the reporter is built. Each on* method pairs
 * them with its own state code. The reporter keeps no other state, so it neither orders nor
 * deduplicates calls.
 */
package com.zennolor.twosteps.lifecycle.fragment

import com.zennolor.twosteps.lifecycle.LifeCycleReporter

class FragmentLifeCycleReporter(private val mClassName: String,
                                private val mInstanceHash: Int,
                                private val mFragmentSyntheticName: String) : LifeCycleReporter<FragmentLifeCycleData>() {

    /**
     * This method is private and receives only companion constants, so every event it builds has a
     * code that toString can name.
     */
    private fun getData(fragmentLifecycle: @FragmentLifeCycleData.Companion.FragmentLifecycle Int): FragmentLifeCycleData {
        return FragmentLifeCycleData(mClassName, fragmentLifecycle, mInstanceHash, mFragmentSyntheticName)
    }

    override fun emitLifeCycle(data: FragmentLifeCycleData) {
        // The safe call drops the event without any error when no fragment emitter is set.
        lifelongInstance.runningStateManager.fragmentLifecycleEmitter?.onNext(data)
    }

    fun onDestroyView(): Unit = emitLifeCycle(getData(FragmentLifeCycleData.DESTROY_VIEW))
    fun onAttach(): Unit = emitLifeCycle(getData(FragmentLifeCycleData.ATTACH))
    fun onCreate(): Unit = emitLifeCycle(getData(FragmentLifeCycleData.CREATE))
    fun onCreateView(): Unit = emitLifeCycle(getData(FragmentLifeCycleData.CREATE_VIEW))
    fun onViewCreated(): Unit = emitLifeCycle(getData(FragmentLifeCycleData.VIEW_CREATED))

    fun onStart(): Unit = emitLifeCycle(getData(FragmentLifeCycleData.START))
    fun onResume(): Unit = emitLifeCycle(getData(FragmentLifeCycleData.RESUME))
    fun onSaveInstanceState(): Unit = emitLifeCycle(getData(FragmentLifeCycleData.SAVE_INSTANCE_STATE))
    fun onPause(): Unit = emitLifeCycle(getData(FragmentLifeCycleData.PAUSE))
    fun onStop(): Unit = emitLifeCycle(getData(FragmentLifeCycleData.STOP))
    fun onDestroy(): Unit = emitLifeCycle(getData(FragmentLifeCycleData.DESTROY))
    fun onDetach(): Unit = emitLifeCycle(getData(FragmentLifeCycleData.DETACH))
}
