// Stand-in for an unidentified library focus state (library code, not available here).
package focus;

public class FocusState {
}
