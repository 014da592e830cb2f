/*
 * Holds input fields for behaviors, dimensions and strategy, and output fields for measured size,
 * baseline and solver need, all mutable.
 */
package unnamed;

public final class Measure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measureStrategy;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
}
