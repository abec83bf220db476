// Stand-in for a datatransport query function (library code, not available here).
package queries;

import java.util.Map;

import eventstore.EventStore;
import metadata.EventDropsMetadata;

public class ForwardingFunction {
    public ForwardingFunction(int kind, EventStore store, Map<Object, Object> dropped, EventDropsMetadata metadata) {
    }
}
