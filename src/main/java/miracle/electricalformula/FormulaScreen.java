/*
 * Shows one formula image full screen, chosen by the static MainActivity.selectedIndex, with a
 * banner ad and an interstitial ad loaded in advance. On back press it reads
 * MainActivity.currentTime. If more than 20 seconds have passed since that timestamp, it shows the
 * interstitial, resets the timestamp and clears MainActivity.isExit. The interstitial listener
 * only logs events.
 */
package miracle.electricalformula;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FormulaScreen extends AppCompatActivity {
    /**
     * Loaded in onCreate so it can be ready by the time the user presses back, which is the only
     * place it is shown.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request has to come before setContentView, since window features cannot be
        // requested once content has been set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.formula);

        // Ads portion
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Inter ads
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                System.out.println("miracle ads: onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                System.out.println("miracle ads: onAdFailedToLoad : " +  errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                System.out.println("miracle ads: onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                System.out.println("miracle ads: onAdOpened");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println("miracle ads: onAdLoaded");
            }
        });

        AppCompatImageView formula_img = (AppCompatImageView) findViewById(R.id.formula_img);
        // Indexes 0 to 5 map in turn to current, power, energy, resistance, voltage and work; any
        // other value leaves the image without a background.
        switch (MainActivity.selectedIndex) {
            case 0:
                formula_img.setBackgroundResource(R.drawable.current);
                break;
            case 1:
                formula_img.setBackgroundResource(R.drawable.power);
                break;
            case 2:
                formula_img.setBackgroundResource(R.drawable.energy);
                break;
            case 3:
                formula_img.setBackgroundResource(R.drawable.resistance);
                break;
            case 4:
                formula_img.setBackgroundResource(R.drawable.voltage);
                break;
            case 5:
                formula_img.setBackgroundResource(R.drawable.work);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        System.out.println("miracle:  Current Time: " + System.currentTimeMillis());
        System.out.println("miracle:  MainActivity.currentTime: " + MainActivity.currentTime);
        System.out.println("Miracle:  Diff : " + (System.currentTimeMillis() - MainActivity.currentTime));
        // The comparison is strict. If currentTime was set 25000 ms ago, the ad shows and
        // currentTime becomes now, so a second back press ten seconds later takes the finish
        // branch. A gap of exactly 20000 ms also finishes.
        if ((System.currentTimeMillis() - MainActivity.currentTime) > 20000) {
            System.out.println("Miracle: Showing ads");
            MainActivity.isExit = false;
            MainActivity.currentTime = System.currentTimeMillis();
            mInterstitialAd.show();
        } else finish();
    }
}
