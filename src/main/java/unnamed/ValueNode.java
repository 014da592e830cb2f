/*
 * Singly linked node with a fixed type code, a mutable value and a link to the next node.
 */
package unnamed;

public final class ValueNode {
    public final int type;
    public ValueNode next;
    public Object value;

    public ValueNode(int type) {
        this.type = type;
    }
}
