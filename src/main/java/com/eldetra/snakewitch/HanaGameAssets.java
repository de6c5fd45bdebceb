package com.eldetra.snakewitch;

import com.soomla.store.IStoreAssets;
import com.soomla.store.domain.data.GoogleMarketItem;
import com.soomla.store.domain.data.VirtualCategory;
import com.soomla.store.domain.data.VirtualCurrency;
import com.soomla.store.domain.data.VirtualCurrencyPack;
import com.soomla.store.domain.data.VirtualGood;

public class HanaGameAssets implements IStoreAssets{
	public static final String publicKey = 
			"\ufeff" +
			"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAomF3Pdg" +
			"gv9Ka5XdhXyvf2uF487N+AbBV8q15nueu49vIeH4qooGQrSBYIBR" +
			"+jxl0KkhynGTSFkfSnSPZP279miglEojI18kE/lNzOoKDFS0UOa" +
			"9iI5RODuRaoOuYQnVrHO76zwiZgNqY3kPd+6VOv8La4FhU2rg4e" +
			"Ltym3qmICnuskByU11l8zxl5S91TxRUaybELTrDtaFFRcTzsfr" +
			"7O1CqrgUGCcWbV9pBpAARQeNLcKLYFUzgsbhdBTYnOm2B8zM4wOW" +
			"u99efV1Oogc8kUc+OZBlTtQWqx1FOJCFoVCQwBWBjkZw8uv42g70" +
			"uB097gkkhyYN+SykruofpdR3nWwIDAQAB";

	public static final String prefix = "com.eldetra.snakewitch";
	
	/** Virtual Categories **/
	
	public static final VirtualCategory GENERAL_CATEGORY = new VirtualCategory(
			"General",  // name
			0
	);

	/** Virtual Currencies **/
	
	public static final String COINS_CURRENCY_ITEM_ID = "currency_coins";
	
	public static final String GEMS_CURRENCY_ITEM_ID = "currency_gems";
	
	public static final VirtualCurrency COINS_CURRENCY = new VirtualCurrency(
			"Coins",                                  // name
			"",                                			  // description
			COINS_CURRENCY_ITEM_ID      			  // id
	);
	
	public static final VirtualCurrency GEMS_CURRENCY = new VirtualCurrency(
			"Gems",                                  // name
			"",                                			  // description
			GEMS_CURRENCY_ITEM_ID      			  // id
	);

	/** Virtual Currency Packs **/

	public static final String COINS_PACK_1_PRODUCT_ID = prefix + ".coins0";
	public static final String COINS_PACK_2_PRODUCT_ID = prefix + ".coins2";
	public static final String COINS_PACK_3_PRODUCT_ID = prefix + ".coins3";
	public static final String COINS_PACK_4_PRODUCT_ID = prefix + ".coins4";
	public static final String COINS_PACK_5_PRODUCT_ID = prefix + ".coins5";
	public static final String COINS_PACK_6_PRODUCT_ID = prefix + ".coins6";

	public static final String GEMS_PACK_1_PRODUCT_ID = prefix + ".gems1";
	public static final String GEMS_PACK_2_PRODUCT_ID = prefix + ".gems2";
	public static final String GEMS_PACK_3_PRODUCT_ID = prefix + ".gems3";
	public static final String GEMS_PACK_4_PRODUCT_ID = prefix + ".gems4";
	public static final String GEMS_PACK_5_PRODUCT_ID = prefix + ".gems5";
	public static final String GEMS_PACK_6_PRODUCT_ID = prefix + ".gems6";
	
	public static final String GEMS_PACK_PROMONEWBIE_PRODUCT_ID = prefix + ".newbiepack";
	public static final String GEMS_PACK_PROMO1_PRODUCT_ID = prefix + ".promotion1";
	public static final String GEMS_PACK_PROMO2_PRODUCT_ID = prefix + ".promotion2";
	
	public static final VirtualCurrencyPack COINS_PACK_1 = new VirtualCurrencyPack(
			"2200 Coins",                                  		    // name
			"2200 Coins to speed up game play.",             			// description
			"coins_1",                  			        // id
			COINS_PACK_1_PRODUCT_ID,      							// purchase product id
			1.99,                                 					// price in dollars
			2200,                                   // amount of coins in this pack
			COINS_CURRENCY                        				// the currency associated with this pack
	);
	
	public static final VirtualCurrencyPack COINS_PACK_2 = new VirtualCurrencyPack(
			"7200 Coins",                                  		    // name
			"7200 Coins to speed up game play.",             			// description
			"coins_2",                  			        	// id
			COINS_PACK_2_PRODUCT_ID,                               	// purchase product id
			4.99,                               // price in dollars
			7200,                                   // amount of coins in this pack
			COINS_CURRENCY                        	// the currency associated with this pack
	);
	
	public static final VirtualCurrencyPack COINS_PACK_3 = new VirtualCurrencyPack(
			"18200 Coins",                                  		    // name
			"18200 Coins to speed up game play.",             			// description
			"coins_3",                  			        // id
			COINS_PACK_3_PRODUCT_ID,                              // purchase product id
			9.99,                               // price in dollars
			18200,                                   // amount of coins in this pack
			COINS_CURRENCY                        				// the currency associated with this pack
	);
	
	public static final VirtualCurrencyPack COINS_PACK_4 = new VirtualCurrencyPack(
			"45000 Coins",                                  		    // name
			"45000 Coins to speed up game play.",             			// description
			"coins_4",                  			        // id
			COINS_PACK_4_PRODUCT_ID,                              // purchase product id
			19.99,                               // price in dollars
			45000,                                   // amount of coins in this pack
			COINS_CURRENCY                        				// the currency associated with this pack
	);
	
	public static final VirtualCurrencyPack COINS_PACK_5 = new VirtualCurrencyPack(
			"180000 Coins",                                  		    // name
			"180000 Coins to speed up game play.",             			// description
			"coins_5",                  			        // id
			COINS_PACK_5_PRODUCT_ID,                              // purchase product id
			49.99,                               // price in dollars
			180000,                                   // amount of coins in this pack
			COINS_CURRENCY                        				// the currency associated with this pack
	);
	
	public static final VirtualCurrencyPack COINS_PACK_6 = new VirtualCurrencyPack(
			"500000 Coins",                                  		    // name
			"500000 Coins to speed up game play.",             			// description
			"coins_6",                  			        // id
			COINS_PACK_6_PRODUCT_ID,                              // purchase product id
			99.99,                               // price in dollars
			500000,                                   // amount of coins in this pack
			COINS_CURRENCY                        				// the currency associated with this pack
	);
	
	
	
	public static final VirtualCurrencyPack GEMS_PACK_1 = new VirtualCurrencyPack(
			"10 Gems",                                  		    // name
			"10 Gems to speed up game play.",             			// description
			"gems_1",                  			        // id
			GEMS_PACK_1_PRODUCT_ID,      							// purchase product id
			0.99,                                 					// price in dollars
			10,                                   // amount of gems in this pack
			GEMS_CURRENCY                        				// the currency associated with this pack
	);
	
	public static final VirtualCurrencyPack GEMS_PACK_2 = new VirtualCurrencyPack(
			"33 Gems",                                  		    // name
			"33 Gems to speed up game play.",             			// description
			"gems_2",                  			        	// id
			GEMS_PACK_2_PRODUCT_ID,                               	// purchase product id
			2.99,                               // price in dollars
			33,                                   // amount of gems in this pack
			GEMS_CURRENCY                        	// the currency associated with this pack
	);
	
	public static final VirtualCurrencyPack GEMS_PACK_3 = new VirtualCurrencyPack(
			"84 Gems",                                  		    // name
			"84 Gems to speed up game play.",             			// description
			"gems_3",                  			        // id
			GEMS_PACK_3_PRODUCT_ID,                              // purchase product id
			6.99,                               // price in dollars
			84,                                   // amount of gems in this pack
			GEMS_CURRENCY                        				// the currency associated with this pack
	);
	
	public static final VirtualCurrencyPack GEMS_PACK_4 = new VirtualCurrencyPack(
			"169 Gems",                                  		    // name
			"169 Gems to speed up game play.",             			// description
			"gems_4",                  			        // id
			GEMS_PACK_4_PRODUCT_ID,                              // purchase product id
			12.99,                               // price in dollars
			169,                                   // amount of gems in this pack
			GEMS_CURRENCY                        				// the currency associated with this pack
	);
	
	public static final VirtualCurrencyPack GEMS_PACK_5 = new VirtualCurrencyPack(
			"350 Gems",                                  		    // name
			"350 Gems to speed up game play.",             			// description
			"gems_5",                  			        // id
			GEMS_PACK_5_PRODUCT_ID,                              // purchase product id
			24.99,                               // price in dollars
			350,                                   // amount of gems in this pack
			GEMS_CURRENCY                        				// the currency associated with this pack
	);
	
	public static final VirtualCurrencyPack GEMS_PACK_6 = new VirtualCurrencyPack(
			"750 Gems",                                  		    // name
			"750 Gems to speed up game play.",             			// description
			"gems_6",                  			        // id
			GEMS_PACK_6_PRODUCT_ID,                              // purchase product id
			49.99,                               // price in dollars
			750,                                   // amount of gems in this pack
			GEMS_CURRENCY                        				// the currency associated with this pack
	);
	
	public static final VirtualCurrencyPack GEMS_PACK_PROMONEWBIE = new VirtualCurrencyPack(
			"50 Gems",                                  		    // name
			"50 Gems to speed up game play.",             			// description
			"gems_newbie",                  			        // id
			GEMS_PACK_PROMONEWBIE_PRODUCT_ID,                              // purchase product id
			2.99,                               // price in dollars
			50,                                   // amount of gems in this pack
			GEMS_CURRENCY                        				// the currency associated with this pack
	);
	
	
	public static final VirtualCurrencyPack GEMS_PACK_PROMO1 = new VirtualCurrencyPack(
			"60 Gems",                                  		    // name
			"60 Gems to speed up game play.",             			// description
			"gems_5",                  			        // id
			GEMS_PACK_PROMO1_PRODUCT_ID,                              // purchase product id
			19.99,                               // price in dollars
			60,                                   // amount of gems in this pack
			GEMS_CURRENCY                        				// the currency associated with this pack
	);
	
	public static final VirtualCurrencyPack GEMS_PACK_PROMO2 = new VirtualCurrencyPack(
			"350 Gems",                                  		    // name
			"350 Gems to speed up game play.",             			// description
			"gems_6",                  			        // id
			GEMS_PACK_PROMO2_PRODUCT_ID,                              // purchase product id
			99.99,                               // price in dollars
			350,                                   // amount of gems in this pack
			GEMS_CURRENCY                        				// the currency associated with this pack
	);

	@Override
	public VirtualCurrency[] getVirtualCurrencies() {
		return new VirtualCurrency[]{COINS_CURRENCY, GEMS_CURRENCY};
	}

	@Override
	public VirtualGood[] getVirtualGoods() {
		return new VirtualGood[0];
	}

	@Override
	public VirtualCurrencyPack[] getVirtualCurrencyPacks() {
		return new VirtualCurrencyPack[]{
				COINS_PACK_1,
				COINS_PACK_2,
				COINS_PACK_3,
				COINS_PACK_4,
				COINS_PACK_5,
				COINS_PACK_6,
				GEMS_PACK_1,
				GEMS_PACK_2,
				GEMS_PACK_3,
				GEMS_PACK_4,
				GEMS_PACK_5,
				GEMS_PACK_6,
				GEMS_PACK_PROMONEWBIE,
				GEMS_PACK_PROMO1,
				GEMS_PACK_PROMO2
				
		};
	}

	@Override
	public VirtualCategory[] getVirtualCategories() {
		return new VirtualCategory[]{GENERAL_CATEGORY};
	}

	@Override
	public GoogleMarketItem[] getGoogleManagedItems() {	
		return new GoogleMarketItem[0];
	}
}
