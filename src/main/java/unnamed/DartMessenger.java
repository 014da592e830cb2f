package unnamed;

import java.util.HashMap;

public final class DartMessenger {
    // The message handler of each channel, by the channel's name.
    public final HashMap handlers = new HashMap();
}
