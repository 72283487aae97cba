package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.sydelio.kidgidejjfifth.R;

/**
 * Wraps a context in the materialThemeOverlay style, at most once for the same overlay id.
 */
public class ThemeOverlayHelper {
    public static final int[] themeAttrs = new int[]  {android.R.attr.theme, R.attr.theme };
    public static final int[] overlayAttrs = new int[] { R.attr.materialThemeOverlay };

    public static Context wrapContext(Context context, AttributeSet attrs, int def_style_attr, int def_style_res) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, def_style_attr, def_style_res);
        // An id of 0 means no overlay is set, and the context is returned unchanged.
        int materialThemeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        // We want to check if the material theme overlay is the same as the one already set, as we
        // only want to apply the overlay once.
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper)
                && ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlayId;

        // If the ids are different, or we haven't applied an overlay yet, wrap with a themed context
        if (materialThemeOverlayId != 0 && !alreadyWrapped) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(
                    context, materialThemeOverlayId);

            // The theme attributes are read from the unwrapped context
            TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
            int android_theme_id = ta.getResourceId(0, 0);
            int app_theme_id = ta.getResourceId(1, 0);
            ta.recycle();

            // android:theme wins over the app theme attribute when both are set.
            int theme = android_theme_id != 0 ? android_theme_id : app_theme_id;

            if (theme != 0) {
                // Passing true lets this style override values the overlay already set.
                themedContext.getTheme().applyStyle(theme, true);
            }
            return themedContext;
        }

        return context;
    }

}
