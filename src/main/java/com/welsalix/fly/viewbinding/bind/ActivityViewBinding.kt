/*
 * Exposes the activity's content view as a lazily bound ViewBinding. The binding is cached by view
 * identity, not tied to a lifecycle, so a new content view is bound again on the next read.
 */
package com.welsalix.fly.viewbinding.bind

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The activity's content view bound with the binding class's static bind(View): null until the
 * content view is set.
 */
class ActivityViewBinding<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val activity: AppCompatActivity
) : ReadOnlyProperty<Any?, T?> {
    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return null
        // The cached binding is reused only while its root is the same view instance.
        binding?.takeIf { it.root === view }?.let { return it }
        // bind must be a public static method of bindingClass, or the reflective call throws.
        @Suppress("UNCHECKED_CAST")
        val bound = bindingClass.getMethod("bind", View::class.java).invoke(null, view) as T
        binding = bound
        return bound
    }
}
