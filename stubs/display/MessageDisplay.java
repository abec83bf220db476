// Stand-in for Firebase In-App Messaging's message display (library code, not available here).
package display;

import android.app.Activity;

import messaging.MessageCallbacks;

public abstract class MessageDisplay {
    public Message currentMessage;
    public Object impressionListener;
    public MessageCallbacks callbacks;

    public abstract void dismiss(Activity activity);

    public static class Message {
        public Metadata metadata;
    }

    public static class Metadata {
        public Object campaignId;
    }
}
