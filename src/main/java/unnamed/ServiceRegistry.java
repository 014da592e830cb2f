/*
 * Single process-wide instance, created with the class, holding one SettingsHolder and one
 * ConsentTracker.
 */
package unnamed;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final SettingsHolder settingsHolder = new SettingsHolder();
    public final ConsentTracker consentTracker = new ConsentTracker();
}
