/*
 * Shows the vde_0281_0282 screen in fixed portrait, with an AdMob banner beneath it. The banner's
 * ad unit id is chosen from a chain of substring tests on the string form of this app's
 * PackageInfo. onCreate binds the views, makes the close bar blink, adds and loads the banner, and
 * hides the ad area again if the inherited free flag is false. The x button performs the same
 * hiding. The haupt options menu's exit entry leaves to the home screen and finishes this
 * activity.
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

public class Vde_0281_0282Activity extends HauptActivity  implements OnClickListener{
	/**
	 * Close button; its click is handled by onClick through this activity as listener.
	 */
	private Button x;
	/**
	 * Holds the banner; the AdView is added at child index 0.
	 */
	private LinearLayout admob_werbung;
	/**
	 * Blinking bar, hidden together with the banner container.
	 */
	private RelativeLayout close;
	/**
	 * Blink animation loaded once in onCreate and started on close.
	 */
	private Animation blinken;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// findViewById below only finds views after this layout is set; without it x would be null
		// and the listener call would throw.
		setContentView(R.layout.vde_0281_0282);
		keine_haftung();

		//admobWerbung/////////////////////////////////////////////////////////
	       admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);
	        close = (RelativeLayout)findViewById(R.id.close);
	        x = (Button)findViewById(R.id.x);
	        x.setOnClickListener(this);
	        blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
	        close.startAnimation(blinken);
	        //admob Werbung
	        AdRequest adRequest = new AdRequest();
	        // The legacy AdMob SDK serves test ads to the emulator, while devices get ordinary
	        // requests.
	        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	        
	        
	        
	        // A NameNotFoundException is swallowed, which leaves no banner in admob_werbung; the
	        // free check after the try still runs.
	        try {
	            PackageManager pm = this.getPackageManager();
	            PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);            
	            // The first branch whose substring occurs wins, so order matters when a text
	            // contains several of them. Each branch creates one BANNER AdView, puts it first
	            // in the container and loads the shared adRequest.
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
	            	// Fallback for text with none of the substrings, so a successful lookup always
	            	// yields a banner.
	            	AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_DEFAULT");
	                admob_werbung.addView(adView, 0);
	                adView.loadAd(adRequest);
	            	}

	        } catch (NameNotFoundException e) {}
	        
	        // free comes from outside this class. With false, the freshly added banner stays in
	        // the view tree but is GONE, and close loses its animation before being hidden.
	        if(free==false){
				admob_werbung.setVisibility(View.GONE);
				close.clearAnimation();
				close.setVisibility(View.GONE);
			}
	}

	

	/**
	 * true lets the haupt menu be displayed.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}

	/**
	 * Only R.id.x is handled; other view ids reach no case and are ignored.
	 */
	@Override
	public void onClick(View v) {
		 switch (v.getId()) {
		 case R.id.x: 
			 // Same three steps as the free == false branch, so a press leaves the screen as a
			 // non-free start would.
			 admob_werbung.setVisibility(View.GONE);
				close.clearAnimation();
				close.setVisibility(View.GONE);
			 break;
		
		}
		  
		}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	// Identifies the exit entry by comparing its string form to the exit resource text, not by
	// item id.
	if(getText(R.string.exit).toString().equals(item.toString())){
		// CATEGORY_HOME with ACTION_MAIN targets the launcher, and FLAG_ACTIVITY_NEW_TASK starts
		// it in its own task; finish() ends only this activity.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
	}
		// Returned for all items, including unmatched ones, so no selection is passed on to super.
		return true;
	}
}
