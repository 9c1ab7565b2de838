/*
 * Runs a portrait calculator screen that reads three numbers, computes the first times the third
 * divided by the second, and writes the result back, with an ad banner above it. onCreate wires
 * every button to onClick, which calls berechnen, shows a short help toast, or hides the ad area.
 * berechnen falls back to unfolstaendige_angaben whenever an input is empty or not a number. The
 * banner's ad unit is picked from the app's own package info, and the inherited free flag then
 * decides whether the ad area stays visible.
 */
package a.funtikov.elektrikerapp;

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
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * One listener object serves all of this screen's buttons, so onClick must tell them apart by view
 * id; keine_haftung and the free flag come from HauptActivity.
 */
public class Transformator_n1Activity extends HauptActivity implements View.OnClickListener {
	
	
	/**
	 * Entry animation for the header view, loaded and started once per onCreate.
	 */
	Animation e1;
	/**
	 * Container the banner is inserted into; it is hidden together with close, either by the x
	 * button or when free is false.
	 */
	private LinearLayout admob_werbung;
	/**
	 * Area around the x button that blinks while the ad is shown; its animation is cleared before
	 * it is hidden.
	 */
	private RelativeLayout close;
	private Animation blinken;
	/**
	 * Dismisses the ad area until the activity is created again.
	 */
	private Button x;
	
	private Button berechnen;
	
	/**
	 * Info buttons: each one only shows a toast naming one quantity, see onClick.
	 */
	private Button u1;
	private Button u2;
	private Button n1;
	private Button n2;
	private Button v;
	private Button wind;
	private Button wind2;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.transformator_n1);
		
		keine_haftung();
		
		// Each id looked up here must exist in R.layout.transformator_n1; otherwise findViewById
		// returns null and the following setOnClickListener throws a NullPointerException.
		u1 = (Button) findViewById(R.id.u1);
		u1.setOnClickListener(this);
		
		u2 = (Button) findViewById(R.id.u2);
		u2.setOnClickListener(this);
		
		n1 = (Button) findViewById(R.id.n1);
		n1.setOnClickListener(this);
		
		n2 = (Button) findViewById(R.id.n2);
		n2.setOnClickListener(this);
		
		berechnen = (Button) findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);
		
		v = (Button) findViewById(R.id.v);
		v.setOnClickListener(this);
		
		wind = (Button) findViewById(R.id.wind);
		wind.setOnClickListener(this);
		
		wind2 = (Button) findViewById(R.id.wind2);
		wind2.setOnClickListener(this);
		//----------------------------------------
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		// The header view animates in with e1 on each creation.
		View label_f1 = findViewById(R.id.transformator_n1_view);
		label_f1.startAnimation(e1);
		//----------------------------------------
		
					admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);
					close = (RelativeLayout)findViewById(R.id.close);
					x = (Button) findViewById(R.id.x);
					x.setOnClickListener(this);
					blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
					// The blink runs until the x handler or the free check below clears it.
					close.startAnimation(blinken);
					
			   // Create an ad
					AdRequest 	adRequest = new AdRequest();
								adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
								// emulator
										
					try {
					        PackageManager manager = getPackageManager();
					        // Flags 0 asks for no extra package details; if the lookup throws, the
					        // empty catch below skips all banners, but the free check after it
					        // still runs.
					        PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
					        
					        
		 // Each branch searches the string form of the PackageInfo for a substring, and the first
		 // match wins, so order matters if an earlier name is a prefix of a later one. The
		 // branches differ only in the ad unit string; a package whose string contains
		 // a.sample_ea_free_qd takes the seventh branch.
		 if  (String.valueOf(info).contains("a.sample_ea_free_g") ? true : false) {
					        	
					        	
					        	// Index 0 places the banner before any other children of the
					        	// container; loadAd then starts the request with the shared
					        	// adRequest.
					        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000001");
				                admob_werbung.addView(adView, 0);
							    adView.loadAd(adRequest);
					        	
					
					 } else if (String.valueOf(info).contains("a.sample_ea_free_slz") ? true : false) {
								        	
									        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000002");
								                admob_werbung.addView(adView, 0);
											    adView.loadAd(adRequest);
				
					 } else if (String.valueOf(info).contains("a.sample_ea_free_azl") ? true : false) {
										        	
										        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000003");
										                admob_werbung.addView(adView, 0);
													    adView.loadAd(adRequest);
					
					 } else if (String.valueOf(info).contains("a.sample_ea_free_ssl") ? true : false) {
														        	
														        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000004");
														                admob_werbung.addView(adView, 0);
																	    adView.loadAd(adRequest);
					
					} else if (String.valueOf(info).contains("a.sample_ea_free_wbsd") ? true : false) {
														        	
														        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000005");
														                admob_werbung.addView(adView, 0);
																	    adView.loadAd(adRequest);	
					
					} else if (String.valueOf(info).contains("a.sample_ea_free_t") ? true : false) {
															        	
															        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000006");
															                admob_werbung.addView(adView, 0);
																		    adView.loadAd(adRequest);
						
					} else if (String.valueOf(info).contains("a.sample_ea_free_qd") ? true : false) {
																        	
																        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000007");
																                admob_werbung.addView(adView, 0);
																			    adView.loadAd(adRequest);	
						
					} else if (String.valueOf(info).contains("a.sample_ea_free_stromdichte") ? true : false) {
																        	
																        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000008");
																                admob_werbung.addView(adView, 0);
																			    adView.loadAd(adRequest);	
						
					} else if (String.valueOf(info).contains("a.sample_ea_free_leitungswiderstand") ? true : false) {
																        	
																        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000009");
																                admob_werbung.addView(adView, 0);
																			    adView.loadAd(adRequest);	
						
					} else if (String.valueOf(info).contains("a.sample_ea_free_spannungsfall_leitung") ? true : false) {
																        	
																        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000010");
																                admob_werbung.addView(adView, 0);
																			    adView.loadAd(adRequest);	
						
					} else if (String.valueOf(info).contains("a.sample_ea_free_cos_phi") ? true : false) {
																        	
																        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000011");
																                admob_werbung.addView(adView, 0);
																			    adView.loadAd(adRequest);	
						
					} else if (String.valueOf(info).contains("a.sample_ea_free_sin_phi") ? true : false) {
																        	
																        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000012");
																                admob_werbung.addView(adView, 0);
																			    adView.loadAd(adRequest);	
						
					} else if (String.valueOf(info).contains("a.sample_ea_free_laenge_des_leiters") ? true : false) {
																        	
																        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000013");
																                admob_werbung.addView(adView, 0);
																			    adView.loadAd(adRequest);	
						
					} else if (String.valueOf(info).contains("a.sample_ea_free_leiterquerschnitt") ? true : false) {
																        	
																        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000014");
																                admob_werbung.addView(adView, 0);
																			    adView.loadAd(adRequest);	
						
					} else if (String.valueOf(info).contains("a.sample_ea_free_spannungsteiler") ? true : false) {
																        	
																        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000015");
																                admob_werbung.addView(adView, 0);
																			    adView.loadAd(adRequest);	
						
					} else if (String.valueOf(info).contains("a.sample_ea_free_stromteiler") ? true : false) {
																        	
																        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000016");
																                admob_werbung.addView(adView, 0);
																			    adView.loadAd(adRequest);	
						
					} else {
					        	
					        	// Fallback when no listed substring matches, so every run that
					        	// gets past the lookup adds a banner.
					        	AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000017");
				                admob_werbung.addView(adView, 0);
							    adView.loadAd(adRequest);
					        	
					        	
					 }
		 
		 
					    
					 
				        
					        
				    } catch (PackageManager.NameNotFoundException e) {}	
				    
							// Runs after any banner was added, so with free false the ad view
							// exists but its container is hidden; the same three steps as the x
							// button.
							if (free == false) {
								
			                	admob_werbung.setVisibility(View.GONE);
			                	close.clearAnimation();
			                	close.setVisibility(View.GONE);
			                	
			                }
	
	}
//------------
@Override
public void onClick(View v) {
	
	// Dispatch by view id; an id not listed here is ignored.
	if (v.getId() == R.id.berechnen) {
		
		berechnen();
		
	} else if (v.getId() == R.id.u1) {
		
		Toast.makeText(getApplicationContext(), R.string.u1_spannung_pr, Toast.LENGTH_SHORT).show();
		
	} else if (v.getId() == R.id.u2) {
		
		Toast.makeText(getApplicationContext(), R.string.u2_spannung_sek, Toast.LENGTH_SHORT).show();
		
	} else if (v.getId() == R.id.n1) {
		
		Toast.makeText(getApplicationContext(), R.string.n1_windungszahl_pr, Toast.LENGTH_SHORT).show();
		
	} else if (v.getId() == R.id.n2) {
		
		Toast.makeText(getApplicationContext(), R.string.n2_windungszahl_sek, Toast.LENGTH_SHORT).show();
		
	} else if (v.getId() == R.id.v) {
		
		Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();
		
	} else if (v.getId() == R.id.wind) {
		
		// wind and wind2 show the same text.
		Toast.makeText(getApplicationContext(), R.string.windungen, Toast.LENGTH_SHORT).show();
		
    } else if (v.getId() == R.id.wind2) {
		
		Toast.makeText(getApplicationContext(), R.string.windungen, Toast.LENGTH_SHORT).show();
		
	} else if (v.getId() == R.id.x) {
		
		// Clearing the animation before hiding stops the blink started in onCreate from running on
		// a view that is gone.
		admob_werbung.setVisibility(View.GONE);
		close.clearAnimation();
		close.setVisibility(View.GONE);
	}
}
//--------------
public void berechnen() {
	
	// Fields are looked up on each call, not cached in fields.
	EditText Feld1, Feld2, Feld3, FeldErgebnis;
	
	Feld1 = (EditText) findViewById(R.id.zahl1);
	Feld2 = (EditText) findViewById(R.id.zahl2);
	Feld3 = (EditText) findViewById(R.id.zahl3);
	FeldErgebnis = (EditText) findViewById(R.id.ergebnis);
	
	   // All three inputs must be non-empty before parsing; a field holding only spaces passes
	   // this test but then fails in parseFloat, which trims it to nothing and throws.
	   if (Feld1.getText().toString().length() != 0 && Feld2.getText().toString().length() != 0 && Feld3.getText().toString().length() != 0 ) {
           //EditText ist nicht leer   
	             InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);          
	     	     // Hides the soft keyboard via the window token of the focused view before the
	     	     // result is written.
	     	     inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	     	     try {
	     	     // parseFloat accepts only a dot as decimal separator, so input such as 1,5 throws
	     	     // NumberFormatException and ends in unfolstaendige_angaben.
	     	     float zahl1 = Float.parseFloat( Feld1.getText().toString());
	     	     float zahl2 = Float.parseFloat( Feld2.getText().toString());
	     	     float zahl3 = Float.parseFloat( Feld3.getText().toString());
	     	     // Example: 230, 23 and 1000 give 230 * 1000 / 23 = 10000.0. Float division never
	     	     // throws, so a zero second field yields Infinity, or NaN when the product is also
	     	     // zero, and that text is shown.
	     	     float ergebnis = zahl1 * zahl3 / zahl2;
	     	     	    	
	     	    // String.valueOf of a float always carries a decimal point, e.g. 10000.0, and
	     	    // switches to E notation at or above 10^7 or below 10^-3.
	     	    FeldErgebnis.setText(String.valueOf(ergebnis));
	     	     } catch (NumberFormatException e) {
	     	     	// Non-numeric input gets the same feedback as empty input, and the result
	     	     	// field keeps its previous text.
	     	     	unfolstaendige_angaben();
	     	     }
           
        }else{
           //EditText ist leer
           
		   unfolstaendige_angaben();
        } 

}

//------------
public void unfolstaendige_angaben() {
	
	// Vibrates for 400 ms and then shows a short toast; both failure paths of berechnen end here.
	Vibrator v = (Vibrator)getSystemService(VIBRATOR_SERVICE);
	v.vibrate(400);
	
    Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
    
}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.haupt, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	//-------------------------------
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

	// Matches by comparing the item's string form with the exit text, so only an item whose title
	// equals R.string.exit leaves the screen.
	if (getText(R.string.exit).toString().equals(item.toString())) {
		// Opens the home screen in a new task and then finishes this activity.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();

      	}
	// Returns true for every item, matched or not, so no item reaches the superclass handler.
	return true;
	}
	//-------------------------------

	}
