// Stand-in for DivKit's typeface provider (library code, not available here).
package typeface;

public class TypefaceProvider {
}
