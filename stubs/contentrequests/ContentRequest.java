// Stand-in for androidx.core input-content request data (library code, not available here).
package contentrequests;

public class ContentRequest {
    public Object content;
}
