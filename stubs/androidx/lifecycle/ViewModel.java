// Stand-in for ViewModel of androidx.lifecycle: a model kept in its owner's ViewModelStore until the owner ends.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
