// Stand-in for the ad SDK's own screen HqMWeb (the SDK is not served here): an empty activity,
// so that AllIntentUntil has a screen to open.
package com.hq.adsdk.main;

import android.app.Activity;

public class HqMWeb extends Activity {
}
