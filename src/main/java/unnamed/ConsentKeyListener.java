package unnamed;

import java.util.Map;

public final class ConsentKeyListener {
    public final ConsentKeyObserver observer;
    public final Map keyMap;

    public ConsentKeyListener(ConsentKeyObserver observer, Map keyMap) {
        this.observer = observer;
        this.keyMap = keyMap;
    }

    // The change is logged under the key's mapped name.
    public void onKeyChanged(String key, Object value) {
        this.observer.logger.accept(this.keyMap.get(key), value);
    }
}
