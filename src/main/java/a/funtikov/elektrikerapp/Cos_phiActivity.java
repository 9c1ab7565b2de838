/*
 * Shows a portrait-only power-factor calculator: berechnen divides the first input by the second
 * and writes the quotient to the result field, and refuses with a red error when the first value
 * is larger. onCreate binds every button to the single onClick dispatcher, which runs the
 * calculation, shows an explanation toast or hides the ad area. The ad banner is built at the end
 * of onCreate, with its unit picked from the app's package name. The banner container and its
 * blinking close bar disappear when the free flag is false or when x is pressed.
 */
package a.funtikov.elektrikerapp;

import android.content.Context;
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

public class Cos_phiActivity extends HauptActivity implements OnClickListener {

	/**
	 * Kept as fields only so onCreate can register this activity as their listener; onClick tells
	 * the buttons apart by view id, not by these references.
	 */
	private Button
	p_leistung,
	w_watt,
	berechnen,
	s_scheinleistung,
	va_volt_ampere,
	cos_phi,
	x;

	/**
	 * Container that receives the banner at index 0; it is always hidden together with the close
	 * bar.
	 */
	private LinearLayout
	admob_werbung;

	/**
	 * Close bar around the x button; it blinks from onCreate until it is hidden.
	 */
	private RelativeLayout
	close;

	private Animation
	blinken;

	/**
	 * Entrance animation played once on the main text view when the screen opens.
	 */
	Animation e1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Festlegen der anzeigerichtung
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		//Festlegen des Layouts
		setContentView(R.layout.cos_phi);

		keine_haftung();

		//"Erklärung Wirkleistung"
		p_leistung =  (Button) findViewById(R.id.p_leistung);
		p_leistung.setOnClickListener(this);

		//"Erklärung kWatt, mWatt"
		w_watt =  (Button) findViewById(R.id.w_watt);
		w_watt.setOnClickListener(this);

		//"Berechnen"
		berechnen =  (Button) findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);

		//"Erklärung Scheinleistung"
		s_scheinleistung =  (Button) findViewById(R.id.s_scheinleistung);
		s_scheinleistung.setOnClickListener(this);

		//"Erklärung cos_phi"
		cos_phi =  (Button) findViewById(R.id.cos_phi);
		cos_phi.setOnClickListener(this);

		//"Erklärung kVA, mVA"
		va_volt_ampere =  (Button) findViewById(R.id.va_volt_ampere);
		va_volt_ampere.setOnClickListener(this);

		//Animation von der Haupttextanzeige
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		View v = findViewById(R.id.cos_phi_view);
		v.startAnimation(e1);

		//Admob
		admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);

		//Close
		close =  (RelativeLayout) findViewById(R.id.close);
		x = (Button) findViewById(R.id.x);
		x.setOnClickListener(this);

		// The blink keeps running until clearAnimation is called, which both hiding paths do
		// before setting the bar to GONE.
		blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
		close.startAnimation(blinken);

		//Admob
		//immer zuletzt!
		String TESTGERAETE_ID = AdRequest.TEST_EMULATOR;
		// The emulator is registered as a test device, so runs in the emulator receive test ads
		// instead of live ones.
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(TESTGERAETE_ID);

		// The banner unit is chosen by testing, top to bottom, whether the string form of this
		// app's PackageInfo contains each listed package name, and the first match wins. Every
		// branch builds a new AdView, inserts it at index 0 ahead of the container's other
		// children, and only then loads the request. If the package cannot be found, the empty
		// handler swallows the exception and no banner is added.
		try { 
			PackageManager pm = getPackageManager(); 
			PackageInfo info = pm.getPackageInfo(getPackageName(), 0); 

			// Example: for a package name containing the cos_phi entry, the ten tests before it
			// fail and the eleventh unit is used.
			if(String.valueOf(info).contains("a.vendor_ea_free_g"))
			{
				AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001");
				admob_werbung.addView(mAdView, 0);
				mAdView.loadAd(adRequest); 
			} else {
				if(String.valueOf(info).contains("a.vendor_ea_free_slz"))
				{
					AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000002");
					admob_werbung.addView(mAdView, 0);
					mAdView.loadAd(adRequest);
				} else {
					if(String.valueOf(info).contains("a.vendor_ea_free_azl"))
					{
						AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000003");
						admob_werbung.addView(mAdView, 0);
						mAdView.loadAd(adRequest);
					} else {
						if(String.valueOf(info).contains("a.vendor_ea_free_ssl"))
						{
							AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000004");
							admob_werbung.addView(mAdView, 0);
							mAdView.loadAd(adRequest);
						} else {
							if(String.valueOf(info).contains("a.vendor_ea_free_wbsd"))
							{
								AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000005");
								admob_werbung.addView(mAdView, 0);
								mAdView.loadAd(adRequest);
							} else {
								if(String.valueOf(info).contains("a.vendor_ea_free_t"))
								{
									AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000006");
									admob_werbung.addView(mAdView, 0);
									mAdView.loadAd(adRequest);
								} else {
									if(String.valueOf(info).contains("a.vendor_ea_free_qd"))
									{
										AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000007");
										admob_werbung.addView(mAdView, 0);
										mAdView.loadAd(adRequest);
									} else {
										if(String.valueOf(info).contains("a.vendor_ea_free_stromdichte"))
										{
											AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000008");
											admob_werbung.addView(mAdView, 0);
											mAdView.loadAd(adRequest);
										} else {
											if(String.valueOf(info).contains("a.vendor_ea_free_leitungswiderstand"))
											{
												AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000009");
												admob_werbung.addView(mAdView, 0);
												mAdView.loadAd(adRequest);
											} else {
												if(String.valueOf(info).contains("a.vendor_ea_free_spannungsfall_leitung"))
												{
													AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000010");
													admob_werbung.addView(mAdView, 0);
													mAdView.loadAd(adRequest);
												} else {
													if(String.valueOf(info).contains("a.vendor_ea_free_cos_phi"))
													{
														AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000011");
														admob_werbung.addView(mAdView, 0);
														mAdView.loadAd(adRequest);
													} else {
														if(String.valueOf(info).contains("a.vendor_ea_free_sin_phi"))
														{
															AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000012");
															admob_werbung.addView(mAdView, 0);
															mAdView.loadAd(adRequest);
														} else {
															if(String.valueOf(info).contains("a.vendor_ea_free_laenge_des_leiters"))
															{
																AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000013");
																admob_werbung.addView(mAdView, 0);
																mAdView.loadAd(adRequest);
															} else {
																if(String.valueOf(info).contains("a.vendor_ea_free_leiterquerschnitt"))
																{
																	AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000014");
																	admob_werbung.addView(mAdView, 0);
																	mAdView.loadAd(adRequest);
																} else {
																	if(String.valueOf(info).contains("a.vendor_ea_free_spannungsteiler"))
																	{
																		AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000015");
																		admob_werbung.addView(mAdView, 0);
																		mAdView.loadAd(adRequest);
																	} else {
																		if(String.valueOf(info).contains("a.vendor_ea_free_stromteiler"))
																		{
																			AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000016");
																			admob_werbung.addView(mAdView, 0);
																			mAdView.loadAd(adRequest);
																		} else {
																			// Fallback unit for any package whose name matched
																			// none of the tests above.
																			AdView mAdView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000017");
																			admob_werbung.addView(mAdView, 0);
																			mAdView.loadAd(adRequest);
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
		} catch (NameNotFoundException e) { 
		}

		// This check runs after the banner has already been requested, so when free is false the
		// request still goes out but the container and close bar are removed from the layout.
		if (free == false)
		{
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
	}

	/**
	 * Compares the clicked view's id with each known id in turn. It runs the calculation, shows
	 * the matching explanation string as a short toast or hides the ad area, and ignores any other
	 * view.
	 */
	@Override
	public void onClick(View v) {

		//"berechnen"
		if (v.getId() == R.id.berechnen) 
		{berechnen();}

		//"Erklärung Wirkleistung"
		else if (v.getId() == R.id.p_leistung) 
		{Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();}

		//"Erklärung kWatt, mWatt"
		else if (v.getId() == R.id.w_watt) 
		{Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();}

		//"Erklärung Scheinleistung"
		else if (v.getId() == R.id.s_scheinleistung) 
		{Toast.makeText(getApplicationContext(), R.string.s_scheinleistung, Toast.LENGTH_SHORT).show();}

		//"Erklärung cos_phi"
		else if (v.getId() == R.id.cos_phi) 
		{Toast.makeText(getApplicationContext(), R.string.cos_phi_text, Toast.LENGTH_SHORT).show();}

		//"Erklärung kVA, mVA"
		else if (v.getId() == R.id.va_volt_ampere) 
		{Toast.makeText(getApplicationContext(), R.string.va_volt_ampere, Toast.LENGTH_SHORT).show();}

		//"button x"
		else if (v.getId() == R.id.x) 
		{
			// Same hiding as when free is false, so the banner stays gone until the activity is
			// created again; the blink is cleared first so it stops before the bar leaves the
			// layout.
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}

	}

	//Berechnung
	public void berechnen(){

		// The views are looked up again on every call rather than kept as fields.
		EditText Feld1 = (EditText)findViewById(R.id.zahl1); 
		EditText Feld2 = (EditText)findViewById(R.id.zahl2); 
		EditText FeldErgebnis = (EditText)findViewById(R.id.ergebnis); 
		TextView FeldErgebnis2 = (TextView)findViewById(R.id.fehler_cos_phi); 

		// An empty field triggers the shared vibration and toast. Non-empty text that is not a
		// number, such as 1,5 with a comma or a lone dot, passes this check and reaches the
		// NumberFormatException handler, which gives the same feedback.
		if(Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 ){
			unfolstaendige_angaben();
		}
		else{

			try {
			float zahl1 = Float.parseFloat(Feld1.getText().toString());
			float zahl2 = Float.parseFloat(Feld2.getText().toString());

			// The quotient may not exceed 1, so a first value larger than the second is refused: a
			// 400 ms vibration, the wirk_groesser_schein message, and ERROR in red in the result
			// field. Equal values are allowed and give 1.0.
			if (zahl1 > zahl2) 
			{
				Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				v.vibrate(400);
				FeldErgebnis2.setText(R.string.wirk_groesser_schein);
				FeldErgebnis2.setTextColor(Color.RED);
				FeldErgebnis.setText("ERROR");
				FeldErgebnis.setTextColor(Color.RED);
			}
			else 
			{
				// The keyboard is hidden only when a result is shown, so after an error it stays
				// up for correcting the input.
				InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

				// Example: 800 and 1000 give 800 / 1000 = 0.8. The color goes back to black and
				// the message line is overwritten with a space because an earlier error may have
				// left red ERROR text and a message behind.
				FeldErgebnis.setText(String.valueOf(zahl1 / zahl2)); 
				FeldErgebnis.setTextColor(Color.BLACK);
				FeldErgebnis2.setText(" ");
			}
			} catch (NumberFormatException e) {
				unfolstaendige_angaben();
			}
		}
	}

	//unfolständige Angaben, Toast und Vibration
	public void unfolstaendige_angaben(){
		// Shared feedback for empty and unparseable input: a 400 ms vibration plus a short toast,
		// with the result field left unchanged.
		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(400);
		Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();

	}

	//Menü einblenden beim drücken auf (MENU)
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}

	//Aktivität verlassen
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The exit entry is recognised by comparing the item's string form, its title, with the
		// exit string rather than by item id, so the two texts must stay identical.
		if(getText(R.string.exit).toString().equals(item.toString()))
		{
			// Sends the user to the home screen as a new task and finishes this activity, so it is
			// closed rather than left in the back stack.
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(startMain);
			finish();
		}

		// True is returned for every item, so any selection counts as handled even when nothing
		// happened.
		return true;
	}
}
