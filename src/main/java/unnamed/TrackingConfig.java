/*
 * Empty configuration class with no fields or methods.
 */
package unnamed;

public final class TrackingConfig {
}
