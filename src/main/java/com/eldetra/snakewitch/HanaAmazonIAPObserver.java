/*
 * Handles Amazon in-app purchasing SDK callbacks for the SlotsAndroid activity. When the SDK
 * reports it is available, it requests the user id and stores the reply on the activity's
 * amazonIAPUserId field. On a purchase response with SUCCESSFUL status, it passes the receipt's
 * SKU to the activity's onAmazonItemPurchased. Item data responses are ignored, and other purchase
 * statuses are only logged.
 */
package com.eldetra.snakewitch;

import android.util.Log;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.GetUserIdResponse;
import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchasingManager;

public class HanaAmazonIAPObserver extends BasePurchasingObserver {

	/**
	 * Activity that receives both the stored user id and each purchased SKU.
	 */
	private final SlotsAndroid baseActivity;
	private static final String TAG = "Amazon-IAP";
	
    public HanaAmazonIAPObserver(final SlotsAndroid baseActivity) {
        super(baseActivity);
        this.baseActivity = baseActivity;
    }
    
    @Override
    public void onSdkAvailable(final boolean isSandboxMode) {
        Log.v(TAG, "onSdkAvailable recieved: Response -" + isSandboxMode);
        // The reply arrives later through onGetUserIdResponse, which is where the user id gets
        // stored.
        PurchasingManager.initiateGetUserIdRequest();
    }

    @Override
    public void onGetUserIdResponse(final GetUserIdResponse getUserIdResponse) {
        Log.v(TAG, "onGetUserIdResponse recieved: Response -" + getUserIdResponse);
        Log.v(TAG, "UserId:" + getUserIdResponse.getUserId());
        Log.v(TAG, "RequestId:" + getUserIdResponse.getRequestId());
        Log.v(TAG, "IdRequestStatus:" + getUserIdResponse.getUserIdRequestStatus());
        // Stored without checking getUserIdRequestStatus, so whatever id the response carries
        // replaces the previous value.
        baseActivity.amazonIAPUserId = getUserIdResponse.getUserId();
    }

    @Override
    public void onItemDataResponse(final ItemDataResponse itemDataResponse) {
    }

    @Override
    public void onPurchaseResponse(final PurchaseResponse purchaseResponse) {
        Log.v(TAG, "onPurchaseResponse recieved");
        Log.v(TAG, "PurchaseRequestStatus:" + purchaseResponse.getPurchaseRequestStatus());
        
        // Only this status grants the item; any other status is logged and nothing is handed to
        // the activity.
        if (purchaseResponse.getPurchaseRequestStatus() == PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL) {
        	String purchasedItemSku = purchaseResponse.getReceipt().getSku();
        	Log.v(TAG, "Successfuly purchased " + purchasedItemSku);
        	this.baseActivity.onAmazonItemPurchased(purchasedItemSku);
        }
    }


}
