/*
 * Stand-in for LitePal's LitePalApplication (no registry here serves LitePal): the open
 * Application that BaseApplication extends. The app keeps no data through LitePal.
 */
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
}
