/*
 * Reads a key from ConfigStore on first access. It throws unless CONFIG_READY is true and the key
 * exists, and the cast is unchecked.
 */
@file:JvmName("ConfiguratorKt")

package com.qf.guard.common.config

import config.ConfigStore

fun <T> lazyConfiguration(key: String): Lazy<T> = lazy {
    val configs = ConfigStore.configs
    if (configs["CONFIG_READY"] as? Boolean != true) throw RuntimeException("Configuration is not ready，call configure")
    val value = configs[key] ?: throw IllegalStateException("$key IS NULL")
    @Suppress("UNCHECKED_CAST")
    return@lazy value as T
}
