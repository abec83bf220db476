// Stand-in for a DivKit raw storage entry (library code, not available here).
package raw;

public class RawEntry {
    public String id;
}
