// Stand-in for an unidentified library spec type (library code, not available here).
package layout;

public class SourceSpec {
}
