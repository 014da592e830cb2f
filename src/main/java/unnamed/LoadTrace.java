/*
 * Records whether a load succeeded and builds an immutable one-entry map under the key "success".
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LoadTrace {
    public boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Map build() {
        return Collections.singletonMap("success", this.success);
    }
}
