/*
 * Ties a channel name and codec to a DartMessenger; a handler set here is stored in the
 * messenger's handlers under this channel's name.
 */
package unnamed;

public final class MessageChannel {
    public final DartMessenger messenger;
    public final String name;
    public final StandardCodec codec;

    public MessageChannel(DartMessenger messenger, String name, StandardCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMessageHandler(Object handler) {
        this.messenger.handlers.put(this.name, handler);
    }
}
