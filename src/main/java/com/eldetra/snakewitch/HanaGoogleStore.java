/*
 * Runs consumable in-app purchases through the Google Play billing helper and grants each bought
 * product through the Soomla store event handlers, logging the price to the activity's fbLogger.
 * openStore must run first: it creates the helper and, once setup succeeds, queries inventory so
 * owned SKUs left from earlier sessions are granted and consumed. A purchase starts in
 * buyConsumableItem, returns through handleActivityResult to the purchase listener, which grants
 * the item and shows a dialog, and then consumption reports to the multi-consume listener. Every
 * grant goes through provideProduct2UserNoDuplicate, which records order ids in the activity's
 * private preferences, so the inventory, purchase and consume paths can each retry a grant without
 * granting an order twice.
 */
package com.eldetra.snakewitch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Inventory;
import com.android.vending.billing.util.Purchase;
import com.soomla.store.StoreEventHandlers;
import com.soomla.store.data.StoreInfo;
import com.soomla.store.domain.data.GoogleMarketItem;
import com.soomla.store.domain.data.VirtualCurrencyPack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

public class HanaGoogleStore {

    // Debug tag, for logging
    static final String TAG = "HanaGoogleStore";
    
    /**
     * Used for launching the purchase flow, posting dialogs to the UI thread, and holding the
     * preferences that record granted order ids.
     */
    private Activity mainActivity;
    
    /**
     * Created by openStore and set to null by closeStore, so buyConsumableItem and
     * handleActivityResult need an opened store.
     */
    private IabHelper mHelper;
    
    /**
     * Sent with every purchase; verifyDeveloperPayload accepts only purchases whose payload equals
     * this string exactly.
     */
    static final String mPayload = "iwantbillions888";
    
    // request code for the purchase flow
    static final int RC_REQUEST = 12388;
    
    private Context mContext;
    
    private String mBase64PublicKey;
    
    /**
     * One reused progress dialog; null whenever the wait screen is hidden.
     */
    private ProgressDialog iapProgressDialog = null;
     
    public HanaGoogleStore(Activity mainActivity, String mBase64PublicKey) {
		super();
		this.mainActivity = mainActivity;
		this.mContext = mainActivity.getApplicationContext();
		this.mBase64PublicKey = mBase64PublicKey;
	}
    
    /**
     * @brief open Store
     */
	public void openStore() {
        // Create the helper, passing it our context and the public key to verify signatures with
        mHelper = new IabHelper(mContext, mBase64PublicKey);

        // debug logging stays off
        mHelper.enableDebugLogging(false);

        // Start setup. This is asynchronous and the specified listener will be called once setup completes.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                Log.d(TAG, "Setup finished.");

                // On setup failure no inventory query runs, so unconsumed items from earlier
                // sessions stay owned until the next successful setup.
                if (!result.isSuccess()) {
                    complain("Problem setting up in-app billing: " + result);
                    return;
                }

                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                Log.d(TAG, "Setup successful. Querying inventory.");
                
                // Exceptions are logged and swallowed, which leaves any owned items unprocessed
                // for this session.
                try {
                	mHelper.queryInventoryAsync(mGotInventoryListener);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    Log.w(TAG, "Hana Google Store onIabSetupFinished queryInventoryAsync warning: " + e.toString());
                } catch (Exception e) {
                	e.printStackTrace();
                    Log.w(TAG, "Hana Google Store onIabSetupFinished queryInventoryAsync warning: " + e.toString());
                }
            }
        });
	}
    
	/**
     * @brief purchase consumable Item
     */
	public void buyConsumableItem(String item_sku) {
		Log.d(TAG, "Launching purchase flow for consumable item "+item_sku);
		// RC_REQUEST tags the result, so the listener fires only if the activity forwards its
		// activity result to handleActivityResult.
		mHelper.launchPurchaseFlow(mainActivity, item_sku, RC_REQUEST,
		            mConsumablePurchaseFinishedListener, mPayload);
	}
	
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// A true result means the helper recognized and handled the result, so the caller should
		// not handle it again.
		return mHelper.handleActivityResult(requestCode, resultCode, data);
	}
	
	/**
     * @brief provide product to user
     */
	public boolean provideProduct2UserNoDuplicate(String product_id, String order_id) {			
		// The order id itself is the preference key. For example, the first call for order X finds
		// no key, saves true, grants the item and returns true, and a later call for X returns
		// false without granting.
		if (!GetBoolPreferences(order_id)) {
			SavePreferences(order_id, true);
			provideProduct2User(product_id);
			Log.d(TAG, product_id + " orderid: " + order_id + " is just provided");
			return true;
		} else {
			Log.d(TAG, product_id + " orderid: " + order_id +" has been provided before. Skipped");
			return false;
		}		
	}
	
	public void provideProduct2User(String product_id) {
		try {
	        // Wrapping the product id in a GoogleMarketItem and firing onMarketPurchase is how the
	        // purchase reaches the Soomla handlers.
	        GoogleMarketItem item = new GoogleMarketItem(product_id, null);
	        StoreEventHandlers.getInstance().onMarketPurchase(item);
	        String productId = item.getProductId();
	        
	        // Defaults to 1 when no pack matches the product id or the lookup throws. A product id
	        // matching a pack priced 1.99 logs 1.99, and an unknown id logs 1.
	        double cost = 1;
			try {
				VirtualCurrencyPack pack = StoreInfo.getInstance().getPackByGoogleProductId(productId);
				if (pack != null) {
					cost = pack.getPrice();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			Bundle params = new Bundle();
			params.putString("fb_content_id", productId);
	        // The price is always reported as USD.
	        SlotsAndroid.activityInst.fbLogger.logPurchase(BigDecimal.valueOf(cost), Currency.getInstance("USD"), params);
		} catch (Exception e) {
			e.printStackTrace();
		}

               
	}
	
	/**
     * @brief close Store
     */
	public void closeStore() {
		Log.d(TAG, "Destroying helper.");
        // Disposing and nulling lets a later openStore build a fresh helper.
        if (mHelper != null) mHelper.dispose();
        mHelper = null;
	}
	
	/**
     * @brief log error details
     */
	void complain(String message) {
        Log.e(TAG, "**** HanaGoogleStore Error: " + message);
    }
	
	public void showAlertDialog(final String title, final String message) {
		// Posted to the UI thread so that billing callbacks can call it.
		mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder bld = new AlertDialog.Builder(mainActivity);
				bld.setTitle(title);
				bld.setMessage(message);
				bld.setCancelable(false);
				bld.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();			
					}
				});
				bld.create().show();
			}
		});

	}
	
	/**
	 * True shows the dialog and creates it only if absent, so a second show keeps the first title
	 * and text. False dismisses the dialog and drops it.
	 */
	public void setIAPWaitScreen(boolean value, String title, String desc) {		
		if (value) {
			if (iapProgressDialog == null) {
				iapProgressDialog = new ProgressDialog(mainActivity);	
				iapProgressDialog.setTitle(title);
				iapProgressDialog.setMessage(desc);
				iapProgressDialog.setCancelable(false);
				iapProgressDialog.setIndeterminate(true);
			}
			iapProgressDialog.show();
		} else {
			if (iapProgressDialog != null) {
				iapProgressDialog.dismiss();
				iapProgressDialog = null;
			}
		}
	}
    
    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d(TAG, "Query inventory finished.");

            // Hides the wait screen that the already-owned recovery path may have shown before
            // this query.
            if (result.isFailure()) {
            	setIAPWaitScreen(false, null, null);
                complain("Failed to query inventory: " + result);
                return;
            }

            Log.d(TAG, "Query inventory was successful.");
            
            /*
             * Check for items we own. Notice that for each purchase, we check
             * the developer payload to see if it's correct! See
             * verifyDeveloperPayload().
             */
            
            List<Purchase> purchases = new ArrayList<Purchase>();
            
            boolean alert_provisioned = false;
            
            // Each owned SKU with verifiable details is granted unless already granted and is
            // queued for consumption. A SKU that fails the payload check is neither granted nor
            // consumed, so it stays owned.
            for (Iterator<String> it = inventory.getAllOwnedSkus().iterator(); it.hasNext();) {
                String owned_product_id = it.next();            	
            	Log.d(TAG, owned_product_id + " is owned, will reward user if it hasn't been rewarded, then consume it");
            	
            	Purchase purchase = inventory.getPurchase(owned_product_id);            	
            	if (purchase == null || !verifyDeveloperPayload(purchase)) {
            		Log.d(TAG, owned_product_id + " is owned, but failed to get purchase details or verify developer load");
            		continue;
            	}
            	purchases.add(purchase);
            	boolean provisioned = provideProduct2UserNoDuplicate(purchase.getSku(), purchase.getOrderId());
            	// The flag ensures one thank-you dialog covers any number of newly granted orders.
            	if (alert_provisioned == false && provisioned == true) {
            		alert_provisioned = true;
            	}
            }

            if (alert_provisioned) {
            	showAlertDialog("Purchase succeeded", "Thank you!");          	
            }
            
            // With purchases to consume, the wait screen stays up until the consume listener hides
            // it; otherwise it is hidden here.
            if (purchases.size() > 0){
            	
            	mainActivity.runOnUiThread(new Runnable() {
					public void run() {
						mHelper.consumeAsync(purchases, mConsumeMultiFinishedListener);
					}
				});
            } else {
            	setIAPWaitScreen(false, null, null);
            }
        }
    };
	
	/** Verifies the developer payload of a purchase. */
    boolean verifyDeveloperPayload(Purchase p) {
        // A null payload is rejected, and compareTo returning 0 means an exact match.
        String payload = p.getDeveloperPayload();
        boolean is_verified = false;
        if(payload != null){
        	int cmp = payload.compareTo(mPayload); 
        	if (cmp == 0) {
        		is_verified = true;
        	}
        }
        return is_verified;        
    }
    
    // Callback for when a purchase is finished for consumables
    IabHelper.OnIabPurchaseFinishedListener mConsumablePurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

            if (result.isFailure()) {
                complain("Error purchasing: " + result);
				// Already-owned means an earlier purchase of this SKU was never consumed. Querying
				// inventory grants and consumes it, after which the user can buy again.
				if (result.getResponse() == IabHelper.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED
						|| result.responseCode == IabHelper.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED){
					Log.d(TAG, "Query inventory to get and consume already owned item. Then user can purchase again...");
					mainActivity.runOnUiThread(new Runnable() {
						public void run() {
							setIAPWaitScreen(true, "Please wait", "Processing previous uncompleted order.");
							mHelper.queryInventoryAsync(mGotInventoryListener);
						}
					});
					
				}
                // Every failure returns here without granting or consuming.
                return;
            }
            // A purchase with a mismatched payload is neither granted nor consumed.
            if (!verifyDeveloperPayload(purchase)) {
                complain("Error purchasing. Authenticity verification failed.");
                return;
            }

            Log.d(TAG, "Purchase successful. Providing to user. Start consuming.");
            
            // coin reward
            provideProduct2UserNoDuplicate(purchase.getSku(), purchase.getOrderId());
            
          final List<Purchase> purchases = new ArrayList<Purchase>();
          purchases.add(purchase);
          // Consumption waits until the user taps OK. Until then the item stays owned, and a later
          // inventory query would consume it, with the order-id check keeping the grant single.
          mainActivity.runOnUiThread(new Runnable() {
					public void run() {
						AlertDialog.Builder bld = new AlertDialog.Builder(mainActivity);
						bld.setTitle("Purchase succeeded");
						bld.setMessage("Thank you!");
						bld.setCancelable(false);
						bld.setPositiveButton("OK", new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								Log.d(TAG, "Start consuming.");
								setIAPWaitScreen(true, "Processing order", "Please wait...");
								try {
									mHelper.consumeAsync(purchases, mConsumeMultiFinishedListener);
								} catch (IllegalStateException e) {
				                    e.printStackTrace();
				                    Log.w(TAG, "Hana Google Store consume after purchase warning: " + e.toString());
				                } catch (Exception e) {
				                	e.printStackTrace();
				                    Log.w(TAG, "Hana Google Store consume after purchase warning: " + e.toString());
				                }
							}
						});
						bld.create().show();
					}
		          });
        }
    };
    
    // Called when consumption of multiple items available
    IabHelper.OnConsumeMultiFinishedListener mConsumeMultiFinishedListener = new IabHelper.OnConsumeMultiFinishedListener() {
        public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
        	// Hides the wait screen shown before consumption started.
        	setIAPWaitScreen(false, null, null);
        	int count_consumed = 0;
        	boolean alert_provisioned = false;
        	// Each result is read at the same index as its purchase.
        	for (int i=0; i<purchases.size(); i++){
        		Purchase purchase = purchases.get(i);
        		IabResult result = results.get(i);
        		
	            Log.d(TAG, "Consumption callback. Purchase: " + purchase + ", result: " + result);
	            
	            if (result.isSuccess()) {
	                Log.d(TAG, "Consumption successful. Try provisioning again in case we failed before");
	                // Grants orders missed earlier; for orders already recorded this does nothing
	                // and returns false.
	                boolean provisioned = provideProduct2UserNoDuplicate(purchase.getSku(), purchase.getOrderId());
	                if (alert_provisioned == false && provisioned == true) {
	                	alert_provisioned = true;
	                }
	                // keep track of the successful consumption count
	                count_consumed ++;
	            }
	            else {
	                complain("Error while consuming: " + result);
	            }
        	}

            // For example, two consumed orders that were both granted earlier produce only the
            // toast, while zero successful consumptions show nothing.
            if (count_consumed > 0) {
            	if (alert_provisioned){
            		showAlertDialog("Purchase succeeded", "Thank you!");
            	}else {
            		// orders were already provided before
            		Toast.makeText(mContext, "Order processed.",Toast.LENGTH_SHORT).show();
            	}
            } 
        }
    };
    
    public void SavePreferences(String key, boolean value) {
    	// getPreferences uses the activity's own private preference file, so granted-order records
    	// persist across launches.
    	SharedPreferences sharedPreferences = mainActivity.getPreferences(Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = sharedPreferences.edit();
    	editor.putBoolean(key, value);
    	// commit writes synchronously, so the order is recorded before the grant that follows.
    	editor.commit();
    }
     
    public boolean GetBoolPreferences(String key) {
    	SharedPreferences sharedPreferences = mainActivity.getPreferences(Context.MODE_PRIVATE);
    	// A missing key reads as false, meaning the order has not been granted yet.
    	boolean status = sharedPreferences.getBoolean(key, false);
    	return status;
    }


}
