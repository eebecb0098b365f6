/*
 * Turns a dialog fragment's lifecycle callbacks into FragmentDialogLifeCycleData events and pushes
 * them to the dialog emitter held by lifelongInstance.runningStateManager, which is separate from
 * the fragment emitter. Identity is fixed when the reporter is built, and each on* method builds a
 * fresh event from it plus its own state code. Nothing else is stored, so repeated or out-of-order
 * calls pass through unchecked.
 */
package com.zennolor.twosteps.lifecycle.fragmentDialog

import com.zennolor.twosteps.lifecycle.LifeCycleReporter

class FragmentDialogLifeCycleReporter(private val mClassName: String,
                                      private val mInstanceHash: Int,
                                      private val mFragmentDialogSyntheticName: String) : LifeCycleReporter<FragmentDialogLifeCycleData>() {

    /**
     * The annotated parameter type lets lint reject Ints outside the dialog codes, and only
     * companion constants reach this method.
     */
    private fun getData(fragmentDialogLifecycle: @FragmentDialogLifeCycleData.Companion.FragmentDialogLifecycle Int): FragmentDialogLifeCycleData {
        return FragmentDialogLifeCycleData(mClassName, fragmentDialogLifecycle, mInstanceHash, mFragmentDialogSyntheticName)
    }

    override fun emitLifeCycle(data: FragmentDialogLifeCycleData) {
        // If the dialog emitter is null, the safe call skips onNext and the event is lost.
        lifelongInstance.runningStateManager.fragmentDialogLifecycleEmitter?.onNext(data)
    }

    fun onAttach(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.ATTACH))
    fun onCreate(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.CREATE))
    fun onCreateView(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.CREATE_VIEW))
    fun onViewCreated(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.VIEW_CREATED))
    fun onStart(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.START))
    fun onResume(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.RESUME))
    fun onPause(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.PAUSE))
    fun onStop(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.STOP))

    fun onDestroyView(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.DESTROY_VIEW))
    fun onDestroy(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.DESTROY))
    fun onDetach(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.DETACH))
    /**
     * These are dialog-only events with codes 13 and 14; the fragment reporter has no methods for
     * them.
     */
    fun onCancel(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.CANCEL))
    fun onDismiss(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.DISMISS))
    fun onSaveInstanceState(): Unit = emitLifeCycle(getData(FragmentDialogLifeCycleData.SAVE_INSTANCE_STATE))
}
