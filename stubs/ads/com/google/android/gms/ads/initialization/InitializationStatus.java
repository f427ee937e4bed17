// Stand-in for the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads.initialization;

/**
 * No adapter status map, unlike the SDK's interface.
 */
public interface InitializationStatus {
}
