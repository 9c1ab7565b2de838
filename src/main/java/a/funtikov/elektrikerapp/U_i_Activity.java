/*
 * A portrait calculator screen for the four electrical quantities voltage, current, power and
 * resistance: the user types two known values and gets the other two. The label text shown in
 * groessen_wahl is the mode; one of the p_u, i_r, p_i, u_r, p_r or u_i methods sets it together
 * with the labels of b1 to b8 and the hints of the four fields, and berechnen reads it back to
 * choose its formulas. onResume always resets the screen to the voltage/current mode. onCreate
 * also adds a banner ad whose unit ID depends on the package info, and hides it together with its
 * blinking close area when the inherited free flag is false. Buttons b1 to b8 only show toasts
 * explaining the symbol they currently carry.
 */
package a.funtikov.elektrikerapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class U_i_Activity extends HauptActivity implements View.OnClickListener{

	private Button x;
	/**
	 * In every mode b1, b3, b5 and b7 carry a quantity symbol and b2, b4, b6 and b8 the matching
	 * unit symbol; b1 to b4 label the inputs and b5 to b8 the results.
	 */
	private Button b1,b2,b3,b4,b5,b6,b7,b8,berechnen;
	/**
	 * feld1 and feld2 are the two inputs parsed by berechnen; feld3 receives Ergebnis1 and feld4
	 * Ergebnis2. The hints set by each mode method say which quantity each field holds.
	 */
	private EditText feld1,feld2,feld3,feld4;
	/**
	 * Its text is the mode; berechnen compares it with the mode string resources, so the mode
	 * methods must set it from those same resources.
	 */
	private TextView groessen_wahl;
	private RelativeLayout close;
	private LinearLayout admob_werbung;
	/**
	 * The results are fields, so a calculation in which no mode branch matches writes the previous
	 * results (0 before the first calculation) to the output fields again.
	 */
	double zahl1, zahl2, Ergebnis1 = 0, Ergebnis2 = 0;
	private Animation blinken;
	Animation entranceAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Locked to portrait, so rotation does not recreate the activity.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.strom_spannung_leistung_widerstand);
		keine_haftung();
		
		feld1 = (EditText) findViewById(R.id.zahl1);
		feld2 = (EditText) findViewById(R.id.zahl2);
		feld3 = (EditText) findViewById(R.id.ergebnis1);
		feld4 = (EditText) findViewById(R.id.ergebnis2);
		
		b1 = (Button) findViewById(R.id.b1);
		b1.setOnClickListener(this);
		b2 = (Button) findViewById(R.id.b2);
		b2.setOnClickListener(this);
		b3 = (Button) findViewById(R.id.b3);
		b3.setOnClickListener(this);
		b4 = (Button) findViewById(R.id.b4);
		b4.setOnClickListener(this);
		berechnen = (Button) findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);
		
		b5 = (Button) findViewById(R.id.b5);
		b5.setOnClickListener(this);
		b6 = (Button) findViewById(R.id.b6);
		b6.setOnClickListener(this);
		b7 = (Button) findViewById(R.id.b7);
		b7.setOnClickListener(this);
		b8 = (Button) findViewById(R.id.b8);
		b8.setOnClickListener(this);
		groessen_wahl = (TextView) findViewById(R.id.groessen_wahl);
		
		// The entrance animation runs once on the root view of the layout when the screen is
		// created.
		entranceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		final View v = findViewById(R.id.strom_spannung_leistung_widerstand_view);
		v.startAnimation(entranceAnimation);
		
		admob_werbung = (LinearLayout) findViewById(R.id.admob_werbung);
		
		close = (RelativeLayout) findViewById(R.id.close);
		x = (Button) findViewById(R.id.x);
		x.setOnClickListener(this);
		// The close area blinks until the x button or the free check below clears its animation
		// and hides it.
		blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
		close.startAnimation(blinken);
		
		AdRequest adRequest = new AdRequest();
		// The request is marked as coming from a test device when the app runs in the emulator.
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		
        try {
            PackageManager p = getPackageManager();
            PackageInfo packageInfo = p.getPackageInfo(getPackageName(), 0);
            // The first substring found in the string form of the PackageInfo picks the ad unit
            // ID; each branch then builds a banner with it, puts it at the front of the ad
            // container and loads the same request.
            if(String.valueOf(packageInfo).contains("a.fellex_ea_free_g")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_G");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if (String.valueOf(packageInfo).contains("a.fellex_ea_free_slz")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_SLZ");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_azl")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_AZL");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_ssl")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_SSL");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_wbsd")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_WBSD");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_t")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_T");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_qd")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_QD");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromdichte")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_STROMDICHTE");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leitungswiderstand")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_LEITUNGSWIDERSTAND");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsfall_leitung")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_SPANNUNGSFALL_LEITUNG");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_cos_phi")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_COS_PHI");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_sin_phi")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_SIN_PHI");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_laenge_des_leiters")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_LAENGE_DES_LEITERS");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leiterquerschnitt")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_LEITERQUERSCHNITT");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsteiler")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_SPANNUNGSTEILER");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromteiler")){
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_STROMTEILER");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
            }
            else {
            	AdView adView = new AdView(this, AdSize.BANNER, "AD_UNIT_ID_DEFAULT");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);            	
            }

		} catch (PackageManager.NameNotFoundException e) {
			// the own package is always installed; nothing to do
		}
        // free is inherited and read only after the banner has been added, so the banner is still
        // created and loaded before the container is hidden.
        if (free==false){
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
        }
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, so the mode returns to voltage/current whenever the screen
		// comes back to the foreground, while the text typed into the fields stays.
		u_i();
	}

	/**
	 * Inputs are power (feld1) and voltage (feld2); current goes to feld3 and resistance to feld4.
	 */
	private void p_u(){
		groessen_wahl.setText(R.string.p_u);
	    b1.setText(R.string.p);
	    b2.setText(R.string.w);
	    b3.setText(R.string.u);
	    b4.setText(R.string.v);
	    b5.setText(R.string.i);
	    b6.setText(R.string.a);
	    b7.setText(R.string.r);
	    b8.setText(R.string.ohm);
	    feld3.setHint(R.string.strom);
	    feld4.setHint(R.string.widerstand);
	    feld1.setHint(R.string.leistung);
	    feld2.setHint(R.string.spannung);
	}
	/**
	 * Inputs are current (feld1) and resistance (feld2); power goes to feld3 and voltage to feld4.
	 */
	private void i_r(){
		groessen_wahl.setText(R.string.i_r);
	    b1.setText(R.string.i);
	    b2.setText(R.string.a);
	    b3.setText(R.string.r);
	    b4.setText(R.string.ohm);
	    b5.setText(R.string.p);
	    b6.setText(R.string.w);
	    b7.setText(R.string.u);
	    b8.setText(R.string.v);
	    feld1.setHint(R.string.strom);
	    feld2.setHint(R.string.widerstand);
	    feld3.setHint(R.string.leistung);
	    feld4.setHint(R.string.spannung);
	}
	/**
	 * Inputs are power (feld1) and current (feld2); voltage goes to feld3 and resistance to feld4.
	 */
	private void p_i(){
		groessen_wahl.setText(R.string.p_i);
	    b1.setText(R.string.p);
	    b2.setText(R.string.w);
	    b3.setText(R.string.i);
	    b4.setText(R.string.a);
	    b5.setText(R.string.u);
	    b6.setText(R.string.v);
	    b7.setText(R.string.r);
	    b8.setText(R.string.ohm);
	    feld2.setHint(R.string.strom);
	    feld4.setHint(R.string.widerstand);
	    feld1.setHint(R.string.leistung);
	    feld3.setHint(R.string.spannung);
	}
	/**
	 * Inputs are voltage (feld1) and resistance (feld2); power goes to feld3 and current to feld4.
	 */
	private void u_r(){
		groessen_wahl.setText(R.string.u_r);
	    b1.setText(R.string.u);
	    b2.setText(R.string.v);
	    b3.setText(R.string.r);
	    b4.setText(R.string.ohm);
	    b5.setText(R.string.p);
	    b6.setText(R.string.w);
	    b7.setText(R.string.i);
	    b8.setText(R.string.a);
	    feld4.setHint(R.string.strom);
	    feld2.setHint(R.string.widerstand);
	    feld3.setHint(R.string.leistung);
	    feld1.setHint(R.string.spannung);
	}
	/**
	 * Inputs are power (feld1) and resistance (feld2); current goes to feld3 and voltage to feld4.
	 */
	private void p_r(){
		groessen_wahl.setText(R.string.p_r);
	    b1.setText(R.string.p);
	    b2.setText(R.string.w);
	    b3.setText(R.string.r);
	    b4.setText(R.string.ohm);
	    b5.setText(R.string.i);
	    b6.setText(R.string.a);
	    b7.setText(R.string.u);
	    b8.setText(R.string.v);
	    feld3.setHint(R.string.strom);
	    feld2.setHint(R.string.widerstand);
	    feld1.setHint(R.string.leistung);
	    feld4.setHint(R.string.spannung);
	}
	/**
	 * Inputs are voltage (feld1) and current (feld2); power goes to feld3 and resistance to feld4.
	 * This is the mode onResume sets.
	 */
	private void u_i(){	
		groessen_wahl.setText(R.string.u_i);
	    b1.setText(R.string.u);
	    b2.setText(R.string.v);
	    b3.setText(R.string.i);
	    b4.setText(R.string.a);
	    b5.setText(R.string.p);
	    b6.setText(R.string.w);
	    b7.setText(R.string.r);
	    b8.setText(R.string.ohm);
	    feld2.setHint(R.string.strom);
	    feld4.setHint(R.string.widerstand);
	    feld3.setHint(R.string.leistung);
	    feld1.setHint(R.string.spannung);
	}
	@Override
	public void onClick(View v) {
		// Clicks are routed by view ID, because this one listener is registered on b1 to b8,
		// berechnen and x.
		if (v.getId() == R.id.berechnen) {
			berechnen();
		}
		else if (v.getId() == R.id.b1) {
			if (b1.getText() == getText(R.string.p)){
				Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
			}
			else if (b1.getText() == getText(R.string.u)){
				Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();
			}
			else if (b1.getText() == getText(R.string.i)){
				Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();
			}
			else if (b1.getText() == getText(R.string.r)){
				Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.b2) {
			// Even buttons test the unit symbols W, V, A and ohm, the same way the odd buttons
			// test quantity symbols.
			if (b2.getText() == getText(R.string.w)){
				Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
			}
			else if (b2.getText() == getText(R.string.v)){
				Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();
			}
			else if (b2.getText() == getText(R.string.a)){
				Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();
			}
			else if (b2.getText() == getText(R.string.ohm)){
				Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.b3) {
			if (b3.getText() == getText(R.string.p)){
				Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
			}
			else if (b3.getText() == getText(R.string.u)){
				Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();
			}
			else if (b3.getText() == getText(R.string.i)){
				Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();
			}
			else if (b3.getText() == getText(R.string.r)){
				Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.b4) {
			if (b4.getText() == getText(R.string.w)){
				Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
			}
			else if (b4.getText() == getText(R.string.v)){
				Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();
			}
			else if (b4.getText() == getText(R.string.a)){
				Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();
			}
			else if (b4.getText() == getText(R.string.ohm)){
				Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.b5) {
			if (b5.getText() == getText(R.string.p)){
				Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
			}
			else if (b5.getText() == getText(R.string.u)){
				Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();
			}
			else if (b5.getText() == getText(R.string.i)){
				Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();
			}
			else if (b5.getText() == getText(R.string.r)){
				Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.b6) {
			if (b6.getText() == getText(R.string.w)){
				Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
			}
			else if (b6.getText() == getText(R.string.v)){
				Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();
			}
			else if (b6.getText() == getText(R.string.a)){
				Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();
			}
			else if (b6.getText() == getText(R.string.ohm)){
				Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.b7) {
			if (b7.getText() == getText(R.string.p)){
				Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
			}
			else if (b7.getText() == getText(R.string.u)){
				Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();
			}
			else if (b7.getText() == getText(R.string.i)){
				Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();
			}
			else if (b7.getText() == getText(R.string.r)){
				Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();
			}				
		}
		else if (v.getId() == R.id.b8) {
			if (b8.getText() == getText(R.string.w)){
				Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
			}
			else if (b8.getText() == getText(R.string.v)){
				Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();
			}
			else if (b8.getText() == getText(R.string.a)){
				Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();
			}
			else if (b8.getText() == getText(R.string.ohm)){
				Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
			}
		}	
		else if (v.getId() == R.id.x){
			// Hiding the container and the close area has the same effect as the free check in
			// onCreate, but only until the activity is created again.
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
	}

	/**
	 * Precondition: both input fields are non-empty, otherwise the user gets a vibration and a
	 * toast. Non-numeric text, on which parseDouble throws NumberFormatException, gets the same. A
	 * zero divisor gives Infinity or NaN, not an exception.
	 */
	public void berechnen() {
		// Only emptiness is checked here; other text that does not parse is handled by the catch
		// below.
		if ((feld1.getText().toString().length() == 0) || (feld2.getText().toString().length() == 0)) {
			unfolstaendige_angaben();
		} else {
			// The soft keyboard is hidden through the window token of the currently focused view
			// before the results are shown.
			InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			try {
			zahl1 = Double.parseDouble(feld1.getText().toString());
			zahl2 = Double.parseDouble(feld2.getText().toString());
			// The mode text picks the formulas. In every branch the second result is derived from
			// the first result or from an input, so the order of the two lines inside a branch
			// matters.
			if (groessen_wahl.getText() == getText(R.string.p_u)){
				// I = P / U, then R = U / I; for P = 2300 and U = 230, I = 10.0 and R = 23.0.
				Ergebnis1 = zahl1 / zahl2;
				Ergebnis2 = zahl2 / Ergebnis1;
			}
			else if (groessen_wahl.getText() == getText(R.string.i_r)){
				// U = I * R, then P = I * U; for I = 10 and R = 23, U = 230.0 and P = 2300.0.
				Ergebnis2 = zahl2 * zahl1;
				Ergebnis1 = zahl1 * Ergebnis2;
			}
			else if (groessen_wahl.getText() == getText(R.string.p_i)){
				// U = P / I, then R = U / I; for P = 2300 and I = 10, U = 230.0 and R = 23.0.
				Ergebnis1 = zahl1 / zahl2;
				Ergebnis2 = Ergebnis1 / zahl2;
			}
			else if (groessen_wahl.getText() == getText(R.string.u_r)){
				// I = U / R, then P = U * I; for U = 230 and R = 23, I = 10.0 and P = 2300.0.
				Ergebnis2 = zahl1 / zahl2;
				Ergebnis1 = zahl1 * Ergebnis2;
			}
			else if (groessen_wahl.getText() == getText(R.string.p_r)){
				// I = sqrt(P / R), then U = P / I; for P = 2300 and R = 23, I = sqrt(100) = 10.0
				// and U = 230.0. A negative ratio gives NaN for both.
				Ergebnis1 = Math.sqrt(zahl1 / zahl2);
				Ergebnis2 = zahl1 / Ergebnis1;
			}
			else if (groessen_wahl.getText() == getText(R.string.u_i)){
				Ergebnis1 = zahl1 * zahl2;
				Ergebnis2 = zahl1 / zahl2;
			}
			// String.valueOf on a double always shows a decimal part, for example "2300.0", and
			// shows "Infinity" or "NaN" when a division by zero occurred.
			feld3.setText(String.valueOf(Ergebnis1));
			feld4.setText(String.valueOf(Ergebnis2));
			} catch (NumberFormatException e) {
				// A parse failure on either input leaves the output fields unchanged, because the
				// exception is thrown before the results are written.
				unfolstaendige_angaben();
			}
		}
	}
	public void unfolstaendige_angaben() {
		// Vibrates for 400 ms, then shows the short toast.
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(400);
		Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The selected item is recognised by comparing its title with the exit string, not by its
		// ID.
		if (getText(R.string.exit).toString().equals(item.toString())) {
			// Launching the home screen as a new task sends the user out of the app before this
			// activity finishes.
			Intent intent = new Intent(Intent.ACTION_MAIN);
	         intent.addCategory(Intent.CATEGORY_HOME);
	         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	         startActivity(intent);
			finish();
		}
		// True is returned for every item, including those that are not the exit item.
		return true;
	}

}
