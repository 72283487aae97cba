/*
 * Checks ThemeOverlayHelper.wrapContext against attribute sets built by Robolectric. With no
 * overlay it returns the given context itself, and with an overlay it wraps the context in a
 * ContextThemeWrapper once per overlay id. When both android:theme and the app's theme attribute
 * are given, the android one sets the text colour. attrs adds only the attributes passed as
 * non-null, and textColor reads the resolved colour from the wrapped context's theme.
 */
package com.sydelio.kidgidejjfifth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.theme.ThemeOverlayHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ThemeOverlayHelperTest extends AppTestBase {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Each value is a style reference resolved against the app's resources, and a null leaves that
     * attribute out of the set entirely.
     */
    private static AttributeSet attrs(String overlay, String androidTheme, String appTheme) {
        org.robolectric.android.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        if (overlay != null) {
            builder.addAttribute(R.attr.materialThemeOverlay, overlay);
        }
        if (androidTheme != null) {
            builder.addAttribute(android.R.attr.theme, androidTheme);
        }
        if (appTheme != null) {
            builder.addAttribute(R.attr.theme, appTheme);
        }
        return builder.build();
    }

    private static int textColor(Context context) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.textColor});
        // 0 is returned when the theme sets no text colour, and recycle hands the TypedArray back
        // for reuse after this single read.
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    @Test
    public void wrapsOncePerOverlayId() {
        assertSame(app, ThemeOverlayHelper.wrapContext(app, attrs(null, null, null), 0, 0));
        Context wrapped = ThemeOverlayHelper.wrapContext(app, attrs("@style/AppTheme", null, null), 0, 0);
        assertEquals(R.style.AppTheme, ((ContextThemeWrapper) wrapped).getThemeResId());
        // The same id gives back the wrapper as it is, so repeated calls do not nest wrappers.
        assertSame(wrapped, ThemeOverlayHelper.wrapContext(wrapped, attrs("@style/AppTheme", null, null), 0, 0));
        Context rewrapped = ThemeOverlayHelper.wrapContext(wrapped, attrs("@style/TextBtn", null, null), 0, 0);
        assertNotSame(wrapped, rewrapped);
        assertEquals(R.style.TextBtn, ((ContextThemeWrapper) rewrapped).getThemeResId());
    }

    @Test
    public void androidThemeWinsOverTheAppTheme() {
        int white = app.getColor(R.color.white);
        int black = app.getColor(R.color.black);
        // ImgLabel is expected to give white text and QuizLabel black, so white shows that
        // android:theme was applied over the app attribute.
        assertEquals(white, textColor(ThemeOverlayHelper.wrapContext(app,
                attrs("@style/AppTheme", "@style/ImgLabel", "@style/QuizLabel"), 0, 0)));
        // Without android:theme the app attribute's QuizLabel applies, which gives black.
        assertEquals(black, textColor(ThemeOverlayHelper.wrapContext(app,
                attrs("@style/AppTheme", null, "@style/QuizLabel"), 0, 0)));
    }
}
