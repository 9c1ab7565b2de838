/*
 * Shows the vde_0815_16 screen in portrait only, with an AdMob banner under it. The banner's ad
 * unit id comes from the first of a series of fixed substrings found in the string form of this
 * app's PackageInfo. onCreate sets up the views and starts the close bar blinking before the
 * banner is built and loaded. Afterwards the ad area is hidden if the inherited free flag is
 * false. The x button hides the same views. In the haupt menu, the exit entry moves to the home
 * screen and finishes this activity.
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

public class Vde_0815_16Activity extends HauptActivity implements OnClickListener{
	/**
	 * Parent of the banner; the AdView is inserted at position 0.
	 */
	private LinearLayout admob_werbung;
	/**
	 * Bar animated with blinken and hidden along with the banner.
	 */
	private RelativeLayout close;
	/**
	 * Animation loaded from R.anim.blinken and applied only to close.
	 */
	private Animation blinken;
	/**
	 * Button whose clicks reach onClick below.
	 */
	private Button x;

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Must precede the findViewById calls; before it they return null and the listener setup
		// throws.
		setContentView(R.layout.vde_0815_16);
		keine_haftung();

		//admobWerbung/////////////////////////////////////////////////////////
	       admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);
	        close = (RelativeLayout)findViewById(R.id.close);
	        x = (Button)findViewById(R.id.x);
	        x.setOnClickListener(this);
	        // The blink is started before the free check, which clears it again when free is
	        // false.
	        blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
	        close.startAnimation(blinken);
	        //admob Werbung
	        AdRequest adRequest = new AdRequest();
	        // In the legacy AdMob SDK this marks the emulator as a test device, so it receives
	        // test ads.
	        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	        
	        
	        
	        // On NameNotFoundException the empty catch leaves no banner added; execution continues
	        // with the free check.
	        try {
	            PackageManager pm = this.getPackageManager();
	            PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);            
	            // The substrings are tried in order and the first one present decides, so exactly
	            // one AdView is created, added at index 0 and loaded with adRequest.
	            if(String.valueOf(packageInfo).contains("a.fellex_ea_free_g")){
	            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_G");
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
	            	// Used when no listed substring occurs in the text, so every successful lookup
	            	// adds a banner.
	            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_DEFAULT");
	                admob_werbung.addView(adView, 0);
	                adView.loadAd(adRequest);
	            	}

	        } catch (NameNotFoundException e) {}
	        
	        // free is not declared here. When it is false, the loaded banner remains a child but
	        // is set GONE, and close's blink is cleared before it is hidden.
	        if(free==false){
				admob_werbung.setVisibility(View.GONE);
				close.clearAnimation();
				close.setVisibility(View.GONE);
			}
	}
	
	/**
	 * Handles only R.id.x; clicks from other ids match no case.
	 */
	@Override
	public void onClick(View v) {
		 switch (v.getId()) {
		 case R.id.x: 
			 // Repeated presses just repeat these idempotent calls.
			 admob_werbung.setVisibility(View.GONE);
				close.clearAnimation();
				close.setVisibility(View.GONE);
			 break;
		
		}
		  
		}

	

	/**
	 * Returning true shows the haupt menu inflated here.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	// The exit entry is recognised by its text: item.toString() must equal the exit string
	// resource.
	if(getText(R.string.exit).toString().equals(item.toString())){
		// ACTION_MAIN with CATEGORY_HOME opens the launcher in a new task, and finish() closes
		// just this activity.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
	}
		// Every selection is reported as consumed, even when it is not the exit entry.
		return true;
	}
}
