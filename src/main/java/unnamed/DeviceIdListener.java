/*
 * Stores each device ID it receives into the DeviceContextHolder held as the manager's tertiary
 * field.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class DeviceIdListener implements IntConsumer {
    public final AdsManager manager;

    public DeviceIdListener(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(int deviceId) {
        ((DeviceContextHolder) this.manager.tertiary).deviceId = deviceId;
    }
}
