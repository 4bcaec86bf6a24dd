// Stand-in for the native-templates TemplateView, which no registry serves: an empty frame
// that a native ad would fill.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the ad; the real template shows it.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
