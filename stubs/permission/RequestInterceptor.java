package permission;

import app.util.PermissionInterceptor;

/**
 * Stands in for XXPermissions' default interceptor (not served): launches the request and reports
 * its outcome as PermissionInterceptor does by default.
 */
public class RequestInterceptor implements PermissionInterceptor {
}
