/*
 * Calculator screen for a loaded voltage divider. Four typed values, read as total voltage, R1, R2
 * and load resistance, become the total resistance, total current, both partial voltages and the
 * currents through R2 and the load. onCreate wires every label button and the calculate button to
 * onClick, starts the entry animations and inserts one ad banner whose unit is picked by package.
 * Inherited flags then may hide the banner bar, and in onResume may prefill sample inputs. onClick
 * either shows a help toast or runs berechnen, which falls back to unfolstaendige_angaben on empty
 * or unparsable input.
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
 * Extends HauptActivity, from which it takes the free and test flags and keine_haftung.
 */
public class Bel_spannungsteiler_Activity extends HauptActivity implements
		OnClickListener {

	/**
	 * Label and unit buttons beside the fields; each one only shows a help toast in onClick,
	 * except berechnen, which runs the calculation.
	 */
	private Button u_g, r1, r2, r_l, berechnen, u1, u2, i_g, i2, i_l, r_g, v_g,
			ohm1, ohm2, ohm_l, v1, v2, a_g, a2, a_l, ohm_g;
	
	/**
	 * Container of the banner's close button; it blinks until it is hidden.
	 */
	private RelativeLayout close;

	private Button x;

	/**
	 * feld1 to feld4 are the inputs in the order total voltage, R1, R2, load resistance; the
	 * feld_ergebnis_ fields only receive output from berechnen and are emptied by
	 * unfolstaendige_angaben.
	 */
	EditText feld1, feld2, feld3, feld4, feld_ergebnis_u1, feld_ergebnis_u2,
			feld_ergebnis_i_g, feld_ergebnis_i2, feld_ergebnis_i_l,
			feld_ergebnis_r_g;

	Animation e1;

	private Animation blinken;

	/**
	 * Last parsed inputs, overwritten on each parse; a parse that fails partway leaves the earlier
	 * ones updated and the later ones at their old values.
	 */
	double zahl1, zahl2, zahl3, zahl4;

	/**
	 * Last computed results; they start at 0, are only written by berechnen and are copied into
	 * the result fields right after.
	 */
	double ergebnis_u1 = 0;
	double ergebnis_u2 = 0;
	double ergebnis_i_g = 0;
	double ergebnis_i2 = 0;
	double ergebnis_i_l = 0;
	double ergebnis_r_g = 0;

	private LinearLayout admob_werbung;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Locks portrait before the layout is set.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// Portrait
																		// Layout
		setContentView(R.layout.bel_spannungsteiler);
		
		keine_haftung();

		// Buttons

		u_g = (Button) findViewById(R.id.u_g);
		u_g.setOnClickListener(this);
		r1 = (Button) findViewById(R.id.r1);
		r1.setOnClickListener(this);
		r2 = (Button) findViewById(R.id.r2);
		r2.setOnClickListener(this);
		r_l = (Button) findViewById(R.id.r_l);
		r_l.setOnClickListener(this);
		berechnen = (Button) findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);
		u1 = (Button) findViewById(R.id.u1);
		u1.setOnClickListener(this);
		u2 = (Button) findViewById(R.id.u2);
		u2.setOnClickListener(this);
		i_g = (Button) findViewById(R.id.i_g);
		i_g.setOnClickListener(this);
		i2 = (Button) findViewById(R.id.i2);
		i2.setOnClickListener(this);
		i_l = (Button) findViewById(R.id.i_l);
		i_l.setOnClickListener(this);
		r_g = (Button) findViewById(R.id.r_g);
		r_g.setOnClickListener(this);
		v_g = (Button) findViewById(R.id.v_g);
		v_g.setOnClickListener(this);
		ohm1 = (Button) findViewById(R.id.ohm1);
		ohm1.setOnClickListener(this);
		ohm2 = (Button) findViewById(R.id.ohm2);
		ohm2.setOnClickListener(this);
		ohm_l = (Button) findViewById(R.id.ohm_l);
		ohm_l.setOnClickListener(this);
		v1 = (Button) findViewById(R.id.v1);
		v1.setOnClickListener(this);
		v2 = (Button) findViewById(R.id.v2);
		v2.setOnClickListener(this);
		a_g = (Button) findViewById(R.id.a_g);
		a_g.setOnClickListener(this);
		a2 = (Button) findViewById(R.id.a2);
		a2.setOnClickListener(this);
		a_l = (Button) findViewById(R.id.a_l);
		a_l.setOnClickListener(this);
		ohm_g = (Button) findViewById(R.id.ohm_g);
		ohm_g.setOnClickListener(this);

		// Edittexte
		feld1 = (EditText) findViewById(R.id.zahl1);
		feld2 = (EditText) findViewById(R.id.zahl2);
		feld3 = (EditText) findViewById(R.id.zahl3);
		feld4 = (EditText) findViewById(R.id.zahl4);
		feld_ergebnis_u1 = (EditText) findViewById(R.id.ergebnis_spannung1);
		feld_ergebnis_u2 = (EditText) findViewById(R.id.ergebnis_spannung2);
		feld_ergebnis_i_g = (EditText) findViewById(R.id.ergebnis_strom_g);
		feld_ergebnis_i2 = (EditText) findViewById(R.id.ergebnis_strom2);
		feld_ergebnis_i_l = (EditText) findViewById(R.id.ergebnis_strom_l);
		feld_ergebnis_r_g = (EditText) findViewById(R.id.ergebnis_widerstand_g);

		// Anim laden....
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		// Plays the entry animation on the screen's root layout.
		View v = findViewById(R.id.rl_bel_spannungsteiler);
		v.startAnimation(e1);
		
		
		admob_werbung = (LinearLayout) findViewById(R.id.admob_werbung);
		close = (RelativeLayout) findViewById(R.id.close);
		
		// Close button settings
		x = (Button) findViewById(R.id.x);
		x.setOnClickListener(this);
		
		blinken = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blinken);
		// The close container keeps blinking until x is tapped or the free check below hides it.
		close.startAnimation(blinken);

		
		// Anzeigen der Werbung...
		
		AdRequest adRequest = new AdRequest();
	    // Ad requests from the emulator are marked as test requests.
	    adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	    // If the own package cannot be looked up, the exception is swallowed and no banner is
	    // added.
	    try {
        	PackageManager pm = getPackageManager();
        	final PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
        	
        	// The text of the package info is tested for each substring in turn and the first
        	// match picks the ad unit; each branch adds a single banner at index 0 of the ad bar
        	// and starts loading it, and the branches differ only in that unit.
        	if(String.valueOf(packageInfo).contains("a.muster_ea_free_g")){
        		AdView adView = new AdView(this, AdSize.BANNER,
    					"ca-app-pub-0000000000000000/0000000001");
    			admob_werbung.addView(adView, 0);
    			adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_slz")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000002");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_azl")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000003");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_ssl")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000004");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_wbsd")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000005");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_t")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000006");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_qd")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000007");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_stromdichte")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000008");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_leitungswiderstand")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000009");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_spannungsfall_leitung")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000010");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_cos_phi")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000011");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_sin_phi")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000012");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_laenge_des_leiters")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000013");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_leiterquerschnitt")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000014");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_spannungsteiler")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000015");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else if(String.valueOf(packageInfo).contains("a.muster_ea_free_stromteiler")){
        			AdView adView = new AdView(this, AdSize.BANNER,
    						"ca-app-pub-0000000000000000/0000000016");
    				admob_werbung.addView(adView, 0);
    				adView.loadAd(adRequest);
        		} else {
        			AdView adView = new AdView(this, AdSize.BANNER,
    				"ca-app-pub-0000000000000000/0000000017");
        			admob_werbung.addView(adView, 0);
        			adView.loadAd(adRequest);
        		}
        } catch (NameNotFoundException e) {
			
		}
	
	    // When the inherited free flag is not true, the ad bar and its close button are removed
	    // from the layout even though a banner may already have been added; the blinking is
	    // stopped first.
	    if(free != true){
	    	admob_werbung.setVisibility(View.GONE);
	    	close.clearAnimation();
	    	close.setVisibility(View.GONE);
	    }
	    
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// An item counts as exit when its text equals the exit string; that case opens the home
		// screen in a new task and finishes this screen. true is returned for every item.
		if (getText(R.string.exit).toString().equals(item.toString())) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}
		return true;
	}

	protected void onResume() {
		super.onResume();

		// With the inherited test flag set, the sample inputs 9, 60, 30 and 15 are written on
		// every resume, replacing whatever was typed.
		if (test == true) {
			feld1.setText("9");
			feld2.setText("60");
			feld3.setText("30");
			feld4.setText("15");
		}
	}

	public void onClick(View v) {

		// Each tap is matched against the ids one by one; since the ids differ, at most one branch
		// runs. Most branches show a short help toast for the tapped label or unit.
		if (v.getId() == R.id.u_g) {
			Toast.makeText(getApplicationContext(), R.string.ug_gesamtspannung,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.r1) {
			Toast.makeText(getApplicationContext(), R.string.r1_wiederstand,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.r2) {
			Toast.makeText(getApplicationContext(), R.string.r2_wiederstand,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.r_l) {
			Toast.makeText(getApplicationContext(),
					R.string.rl_wiederstand_der_last, Toast.LENGTH_SHORT)
					.show();
		}

		// Berechnungo.... :)

		if (v.getId() == R.id.berechnen) {
			// Only this button triggers a calculation; the results do not change as the user
			// types.
			berechnen();
		}

		if (v.getId() == R.id.u1) {
			Toast.makeText(getApplicationContext(), R.string.u1_spannung,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.u2) {
			Toast.makeText(getApplicationContext(), R.string.u2_spannung,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.i_g) {
			Toast.makeText(getApplicationContext(), R.string.ig_gesamtstrom,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.i2) {
			Toast.makeText(getApplicationContext(), R.string.i2_strom,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.i_l) {
			Toast.makeText(getApplicationContext(), R.string.il_strom,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.r_g) {
			Toast.makeText(getApplicationContext(), R.string.rg_gesamtwiederstand,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.v_g) {
			Toast.makeText(getApplicationContext(), R.string.v_volt,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.ohm1) {
			Toast.makeText(getApplicationContext(), R.string.ohm_text,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.ohm2) {
			Toast.makeText(getApplicationContext(), R.string.ohm_text,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.ohm_l) {
			Toast.makeText(getApplicationContext(), R.string.ohm_text,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.v1) {
			Toast.makeText(getApplicationContext(), R.string.v_volt,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.v2) {
			Toast.makeText(getApplicationContext(), R.string.v_volt,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.a_g) {
			Toast.makeText(getApplicationContext(), R.string.a_ampere,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.a2) {
			Toast.makeText(getApplicationContext(), R.string.a_ampere,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.a_l) {
			Toast.makeText(getApplicationContext(), R.string.a_ampere,
					Toast.LENGTH_SHORT).show();
		}
		if (v.getId() == R.id.ohm_g) {
			Toast.makeText(getApplicationContext(), R.string.ohm_text,
					Toast.LENGTH_SHORT).show();
		}
		else if (v.getId() == R.id.x) {
			// Tapping x hides the ad bar with the same steps as the free check in onCreate.
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}

	}

	/**
	 * Hides the keyboard, parses the four inputs and computes the divider in a fixed order, each
	 * step using the one before. Example with 9, 60, 30, 15: R2 parallel RL is 30·15/45 = 10, so
	 * R_g = 70, I_g = 9/70 ≈ 0.1286, U1 ≈ 7.714, U2 ≈ 1.286, I_L ≈ 0.0857 and I2 ≈ 0.0429.
	 */
	public void berechnen() {

		// Only emptiness is checked here. Any non-empty text goes straight to Double.parseDouble,
		// and text that it refuses gets the same warning as an empty field.
		if (feld1.getText().toString().length() == 0
				|| feld2.getText().toString().length() == 0
				|| feld3.getText().toString().length() == 0
				|| feld4.getText().toString().length() == 0) {

			unfolstaendige_angaben();

		} else {

			// The keyboard is hidden before parsing, so it is also hidden when parsing fails.
			final InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(
					getCurrentFocus().getWindowToken(), 2);

			// A NumberFormatException from any of the four parses jumps straight to the catch, so
			// no result field is written from a half-parsed set.
			try {
			zahl1 = Double.parseDouble(feld1.getText().toString());
			zahl2 = Double.parseDouble(feld2.getText().toString());
			zahl3 = Double.parseDouble(feld3.getText().toString());
			// Zero inputs do not throw, since this is double arithmetic. R2 and RL both 0 give 0/0
			// = NaN for R_g and every later result. RL = 0 makes I_L a division by zero, shown as
			// NaN or Infinity rather than as an error.
			zahl4 = Double.parseDouble(feld4.getText().toString());

			// Berechnung des Gesamt!! Widerstandes
			ergebnis_r_g = zahl2 + ((zahl3 * zahl4) / (zahl3 + zahl4));

			// Berechnung des Gesamtstromes
			ergebnis_i_g = zahl1 / ergebnis_r_g;

			// Berechnung der Spannung fuer R1
			ergebnis_u1 = ergebnis_i_g * zahl2;

			// Berechnung der Spannung fuer R2
			ergebnis_u2 = zahl1 - ergebnis_u1;

			// Berechnung des Stromes durch den RL
			ergebnis_i_l = ergebnis_u2 / zahl4;

			// Berechnung des Stromes durch den R2
			ergebnis_i2 = ergebnis_i_g - ergebnis_i_l;
			
			
			// Ergebnisse anzeigen.....
			feld_ergebnis_u1.setText(String.valueOf(ergebnis_u1));
			// Results are shown with String.valueOf, with full double precision and no rounding or
			// unit; NaN and Infinity appear as those words.
			feld_ergebnis_u2.setText(String.valueOf(ergebnis_u2));
			feld_ergebnis_i_g.setText(String.valueOf(ergebnis_i_g));
			feld_ergebnis_i2.setText(String.valueOf(ergebnis_i2));
			feld_ergebnis_i_l.setText(String.valueOf(ergebnis_i_l));
			feld_ergebnis_r_g.setText(String.valueOf(ergebnis_r_g));
			} catch (NumberFormatException e) {
				// Unparsable input gets the same vibration, toast and cleared results as an empty
				// field.
				unfolstaendige_angaben();
			}
		}

	}

	/**
	 * Signals rejected input with a 400 ms vibration and a short toast. All six result fields are
	 * emptied, so no earlier result stays next to the new input.
	 */
	public void unfolstaendige_angaben() {
		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(400);
		Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
		
		feld_ergebnis_u1.setText("");
		feld_ergebnis_u2.setText("");
		feld_ergebnis_i_g.setText("");
		feld_ergebnis_i2.setText("");
		feld_ergebnis_i_l.setText("");
		feld_ergebnis_r_g.setText("");
	}

}
