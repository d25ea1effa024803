/*
 * Finds a Data Matrix symbol in a black-and-white image and decodes it with a shared Decoder, by
 * one of two sampling paths. With the PURE_BARCODE hint, the image is taken to hold only the
 * symbol, upright, with the module size measured from the first black run. One pixel per module is
 * then read off a regular grid. Otherwise the corner points from a MatrixDetector are reordered
 * with countTransitions and completed with an estimated fourth corner, then mapped to a module
 * grid by a perspective transform. Both paths end by wrapping the decoder output and its metadata
 * in a Result.
 */
package app.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DefaultGridSampler;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.datamatrix.decoder.Decoder;

import detector.MatrixDetector;

import java.util.List;
import java.util.Map;

/**
 * Reads Data Matrix codes from a binary image.
 */
public final class DataMatrixReader implements Reader {

    /**
     * Pure-image results report no corner points, so they share this empty array.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    /**
     * One Decoder serves every decode call.
     */
    public final Decoder decoder = new Decoder();

    /**
     * Locates and decodes a Data Matrix code in an image.
     *
     * @throws NotFoundException if a Data Matrix code cannot be found
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws ChecksumException, FormatException, NotFoundException {
        DecoderResult result;
        ResultPoint[] points;
        // Only the presence of the hint matters; its value is never read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();
            int[] topLeft = bits.getTopLeftOnBit();
            int[] bottomRight = bits.getBottomRightOnBit();
            // ZXing returns null for these when the image has no black pixel.
            if (topLeft == null || bottomRight == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            // The module size is the length of the first black run from the top left corner
            int width = bits.width;
            int runEnd = topLeft[0];
            int row = topLeft[1];
            // Example: a top-left black pixel at x=10 with pixels 10 to 13 black and 14 white
            // gives runEnd 14, hence moduleSize 4.
            while (runEnd < width && bits.get(runEnd, row)) {
                runEnd++;
            }
            // A run that reaches the right edge never ended, so no module size can be measured.
            if (runEnd == width) {
                throw NotFoundException.getNotFoundInstance();
            }

            int left = topLeft[0];
            int moduleSize = runEnd - left;
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }

            int top = topLeft[1];
            int bottom = bottomRight[1];
            // Integer division drops partial modules: left 10, rightmost black column 49 and
            // module 4 give (49 - 10 + 1) / 4 = 10 modules.
            int matrixWidth = (bottomRight[0] - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }

            // Push in the "border" by half the module width so that we start
            // sampling in the middle of the module.
            int nudge = moduleSize / 2;
            // With module 4 the nudge is 2, so samples fall at x = 12, 16, 20 and so on, and
            // likewise down the rows.
            top += nudge;
            left += nudge;

            // Now just read off the bits
            BitMatrix bits2 = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                int iOffset = top + y * moduleSize;
                for (int x = 0; x < matrixWidth; x++) {
                    if (bits.get(left + x * moduleSize, iOffset)) {
                        bits2.set(x, y);
                    }
                }
            }

            result = decoder.decode(bits2);
            points = NO_POINTS;
        } else {
            BitMatrix bits = image.getBlackMatrix();
            MatrixDetector detector = new MatrixDetector(bits);
            // The corners are taken by index: entries 0, 1, 3 and 2 of detect's array become tl,
            // tr, br and bl.
            ResultPoint[] pts = detector.sampler.detect();
            ResultPoint tl = pts[0];
            ResultPoint tr = pts[1];
            ResultPoint br = pts[3];
            ResultPoint bl = pts[2];
            int tlToBr = detector.countTransitions(tl, tr);
            int trToBl = detector.countTransitions(tr, br);
            int brToBl = detector.countTransitions(br, bl);
            int blToTl = detector.countTransitions(bl, tl);
            // Start the corner order at the side with the fewest transitions
            ResultPoint[] that = {bl, tl, tr, br};
            // tlToBr starts as the tl–tr count and then serves as the running minimum. Each
            // smaller side rotates the order so that side lies between that[1] and that[2], and
            // ties keep the earlier side. Example: counts 20, 12, 15, 18 for tl–tr, tr–br, br–bl,
            // bl–tl give {tl, tr, br, bl}.
            if (tlToBr > trToBl) {
                that[0] = tl;
                that[1] = tr;
                that[2] = br;
                that[3] = bl;
                tlToBr = trToBl;
            }
            if (tlToBr > brToBl) {
                that[0] = tr;
                that[1] = br;
                that[2] = bl;
                that[3] = tl;
                tlToBr = brToBl;
            }
            if (tlToBr > blToTl) {
                that[0] = br;
                that[1] = bl;
                that[2] = tl;
                that[3] = tr;
            }

            // Pick the orientation from the transitions next to the first and last corners
            ResultPoint pointA = that[0];
            ResultPoint pointB = that[1];
            ResultPoint pointC = that[2];
            ResultPoint pointD = that[3];
            // The step is four times one more than the A–D count. The order is kept only when the
            // count from the stepped B to A is strictly below the count from the stepped C to D.
            // Otherwise, ties included, it rotates one place to B, C, D, A.
            int shift = (detector.countTransitions(pointA, pointD) + 1) * 4;
            ResultPoint shiftedB = MatrixDetector.stepTowards(pointB, pointC, shift);
            ResultPoint shiftedC = MatrixDetector.stepTowards(pointC, pointB, shift);
            if (detector.countTransitions(shiftedB, pointA) < detector.countTransitions(shiftedC, pointD)) {
                that[0] = pointA;
                that[1] = pointB;
                that[2] = pointC;
                that[3] = pointD;
            } else {
                that[0] = pointB;
                that[1] = pointC;
                that[2] = pointD;
                that[3] = pointA;
            }

            // Estimate the fourth corner from the other three
            pointA = that[0];
            pointB = that[1];
            pointC = that[2];
            pointD = that[3];
            int trAD = detector.countTransitions(pointA, pointD);
            ResultPoint pointAs = MatrixDetector.stepTowards(pointA, pointB,
                (detector.countTransitions(pointB, pointD) + 1) * 4);
            ResultPoint pointCs = MatrixDetector.stepTowards(pointC, pointB, (trAD + 1) * 4);
            int trAsD = detector.countTransitions(pointAs, pointD);
            int trCsD = detector.countTransitions(pointCs, pointD);
            // Each candidate offsets D by the vector from B to a neighbour, divided by one more
            // than a count. With B (0,0), C (100,0), D (0,100) and trAsD 9, candidate1 is
            // (10,100).
            ResultPoint candidate1 = new ResultPoint(
                (pointC.x - pointB.x) / (trAsD + 1) + pointD.x,
                (pointC.y - pointB.y) / (trAsD + 1) + pointD.y);
            ResultPoint candidate2 = new ResultPoint(
                (pointA.x - pointB.x) / (trCsD + 1) + pointD.x,
                (pointA.y - pointB.y) / (trCsD + 1) + pointD.y);
            // candidate1 stands unless it lies outside the image, and then candidate2 is used if
            // it is inside. When both are inside, candidate2 replaces it if candidate1's summed
            // counts from pointAs and pointCs are less than or equal to candidate2's. If neither
            // candidate is inside, the code throws not found.
            ResultPoint fourth = candidate1;
            if (!detector.isInImage(candidate1)) {
                fourth = detector.isInImage(candidate2) ? candidate2 : null;
            } else if (detector.isInImage(candidate2)
                    && detector.countTransitions(pointAs, candidate1) + detector.countTransitions(pointCs, candidate1)
                        <= detector.countTransitions(pointAs, candidate2) + detector.countTransitions(pointCs, candidate2)) {
                fourth = candidate2;
            }
            that[3] = fourth;
            if (fourth == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            // Count the modules along two sides, rounded up to an even number
            pointA = that[0];
            pointB = that[1];
            pointC = that[2];
            int trAFourth = detector.countTransitions(pointA, fourth) + 1;
            ResultPoint shiftedA = MatrixDetector.stepTowards(pointA, pointB,
                (detector.countTransitions(pointC, fourth) + 1) * 4);
            ResultPoint shiftedC2 = MatrixDetector.stepTowards(pointC, pointB, trAFourth * 4);
            int dimH = detector.countTransitions(shiftedA, fourth) + 1;
            int dimV = detector.countTransitions(shiftedC2, fourth) + 1;
            // Odd counts are raised by one, so 13 becomes 14 and 14 stays; these values only set
            // the step lengths used below.
            if ((dimH & 1) == 1) {
                dimH += 1;
            }
            if ((dimV & 1) == 1) {
                dimV += 1;
            }

            // Move the corners away from the center, then onto the centers of the corner modules
            ResultPoint[] corners = new ResultPoint[4];
            // The centre is the mean of the four corners, and each corner is handed to expandPoint
            // together with it.
            float centerX = (pointA.x + pointB.x + pointC.x + fourth.x) / 4.0f;
            float centerY = (pointA.y + pointB.y + pointC.y + fourth.y) / 4.0f;
            ResultPoint movedA = MatrixDetector.expandPoint(pointA, centerX, centerY);
            ResultPoint movedB = MatrixDetector.expandPoint(pointB, centerX, centerY);
            ResultPoint movedC = MatrixDetector.expandPoint(pointC, centerX, centerY);
            ResultPoint movedD = MatrixDetector.expandPoint(fourth, centerX, centerY);
            // Each moved corner steps dimV * 4 toward one neighbour and then dimH * 4 toward the
            // other; for example, corners[0] starts at movedA, steps toward movedB, then toward
            // movedD.
            int stepV = dimV * 4;
            ResultPoint stepped = MatrixDetector.stepTowards(movedA, movedB, stepV);
            int stepH = dimH * 4;
            corners[0] = MatrixDetector.stepTowards(stepped, movedD, stepH);
            corners[1] = MatrixDetector.stepTowards(MatrixDetector.stepTowards(movedB, movedA, stepV), movedC, stepH);
            corners[2] = MatrixDetector.stepTowards(MatrixDetector.stepTowards(movedC, movedD, stepV), movedB, stepH);
            corners[3] = MatrixDetector.stepTowards(MatrixDetector.stepTowards(movedD, movedC, stepV), movedA, stepH);
            ResultPoint cornerA = corners[0];
            ResultPoint cornerB = corners[1];
            ResultPoint cornerC = corners[2];
            ResultPoint cornerD = corners[3];

            // The grid size is recounted between the adjusted corners, A to D for columns and C to
            // D for rows, each plus one and made even.
            int dimensionTop = detector.countTransitions(cornerA, cornerD) + 1;
            int dimensionRight = detector.countTransitions(cornerC, cornerD) + 1;
            if ((dimensionTop & 1) == 1) {
                dimensionTop += 1;
            }
            if ((dimensionRight & 1) == 1) {
                dimensionRight += 1;
            }
            // Nearly square symbols are sampled as squares
            if (dimensionTop * 4 < dimensionRight * 6 && dimensionRight * 4 < dimensionTop * 6) {
                dimensionTop = Math.max(dimensionTop, dimensionRight);
                dimensionRight = dimensionTop;
            }

            DefaultGridSampler sampler = GridSampler.gridSampler;
            // Module centres from 0.5 to dimension minus 0.5 map onto cornerA, cornerD, cornerC,
            // cornerB in turn. A is thus the grid's top left, D its top right, C its bottom right
            // and B its bottom left. The grid is dimensionTop wide and dimensionRight high.
            float dimensionX = dimensionTop - 0.5f;
            float dimensionY = dimensionRight - 0.5f;
            BitMatrix grid = sampler.sampleGrid(bits, dimensionTop, dimensionRight,
                PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, dimensionX, 0.5f,
                    dimensionX, dimensionY, 0.5f, dimensionY,
                    cornerA.x, cornerA.y, cornerD.x, cornerD.y, cornerC.x, cornerC.y, cornerB.x, cornerB.y));
            // Points are reported in A, B, C, D order, which differs from the order used for
            // sampling.
            points = new ResultPoint[]{cornerA, cornerB, cornerC, cornerD};
            result = decoder.decode(grid);
        }
        Result decoderResult = new Result(result.text,
            result.rawBytes,
            points,
            BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = result.byteSegments;
        // Byte segments and the error correction level are attached only when the decoder supplied
        // them; the corrected error count and the symbology identifier are always attached.
        if (byteSegments != null) {
            decoderResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = result.ecLevel;
        if (ecLevel != null) {
            decoderResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        decoderResult.putMetadata(ResultMetadataType.ERRORS_CORRECTED, result.errorsCorrected);
        // The identifier is "]d" plus the decoder's modifier, so modifier 1 gives "]d1".
        decoderResult.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + result.symbologyModifier);
        return decoderResult;
    }

    /**
     * Nothing is cleared; the Decoder field is kept across calls.
     */
    @Override
    public void reset() {
    }

}
