// Stand-in for Firebase In-App Messaging's main class (obfuscated library code, not available here).
package r5;

import B5.l_2;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

public class B_2 {
    public l_2 a;
    public FirebaseInAppMessagingDisplay c;
}
