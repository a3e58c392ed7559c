/*
 * Lets tests fire an activity's ad callbacks by hand. Into puts this object into the activity's
 * mInterstitialAd field, loadAd only counts calls, and setAdListener keeps the listener the
 * activity registers.
 */
package com.cysalor.bigo;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

/** Takes the place of an activity's interstitial and records the loads and the listener it is given. */
public class RecordingInterstitial extends InterstitialAd {
    public AdListener listener;
    public int loads;

    private RecordingInterstitial(Activity activity) {
        super(activity);
    }

    public static RecordingInterstitial into(Activity activity) throws Exception {
        RecordingInterstitial ad = new RecordingInterstitial(activity);
        // getDeclaredField looks only at the activity's own class, so the field must be declared
        // there and not inherited, or NoSuchFieldException is thrown.
        Field field = activity.getClass().getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        field.set(activity, ad);
        return ad;
    }

    @Override
    public void loadAd(AdRequest request) {
        loads++;
    }

    @Override
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
