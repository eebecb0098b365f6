/*
 * Drives PeopleNearbyFragment's location permission flow for coarse plus fine location.
 * sendInitGeoEventWithCheck calls sendInitGeoEvent at once when both are held, otherwise requests
 * them with code 1. The fragment must forward its results to onRequestPermissionsResult, which
 * picks sendInitGeoEvent, showRationalePermission or permissionDenied.
 */
package com.zennolor.twosteps.ui.map.people.nearby;

import java.util.Arrays;
import permissions.dispatcher.PermissionUtils;

final class PeopleNearbyFragmentPermissionsDispatcher {
  /**
   * Code 1, unlike the map screen's 0, keeps its results distinct when both are routed through one
   * handler.
   */
  private static final int REQUEST_SENDINITGEOEVENT = 1;
  private static final String[] PERMISSION_SENDINITGEOEVENT = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private PeopleNearbyFragmentPermissionsDispatcher() {
  }

  static void sendInitGeoEventWithCheck(PeopleNearbyFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SENDINITGEOEVENT)) {
      target.sendInitGeoEvent(Arrays.asList(PERMISSION_SENDINITGEOEVENT));
    } else {
      target.requestPermissions(PERMISSION_SENDINITGEOEVENT, REQUEST_SENDINITGEOEVENT);
    }
  }

  static void onRequestPermissionsResult(PeopleNearbyFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SENDINITGEOEVENT:
      // Below API 23 permissions come with install, so current grant state decides instead of
      // grantResults.
      if (target.requireActivity().getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SENDINITGEOEVENT)) {
        target.permissionDenied(Arrays.asList(PERMISSION_SENDINITGEOEVENT));
        return;
      }
      // Every requested permission must be granted; a partial grant goes to the denial branches.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.sendInitGeoEvent(Arrays.asList(PERMISSION_SENDINITGEOEVENT));
      } else {
        // When the system reports no rationale to show, showRationalePermission is called;
        // otherwise permissionDenied.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target.requireActivity(), PERMISSION_SENDINITGEOEVENT)) {
          target.showRationalePermission(Arrays.asList(PERMISSION_SENDINITGEOEVENT));
        } else {
          target.permissionDenied(Arrays.asList(PERMISSION_SENDINITGEOEVENT));
        }
      }
      break;
      // Results for other request codes are ignored.
      default:
      break;
    }
  }
}
