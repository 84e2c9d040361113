/*
 * Keeps returned byte arrays for reuse within a total byte limit. getBuffer hands out the first
 * kept array at least as long as asked for, which may be longer, or else a new one.
 */
package com.lorvazo.game.ucsdk;

import java.util.ArrayList;
import java.util.List;

/** Byte buffers for reuse, at most sizeLimit bytes kept; the oldest go first. */
public class ByteArrayPool {
    private final List<byte[]> buffers = new ArrayList<>();
    private final int sizeLimit;
    private int currentSize;

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public synchronized byte[] getBuffer(int length) {
        for (int i = 0; i < buffers.size(); i++) {
            if (buffers.get(i).length >= length) {
                currentSize -= buffers.get(i).length;
                return buffers.remove(i);
            }
        }
        return new byte[length];
    }

    public synchronized void returnBuf(byte[] buffer) {
        if (buffer == null || buffer.length > sizeLimit) {
            return;
        }
        buffers.add(buffer);
        currentSize += buffer.length;
        // Eviction starts at index 0, the earliest returned buffer. For example, with a limit of
        // 4096 holding a 3000-byte buffer, returning a 2000-byte one drops the 3000.
        while (currentSize > sizeLimit) {
            currentSize -= buffers.remove(0).length;
        }
    }
}
