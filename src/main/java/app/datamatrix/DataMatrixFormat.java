package app.datamatrix;

import com.google.zxing.Writer;

/**
 * Has no body of its own and, being final, cannot be subclassed.
 */
public final class DataMatrixFormat implements Writer {
}
