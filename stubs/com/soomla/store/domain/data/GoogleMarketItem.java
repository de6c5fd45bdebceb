// Stand-in for the SOOMLA store library: a product as Google Play knows it.
package com.soomla.store.domain.data;

public class GoogleMarketItem {
	private final String productId;

	public GoogleMarketItem(String productId, Boolean managed) {
		this.productId = productId;
	}

	public String getProductId() {
		return productId;
	}
}
