// Stand-in for DivKit storage's statement (library code, not available here).
package storage;

import sqlite.StatementRunner;

public interface Statement {
    void execute(StatementRunner runner);
}
