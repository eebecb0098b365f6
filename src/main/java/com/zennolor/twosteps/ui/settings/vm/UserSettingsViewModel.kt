/*
 * Builds the list behind the user settings screen and keeps three optional rows in step with
 * stored data. A fixed list of two titled sections is created once and given to the adapter, which
 * maps each row class to its layout. Two Rx chains started in init watch the database. One
 * combines the stage URL, the editor flag, the forced editor page setting and the debug build to
 * show or hide the editor row. The other watches the current user's profile to swap the premium
 * row for the subscription row. onRecycle recycles the rows and disposes both chains.
 */
package com.zennolor.twosteps.ui.settings.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.ui.settings.editor.ForcedEditorPageSettings
import com.zennolor.twosteps.utils.isDebugBuild
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isEditor
import com.zennolor.twosteps.utils.extensions.isStage
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import okhttp3.HttpUrl

class UserSettingsViewModel(private val mFrom: String) : BaseViewModel() {

    private val mStageManager by lazy { App.appComponent.lifelongInstance().stageManager }

    /**
     * The optional rows are single instances, so the add helpers can check for them by equality
     * and the remove helpers can take out the same object.
     */
    private val mEditorItem = SettingsItemViewModel(mFrom, 9, 1)
    private val mPremiumItem = SettingsItemViewModel(mFrom, 12, 1)
    private val mSubscriptionsItem = SettingsItemViewModel(mFrom, 10, 1)
    /**
     * The adapter is built on this ObservableArrayList, so the inserts and removals made by the
     * helpers below change the rows shown.
     */
    private val mList = ObservableArrayList<BaseViewModel>()

    // 9 is the data binding variable id the items are bound to
    val adapter = LastAdapter(mList
            .apply {
                // The first section is a title and four rows, which puts the second title at index
                // 5. The premium and subscription helpers count from that position.
                addAll(listOf(
                        RoundedListTitle(R.string.main.getString()),
                        SettingsItemViewModel(mFrom, 1, 3),
                        SettingsItemViewModel(mFrom, 11, 3),
                        SettingsItemViewModel(mFrom, 2, 3),
                        SettingsItemViewModel(mFrom, 5, 4)
                ))
                addAll(listOf(
                        RoundedListTitle(R.string.extra.getString()),
                        SettingsItemViewModel(mFrom, 4, 3),
                        SettingsItemViewModel(mFrom, 3, 3),
                        SettingsItemViewModel(mFrom, 6, 3),
                        SettingsItemViewModel(mFrom, 8, 3),
                        SettingsItemViewModel(mFrom, 7, 3)
                ))
            }, 9)
            .map(SettingsItemViewModel::class.java, Type<ViewDataBinding>(R.layout.item_with_icon, null))
            .map(RoundedListTitle::class.java, Type<ViewDataBinding>(R.layout.rounded_list_title, null))

    private var mEditorDisposable: Disposable? = null
    private var mPremiumDisposable: Disposable? = null

    init {
        // combineLatest emits only after every source has emitted once. For that reason the
        // profile and settings streams start with the values already stored: false when the user
        // id is missing or not above zero, or when nothing is stored. The debug flag is emitted
        // once and then reused. The result is true if any of the four flags is true.
        mEditorDisposable = Observable.combineLatest(
                mStageManager.observeConnectionUrl.map(HttpUrl::isStage),
                subscribeUserId()
                        .flatMap { id ->
                            Observable.create<OwnProfile> { emitter ->
                                dbHandler.post {
                                    // The database subscription is opened on the database handler
                                    // thread. Each change reloads the profile for this user id,
                                    // and a null result or an emission after disposal is dropped.
                                    val subscription = db.subscribe(OwnProfile::class.java)
                                            .transform<OwnProfile> { db.boxFor(OwnProfile::class.java)[id] }
                                            .observer {
                                                if (it != null && !emitter.isDisposed) emitter.onNext(it)
                                            }

                                    // Cancels the database subscription when this inner observable
                                    // is disposed.
                                    emitter.setCancellable { subscription.cancel() }
                                }
                            }
                        }
                        .map { it.editor }
                        .startWith(currentUserId?.let { id ->
                            db.takeIf { id > 0 }?.boxFor(OwnProfile::class.java)?.get(id)
                        }?.isEditor ?: false),
                Observable.create<ForcedEditorPageSettings> { emitter ->
                    dbHandler.post {
                        // Only the last stored settings entry counts; an empty box yields null,
                        // which is skipped.
                        val subscription = db.subscribe(ForcedEditorPageSettings::class.java)
                                .transform<ForcedEditorPageSettings> { db.boxFor(ForcedEditorPageSettings::class.java).all.lastOrNull() }
                                .observer {
                                    if (it != null && !emitter.isDisposed) emitter.onNext(it)
                                }

                        emitter.setCancellable { subscription.cancel() }
                    }
                }.map { it.isOn }
                        .startWith(db.boxFor(ForcedEditorPageSettings::class.java).all.lastOrNull()?.isOn
                                ?: false),
                Observable.just(isDebugBuild())
        ) { isStage: Boolean, isEditor: Boolean, isEditorPageOn: Boolean, isDebugBuild: Boolean ->
            isStage || isEditor || isEditorPageOn || isDebugBuild
        }.applySchedulers()
                .shortSubscription {
                    // The editor row is appended at the very end, after the second section.
                    if (it) addEditorBlock() else removeEditorBlock()
                }

        // This chain has no starting value, so the premium and subscription rows change only when
        // the profile stream emits.
        mPremiumDisposable = subscribeUserId()
                .flatMap { id ->
                    Observable.create<OwnProfile> { emitter ->
                        dbHandler.post {
                            val subscription = db.subscribe(OwnProfile::class.java)
                                    .transform<OwnProfile> { db.boxFor(OwnProfile::class.java)[id] }
                                    .observer {
                                        if (it != null && !emitter.isDisposed) emitter.onNext(it)
                                    }

                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }
                .applySchedulers()
                .shortSubscription {
                    // A premium user loses the premium row. That user gets the subscription row
                    // only when the stored options for the current user have robokassaInfo
                    // enabled. Removing the premium row first moves the second title back to index
                    // 5 before addSubscriptionItem counts from it.
                    if (it.profile.premium) {
                        removePremiumItem()
                        // With no stored options, or a user id not above zero, the subscription
                        // row is left as it is.
                        currentUserId?.let { id ->
                            db.takeIf { id > 0 }?.boxFor(UserOptions::class.java)?.get(id)
                        }
                                ?.apply {
                                    if (robokassaInfo?.enabled == true) {
                                        addSubscriptionItem()
                                    }
                                }
                    } else {
                        // A non-premium user loses the subscription row and gets the premium row.
                        removeSubscriptionItem()
                        addPremiumItem()
                    }
                }
    }

    private fun addPremiumItem() {
        if (mList.find { it == mPremiumItem } == null) {
            val titleIndex = mList.indexOfLast { it is RoundedListTitle }
            // With the two built-in titles, the row goes at the last title's index, just above
            // that title. A title at 5 gives index 5, which ends the first section. With any other
            // title count it goes right after the last title, or at 0 when there is no title (-1 +
            // 1).
            val settingsIndex = if (mList.count { it is RoundedListTitle } != 2) titleIndex + 1 else titleIndex
            mList.add(settingsIndex, mPremiumItem)
        }
    }

    private fun removePremiumItem() {
        mList.remove(mPremiumItem)
    }

    private fun addSubscriptionItem() {
        if (mList.find { it == mSubscriptionsItem } == null) {
            val titleIndex = mList.indexOfLast { it is RoundedListTitle }
            // With two titles, the row goes one above the last title. A title at 5 gives index 4,
            // which places it before the last row of the first section. With any other title count
            // it goes right after the last title.
            val settingsIndex = if (mList.count { it is RoundedListTitle } != 2) titleIndex + 1 else titleIndex - 1
            mList.add(settingsIndex, mSubscriptionsItem)
        }
    }

    private fun removeSubscriptionItem() {
        mList.remove(mSubscriptionsItem)
    }

    private fun addEditorBlock() {
        // The presence check stops repeated true emissions from adding the row twice.
        if (mList.find { it == mEditorItem } == null) {
            mList.add(mEditorItem)
        }
    }

    private fun removeEditorBlock() {
        mList.remove(mEditorItem)
    }

    override fun onRecycle() {
        // Only the rows in the list at this moment are recycled. An optional row that is hidden
        // now is not recycled.
        mList.forEach(BaseViewModel::onRecycle)
        listOf(mEditorDisposable, mPremiumDisposable).safeDispose()
    }
}
