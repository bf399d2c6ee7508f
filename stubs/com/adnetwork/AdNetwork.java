/*
 * Stand-in for the feed-ad network's SDK. The ad network is not rebuilt here: every feed-ad request is
 * answered with "no ad available", so the slot that asked stays empty.
 */
package com.adnetwork;

import android.content.Context;
import android.view.View;

public final class AdNetwork {

    public interface FeedAdListener {
        void onFeedAdLoaded(View adView);

        void onNoAd(String message);
    }

    public static void loadFeedAd(Context context, FeedAdListener listener) {
        listener.onNoAd("no ad available");
    }
}
