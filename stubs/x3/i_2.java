// Stand-in for the Google Mobile Ads SDK (not served): a banner's size (AdSize).
package x3;

import android.content.Context;

public final class i_2 {
    public final int width;
    public final int height;

    public i_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive banner size for a width in dp. */
    public static i_2 a(Context context, int width) {
        return new i_2(width, 50);
    }
}
