// Stand-in for the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain view that shows nothing and takes no height; the banner calls are accepted and ignored. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    public void setAdSize(AdSize adSize) {}

    /**
     * The SDK throws if the ad unit id is set a second time; this stub does not.
     */
    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest adRequest) {}
}
