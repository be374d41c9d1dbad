// Stand-in for ViewModelStore of androidx.lifecycle: the models of one owner, by key.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Maps keys to one owner's models; replacing a model or clearing the store calls clear on the
 * models it drops.
 */
public class ViewModelStore {
    private final HashMap<String, ViewModel> mMap = new HashMap<>();

    final void put(String key, ViewModel viewModel) {
        ViewModel old = mMap.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    final ViewModel get(String key) {
        return mMap.get(key);
    }

    public final void clear() {
        for (ViewModel vm : new ArrayList<>(mMap.values())) {
            vm.clear();
        }
        mMap.clear();
    }
}
