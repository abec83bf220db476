// Stand-in for an RxJava consumer (obfuscated library code, not available here).
package Ka;

public interface b_2 {
    void accept(Object value);
}
