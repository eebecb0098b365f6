/*
 * Shows a frameless dialog that asks for the notification permission and reacts to the outcome.
 * The Turn On button either opens system notification settings, when a rationale is due, or starts
 * a single permission request, whose callbacks lead to onSuccess, onDenied or onShowRationale. The
 * launch and each outcome are pushed as int states into a stream built in init, which acts on a
 * result only when it arrives within 150 ms of the item before it. isApplicable decides whether
 * the dialog should be shown at all.
 */
package com.zennolor.twosteps.ui.popups.notification

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.IntDef
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.calredor.processor.GeneratedNotificationPopupStatistic
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.PermissionController
import com.zennolor.twosteps.databinding.NotificationPermissionDialogBinding
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.notifications.UserNotificationManager
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.ui.popups.notification.vm.NotificationPermissionDialogViewModel
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.permission.PermissionManagerImpl
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Timed
import java.util.concurrent.TimeUnit

class NotificationPermissionDialog : BaseDialogFragment() {

    private val mNotificationManager: UserNotificationManager by lazy {
        App.appComponent.lifelongInstance().userNotificationManager
    }

    private val mPermissionController: PermissionController by lazy {
        App.appComponent.lifelongInstance().permissionController
    }

    private val mNavigator: Observable<INavigator> by lazy {
        App.appComponent.navigatorObservable()
    }

    /**
     * Each callback ignores permission lists that lack POST_NOTIFICATIONS, so results for other
     * permissions handled by the same manager do not reach this dialog.
     */
    private val mPermissionManager: PermissionManagerImpl? by lazy {
        mPermissionController.getPermissionManager()?.apply {
            setAcceptCallback { listPermission ->
                if (listPermission.contains(POST_NOTIFICATIONS))
                    onSuccess()
            }
            setDeniedCallback { listPermission ->
                if (listPermission.contains(POST_NOTIFICATIONS))
                    onDenied()
            }
            setShowRationaleCallback { listPermission ->
                if (listPermission.contains(POST_NOTIFICATIONS))
                    onShowRationale()
            }
        }
    }

    private val mViewModel: NotificationPermissionDialogViewModel by lazy {
        NotificationPermissionDialogViewModel(
                onTurnOnClicked = {
                    GeneratedNotificationPopupStatistic.sendTurnOnPushes(getScreenName())

                    if (mPermissionController.checkPermissionRationale(POST_NOTIFICATIONS) == true) {
                        onShowRationale()
                    } else {
                        mPermissionManager?.run {
                            // LAUNCH is emitted just before the request so the state stream can
                            // time the result against it; without an activity neither happens.
                            mNotificationManager.setPermissionAsked()
                            activity?.let { fragmentActivity ->
                                mStateEmitter?.onNext(LAUNCH)
                                forceSingleRequest(POST_NOTIFICATIONS, fragmentActivity)
                            }
                        }
                    }
                },
                onLaterClicked = {
                    mNotificationManager.sendChannelState()

                    dialog?.dismiss()
                })
    }

    /**
     * Read back from the arguments written by newInstance; if they are missing, the default
     * settings supply the value.
     */
    private val mFrom: String by lazy {
        (arguments?.getParcelable(SETTINGS) as NotificationPermissionDialogSettings? ?:
        NotificationPermissionDialogSettings()).from
    }

    private var mNavigatorSubscription: Disposable? = null


    private var mStateEmitter: Emitter<Int>? = null
    /**
     * The emitter is stored only once something subscribes; until then mStateEmitter is null and
     * the safe calls skip every state.
     */
    private val mStateObservable: Observable<Int> = Observable.create { mStateEmitter = it }
    private var mStateSubscription: Disposable? = null

    override fun getScreenName() = "NOTIFICATION_PERMISSION"

    /**
     * Reached from the accept callback, from onResume and from the state stream.
     */
    private fun onSuccess() {
        mStateEmitter?.onNext(ACCEPTED)

        mNotificationManager.sendChannelState()

        showShortToast(R.string.notification_permission_accepted)

        dialog?.dismiss()
    }

    /**
     * Drops any earlier navigator subscription so only one settings navigation is pending.
     */
    private fun onShowRationale() {
        mStateEmitter?.onNext(RATIONALE)

        safeDispose(mNavigatorSubscription)
        mNavigatorSubscription = mNavigator.map { it.showSystemNotificationSettings() }.execute()
    }

    /**
     * The dialog stays open on denial; the state stream decides whether to open system settings.
     */
    private fun onDenied() {
        mStateEmitter?.onNext(DENIED)

        mNotificationManager.sendChannelState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_FloatingDialog_Rate)
    }

    /**
     * If notifications are enabled when the dialog resumes, for instance after the user turns them
     * on in system settings, the dialog counts it as accepted and closes.
     */
    override fun onResume() {
        super.onResume()
        val context = context
        if (context != null && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            onSuccess()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: NotificationPermissionDialogBinding = DataBindingUtil.inflate(inflater, R.layout.notification_permission_dialog, null, false)
        // Consumes the back key so it does not close the dialog.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK)
                return@setOnKeyListener true
            else
                return@setOnKeyListener false
        }
        // This is the flag isApplicable checks, so later calls to it return false.
        mNotificationManager.setPermissionAsked()
        // Window features must be requested before the dialog's content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GeneratedNotificationPopupStatistic.sendNotificationsPopup(mFrom)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends pending navigation and the state stream together with the view.
        safeDispose(listOf(mNavigatorSubscription, mStateSubscription))
    }

    init {
        // Only a result that follows a launch within 150 ms is handled
        mStateSubscription = mStateObservable
                .timestamp()
                .scan { previousItem: Timed<Int>, currentItem: Timed<Int> ->
                    val newState = if (previousItem.value() == LAUNCH && currentItem.value() != LAUNCH) currentItem.value() else LAUNCH
                    // The first item leaves scan unchanged, with its absolute timestamp, so the
                    // filter drops it. A later item keeps its value only when the previous state
                    // is LAUNCH and its own is not; otherwise it becomes LAUNCH. Its time becomes
                    // the gap between the two items. Example: LAUNCH at 1000 ms and DENIED at 1080
                    // ms give Timed(DENIED, 80), which passes.
                    Timed(newState,  currentItem.time() - previousItem.time(), TimeUnit.MILLISECONDS)
                }
                .filter { it.time() <= 150L }
                .combineRequestAndResponse { mNavigator }
                .applySchedulers()
                .shortSubscription( {
                    // Each item pairs an INavigator with the timed state; LAUNCH matches no branch
                    // and does nothing.
                    when (it.second.value()) {
                        DENIED -> it.first.showSystemNotificationSettings()
                        ACCEPTED -> onSuccess()
                        RATIONALE -> Unit // onShowRationale already opens the system settings.
                    }
                })
    }

    companion object {

        /**
         * States pushed into the stream built in init.
         */
        @IntDef(LAUNCH, DENIED, ACCEPTED, RATIONALE)
        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.TYPE)
        annotation class NotificationPermissionState

        const val SETTINGS = "NotificationPermissionDialog.Extra.Settings"

        const val LAUNCH = 0
        const val DENIED = 1
        const val ACCEPTED = 2
        const val RATIONALE = 3

        /**
         * A null state from the controller counts as not granted, so the result is true.
         */
        fun isApplicable(): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !App.appComponent.lifelongInstance().userNotificationManager.isPermissionAsked) {
                val integer: Int? = App.appComponent.lifelongInstance().permissionController.checkPermissionState(POST_NOTIFICATIONS)
                return !(integer != null && integer == PackageManager.PERMISSION_GRANTED)
            }
            return false
        }

        /**
         * The settings are stored in the arguments so mFrom can read them back, including after
         * the fragment is recreated.
         */
        fun newInstance(data: NotificationPermissionDialogSettings = NotificationPermissionDialogSettings()) = NotificationPermissionDialog().apply {
            arguments = Bundle()
            arguments!!.putParcelable(SETTINGS, data)
        }
    }
}
