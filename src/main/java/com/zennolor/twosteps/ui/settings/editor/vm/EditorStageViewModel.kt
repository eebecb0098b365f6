/*
 * Drives a settings screen that shows which server the app is connected to and lets the user
 * switch the socket connection to another stage. The init block keeps currentApi current: it
 * relabels it on each connection URL change and sets a disconnected message when the socket
 * closes. Typed input passes through afterTextChanged, which strips whitespace and enables the
 * button only for a target that differs from the current connection. reconnect saves new links,
 * restarts the socket and, once the new host connects, logs out and restarts auth. Every
 * subscription is held in a field and disposed in onRecycle.
 */
package com.zennolor.twosteps.ui.settings.editor.vm

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.calredor.scruffy.ScruffyState
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.startAuth
import com.zennolor.twosteps.ui.settings.editor.StageAutoCompleteAdapter
import com.zennolor.twosteps.ui.settings.editor.TextWithCursorPosition
import com.zennolor.twosteps.utils.extensions.ApiLinks
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.isStage
import com.zennolor.twosteps.utils.extensions.noScheme
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.getStringArray
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The progress flag is owned by the caller; reconnect sets it and clears it when the watched state
 * arrives.
 */
class EditorStageViewModel(private val mIsProgressBarVisible: ObservableBoolean) : BaseViewModel(), TextWatcher,
        InverseBindingListener {

    /**
     * Lazy lookups from the app component; init uses mStage and mScruffyManager, so those two
     * resolve during construction.
     */
    private val mStage by lazy { App.appComponent.lifelongInstance().stageManager }
    private val mScruffyManager by lazy { App.appComponent.scruffyManagerObservable() }
    private val mAuth by lazy { App.appComponent.authObservable() }
    private val mNavigator by lazy { App.appComponent.navigatorObservable() }
    private val mApi by lazy { App.appComponent.apiObservable() }
    private val mUniqueIdManager by lazy { App.appComponent.lifelongInstance().uniqueIdManager }

    /**
     * Matches any run of whitespace, so replacing it with an empty string removes all spaces from
     * the input.
     */
    private val mSpaceRegex = "(\\s)+".toRegex()

    /**
     * The stages array is sorted before it is copied in, so the autocomplete adapter lists stages
     * alphabetically.
     */
    private val mStagesList: ArrayList<String> = ArrayList<String>().apply {
        addAll(getStringArray(R.array.stages).apply { sort() })
    }

    val currentApi = ObservableField<String>()
    val adapter: ArrayAdapter<String> = StageAutoCompleteAdapter(App.context, mStagesList)
    val text = ObservableField<String>()
    val textAndCursorPosition = ObservableField<TextWithCursorPosition>()
    val cursorPosition = ObservableInt(0)
    val isButtonEnabled = ObservableBoolean(false)

    private var mScruffyConnectors = CompositeDisposable()
    private var mStageUrlDisposable: Disposable? = null
    private var mScruffyStateDisposable: Disposable? = null
    private var mInputDisposable: Disposable? = null

    init {

        // A URL that isStage uses the stage_info template, and any other URL uses product_info.
        mStageUrlDisposable = mStage.observeConnectionUrl
                .applySchedulers()
                .shortSubscription { connectionUrl ->
                    currentApi.set(if (connectionUrl.isStage) {
                        String.format(getString(R.string.stage_info), connectionUrl.toString())
                    } else {
                        String.format(getString(R.string.product_info), connectionUrl.toString())
                    })
                }
        // Each CLOSE state overwrites the label with the disconnected text until the next URL
        // emission relabels it.
        mScruffyStateDisposable = mScruffyManager.flatMap { it.obtainScruffyStateObservable() }
                .filter { it.state == ScruffyState.CLOSE }
                .applySchedulers()
                .shortSubscription {
                    currentApi.set(getString(R.string.disconected))
                }
    }

    override fun afterTextChanged(s: Editable?) {
        s?.toString()?.apply {
            // The cursor moves back by the number of removed characters: for "de v1" with the
            // cursor at 5, "dev1" is one shorter, so the cursor goes to 4.
            mSpaceRegex.replace(this, "").let {
                // Setting only when something was removed means a second pass over the cleaned
                // text changes nothing.
                if (this != it) { textAndCursorPosition.set(TextWithCursorPosition(it, cursorPosition.get() + (it.length - this.length))) }
            }
            // "product_url" is compared with the production socket address, and any other input is
            // formatted into the dev address template, so reconnecting to the current target stays
            // disabled.
            isButtonEnabled.set(this.isNotBlank()
                    && (if (this == "product_url") mStage.connectionUrl().noScheme() != "socket.prod.example/client/" else
                mStage.connectionUrl().noScheme() != String.format("api-%s.dev.example/socket/client/", this)))
        }
    }

    fun reconnect() {
        // With no text there is nothing to connect to, and the progress bar is not shown.
        val stage = text.get() ?: return
        mIsProgressBarVisible.set(true)
        // "product_url" selects the default production links
        val links = if (stage == "product_url") ApiLinks() else ApiLinks(stage)
        // The links are stored before the connection is stopped and restarted below.
        getDb().boxFor(ApiLinks::class.java).put(links)
        // The watcher is registered before the restart so it catches the new host's state. wss is
        // swapped for https because toHttpUrl only parses http and https URLs, and first() keeps
        // only one match.
        mScruffyConnectors.add(mScruffyManager.flatMap { it.obtainScruffyStateObservable() }
                .filter { scruffyState -> scruffyState.request?.url?.host ==
                    links.scruffyLinks.first().replace("wss", "https").toHttpUrl().host }
                .first()
                .combineRequestAndResponse { _ -> mAuth}
                .combineRequestAndResponse { _ -> mNavigator}
                .applySchedulers()
                .shortSubscription {
                    // Progress is hidden on the first matching state, whether or not that state is
                    // CONNECT.
                    mIsProgressBarVisible.set(false)
                    if (it.second.second.state == ScruffyState.CONNECT) {
                        it.second.first.logout()
                        it.first.startAuth("STAGE")
                        // The unique id is fed into the get-options request, which is fired with
                        // execute.
                        mUniqueIdManager.subscribeOnUniqueId().flatMap { uid -> mApi.flatMap { it.callAppGetOptionsRequest(uid) } }.execute()
                    }
                })
        // The stop is requested before the start, so the socket reconnects using the stored links.
        mScruffyManager.shortSubscription { it.stopConnection() }
        mScruffyManager.shortSubscription { it.startConnection() }
    }

    /**
     * Only afterTextChanged does work; the other TextWatcher callbacks are empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onChange() {}

    override fun onRecycle() {
        super.onRecycle()
        // This also disposes the composite, which releases every watcher added by reconnect calls.
        listOf(mStageUrlDisposable, mScruffyStateDisposable, mInputDisposable, mScruffyConnectors).safeDispose()
    }
}
