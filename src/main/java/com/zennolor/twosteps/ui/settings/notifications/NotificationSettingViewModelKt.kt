package com.zennolor.twosteps.ui.settings.notifications
