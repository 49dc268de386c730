/*
 * Stand-in for QuickSDK's Application: a plain Application.
 */
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
