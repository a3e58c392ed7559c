/*
 * Runs a three-card guessing screen with a banner ad and an interstitial ad. onCreate fills the
 * shared cards list with three codes and shuffles it, then wires four click handlers that all read
 * that list. The game button reshuffles the list, shows a loaded interstitial, turns all three
 * views face down and starts their animations. Tapping any card view flips all three to the faces
 * for indices 0, 1 and 2, and shows a "Guessed" toast only when the tapped view's own index holds
 * 107.
 */
package com.cysalor.bigo.cardselect;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.cysalor.bigo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardActivity extends AppCompatActivity {
    ImageView left ,middle1,right;
    /**
     * Holds the three card codes; indices 0, 1 and 2 are always shown by left, middle1 and right,
     * so every reveal reads the same index for the same view.
     */
    List<Integer> cards;
    Button game;
    /**
     * Created once in onCreate and reused for every round; its listener requests a new ad so a
     * later round can show one again.
     */
    private InterstitialAd mInterstitialAd ;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);

        left=findViewById(R.id.left);
        middle1=findViewById(R.id.middle1);
        right=findViewById(R.id.right);

        game = findViewById(R.id.game);

        // The banner is loaded once per onCreate and does not depend on game rounds.
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mAdview.loadAd(adRequest);




        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");


        mInterstitialAd = new InterstitialAd(this);


        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");


        // Starts loading the first interstitial; until it finishes, isLoaded in the game handler
        // returns false and that round shows no ad.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());



        // Card codes: 107 = ace, 207 = jack, 407 = king
        cards = new ArrayList<>();
        cards.add(107);
        cards.add(207);
        cards.add(407);
        // Shuffling here means a card tap before the first game press still reveals a random
        // layout rather than 107, 207, 407 in insertion order.
        Collections.shuffle(cards);


        game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reshuffles before the faces are hidden, so the order revealed last round does
                // not carry over to the next tap.
                Collections.shuffle(cards);

                // The ad is shown only when one has finished loading; otherwise the round goes on
                // without it.
                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                }

                // A new listener replaces the previous one on every press, so the ad keeps only
                // the latest one.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdLoaded(){
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClicked() {
                        // Requests a fresh interstitial once the current one is clicked, so a
                        // later press has one to show.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                        // After the ad is dismissed, a new one starts loading for the next round.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });



                // Resets all three views to the back image so the new shuffle stays hidden until a
                // card is tapped.
                left.setImageResource(R.drawable.back);
                middle1.setImageResource(R.drawable.back);
                right.setImageResource(R.drawable.back);

                // Each view gets its own animation resource; they are loaded fresh on each press
                // and started together below.
                Animation leftAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left);
                Animation middleAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.middel);
                Animation rightAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right);



                left.startAnimation(leftAnim);
                middle1.startAnimation(middleAnim);
                right.startAnimation(rightAnim);

            }
        });

        // Reveals the whole row: the tapped left card first, then indices 1 and 2, each mapped
        // through the same code-to-drawable checks. Example: with cards [107, 407, 207], left
        // shows a1 with the toast, middle1 shows k and right shows j.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the block for the tapped index raises the toast, so a hit is reported only
                // when the chosen card holds 107.
                if(cards.get(0)==107){
                    left.setImageResource(R.drawable.a1);
                    Toast.makeText(CardActivity.this,"Guessed",Toast.LENGTH_SHORT).show();

                }
                if(cards.get(0)==207){
                    left.setImageResource(R.drawable.j);
                }
                if(cards.get(0)==407){
                    left.setImageResource(R.drawable.k);
                }

                if(cards.get(1)==107){
                    middle1.setImageResource(R.drawable.a1);
                }
                if(cards.get(1)==207){
                    middle1.setImageResource(R.drawable.j);
                }
                if(cards.get(1)==407){
                    middle1.setImageResource(R.drawable.k);
                }

                if(cards.get(2)==107){
                    right.setImageResource(R.drawable.a1);
                }
                if(cards.get(2)==207){
                    right.setImageResource(R.drawable.j);
                }
                if(cards.get(2)==407){
                    right.setImageResource(R.drawable.k);
                }

            }
        });

        // Same reveal as the left handler, but it checks index 1 first. With cards [407, 107,
        // 207], tapping here shows a1 and the toast, while left shows k and right shows j.
        middle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cards.get(1)==107){
                    middle1.setImageResource(R.drawable.a1);
                    Toast.makeText(CardActivity.this,"Guessed",Toast.LENGTH_SHORT).show();

                }
                if(cards.get(1)==207){
                    middle1.setImageResource(R.drawable.j);
                }
                if(cards.get(1)==407){
                    middle1.setImageResource(R.drawable.k);
                }

                if(cards.get(0)==107){
                    left.setImageResource(R.drawable.a1);
                }
                if(cards.get(0)==207){
                    left.setImageResource(R.drawable.j);
                }
                if(cards.get(0)==407){
                    left.setImageResource(R.drawable.k);
                }

                if(cards.get(2)==107){
                    right.setImageResource(R.drawable.a1);
                }
                if(cards.get(2)==207){
                    right.setImageResource(R.drawable.j);
                }
                if(cards.get(2)==407){
                    right.setImageResource(R.drawable.k);
                }

            }
        });

        // Checks index 2 first, then 1 and 0. Each index sets only its own view, so the final
        // faces match the other handlers; only the view that can raise the toast differs.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cards.get(2)==107){
                    right.setImageResource(R.drawable.a1);
                    Toast.makeText(CardActivity.this,"Guessed",Toast.LENGTH_SHORT).show();

                }
                if(cards.get(2)==207){
                    right.setImageResource(R.drawable.j);
                }
                if(cards.get(2)==407){
                    right.setImageResource(R.drawable.k);
                }

                if(cards.get(1)==107){
                    middle1.setImageResource(R.drawable.a1);
                }
                if(cards.get(1)==207){
                    middle1.setImageResource(R.drawable.j);
                }
                if(cards.get(1)==407){
                    middle1.setImageResource(R.drawable.k);
                }

                if(cards.get(0)==107){
                    left.setImageResource(R.drawable.a1);
                }
                if(cards.get(0)==207){
                    left.setImageResource(R.drawable.j);
                }
                if(cards.get(0)==407){
                    left.setImageResource(R.drawable.k);
                }

            }
        });

    }
}
