// Stand-in for RxJava zip coordinator (library code, not available here).
package operators;

public class ZipCoordinator {
    public Object zipper;
}
