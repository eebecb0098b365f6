/*
 * Wraps the server operations behind IApi, pairing typed request classes with RxJava Observables.
 * Each call method builds one request object from its arguments and returns that object's
 * subscribe() result, so the request class fixes the response type. The observe and subscribeOn
 * methods instead attach to the event manager reached through the ScruffyManager, naming a method
 * or event key plus the class to decode into, then pass the stream through applySchedulers. Most
 * observers reuse a response type of a matching call method. Only two streams add logic of their
 * own: a delayed retry for social login and an owner filter for deleted photos.
 */
package com.zennolor.twosteps.api

import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.maps.model.LatLng
import com.calredor.scruffy.ScruffyManager
import com.calredor.scruffy.data.ApiError
import com.calredor.topface.billing.AdditionalPayloadData
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.requests.AdTrackRequest
import com.zennolor.twosteps.api.requests.AdTrackRequestData
import com.zennolor.twosteps.api.requests.AppGetOptionsRequest
import com.zennolor.twosteps.api.requests.AppPingRequest
import com.zennolor.twosteps.api.requests.AppRateEventRequest
import com.zennolor.twosteps.api.requests.AppSetRateRequest
import com.zennolor.twosteps.api.requests.AuthLoginRequest
import com.zennolor.twosteps.api.requests.AuthLoginRequestData
import com.zennolor.twosteps.api.requests.AuthLogoutRequest
import com.zennolor.twosteps.api.requests.AuthSocialLoginRequest
import com.zennolor.twosteps.api.requests.AuthSocialLoginRequestData
import com.zennolor.twosteps.api.requests.BannerGetFullScreenRequest
import com.zennolor.twosteps.api.requests.BannerSettingsRequest
import com.zennolor.twosteps.api.requests.BlackListAddRequest
import com.zennolor.twosteps.api.requests.ComplainRequest
import com.zennolor.twosteps.api.requests.DeleteMessageRequest
import com.zennolor.twosteps.api.requests.DeleteMutualRequest
import com.zennolor.twosteps.api.requests.DialogDeleteRequest
import com.zennolor.twosteps.api.requests.DialogGetListRequest
import com.zennolor.twosteps.api.requests.DialogGetListRequestData
import com.zennolor.twosteps.api.requests.DialogGetRequest
import com.zennolor.twosteps.api.requests.DialogGetRequestData
import com.zennolor.twosteps.api.requests.ExportPersonalDataRequest
import com.zennolor.twosteps.api.requests.FreeCoinsGetInfoRequest
import com.zennolor.twosteps.api.requests.GeoGetCitiesByLocationRequest
import com.zennolor.twosteps.api.requests.GeoGetCitiesRequest
import com.zennolor.twosteps.api.requests.GooglePlayPurchaseRequest
import com.zennolor.twosteps.api.requests.GooglePlaySetPushTokenRequest
import com.zennolor.twosteps.api.requests.GoogleplayGetProductsRequest
import com.zennolor.twosteps.api.requests.InstallReferrerRequest
import com.zennolor.twosteps.api.requests.LikeBuyAccessRequest
import com.zennolor.twosteps.api.requests.LikeGetListRequest
import com.zennolor.twosteps.api.requests.LikeGetListRequestData
import com.zennolor.twosteps.api.requests.LikeReadRequest
import com.zennolor.twosteps.api.requests.LikeSendRequest
import com.zennolor.twosteps.api.requests.MessageReadRequest
import com.zennolor.twosteps.api.requests.MopubTrackRequest
import com.zennolor.twosteps.api.requests.MopubTrackRequestData
import com.zennolor.twosteps.api.requests.MutualGetListRequest
import com.zennolor.twosteps.api.requests.MutualGetListRequestData
import com.zennolor.twosteps.api.requests.MutualReadRequest
import com.zennolor.twosteps.api.requests.NotificationSettingsData
import com.zennolor.twosteps.api.requests.NotificationSettingsRequest
import com.zennolor.twosteps.api.requests.NotificationsSetChannelsRequest
import com.zennolor.twosteps.api.requests.PeopleNearbyRequest
import com.zennolor.twosteps.api.requests.PhotoDeleteRequest
import com.zennolor.twosteps.api.requests.PhotoGetListRequest
import com.zennolor.twosteps.api.requests.PhotoGetListRequestData
import com.zennolor.twosteps.api.requests.PhotoMainRequest
import com.zennolor.twosteps.api.requests.PopupShownRequest
import com.zennolor.twosteps.api.requests.PrivacyPolicyRequest
import com.zennolor.twosteps.api.requests.ReferralTrackRequest
import com.zennolor.twosteps.api.requests.ReferralTrackRequestData
import com.zennolor.twosteps.api.requests.RegisterChangeLoginRequest
import com.zennolor.twosteps.api.requests.RegisterChangeLoginRequestData
import com.zennolor.twosteps.api.requests.RegisterChangePasswordRequest
import com.zennolor.twosteps.api.requests.RegisterChangePasswordRequestData
import com.zennolor.twosteps.api.requests.RegisterCreateAccountRequest
import com.zennolor.twosteps.api.requests.RegisterCreateAccountRequestData
import com.zennolor.twosteps.api.requests.RegisterCreateAnonAccountRequest
import com.zennolor.twosteps.api.requests.RegisterResendConfirmationRequest
import com.zennolor.twosteps.api.requests.RegisterRestorePasswordRequest
import com.zennolor.twosteps.api.requests.RegisterRestorePasswordRequestData
import com.zennolor.twosteps.api.requests.RobokassaAdditionalPayloadData
import com.zennolor.twosteps.api.requests.RobokassaCancelSubscriptionRequest
import com.zennolor.twosteps.api.requests.RobokassaGetProductsRequest
import com.zennolor.twosteps.api.requests.RobokassaGetSubscriptionsRequest
import com.zennolor.twosteps.api.requests.RobokassaPurchaseRequest
import com.zennolor.twosteps.api.requests.SearchGetListRequest
import com.zennolor.twosteps.api.requests.SearchGetListRequestData
import com.zennolor.twosteps.api.requests.SearchResetFilterRequest
import com.zennolor.twosteps.api.requests.SearchSetFilterRequest
import com.zennolor.twosteps.api.requests.SearchSetFilterRequestData
import com.zennolor.twosteps.api.requests.SearchSkipRequest
import com.zennolor.twosteps.api.requests.SendMessageRequest
import com.zennolor.twosteps.api.requests.ServiceForCoinsPurchaseRequest
import com.zennolor.twosteps.api.requests.SubscriptionGetInfoRequest
import com.zennolor.twosteps.api.requests.UserDeleteRequest
import com.zennolor.twosteps.api.requests.UserGetAppOptionsRequest
import com.zennolor.twosteps.api.requests.UserGetCountersRequest
import com.zennolor.twosteps.api.requests.UserGetOwnProfileRequest
import com.zennolor.twosteps.api.requests.UserGetProfileRequest
import com.zennolor.twosteps.api.requests.UserRefinementDataRequest
import com.zennolor.twosteps.api.requests.UserRefinementDataRequestData
import com.zennolor.twosteps.api.requests.UserRestoreRequest
import com.zennolor.twosteps.api.requests.UserRestoreRequestData
import com.zennolor.twosteps.api.requests.UserSendFeedbackRequest
import com.zennolor.twosteps.api.requests.UserSetLocaleRequest
import com.zennolor.twosteps.api.requests.UserSetProfileRequest
import com.zennolor.twosteps.api.requests.UserSetProfileRequestData
import com.zennolor.twosteps.api.requests.UserSetQuestionaryRequest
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
import com.zennolor.twosteps.utils.extensions.applySchedulers

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The only field is the ScruffyManager, and it is read only for its mEventManager in the observe
 * and subscribeOn methods; none of the call methods touch it.
 */
class Api(private val mScruffyManager: ScruffyManager) : IApi {

    /**
     * The token string is forwarded unchanged, and the stream's type is Completed, so no data
     * comes back beyond that marker.
     */
    override fun sendGooglePlaySetPushToken(token: String): Observable<Completed> {
        return GooglePlaySetPushTokenRequest(token).subscribe()
    }

    /**
     * The whole NotificationSettingsData object is handed over as given; this method does no
     * checking of its own.
     */
    override fun sendNotificationSettingsRequest(requestData: NotificationSettingsData): Observable<Completed> {
        return NotificationSettingsRequest(requestData).subscribe()
    }

    /**
     * The locale string goes through untouched, so its format is entirely up to the caller.
     */
    override fun callUserSetLocaleRequest(locale: String): Observable<Completed> {
        return UserSetLocaleRequest(locale).subscribe()
    }

    /**
     * Social login, password login, registration and account restore all resolve to
     * AuthSocialLoginResponse, so code after sign-in can handle every path with one response type.
     */
    override fun callAuthSocialLoginRequest(data: AuthSocialLoginRequestData): Observable<AuthSocialLoginResponse> {
        return AuthSocialLoginRequest(data).subscribe()
    }

    /**
     * Restore shares the login response type; its event counterpart is observeUserRestore, which
     * uses the same class for decoding.
     */
    override fun callUserRestoreRequest(data: UserRestoreRequestData): Observable<AuthSocialLoginResponse> {
        return UserRestoreRequest(data).subscribe()
    }

    /**
     * Password login; observeAuthLogin listens on the matching method key but without the delayed
     * retry that observeAuthSocialLogin adds.
     */
    override fun callAuthLoginRequest(data: AuthLoginRequestData): Observable<AuthSocialLoginResponse> {
        return AuthLoginRequest(data).subscribe()
    }

    /**
     * Paging or selection values travel inside DialogGetListRequestData; this method adds nothing
     * to them.
     */
    override fun callDialogGetList(requestData: DialogGetListRequestData): Observable<DialogGetListResponse> {
        return DialogGetListRequest(requestData).subscribe()
    }

    /**
     * The MutualGetListRequestData passes through as-is, and the reply is decoded as
     * MutualGetListResponse.
     */
    override fun callMutualGetList(params: MutualGetListRequestData): Observable<MutualGetListResponse> {
        return MutualGetListRequest(params).subscribe()
    }

    /**
     * The reply type is Photos, the same container regardless of what PhotoGetListRequestData asks
     * for.
     */
    override fun callPhotoGetList(requestData: PhotoGetListRequestData): Observable<Photos> {
        return PhotoGetListRequest(requestData).subscribe()
    }

    /**
     * Both id arrays and the place value are forwarded in this order; empty arrays are not
     * rejected here, so their meaning is left to the request and the server.
     */
    override fun callLikeRead(place: Long, userIds: Array<Long>, feedIds: Array<Long>): Observable<LikeReadResponse> {
        return LikeReadRequest(place, userIds, feedIds).subscribe()
    }

    /**
     * Events keyed by Methods.LIKE_READ are decoded as LikeReadResponse, the same type
     * callLikeRead returns; this stream is not tied to any particular callLikeRead invocation.
     */
    override fun observeLikeRead(): Observable<LikeReadResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.LIKE_READ.method, LikeReadResponse::class.java).applySchedulers()
    }

    /**
     * All filter and paging values live in LikeGetListRequestData; the result is a
     * LikeGetListResponse.
     */
    override fun callLikeGetList(data: LikeGetListRequestData): Observable<LikeGetListResponse> {
        return LikeGetListRequest(data).subscribe()
    }

    /**
     * Takes an ArrayList rather than a List, so a caller holding a read-only List must copy it
     * into an ArrayList first.
     */
    override fun callDialogDeleteRequest(userId: ArrayList<Long>): Observable<Completed> {
        return DialogDeleteRequest(userId).subscribe()
    }

    /**
     * Same ArrayList requirement as dialog deletion; the reply is the specific
     * BlackListAddResponse rather than Completed.
     */
    override fun callBlackListAddRequest(userId: ArrayList<Long>): Observable<BlackListAddResponse> {
        return BlackListAddRequest(userId).subscribe()
    }

    /**
     * DialogGetRequestData carries which dialog to load; nothing is added or checked here.
     */
    override fun callDialogGet(data: DialogGetRequestData): Observable<DialogGetResponse> {
        return DialogGetRequest(data).subscribe()
    }

    /**
     * Deletes one message by its Long id; the reply is a DeleteMessageResponse, not a bare
     * Completed.
     */
    override fun callDeleteMessageRequest(itemId: Long): Observable<DeleteMessageResponse> {
        return DeleteMessageRequest(itemId).subscribe()
    }

    /**
     * klass and type are raw Ints with no range check here, while description and feedId are
     * nullable and forwarded as null when absent.
     */
    override fun callComplainRequest(userId: Long, klass: Int, type: Int, description: String?, feedId: Long?): Observable<Completed> {
        return ComplainRequest(userId, klass, type, description, feedId).subscribe()
    }

    /**
     * The questionnaire data object is sent whole and only a Completed result comes back.
     */
    override fun sendUserSetQuestionaryRequest(data: UserSetQuestionaryRequestData): Observable<Completed> {
        return UserSetQuestionaryRequest(data).subscribe()
    }

    /**
     * adShownType is a required String that is not validated here; isFirstMessageAd is nullable
     * and is forwarded as null when unset.
     */
    override fun callSendMessageRequest(userId: Long, message: String, adShownType: String, isFirstMessageAd: Boolean?): Observable<MessageSendResponse> {
        return SendMessageRequest(userId, message, adShownType, isFirstMessageAd).subscribe()
    }

    /**
     * fields lists which profile parts to request; an empty list is passed on as-is, with no
     * default filled in.
     */
    override fun callUserGetOwnProfileRequest(fields: List<String>): Observable<OwnProfile> {
        return UserGetOwnProfileRequest(fields).subscribe()
    }

    /**
     * Coordinates go out exactly as given, along with the two Boolean flags; ignoreUserIds may be
     * null and, when present, must be an ArrayList.
     */
    override fun callPeopleNearbyRequest(lat: Double, lon: Double, fakeCoords: Boolean, withCoords: Boolean, ignoreUserIds: ArrayList<Long>?): Observable<PeopleNearbyResponse> {
        return PeopleNearbyRequest(lat, lon, fakeCoords, withCoords, ignoreUserIds).subscribe()
    }

    /**
     * Photo ids are Int here, while callLikeSend and callSearchSkip take Long photo ids, so any
     * conversion happens at the caller.
     */
    override fun callPhotoDeleteRequest(photoIds: List<Int>): Observable<PhotoDeleteResponse> {
        return PhotoDeleteRequest(photoIds).subscribe()
    }

    /**
     * Takes a single Int photo id; observePhotoMain decodes the matching event as the same
     * Completed type.
     */
    override fun callPhotoMainRequest(photoId: Int): Observable<Completed> {
        return PhotoMainRequest(photoId).subscribe()
    }

    /**
     * The profile changes travel in UserSetProfileRequestData; only Completed comes back, so the
     * updated profile has to be fetched separately if needed.
     */
    override fun callUserSetProfileRequest(data: UserSetProfileRequestData): Observable<Completed> {
        return UserSetProfileRequest(data).subscribe()
    }

    /**
     * Uses a literal event name instead of a Methods constant, so this string must match the
     * server's event name exactly.
     */
    override fun subscribeOnReferralAssociated(): Observable<ReferralAssociatedEvent> {
        return mScruffyManager.mEventManager.observeEvent("referral.associated", ReferralAssociatedEvent::class.java).applySchedulers()
    }

    /**
     * Another literal event key; the payload is decoded as ShowVipPopupEvent.
     */
    override fun subscribeOnShowVipPopup(): Observable<ShowVipPopupEvent> {
        return mScruffyManager.mEventManager.observeEvent("show.vipPopup", ShowVipPopupEvent::class.java).applySchedulers()
    }

    /**
     * Literal event key decoded as PhotoModeratedEvent; no filtering by owner is applied, unlike
     * subscribeOnPhotoDelete.
     */
    override fun subscribeOnPhotoModerated(): Observable<PhotoModeratedEvent> {
        return mScruffyManager.mEventManager.observeEvent("photo.moderated", PhotoModeratedEvent::class.java).applySchedulers()
    }

    /**
     * prefix may be null; place is an Int here although other place parameters in this class are
     * Long.
     */
    override fun callGeoGetCitiesRequest(prefix: String?, place: Int): Observable<GeoGetCitiesRespone> {
        return GeoGetCitiesRequest(prefix, place).subscribe()
    }

    /**
     * reason is a raw Int code with no check, message is optional, and the two Boolean flags are
     * independent and forwarded as given.
     */
    override fun callUserDelete(reason: Int, message: String?, forever: Boolean, force: Boolean): Observable<Completed> {
        return UserDeleteRequest(reason, message, forever, force).subscribe()
    }

    /**
     * The force flag is the only input and is passed straight to AuthLogoutRequest.
     */
    override fun callAuthLogout(force: Boolean): Observable<Completed> {
        return AuthLogoutRequest(force).subscribe()
    }

    /**
     * Takes no arguments; UserOptions is the decoded type, shared with observeUserGetAppOptions.
     */
    override fun callUserGetAppOptions(): Observable<UserOptions> {
        return UserGetAppOptionsRequest().subscribe()
    }

    /**
     * The parameter carries LikeBuyAccessRequest's BuyLikesAccess annotation, but at runtime it is
     * a plain String and nothing here checks its value.
     */
    override fun callLikeBuyAccess(@LikeBuyAccessRequest.Companion.BuyLikesAccess buyLikesAccess: String): Observable<Completed> {
        return LikeBuyAccessRequest(buyLikesAccess).subscribe()
    }

    /**
     * The email address is forwarded unchanged; no format check happens in this method.
     */
    override fun callExportPersonalData(email: String): Observable<Completed> {
        return ExportPersonalDataRequest(email).subscribe()
    }

    /**
     * The single isFromEU flag is the whole payload; the result is only Completed.
     */
    override fun callPrivacyPolicyRequest(isFromEU: Boolean): Observable<Completed> {
        return PrivacyPolicyRequest(isFromEU).subscribe()
    }

    /**
     * Twelve purchase fields are forwarded positionally to GooglePlayPurchaseRequest; several are
     * Strings or nullable values of the same type, so swapping two arguments would still compile,
     * and the order must stay in step with the request constructor.
     */
    override fun callGooglePlayPurchaseRequest(signature: String, source: String, currencyCode: String?, cost: Float?, purchaseJson: String, initializedByUser: Boolean, additionalData: AdditionalPayloadData, orderId: String?, productId: String?, purchaseTime: Long, autoRenewing: Boolean, purchaseToken: String): Observable<GooglePurchaseResponse> {
        return GooglePlayPurchaseRequest(signature, source, currencyCode, cost, purchaseJson, initializedByUser, additionalData, orderId, productId, purchaseTime, autoRenewing, purchaseToken).subscribe()
    }

    /**
     * SearchGetListRequestData holds the query; the result type SearchList is shared with
     * observeSearchGetList.
     */
    override fun callSearchGetListRequest(data: SearchGetListRequestData): Observable<SearchList> {
        return SearchGetListRequest(data).subscribe()
    }

    /**
     * Returns FilterResponse, the same type as the reset call, so both filter changes can be
     * handled by one consumer.
     */
    override fun callSearchSetFilterRequest(data: SearchSetFilterRequestData): Observable<FilterResponse> {
        return SearchSetFilterRequest(data).subscribe()
    }

    /**
     * Takes no arguments; its reply type matches callSearchSetFilterRequest.
     */
    override fun callSearchResetFilterRequest(): Observable<FilterResponse> {
        return SearchResetFilterRequest().subscribe()
    }

    /**
     * startNumber is forwarded unchanged; both banner calls answer with AdsSettings.
     */
    override fun callBannerSettingsRequest(startNumber: Int): Observable<AdsSettings> {
        return BannerSettingsRequest(startNumber).subscribe()
    }

    /**
     * Same input and result type as callBannerSettingsRequest, but built from
     * BannerGetFullScreenRequest.
     */
    override fun callBannerGetFullScreenRequest(startNumber: Int): Observable<AdsSettings> {
        return BannerGetFullScreenRequest(startNumber).subscribe()
    }

    /**
     * Takes no arguments; the reply is decoded as PingResponse.
     */
    override fun callAppPing(): Observable<PingResponse> {
        return AppPingRequest().subscribe()
    }

    /**
     * Takes no arguments; observeGooglePlayProducts listens for the same GoogleProductsResponse
     * type.
     */
    override fun callGoogleplayGetProductsRequest(): Observable<GoogleProductsResponse> {
        return GoogleplayGetProductsRequest().subscribe()
    }

    /**
     * ssid, email and message are required Strings, while description is optional and sent as null
     * when absent.
     */
    override fun callUserSendFeedbackRequest(ssid: String, email: String, message: String, description: FeedbackDescription?): Observable<Completed> {
        return UserSendFeedbackRequest(ssid, email, message, description).subscribe()
    }

    /**
     * photoId may be null; userId and place are required Longs.
     */
    override fun callLikeSend(userId: Long, photoId: Long?, place: Long): Observable<LikeSendResponse> {
        return LikeSendRequest(userId, photoId, place).subscribe()
    }

    /**
     * Listens on Methods.LIKE_SEND with LikeSendResponse, exactly the key and type used by
     * observeLikeSendRequest, so the two return equivalent streams.
     */
    override fun observeLikeSend(): Observable<LikeSendResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.LIKE_SEND.method, LikeSendResponse::class.java).applySchedulers()
    }

    /**
     * Same parameter shape as callLikeSend, with a nullable photoId, but built from
     * SearchSkipRequest.
     */
    override fun callSearchSkip(userId: Long, photoId: Long?, place: Long): Observable<SearchSkipResponse> {
        return SearchSkipRequest(userId, photoId, place).subscribe()
    }

    /**
     * Decodes Methods.SEARCH_SKIP events as SearchSkipResponse, matching callSearchSkip's reply
     * type.
     */
    override fun observeSearchSkip(): Observable<SearchSkipResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.SEARCH_SKIP.method, SearchSkipResponse::class.java).applySchedulers()
    }

    /**
     * place and photosLimit are both nullable and forwarded as null when the caller has no value.
     */
    override fun callUserGetProfile(userId: Long, place: Long?, photosLimit: Int?): Observable<Profile> {
        return UserGetProfileRequest(userId, place, photosLimit).subscribe()
    }

    /**
     * Decodes Methods.USER_GET_OWN_PROFILE events as OwnProfile, the type
     * callUserGetOwnProfileRequest returns.
     */
    override fun observeUserGetOwnProfile(): Observable<OwnProfile> {
        return mScruffyManager.mEventManager.observeEvent(Methods.USER_GET_OWN_PROFILE.method, OwnProfile::class.java).applySchedulers()
    }

    /**
     * Methods.PHOTO_DELETE events decoded as PhotoDeleteResponse; this is separate from the
     * literal-keyed subscribeOnPhotoDelete stream.
     */
    override fun observePhotoDelete(): Observable<PhotoDeleteResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.PHOTO_DELETE.method, PhotoDeleteResponse::class.java).applySchedulers()
    }

    /**
     * Listens on Methods.PHOTO_SET_MAIN and yields only Completed markers, the same type
     * callPhotoMainRequest returns.
     */
    override fun observePhotoMain(): Observable<Completed> {
        return mScruffyManager.mEventManager.observeEvent(Methods.PHOTO_SET_MAIN.method, Completed::class.java).applySchedulers()
    }

    /**
     * Methods.USER_GET_APP_OPTIONS events decoded as UserOptions, matching callUserGetAppOptions.
     */
    override fun observeUserGetAppOptions(): Observable<UserOptions> {
        return mScruffyManager.mEventManager.observeEvent(Methods.USER_GET_APP_OPTIONS.method, UserOptions::class.java).applySchedulers()
    }

    /**
     * Methods.LIKE_BUY_ACCESS events carry only Completed, matching callLikeBuyAccess.
     */
    override fun observeLikeBuyAccess(): Observable<Completed> {
        return mScruffyManager.mEventManager.observeEvent(Methods.LIKE_BUY_ACCESS.method, Completed::class.java).applySchedulers()
    }

    /**
     * Decodes Methods.GOOGLE_PLAY_PURCHASE events as GooglePurchaseResponse, the same type the
     * purchase call returns.
     */
    override fun observeGooglePlayPurchase(): Observable<GooglePurchaseResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.GOOGLE_PLAY_PURCHASE.method, GooglePurchaseResponse::class.java).applySchedulers()
    }

    /**
     * Methods.SEARCH_GET_LIST events decoded as SearchList.
     */
    override fun observeSearchGetList(): Observable<SearchList> {
        return mScruffyManager.mEventManager.observeEvent(Methods.SEARCH_GET_LIST.method, SearchList::class.java).applySchedulers()
    }

    /**
     * Methods.SEARCH_SET_FILTER events decoded as FilterResponse.
     */
    override fun observeSearchSetFilter(): Observable<FilterResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.SEARCH_SET_FILTER.method, FilterResponse::class.java).applySchedulers()
    }

    /**
     * The key is Methods.SEARCH_EXPAND_FILTER, and events are decoded as FilterResponse, the same
     * type callSearchResetFilterRequest returns.
     */
    override fun observeSearchResetFilter(): Observable<FilterResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.SEARCH_EXPAND_FILTER.method, FilterResponse::class.java).applySchedulers()
    }

    /**
     * Methods.BANNER_GET events decoded as AdsSettings.
     */
    override fun observeBannerSettings(): Observable<AdsSettings> {
        return mScruffyManager.mEventManager.observeEvent(Methods.BANNER_GET.method, AdsSettings::class.java).applySchedulers()
    }

    /**
     * Methods.BANNER_GET_FULLSCREEN events, also decoded as AdsSettings.
     */
    override fun observeBannerGetFullScreen(): Observable<AdsSettings> {
        return mScruffyManager.mEventManager.observeEvent(Methods.BANNER_GET_FULLSCREEN.method, AdsSettings::class.java).applySchedulers()
    }

    /**
     * Methods.AUTH_LOGIN events decoded as AuthSocialLoginResponse; errors reach the subscriber
     * directly, with no retry.
     */
    override fun observeAuthLogin(): Observable<AuthSocialLoginResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.AUTH_LOGIN.method, AuthSocialLoginResponse::class.java).applySchedulers()
    }

    override fun observeAuthSocialLogin(): Observable<AuthSocialLoginResponse> {
        // retryWhen is placed before applySchedulers, so each retry resubscribes to the raw event
        // stream while applySchedulers wraps the whole retrying chain once. Errors that are not
        // ApiError fall through the elvis branch and are re-emitted as errors, ending the stream.
        return mScruffyManager.mEventManager.observeEvent(Methods.AUTH_SOCIAL_LOGIN.method, AuthSocialLoginResponse::class.java)
                .retryWhen { errorObservable ->
                    // API error 54 is retried after a short delay, other API errors are passed on
                    errorObservable.flatMapSingle {
                        (it as? ApiError)?.let { error ->
                            if (error.code == 54) {
                                // Emitting true after the 300 ms delay makes retryWhen
                                // resubscribe, and Single.delay runs on the computation scheduler
                                // by default. No retry count is kept, so repeated code 54 errors
                                // resubscribe each time; three such errors in a row add about 900
                                // ms of waiting.
                                Single.just(true).delay(300, TimeUnit.MILLISECONDS)
                            } else
                                Single.error<Boolean>(error)
                        } ?: Single.error<Boolean>(it)
                    }
                }
                .applySchedulers()
    }

    /**
     * Methods.GOOGLE_PLAY_GET_PRODUCTS events decoded as GoogleProductsResponse.
     */
    override fun observeGooglePlayProducts(): Observable<GoogleProductsResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.GOOGLE_PLAY_GET_PRODUCTS.method, GoogleProductsResponse::class.java).applySchedulers()
    }

    /**
     * Same key and type as observeLikeSend, so subscribers to either method receive the same
     * LIKE_SEND events.
     */
    override fun observeLikeSendRequest(): Observable<LikeSendResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.LIKE_SEND.method, LikeSendResponse::class.java).applySchedulers()
    }

    /**
     * ReferralTrackRequestData is forwarded whole; the result is only Completed.
     */
    override fun callReferralTrackRequest(data: ReferralTrackRequestData): Observable<Completed> {
        return ReferralTrackRequest(data).subscribe()
    }

    /**
     * Takes no arguments; the reply type GetCountersResponse is shared with
     * observeUserGetCounters.
     */
    override fun callUserGetCountersRequest(): Observable<GetCountersResponse> {
        return UserGetCountersRequest().subscribe()
    }

    /**
     * MessageReadRequestData is imported from the chat UI package, yet it is used here unchanged
     * as the request payload.
     */
    override fun callMessageRead(data: MessageReadRequestData): Observable<Completed> {
        return MessageReadRequest(data).subscribe()
    }

    /**
     * Mutual ids are Int here, while callDeleteMutual takes Long user ids in an ArrayList.
     */
    override fun callMutualRead(idArray: List<Int>): Observable<Completed> {
        return MutualReadRequest(idArray).subscribe()
    }

    /**
     * Needs an ArrayList of Long user ids, like the dialog and blacklist calls.
     */
    override fun callDeleteMutual(userIds: ArrayList<Long>): Observable<Completed> {
        return DeleteMutualRequest(userIds).subscribe()
    }

    /**
     * The service is named by a single Int id; only Completed comes back.
     */
    override fun callServiceForCoinsPurchaseRequest(id: Int): Observable<Completed> {
        return ServiceForCoinsPurchaseRequest(id).subscribe()
    }

    /**
     * AdTrackRequestData is passed through untouched.
     */
    override fun callAdTrackRequest(requestData: AdTrackRequestData): Observable<Completed> {
        return AdTrackRequest(requestData).subscribe()
    }

    /**
     * Takes no arguments; observeFreeCoinsGetInfo decodes the matching events as the same type.
     */
    override fun callFreeCoinsGetInfoRequest(): Observable<FreeCoinsGetInfoResponse> {
        return FreeCoinsGetInfoRequest().subscribe()
    }

    /**
     * MopubTrackRequestData is forwarded whole, and the result is Completed.
     */
    override fun callMopubTrackRequest(data: MopubTrackRequestData): Observable<Completed> {
        return MopubTrackRequest(data).subscribe()
    }

    /**
     * The refinement data object is sent as given and yields Completed.
     */
    override fun callUserRefinementDataRequest(requestData: UserRefinementDataRequestData): Observable<Completed> {
        return UserRefinementDataRequest(requestData).subscribe()
    }

    /**
     * Full registration answers with AuthSocialLoginResponse, the same type as the login calls.
     */
    override fun callRegisterCreateAccountRequest(data: RegisterCreateAccountRequestData): Observable<AuthSocialLoginResponse> {
        return RegisterCreateAccountRequest(data).subscribe()
    }

    /**
     * Password restore takes its data object and returns only Completed.
     */
    override fun callRegisterRestorePasswordRequest(data: RegisterRestorePasswordRequestData): Observable<Completed> {
        return RegisterRestorePasswordRequest(data).subscribe()
    }

    /**
     * Login change is the one register call with a dedicated RegisterChangeLoginResponse type.
     */
    override fun callRegisterChangeLoginRequest(data: RegisterChangeLoginRequestData): Observable<RegisterChangeLoginResponse> {
        return RegisterChangeLoginRequest(data).subscribe()
    }

    /**
     * Password change returns only Completed, unlike the login change call.
     */
    override fun callRegisterChangePasswordRequest(data: RegisterChangePasswordRequestData): Observable<Completed> {
        return RegisterChangePasswordRequest(data).subscribe()
    }

    /**
     * Reuses RegisterCreateAccountRequestData but builds RegisterCreateAnonAccountRequest, and
     * answers with the same AuthSocialLoginResponse as full registration.
     */
    override fun callAnonRegisterAccountRequest(data: RegisterCreateAccountRequestData): Observable<AuthSocialLoginResponse> {
        return RegisterCreateAnonAccountRequest(data).subscribe()
    }

    /**
     * Takes no arguments; the account to confirm is not passed from here.
     */
    override fun callRegisterResendConfirmationRequest(): Observable<Completed> {
        return RegisterResendConfirmationRequest().subscribe()
    }

    override fun subscribeOnPhotoDelete(): Observable<PhotoDeletedEvent> {
        return mScruffyManager.mEventManager.observeEvent("photo.deleted", PhotoDeletedEvent::class.java)
                .filter {
                    // The own profile is looked up again for every event rather than captured
                    // once, so the check follows whichever profile is current; if none is loaded,
                    // the id is null and the event is dropped.
                    val myUserId = App.appComponent.lifelongInstance().ownProfileManager.getOwnProfile()?.profile?.userId
                    // For example, with an own userId of 42, an event carrying userId 42 passes
                    // and one carrying 17 is filtered out.
                    myUserId != null && it.userId == myUserId
                }
                .applySchedulers()
    }

    /**
     * Methods.REGISTER_CREATE_ANON_ACCOUNT events decoded as AuthSocialLoginResponse.
     */
    override fun observeAnonRegisterAccount(): Observable<AuthSocialLoginResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.REGISTER_CREATE_ANON_ACCOUNT.method, AuthSocialLoginResponse::class.java).applySchedulers()
    }

    /**
     * Methods.REGISTER_CREATE_ACCOUNT events, same decoded type as the anonymous variant.
     */
    override fun observeRegisterCreateAccount(): Observable<AuthSocialLoginResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.REGISTER_CREATE_ACCOUNT.method, AuthSocialLoginResponse::class.java).applySchedulers()
    }

    /**
     * Methods.USER_RESTORE events decoded as AuthSocialLoginResponse, matching
     * callUserRestoreRequest.
     */
    override fun observeUserRestore(): Observable<AuthSocialLoginResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.USER_RESTORE.method, AuthSocialLoginResponse::class.java).applySchedulers()
    }

    /**
     * Methods.FREE_COINS_GET_INFO events decoded as FreeCoinsGetInfoResponse.
     */
    override fun observeFreeCoinsGetInfo(): Observable<FreeCoinsGetInfoResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.FREE_COINS_GET_INFO.method, FreeCoinsGetInfoResponse::class.java).applySchedulers()
    }

    /**
     * Methods.USER_GET_COUNTERS events decoded as GetCountersResponse.
     */
    override fun observeUserGetCounters(): Observable<GetCountersResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.USER_GET_COUNTERS.method, GetCountersResponse::class.java).applySchedulers()
    }

    /**
     * deviceUniqueId is the only input and is forwarded unchanged.
     */
    override fun callAppGetOptionsRequest(deviceUniqueId: String): Observable<AppGetOptionsResponse> {
        return AppGetOptionsRequest(deviceUniqueId).subscribe()
    }

    /**
     * Methods.APP_GET_OPTIONS events decoded as AppGetOptionsResponse, matching
     * callAppGetOptionsRequest.
     */
    override fun observeAppGetOptionsRequest(): Observable<AppGetOptionsResponse> {
        return mScruffyManager.mEventManager.observeEvent(Methods.APP_GET_OPTIONS.method, AppGetOptionsResponse::class.java).applySchedulers()
    }

    /**
     * The event name is a free String with no check here.
     */
    override fun callAppRateEvent(event: String): Observable<Completed> {
        return AppRateEventRequest(event).subscribe()
    }

    /**
     * rate is a Long with no range check in this method.
     */
    override fun callAppSetRateRequest(rate: Long): Observable<Completed> {
        return AppSetRateRequest(rate).subscribe()
    }

    /**
     * Both parameters carry PopupShownRequest annotations; popupVersion may be null and is
     * forwarded as such.
     */
    override fun callPopupShown(@PopupShownRequest.Companion.PopupId popupId: Int, @PopupShownRequest.Companion.PopupVersion popupVersion: Int?): Observable<Completed> {
        return PopupShownRequest(popupId, popupVersion).subscribe()
    }

    /**
     * ReferrerDetails from the Play Install Referrer library is handed over as the whole object.
     */
    override fun callInstallReferrerRequest(data: ReferrerDetails): Observable<Completed> {
        return InstallReferrerRequest(data).subscribe()
    }

    /**
     * NotificationsChannelsSettings is imported from the settings UI package and is sent as the
     * payload unchanged.
     */
    override fun callNotificationsSetChannelsRequest(data: NotificationsChannelsSettings): Observable<Completed> {
        return NotificationsSetChannelsRequest(data).subscribe()
    }

    /**
     * A Google Maps LatLng is passed straight to the request, with no rounding or validation.
     */
    override fun callGeoGetCitiesByLocationRequest(data: LatLng) : Observable<GeoGetCitiesByLocationResponse> {
        return GeoGetCitiesByLocationRequest(data).subscribe()
    }

    /**
     * The Robokassa observers use observeEventInBackground instead of observeEvent and then still
     * pass through applySchedulers.
     */
    override fun observeRobokassaCancelSubscriptionRequest(): Observable<Completed> {
        return mScruffyManager.mEventManager.observeEventInBackground(Methods.ROBOKASSA_CANCEL_SUBSCRIPTION.method, Completed::class.java).applySchedulers()
    }

    /**
     * Takes no arguments; observeRobokassaGetSubscriptionsRequest decodes the same response type.
     */
    override fun callRobokassaGetSubscriptionsRequest(): Observable<RobokassaGetSubscriptionsResponse> {
        return RobokassaGetSubscriptionsRequest().subscribe()
    }

    /**
     * The subscription is named by a String type; the result is Completed, matching
     * observeRobokassaCancelSubscriptionRequest.
     */
    override fun callRobokassaCancelSubscriptionRequest(type: String): Observable<Completed> {
        return RobokassaCancelSubscriptionRequest(type).subscribe()
    }

    /**
     * Background observation of Methods.ROBOKASSA_GET_PRODUCTS, decoded as
     * RobokassaProductsResponse.
     */
    override fun observeRobokassaGetProductsRequest(): Observable<RobokassaProductsResponse> {
        return mScruffyManager.mEventManager.observeEventInBackground(Methods.ROBOKASSA_GET_PRODUCTS.method, RobokassaProductsResponse::class.java).applySchedulers()
    }

    /**
     * Background observation of Methods.ROBOKASSA_GET_SUBSCRIPTIONS, decoded as
     * RobokassaGetSubscriptionsResponse.
     */
    override fun observeRobokassaGetSubscriptionsRequest(): Observable<RobokassaGetSubscriptionsResponse> {
        return mScruffyManager.mEventManager.observeEventInBackground(Methods.ROBOKASSA_GET_SUBSCRIPTIONS.method, RobokassaGetSubscriptionsResponse::class.java).applySchedulers()
    }

    /**
     * productId, hash and place are required Strings, while additionalData is nullable and
     * forwarded as null when absent.
     */
    override fun callRobokassaPurchaseRequest(productId: String, hash: String, place: String, isAutoCharge: Boolean, additionalData: RobokassaAdditionalPayloadData?): Observable<RobokassaPurchaseResponse> {
        return RobokassaPurchaseRequest(productId, hash, place, isAutoCharge, additionalData).subscribe()
    }

    /**
     * Takes no arguments; its reply type is shared with observeRobokassaGetProductsRequest.
     */
    override fun callRobokassaGetProducts(): Observable<RobokassaProductsResponse> {
        return RobokassaGetProductsRequest().subscribe()
    }

    /**
     * Uses a literal event key through observeEventInBackground, and decodes the payload as
     * RobokassaSuccessPurchaseEventData.
     */
    override fun observeBecomeVipEvent(): Observable<RobokassaSuccessPurchaseEventData> {
        return mScruffyManager.mEventManager.observeEventInBackground("robokassa.success", RobokassaSuccessPurchaseEventData::class.java).applySchedulers()
    }

    /**
     * Takes no arguments; there is no matching observer for this response type in this class.
     */
    override fun callSubscriptionGetInfoRequest(): Observable<SubscriptionGetInfoResponse> {
        return SubscriptionGetInfoRequest().subscribe()
    }
}
