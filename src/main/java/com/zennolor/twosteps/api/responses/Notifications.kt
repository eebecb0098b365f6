package com.zennolor.twosteps.api.responses

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Notifications: ArrayList<NotificationSettings>(), Parcelable
