package com.qf.guard.common.kts

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Built on first access, then shared by every caller.
 */
val gson: Gson by lazy { GsonBuilder().create() }
