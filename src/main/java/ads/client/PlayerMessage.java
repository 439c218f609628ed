package ads.client;

/** A message for a component of the player (a renderer), delivered as target.onEvent(messageType, message). */
public final class PlayerMessage {
    public final PlayerMessageTarget target;
    public final int messageType;
    public final Object message;

    public PlayerMessage(PlayerMessageTarget target, int messageType, Object message) {
        this.target = target;
        this.messageType = messageType;
        this.message = message;
    }
}
