/*
 * Builds the Switch flags and the IntentHandler that callers use together.
 */
package app.sdk.provider.channel;

public interface ChannelFactory {

    Switch createFlags();

    IntentHandler createHandler();
}
