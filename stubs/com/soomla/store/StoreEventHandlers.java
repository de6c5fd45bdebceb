// Stand-in for the SOOMLA store library: hands each store event to the handlers that the game registers.
package com.soomla.store;

import com.soomla.store.domain.data.GoogleMarketItem;

import java.util.ArrayList;
import java.util.List;

public class StoreEventHandlers {

	public interface MarketPurchaseHandler {
		void onMarketPurchase(GoogleMarketItem item);
	}

	private static final StoreEventHandlers instance = new StoreEventHandlers();

	private final List<MarketPurchaseHandler> handlers = new ArrayList<MarketPurchaseHandler>();

	public static StoreEventHandlers getInstance() {
		return instance;
	}

	public void addEventHandler(MarketPurchaseHandler handler) {
		handlers.add(handler);
	}

	public void onMarketPurchase(GoogleMarketItem item) {
		for (MarketPurchaseHandler handler : handlers) {
			handler.onMarketPurchase(item);
		}
	}
}
