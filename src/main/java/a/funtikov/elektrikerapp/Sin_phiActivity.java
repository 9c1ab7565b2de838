/*
 * Computes sin φ as reactive power Q (zahl1) divided by apparent power S (zahl2) and writes it to
 * ergebnis. onCreate wires all buttons to the shared onClick, plays the entry and blinking
 * animations, and inserts one banner picked by substring matches on the package info's string
 * form. It hides the banner and its close bar when the inherited free flag is false. Q greater
 * than S is flagged in red in fehler_sin_phi and ergebnis. A valid result resets ergebnis to black
 * and blanks the error text, so the two paths always overwrite each other's state.
 */
package a.funtikov.elektrikerapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Extends HauptActivity for keine_haftung() and the free flag checked at the end of onCreate.
 */
public class Sin_phiActivity extends HauptActivity implements OnClickListener {

	private Button s_scheinleistung;
	private Button q_blindleistung;
	private Button sin_phi;
	private Button berechnen;
	private Button va_volt_ampere;
	private Button var_volt_ampere_reactive;
	
	/**
	 * Bar around the x button; it blinks until hidden with admob_werbung.
	 */
	private RelativeLayout close;
	private Button x;
	/**
	 * Cleared before close is set GONE, so the looping animation stops with the bar.
	 */
	private Animation blinken;
	
	/**
	 * Entry animation for the root sin_phi_view, loaded and started once in onCreate.
	 */
	Animation e1;
	
	private LinearLayout admob_werbung;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Portrait only, so rotation never recreates the activity and inserts another banner.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.sin_phi);
		keine_haftung();

		q_blindleistung = (Button) findViewById(R.id.q_blindleistung);
		q_blindleistung.setOnClickListener(this);
		var_volt_ampere_reactive = (Button) findViewById(R.id.var_volt_ampere_reactive);
		var_volt_ampere_reactive.setOnClickListener(this);

		berechnen = (Button) findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);

		s_scheinleistung = (Button) findViewById(R.id.s_scheinleistung);
		s_scheinleistung.setOnClickListener(this);
		sin_phi = (Button) findViewById(R.id.sin_phi);
		sin_phi.setOnClickListener(this);
		va_volt_ampere = (Button) findViewById(R.id.va_volt_ampere);
		va_volt_ampere.setOnClickListener(this);

		// Plays e1 once on the calculator container as the screen opens.
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		View v = findViewById(R.id.sin_phi_view);
		v.startAnimation(e1);
		
		admob_werbung = (LinearLayout) findViewById(R.id.admob_werbung);
		
		close = (RelativeLayout) findViewById(R.id.close);
		x = (Button) findViewById(R.id.x);
		x.setOnClickListener(this);
		blinken= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
		close.startAnimation(blinken);
		
		// Shared by whichever banner branch runs; it registers the emulator as a test device.
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		
		
		// A failed lookup of this app's own package is swallowed, leaving the ad strip empty.
		try{
			
			PackageManager m = getPackageManager();
		    PackageInfo p = m.getPackageInfo(getPackageName(), 0);
		    
		    // Checks run in order on PackageInfo.toString(), and the first contained substring
		    // chooses the ad unit; the else branch covers any other package. The AdView goes in at
		    // index 0 of admob_werbung.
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

		// When free is false, the ad strip and close bar are hidden after the banner has already
		// been added and requested.
		if (free == false) {

			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
		
	}

	@Override
	public void onClick(View v) {

		// Dispatch is by view id because one listener serves every button; other ids are ignored.
		if (v.getId() == R.id.berechnen) {
			berechnen();
		} else if (v.getId() == R.id.q_blindleistung) {
			Toast.makeText(getApplicationContext(), R.string.q_blindleistung,
					Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.var_volt_ampere_reactive) {
			Toast.makeText(getApplicationContext(),
					R.string.var_volt_ampere_reactif, Toast.LENGTH_SHORT)
					.show();
		} else if (v.getId() == R.id.s_scheinleistung) {
			Toast.makeText(getApplicationContext(), R.string.s_scheinleistung,
					Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.sin_phi) {
			Toast.makeText(getApplicationContext(), R.string.sin_phi_text,
					Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.va_volt_ampere) {
			Toast.makeText(getApplicationContext(), R.string.va_volt_ampere,
					Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.x) {

			// Same hiding as the not-free path in onCreate, lasting until the activity is
			// recreated.
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);

		}
	}

	/**
	 * Both fields must be non-empty before anything is parsed. For Q = 3 var and S = 5 VA the
	 * result is 0.6. Q equal to S gives 1.0, and Q above S shows ERROR instead of a value greater
	 * than 1.
	 */
	public void berechnen() {
		EditText Feld1 = (EditText) findViewById(R.id.zahl1); // Q: Blindleistung
		EditText Feld2 = (EditText) findViewById(R.id.zahl2); // S Scheinleistung
		EditText FeldErgebnis = (EditText) findViewById(R.id.ergebnis);
		// A TextView below the result that holds the error message, or a single space when there
		// is none.
		TextView FeldErgebnis2 = (TextView) findViewById(R.id.fehler_sin_phi);

		// ---keine Angaben fehlen----
		if (Feld1.getText().toString().length() == 0
				|| Feld2.getText().toString().length() == 0)
			unfolstaendige_angaben();

		else {

			try {
			// Either field failing parseFloat jumps to the catch, leaving the previous result and
			// colours untouched.
			float zahl1 = Float.parseFloat(Feld1.getText().toString()); // Q:Blindleistung
			float zahl2 = Float.parseFloat(Feld2.getText().toString()); // S:Scheinleistung

			// Wenn S < Q ---> ERROR
			// Wenn S >= Q ---> Q:S 
			
			if (zahl1 > zahl2) {

				// Error path: vibrates 400 ms and turns both fields red. The keyboard stays open
				// here, since it is hidden only on success.
				Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				v.vibrate(400);
				FeldErgebnis2.setText(R.string.blind_groesser_schein);
				FeldErgebnis2.setTextColor(Color.RED);
				// The literal ERROR goes into the result field itself, so a stale earlier result
				// is never left showing.
				FeldErgebnis.setText("ERROR");
				FeldErgebnis.setTextColor(Color.RED);

			} 
			
				else {

				// --tastatur verschwindet --
				InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				// Hidden only once input is valid, so the user can correct the values after an
				// error.
				inputManager.hideSoftInputFromWindow(this.getCurrentFocus()
						.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
				// Float division, e.g. 1 / 3 shows 0.33333334. The colour is reset to black
				// because an earlier error left it red.
				FeldErgebnis.setText(String.valueOf(zahl1 / zahl2));
				FeldErgebnis.setTextColor(Color.BLACK);
				// A space rather than an empty string clears the earlier message.
				FeldErgebnis2.setText(" ");

			}
			} catch (NumberFormatException e) {
				// Text that isn't a number gets the same vibration and toast as a blank field.
				unfolstaendige_angaben();
			}
		}
	}

	// Meldung: Unfolständige Angaben
	public void unfolstaendige_angaben() {
		// 400 ms vibration plus toast, the same feedback the error branch gives for Q greater than
		// S.
		Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		v.vibrate(400);
		Toast.makeText(getApplicationContext(),
				R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Identifies the exit entry by comparing the item's string form with the localized exit
		// text.
		if (getText(R.string.exit).toString().equals(item.toString())) {

			// The home-screen intent with NEW_TASK leaves the app, and finish() drops this screen
			// from the back stack.
			Intent closeintent = new Intent(Intent.ACTION_MAIN);
			closeintent.addCategory(Intent.CATEGORY_HOME);
			closeintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(closeintent);
			finish();
		}

		// Every item is reported as handled, including ones other than exit.
		return true;
	}

}
