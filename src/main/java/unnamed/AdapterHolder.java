/*
 * Holds one InterstitialAdapter, fixed at construction.
 */
package unnamed;

public final class AdapterHolder {
    public final InterstitialAdapter adapter;

    public AdapterHolder(InterstitialAdapter adapter) {
        this.adapter = adapter;
    }
}
