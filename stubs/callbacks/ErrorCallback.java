// Stand-in for a DivKit storage error callback (library code, not available here).
package callbacks;

import repository.StorageError;

public interface ErrorCallback {
    void onError(StorageError error);
}
