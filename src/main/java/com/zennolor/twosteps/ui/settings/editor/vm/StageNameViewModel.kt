/*
 * Tracks whether the stage entry in the settings editor is shown and which host name it displays,
 * and opens the editor when the entry is clicked. Three streams are combined: the stage manager's
 * connection URL, the latest forced-editor-page record from the database, and a one-off
 * debug-build flag. The entry is shown when any of the three is true. The single combined
 * subscription lives from construction until onRecycle disposes it.
 */
package com.zennolor.twosteps.ui.settings.editor.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zennolor.twosteps.App
import com.zennolor.twosteps.config.StageManager
import com.zennolor.twosteps.ui.settings.editor.ForcedEditorPageSettings
import com.zennolor.twosteps.utils.isDebugBuild
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.isStage
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class StageNameViewModel : BaseViewModel() {

    private val mStageManager: StageManager by lazy {
        App.appComponent.lifelongInstance().getStageManager()
    }

    val isStage = ObservableBoolean(false)

    val stageName = ObservableField<String>()

    private var mStageUrlDisposable: Disposable? = null

    init {
        val source = mStageManager.observeConnectionUrl
                .doOnNext { stageName.set(it.host) }
                .map { it.isStage }
        // Emits the isOn flag of the newest ForcedEditorPageSettings record whenever that box
        // changes. The database subscription is set up on dbHandler's thread. With an empty box,
        // getOrNull(-1) gives null and nothing is emitted. Disposing the stream cancels the
        // database subscription.
        val forcedEditorPageOnOff =
                Observable.create<ForcedEditorPageSettings> { emitter ->
                    dbHandler.post {
                        val subscription = db.subscribe(ForcedEditorPageSettings::class.java)
                                .transform {
                                    val all = db.boxFor(ForcedEditorPageSettings::class.java).all
                                    all.getOrNull(all.lastIndex)
                                }
                                .observer { data ->
                                    data?.let {
                                        if (!emitter.isDisposed) emitter.onNext(it)
                                    }
                                }

                        emitter.setCancellable { subscription.cancel() }
                    }
                }.map { it.isOn }
        // The same last record is read synchronously so the flag has a value at once, defaulting
        // to false when the box is empty.
        val forcedEditorPageSettings = db.boxFor(ForcedEditorPageSettings::class.java).all
        val last = forcedEditorPageSettings.getOrNull(forcedEditorPageSettings.lastIndex)
        val sourceForEditorPage = forcedEditorPageOnOff.startWith(last?.isOn ?: false)

        //наличие отладочной сборки
        val isDebugBuild = Observable.just(isDebugBuild())
        // combineLatest waits until every source has emitted. For example, a non-stage URL with
        // the editor page on gives false || true || false = true.
        val observable = Observable.combineLatest(source, sourceForEditorPage, isDebugBuild) { isStage: Boolean, isEditorPageOn: Boolean, isDebugBuild: Boolean ->
            isStage || isEditorPageOn || isDebugBuild
        }
        mStageUrlDisposable = observable.shortSubscription { isStage.set(it) }
    }

    override fun onRecycle() {
        super.onRecycle()
        // This also triggers the setCancellable hook, which ends the database subscription.
        mStageUrlDisposable.safeDispose()
    }

    fun onViewClick() = throttleAction { useNavigator { it.showEditor() } }
}
