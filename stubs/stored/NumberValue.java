// Stand-in for a DivKit stored value (library code, not available here).
package stored;

public class NumberValue extends com.android.billingclient.api.q_2 {
    public NumberValue(String name, double value) {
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
