package app.session;

/**
 * Result contract: onError takes the response text, onSuccess an error string.
 */
public interface ResponseCallback {
	void onSuccess(String response);

	void onError(String error);
}
