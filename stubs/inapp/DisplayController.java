// Stand-in for Firebase In-App Messaging's impression timer owner (library code, not available here).
package inapp;

import display.MessageDisplay;

public class DisplayController {
    public MessageDisplay display;
}
