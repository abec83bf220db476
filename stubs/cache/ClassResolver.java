// Stand-in for a kotlinx.serialization serializer cache interface (library code, not available here).
package cache;

import reflect.ClassInfo;
import serial.Serializer;

public interface ClassResolver {
    Serializer resolve(ClassInfo type);
}
