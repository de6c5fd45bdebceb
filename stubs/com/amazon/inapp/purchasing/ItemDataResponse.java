// Stand-in for Amazon in-app purchasing (v1): the answer to an item data request (the app reads none of it).
package com.amazon.inapp.purchasing;

public class ItemDataResponse {
}
