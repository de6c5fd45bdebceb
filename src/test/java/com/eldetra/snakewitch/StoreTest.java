/*
 * Robolectric tests that build a real SlotsAndroid, whose onCreate opens the store, and then call
 * the store's listeners by hand with made-up results and purchases, since the billing helper here
 * ends every purchase flow cancelled. A handler added in launch records each product id the store
 * gives, and the tests check that list together with the latest dialog, the latest toast and the
 * lines logged under each tag.
 */
package com.eldetra.snakewitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.amazon.inapp.purchasing.GetUserIdResponse;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.Receipt;
import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Inventory;
import com.android.vending.billing.util.Purchase;
import com.soomla.store.StoreEventHandlers;
import com.soomla.store.data.StoreInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	/**
	 * The catalogue prices this product at 4.99, the figure the app events log shows when it is
	 * given.
	 */
	static final String COINS = HanaGameAssets.COINS_PACK_2_PRODUCT_ID;
	static final IabResult OK = new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK, "ok");

	SlotsAndroid activity;
	HanaGoogleStore store;
	/**
	 * Holds product ids in the order the store gave them.
	 */
	final List<String> given = new ArrayList<String>();

	@Before
	public void launch() {
		// setup runs onCreate, so when each test starts the store is already open and its first
		// inventory query is done.
		activity = Robolectric.buildActivity(SlotsAndroid.class).setup().get();
		store = activity.googleStore;
		StoreEventHandlers.getInstance().addEventHandler(item -> given.add(item.getProductId()));
	}

	/**
	 * The tests use HanaGoogleStore.mPayload for purchases that should be given; a wrong or null
	 * payload gives nothing.
	 */
	static Purchase paid(String orderId, String payload) {
		return new Purchase(COINS, orderId, payload);
	}

	/**
	 * The inventory keys purchases by SKU, so two purchases of the same product keep only the
	 * last; the payload test therefore passes two different products.
	 */
	static Inventory owning(Purchase... purchases) {
		Inventory inventory = new Inventory();
		for (Purchase purchase : purchases) {
			inventory.addPurchase(purchase);
		}
		return inventory;
	}

	static AlertDialog latestDialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static void assertDialog(String title, String message) {
		assertTrue(latestDialog().isShowing());
		assertEquals(title, shadowOf(latestDialog()).getTitle());
		assertEquals(message, shadowOf(latestDialog()).getMessage());
	}

	static List<String> logged(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startOpensTheStoreAndRegistersTheAmazonObserver() {
		assertSame(activity, SlotsAndroid.activityInst);
		assertTrue(logged(HanaGoogleStore.TAG).contains("Query inventory was successful."));
		// The Amazon id request answers FAILED here, so no user id is stored.
		assertTrue(logged("Amazon-IAP").contains("IdRequestStatus:FAILED"));
		assertNull(activity.amazonIAPUserId);
	}

	@Test
	public void catalogueIsLoadedAtStart() {
		assertEquals(6.99, StoreInfo.getInstance().getPackByGoogleProductId(HanaGameAssets.GEMS_PACK_3_PRODUCT_ID).getPrice(), 0);
	}

	@Test
	public void ownedPurchaseIsRestoredOnOpenAndConsumed() {
		// An owned purchase with the store's payload is given once, and both the alert and the
		// toast follow without any click.
		store.mGotInventoryListener.onQueryInventoryFinished(OK, owning(paid("order-1", HanaGoogleStore.mPayload)));
		assertEquals(Arrays.asList(COINS), given);
		assertDialog("Purchase succeeded", "Thank you!");
		assertEquals("Order processed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidPurchaseIsGivenAndConsumedOnOk() {
		store.buyConsumableItem(COINS);
		// The purchase flow here ends cancelled, so nothing is given until the OK result is passed
		// by hand.
		assertTrue(given.isEmpty());
		store.mConsumablePurchaseFinishedListener.onIabPurchaseFinished(OK, paid("order-1", HanaGoogleStore.mPayload));
		assertEquals(Arrays.asList(COINS), given);
		assertDialog("Purchase succeeded", "Thank you!");
		latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Drains the main looper so that anything the click posted has run before the toast is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Order processed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void orderIsProvidedOnceAndLoggedAtItsPrice() {
		assertTrue(store.provideProduct2UserNoDuplicate(COINS, "order-1"));
		// Giving the same order id a second time returns false and gives nothing; the logged
		// price, 4.99 USD, comes from the catalogue.
		assertFalse(store.provideProduct2UserNoDuplicate(COINS, "order-1"));
		assertEquals(Arrays.asList(COINS), given);
		assertEquals(Arrays.asList("Purchase logged: 4.99 USD Bundle[{fb_content_id=" + COINS + "}]"), logged("AppEventsLogger"));
	}

	@Test
	public void unknownProductIsLoggedAtPriceOne() {
		store.provideProduct2User("unknown");
		// A product missing from the catalogue falls back to a price of 1.0.
		assertEquals(Arrays.asList("Purchase logged: 1.0 USD Bundle[{fb_content_id=unknown}]"), logged("AppEventsLogger"));
	}

	@Test
	public void alertAndWaitScreenShow() {
		store.showAlertDialog("Title", "Message");
		assertDialog("Title", "Message");
		store.setIAPWaitScreen(true, "Wait", "Working");
		Dialog waitScreen = latestDialog();
		assertDialog("Wait", "Working");
		// Hiding dismisses the same dialog that showing opened, and title and message may be null
		// here.
		store.setIAPWaitScreen(false, null, null);
		assertFalse(waitScreen.isShowing());
	}

	@Test
	public void amazonUserIdIsStored() {
		new HanaAmazonIAPObserver(activity).onGetUserIdResponse(
				new GetUserIdResponse("request-1", GetUserIdResponse.UserIdRequestStatus.SUCCESSFUL, "amazon-user"));
		assertEquals("amazon-user", activity.amazonIAPUserId);
	}

	@Test
	public void amazonPurchaseIsGivenOnlyWhenSuccessful() {
		HanaAmazonIAPObserver observer = new HanaAmazonIAPObserver(activity);
		observer.onPurchaseResponse(new PurchaseResponse(PurchaseResponse.PurchaseRequestStatus.FAILED, new Receipt(COINS)));
		assertTrue(given.isEmpty());
		// Only the SUCCESSFUL response gives the receipt's SKU.
		observer.onPurchaseResponse(new PurchaseResponse(PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL, new Receipt(COINS)));
		assertEquals(Arrays.asList(COINS), given);
	}

	@Test
	public void wrongOrMissingPayloadGivesNothing() {
		store.mConsumablePurchaseFinishedListener.onIabPurchaseFinished(OK, paid("order-1", "wrong"));
		store.mConsumablePurchaseFinishedListener.onIabPurchaseFinished(OK, paid("order-2", null));
		store.mGotInventoryListener.onQueryInventoryFinished(OK, owning(paid("order-3", "wrong"),
				new Purchase(HanaGameAssets.GEMS_PACK_1_PRODUCT_ID, "order-4", null)));
		assertTrue(given.isEmpty());
		// No dialog has been shown at all, not even the success alert.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void alreadyOwnedItemQueriesTheInventoryAgain() {
		store.mConsumablePurchaseFinishedListener.onIabPurchaseFinished(
				new IabResult(IabHelper.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED, "owned"), null);
		assertEquals("Please wait", shadowOf(latestDialog()).getTitle());
		assertFalse(latestDialog().isShowing());
		assertEquals(2, logged(HanaGoogleStore.TAG).stream().filter("Query inventory was successful."::equals).count());
	}

	@Test
	public void consumptionGivesNewOrdersWithTheAlertAndOldOnesWithTheToast() {
		// order-1 has already been given, so its consumption only shows the toast; order-2 is new,
		// so it is given and the alert shows.
		store.provideProduct2UserNoDuplicate(COINS, "order-1");
		store.mConsumeMultiFinishedListener.onConsumeMultiFinished(Arrays.asList(paid("order-1", null)), Arrays.asList(OK));
		assertEquals("Order processed.", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		store.mConsumeMultiFinishedListener.onConsumeMultiFinished(Arrays.asList(paid("order-2", null)), Arrays.asList(OK));
		assertEquals(Arrays.asList(COINS, COINS), given);
		assertDialog("Purchase succeeded", "Thank you!");
	}
}
