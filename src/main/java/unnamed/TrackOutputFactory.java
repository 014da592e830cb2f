package unnamed;

public interface TrackOutputFactory {
    TrackSink track(int id, int type);
}
