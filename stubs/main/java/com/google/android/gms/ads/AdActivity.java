// Stand-in for com.google.android.gms.ads.AdActivity (play-services-ads, whose package no registry
// serves): the activity that full-screen ads open in. The app only checks for it.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
