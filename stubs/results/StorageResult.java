// Stand-in for a DivKit storage result (library code, not available here).
package results;

public class StorageResult {
    public Object errors;
}
