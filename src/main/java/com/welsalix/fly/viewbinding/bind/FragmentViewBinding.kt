package com.welsalix.fly.viewbinding.bind

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The fragment's view bound with the binding class's static bind(View): null while the fragment
 * has no view, bound again for each new view, dropped when the view is destroyed.
 */
class FragmentViewBinding<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Any?, T?> {
    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val view = fragment.view ?: return null
        binding?.takeIf { it.root === view }?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val bound = bindingClass.getMethod("bind", View::class.java).invoke(null, view) as T
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (binding === bound) binding = null
            }
        })
        binding = bound
        return bound
    }
}
