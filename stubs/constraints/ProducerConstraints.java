// Stand-in for a media3 track group (library code, not available here).
package constraints;

public class ProducerConstraints {
    public int length;
}
