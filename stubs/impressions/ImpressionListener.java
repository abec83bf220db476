// Stand-in for Firebase In-App Messaging's impression listener (library code, not available here).
package impressions;

public interface ImpressionListener {
    void impressionDetected();
}
