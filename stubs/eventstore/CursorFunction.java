// Stand-in for a datatransport cursor function (library code, not available here).
package eventstore;

public interface CursorFunction<I, O> {
    O apply(I input);
}
