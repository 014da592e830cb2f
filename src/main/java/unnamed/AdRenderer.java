package unnamed;

public class AdRenderer extends RenderedAd {
}
