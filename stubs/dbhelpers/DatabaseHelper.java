// Stand-in for DivKit storage database helpers (library code, not available here).
package dbhelpers;

import storage.DatabaseConnection;

public final class DatabaseHelper {
    public static void endTransaction(DatabaseConnection connection) {
    }

    public static void release(DatabaseConnection connection) {
    }
}
