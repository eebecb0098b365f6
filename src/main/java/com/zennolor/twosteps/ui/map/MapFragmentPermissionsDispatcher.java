/*
 * Drives MapFragment's location permission flow for coarse plus fine location.
 * sendInitGeoWithCheck calls acceptPermission at once when both are held, otherwise requests them
 * with code 0. The fragment must forward its permission results to onRequestPermissionsResult,
 * which picks acceptPermission, showRationale or deniedPermission. The class holds no state.
 */
package com.zennolor.twosteps.ui.map;

import java.util.Arrays;
import permissions.dispatcher.PermissionUtils;

final class MapFragmentPermissionsDispatcher {
  private static final int REQUEST_SENDINITGEO = 0;
  private static final String[] PERMISSION_SENDINITGEO = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private MapFragmentPermissionsDispatcher() {
  }

  static void sendInitGeoWithCheck(MapFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SENDINITGEO)) {
      target.acceptPermission(Arrays.asList(PERMISSION_SENDINITGEO));
    } else {
      target.requestPermissions(PERMISSION_SENDINITGEO, REQUEST_SENDINITGEO);
    }
  }

  static void onRequestPermissionsResult(MapFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SENDINITGEO:
      // Apps targeting below API 23 get permissions at install time, so the current grant state is
      // checked directly instead of trusting grantResults.
      if (target.requireActivity().getApplicationInfo().targetSdkVersion < 23 && !PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SENDINITGEO)) {
        target.deniedPermission(Arrays.asList(PERMISSION_SENDINITGEO));
        return;
      }
      // Both entries must be granted; coarse granted with fine denied counts as denial.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.acceptPermission(Arrays.asList(PERMISSION_SENDINITGEO));
      } else {
        // When the system reports no rationale to show, showRationale is called; otherwise
        // deniedPermission.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target.requireActivity(), PERMISSION_SENDINITGEO)) {
          target.showRationale(Arrays.asList(PERMISSION_SENDINITGEO));
        } else {
          target.deniedPermission(Arrays.asList(PERMISSION_SENDINITGEO));
        }
      }
      break;
      // Other request codes are left for other handlers.
      default:
      break;
    }
  }
}
