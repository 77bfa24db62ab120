package network;

import javax.annotation.Nullable;

import k8.c0_2;
import k8.e0_2;

/**
 * Pairs a raw response with its parsed body. The body may be null even when the response
 * succeeded.
 */
public final class HttpResult<T> {
  public final c0_2 rawResponse;
  @Nullable public final T body;

  public HttpResult(c0_2 rawResponse, @Nullable T body, @Nullable e0_2 errorBody) {
    this.rawResponse = rawResponse;
    this.body = body;
  }

  /** Creates a result with {@code body}; {@code rawResponse} must be a successful response. */
  public static <T> HttpResult<T> success(@Nullable T body, c0_2 rawResponse) {
    if (!rawResponse.b()) {
      throw new IllegalArgumentException("rawResponse must be successful response");
    }

    return new HttpResult<>(rawResponse, body, null);
  }

  /**
   * Reads the raw response every time, so a result built directly through the constructor can
   * still be unsuccessful.
   */
  public boolean isSuccessful() {
    return rawResponse.b();
  }

  @Override
  public String toString() {
    return rawResponse.toString();
  }
}
