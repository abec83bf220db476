// Stand-in for a ViewPager2 accessibility holder (library code, not available here).
package common;

public class PagerHolder {
    public Object pager;
}
