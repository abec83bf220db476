// Stand-in for an unidentified library spec converter (library code, not available here).
package layout;

public final class SpecConverter {
    public static Object convert(SourceSpec source) {
        return null;
    }
}
