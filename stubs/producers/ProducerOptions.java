// Stand-in for media3 producer options (library code, not available here).
package producers;

public class ProducerOptions {
}
