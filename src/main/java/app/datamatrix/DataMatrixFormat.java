/*
 * Implements ZXing's Writer by creating a new DataMatrixWriter for each call and returning its
 * BitMatrix unchanged. The class holds no state, so any WriterException or format check comes from
 * that writer.
 */
package app.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;

import java.util.Map;

/**
 * Writes Data Matrix codes; the encoding is the library's DataMatrixWriter.
 */
public final class DataMatrixFormat implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return new DataMatrixWriter().encode(contents, format, width, height);
    }

    /**
     * The hints map is passed through untouched; the four-argument overload above sends none.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws WriterException {
        return new DataMatrixWriter().encode(contents, format, width, height, hints);
    }
}
