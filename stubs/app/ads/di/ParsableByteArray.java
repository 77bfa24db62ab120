// Stand-in for the media player's ParsableByteArray (not the real library).
package app.ads.di;

/**
 * A byte array read from a moving position; reads do not check the limit.
 */
public final class ParsableByteArray {
    public final byte[] data;
    private final int limit;
    private int position;

    public ParsableByteArray(int capacity, int limit) {
        this.data = new byte[capacity];
        this.limit = limit;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    public int limit() {
        return this.limit;
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * This stub does no range check, unlike the library's setPosition, which rejects a position
     * below zero or past the limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Reads a big-endian int.
     */
    public int readInt() {
        int p = this.position;
        this.position = p + 4;
        return (this.data[p] & 255) << 24 | (this.data[p + 1] & 255) << 16 | (this.data[p + 2] & 255) << 8 | (this.data[p + 3] & 255);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }
}
