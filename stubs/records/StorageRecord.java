// Stand-in for a DivKit storage record (library code, not available here).
package records;

public class StorageRecord {
}
