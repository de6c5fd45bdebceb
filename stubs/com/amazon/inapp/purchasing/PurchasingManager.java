// Stand-in for Amazon in-app purchasing (v1), a billing service that can't be had here: it runs in sandbox
// mode and has no Amazon account, so it answers every user id request FAILED.
package com.amazon.inapp.purchasing;

import java.util.UUID;

public final class PurchasingManager {

	private static BasePurchasingObserver observer;

	public static void registerObserver(BasePurchasingObserver purchasingObserver) {
		observer = purchasingObserver;
		observer.onSdkAvailable(true);
	}

	public static void initiateGetUserIdRequest() {
		observer.onGetUserIdResponse(new GetUserIdResponse(UUID.randomUUID().toString(),
				GetUserIdResponse.UserIdRequestStatus.FAILED, null));
	}
}
