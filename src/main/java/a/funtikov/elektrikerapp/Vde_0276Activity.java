/*
 * Shows the vde_0276 screen locked to portrait. Below it sits one AdMob banner, whose ad unit id
 * is picked by looking for fixed substrings in the text of this app's own PackageInfo. onCreate
 * wires the views, starts the close bar blinking and builds the banner. It then hides the whole ad
 * area when the inherited free flag is false. Pressing x hides the same three things, so both
 * paths end in one state. The haupt menu's exit item sends the user to the home screen and
 * finishes this activity.
 */
package a.funtikov.elektrikerapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Vde_0276Activity extends HauptActivity implements OnClickListener{
/**
 * Container for the banner; the AdView built in onCreate is inserted as its first child.
 */
private LinearLayout admob_werbung;
private Button x;
/**
 * Bar that blinks from onCreate on; it is always hidden together with admob_werbung.
 */
private RelativeLayout close;
private Animation blinken;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Must come before the findViewById calls, or they return null and x.setOnClickListener
		// throws.
		setContentView(R.layout.vde_0276);
		keine_haftung();
		//admobWerbung/////////////////////////////////////////////////////////
       admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);
        close = (RelativeLayout)findViewById(R.id.close);
        x = (Button)findViewById(R.id.x);
        x.setOnClickListener(this);
        // The same Animation instance is attached only to close and is cleared whenever close is
        // hidden.
        blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
        close.startAnimation(blinken);
        //admob Werbung
        AdRequest adRequest = new AdRequest();
        // With the legacy AdMob SDK the emulator receives test ads, while real devices get normal
        // requests.
        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
        
        
        
        // If getPackageInfo throws, the empty catch leaves admob_werbung without a banner, and
        // onCreate still reaches the free check.
        try {
            PackageManager pm = this.getPackageManager();
            // Flag 0 asks for no optional data; only the string form of the result is used below.
            PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);            
            // Branches are tested top to bottom and the first substring found wins, so each
            // successful lookup adds exactly one AdView. A text containing both
            // "a.fellex_ea_free_g" and a later substring takes this branch.
            if(String.valueOf(packageInfo).contains("a.fellex_ea_free_g")){
            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_G");
                // Index 0 places the banner ahead of any children the layout already defines.
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
            } 
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_slz")){
        	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_SLZ");
            admob_werbung.addView(adView, 0);
            adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_azl")){
                AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_AZL");
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_ssl")){
            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_SSL");
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_wbsd")){
            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_WBSD");
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
        	} 
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_t")){
            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_T");
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
        	} 
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_qd")){
            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_QD");
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
            } 
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromdichte")){
            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_STROMDICHTE");
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
            } 
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leitungswiderstand")){
            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_LEITUNGSWIDERSTAND");
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
            } 
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsfall_leitung")){            
            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_SPANNUNGSFALL_LEITUNG");
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_cos_phi")){ 
            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_COS_PHI");
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_sin_phi")){
            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_SIN_PHI");
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_laenge_des_leiters")){
            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_LAENGE_DES_LEITERS");
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leiterquerschnitt")){
            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_LEITERQUERSCHNITT");
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsteiler")){
        	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_SPANNUNGSTEILER");
            admob_werbung.addView(adView, 0);
            adView.loadAd(adRequest);
            }
        	else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromteiler")){
        	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_STROMTEILER");
            admob_werbung.addView(adView, 0);
            adView.loadAd(adRequest);
            }
            else {
            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_DEFAULT");
                admob_werbung.addView(adView, 0);
                adView.loadAd(adRequest);
            	}

        } catch (NameNotFoundException e) {}
        
        // free is not declared in this class. When it is false, the banner that may already be
        // loading is only hidden, not removed, and the blink is cleared before close is hidden.
        if(free==false){
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
	}



	/**
	 * Only x is registered with this listener; any other id falls through the switch and does
	 * nothing.
	 */
	@Override
	public void onClick(View v) {
	 switch (v.getId()) {
	 case R.id.x: 
		 // Pressing again after hiding repeats the same calls with no further effect.
		 admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		 break;
	
	}
	  
	 }

	

	/**
	 * Returning true makes the inflated haupt menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	// Matches by text: the item's string form is compared with the exit string resource, so the
	// menu title and that resource must stay equal.
	if(getText(R.string.exit).toString().equals(item.toString())){
		// Opens the home screen in a new task; finish() then closes only this activity.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
	}
		// Every item is reported as handled, matched or not, and super is never called.
		return true;
	}
}
