/*
 * Computes a round conductor's cross-sectional area from the diameter typed into zahl1 and writes
 * it to ergebnis. onCreate wires every button to the shared onClick, starts the entry and blinking
 * animations, and adds one banner ad picked by substring matches on the package info's string
 * form. If the inherited free flag is false, it then hides the ad strip and its close bar. onClick
 * sends berechnen to the calculation, x to hiding the ad strip, and every other button to a short
 * explanatory toast. Empty or unparsable input goes to unfolstaendige_angaben, which vibrates and
 * toasts.
 */
package a.funtikov.elektrikerapp;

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
import android.view.View.OnClickListener;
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

/**
 * Extends HauptActivity, which supplies keine_haftung() and the free flag read at the end of
 * onCreate.
 */
public class Querschnitt_durchmesserActivity extends HauptActivity implements OnClickListener {
	
	private Button a_querschnitt;
	private Button d_durchmesser;
	private Button berechnen;
	private Button mm_millimeter;
	private Button mm2_quadratmillimeter;
	
	/**
	 * Bar holding the x button; it blinks until hidden together with admob_werbung.
	 */
	private RelativeLayout close;
	private Button x;
	/**
	 * Cleared before close is set GONE, so the looping animation stops along with the bar.
	 */
	private Animation blinken;
	
	/**
	 * Entry animation for the screen's root view; not private, unlike the other fields.
	 */
	Animation e1;
	
	/**
	 * Container into which exactly one AdView is inserted when the package lookup succeeds.
	 */
	private LinearLayout admob_werbung;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Locked to portrait, so a rotation never recreates the activity or adds a second banner.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.querschnitt_durchmesser);
		keine_haftung();
		
		a_querschnitt = (Button) findViewById(R.id.a_querschnitt);
		a_querschnitt.setOnClickListener(this);
		d_durchmesser = (Button) findViewById(R.id.d_durchmesser);
		d_durchmesser.setOnClickListener(this);
		berechnen = (Button) findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);
		mm_millimeter =  (Button) findViewById(R.id.mm_millimeter);
		mm_millimeter.setOnClickListener(this);
		mm2_quadratmillimeter = (Button) findViewById(R.id.mm2_quadratmillimeter);
		mm2_quadratmillimeter.setOnClickListener(this);
		
		
		// Plays the e1 animation on the whole calculator container once, as the screen opens.
		e1= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		View v=findViewById(R.id.querschnitt_durchmesser_view);
		v.startAnimation(e1);
		
		admob_werbung = (LinearLayout) findViewById(R.id.admob_werbung);
		
		close = (RelativeLayout) findViewById(R.id.close);
		x = (Button) findViewById(R.id.x);
		x.setOnClickListener(this);
		blinken= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
		close.startAnimation(blinken);
		
		// One request is shared by whichever banner branch runs; it marks the emulator as a test
		// device.
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		
		
		// Looking up this app's own package throws NameNotFoundException only in unusual cases;
		// the empty catch then leaves admob_werbung without a banner.
		try{
			
			PackageManager m = getPackageManager();
		    PackageInfo p = m.getPackageInfo(getPackageName(), 0);
		    
		    // Branches are tested top to bottom on the PackageInfo's toString text, and the first
		    // substring found picks the ad unit. A package matching none falls through to the
		    // final else. Every branch inserts at index 0 so the banner sits ahead of any other
		    // children.
		    if (String.valueOf(p).contains(("a.fellex_ea_free_g"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_1");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_slz"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_2");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_azl"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_3");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_ssl"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_4");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_wbsd"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_5");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_t"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_6");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_qd"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_7");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_stromdichte"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_8");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_leitungswiderstand"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_9");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_spannungsfall_leitung"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_10");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_cos_phi"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_11");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_sin_phi"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_12");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_laenge_des_leiters"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_13");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_leiterquerschnitt"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_14");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_spannungsteiler"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_15");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else if (String.valueOf(p).contains(("a.fellex_ea_free_stromteiler"))) {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_16");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
		    
		    else {
		    	
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_17");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
		    }
			
			
		}catch (NameNotFoundException e1) {
		
		}

		// The banner was already requested above; when free is false the strip and close bar are
		// hidden rather than never built.
		if (free == false) {

			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}		
	}
	@Override
	public void onClick(View v) {

		// All buttons share this listener, so dispatch goes by view id; an unlisted id does
		// nothing.
		if (v.getId() == R.id.berechnen) {
			berechnen();
		} else if (v.getId() == R.id.a_querschnitt) {
			Toast.makeText(getApplicationContext(), R.string.a_querschnitt,
					Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.d_durchmesser) {
			Toast.makeText(getApplicationContext(), R.string.d_durchmesser,
					Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.mm_millimeter) {
			Toast.makeText(getApplicationContext(), R.string.mm_milimeter,
					Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.mm2_quadratmillimeter) {
			Toast.makeText(getApplicationContext(), R.string.mm2_quadratmilimeter,
					Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.x) {

			// Same hiding as the not-free case in onCreate; it lasts only until the activity is
			// recreated.
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);

		}
	
	}
	
	/**
	 * Area = π·(d/2)². For d = 2 mm: 1 · 1 · π, shown as 3.1415927. A negative d squares to the
	 * same positive area. An empty field skips parsing entirely.
	 */
	public void berechnen () {
		EditText Feld1 = (EditText) findViewById(R.id.zahl1);
		EditText FeldErgebnis = (EditText) findViewById(R.id.ergebnis);
		
		// ---keine Angaben fehlen----
		if (Feld1.getText().toString().length() == 0)
			unfolstaendige_angaben();

		else {

			// --tastatur verschwindet --
			InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// Hides the keyboard before parsing, so it closes even when the text then fails to
			// parse.
			inputManager.hideSoftInputFromWindow(this.getCurrentFocus()
					.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);

			try {
			float zahl1 = Float.parseFloat(Feld1.getText().toString());
		
			
			 // zahl1/2 is float arithmetic, and multiplying by Math.PI widens to double. The cast
			 // narrows back so the shown text has float precision.
			 FeldErgebnis.setText(String.valueOf(((float)
			 (zahl1/2 * (zahl1/2) * Math.PI))));
			} catch (NumberFormatException e) {
				// Text such as "." or "abc" passes the length check but not parseFloat, and gets
				// the same warning as an empty field.
				unfolstaendige_angaben();
			}
			
		}
		
	}
	// Meldung: Unfolständige Angaben
	public void unfolstaendige_angaben() {
		// Vibrates for 400 ms alongside the toast, so missing input is felt as well as seen.
		Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		v.vibrate(400);
		Toast.makeText(getApplicationContext(),
				R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
	}	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Uses the same haupt menu as the other screens; returning true shows it.
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Matches by comparing the item's string form with the localized exit text, not by item
		// id.
		if (getText(R.string.exit).toString().equals(item.toString())) {

			// Opening the home screen with NEW_TASK moves the user out of the app. finish() then
			// removes this screen from the back stack.
			Intent closeintent = new Intent(Intent.ACTION_MAIN);
			closeintent.addCategory(Intent.CATEGORY_HOME);
			closeintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(closeintent);
			finish();
		}

		// Returns true for every item, so no selection is passed on to the superclass.
		return true;
	}

}
