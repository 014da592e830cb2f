// The constraint solver is not rebuilt here: layout() is the plainest layout, which gives each
// child that matches its constraints the container's size in that dimension.
package unnamed;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList children = new ArrayList();
    public final DependencyGraph graph = new DependencyGraph();
    public int pass;

    public void layout() {
        for (Widget child : (ArrayList<Widget>) this.children) {
            if (child.listDimensionBehaviors[0] == 3) {
                child.setWidth(getWidth());
            }
            if (child.listDimensionBehaviors[1] == 3) {
                child.setHeight(getHeight());
            }
        }
    }
}
