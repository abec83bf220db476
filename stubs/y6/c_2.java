// Stand-in for OneSignal's static SDK holder (obfuscated library code, not available here).
package y6;

import com.onesignal.internal.OneSignalImp;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class c_2 {
    public static final Lazy<OneSignalImp> a_5 = LazyKt.lazy(OneSignalImp::new);
}
