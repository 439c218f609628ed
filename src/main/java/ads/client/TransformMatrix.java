/*
 * Holds nine doubles read from a header's matrix and prints them for debugging. parse consumes
 * nine 32-bit values, 36 bytes, in the stored order.
 */
package ads.client;

import java.nio.ByteBuffer;

/**
 * The 3x3 video transform of a movie or track header, stored row by row as a, b, u, c, d, v, tx,
 * ty, w; u, v and w are 2.30 fixed point, the rest 16.16.
 */
public final class TransformMatrix {
    /**
     * No scaling, rotation or translation: the diagonal is 1, w is 1 and every other entry is 0.
     */
    public static final TransformMatrix IDENTITY = new TransformMatrix(1, 0, 0, 0, 1, 0, 0, 0, 1);
    public final double a, b, u, c, d, v, tx, ty, w;

    public TransformMatrix(double a, double b, double u, double c, double d, double v, double tx, double ty, double w) {
        this.a = a;
        this.b = b;
        this.u = u;
        this.c = c;
        this.d = d;
        this.v = v;
        this.tx = tx;
        this.ty = ty;
        this.w = w;
    }

    public static TransformMatrix parse(ByteBuffer source) {
        // The reads must follow the stored row order, since each advances the buffer; the third
        // value of each row uses 2.30 and the others use 16.16. In 16.16, 0x00010000 reads as 1.0.
        double a = ByteReader.readFixed16Dot16(source);
        double b = ByteReader.readFixed16Dot16(source);
        double u = ByteReader.readFixed2Dot30(source);
        double c = ByteReader.readFixed16Dot16(source);
        double d = ByteReader.readFixed16Dot16(source);
        double v = ByteReader.readFixed2Dot30(source);
        double tx = ByteReader.readFixed16Dot16(source);
        double ty = ByteReader.readFixed16Dot16(source);
        double w = ByteReader.readFixed2Dot30(source);
        return new TransformMatrix(a, b, u, c, d, v, tx, ty, w);
    }

    @Override
    public String toString() {
        return "Matrix[" + a + ", " + b + ", " + u + ", " + c + ", " + d + ", " + v + ", " + tx + ", " + ty + ", " + w + "]";
    }
}
