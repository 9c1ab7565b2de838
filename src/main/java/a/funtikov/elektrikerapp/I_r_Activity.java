/*
 * Calculates two electrical quantities from two entered ones with Ohm's law and the power formula,
 * on a portrait screen that also holds a banner ad. onCreate binds the two input fields, the two
 * result fields, eight symbol buttons and the ad area. onResume then applies the
 * current/resistance layout through i_r, which writes the mode label that berechnen later reads to
 * pick its formulas. Tapping a symbol button shows a toast that explains the symbol, the calculate
 * button runs berechnen, and the x button hides the ad. Missing or unparsable input goes to
 * unfolstaendige_angaben, which vibrates and shows a warning.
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
 * Takes keine_haftung and the free flag from HauptActivity; a single onClick handles every button
 * and tells them apart by view id.
 */
public class I_r_Activity extends HauptActivity implements OnClickListener {

	/**
	 * feld1 and feld2 take the two known values, and feld3 and feld4 receive Ergebnis1 and
	 * Ergebnis2; the hints set by the mode methods tell which quantity each field holds.
	 */
	private EditText feld1, feld2, feld3, feld4;
	/**
	 * Odd buttons show a quantity symbol (p, u, i, r) and even buttons show a unit (w, v, a, ohm),
	 * and the toast lookup in onClick relies on that split.
	 */
	private Button b1, b2, b3, b4, b5, b6, b7, b8, berechnen, x;
	/**
	 * Its text acts as the mode selector: berechnen compares it with the six mode strings to
	 * choose the formula pair.
	 */
	private TextView groessen_wahl;
	private LinearLayout admob_werbung;
	/**
	 * Holds the x button; it blinks while the ad is shown and is hidden together with
	 * admob_werbung.
	 */
	private RelativeLayout close;
	private Animation blinken;

	/**
	 * Ergebnis1 and Ergebnis2 keep their values between calls, so a calculation whose mode label
	 * matches no branch shows the previous results again.
	 */
	double zahl1, zahl2, Ergebnis1 = 0, Ergebnis2 = 0;
	
	Animation e1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	// Locked to portrait, so rotating the device does not switch to another layout.
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); /******************** ROTATION AUSSCHALTEN  ****************************/
		setContentView(R.layout.strom_spannung_leistung_widerstand);

		keine_haftung();

		feld1 = (EditText) findViewById(R.id.zahl1);
		feld2 = (EditText) findViewById(R.id.zahl2);
		feld3 = (EditText) findViewById(R.id.ergebnis1);
		feld4 = (EditText) findViewById(R.id.ergebnis2);

		b1 = (Button) findViewById(R.id.b1);
		// Every button below reports to this activity's onClick, which decides what to do by the
		// id of the tapped view.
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
		
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		View v = findViewById(R.id.strom_spannung_leistung_widerstand_view);
		v.startAnimation(e1);

		/***************************** ADMOB ANFANG *****************************************************/

		/***************************** X Button Einblenden **********************************************/
		admob_werbung = (LinearLayout) findViewById(R.id.admob_werbung);
		close = (RelativeLayout) findViewById(R.id.close);
		x = (Button) findViewById(R.id.x);
		x.setOnClickListener(this);
		blinken = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blinken);
		close.startAnimation(blinken);

		// One request object serves whichever banner is created below; TEST_EMULATOR asks for test
		// ads when the app runs on the emulator.
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

		// The variant is recognised from the string form of this app's own PackageInfo, which
		// includes the package name. The first fragment found in it wins, and any other package
		// falls through to the default unit. If the lookup throws NameNotFoundException, no banner
		// is added and onCreate carries on.
		try {
			PackageManager pm = getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);

			// each free variant of the app shows its own ad unit
			if (String.valueOf(packageInfo).contains("a.fellex_ea_free_g")) {
				// Each branch takes the same three steps: build a BANNER view for its unit id,
				// insert it at index 0 of admob_werbung so it comes before any other children,
				// then load the shared request.
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_G");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_slz")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_SLZ");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_azl")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_AZL");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_ssl")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_SSL");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_wbsd")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_WBSD");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_t")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_T");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_qd")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_QD");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_stromdichte")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_STROMDICHTE");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_leitungswiderstand")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_LEITUNGSWIDERSTAND");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_spannungsfall_leitung")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_SPANNUNGSFALL_LEITUNG");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_cos_phi")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_COS_PHI");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_sin_phi")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_SIN_PHI");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_laenge_des_leiters")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_LAENGE_DES_LEITERS");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_leiterquerschnitt")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_LEITERQUERSCHNITT");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_spannungsteiler")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_SPANNUNGSTEILER");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(packageInfo).contains(
					"a.fellex_ea_free_stromteiler")) {
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_STROMTEILER");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else {
				// Fallback for a package name that contains none of the fragments above.
				AdView adView = new AdView(this, AdSize.BANNER,
						"YOUR_ADMOB_AD_UNIT_ID_DEFAULT");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}

		} catch (PackageManager.NameNotFoundException e) {
		}

		// When the inherited free flag is false, the banner area and its close button are removed
		// from the layout. The banner has already been created and its load started above; this
		// step only hides the container. The animation is cleared first so the blinking stops
		// before the view goes.
		if (free == false) {
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
		/***************************** ADMOB ENDE *******************************************************/
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, the first one after onCreate included, so coming back to this
		// screen always resets the labels and hints to current/resistance mode; values already
		// typed or shown in the fields are not cleared.
		i_r();
	}

	/*********************** Start GroessenWahl *****************************/
	private void p_u() {
		groessen_wahl.setText(R.string.p_u); // Leistung/Spannung

		b1.setText(R.string.p); // #1
		b2.setText(R.string.w); // #2
		b3.setText(R.string.u); // #3
		b4.setText(R.string.v); // #4
		b5.setText(R.string.i); // #5
		b6.setText(R.string.a); // #6
		b7.setText(R.string.r); // #7
		b8.setText(R.string.ohm); // #8

		feld3.setHint(R.string.strom); // Ergebniss 1
		feld4.setHint(R.string.widerstand); // Ergebniss 2
		feld1.setHint(R.string.leistung); // #1
		feld2.setHint(R.string.spannung); // #2
	}

	private void i_r() {
		groessen_wahl.setText(R.string.i_r); // Stromstaerke/Widerstand

		b1.setText(R.string.i); // #1
		b2.setText(R.string.a); // #2
		b3.setText(R.string.r); // #3
		b4.setText(R.string.ohm); // #4
		b5.setText(R.string.p); // #5
		b6.setText(R.string.w); // #6
		b7.setText(R.string.u); // #7
		b8.setText(R.string.v); // #8

		feld1.setHint(R.string.strom); // #1
		feld2.setHint(R.string.widerstand); // #2
		feld3.setHint(R.string.leistung); // Ergebniss 1
		feld4.setHint(R.string.spannung); // Ergebniss 2

	}

	/**
	 * Power/current mode: the inputs are P and I, feld3 receives U and feld4 receives R.
	 */
	private void p_i() {
		groessen_wahl.setText(R.string.p_i); // Leistung/Stromstaerke

		b1.setText(R.string.p); // #1
		b2.setText(R.string.w); // #2
		b3.setText(R.string.i); // #3
		b4.setText(R.string.a); // #4
		b5.setText(R.string.u); // #5
		b6.setText(R.string.v); // #6
		b7.setText(R.string.r); // #7
		b8.setText(R.string.ohm); // #8

		feld2.setHint(R.string.strom); // #2
		feld4.setHint(R.string.widerstand); // Ergebniss 2
		feld1.setHint(R.string.leistung); // #1
		feld3.setHint(R.string.spannung); // Ergebniss 1
	}

	/**
	 * Voltage/resistance mode: the inputs are U and R, feld3 receives P and feld4 receives I.
	 */
	private void u_r() {
		groessen_wahl.setText(R.string.u_r); // Spannung/Widerstand

		b1.setText(R.string.u); // #1
		b2.setText(R.string.v); // #2
		b3.setText(R.string.r); // #3
		b4.setText(R.string.ohm); // #4
		b5.setText(R.string.p); // #5
		b6.setText(R.string.w); // #6
		b7.setText(R.string.i); // #7
		b8.setText(R.string.a); // #8

		feld4.setHint(R.string.strom); // Ergebniss 2
		feld2.setHint(R.string.widerstand); // #2
		feld3.setHint(R.string.leistung); // Ergebniss 1
		feld1.setHint(R.string.spannung); // #1
	}

	private void p_r() {
		groessen_wahl.setText(R.string.p_r); // Leistung/Widerstand

		b1.setText(R.string.p); // #1
		b2.setText(R.string.w); // #2
		b3.setText(R.string.r); // #3
		b4.setText(R.string.ohm); // #4
		b5.setText(R.string.i); // #5
		b6.setText(R.string.a); // #6
		b7.setText(R.string.u); // #7
		b8.setText(R.string.v); // #8

		feld3.setHint(R.string.strom); // Ergebniss 1
		feld2.setHint(R.string.widerstand); // #2
		feld1.setHint(R.string.leistung); // #1
		feld4.setHint(R.string.spannung); // Ergebniss 2
	}

	/**
	 * Voltage/current mode: the inputs are U and I, feld3 receives P and feld4 receives R.
	 */
	private void u_i() {
		groessen_wahl.setText(R.string.u_i); // Spannung/Stromstaerke

		b1.setText(R.string.u); // #1
		b2.setText(R.string.v); // #2
		b3.setText(R.string.i); // #3
		b4.setText(R.string.a); // #4
		b5.setText(R.string.p); // #5
		b6.setText(R.string.w); // #6
		b7.setText(R.string.r); // #7
		b8.setText(R.string.ohm); // #8

		feld2.setHint(R.string.strom); // #2
		feld4.setHint(R.string.widerstand); // Ergebniss 2
		feld3.setHint(R.string.leistung); // Ergebniss 1
		feld1.setHint(R.string.spannung); // #1
	}

	/*********************** Start GroessenWahl Ende ************************/

	@Override
	public void onClick(View v) {
		// For b1 to b8 the toast depends on the text the button currently shows, so the same
		// button explains a different symbol after a mode change. A text that matches none of the
		// four candidates shows nothing.
		if (v.getId() == R.id.berechnen)
			berechnen();
		else if (v.getId() == R.id.b1) {
			if (b1.getText() == this.getText(R.string.p)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.p_leistung, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b1.getText() == this.getText(R.string.u)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.u_spannung, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b1.getText() == this.getText(R.string.i)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.i_strom, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b1.getText() == this.getText(R.string.r)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.r_wiederstand, Toast.LENGTH_SHORT);
				toast.show();
			}

		} else if (v.getId() == R.id.b2) {
			if (b2.getText() == this.getText(R.string.w)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.w_watt, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b2.getText() == this.getText(R.string.v)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.v_volt, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b2.getText() == this.getText(R.string.a)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.a_ampere, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b2.getText() == this.getText(R.string.ohm)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.ohm_text, Toast.LENGTH_SHORT);
				toast.show();
			}

		} else if (v.getId() == R.id.b3) {
			if (b3.getText() == this.getText(R.string.p)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.p_leistung, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b3.getText() == this.getText(R.string.u)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.u_spannung, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b3.getText() == this.getText(R.string.i)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.i_strom, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b3.getText() == this.getText(R.string.r)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.r_wiederstand, Toast.LENGTH_SHORT);
				toast.show();
			}

		} else if (v.getId() == R.id.b4) {
			if (b4.getText() == this.getText(R.string.w)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.w_watt, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b4.getText() == this.getText(R.string.v)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.v_volt, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b4.getText() == this.getText(R.string.a)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.a_ampere, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b4.getText() == this.getText(R.string.ohm)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.ohm_text, Toast.LENGTH_SHORT);
				toast.show();
			}

		} else if (v.getId() == R.id.b5) {
			if (b5.getText() == this.getText(R.string.p)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.p_leistung, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b5.getText() == this.getText(R.string.u)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.u_spannung, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b5.getText() == this.getText(R.string.i)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.i_strom, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b5.getText() == this.getText(R.string.r)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.r_wiederstand, Toast.LENGTH_SHORT);
				toast.show();
			}

		} else if (v.getId() == R.id.b6) {
			if (b6.getText() == this.getText(R.string.w)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.w_watt, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b6.getText() == this.getText(R.string.v)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.v_volt, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b6.getText() == this.getText(R.string.a)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.a_ampere, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b6.getText() == this.getText(R.string.ohm)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.ohm_text, Toast.LENGTH_SHORT);
				toast.show();
			}

		} else if (v.getId() == R.id.b7) {
			if (b7.getText() == this.getText(R.string.p)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.p_leistung, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b7.getText() == this.getText(R.string.u)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.u_spannung, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b7.getText() == this.getText(R.string.i)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.i_strom, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b7.getText() == this.getText(R.string.r)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.r_wiederstand, Toast.LENGTH_SHORT);
				toast.show();
			}

		} else if (v.getId() == R.id.b8) {
			if (b8.getText() == this.getText(R.string.w)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.w_watt, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b8.getText() == this.getText(R.string.v)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.v_volt, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b8.getText() == this.getText(R.string.a)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.a_ampere, Toast.LENGTH_SHORT);
				toast.show();
			} else if (b8.getText() == this.getText(R.string.ohm)) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.ohm_text, Toast.LENGTH_SHORT);
				toast.show();
			}

		} else if (v.getId() == R.id.x) {
			// Hides the ad only for this activity instance; nothing is stored, so the banner comes
			// back the next time the screen is created.
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}

	}
	
	/**
	 * Reads the two inputs, applies the formula pair for the current mode and writes both results.
	 * In current/resistance mode with I = 2 and R = 5, Ergebnis2 = U = 5 * 2 = 10, then Ergebnis1
	 * = P = 2 * 10 = 20, shown as 20.0 and 10.0.
	 */
	public void berechnen() {

		// An empty field is caught here before parsing. Text made only of spaces passes this check
		// and is left to the parse below.
		if (feld1.getText().toString().length() == 0
				|| feld2.getText().toString().length() == 0) {
			unfolstaendige_angaben();
		} else {
			// The keyboard is hidden only once both inputs are present, so the results in feld3
			// and feld4 become visible.
			InputMethodManager inputManager = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(this.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			// Text that Double.parseDouble does not accept, such as a lone ".", throws a
			// NumberFormatException and gets the same warning as an empty field.
			try {
			zahl1 = Double.parseDouble(feld1.getText().toString());
			zahl2 = Double.parseDouble(feld2.getText().toString());
			
			
				// Each branch derives one result from the inputs and the second from the first.
				// Power/voltage gives I = P / U, then R = U / I; for example P = 100 and U = 230
				// give I ≈ 0.4348 and R = 529.
				if (groessen_wahl.getText() == this.getText(R.string.p_u)) {
				Ergebnis1 = ( zahl1 / zahl2);
				Ergebnis2 = ( zahl2 / Ergebnis1);
				} else if (groessen_wahl.getText() == this.getText(R.string.i_r)) {
				Ergebnis2 = ( zahl2 * zahl1);		
				Ergebnis1 = ( zahl1 * Ergebnis2);
				} else if (groessen_wahl.getText() == this.getText(R.string.p_i)) {
				// Power/current gives U = P / I, then R = U / I; for example P = 60 and I = 2 give
				// U = 30 and R = 15.
				Ergebnis1 = ( zahl1 / zahl2);
				Ergebnis2 = ( Ergebnis1 / zahl2);
				} else if (groessen_wahl.getText() == this.getText(R.string.u_r)) {
				Ergebnis2 = (zahl1 / zahl2);
				Ergebnis1 = (zahl1 * Ergebnis2);
				} else if (groessen_wahl.getText() == this.getText(R.string.p_r)) {
				// Power/resistance gives I = sqrt(P / R), then U = P / I; for example P = 50 and R
				// = 2 give I = 5 and U = 10. A negative ratio makes Math.sqrt return NaN.
				Ergebnis1 = ( zahl1 / zahl2);
				Ergebnis1 = Math.sqrt( Ergebnis1);
				Ergebnis2 = ( zahl1 / Ergebnis1);
				} else if (groessen_wahl.getText() == this.getText(R.string.u_i)) {
				Ergebnis1 = ( zahl1 * zahl2);
				Ergebnis2 = ( zahl1 / zahl2);
				}

			// String.valueOf prints the full double form, such as 20.0 or 0.43478260869565216. A
			// zero input used as a divisor shows Infinity or NaN, because double division does not
			// throw.
			feld3.setText(String.valueOf(Ergebnis1));
			feld4.setText(String.valueOf(Ergebnis2));
			} catch (NumberFormatException e) {
				unfolstaendige_angaben();
			}
		}
	}

	/**
	 * Shared warning for empty or unparsable input: a 400 ms vibration plus a short toast.
	 * berechnen writes no results on this path, so feld3 and feld4 keep their old contents.
	 */
	public void unfolstaendige_angaben() {
		Vibrator myVib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		myVib.vibrate(400);

		Toast toast = Toast.makeText(getApplicationContext(),
				R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT);
		toast.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.haupt, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The exit item is recognised by its title text, not by its id. It opens the home screen
		// in a new task and finishes only this activity.
		if (this.getText(R.string.exit).toString().equals(item.toString())) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();

		}
		// Returns true for every item, including items not handled here.
		return true;

	}
}
