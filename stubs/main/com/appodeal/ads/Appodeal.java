/*
 * Stand-in for the closed Appodeal ads SDK, which no registry serves: only the members the SDK calls. It shows no ad:
 * canShow always answers false, the banner view is an empty view and show does nothing.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class Appodeal {
  public static final int INTERSTITIAL = 3;
  public static final int BANNER_VIEW = 64;

  private Appodeal() {}

  public static boolean canShow(int adTypes, String placement) {
    return false;
  }

  public static boolean show(Activity activity, int adTypes, String placement) {
    return false;
  }

  public static View getBannerView(Context context) {
    return new View(context);
  }
}
