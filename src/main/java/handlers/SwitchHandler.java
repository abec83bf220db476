package handlers;

/** Whether the Unity interstitial is loaded. */
public final class SwitchHandler {
    public static boolean unityLoaded;
}
