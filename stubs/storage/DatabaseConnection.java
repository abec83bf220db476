// Stand-in for DivKit storage's database connection (library code, not available here).
package storage;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseConnection {
    public SQLiteDatabase database;
}
