package records

/** In-call text request. */
data class ProductWrapper(var chatMsg: ProductDetails = ProductDetails())
