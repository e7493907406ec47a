package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A custom view's own layout: inflated into viewGroup with the binding class's static
 * inflate(LayoutInflater, ViewGroup, boolean) on first read, then kept.
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val viewGroup: ViewGroup
) : ReadOnlyProperty<Any?, T?> {
    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val inflated = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(viewGroup.context), viewGroup, true) as T
        binding = inflated
        return inflated
    }
}
