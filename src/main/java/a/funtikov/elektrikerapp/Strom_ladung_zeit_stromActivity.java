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

/**
 * Calculator screen that writes the first input divided by the second into the result field. The
 * other buttons only show help toasts, and free builds add a banner with a blinking close button.
 */
public class Strom_ladung_zeit_stromActivity extends HauptActivity implements View.OnClickListener {

	Animation e1;
	private Button t_zeit, i_strom, q_ladung, a_ampere, h_stunden,
	ah_amperestunden, berechnen;
	
	
	
	private Button x;
	private Animation blinken;
	private RelativeLayout close;
	private LinearLayout admob_werbung;								
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Fixed to portrait, so rotating the device never recreates the activity and the entered
		// values stay.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Every findViewById below needs this layout. Each id must exist in it, or the
		// setOnClickListener call that follows throws a NullPointerException.
		setContentView(R.layout.strom_ladung_zeit_strom);

		//rufe keine haftung auf
		keine_haftung();
		
		//rufe Buttons auf
		t_zeit = (Button) findViewById(R.id.t_zeit);
		// One listener serves every button. onClick tells them apart by view id.
		t_zeit.setOnClickListener(this);
		i_strom = (Button) findViewById(R.id.i_strom);
		i_strom.setOnClickListener(this);
		q_ladung = (Button) findViewById(R.id.q_ladung);
		q_ladung.setOnClickListener(this);
		berechnen = (Button) findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);
		a_ampere = (Button) findViewById(R.id.a_ampere);
		a_ampere.setOnClickListener(this);
		h_stunden = (Button) findViewById(R.id.h_stunden);
		h_stunden.setOnClickListener(this);
		ah_amperestunden = (Button) findViewById(R.id.ah_amperestunden);
		ah_amperestunden.setOnClickListener(this);
		
		//Definiere Animation
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);

		//Starte Animation
		View v = findViewById(R.id.strom_ladung_zeit_strom_view);
		v.startAnimation(e1);
		
		//definiere admob views
		admob_werbung	= (LinearLayout) findViewById(R.id.admob_werbung);
		close			= (RelativeLayout) findViewById(R.id.close);
		x				= (Button) findViewById(R.id.x);
		x.setOnClickListener(this);
		blinken	= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
		// The close area blinks until it is hidden. Clear the animation before hiding it (see
		// below).
		close.startAnimation(blinken);
		
				
		// Definiere '--admob views--' - globale Größen für die verschiedenen APK's 
	  	{
	  		
			// Create ad request.
	  		
			AdRequest adRequest = new AdRequest();
   			// The emulator gets test ads instead of live ones.
   			adRequest.addTestDevice(AdRequest.TEST_EMULATOR); 
      		try {
      		    PackageManager m = getPackageManager();
      		    PackageInfo s;
				// Looks up this app's own package. If that fails, the empty catch leaves the
				// banner container without an ad, and onCreate goes on.
				s = m.getPackageInfo(getPackageName(), 0);
	      		// The match runs on the text form of the PackageInfo, not a bare package name, so
	      		// every check below is a substring test.
	      		String packagename = String.valueOf(s);
				
				// The first matching branch wins. A new name that contains an earlier one as a
				// substring must go above it. Every branch builds the same BANNER at index 0 of
				// the container, ahead of its other children. Only the ad unit id differs, and an
				// unmatched name falls through to the default id.
				if (packagename.contains("a.example_ea_free_g")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_G");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_slz")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SLZ");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_azl")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_AZL");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_ssl")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SSL");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_wbsd")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_WBSD");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_t")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_T");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_qd")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_QD");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_stromdichte")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_STROMDICHTE");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_leitungswiderstand")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_LEITUNGSWIDERSTAND");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_spannungsfall_leitung")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SPANNUNGSFALL_LEITUNG");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_cos_phi")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_COS_PHI");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_sin_phi")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SIN_PHI");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_laenge_des_leiters")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_LAENGE_DES_LEITERS");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_leiterquerschnitt")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_LEITERQUERSCHNITT");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_spannungsteiler")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SPANNUNGSTEILER");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else if (packagename.contains("a.example_ea_free_stromteiler")) 
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_STROMTEILER");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
				
				else
				{
					// Create an ad.
					AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_DEFAULT");
					
					// Add the AdView to the view hierarchy. The view will have no size
					// until the ad is loaded.
					admob_werbung.addView((View) adView,0);
	
					
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
	      		
      		}
			catch (NameNotFoundException e) 
			{
			}
	
	  	}
	  // '--admob views--' - ende	
		
	  	
	  	if (free==false)
	  	{
	  		// Non-free builds hide the banner container and its close button at once. free comes
	  		// from HauptActivity.
	  		admob_werbung.setVisibility(View.GONE);
			// The blink was started above. Clearing it first keeps the running animation from
			// drawing the view after it is set to GONE.
			close.clearAnimation();
			close.setVisibility(View.GONE);
	  	}
		
		
	}

	/**
	 * Dispatch by view id. The calculate check is its own if, outside the else-if chain below.
	 * Since the ids differ, one click still triggers at most one action.
	 */
	@Override
	public void onClick(View v) {

		// Definiere Berechnen-Button
		if (v.getId() == R.id.berechnen)

			berechnen();

		//Definiere Fragezeichen
		if (v.getId() == R.id.t_zeit)

			Toast.makeText(getApplicationContext(), R.string.t_zeit,
					Toast.LENGTH_SHORT).show();

		else if (v.getId() == R.id.i_strom) {

			// Hier werden die Taster definiert

			Toast.makeText(getApplicationContext(), R.string.i_strom,
					Toast.LENGTH_SHORT).show();

		}

		else if (v.getId() == R.id.q_ladung) {

			Toast.makeText(getApplicationContext(), R.string.q_ladung,
					Toast.LENGTH_SHORT).show();

		}

		else if (v.getId() == R.id.a_ampere) {

			Toast.makeText(getApplicationContext(), R.string.a_ampere,
					Toast.LENGTH_SHORT).show();

		}

		else if (v.getId() == R.id.h_stunden) {

			Toast.makeText(getApplicationContext(), R.string.h_stunden,
					Toast.LENGTH_SHORT).show();

		}

		else if (v.getId() == R.id.ah_amperestunden) {

			Toast.makeText(getApplicationContext(), R.string.ah_ampere_stunden,
					Toast.LENGTH_SHORT).show();

		}
		
		else if (v.getId() == R.id.x) {

			// Hides the banner for the rest of this activity's life. Nothing in this class shows
			// it again.
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
			
		}

	}

	/**
	 * Both fields must be non-empty. For example, 10 and 4 give "2.5" in the result field.
	 */
	public void berechnen() {

		// Hier werden die Textfeldern definiert
		EditText Feld1 = (EditText) findViewById(R.id.zahl1);
		EditText Feld2 = (EditText) findViewById(R.id.zahl2);
		EditText FeldErgebnis = (EditText) findViewById(R.id.ergebnis);

		// Hier wird geprüft ob Feld ausgefüllt ist oder nicht
		if (Feld1.getText().toString().length() == 0
				|| Feld2.getText().toString().length() == 0) {

			// If either field is empty, this only vibrates and warns. The result field keeps its
			// old text.
			unfolstaendige_angaben();

		} else {

			// Schliesse Tastatur

			InputMethodManager inputManager = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);

			// HIDE_NOT_ALWAYS leaves open a keyboard the user opened explicitly.
			inputManager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

			// Hier wird die Berechnung durchgeführt
			try {
			float zahl1 = Float.parseFloat(Feld1.getText().toString());
			float zahl2 = Float.parseFloat(Feld2.getText().toString());

			// Float division never throws. A divisor of 0 gives Infinity, or NaN when both inputs
			// are 0, and that text is shown as the result.
			FeldErgebnis.setText(String.valueOf(zahl1 / zahl2));
			} catch (NumberFormatException e) {
				unfolstaendige_angaben();
			}

		}
	}

	// definiere unfolstaendige Angaben
	public void unfolstaendige_angaben() {
		((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);

		// The 400 ms vibration above needs the VIBRATE permission. This toast then names the
		// cause.
		Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben,
				Toast.LENGTH_SHORT).show();

	}
	
  	  	 
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.haupt, menu);
		// Returning true lets the menu be shown.
		return true;
	}

	
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
		  
		  //Wenn Ausgang gedrückt wird, startet das System einen Intent
		  //Zum starten HomeScreen
		  if (getText(R.string.exit).toString().equals(item.toString())){
			  // Exit starts the home screen as a new task, which puts the app in the background.
			  // finish() closes only this activity.
			  Intent i = new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
				finish();
		  }
		  // Items are matched by their title text, so exit works only while the title equals the
		  // exit string. Every item is reported as handled, not only exit.
		  return true;
	 }
	
}
