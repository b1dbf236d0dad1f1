package app.config.xml;

import android.content.Context;
import android.content.res.Resources;

/**
 * Reads app resources by name (bool / integer), for flags set per build in res/values.
 */
public final class ResourceLookup {
    public static final ResourceLookup INSTANCE = new ResourceLookup();

    private ResourceLookup() {
    }

    // The bool resource of that name, false when there is none.
    public final boolean getBooleanResource(Context context, String name) {
        int id = find(context, name, "bool");
        if (id == 0) {
            return false;
        }
        return context.getResources().getBoolean(id);
    }

    // The integer resource of that name, 0 when there is none.
    public final int getIntResource(Context context, String name) {
        int id = find(context, name, "integer");
        if (id == 0) {
            return 0;
        }
        return context.getResources().getInteger(id);
    }

    private int find(Context context, String name, String type) {
        if (context == null || name == null || name.length() == 0) {
            return 0;
        }
        Resources resources = context.getResources();
        return resources.getIdentifier(name, type, context.getPackageName());
    }
}
