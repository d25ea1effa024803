/*
 * Traces straight lines across a zxing bit matrix and derives new sample points. countTransitions
 * walks a Bresenham-style path between two points and counts changes in the image.b value.
 * stepTowards and expandPoint compute new float points, and isInImage checks a point against the
 * matrix's d and e sizes.
 */
package detector;

import com.google.zxing.common.b_2;
import com.google.zxing.m_2;
import com.google.zxing.t_2;

import imaging.ImageSampler;

public final class MatrixDetector {
    public final b_2 image;
    public final ImageSampler sampler;

    public MatrixDetector(b_2 bitMatrix) throws m_2 {
        this.image = bitMatrix;
        this.sampler = new ImageSampler(bitMatrix);
    }

    /**
     * Both points are truncated to int, so 2.9 becomes 2.
     */
    public final int countTransitions(t_2 pattern, t_2 bSeed) {
        int x = (int) pattern.a;
        int y = (int) pattern.b;
        int cX = (int) bSeed.a;
        // the target row is clamped to the last row of the image
        int cY = Math.min(this.image.e - 1, (int) bSeed.b);

        // A steep line swaps x and y so the loop runs along the longer axis; each image.b read
        // swaps them back.
        boolean steep = Math.abs(cY - y) > Math.abs(cX - x);
        if (steep) {
            int giveWayToY = x;
            x = y;
            y = giveWayToY;
            int cXX = cX;
            cX = cY;
            cY = cXX;
        }
        int dx = Math.abs(cX - x);
        int dy = Math.abs(cY - y);
        int error = -dx / 2;
        int yStep = y < cY ? 1 : -1;
        int xStep = x < cX ? 1 : -1;
        // The start pixel seeds the comparison, so the first iteration never counts a change.
        boolean yOuter = this.image.b(steep ? y : x, steep ? x : y);
        int countYOuterRuns = 0;
        // Worked example from (0,0) to (4,1): dx=4, dy=1 and error starts at -2. The loop reads
        // (0,0), (1,0), (2,0) and (3,1), stepping y after x=2 when error reaches 1. The end pixel
        // (4,1) is never read.
        for (int xOuter = x; xOuter != cX; xOuter += xStep) {
            boolean yyOuter = this.image.b(steep ? y : xOuter, steep ? xOuter : y);
            if (yyOuter != yOuter) {
                countYOuterRuns++;
                yOuter = yyOuter;
            }
            error += dy;
            if (error > 0) {
                // Once y already equals cY, another y step would overshoot, so the walk stops
                // early.
                if (y == cY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        return countYOuterRuns;
    }

    /**
     * Moves the first point 1/(steps+1) of the way toward the second, so (0,0) toward (10,20) with
     * steps 1 gives (5,10), and steps 0 returns the second point.
     */
    public static t_2 stepTowards(t_2 toStepX, t_2 stepToPointY, int steps) {
        return new t_2(toStepX.a+(stepToPointY.a-toStepX.a)/(steps+1), toStepX.b+(stepToPointY.b-toStepX.b)/(steps+1));
    }
    
    /**
     * Pushes each coordinate one unit away from the seed, and a coordinate equal to the seed moves
     * up; for example, (5,5) with seed (5,10) gives (6,4).
     */
    public static t_2 expandPoint(t_2 point, float seedX, float seedY) {
        float ptX = point.a;
        if (ptX < seedX)
            ptX-=1f;
        else
            ptX+=1f;
        float ptY = point.b;
        if (ptY < seedY)
            ptY-=1f;
        else
            ptY+=1f;
        return new t_2(ptX, ptY);
    }

    /**
     * Accepts x from 0 to d-1 and y strictly above 0 up to e-1, so with d = e = 10, (0,1) passes
     * but (0,0) does not.
     */
    public final boolean isInImage(t_2 point) {
        if (point.a >= 0 && point.a <= (this.image.d-1) && point.b > 0 && point.b <= (this.image.e-1))
            return true;

        return false;    
    }
}
