/*
 * Contract for receiving a new state for each registration screen, with one callback per screen
 * state type.
 */
package com.zennolor.twosteps.ui.registration.state

interface IRegistrationStateChanger {

    fun onNameStateChange(newState: NameScreenState)
    fun onBirthdayStateChange(newState: BirthdayScreenState)
    fun onAgeStateChange(newState: AgeScreenState)
    fun onEmailStateChange(newState: EmailScreenState)
    fun onPasswordStateChange(newState: PasswordScreenState)
}
