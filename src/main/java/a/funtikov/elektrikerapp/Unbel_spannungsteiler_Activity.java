/*
 * Computes an unloaded series voltage divider from three inputs: the total voltage in feld1 and
 * the two resistances in feld2 and feld3. onCreate wires every labelled button to onClick and
 * starts the entry and blink animations. It then picks one ad banner from the package string, and
 * hides it when the inherited free flag is false. onClick either shows a short hint toast, runs
 * berechnen for the calculate button, or hides the banner for x. berechnen fills four result
 * fields, or on bad input hands over to unfolstaendige_angaben, which warns and clears them.
 */
package a.funtikov.elektrikerapp;

import android.content.Intent;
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
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Unbel_spannungsteiler_Activity extends HauptActivity implements View.OnClickListener{

	/**
	 * Apart from berechnen and x, these buttons are labels and unit markers whose only job is to
	 * show a hint toast when tapped.
	 */
	private Button berechnen, u1, u2, v1, v2, ohm1, ohm2, r1, r2, u_g, i_g, r_g, a_g, ohm_g, v_g;
	EditText feld1, feld2, feld3, 
	feld_ergebnis_u1, feld_ergebnis_u2, feld_ergebnis_r_g, feld_ergebnis_i_g;
	Animation e1;
	/**
	 * zahl1 to zahl3 hold the last parsed inputs and the ergebnis values the last results; they
	 * stay set between calls but are only written and read inside berechnen.
	 */
	double zahl1, zahl2, zahl3, ergebnis_r_g, 
	ergebnis_i_g, ergebnis_u1 = 0 , ergebnis_u2 = 0; 
	private LinearLayout admob_werbung;
	private RelativeLayout close;
	private Animation blinken;
	private Button x;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.unbel_spannungsteiler);
		keine_haftung();
		u_g = (Button) findViewById(R.id.u_g);
		u_g.setOnClickListener(this);
		r1 = (Button) findViewById(R.id.r1);
		r1.setOnClickListener(this);
		r2 = (Button) findViewById(R.id.r2);
		r2.setOnClickListener(this);
		berechnen = (Button) findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);
		u1 = (Button) findViewById(R.id.u1);
		u1.setOnClickListener(this);
		u2 = (Button) findViewById(R.id.u2);
		u2.setOnClickListener(this);
		i_g = (Button) findViewById(R.id.i_g);
		i_g.setOnClickListener(this);
		r_g = (Button) findViewById(R.id.r_g);
		r_g.setOnClickListener(this);
		v_g = (Button) findViewById(R.id.v_g);
		v_g.setOnClickListener(this);
		ohm1 = (Button) findViewById(R.id.ohm1);
		ohm1.setOnClickListener(this);
		ohm2 = (Button) findViewById(R.id.ohm2);
		ohm2.setOnClickListener(this);
		v1 = (Button) findViewById(R.id.v1);
		v1.setOnClickListener(this);
		v2 = (Button) findViewById(R.id.v2);
		v2.setOnClickListener(this);
		a_g = (Button) findViewById(R.id.a_g);
		a_g.setOnClickListener(this);
		ohm_g = (Button) findViewById(R.id.ohm_g);
		ohm_g.setOnClickListener(this);
		feld1 = (EditText) findViewById(R.id.zahl1);
		feld2 = (EditText) findViewById(R.id.zahl2);
		feld3 = (EditText) findViewById(R.id.zahl3);
		feld_ergebnis_u1 = (EditText) findViewById(R.id.ergebnis_spannung1);
		feld_ergebnis_u2 = (EditText) findViewById(R.id.ergebnis_spannung2);
		feld_ergebnis_i_g = (EditText) findViewById(R.id.ergebnis_strom_g);
		feld_ergebnis_r_g = (EditText) findViewById(R.id.ergebnis_widerstand_g);
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1); 
		View v = findViewById(R.id.rl_bel_spannungsteiler);
		// The entry animation runs once on the layout's root view each time the activity is
		// created.
		v.startAnimation(e1);
		admob_werbung = (LinearLayout) findViewById(R.id.admob_werbung);
		close = (RelativeLayout) findViewById(R.id.close);
		x = (Button) findViewById(R.id.x);
		x.setOnClickListener(this);
		blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
		// The close container blinks until it is hidden, either by the x button or by the non-free
		// check at the end of onCreate.
		close.startAnimation(blinken);

		// Die Werbung für alle Free-Apps

		AdRequest adRequest = new AdRequest();

		// Emulators are registered as test devices, so runs there get test ads instead of live
		// ones.
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

		try {
			PackageManager pm = getPackageManager();
			// The lookup of the app's own package is wrapped because getPackageInfo declares
			// NameNotFoundException; if it is thrown, the empty catch means no banner is added at
			// all.
			PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);

			// The checks run in order on the string form of the PackageInfo and the first contains
			// match wins, so each package gets exactly one banner at index 0 of the ad container.
			if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_g")) {

				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);

			}else{
				if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_slz")) {

					AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000002");
					admob_werbung.addView(adView, 0);
					adView.loadAd(adRequest);

				}else{
					if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_azl")) {

						AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000003");
						admob_werbung.addView(adView, 0);
						adView.loadAd(adRequest);

					}else{
						if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_ssl")) {

							AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000004");
							admob_werbung.addView(adView, 0);
							adView.loadAd(adRequest);

						}else{
							if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_wbsd")) {

								AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000005");
								admob_werbung.addView(adView, 0);
								adView.loadAd(adRequest);

							}else{
								if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_t")) {

									AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000006");
									admob_werbung.addView(adView, 0);
									adView.loadAd(adRequest);

								}else{
									if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_qd")) {

										AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000007");
										admob_werbung.addView(adView, 0);
										adView.loadAd(adRequest);

									}else{
										if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_stromdichte")) {

											AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000008");
											admob_werbung.addView(adView, 0);
											adView.loadAd(adRequest);

										}else{
											if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_leitungswiderstand")) {

												AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000009");
												admob_werbung.addView(adView, 0);
												adView.loadAd(adRequest);

											}else{
												if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_spannungsfall_leitung")) {

													AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000010");
													admob_werbung.addView(adView, 0);
													adView.loadAd(adRequest);

												}else{
													if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_cos_phi")) {

														AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000011");
														admob_werbung.addView(adView, 0);
														adView.loadAd(adRequest);

													}else{
														if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_sin_phi")) {

															AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000012");
															admob_werbung.addView(adView, 0);
															adView.loadAd(adRequest);

														}else{
															if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_laenge_des_leiters")) {

																AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000013");
																admob_werbung.addView(adView, 0);
																adView.loadAd(adRequest);

															}else{
																if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_leiterquerschnitt")) {

																	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000014");
																	admob_werbung.addView(adView, 0);
																	adView.loadAd(adRequest);

																}else{
																	if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_spannungsteiler")) {

																		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000015");
																		admob_werbung.addView(adView, 0);
																		adView.loadAd(adRequest);

																	}else{
																		if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_stromteiler")) {

																			AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000016");
																			admob_werbung.addView(adView, 0);
																			adView.loadAd(adRequest);




																		}else{

																			// Any package string that matches none of the checks
																			// above ends up here and gets this fallback ad unit.
																			AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000017");
																			admob_werbung.addView(adView, 0);
																			adView.loadAd(adRequest);

																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (PackageManager.NameNotFoundException e1) {

		}

		// By this point a banner may already be added and loading; for the non-free case this only
		// hides its container and stops the blink before hiding the close area.
		if(free == false){
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
	}
	//Self-Test
	@Override
	protected void onResume() {
		super.onResume();
		// With the inherited test flag set, the inputs are filled on every resume: 9 V across 60
		// and 30 ohm gives 90.0 ohm total, 0.1 A, then U1 6.0 V and U2 3.0 V after pressing
		// calculate.
		if(test){
			feld1.setText("9");
			feld2.setText("60");
			feld3.setText("30");
		}}

	//OnClickListener

	@Override
	public void onClick(View v) {
		//Toast zu Werten

		if(v.getId() == R.id.u_g){
			// Each id is checked in its own if, so one tap matches at most one branch; the hints
			// come from string resources.
			Toast.makeText(getApplicationContext(), 
					R.string.ug_gesamtspannung, 
					Toast.LENGTH_SHORT).show();	
		}
		if(v.getId() == R.id.r1){
			Toast.makeText(getApplicationContext(), 
					R.string.r1_wiederstand, 
					Toast.LENGTH_SHORT).show();
		}
		if(v.getId() == R.id.r2){
			Toast.makeText(getApplicationContext(), 
					R.string.r2_wiederstand, 
					Toast.LENGTH_SHORT).show();
		}
		if(v.getId() == R.id.berechnen){
			// Only the calculate button leads to a computation; the other branches only show
			// toasts or hide the banner.
			berechnen();
		}
		if(v.getId() == R.id.u1){
			Toast.makeText(getApplicationContext(), 
					R.string.u1_spannung, 
					Toast.LENGTH_SHORT).show();
		}
		if(v.getId() == R.id.u2){
			Toast.makeText(getApplicationContext(), 
					R.string.u2_spannung, 
					Toast.LENGTH_SHORT).show();
		}
		if(v.getId() == R.id.i_g){
			Toast.makeText(getApplicationContext(), 
					R.string.ig_gesamtstrom, 
					Toast.LENGTH_SHORT).show();
		}
		if(v.getId() == R.id.r_g){
			Toast.makeText(getApplicationContext(), 
					R.string.rg_gesamtwiederstand, 
					Toast.LENGTH_SHORT).show();
		}
		if(v.getId() == R.id.v_g){
			Toast.makeText(getApplicationContext(), 
					R.string.v_volt, 
					Toast.LENGTH_SHORT).show();
		}
		if(v.getId() == R.id.ohm1){
			Toast.makeText(getApplicationContext(), 
					R.string.ohm_text, 
					Toast.LENGTH_SHORT).show();
		}
		if(v.getId() == R.id.ohm2){
			// ohm1, ohm2 and ohm_g share one hint text, as do v_g, v1 and v2.
			Toast.makeText(getApplicationContext(), 
					R.string.ohm_text, 
					Toast.LENGTH_SHORT).show();
		}
		if(v.getId() == R.id.v1){
			Toast.makeText(getApplicationContext(), 
					R.string.v_volt, 
					Toast.LENGTH_SHORT).show();
		}
		if(v.getId() == R.id.v2){
			Toast.makeText(getApplicationContext(), 
					R.string.v_volt, 
					Toast.LENGTH_SHORT).show();
		}
		if(v.getId() == R.id.a_g){
			Toast.makeText(getApplicationContext(), 
					R.string.a_ampere, 
					Toast.LENGTH_SHORT).show();
		}
		if(v.getId() == R.id.ohm_g){
			Toast.makeText(getApplicationContext(), 
					R.string.ohm_text, 
					Toast.LENGTH_SHORT).show();
		}else{
			// This check sits in the else of the ohm_g test, so it is reached for any view other
			// than ohm_g, and it hides the banner the same way as the non-free path in onCreate.
			if(v.getId() == R.id.x){
				admob_werbung.setVisibility(View.GONE);			
				close.clearAnimation();
				close.setVisibility(View.GONE);
			}
		}
	}

	//Felder Test

	public void berechnen(){

		// The calculation only runs when all three fields are non-empty. The check is on length
		// only, so the text then goes straight to Double.parseDouble, and text that it refuses
		// gets the same warning as an empty field.
		if(feld1.getText().toString().length() !=0 
				&& feld2.getText().toString().length() !=0
				&& feld3.getText().toString().length() !=0){

			//Tastatur verstecken
			InputMethodManager mgr = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			// The keyboard is hidden before the results are written so that it does not cover the
			// output fields.
			mgr.hideSoftInputFromWindow(
					getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);

			//Berechnung
			try {
			// feld1 is read as the total voltage, feld2 as R1 and feld3 as R2, as the formulas
			// below show.
			zahl1 = Double.parseDouble(feld1.getText().toString()); 
			zahl2 = Double.parseDouble(feld2.getText().toString());
			zahl3 = Double.parseDouble(feld3.getText().toString());

			// The two resistors are in series, so the total resistance is their sum, for example
			// 60 + 30 = 90.
			ergebnis_r_g = zahl2 + zahl3;
			// When the sum is 0 the double division throws nothing: 9 / 0 gives Infinity and 0 / 0
			// gives NaN, and those words are what appear in the result fields.
			ergebnis_i_g = zahl1 / ergebnis_r_g;
			ergebnis_u1 = ergebnis_i_g * zahl2;
			ergebnis_u2 = zahl1 - ergebnis_u1;

			//EDIT TEXT for Ergebnisse
			feld_ergebnis_u1.setText(String.valueOf(ergebnis_u1));
			// String.valueOf prints the full double form, such as 6.0 or 0.1, without any rounding
			// to fixed decimals.
			feld_ergebnis_u2.setText(String.valueOf(ergebnis_u2));
			feld_ergebnis_i_g.setText(String.valueOf(ergebnis_i_g));
			feld_ergebnis_r_g.setText(String.valueOf(ergebnis_r_g));
			} catch (NumberFormatException e) {
				Unbel_spannungsteiler_Activity.this.unfolstaendige_angaben();
			}


		}else{
			Unbel_spannungsteiler_Activity.this.unfolstaendige_angaben();
		}
	}
	//Unfolständige Angaben
	public void unfolstaendige_angaben(){
		// A 400 ms vibration goes with the toast so that the failed input is noticed even when the
		// toast is missed.
		Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		v.vibrate(400);
		Toast.makeText(getApplicationContext(),
				R.string.unfolstaendige_angaben, 
				Toast.LENGTH_SHORT).show();

		// Clearing all four result fields ensures no earlier result stays visible next to inputs
		// that could not be computed.
		feld_ergebnis_u1.setText("");
		feld_ergebnis_u2.setText("");
		feld_ergebnis_i_g.setText("");
		feld_ergebnis_r_g.setText("");}

	//Menue

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.haupt, menu);
		// Returning true makes the menu from R.menu.haupt show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		//Das Beenden-Feld vom Menue
		if(getText(R.string.exit).toString().equals(item.toString())){
			// The exit entry is found by comparing the item's string form with the exit text, not
			// by item id; it opens the home screen as a new task and then finishes this activity.
			Intent a = new Intent(Intent.ACTION_MAIN);
			a.addCategory(Intent.CATEGORY_HOME);
			a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(a);
			finish();
		}
		// Every selection is reported as handled, including items other than exit, which do
		// nothing here.
		return true;
	}
}
