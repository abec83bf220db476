// Stand-in for media3 Metadata (library code, not available here).
package app.keys;

public final class Metadata {
}
