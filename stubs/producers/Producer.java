// Stand-in for a media3 producer type (library code, not available here).
package producers;

public class Producer {
}
