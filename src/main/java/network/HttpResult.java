package network;

import javax.annotation.Nullable;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Pairs a raw response with its parsed body, or with the error body of a failed one. The body may
 * be null even when the response succeeded.
 */
public final class HttpResult<T> {
  public final Response rawResponse;
  @Nullable public final T body;
  @Nullable public final ResponseBody errorBody;

  public HttpResult(Response rawResponse, @Nullable T body, @Nullable ResponseBody errorBody) {
    this.rawResponse = rawResponse;
    this.body = body;
    this.errorBody = errorBody;
  }

  /** Creates a result with {@code body}; {@code rawResponse} must be a successful response. */
  public static <T> HttpResult<T> success(@Nullable T body, Response rawResponse) {
    if (!rawResponse.isSuccessful()) {
      throw new IllegalArgumentException("rawResponse must be successful response");
    }

    return new HttpResult<>(rawResponse, body, null);
  }

  /**
   * Reads the raw response every time, so a result built directly through the constructor can
   * still be unsuccessful.
   */
  public boolean isSuccessful() {
    return rawResponse.isSuccessful();
  }

  @Override
  public String toString() {
    return rawResponse.toString();
  }
}
