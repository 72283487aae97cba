// Stand-in for Google's native ad template view: a plain frame holding the ad placed in it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.b.a.NativeAd;

/** A frame for a native ad; setNativeAd stores the ad and shows the frame. */
public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        setVisibility(VISIBLE);
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
