/*
 * Base fragment that inflates the subclass's layout, binds views with ButterKnife and then calls
 * initViews, so bound fields are ready there. loadFeedAd asks AdNetwork for a feed ad and either
 * shows it in the given container or empties that container.
 */
package com.calderex.beauty.camera.ad;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.adnetwork.AdNetwork;

public abstract class AdFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void loadFeedAd(FrameLayout container) {
        AdNetwork.loadFeedAd(getActivity(), new AdNetwork.FeedAdListener() {
            @Override
            public void onFeedAdLoaded(View adView) {
                // Clearing before adding keeps a single ad view in the slot when the same
                // container is loaded again.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onNoAd(String message) {
                // Emptying the slot here removes an ad from an earlier load instead of leaving it
                // on screen.
                container.removeAllViews();
            }
        });
    }
}
