/*
 * Names the users.getCurrentUser method and the class its reply is decoded into for the base
 * request.
 */
package com.zennolor.twosteps.api.social.ok

class CurrentUserRequest: OkBaseRequest<UsersGetCurrentUserResponse>() {
    override val requestMethod = "users.getCurrentUser"
    override val responseClass: Class<UsersGetCurrentUserResponse> = UsersGetCurrentUserResponse::class.java
}
