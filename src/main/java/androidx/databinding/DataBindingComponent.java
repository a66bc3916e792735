package androidx.databinding;

/**
 * The app's binding component. Every binding adapter in this app is a static method, so bindings
 * need no adapter instances and this interface declares no getters.
 */
public interface DataBindingComponent {
}
