// Stand-in for androidx.databinding's runtime (not served by any registry).
package androidx.databinding;

/**
 * Supplies binding adapters to the bindings; the app's bindings use none.
 */
public interface DataBindingComponent {
}
