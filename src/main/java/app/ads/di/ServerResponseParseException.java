/*
 * Wraps a failure to parse a server response, keeping the original cause.
 */
package app.ads.di;

public final class ServerResponseParseException extends AdException {
    public ServerResponseParseException(Throwable cause) {
        super("unable to parse ServerResponse", cause);
    }
}
