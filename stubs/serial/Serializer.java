// Stand-in for kotlinx.serialization KSerializer (library code, not available here).
package serial;

public class Serializer {
}
