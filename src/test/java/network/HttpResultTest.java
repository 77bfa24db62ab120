/*
 * Checks that HttpResult.success accepts only a successful response and throws
 * IllegalArgumentException for a 404, while the plain constructor takes any response and reports
 * it unsuccessful.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;

public class HttpResultTest {
    /**
     * Response.Builder needs a request, protocol, code and message before build, so each is set.
     */
    private static Response response(int code) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("m").build();
    }

    @Test
    public void successNeedsASuccessfulResponse() {
        HttpResult<String> ok = HttpResult.success("body", response(200));
        assertTrue(ok.isSuccessful());
        assertEquals("body", ok.body);
        assertFalse(new HttpResult<String>(response(404), null, null).isSuccessful());
        try {
            HttpResult.success("body", response(404));
            // Reached only if success accepted the 404, which fails the test.
            throw new AssertionError("expected IllegalArgumentException");
        } catch (IllegalArgumentException expected) {
        }
    }
}
