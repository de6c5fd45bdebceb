// Stand-in for Amazon in-app purchasing (v1): the answer to a user id request.
package com.amazon.inapp.purchasing;

public class GetUserIdResponse {

	public enum UserIdRequestStatus { SUCCESSFUL, FAILED }

	private final String requestId;
	private final UserIdRequestStatus status;
	private final String userId;

	public GetUserIdResponse(String requestId, UserIdRequestStatus status, String userId) {
		this.requestId = requestId;
		this.status = status;
		this.userId = userId;
	}

	public String getRequestId() {
		return requestId;
	}

	public UserIdRequestStatus getUserIdRequestStatus() {
		return status;
	}

	public String getUserId() {
		return userId;
	}
}
