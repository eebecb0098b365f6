/*
 * Declares the app's whole server API as methods that return RxJava Observables, so each result
 * arrives as a stream rather than a direct return value. Most endpoints have a call method that
 * takes typed arguments or a request-data object and returns that endpoint's response type. Many
 * also have an argument-free observe method with the same response type. The subscribeOn methods
 * and observeBecomeVipEvent take no arguments at all and yield event types rather than responses.
 * Default argument values are set here, and because Kotlin overrides cannot declare their own
 * defaults, every implementation and caller gets these same values.
 */
package com.zennolor.twosteps.api

import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.maps.model.LatLng
import com.calredor.topface.billing.AdditionalPayloadData
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.api.requests.AdTrackRequestData
import com.zennolor.twosteps.api.requests.AuthLoginRequestData
import com.zennolor.twosteps.api.requests.AuthSocialLoginRequestData
import com.zennolor.twosteps.api.requests.DialogGetListRequestData
import com.zennolor.twosteps.api.requests.DialogGetRequestData
import com.zennolor.twosteps.api.requests.LikeBuyAccessRequest
import com.zennolor.twosteps.api.requests.LikeGetListRequestData
import com.zennolor.twosteps.api.requests.MopubTrackRequestData
import com.zennolor.twosteps.api.requests.MutualGetListRequestData
import com.zennolor.twosteps.api.requests.NotificationSettingsData
import com.zennolor.twosteps.api.requests.PhotoGetListRequestData
import com.zennolor.twosteps.api.requests.PopupShownRequest
import com.zennolor.twosteps.api.requests.ReferralTrackRequestData
import com.zennolor.twosteps.api.requests.RegisterChangeLoginRequestData
import com.zennolor.twosteps.api.requests.RegisterChangePasswordRequestData
import com.zennolor.twosteps.api.requests.RegisterCreateAccountRequestData
import com.zennolor.twosteps.api.requests.RegisterRestorePasswordRequestData
import com.zennolor.twosteps.api.requests.RobokassaAdditionalPayloadData
import com.zennolor.twosteps.api.requests.SearchGetListRequestData
import com.zennolor.twosteps.api.requests.SearchSetFilterRequestData
import com.zennolor.twosteps.api.requests.UserRefinementDataRequestData
import com.zennolor.twosteps.api.requests.UserRestoreRequestData
import com.zennolor.twosteps.api.requests.UserSetProfileRequestData
import com.zennolor.twosteps.api.requests.UserSetQuestionaryRequestData
import com.zennolor.twosteps.api.responses.AdsSettings
import com.zennolor.twosteps.api.responses.AppGetOptionsResponse
import com.zennolor.twosteps.api.responses.AuthSocialLoginResponse
import com.zennolor.twosteps.api.responses.BlackListAddResponse
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.api.responses.DeleteMessageResponse
import com.zennolor.twosteps.api.responses.DialogGetListResponse
import com.zennolor.twosteps.api.responses.DialogGetResponse
import com.zennolor.twosteps.api.responses.FilterResponse
import com.zennolor.twosteps.api.responses.FreeCoinsGetInfoResponse
import com.zennolor.twosteps.api.responses.GeoGetCitiesByLocationResponse
import com.zennolor.twosteps.api.responses.GeoGetCitiesRespone
import com.zennolor.twosteps.api.responses.GetCountersResponse
import com.zennolor.twosteps.api.responses.GoogleProductsResponse
import com.zennolor.twosteps.api.responses.GooglePurchaseResponse
import com.zennolor.twosteps.api.responses.LikeGetListResponse
import com.zennolor.twosteps.api.responses.LikeReadResponse
import com.zennolor.twosteps.api.responses.LikeSendResponse
import com.zennolor.twosteps.api.responses.MessageSendResponse
import com.zennolor.twosteps.api.responses.MutualGetListResponse
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.PeopleNearbyResponse
import com.zennolor.twosteps.api.responses.PhotoDeleteResponse
import com.zennolor.twosteps.api.responses.PhotoDeletedEvent
import com.zennolor.twosteps.api.responses.PhotoModeratedEvent
import com.zennolor.twosteps.api.responses.Photos
import com.zennolor.twosteps.api.responses.PingResponse
import com.zennolor.twosteps.api.responses.Profile
import com.zennolor.twosteps.api.responses.ReferralAssociatedEvent
import com.zennolor.twosteps.api.responses.RegisterChangeLoginResponse
import com.zennolor.twosteps.api.responses.RobokassaGetSubscriptionsResponse
import com.zennolor.twosteps.api.responses.RobokassaProductsResponse
import com.zennolor.twosteps.api.responses.RobokassaPurchaseResponse
import com.zennolor.twosteps.api.responses.RobokassaSuccessPurchaseEventData
import com.zennolor.twosteps.api.responses.SearchList
import com.zennolor.twosteps.api.responses.SearchSkipResponse
import com.zennolor.twosteps.api.responses.ShowVipPopupEvent
import com.zennolor.twosteps.api.responses.SubscriptionGetInfoResponse
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.ui.chat.MessageReadRequestData
import com.zennolor.twosteps.ui.complains.FeedbackDescription
import com.zennolor.twosteps.ui.settings.notifications.NotificationsChannelsSettings

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Several parameters have defaults placed before required ones. A caller that leaves out a
 * defaulted argument must then pass each later argument by name.
 */
interface IApi {

    /**
     * These five event streams take no arguments and expect no matching call method, so a
     * subscriber can only listen and cannot trigger an event.
     */
    fun subscribeOnShowVipPopup(): Observable<ShowVipPopupEvent>
    fun subscribeOnPhotoModerated(): Observable<PhotoModeratedEvent>
    fun subscribeOnPhotoDelete(): Observable<PhotoDeletedEvent>
    fun observeBecomeVipEvent(): Observable<RobokassaSuccessPurchaseEventData>
    fun subscribeOnReferralAssociated(): Observable<ReferralAssociatedEvent>


    /**
     * Takes the same RegisterCreateAccountRequestData as callRegisterCreateAccountRequest and
     * returns the same AuthSocialLoginResponse, so both registration paths give callers one result
     * shape.
     */
    fun callAnonRegisterAccountRequest(data: RegisterCreateAccountRequestData)
            : Observable<AuthSocialLoginResponse>
    /**
     * Carries the same AuthSocialLoginResponse type as its call method but has no parameters, so
     * request data can only be supplied through callAnonRegisterAccountRequest.
     */
    fun observeAnonRegisterAccount(): Observable<AuthSocialLoginResponse>

    fun callAppSetRateRequest(rate: Long)
            : Observable<Completed>

    fun callAppRateEvent(event: String)
            : Observable<Completed>

    fun callAdTrackRequest(requestData: AdTrackRequestData)
            : Observable<Completed>

    /**
     * Login by credentials, social login, both registration calls and user restore all return
     * AuthSocialLoginResponse, so code that handles one sign-in result can handle any of them.
     */
    fun callAuthLoginRequest(data: AuthLoginRequestData)
            : Observable<AuthSocialLoginResponse>
    fun observeAuthLogin(): Observable<AuthSocialLoginResponse>

    /**
     * force defaults to false, so a plain callAuthLogout() uses the non-forced variant.
     */
    fun callAuthLogout(force: Boolean = false)
            : Observable<Completed>

    fun callAuthSocialLoginRequest(data: AuthSocialLoginRequestData)
            : Observable<AuthSocialLoginResponse>
    fun observeAuthSocialLogin(): Observable<AuthSocialLoginResponse>


    /**
     * Both banner calls take an Int startNumber and return AdsSettings, so the result type alone
     * does not tell the two requests apart.
     */
    fun callBannerSettingsRequest(startNumber: Int)
            : Observable<AdsSettings>
    fun callBannerGetFullScreenRequest(startNumber: Int)
            : Observable<AdsSettings>
    fun observeBannerSettings(): Observable<AdsSettings>
    fun observeBannerGetFullScreen(): Observable<AdsSettings>


    /**
     * Takes a list of ids, so one request can cover several users. The same list shape is used by
     * callDeleteMutual and callDialogDeleteRequest.
     */
    fun callBlackListAddRequest(userId: ArrayList<Long>)
            : Observable<BlackListAddResponse>
    fun callDeleteMutual(userIds: ArrayList<Long>)
            : Observable<Completed>
    /**
     * Unlike the list-based delete calls around it, this one removes a single item by its Long id.
     */
    fun callDeleteMessageRequest(itemId: Long)
            : Observable<DeleteMessageResponse>
    fun callDialogDeleteRequest(userId: ArrayList<Long>)
            : Observable<Completed>



    /**
     * klass and type are plain Ints with no annotation limiting them. description and feedId may
     * be null when there is no text or related feed entry.
     */
    fun callComplainRequest(userId: Long, klass: Int, type: Int, description: String?, feedId: Long?)
            : Observable<Completed>


    fun observeGooglePlayProducts(): Observable<GoogleProductsResponse>
    fun callGoogleplayGetProductsRequest()
            : Observable<GoogleProductsResponse>


    /**
     * Requires a device identifier string, while observeAppGetOptionsRequest takes none.
     */
    fun callAppGetOptionsRequest(deviceUniqueId: String)
            : Observable<AppGetOptionsResponse>
    fun observeAppGetOptionsRequest(): Observable<AppGetOptionsResponse>


    fun callAppPing()
            : Observable<PingResponse>


    fun callDialogGetList(requestData: DialogGetListRequestData)
            : Observable<DialogGetListResponse>


    fun callExportPersonalData(email: String)
            : Observable<Completed>


    fun callFreeCoinsGetInfoRequest()
            : Observable<FreeCoinsGetInfoResponse>
    fun observeFreeCoinsGetInfo(): Observable<FreeCoinsGetInfoResponse>


    fun callGeoGetCitiesByLocationRequest(data: LatLng)
            : Observable<GeoGetCitiesByLocationResponse>


    /**
     * Both arguments have defaults: prefix is null and place is 0. That means
     * callGeoGetCitiesRequest() is a valid call with no arguments at all.
     */
    fun callGeoGetCitiesRequest(prefix: String? = null, place: Int = 0)
            : Observable<GeoGetCitiesRespone>

    /**
     * purchaseTime defaults to System.currentTimeMillis(). Kotlin evaluates that expression on
     * each call that omits it, so the time is when the request is made, not when the class loads.
     * autoRenewing and purchaseToken come after the defaulted orderId, productId and purchaseTime.
     * A caller that skips any of those must therefore name autoRenewing and purchaseToken.
     */
    fun callGooglePlayPurchaseRequest(signature: String,
                                      source: String,
                                      currencyCode: String?,
                                      cost: Float?,
                                      purchaseJson: String,
                                      initializedByUser: Boolean,
                                      additionalData: AdditionalPayloadData,
                                      orderId: String? = null,
                                      productId: String? = null,
                                      purchaseTime: Long = System.currentTimeMillis(),
                                      autoRenewing: Boolean,
                                      purchaseToken: String
    ): Observable<GooglePurchaseResponse>
    fun observeGooglePlayPurchase(): Observable<GooglePurchaseResponse>


    fun callInstallReferrerRequest(data: ReferrerDetails)
            : Observable<Completed>


    /**
     * The annotation marks which strings are accepted for buyLikesAccess. When the argument is
     * left out, the value is "coins".
     */
    fun callLikeBuyAccess(@LikeBuyAccessRequest.Companion.BuyLikesAccess buyLikesAccess: String = "coins")
            : Observable<Completed>
    fun observeLikeBuyAccess(): Observable<Completed>


    /**
     * userIds and feedIds are arrays, not lists. feedIds defaults to an empty array, so a call can
     * mark users as read without naming feed entries.
     */
    fun callLikeRead(place: Long, userIds: Array<Long>, feedIds: Array<Long> = emptyArray())
            : Observable<LikeReadResponse>
    fun observeLikeRead(): Observable<LikeReadResponse>


    /**
     * photoId defaults to null and place to 0L, so a like can be sent with only a user id.
     * callSearchSkip takes exactly the same three parameters.
     */
    fun callLikeSend(userId: Long, photoId: Long? = null, place: Long = 0L)
            : Observable<LikeSendResponse>
    /**
     * Both observe methods here carry LikeSendResponse. Their types do not separate them, so a
     * subscriber has to pick the intended stream by its name.
     */
    fun observeLikeSend(): Observable<LikeSendResponse>
    fun observeLikeSendRequest(): Observable<LikeSendResponse>


    fun callLikeGetList(data: LikeGetListRequestData)
            : Observable<LikeGetListResponse>


    fun callMessageRead(data: MessageReadRequestData)
            : Observable<Completed>


    fun callMopubTrackRequest(data: MopubTrackRequestData)
            : Observable<Completed>


    fun callMutualGetList(params: MutualGetListRequestData)
            : Observable<MutualGetListResponse>


    /**
     * Mutual ids here are Int, while callDeleteMutual takes Long ids. A caller holding Long ids
     * has to convert them before passing them in.
     */
    fun callMutualRead(idArray: List<Int>)
            : Observable<Completed>


    fun callNotificationsSetChannelsRequest(data: NotificationsChannelsSettings)
            : Observable<Completed>


    /**
     * lat and lon are raw doubles rather than a LatLng. ignoreUserIds is nullable and defaults to
     * null, so leaving out the exclusion list is allowed.
     */
    fun callPeopleNearbyRequest(lat: Double,
                                lon: Double,
                                fakeCoords: Boolean,
                                withCoords: Boolean,
                                ignoreUserIds: ArrayList<Long>? = null
    ): Observable<PeopleNearbyResponse>


    fun observePhotoDelete(): Observable<PhotoDeleteResponse>
    /**
     * Photo ids in this call and callPhotoMainRequest are Int, while user ids elsewhere in this
     * interface are Long.
     */
    fun callPhotoDeleteRequest(photoIds: List<Int>)
            : Observable<PhotoDeleteResponse>


    fun callPhotoGetList(requestData: PhotoGetListRequestData)
            : Observable<Photos>

    fun observePhotoMain(): Observable<Completed>
    fun callPhotoMainRequest(photoId: Int)
            : Observable<Completed>


    /**
     * popupId must match the PopupId annotation. popupVersion is a nullable Int that defaults to
     * null, so it can be left out.
     */
    fun callPopupShown(@PopupShownRequest.Companion.PopupId popupId: Int,
                       @PopupShownRequest.Companion.PopupVersion popupVersion: Int? = null)
            : Observable<Completed>


    fun callPrivacyPolicyRequest(isFromEU: Boolean): Observable<Completed>


    fun callReferralTrackRequest(data: ReferralTrackRequestData)
            : Observable<Completed>


    fun callRegisterChangeLoginRequest(data: RegisterChangeLoginRequestData)
            : Observable<RegisterChangeLoginResponse>


    fun callRegisterChangePasswordRequest(data: RegisterChangePasswordRequestData)
            : Observable<Completed>


    fun callRegisterCreateAccountRequest(data: RegisterCreateAccountRequestData)
            : Observable<AuthSocialLoginResponse>
    fun observeRegisterCreateAccount(): Observable<AuthSocialLoginResponse>


    fun callRegisterResendConfirmationRequest()
            : Observable<Completed>


    fun callRegisterRestorePasswordRequest(data: RegisterRestorePasswordRequestData)
            : Observable<Completed>


    fun callRobokassaGetProducts(): Observable<RobokassaProductsResponse>

    fun callRobokassaCancelSubscriptionRequest(type: String)
            : Observable<Completed>
    fun observeRobokassaCancelSubscriptionRequest(): Observable<Completed>


    /**
     * additionalData is nullable and defaults to null. productId, hash, place and isAutoCharge
     * must always be supplied.
     */
    fun callRobokassaPurchaseRequest(productId: String,
                                     hash: String,
                                     place: String,
                                     isAutoCharge: Boolean,
                                     additionalData: RobokassaAdditionalPayloadData? = null
    ): Observable<RobokassaPurchaseResponse>

    fun callRobokassaGetSubscriptionsRequest()
            : Observable<RobokassaGetSubscriptionsResponse>
    fun observeRobokassaGetSubscriptionsRequest(): Observable<RobokassaGetSubscriptionsResponse>

    fun observeRobokassaGetProductsRequest(): Observable<RobokassaProductsResponse>


    fun callSearchGetListRequest(data: SearchGetListRequestData)
            : Observable<SearchList>
    fun observeSearchGetList(): Observable<SearchList>


    fun callSearchResetFilterRequest()
            : Observable<FilterResponse>
    fun observeSearchResetFilter(): Observable<FilterResponse>


    fun callSearchSetFilterRequest(data: SearchSetFilterRequestData)
            : Observable<FilterResponse>
    fun observeSearchSetFilter(): Observable<FilterResponse>


    /**
     * Shares the parameter list and defaults of callLikeSend: photoId is null and place is 0L
     * unless given.
     */
    fun callSearchSkip(userId: Long, photoId: Long? = null, place: Long = 0L)
            : Observable<SearchSkipResponse>
    fun observeSearchSkip(): Observable<SearchSkipResponse>


    /**
     * adShownType must be one of the AdsManager AdType strings. isFirstMessageAd is a nullable
     * Boolean that defaults to null, which is a third state beside true and false.
     */
    fun callSendMessageRequest(userId: Long, message: String,
                               @AdsManager.Companion.AdType adShownType: String,
                               isFirstMessageAd: Boolean? = null)
            : Observable<MessageSendResponse>


    fun callServiceForCoinsPurchaseRequest(id: Int)
            : Observable<Completed>


    fun callSubscriptionGetInfoRequest()
            : Observable<SubscriptionGetInfoResponse>


    /**
     * reason defaults to -1 and message to null, but forever has no default. A caller that skips
     * reason or message must therefore pass forever, and force if needed, by name. force defaults
     * to false.
     */
    fun callUserDelete(reason: Int = -1, message: String? = null, forever: Boolean, force: Boolean = false)
            : Observable<Completed>
    /**
     * Shares the AuthSocialLoginResponse type with callUserRestoreRequest, which is the only call
     * method here that takes UserRestoreRequestData.
     */
    fun observeUserRestore(): Observable<AuthSocialLoginResponse>


    fun observeUserGetCounters(): Observable<GetCountersResponse>
    fun callUserGetCountersRequest()
            : Observable<GetCountersResponse>


    fun observeUserGetOwnProfile(): Observable<OwnProfile>
    /**
     * fields defaults to an empty list, so the request can be made without naming any profile
     * fields.
     */
    fun callUserGetOwnProfileRequest(fields: List<String> = listOf())
            : Observable<OwnProfile>


    fun callUserGetAppOptions()
            : Observable<UserOptions>
    fun observeUserGetAppOptions(): Observable<UserOptions>


    /**
     * place is nullable but has no default, so every caller must pass it explicitly, even if only
     * as null. photosLimit defaults to null.
     */
    fun callUserGetProfile(userId: Long, place: Long?, photosLimit: Int? = null)
            : Observable<Profile>


    fun callUserRefinementDataRequest(requestData: UserRefinementDataRequestData)
            : Observable<Completed>


    fun callUserRestoreRequest(data: UserRestoreRequestData)
            : Observable<AuthSocialLoginResponse>


    /**
     * All four arguments are required. description may be null.
     */
    fun callUserSendFeedbackRequest(ssid: String, email: String, message: String, description: FeedbackDescription?)
            : Observable<Completed>


    /**
     * The locale is passed as a plain String with no check on its format in this signature.
     */
    fun callUserSetLocaleRequest(locale: String)
            : Observable<Completed>


    fun callUserSetProfileRequest(data: UserSetProfileRequestData)
            : Observable<Completed>


    /**
     * Uses a send prefix rather than call and has no observe counterpart; it returns only
     * Completed.
     */
    fun sendUserSetQuestionaryRequest(data: UserSetQuestionaryRequestData)
            : Observable<Completed>


    /**
     * Takes a DialogGetRequestData object, while callDialogGetList takes DialogGetListRequestData;
     * each method expects its own request type.
     */
    fun callDialogGet(data: DialogGetRequestData)
            : Observable<DialogGetResponse>
    /**
     * Takes NotificationSettingsData, a different type from the NotificationsChannelsSettings used
     * by callNotificationsSetChannelsRequest.
     */
    fun sendNotificationSettingsRequest(requestData: NotificationSettingsData)
            : Observable<Completed>
    /**
     * Takes the push token as a bare String and, like the other send methods, returns only
     * Completed.
     */
    fun sendGooglePlaySetPushToken(token: String)
            : Observable<Completed>
}
