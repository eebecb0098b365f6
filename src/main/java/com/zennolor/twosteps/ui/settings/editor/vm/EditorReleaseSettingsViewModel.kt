/*
 * Binds two switches, forced logs and forced editor page, to database records. Each field starts
 * from isOn of the last stored record, or false if none exists. Every later change is written as a
 * new record, so the last record holds the current value.
 */
package com.zennolor.twosteps.ui.settings.editor.vm

import androidx.databinding.ObservableField

import com.zennolor.twosteps.ui.settings.editor.ForcedEditorPageSettings
import com.zennolor.twosteps.ui.settings.editor.ForcedLogsSettings
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.disposables.CompositeDisposable

/**
 * При каждом изменении настроек, новая сущность кладется в БД и,
 * соответственно, в обсервуремые поля передается последнее значение
 */
class EditorReleaseSettingsViewModel : BaseViewModel() {
    val isForcedLogs = ObservableField<Boolean>(db.boxFor(ForcedLogsSettings::class.java)
        .all
        .lastOrNull()?.isOn ?: false)
    val isForcedEditorPage = ObservableField<Boolean>(db.boxFor(ForcedEditorPageSettings::class.java)
        .all
        .lastOrNull()?.isOn ?: false)

    private val mSubscriptions = CompositeDisposable()

    /**
     * The !! relies on the fields never holding null, which holds because both start with a
     * non-null value and are meant to receive switch states.
     */
    init {
        mSubscriptions.add(
            isForcedLogs
                .likeRx()
                .shortSubscription { isOn ->
                    db.boxFor(ForcedLogsSettings::class.java)
                        .put(ForcedLogsSettings(isOn = isOn!!))
                }
        )

        mSubscriptions.add(
            isForcedEditorPage
                .likeRx()
                .shortSubscription { isOn ->
                    db.boxFor(ForcedEditorPageSettings::class.java)
                        .put(ForcedEditorPageSettings(isOn = isOn!!))
                }
        )
    }

    /**
     * Once disposed, changes to the fields are no longer written to the database.
     */
    override fun onRecycle() {
        super.onRecycle()
        mSubscriptions.safeDispose()
    }
}
