package com.cysalor.bigo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.cysalor.bigo.arrow.ArrowActivity;
import com.cysalor.bigo.cardselect.CardActivity;
import com.cysalor.bigo.dice.MexicoDiceActivity;
import com.cysalor.bigo.rabbithit.RabbitActivity;
import com.cysalor.bigo.rps.RPSActivity;
import com.cysalor.bigo.tiktak.TikTacActivity;

/**
 * Home screen that launches one of six games and gates each launch with a shared full-screen
 * interstitial ad, plus a banner ad at the bottom of the layout.
 */
public class MainActivity extends AppCompatActivity {

    Button tictac;
    Button card;
    Button arrowspping;
    Button dice;
    Button rps;
    Button rabbit;
    /**
     * A single interstitial is shared by all six buttons, so an ad shown or consumed by one game's
     * button is unavailable to the others until a new load completes.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Every launch button gets the same sequence: show the ad if ready, install a listener, start
     * the game, check again and install a listener again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The six buttons must all exist in activity_main; if an id is missing, findViewById
        // returns null and the setOnClickListener call below throws.
        tictac = findViewById(R.id.tictac);
        card = findViewById(R.id.card);
        arrowspping = findViewById(R.id.arrowspping);
        dice = findViewById(R.id.dice);
        rps = findViewById(R.id.rps);
        rabbit = findViewById(R.id.rabbit);
        // The banner ad gets its own request, independent of the interstitial's load state.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The interstitial is tied to this activity, so it is recreated each time the activity is
        // created.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The first load starts here, so a click made before it finishes finds isLoaded() false
        // and goes straight to the game.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        tictac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // show() runs only when isLoaded() is true at this moment; otherwise the click
                // proceeds to the game without an ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // InterstitialAd keeps one listener, so each setAdListener call replaces the
                // previous one; only the most recently set listener receives callbacks.
                mInterstitialAd.setAdListener(new AdListener() {

                    // Runs once a requested ad has arrived.
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    // Runs when the user taps the ad, before it is closed.
                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    // Requesting the next ad after a close keeps an ad available for the next
                    // launch button.
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    // Leaving the app needs no action here; a new ad is still requested when the
                    // ad is closed.
                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    // Display needs no action; the closed and clicked callbacks do the reloading.
                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }
                });
                // Explicit intent naming the game class, so the activity must be declared in the
                // manifest or startActivity throws.
                Intent intent = new Intent(MainActivity.this, TikTacActivity.class);
                startActivity(intent);
                // Checked again after starting the game; show() still runs only if isLoaded() is
                // true at this point.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // This replaces the listener set just above, so this one handles every later
                // callback until the next button click.
                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }
                });
            }

        });
        // Same ad-then-launch sequence as the button above, targeting the card game.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }
                });
                // Opens the card game; the ad checks around this call do not block it, so the game
                // always starts.
                Intent intent = new Intent(MainActivity.this, CardActivity.class);
                startActivity(intent);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }
                });
            }
        });
        // Same ad-then-launch sequence as the button above, targeting the arrow game.
        arrowspping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }
                });
                // Opens the arrow game whether or not an ad was shown.
                Intent intent = new Intent(MainActivity.this, ArrowActivity.class);
                startActivity(intent);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }
                });
            }
        });
        // Same ad-then-launch sequence as the button above, targeting the dice game.
        dice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }
                });
                // Opens the dice game whether or not an ad was shown.
                Intent intent = new Intent(MainActivity.this, MexicoDiceActivity.class);
                startActivity(intent);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }
                });
            }
        });
        // Same ad-then-launch sequence as the button above, targeting rock-paper-scissors.
        rps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }
                });
                // Opens rock-paper-scissors whether or not an ad was shown.
                Intent intent = new Intent(MainActivity.this, RPSActivity.class);
                startActivity(intent);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }
                });
            }
        });
        // Same ad-then-launch sequence as the button above, targeting the rabbit game.
        rabbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }
                });
                // Opens the rabbit game whether or not an ad was shown.
                Intent intent = new Intent(MainActivity.this, RabbitActivity.class);
                startActivity(intent);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // As in the other handlers, this second listener is the one left in place after
                // the click.
                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }

                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }
                });
            }
        });
    }
}
