// Stand-in for DivKit's delimiter orientation (library code, not available here).
package divs;

public enum Orientation {
    HORIZONTAL
}
