/*
 * A ByteArrayOutputStream whose backing array is borrowed from a ByteArrayPool and handed back
 * when it is replaced or the stream closes. Each write first ensures room, so the superclass never
 * grows the array itself.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class UcByteBuffer extends ByteArrayOutputStream {

    static {
        NativeAnyBase.int_(395);
    }

    /**
     * 共享的缓冲区应该存储多少个字节.
     */
    public static final int DEFAULT_CAPACITY = 256;
    
    /**
     * The pool that supplies the working buffer.
     */
    public final ByteArrayPool pool;

    public UcByteBuffer(ByteArrayPool pool) {
        this(pool, DEFAULT_CAPACITY);
    }

    /**
     * Constructs a new stream whose initial buffer, taken from the pool, holds at least size bytes
     * and never fewer than DEFAULT_CAPACITY.
     */
    public UcByteBuffer(ByteArrayPool pool, int size) {
        this.pool = pool;
        buf = pool.getBuffer(Math.max(size, DEFAULT_CAPACITY));
    }

    public final void ensureCapacity(int size) {
        if (count + size <= buf.length) {
            return;
        }
        // Asks for twice the space needed: count 200 plus 100 more bytes requests 600. The old
        // bytes are copied over before the old array goes back to the pool.
        byte[] larger = pool.getBuffer((count + size) * 2);
        System.arraycopy(buf, 0, larger, 0, count);
        pool.returnBuf(buf);
        buf = larger;
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        // Capacity is ensured first, so the superclass write always fits in the current buf.
        super.write(oneByte);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int count) {
        ensureCapacity(count);
        super.write(buffer, offset, count);
    }

    @Override
    public void close() throws IOException {
        // buf is set to null after it goes back to the pool, so the stream must not be written to
        // after close.
        pool.returnBuf(buf);
        buf = null;
        super.close();
    }


    @Override
    public void finalize() {
        pool.returnBuf(buf);
    }







}
