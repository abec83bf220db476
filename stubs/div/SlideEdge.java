// Stand-in for DivKit DivSlideTransition.Edge (library code, not available here).
package div;

public enum SlideEdge {
}
