package unnamed;

public interface TrackSink extends SampleTrack {
}
