// Stand-in for DivKit RawJsonRepository (library code, not available here).
package repository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RawJsonRepository {
    public Map<String, Object> entries;
    public Storage storage;

    public static List<?> toErrors(ArrayList<?> errors) {
        return null;
    }

    public static class Storage {
        public Object executor;
    }
}
