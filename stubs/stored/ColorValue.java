// Stand-in for a DivKit stored value (library code, not available here).
package stored;

public class ColorValue extends com.android.billingclient.api.q_2 {
    public ColorValue(String name, Object value) {
    }

    @Override
    public String A() {
        return null;
    }

    @Override
    public Object B() {
        return null;
    }
}
