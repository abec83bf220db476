// Stand-in for Firebase In-App Messaging's auto-dismiss task (library code, not available here).
package display;

import android.app.Activity;

public class ShowTask {
    public MessageDisplay display;
    public Activity activity;
}
