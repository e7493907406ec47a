package com.qf.guard.common.kts

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Built on first access, then shared by every getGson caller.
 */
private val gson by lazy { GsonBuilder().create() }

val getGson: Gson get() = gson
