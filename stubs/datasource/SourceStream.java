// Stand-in for a media3 data-source input stream (library code, not available here).
package datasource;

public class SourceStream {
}
