// Stand-in for DivKit raw JSON storage (library code, not available here).
package database;

import records.StorageRecord;
import results.StorageResult;

public interface RawJsonStorage {
    StorageResult save(int mode, StorageRecord... records);
}
