// Stand-in for a media3 track output (library code, not available here).
package seiparsing;

public interface BufferOutput {
}
