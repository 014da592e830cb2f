// Stand-in for the Flutter engine's FlutterJNI, which no registry serves: instead of handing a
// semantics action to the engine, it keeps the last one it was sent.
package io.flutter.embedding.engine;

import unnamed.SemanticsAction;

public class FlutterJNI {
    public int lastVirtualViewId;
    public SemanticsAction lastAction;
    public Object lastArgs;

    public void dispatchSemanticsAction(int virtualViewId, SemanticsAction action) {
        dispatchSemanticsAction(virtualViewId, action, null);
    }

    public void dispatchSemanticsAction(int virtualViewId, SemanticsAction action, Object args) {
        this.lastVirtualViewId = virtualViewId;
        this.lastAction = action;
        this.lastArgs = args;
    }
}
