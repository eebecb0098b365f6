/*
 * Groups the registration fields with the Device that is sent alongside them.
 */
package com.zennolor.twosteps.api.requests

data class RegisterCreateAccountRequestData(
        val registerData: RegisterCreateAccountRegisterData,
        val device: Device
)
