package model;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A native ad placed between the rows of a list.
 */
public class AdItem implements ListEntry {
    private final NativeAd nativeAd;

    public AdItem(NativeAd nativeAd) {
        // Any value is kept as given, null included.
        this.nativeAd = nativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
