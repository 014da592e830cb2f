/*
 * Declares showing an interstitial, which may throw ShowException.
 */
package unnamed;

import android.content.Context;

public interface InterstitialPresenter {
    void showInterstitial(boolean immersive, Context context, ShowListener listener) throws ShowException;
}
