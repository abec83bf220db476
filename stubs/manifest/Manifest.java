// Stand-in for media3 SsManifest (library code, not available here).
package manifest;

public class Manifest {
}
