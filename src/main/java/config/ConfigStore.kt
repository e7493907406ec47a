package config

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's build settings, written by the application and read by lazyConfiguration, also from
 * SDK-init threads.
 */
object ConfigStore {
    val configs: MutableMap<String, Any> = ConcurrentHashMap()
}
