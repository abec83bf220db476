// Stand-in for datatransport Uploader (library code, not available here).
package scheduling;

public class Uploader {
    public Object eventStore;
}
