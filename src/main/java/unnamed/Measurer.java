/*
 * Declares measuring a widget into a Measure.
 */
package unnamed;

public interface Measurer {
    void measure(Widget widget, Measure measure);
}
