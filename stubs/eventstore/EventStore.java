// Stand-in for datatransport SQLiteEventStore (library code, not available here).
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eventreports.DropReason;

public abstract class EventStore {
    public Clock clock;
    public Config config;

    public abstract SQLiteDatabase getDatabase();

    public abstract void recordLogEventDropped(int count, DropReason reason, String logSource);

    public abstract Object queryAll(Object function);

    public static Object tryWithCursor(Cursor cursor, Object function) {
        // Gives null in this stub, unlike datatransport, which applies the function and then
        // closes the cursor.
        return null;
    }

    public interface Clock {
        long getTime();
    }

    public static class Config {
        public long cleanUpAge;
    }
}
