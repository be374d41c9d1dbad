// Stand-in for ViewModelStoreOwner of androidx.lifecycle.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
