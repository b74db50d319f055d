package app.session;

/**
 * Result contract: onSuccess takes the response text, onError an error string.
 */
public interface ResponseCallback {
	void onSuccess(String response);

	void onError(String error);
}
