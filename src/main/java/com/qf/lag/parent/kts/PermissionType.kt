/*
 * Gives each permission request kind the integer code that requestPermission compares against.
 */
package com.qf.lag.parent.kts

/**
 * 权限类型
 */
enum class PermissionType(val type: Int) {

    TYPE_SCAN(0)


}
