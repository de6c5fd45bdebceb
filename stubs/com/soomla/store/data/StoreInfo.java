// Stand-in for the SOOMLA store library: the catalogue that the game loads, looked up by product id.
package com.soomla.store.data;

import com.soomla.store.IStoreAssets;
import com.soomla.store.domain.data.VirtualCurrencyPack;

public class StoreInfo {

	private static final StoreInfo instance = new StoreInfo();

	private VirtualCurrencyPack[] packs = new VirtualCurrencyPack[0];

	public static StoreInfo getInstance() {
		return instance;
	}

	public void setStoreAssets(IStoreAssets storeAssets) {
		packs = storeAssets.getVirtualCurrencyPacks();
	}

	public VirtualCurrencyPack getPackByGoogleProductId(String productId) {
		for (VirtualCurrencyPack pack : packs) {
			if (pack.getProductId().equals(productId)) {
				return pack;
			}
		}
		return null;
	}
}
