/*
 * Keeps an in-memory copy of the current user's own profile and mirrors every change into the
 * local database. The copy starts from the database record for the current user id. onStart wires
 * API streams into it: profile responses replace it, photo deletions trim its photo list,
 * main-photo changes or deletions request a fresh profile, and filter set/reset responses copy the
 * dating filter. Public setters and photo helpers change the copy and then call saveOwnProfile.
 * All subscriptions share one CompositeDisposable that onDestroy disposes.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.api.responses.DatingFilter
import com.zennolor.twosteps.api.responses.Notifications
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.api.responses.Photos
import com.zennolor.twosteps.auth.Auth
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.isEmptyPhoto
import com.zennolor.twosteps.utils.extensions.removeWhen
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.sendRequestSafety
import com.zennolor.twosteps.utils.extensions.setOrAdd
import com.zennolor.twosteps.utils.extensions.shortSubscription

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class OwnProfileManager(private val mApi: Api) : ILongLifeInstance {
    private val mAuth: Observable<Auth> by lazy { App.appComponent.authObservable() }
    private val mSubscriptions = CompositeDisposable()
    /**
     * Loaded only when a current user id exists and is positive; otherwise it stays null and every
     * setter does nothing until a server profile arrives.
     */
    private var mOwnProfile: OwnProfile? = getCurrentUserId()?.let { userId ->
        getDb().takeIf { userId > 0L }?.boxFor(OwnProfile::class.java)?.get(userId)
    }

    override fun onAppFinished() {
        super.onAppFinished()
    }

    override fun onStart() {
        // retry() with no arguments resubscribes after every error, so this stream keeps listening
        // after failures.
        mSubscriptions.add(
            mApi.observeUserGetOwnProfile()
                .retry()
                .shortSubscription {
                    // The whole object is replaced, so in-memory edits made before this response
                    // are discarded.
                    mOwnProfile = it
                    saveOwnProfile()
                }
        )

        // The request response and the push event are both turned into a list of photo ids. Each
        // removed photo lowers count by one, so deleting 2 of 5 photos leaves count at 3.
        mSubscriptions.add(
            Observable.merge(
                mApi.observePhotoDelete().map { response -> response.deleted },
                mApi.subscribeOnPhotoDelete().map { event -> arrayListOf(event.photoId) }
            )
                .doOnNext { deleteIds ->
                    mOwnProfile?.photos?.let { photos ->
                        photos.count -= photos.items.removeWhen { deleteIds.contains(it.photoId) }
                    }
                }
                // the profile is reloaded only when the main photo was deleted
                .filter { deleteIds ->
                    val isCurrentPhoto = deleteIds.contains(mOwnProfile?.profile?.photo?.photoId)
                    // If the main photo survived, the trimmed list is saved here and the event
                    // stops. Otherwise nothing is saved, and a fresh profile is requested instead.
                    // With no profile, contains(null) is false and the save is a no-op.
                    if (!isCurrentPhoto) {
                        saveOwnProfile()
                    }
                    isCurrentPhoto
                }
                .flatMap { mApi.callUserGetOwnProfileRequest() }
                .execute()
        )

        // Only completed main-photo changes trigger a profile reload.
        mSubscriptions.add(
            mApi.observePhotoMain()
                .filter { response -> response.completed }
                .flatMap { mApi.callUserGetOwnProfileRequest() }
                .execute()
        )

        // Set and reset responses are handled the same way, since both carry the dating filter to
        // copy.
        mSubscriptions.add(
            Observable.merge(
                mApi.observeSearchSetFilter(),
                mApi.observeSearchResetFilter()
            )
                .applySchedulers()
                .shortSubscription { response -> setNewFilter(response.dating) }
        )
    }

    override fun onUiStart() {
        super.onUiStart()

        // Requests the profile only when the auth state is authorized and has a non-blank ssid.
        mSubscriptions.add(
            mAuth.first()
                .filter { auth -> auth.isAuthorized && auth.ssid.isNotBlank() }
                .flatMap { sendRequestSafety { it.callUserGetOwnProfileRequest() } }
                .execute()
        )
    }

    /**
     * Stamps the current user id onto the profile so the lookup at construction finds it. Returns
     * the id from put, or null when there is no profile or no current user id.
     */
    private fun saveOwnProfile(): Long? = mOwnProfile?.let { profile ->
        getCurrentUserId()?.let { userId ->
            profile.setNewId(userId)
            getDb().boxFor(OwnProfile::class.java).put(profile)
        }
    }

    fun getOwnProfile() = mOwnProfile

    /**
     * Renames the Java getter so it does not clash with getOwnProfile() above; both return the
     * same object.
     */
    @get:JvmName("ownProfile")
    val ownProfile get() = mOwnProfile

    /**
     * A valid index inserts there, and an index past the end appends (with 3 items, index 5 lands
     * at position 3). A negative index adds nothing, but count still rises and the profile is
     * saved. Index 0 also becomes the main photo.
     */
    fun insertPhotoAt(index: Int, photo: Photo): Long? = mOwnProfile?.let { profile ->
        profile.photos?.let { ownPhotos ->
            if (index < ownPhotos.items.size && index >= 0) {
                ownPhotos.items.add(index, photo)
            } else if (index >= ownPhotos.items.size) {
                ownPhotos.items.add(photo)
            }
            mOwnProfile?.apply {
                if (index == 0) this.profile.photo = photo
                photos.count++
            }
            saveOwnProfile()
        }
    }

    /**
     * Each photo is placed at its own position. The profile is saved whenever it exists, even if
     * the response is empty.
     */
    fun addPhotos(response: Photos) : Long? = mOwnProfile?.also { profile ->
        response.items.forEach { photo ->
            profile.photos.items.setOrAdd(photo.position, photo)
        }
    }?.let {
        saveOwnProfile()
    }

    /**
     * Replaces all notification settings at once.
     */
    fun saveNotificationSettings(newSettings: Notifications): Long? = mOwnProfile?.apply {
        notifications = newSettings
    }?.let {
        saveOwnProfile()
    }

    /**
     * Each setter below checks for a changed value first, so an equal value causes no database
     * write.
     */
    fun setSex(sex: Int) {
        setProfileFieldValue(setter = {
            it.profile.sex = sex
        }, condition = {
            it.profile.sex != sex
        })
    }

    fun setName(name: String) {
        setProfileFieldValue(setter = { it.profile.firstName = name },
            condition = { it.profile.firstName != name })
    }

    fun setStatus(status: String) {
        setProfileFieldValue (setter = { it.profile.status = status },
            condition = { it.profile.status != status })
    }

    fun setAge(age: Int) {
        setProfileFieldValue (setter = {
            it.profile.age = age
        }, condition = {
            it.profile.age != age
        })
    }

    fun setCity(city: City) {
        setProfileFieldValue (setter = {
            it.profile.city = city
        }, condition = {
            it.profile.city != city
        })
    }

    fun setEmail(email: String) {
        setProfileFieldValue(setter = {
            it.email = email
        }, condition = {
            it.email != email
        })
    }

    fun setEmailConfirmed(emailConfirmed: Boolean) {
        setProfileFieldValue (setter = {
            it.emailConfirmed = emailConfirmed
        }, condition = {
            it.emailConfirmed != emailConfirmed
        })
    }

    /**
     * City is compared by cityId only, so a city with the same id is not copied even if its other
     * fields differ. One save happens if any field changed.
     */
    private fun setNewFilter(filter: DatingFilter) {
        setProfileFieldValue(setter = { ownProfile ->

            var isNeed = false

            if (ownProfile.dating.sex != filter.sex) {
                ownProfile.dating.sex = filter.sex
                isNeed = true
            }

            if (ownProfile.dating.ageStart != filter.ageStart) {
                ownProfile.dating.ageStart = filter.ageStart
                isNeed = true
            }

            if (ownProfile.dating.ageEnd != filter.ageEnd) {
                ownProfile.dating.ageEnd = filter.ageEnd
                isNeed = true
            }

            if (ownProfile.dating.online != filter.online) {
                ownProfile.dating.online = filter.online
                isNeed = true
            }

            if (ownProfile.dating.city.cityId != filter.city.cityId) {
                ownProfile.dating.city = filter.city
                isNeed = true
            }

            isNeed
        })
    }

    /**
     * The setter reports whether it changed anything. Only a true result saves, and a null profile
     * does nothing.
     */
    private fun setProfileFieldValue(setter: (OwnProfile) -> Boolean) {
        if (mOwnProfile?.let(setter) == true) {
            saveOwnProfile()
        }
    }

    private fun setProfileFieldValue(setter: (OwnProfile) -> Unit, condition: (OwnProfile) -> Boolean) {
        // The condition runs before the setter. A false condition or a null profile skips both the
        // setter and the save.
        if (mOwnProfile?.takeIf(condition)?.also(setter) != null) {
            saveOwnProfile()
        }
    }

    /**
     * Passes the current copy to the extension, and that copy may be null.
     */
    fun isEmptyPhoto(): Boolean = isEmptyPhoto(mOwnProfile)

    override fun onDestroy() {
        super.onDestroy()
        // Ends every subscription added in onStart and onUiStart.
        mSubscriptions.safeDispose()
    }
}
