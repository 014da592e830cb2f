/*
 * Gives access to a TimeSource, such as the system clock source.
 */
package unnamed;

public interface TimeSourceProvider {
    TimeSource getTimeSource();
}
