// Stand-in for media3 SsManifest (library code, not available here).
package androidx.media3.exoplayer.smoothstreaming.manifest;

public class SsManifest {
}
