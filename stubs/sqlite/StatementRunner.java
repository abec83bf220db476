// Stand-in for DivKit storage's statement runner (library code, not available here).
package sqlite;

import storage.DatabaseConnection;

public class StatementRunner {
    public StatementRunner(DatabaseConnection connection) {
    }

    public void close() {
    }
}
