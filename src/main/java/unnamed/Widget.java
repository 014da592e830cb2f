package unnamed;

public class Widget {
    // Behaviour 3 means the dimension matches its constraints.
    public final int[] listDimensionBehaviors = new int[2];
    public final int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public boolean hasBaseline;
    public int baselineDistance;

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    // A size is never set below its minimum.
    public void setWidth(int width) {
        this.width = Math.max(width, this.minWidth);
    }

    public void setHeight(int height) {
        this.height = Math.max(height, this.minHeight);
    }
}
