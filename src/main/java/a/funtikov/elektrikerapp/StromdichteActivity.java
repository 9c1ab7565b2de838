/*
 * Shows a screen that divides one entered number by another and displays the result, with a banner
 * ad area above. onCreate makes this activity the click listener for every button and starts the
 * entrance and blinking animations. It then picks a banner ad unit by matching the app's package
 * info, and hides the ad area when the inherited flag free is false. onClick sends the calculate
 * button to berechnen, the symbol and unit buttons to short toasts, and the x button to hiding the
 * ad area. berechnen falls back to unfolstaendige_angaben when input is empty or cannot be parsed.
 */
package a.funtikov.elektrikerapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class StromdichteActivity extends HauptActivity implements View.OnClickListener {

	
	private Button a_querschnitt;
	private Button i_strom;
	private Button j_stromdichte;
	private Button berechnen;
	private Button a_ampere;
	private Button mm2_quadratmillimeter;
	private Button a_pro_mm2_ampere_pro_quadratmillimeter;
	/**
	 * Entrance animation loaded from R.anim.e1 and started once on the whole screen view in
	 * onCreate.
	 */
	Animation e1;
	/**
	 * Runs on the close container and is cleared before that container is hidden, so it stops
	 * together with it.
	 */
	private Animation blinken;
	/**
	 * Holds the AdView. The AdView is inserted at index 0, so the banner comes before any children
	 * the layout already declares.
	 */
	private LinearLayout admob_werbung;
	private RelativeLayout close;
	/**
	 * Typed as View although the found view is cast to Button, since only setOnClickListener is
	 * needed on it.
	 */
	private View x;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.stromdichte);
		keine_haftung();
		
		// Every id looked up here must exist in R.layout.stromdichte. Otherwise findViewById
		// returns null and the following setOnClickListener throws.
		a_querschnitt = (Button) findViewById(R.id.a_querschnitt);
		a_querschnitt.setOnClickListener(this);
		
		i_strom = (Button) findViewById(R.id.i_strom);
		i_strom.setOnClickListener(this);
		
		j_stromdichte = (Button)findViewById(R.id.j_stromdichte);
		j_stromdichte.setOnClickListener(this);
		
		berechnen = (Button)findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);
		
		a_ampere = (Button)findViewById(R.id.a_ampere);
		a_ampere.setOnClickListener(this);
		
		mm2_quadratmillimeter = (Button)findViewById(R.id.mm2_quadratmillimeter);
		mm2_quadratmillimeter.setOnClickListener(this);
		
		a_pro_mm2_ampere_pro_quadratmillimeter = (Button)findViewById(R.id.a_pro_mm2_ampere_pro_quadratmillimeter);
		a_pro_mm2_ampere_pro_quadratmillimeter.setOnClickListener(this);
		
		
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
    	
    	View v = findViewById(R.id.stromdichte_view);
    	v.startAnimation(e1);
    	
    	admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);
    	close = (RelativeLayout)findViewById(R.id.close);
    	
    	x = (Button)findViewById(R.id.x);
    	x.setOnClickListener(this);
    	
    	blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
    	close.startAnimation(blinken);
    	
		// All banner branches share this one request. The emulator is registered as a test device
		// so that runs there get test ads.
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		
		PackageManager pm;
		PackageInfo packageInfo;
		try {
			pm = getPackageManager();
			
			// Flag 0 asks for basic package info only. If the lookup throws NameNotFoundException,
			// no banner is created, but the free check after the catch still runs.
			packageInfo = pm.getPackageInfo(getPackageName(), 0);
			
			// Each branch tests the string form of the PackageInfo by substring, and the first
			// match wins. A key that is contained in a later, longer key would capture that
			// package first, so keep the order in mind when adding variants. The branches differ
			// only in the ad unit string they pass.
			if(String.valueOf(packageInfo).contains("a.fellex_ea_free_g")){
				// Create google-ads

				//Create ad-view 
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_G");
				admob_werbung.addView(adView, 0);
				//start fetching ads 
				adView.loadAd(adRequest);
			}
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_slz")){
				// Create google-ads
				
				//Create ad-view 
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SLZ");
				admob_werbung.addView(adView, 0);
				//start fetching ads 
				adView.loadAd(adRequest);
			}
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_azl")){
				// Create google-ads
				//Create ad-view 
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_AZL");
				admob_werbung.addView(adView, 0);
				//start fetching ads 
				adView.loadAd(adRequest);
			}
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_ssl")){
				// Create google-ads
				
				//Create ad-view 
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SSL");
				admob_werbung.addView(adView, 0);
				//start fetching ads 
				adView.loadAd(adRequest);
			}
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_wbsd")){
				// Create google-ads
				
				//Create ad-view 
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_WBSD");
				admob_werbung.addView(adView, 0);
				//start fetching ads 
				adView.loadAd(adRequest);
			}
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_t")){
				// Create google-ads
				
				//Create ad-view 
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_T");
				admob_werbung.addView(adView, 0);
				//start fetching ads 
				adView.loadAd(adRequest);
			}
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_qd")){
				// Create google-ads

				// Create ad-view
				AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_QD");
				admob_werbung.addView(adView, 0);
				// start fetching ads
				adView.loadAd(adRequest);
			}
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromdichte")){
				// Create google-ads

				// Create ad-view
				AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_STROMDICHTE");
				admob_werbung.addView(adView, 0);
				// start fetching ads
				adView.loadAd(adRequest);
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leitungswiderstand")){
				// Create google-ads

				// Create ad-view
				AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_LEITUNGSWIDERSTAND");
				admob_werbung.addView(adView, 0);
				// start fetching ads
				adView.loadAd(adRequest);
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsfall_leitung")){
				// Create google-ads

				// Create ad-view
				AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_SPANNUNGSFALL_LEITUNG");
				admob_werbung.addView(adView, 0);
				// start fetching ads
				adView.loadAd(adRequest);
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_cos_phi")){
				// Create google-ads

				// Create ad-view
				AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_COS_PHI");
				admob_werbung.addView(adView, 0);
				// start fetching ads
				adView.loadAd(adRequest);
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_sin_phi")){
				// Create google-ads

				// Create ad-view
				AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_SIN_PHI");
				admob_werbung.addView(adView, 0);
				// start fetching ads
				adView.loadAd(adRequest);
			}
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_laenge_des_leiters")){
				// Create google-ads

				// Create ad-view
				AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_LAENGE_DES_LEITERS");
				admob_werbung.addView(adView, 0);
				// start fetching ads
				adView.loadAd(adRequest);
			}
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leiterquerschnitt")){
				// Create google-ads

				// Create ad-view
				AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_LEITERQUERSCHNITT");
				admob_werbung.addView(adView, 0);
				// start fetching ads
				adView.loadAd(adRequest);
			}
			
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsteiler")){
				// Create google-ads
				AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_SPANNUNGSTEILER");
				admob_werbung.addView(adView, 0);
				// start fetching ads
				adView.loadAd(adRequest);
			}
		
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromteiler")){
				// Create google-ads
				AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_STROMTEILER");
				admob_werbung.addView(adView, 0);
				// start fetching ads
				adView.loadAd(adRequest);
			}
			
			else{
				// Create google-ads
				AdView adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID_DEFAULT");
				admob_werbung.addView(adView, 0);
				// start fetching ads
				adView.loadAd(adRequest);
			}
			
		} catch (NameNotFoundException e) {
		}
		// This runs after the banner has already been added and started loading. When free is
		// false, the AdView stays in place but its container is hidden. clearAnimation comes first
		// so the blinking stops rather than keep running on a hidden view.
		if(free ==false){
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
		
	}

	
	
	@Override
	public void onClick(View v) {
		
		// Ids are compared one by one. A view whose id matches none of them does nothing.
		if(v.getId()== R.id.berechnen){
			berechnen();
		}
		
		else if(v.getId()== R.id.a_querschnitt){
			Toast.makeText(getApplicationContext(), R.string.a_querschnitt, Toast.LENGTH_SHORT).show();
		}
		
		else if(v.getId()== R.id.i_strom){
			Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();
		}
		
		else if(v.getId()== R.id.j_stromdichte){
			Toast.makeText(getApplicationContext(), R.string.j_stromdichte, Toast.LENGTH_SHORT).show();
		}
		
		else if(v.getId()== R.id.a_ampere){
			Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();
		}
		
		else if(v.getId()== R.id.mm2_quadratmillimeter){
			Toast.makeText(getApplicationContext(), R.string.mm2_quadratmilimeter, Toast.LENGTH_SHORT).show();
		}
		
		else if(v.getId()== R.id.a_pro_mm2_ampere_pro_quadratmillimeter){
			Toast.makeText(getApplicationContext(), R.string.a_pro_mm2_ampere_pro_quadratmillimeter, Toast.LENGTH_SHORT).show();
		}
		else if(v.getId()== R.id.x){
			// Same three steps as the free check in onCreate. The banner stays hidden only for
			// this instance, because a recreated activity decides visibility again in onCreate.
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
	
	}

	
	/**
	 * Reads the two input fields and writes the first value divided by the second into the result
	 * field as String.valueOf of a float. For example, 10 and 2.5 give "4.0". Empty text, or text
	 * that Float.parseFloat rejects, goes to unfolstaendige_angaben and leaves the result field
	 * unchanged.
	 */
	public void berechnen (){
		// Eingabefelder auslesen
		EditText Feld1 = (EditText)findViewById(R.id.zahl1);
		EditText Feld2 = (EditText)findViewById(R.id.zahl2);
		EditText FeldErgebnis = (EditText)findViewById(R.id.ergebnis);
		
		// Unvollständige Eingabe überprüfen
		if( ( Feld1.getText().toString().length()==0 ) || ( Feld2.getText().toString().length()==0 ) )
		    {
			unfolstaendige_angaben();
		    }	else
			{
		    	InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		    	// The keyboard is hidden before parsing, so it closes even when the input then
		    	// turns out to be invalid.
		    	inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); // Hide Keyboard when calculate
		    	
		    	try {
		    	float zahl1 = Float.parseFloat(Feld1.getText().toString());
		    	float zahl2 = Float.parseFloat(Feld2.getText().toString());
		    	
		    	// Float division never throws. A second value of 0 gives Infinity, or NaN when
		    	// both values are 0, and that text is shown as the result.
		    	FeldErgebnis.setText(String.valueOf(zahl1/zahl2));
		    	} catch (NumberFormatException e) {
		    		unfolstaendige_angaben();
		    	}
			}
	}
	
	/**
	 * Vibrates for 400 ms and shows a short toast. Used for both empty and unparseable input.
	 */
	public void unfolstaendige_angaben(){
		
		((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(400);
		Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
	}
	
	
	

	/**
	 * Inflates the same menu resource as the other screens. Returning true makes the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}
	
	
	@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
		
		
		// The exit item is recognised by comparing its title text with R.string.exit rather than
		// by id, so changing either text breaks the match. A match starts the home screen as a new
		// task and then finishes only this activity. Every item, matched or not, is reported as
		// handled.
		if (getText(R.string.exit).toString().equals(item.toString())){ // Exit App!

			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
			
	}
		
	
	
		return true;
	    }
	
	
	}
