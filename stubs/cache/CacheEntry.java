// Stand-in for a kotlinx.serialization cache entry (library code, not available here).
package cache;

import serial.Serializer;

public class CacheEntry {
    public Serializer value;
}
