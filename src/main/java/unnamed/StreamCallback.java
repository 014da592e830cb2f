/*
 * AudioTrack stream callback that writes the name of the latest event, dataRequest or tearDown,
 * onto the AudioTrackHolder kept in the manager's tertiary field.
 */
package unnamed;

import android.media.AudioTrack;

public final class StreamCallback extends AudioTrack.StreamEventCallback {
    public final int type;
    public final AdsManager manager;

    public StreamCallback(int type, AdsManager manager) {
        this.type = type;
        this.manager = manager;
    }

    /**
     * Only the latest event is kept; each call overwrites the previous name.
     */
    @Override
    public void onDataRequest(AudioTrack track, int sizeInFrames) {
        ((AudioTrackHolder) this.manager.tertiary).lastStreamEvent = "dataRequest";
    }

    @Override
    public void onTearDown(AudioTrack track) {
        ((AudioTrackHolder) this.manager.tertiary).lastStreamEvent = "tearDown";
    }
}
