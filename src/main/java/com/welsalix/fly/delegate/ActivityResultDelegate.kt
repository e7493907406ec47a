package com.welsalix.fly.delegate

import androidx.fragment.app.FragmentActivity

/**
 * Built in the activity's init; activity results reach screens through
 * BaseActivity.onActivityResult and its activityResultListener.
 */
class ActivityResultDelegate(val activity: FragmentActivity)
