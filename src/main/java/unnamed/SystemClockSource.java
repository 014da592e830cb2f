/*
 * Single shared time source reporting wall-clock milliseconds from System.currentTimeMillis.
 */
package unnamed;

public enum SystemClockSource implements TimeSource {
    INSTANCE;

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
