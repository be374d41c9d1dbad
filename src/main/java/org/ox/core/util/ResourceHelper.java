package org.ox.core.util;

import android.content.Context;

/** Finds the app's resources by name, as the client has no R class of its own. */
public class ResourceHelper {
    private final Context context;

    public ResourceHelper(Context context) {
        this.context = context;
    }

    /** 0 when the app has no drawable of that name. */
    public int getDrawableId(String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
