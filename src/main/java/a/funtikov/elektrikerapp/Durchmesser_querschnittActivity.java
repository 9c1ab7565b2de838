/*
 * Shows a portrait-only screen that turns the number in its single input field into the diameter
 * of a circle with that area and writes it to the result field. onCreate binds the four
 * explanation buttons, berechnen and x to one onClick dispatcher and plays the entrance animation.
 * It then builds an ad banner whose unit depends on the package name. The banner container and its
 * blinking close bar are hidden when the free flag is false or when x is pressed.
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

public class Durchmesser_querschnittActivity  extends HauptActivity implements OnClickListener {

	/**
	 * Held as fields only for registering this activity as their click listener; onClick
	 * identifies the pressed button by its view id.
	 */
	private Button
	mm_millimeter,
	mm2_quadratmillimeter,
	berechnen,
	a_querschnitt,
	d_durchmesser,
	x;

	/**
	 * Banner container; the AdView chosen in onCreate is inserted at its index 0.
	 */
	private LinearLayout
	admob_werbung;

	/**
	 * Close bar with the x button, blinking until it is hidden along with the container.
	 */
	private RelativeLayout
	close;

	private Animation
	blinken;

	/**
	 * Entrance animation for the main display view, started once in onCreate.
	 */
	Animation e1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Festlegen der anzeigerichtung
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		//Festlegen des Layouts
		setContentView(R.layout.durchmesser_querschnitt);

		keine_haftung();

		//"Erklärung Querschnitt"
		 a_querschnitt =  (Button) findViewById(R.id.a_querschnitt);
		 a_querschnitt.setOnClickListener(this);

		//"Erklärung Durchmesser"
		 d_durchmesser =  (Button) findViewById(R.id.d_durchmesser);
		 d_durchmesser.setOnClickListener(this);

		//"Berechnen"
		berechnen =  (Button) findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);

		//"Erklärung Millimeter"
		mm_millimeter =  (Button) findViewById(R.id.mm_millimeter);
		mm_millimeter.setOnClickListener(this);

		//"Erklärung Quadratmillimeter"
		mm2_quadratmillimeter =  (Button) findViewById(R.id.mm2_quadratmillimeter);
		mm2_quadratmillimeter.setOnClickListener(this);

		//Animation von der Haupttextanzeige
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		View v = findViewById(R.id.durchmesser_querschnitt_view);
		v.startAnimation(e1);

		//Admob
			admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);

			//Close
			close =  (RelativeLayout) findViewById(R.id.close);
			x = (Button) findViewById(R.id.x);
			x.setOnClickListener(this);

			// The blink runs until one of the hiding paths clears it before setting the bar to
			// GONE.
			blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
			close.startAnimation(blinken);

			//Admob
			//immer zuletzt!
			String TESTGERAETE_ID = AdRequest.TEST_EMULATOR;
			// The request registers the emulator as a test device, so emulator runs show test ads.
			AdRequest adRequest = new AdRequest();
			adRequest.addTestDevice(TESTGERAETE_ID);

			// The first package name contained in the string form of PackageInfo decides the
			// banner unit. The tests run top to bottom, and anything unmatched falls through to
			// the last unit. A NameNotFoundException leaves the container empty because its
			// handler does nothing.
			try { 
				PackageManager pm = getPackageManager(); 
				PackageInfo info = pm.getPackageInfo(getPackageName(), 0); 

				// Each branch follows the same order: create the AdView with its unit, add it at
				// the front of the container, then load the request.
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
																				// Used for every package name that none of the tests
																				// matched.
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

			// Evaluated after the ad request is sent; when free is false the container and close
			// bar are taken out of the layout, with the blink stopped first.
			if (free == false)
			{
				admob_werbung.setVisibility(View.GONE);
				close.clearAnimation();
				close.setVisibility(View.GONE);
			}
	}

	/**
	 * Routes clicks by view id: berechnen computes, the four explanation buttons each show a short
	 * toast, and x hides the ad area; any other id is ignored.
	 */
	@Override
	public void onClick(View v) {

		//"berechnen"
		if (v.getId() == R.id.berechnen) 
		{berechnen();}

		//"Erklärung Querschnitt"
		else if (v.getId() == R.id.a_querschnitt) 
		{Toast.makeText(getApplicationContext(), R.string.a_querschnitt, Toast.LENGTH_SHORT).show();}

		//"Erklärung Durchmesser"
		else if (v.getId() == R.id.d_durchmesser) 
		{Toast.makeText(getApplicationContext(), R.string.d_durchmesser, Toast.LENGTH_SHORT).show();}

		//"Erklärung Millimeter"
		else if (v.getId() == R.id.mm_millimeter) 
		{Toast.makeText(getApplicationContext(), R.string.mm_milimeter, Toast.LENGTH_SHORT).show();}

		//"Erklärung Quadratmillimeter"
		else if (v.getId() == R.id.mm2_quadratmillimeter) 
		{Toast.makeText(getApplicationContext(), R.string.mm2_quadratmilimeter, Toast.LENGTH_SHORT).show();}

		//"button x"
		else if (v.getId() == R.id.x) 
		{
			// Hides the banner area until the activity is created again; clearAnimation comes
			// first so the blinking stops before the bar becomes GONE.
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}

	}

	//Berechnung: Durchmesser aus Querschnitt, d = 2 * sqrt(A / pi)
	public void berechnen(){

		// Only the area field and the result field are needed; both are looked up on each call.
		EditText Feld1 = (EditText)findViewById(R.id.zahl1); 
		EditText FeldErgebnis = (EditText)findViewById(R.id.ergebnis); 

		// An empty field gives the shared vibration and toast without touching the result.
		if(Feld1.getText().toString().length() == 0 ){
			unfolstaendige_angaben();
		}
		else{

			// The keyboard is hidden before parsing, so it is dismissed even when the text then
			// turns out not to be a number.
			InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

			try {
			// parseFloat needs a dot as the decimal separator; text such as 1,5 throws
			// NumberFormatException and ends in the same feedback as an empty field.
			float zahl1 = Float.parseFloat(Feld1.getText().toString());

			// Example: area 1.5 gives 1.5 / π ≈ 0.47746, its square root ≈ 0.69099, doubled ≈
			// 1.38198, printed after the cast to float. A negative area makes Math.sqrt return
			// NaN, which is printed as NaN.
			FeldErgebnis.setText(String.valueOf((float) (2 * (Math.sqrt(zahl1 / Math.PI)))));
			} catch (NumberFormatException e) {
				unfolstaendige_angaben();
			}
		}
	} 

	public void unfolstaendige_angaben(){
		// Feedback for empty or unparseable input: a 400 ms vibration and a short toast; nothing
		// else is changed.
		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(400);
		Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();

	}

	//Menü einblenden beim drücken auf (MENU)
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflates the shared haupt menu and returns true so it is displayed.
			getMenuInflater().inflate(R.menu.haupt, menu);
			return true;
		}

		//Aktivität verlassen
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Exit is matched by comparing the item's string form, its title, with the exit text
			// rather than by id.
			if(getText(R.string.exit).toString().equals(item.toString()))
			{
				// Opens the home screen in a new task and finishes this activity so it does not
				// remain on the back stack.
				Intent startMain = new Intent(Intent.ACTION_MAIN);
				startMain.addCategory(Intent.CATEGORY_HOME);
				startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(startMain);
				finish();
			}

			// Every item is reported as handled, exit or not.
			return true;
		}
}
