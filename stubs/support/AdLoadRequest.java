// Stand-in for an ad SDK adapter's load request (library code, not available here).
package support;

public class AdLoadRequest {
    public Object cache;
    public Object metadata;
    public Object ad;
}
