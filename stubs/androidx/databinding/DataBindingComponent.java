package androidx.databinding;

/**
 * Stands in for DataBindingComponent, which the data-binding compiler generates with a getter per
 * binding-adapter class. The app has no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
