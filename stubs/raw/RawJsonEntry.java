// Stand-in for a DivKit raw JSON entry (library code, not available here).
package raw;

import org.json.JSONObject;

public class RawJsonEntry extends RawEntry {
    public RawJsonEntry(String id, JSONObject data) {
    }
}
