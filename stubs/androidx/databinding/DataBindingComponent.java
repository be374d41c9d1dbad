// Stand-in for DataBindingComponent of androidx.databinding: the (here empty) holder of instance binding adapters passed to bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
