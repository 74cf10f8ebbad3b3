// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which Maven Central does not serve.
package androidx.databinding;

/** Marker for a component that supplies binding adapters; the app's layouts use none. */
public interface DataBindingComponent {
}
