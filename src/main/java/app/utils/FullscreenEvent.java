package app.utils;

/**
 * Posted on the event bus when the player enters or leaves full screen.
 */
public class FullscreenEvent {
    public boolean fullscreen;
}
