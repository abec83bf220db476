// Stand-in for a Glide ResourceDecoderRegistry entry (library code, not available here).
package registry;

public class DecoderEntry {
    public Class<?> dataClass;
    public Class<?> resourceClass;
}
