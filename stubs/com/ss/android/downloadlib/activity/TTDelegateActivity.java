// Stand-in for ByteDance's download library: the activity it opens over the app while it installs.
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {}
