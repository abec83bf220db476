// Stand-in for media3 CompositeSequenceableLoaderFactory (library code, not available here).
package p5;

public final class d_2 {
}
