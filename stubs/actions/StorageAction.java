// Stand-in for a DivKit storage action (library code, not available here).
package actions;

import java.util.List;

import records.StorageRecord;

public class StorageAction {
    public StorageAction(int kind, Object executor, List<?> entries) {
    }

    public void invoke(List<StorageRecord> records) {
    }
}
