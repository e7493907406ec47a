/*
 * Runs a runtime permission request for a lifecycle owner. requestPermission picks the permissions
 * by type and shows an explanatory dialog. Its start() then adds extra permissions needed on older
 * Android releases, validates the list (strictly only in debug mode), and either reports an
 * immediate grant or hands the list to a shared RequestInterceptor. The PermissionResultCallback
 * it builds receives Ref flags and lists matching the parameters of handleRequestResult.
 * handleRequestResult decides whether to wait, report, or open showPermissionDeniedDialog.
 * ownerActivity resolves the hosting FragmentActivity for both fragments and activities.
 */
package com.qf.lag.parent.kts

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.permission.DismissClickListener
import app.permission.PermissionResultCallback
import app.permission.PermissionSettingsClickListener
import com.blankj.utilcode.util.Utils
import com.qf.lag.parent.R
import com.qf.lag.parent.utils.DialogHelper
import com.welsalix.fly.FlySupportFragment
import java.io.IOException
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import permission.GrantChecker
import permission.ManifestChecker
import permission.ManifestPermissions
import permission.PermissionHelper
import permission.RequestInterceptor
import permission.RequestSettings
import permission.SdkVersion
import strings.StringListUtils

/**
 * 权限回调结果处理：部分授予时等待下一次回调；永久拒绝且需要提示时弹出手动授权对话框
 */
fun handleRequestResult(
    partialGranted: Ref.BooleanRef,
    newPermissionList: List<String>,
    showDeniedDialog: Boolean,
    neverAskAgain: Ref.BooleanRef,
    deniedPermissions: List<String>,
    result: (List<String>, List<String>, Boolean, Boolean) -> Unit,
    grantedPermissions: List<String>,
    allGranted: Ref.BooleanRef,
    owner: LifecycleOwner,
    permissions: List<String>
) {
    // While partialGranted is still true and the sizes differ, the only effect is clearing the
    // flag, so nothing is reported on that call. For example, 3 requested against 2 in
    // newPermissionList clears the flag and returns. A later call, with the flag now false, falls
    // through to the branches below.
    if (partialGranted.element && permissions.size != newPermissionList.size) {
        partialGranted.element = false
    } else if (!(showDeniedDialog && neverAskAgain.element && deniedPermissions.isNotEmpty())) {
        result(grantedPermissions, deniedPermissions, allGranted.element, neverAskAgain.element)
    } else {
        // Here result is called only from the onGranted lambda, and then reports newPermissionList
        // as fully granted with no denials. On this path nothing is reported unless that lambda
        // runs.
        showPermissionDeniedDialog(owner.ownerActivity(), deniedPermissions) {
            result(newPermissionList, emptyList(), true, false)
        }
    }
}

/**
 * Only TYPE_SCAN yields permissions (ManifestPermissions.Base.PERMISSIONS plus CAMERA). Any other
 * type gives an empty array, which start() rejects by returning, or by throwing in debug mode, so
 * onGranted is not called.
 */
fun LifecycleOwner.requestPermission(permissionsType: Int, onGranted: () -> Unit) {
    val permissions = if (permissionsType == PermissionType.TYPE_SCAN.type) {
        val scanPermissions = ManifestPermissions.Base.PERMISSIONS.toMutableList()
        scanPermissions.add("android.permission.CAMERA")
        scanPermissions.toTypedArray()
    } else {
        arrayOf<String>()

    }

    fun start() {
        // Only the third argument, the all-granted flag, is used. The granted and denied lists and
        // the never-ask flag are ignored, and onGranted runs only when the flag is true.
        val result: (List<String>, List<String>, Boolean, Boolean) -> Unit = { _, _, granted, _ ->
            if (granted) {
                onGranted()
            }
        }
        // permissionList is a mutable copy that goes to the callback. requestPermissions below is
        // a separate copy of the same input and gets the same kinds of additions later, after
        // validation.
        val permissionList = permissions.toCollection(ArrayList())

        // 如果当前是 Android 12 以下版本，并且需要申请蓝牙扫描权限，就需要动态添加定位权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            && permissionList.contains("android.permission.BLUETOOTH_SCAN")
            && !permissionList.contains("android.permission.ACCESS_FINE_LOCATION")
        ) {
            permissionList.add("android.permission.ACCESS_FINE_LOCATION")
        }

        // 如果需要申请所有文件访问权限，就不能再同时申请外部文件读写权限
        if (permissionList.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (permissionList.contains("android.permission.READ_EXTERNAL_STORAGE")
                || permissionList.contains("android.permission.WRITE_EXTERNAL_STORAGE")
            ) {
                // This throws in every build, unlike the debug-only checks further down.
                throw IllegalArgumentException(
                    "If you have applied for " +
                            "MANAGE_EXTERNAL_STORAGE permissions, " +
                            "do not apply for the READ_EXTERNAL_STORAGE " +
                            "and WRITE_EXTERNAL_STORAGE permissions"
                )
            }
            // 如果当前版本是 Android 11 以下版本，就需要动态添加读写权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Below Android 11 the MANAGE_EXTERNAL_STORAGE entry is kept and the read/write
                // pair is appended beside it.
                permissionList.add("android.permission.READ_EXTERNAL_STORAGE")
                permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
        // 如果当前是 Android 8.0 以下版本，并且需要申请读取电话号码权限，就需要动态添加读取电话状态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
            && permissionList.contains("android.permission.READ_PHONE_NUMBERS")
            && !permissionList.contains("android.permission.READ_PHONE_STATE")
        ) {
            permissionList.add("android.permission.READ_PHONE_STATE")
        }
        // 如果当前是 Android 10 以下版本，并且需要申请健身运动权限，就需要动态添加身体传感器权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            && permissionList.contains("android.permission.ACTIVITY_RECOGNITION")
            && !permissionList.contains("android.permission.BODY_SENSORS")
        ) {
            permissionList.add("android.permission.BODY_SENSORS")
        }

        // 已授予的权限集合
        val grantedPermissions = ArrayList<String>()
        // 已拒绝的权限集合
        val deniedPermissions = ArrayList<String>()
        // partialGranted starts true, while the other two flags start false.
        val allGranted = Ref.BooleanRef()
        val neverAskAgain = Ref.BooleanRef()
        val partialGranted = Ref.BooleanRef()
        partialGranted.element = true

        val context = ownerActivity()
        val callback = PermissionResultCallback(
            allGranted,
            grantedPermissions,
            partialGranted,
            permissionList,
            neverAskAgain,
            deniedPermissions,
            result,
            this
        )

        // The interceptor and the debug flag live in RequestSettings and are filled only while
        // null. The first call therefore fixes debugMode for all later requests, from the app's
        // FLAG_DEBUGGABLE bit.
        if (RequestSettings.interceptor == null) {
            RequestSettings.interceptor = RequestInterceptor()
        }
        val interceptor = RequestSettings.interceptor
        val requestPermissions = permissions.toCollection(ArrayList())
        if (RequestSettings.debugMode == null) {
            RequestSettings.debugMode =
                (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }
        val debugMode = RequestSettings.debugMode == true
        val activity = PermissionHelper.findActivity(context)

        // 检查界面状态是否允许申请权限
        val canRequest = when {
            // Each refused state throws only in debug mode; otherwise start() just returns with no
            // callback. isFinishing is tested before isDestroyed, so an activity that is both is
            // reported as finishing.
            activity == null -> {
                if (debugMode) {
                    throw IllegalArgumentException("The instance of the context must be an activity object")
                }
                false
            }

            activity.isFinishing -> {
                if (debugMode) {
                    throw IllegalStateException("The activity has been finishing, please manually determine the status of the activity")
                }
                false
            }

            !activity.isDestroyed -> true

            else -> {
                if (debugMode) {
                    throw IllegalStateException("The activity has been destroyed, please manually determine the status of the activity")
                }
                false
            }
        }
        if (!canRequest) {
            return
        }

        // This checks the caller's list before any additions; for a non-scan type this is where
        // the request ends.
        if (requestPermissions.isEmpty()) {
            if (debugMode) {
                throw IllegalArgumentException("The requested permission cannot be empty")
            }
            return
        }
        // 调试模式下，只允许申请已声明的危险权限或特殊权限
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && debugMode) {
            // Reflection collects the String fields declared directly on ManifestPermissions, read
            // as statics via field.get(null), and any requested permission not among them throws.
            // If the class declares no fields, the check is skipped. It runs only up to API 32
            // (S_V2).
            val knownPermissions = ArrayList<String>()
            val declaredFields = ManifestPermissions::class.java.declaredFields
            if (declaredFields.isNotEmpty()) {
                for (field in declaredFields) {
                    if (String::class.java == field.type) {
                        try {
                            knownPermissions.add(field.get(null) as String)
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        }
                    }
                }
                for (permission in requestPermissions) {
                    if (!knownPermissions.contains(permission)) {
                        throw IllegalArgumentException("The $permission is not a dangerous permission or special permission, please do not apply dynamically")
                    }
                }
            }
        }

        // 调试模式下校验权限组合及清单配置是否合法
        if (debugMode) {
            // Every path into this block throws. A permission other than the four media/storage
            // ones gives the first message, otherwise the second. For example,
            // [ACCESS_MEDIA_LOCATION, CAMERA] hits the loop's throw, while [ACCESS_MEDIA_LOCATION,
            // WRITE_EXTERNAL_STORAGE] reaches the final throw.
            if (requestPermissions.contains("android.permission.ACCESS_MEDIA_LOCATION")
                && !requestPermissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                && !requestPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
            ) {
                for (permission in requestPermissions) {
                    if ("android.permission.ACCESS_MEDIA_LOCATION" != permission
                        && "android.permission.READ_EXTERNAL_STORAGE" != permission
                        && "android.permission.WRITE_EXTERNAL_STORAGE" != permission
                        && "android.permission.MANAGE_EXTERNAL_STORAGE" != permission
                    ) {
                        throw IllegalArgumentException("Because it includes access media location permissions, do not apply for permissions unrelated to access media location")
                    }
                }
                throw IllegalArgumentException("You must add android.permission.READ_EXTERNAL_STORAGE or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights")
            }

            if ((requestPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                        || requestPermissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                        || requestPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE"))
                && !requestPermissions.contains("android.permission.ACCESS_MEDIA_LOCATION")
            ) {
                // The ScopedStorage meta-data counts as true only when its string form equals
                // "true" ignoring case. A missing key, missing metadata or an unknown package
                // gives false.
                val scopedStorage = try {
                    val metaData = context.packageManager
                        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                    if (metaData != null && metaData.containsKey("ScopedStorage")) {
                        metaData.get("ScopedStorage").toString().toBoolean()
                    } else {
                        false
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    false
                }
                val parser = PermissionHelper.parseAndroidManifest(context)
                if (parser != null) {
                    try {
                        // The do-while inspects the current event before advancing and stops at
                        // the first application start tag. Parse errors are printed and swallowed,
                        // so they skip these checks instead of failing the request, and the parser
                        // is closed in every case.
                        do {
                            if (parser.eventType == XmlPullParser.START_TAG && "application" == parser.name) {
                                val targetSdkVersion = context.applicationInfo.targetSdkVersion
                                val requestLegacyExternalStorage = parser.getAttributeBooleanValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "requestLegacyExternalStorage",
                                    false
                                )
                                // Worked case: targetSdk 30, request READ_EXTERNAL_STORAGE, no
                                // requestLegacyExternalStorage and no ScopedStorage makes this
                                // first check throw. With the legacy attribute true but still no
                                // ScopedStorage, this check passes and the next one throws. With
                                // ScopedStorage true and no MANAGE_EXTERNAL_STORAGE, neither
                                // throws.
                                if (targetSdkVersion >= Build.VERSION_CODES.Q && !requestLegacyExternalStorage
                                    && (requestPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                                            || !scopedStorage)
                                ) {
                                    throw IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version")
                                }
                                if (targetSdkVersion >= Build.VERSION_CODES.R
                                    && !requestPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    && !scopedStorage
                                ) {
                                    throw IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use android.permission.MANAGE_EXTERNAL_STORAGE to apply for permission")
                                }
                                break
                            }
                        } while (parser.next() != XmlPullParser.END_DOCUMENT)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: XmlPullParserException) {
                        e.printStackTrace()
                    } finally {
                        parser.close()
                    }
                }
            }

            // This compares against the app's targetSdkVersion, not the device's release.
            if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.S
                && requestPermissions.contains("android.permission.ACCESS_FINE_LOCATION")
                && !requestPermissions.contains("android.permission.ACCESS_COARSE_LOCATION")
            ) {
                throw IllegalArgumentException("If your app targets Android 12 or higher and requests the ACCESS_FINE_LOCATION runtime permission, you must also request the ACCESS_COARSE_LOCATION permission. You must include both permissions in a single runtime request.")
            }

            // Background location may be combined only with the fine and coarse location
            // permissions, and coarse without fine is refused. For example,
            // [ACCESS_BACKGROUND_LOCATION, CAMERA] throws from the loop.
            if (requestPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                if (requestPermissions.contains("android.permission.ACCESS_COARSE_LOCATION")
                    && !requestPermissions.contains("android.permission.ACCESS_FINE_LOCATION")
                ) {
                    throw IllegalArgumentException("The application for background location permissions must include precise location permissions")
                }
                for (permission in requestPermissions) {
                    if ("android.permission.ACCESS_FINE_LOCATION" != permission
                        && "android.permission.ACCESS_COARSE_LOCATION" != permission
                        && "android.permission.ACCESS_BACKGROUND_LOCATION" != permission
                    ) {
                        throw IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location")
                    }
                }
            }

            // 申请的权限所需的最低 targetSdkVersion
            val minTargetSdkVersion = when {
                // Branches run from the highest requirement down and the first match wins, so the
                // strictest requested permission decides. For example, [ACTIVITY_RECOGNITION,
                // BLUETOOTH_SCAN] needs S (31), and an app with targetSdkVersion 30 fails the
                // check below.
                requestPermissions.contains("android.permission.BLUETOOTH_SCAN")
                        || requestPermissions.contains("android.permission.BLUETOOTH_CONNECT")
                        || requestPermissions.contains("android.permission.BLUETOOTH_ADVERTISE")
                        || requestPermissions.contains("android.permission.SCHEDULE_EXACT_ALARM") -> Build.VERSION_CODES.S

                requestPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") -> Build.VERSION_CODES.R

                requestPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                        || requestPermissions.contains("android.permission.ACTIVITY_RECOGNITION")
                        || requestPermissions.contains("android.permission.ACCESS_MEDIA_LOCATION") -> Build.VERSION_CODES.Q

                requestPermissions.contains("android.permission.ACCEPT_HANDOVER") -> Build.VERSION_CODES.P

                requestPermissions.contains("android.permission.REQUEST_INSTALL_PACKAGES")
                        || requestPermissions.contains("android.permission.ANSWER_PHONE_CALLS")
                        || requestPermissions.contains("android.permission.READ_PHONE_NUMBERS") -> Build.VERSION_CODES.O

                else -> Build.VERSION_CODES.M
            }
            if (context.applicationInfo.targetSdkVersion < minTargetSdkVersion) {
                throw RuntimeException("The targetSdkVersion SDK must be $minTargetSdkVersion or more, if you do not want to upgrade targetSdkVersion, please apply with the old permissions")
            }
            ManifestChecker.check(context, requestPermissions)
        }

        // These are the same platform-dependent additions made to permissionList, now applied to
        // the list actually sent. They come after the debug checks, so those checks saw the
        // caller's permissions unchanged.
        if (!SdkVersion.isAndroid12()
            && requestPermissions.contains("android.permission.BLUETOOTH_SCAN")
            && !requestPermissions.contains("android.permission.ACCESS_FINE_LOCATION")
        ) {
            requestPermissions.add("android.permission.ACCESS_FINE_LOCATION")
        }
        if (requestPermissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (requestPermissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                || requestPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")
            ) {
                throw IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions")
            }
            if (!SdkVersion.isAndroid11()) {
                requestPermissions.add("android.permission.READ_EXTERNAL_STORAGE")
                requestPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
        if (!SdkVersion.isAndroid8()
            && requestPermissions.contains("android.permission.READ_PHONE_NUMBERS")
            && !requestPermissions.contains("android.permission.READ_PHONE_STATE")
        ) {
            requestPermissions.add("android.permission.READ_PHONE_STATE")
        }
        if (!SdkVersion.isAndroid10()
            && requestPermissions.contains("android.permission.ACTIVITY_RECOGNITION")
            && !requestPermissions.contains("android.permission.BODY_SENSORS")
        ) {
            requestPermissions.add("android.permission.BODY_SENSORS")
        }

        // If GrantChecker reports everything already granted, the callback gets the list with true
        // at once and no system request is launched. Otherwise the cached interceptor launches the
        // request for the resolved activity.
        if (GrantChecker.isGranted(context, requestPermissions)) {
            callback.onGranted(requestPermissions, true)
        } else {
            interceptor.launchPermissionRequest(activity, requestPermissions, callback)
        }
    }

    // The hint is built from the caller's permissions as given, before any additions made in
    // start(). A blank hint skips the dialog and proceeds at once.
    fun showPermissionDialog(onAllow: () -> Unit) {
        val hint = StringListUtils.joinPermissionNames(
            StringListUtils.buildDeduplicatedNonEmptyList(mutableListOf(*permissions))
        )
        if (hint.isBlank()) {
            onAllow()
        } else {
            DialogHelper.showPermissionDialog(this, hint) { onAllow() }
        }
    }

    // start() runs only through onAllow, either immediately for a blank hint or from the dialog's
    // callback, so none of its checks run before that.
    showPermissionDialog { start() }
}

/**
 * The positive button opens permission settings for the denied list and then runs onGranted once
 * they are granted.
 * The negative button only dismisses.
 */
fun showPermissionDeniedDialog(
    fragmentActivity: FragmentActivity,
    denied: List<String>?,
    onGranted: () -> Unit
) {
    // The message comes from buildPermissionManualHintMessage, so a null or empty denied list gets
    // the generic hint. The same denied list is passed to the settings listener.
    AlertDialog.Builder(fragmentActivity)
        .setTitle(R.string.common_dialog_notice_title)
        .setMessage(
            buildPermissionManualHintMessage(denied)
        )
        .setPositiveButton(
            R.string.common_dialog_settings_permission_positive,
            PermissionSettingsClickListener(fragmentActivity, denied, onGranted)
        )
        .setNegativeButton(
            R.string.common_dialog_settings_permission_negative,
            DismissClickListener.INSTANCE
        ).show()
}


private fun buildPermissionManualHintMessage(denied: List<String>?): String {
    // Null and empty lists both give size 0 and the generic hint. The second check also falls back
    // to it when the list built from denied is empty, so the formatted hint with names is used
    // only when at least one entry remains.
    val size: Int = denied?.size ?: 0
    if (size <= 0) {
        return Utils.getApp().getString(R.string.common_permission_manual_fail_hint)
    }
    val deduplicatedPermissions = StringListUtils.buildDeduplicatedNonEmptyList(denied)
    val deduplicatedPermissionsSize: Int = deduplicatedPermissions.size
    if (deduplicatedPermissionsSize <= 0) {
        return Utils.getApp().getString(R.string.common_permission_manual_fail_hint)
    }
    return Utils.getApp().getString(
        R.string.common_permission_manual_assign_fail_hint, StringListUtils.joinPermissionNames(
            deduplicatedPermissions
        )
    )
}

/**
 * FlySupportFragment is tested first, so such an owner uses its context property even if it is
 * also a Fragment. A detached Fragment makes requireActivity() throw. Any other owner must itself
 * be a FragmentActivity, or checkNotNull throws IllegalStateException.
 */
private fun LifecycleOwner.ownerActivity(): FragmentActivity = when (this) {
    is FlySupportFragment -> context
    is Fragment -> requireActivity()
    else -> checkNotNull(this as? FragmentActivity)
}
