/*
 * Turns permission constants into user-facing names for prompts. Each P constant maps to a string
 * resource. buildDeduplicatedNonEmptyList looks up each input and resolves the id with the
 * application context. It drops constants with no entry and empty strings, then keeps the first of
 * each repeated name, so the output follows input order. joinPermissionNames joins that list for
 * display. For example, [CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, an unmapped value]
 * yields two names: the camera name, then the storage name.
 */
package strings

import com.blankj.utilcode.util.Utils
import com.qf.lag.parent.R
import permission.ManifestPermissions as P

/**
 * Display names of permissions, from the common_permission_* strings.
 */
object StringListUtils {

    /**
     * Several permissions share one string, which is why the names are made distinct after lookup.
     * Examples are READ and WRITE storage, fine, coarse and background location, and the contacts,
     * phone, call log, SMS and Bluetooth groups. A permission without an entry here is silently
     * left out of the names. If a key appeared twice, mapOf would keep the later value.
     */
    private val names = mapOf(
        P.CAMERA to R.string.common_permission_camera,
        P.RECORD_AUDIO to R.string.common_permission_microphone,
        P.READ_EXTERNAL_STORAGE to R.string.common_permission_storage,
        P.WRITE_EXTERNAL_STORAGE to R.string.common_permission_storage,
        P.MANAGE_EXTERNAL_STORAGE to R.string.common_permission_manage_storage,
        P.ACCESS_MEDIA_LOCATION to R.string.common_permission_media_location,
        P.ACCESS_FINE_LOCATION to R.string.common_permission_location,
        P.ACCESS_COARSE_LOCATION to R.string.common_permission_location,
        P.ACCESS_BACKGROUND_LOCATION to R.string.common_permission_location_background,
        P.READ_CALENDAR to R.string.common_permission_calendar,
        P.WRITE_CALENDAR to R.string.common_permission_calendar,
        P.READ_CONTACTS to R.string.common_permission_contacts,
        P.WRITE_CONTACTS to R.string.common_permission_contacts,
        P.GET_ACCOUNTS to R.string.common_permission_contacts,
        P.READ_PHONE_STATE to R.string.common_permission_phone,
        P.READ_PHONE_NUMBERS to R.string.common_permission_phone,
        P.CALL_PHONE to R.string.common_permission_phone,
        P.ANSWER_PHONE_CALLS to R.string.common_permission_phone,
        P.ADD_VOICEMAIL to R.string.common_permission_phone,
        P.USE_SIP to R.string.common_permission_phone,
        P.ACCEPT_HANDOVER to R.string.common_permission_phone,
        P.READ_CALL_LOG to R.string.common_permission_call_log,
        P.WRITE_CALL_LOG to R.string.common_permission_call_log,
        P.PROCESS_OUTGOING_CALLS to R.string.common_permission_call_log,
        P.BODY_SENSORS to R.string.common_permission_sensors,
        P.ACTIVITY_RECOGNITION to R.string.common_permission_activity_recognition,
        P.SEND_SMS to R.string.common_permission_sms,
        P.RECEIVE_SMS to R.string.common_permission_sms,
        P.READ_SMS to R.string.common_permission_sms,
        P.RECEIVE_WAP_PUSH to R.string.common_permission_sms,
        P.RECEIVE_MMS to R.string.common_permission_sms,
        P.BLUETOOTH_SCAN to R.string.common_permission_bluetooth,
        P.BLUETOOTH_CONNECT to R.string.common_permission_bluetooth,
        P.BLUETOOTH_ADVERTISE to R.string.common_permission_bluetooth,
        P.SCHEDULE_EXACT_ALARM to R.string.common_permission_alarm,
        P.REQUEST_INSTALL_PACKAGES to R.string.common_permission_install,
        P.SYSTEM_ALERT_WINDOW to R.string.common_permission_window,
        P.WRITE_SETTINGS to R.string.common_permission_setting,
        P.NOTIFICATION_SERVICE to R.string.common_permission_notification,
        P.BIND_NOTIFICATION_LISTENER_SERVICE to R.string.common_permission_notification_listener,
        P.ACCESS_NOTIFICATION_POLICY to R.string.common_permission_not_disturb,
        P.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS to R.string.common_permission_ignore_battery,
        P.PACKAGE_USAGE_STATS to R.string.common_permission_task,
        P.BIND_VPN_SERVICE to R.string.common_permission_vpn
    )

    /**
     * The display names of the permissions, each once, in order; permissions without a name are left out.
     */
    fun buildDeduplicatedNonEmptyList(permissions: List<String>?): List<String> =
        permissions.orEmpty().mapNotNull { names[it]?.let(Utils.getApp()::getString) }
            .filter { it.isNotEmpty() }.distinct()

    /**
     * The names joined with "、", e.g. "相机、存储"; empty for none.
     */
    fun joinPermissionNames(permissionNames: List<String>?): String = permissionNames.orEmpty().joinToString("、")
}
