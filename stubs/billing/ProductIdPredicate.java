// Stand-in for the billing connector library's product id filter (library code, not available here).
package billing;

import products.ProductDetailsWrapper;

import java.util.function.Predicate;

public final class ProductIdPredicate implements Predicate<ProductDetailsWrapper> {
    private final String productId;

    public ProductIdPredicate(String productId, int kind) {
        this.productId = productId;
    }

    @Override
    public boolean test(ProductDetailsWrapper wrapper) {
        return productId != null && productId.equals(wrapper.productId);
    }
}
