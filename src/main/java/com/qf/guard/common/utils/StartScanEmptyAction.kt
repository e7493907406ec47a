/*
 * A shared lambda that takes no arguments and does nothing.
 */
package com.qf.guard.common.utils

val StartScanEmptyAction = {}
