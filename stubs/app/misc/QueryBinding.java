// Stand-in for a Room DAO query binding (library code, not available here).
package app.misc;

public class QueryBinding {
    public QueryBinding(Object database, int kind) {
    }
}
