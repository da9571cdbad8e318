/*
 * Shows a dropdown whose entries each open a web page in an embedded WebView, with a loading panel
 * visible while a page loads. Picking some entries also requests an interstitial ad, and the ad
 * listener shows it as soon as it finishes loading. Push notifications are set up through
 * OneSignal when the activity is created. The interstitial and its ad request are built once in
 * onCreate and shared by every later selection.
 */
package com.qualalin.socialme;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ShareActionProvider;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

public class MainActivity extends Activity
{
    WebView webView;
    Intent intent;
    ListView listView;
    Spinner spinner;

    /**
     * Created in onCreate, loaded from the selection handler and shown from displayInterstitial.
     */
    private InterstitialAd interstitial;
    AdRequest adRequest;


    private ShareActionProvider mShareActionProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

          // Notifications that arrive while the app is in the foreground are shown as system
          // notifications, and the device is unsubscribed when the user turns notifications off.
          OneSignal.startInit(this)
                    .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                    .unsubscribeWhenNotificationsAreDisabled(true)
                    .init();

        setContentView(R.layout.activity_main);


        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        // The ad unit id comes from a string resource rather than code.
        interstitial.setAdUnitId(getResources().getString(R.string.adID) );

        // Create ad request.
        adRequest = new AdRequest.Builder()
                .addTestDevice("32B359D7778D24FE167E6C99F063A42C")
                .build();

        // Set the adListener; show the interstitial as soon as it has loaded
        interstitial.setAdListener(new AdListener() {
            // Runs each time a loadAd call completes, so every load started by a selection ends
            // with the ad on screen.
            public void onAdLoaded() {
                displayInterstitial();
            }
        });




        webView = findViewById(R.id.webView3);
        webView.setWebChromeClient(new WebChromeClient());
        // JavaScript is enabled for every page the dropdown opens.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());



        // Starts hidden, so nothing shows until an entry other than 0 is picked.
        webView.setVisibility(View.INVISIBLE);


        findViewById(R.id.loadingPanel).setVisibility(View.GONE);
        // This client replaces the plain one set above, and its callbacks show the loading panel
        // at the start of every page load and hide it at the end, including for links followed
        // inside the WebView.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                findViewById(R.id.loadingPanel).setVisibility(View.VISIBLE);

            }

            public void onPageFinished(WebView view, String url) {
                findViewById(R.id.loadingPanel).setVisibility(View.GONE);
            }
        });




        // The position passed to onItemSelected indexes the items string array, so that array's
        // order must match the switch cases below.
        spinner = findViewById(R.id.spinner);
// Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.items, R.layout.simple_spinner_item);
// Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
        spinner.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        spinner.setAdapter(adapter);



        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onClick(View v)
            {
            }




            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                       long l)
            {



                // Entry 0 hides the page; every other entry opens a brand site, some also load an interstitial
                switch( position ) {
                    // Hides the WebView but leaves the last loaded page in it, and requests no ad.
                    case 0 : webView.setVisibility(View.INVISIBLE);  break;
                    // Entries 1, 3, 5, 7, 9, 10 and 11 request an interstitial along with the
                    // page, while entries 2, 4, 6 and 8 only load the page.
                    case 1 :  webView.setVisibility(View.VISIBLE);    interstitial.loadAd(adRequest);      webView.loadUrl("https://lifefitness.com/#");
                        break;
                    case 2 :  webView.setVisibility(View.VISIBLE);     webView.loadUrl("https://www.precor.com");

                        break;
                    case 3 :  webView.setVisibility(View.VISIBLE);    webView.loadUrl("https://lifefitness.com/hammer-strength");
                        interstitial.loadAd(adRequest);
                        break;
                    case 4 :  webView.setVisibility(View.VISIBLE);    webView.loadUrl("https://corehandf.com/product-brand/star-trac/");
                        break;
                    case 5 :  webView.setVisibility(View.VISIBLE);    webView.loadUrl("https://corehandf.com/product-brand/stairmaster/");
                        interstitial.loadAd(adRequest);
                        break;

                    case 6 :  webView.setVisibility(View.VISIBLE);    webView.loadUrl("https://corehandf.com/product-brand/nautilus/");
                        break;
                    case 7 :  webView.setVisibility(View.VISIBLE);   webView.loadUrl("https://corehandf.com/product-brand/schwinn/");
                        interstitial.loadAd(adRequest);
                        break;

                    case 8 :  webView.setVisibility(View.VISIBLE);  webView.loadUrl("http://www.steelflex-fitness.com/");
                        break;
                    case 9 :  webView.setVisibility(View.VISIBLE);  interstitial.loadAd(adRequest);      webView.loadUrl("http://www.truefitness.com/");
                        break;
                    case 10 :  webView.setVisibility(View.VISIBLE);    webView.loadUrl("https://www.bodysolid.com/");
                        interstitial.loadAd(adRequest);
                        break;

                    case 11 :  webView.setVisibility(View.VISIBLE);    webView.loadUrl("http://www.sunsaifitness.com/");
                        interstitial.loadAd(adRequest);
                        break;



                    // Any position above 11 does nothing and keeps the current page and
                    // visibility.
                    default :  break;
                }
            }


            // When the selection is cleared, the current page and visibility are left as they are.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });




    }

    /**
     * The isLoaded check means a call made before loading finishes, or after a failed load, shows
     * nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
