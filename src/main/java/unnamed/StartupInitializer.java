/*
 * Startup component: create builds its result from a Context, and dependencies lists the classes
 * to create before it.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface StartupInitializer {
    Object create(Context context);

    List dependencies();
}
