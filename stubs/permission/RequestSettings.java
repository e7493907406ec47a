package permission;

import app.util.PermissionInterceptor;

/**
 * Stands in for XXPermissions' global settings (not served): the interceptor every request uses
 * and the debug mode (checks of the request), both null until the app sets them.
 */
public final class RequestSettings {

    public static PermissionInterceptor interceptor;

    public static Boolean debugMode;

    private RequestSettings() {
    }
}
