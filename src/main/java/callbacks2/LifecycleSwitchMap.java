package callbacks2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Maps event ordinals to the case indices used by switch statements.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Only ON_DESTROY gets a case index. Every other event stays 0 and falls to the default
        // branch.
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
