/*
 * Holds one AppSettings made at construction; getSettings returns that same object on every call.
 */
package unnamed;

public final class SettingsHolder {
    public final AppSettings settings = new AppSettings();

    public AppSettings getSettings() {
        return this.settings;
    }
}
