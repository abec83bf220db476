package consent;

/** Kept by the app-open display callbacks; nothing reads it yet. */
public final class ConsentFlow {
    public ConsentFlow(int kind) {
    }
}
