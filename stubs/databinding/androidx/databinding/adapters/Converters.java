// Stand-in for androidx.databinding.adapters.Converters (databinding runtime): value conversions for the generated bindings.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
