// Stand-in for media3 CompositeSequenceableLoaderFactory (library code, not available here).
package androidx.media3.exoplayer.source;

public final class CompositeSequenceableLoaderFactory {
}
