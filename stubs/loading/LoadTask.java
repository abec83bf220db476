// Stand-in for a library load task: media3 loadable / ad adapter load request (library code, not available here).
package loading;

public class LoadTask {
    public Object cache;
    public Object slot;
    public Object ad;
}
