package androidx.databinding;

/**
 * The component interface data binding passes to bindings; the app declares no binding adapters
 * that need one, so it has no members.
 */
public interface DataBindingComponent {
}
