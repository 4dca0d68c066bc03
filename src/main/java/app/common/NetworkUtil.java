/*
 * Two static helpers: one renders a view onto a white-filled bitmap, and one returns the current
 * wall-clock time in milliseconds.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class NetworkUtil {

    /** Draws the view, from its top left corner, into a bitmap of the given size. */
    public static Bitmap captureLayout(View view, int height, int width) {
        // Math.max keeps both sides at least 1, since createBitmap rejects a zero size. For
        // example, width 0 and height 300 give a 1 by 300 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** The time the saved card is recorded with (poket_image.createdOn, read back as a Date). */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
