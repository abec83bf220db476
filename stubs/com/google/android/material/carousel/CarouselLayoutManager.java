// Stand-in for Material Components CarouselLayoutManager (library code, not available here).
package com.google.android.material.carousel;

public abstract class CarouselLayoutManager {
}
