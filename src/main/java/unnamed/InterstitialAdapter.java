/*
 * Wraps an AdapterDelegate with an immersive flag, false until setImmersive is called.
 */
package unnamed;

public final class InterstitialAdapter {
    public final AdapterDelegate delegate;
    public boolean immersive;

    public InterstitialAdapter(AdapterDelegate delegate) {
        this.delegate = delegate;
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }
}
