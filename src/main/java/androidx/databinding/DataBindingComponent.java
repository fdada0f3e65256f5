package androidx.databinding;

// What the data-binding processor generates for this app: the (empty) binding component.
public interface DataBindingComponent {
}
