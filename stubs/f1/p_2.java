// Stand-in for media3 ParsingLoadable.Parser (library code, not available here).
package f1;

public interface p_2 {
}
