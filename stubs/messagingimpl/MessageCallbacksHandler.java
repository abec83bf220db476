// Stand-in for Firebase In-App Messaging's display callbacks implementation (library code, not available here).
package messagingimpl;

import messaging.DismissReason;
import messaging.MessageCallbacks;

public abstract class MessageCallbacksHandler implements MessageCallbacks {
    public abstract void messageDismissed(DismissReason reason);
}
