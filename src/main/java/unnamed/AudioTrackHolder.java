/*
 * Holds an AudioTrack and a volatile last stream event, so a write on one thread is seen by reads
 * on others.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackHolder {
    public final AudioTrack audioTrack;
    public volatile String lastStreamEvent;

    public AudioTrackHolder(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
