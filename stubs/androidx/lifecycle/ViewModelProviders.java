// Stand-in for ViewModelProviders of androidx.lifecycle (lifecycle-extensions): a provider over an activity's or fragment's store.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Builds a provider over an activity's or fragment's store with the shared application factory,
 * and throws if no application is attached yet.
 */
public class ViewModelProviders {
    private static Application checkApplication(Activity activity) {
        Application application = activity == null ? null : activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to Application.");
        }
        return application;
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(checkApplication(activity)));
    }

    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment.getViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(checkApplication(fragment.getActivity())));
    }
}
