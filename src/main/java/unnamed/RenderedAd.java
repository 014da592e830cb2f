package unnamed;

public class RenderedAd {
    public final ListenableTask resultFuture = new ListenableTask();
}
