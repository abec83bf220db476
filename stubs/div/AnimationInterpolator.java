// Stand-in for DivKit DivAnimationInterpolator (library code, not available here).
package div;

public class AnimationInterpolator {
}
