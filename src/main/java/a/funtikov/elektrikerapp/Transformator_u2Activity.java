/*
 * Shows a portrait calculator screen for a transformer ratio, where the labelled buttons give help
 * toasts and the compute button writes the first field times the third, divided by the second,
 * into the result field. onCreate registers this activity as the click listener for all buttons,
 * starts an entry animation and, for free builds, inserts one banner whose ad unit depends on the
 * installed package name. Empty or unparsable input produces vibration and a warning toast in
 * place of a result. An exit menu entry opens the home screen and finishes this activity.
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
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Clicks are dispatched by view id in onClick, so any newly registered button needs its own branch
 * there.
 */
public class Transformator_u2Activity extends HauptActivity implements View.OnClickListener {
	/**
	 * u1, u2, n1, n2, v, v2 and wind show help text only, berechnen runs the computation and x
	 * hides the ad area.
	 */
	private Button u1, u2, n1, n2, v, v2, wind, berechnen, x;
	/**
	 * Entry animation, started once on the root view in onCreate.
	 */
	Animation e1;
	private LinearLayout admob_werbung;
	private RelativeLayout close; 
	private Animation blinken; 


	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the layout is inflated, so the screen is only ever laid out in portrait.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.transformator_u2);
		keine_haftung();
		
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
		v2 = (Button) findViewById(R.id.v2);		
		v2.setOnClickListener(this);
		wind = (Button) findViewById(R.id.wind);		
		wind.setOnClickListener(this);
		
		
		
		
		// Plays on each creation of the activity, including recreation after a configuration
		// change.
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		final View ls = findViewById(R.id.transformator_u2_view);
		ls.startAnimation(e1);
		
		// The banner is added into admob_werbung. close is the blinking area that holds the x
		// dismiss button.
		admob_werbung = (LinearLayout) findViewById(R.id.admob_werbung);
		close = (RelativeLayout) findViewById(R.id.close);
		
		x = (Button) findViewById(R.id.x);		
		x.setOnClickListener(this);
		
		blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
		close.startAnimation(blinken); 
		
		// The emulator is marked as a test device, so it is served test ads.
		AdRequest adRequest = new AdRequest();
	    adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	    // Each name is searched for in the string form of the PackageInfo, and the first hit
	    // decides the ad unit. Reordering branches can change the result when one name is a
	    // substring of a package that also matches a later name.
	    try {
			PackageManager pm = this.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
			if (String.valueOf(pi).contains("a.sampleapps_ea_free_g") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001");
				// Index 0 places the banner ahead of any existing children of the container.
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_slz") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000002");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_azl") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000003");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_ssl") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000004");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_wbsd") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000005");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_t") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000006");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_qd") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000007");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_stromdichte") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000008");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_leitungswiderstand") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000009");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_spannungsfall_leitung") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000010");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_cos_phi") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000011");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_sin_phi") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000012");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_laenge_des_leiters") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000013");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_leiterquerschnitt") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000014");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_spannungsteiler") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000015");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else if (String.valueOf(pi).contains("a.sampleapps_ea_free_stromteiler") == true) {
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000016");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			} else {
				// Fallback when no listed name appears in the package string.
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000017");  //setze hier die ID deiner Bannerwerbung 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		
		
		
		// The ad view may already be created and loading at this point. For non-free builds only
		// its container and the close area are hidden.
		if (free == false) {
			admob_werbung.setVisibility(View.GONE); 
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
		
		

		
		
	}
	
	
	@Override                                                                                  
    public void onClick(View v) {
        // Only berechnen and x change anything. The other buttons each show the string for their
        // label.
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
    		// v and v2 share the v_volt text.
    		Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show(); 
        } else if (v.getId() == R.id.v2) {		
    		Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show(); 
        } else if (v.getId() == R.id.wind) {		
    		Toast.makeText(getApplicationContext(), R.string.windungen, Toast.LENGTH_SHORT).show(); 
        } else if (v.getId() == R.id.x) {
    		// The banner stays attached and is only hidden. The blinking animation is cleared
    		// before close is hidden.
    		admob_werbung.setVisibility(View.GONE); 
    		close.clearAnimation();
			close.setVisibility(View.GONE);
        } 
    }
	
	
	

	
/**
 * Writes (zahl1 * zahl3) / zahl2 into the result field. For example, 230, 1000 and 100 give 230000
 * / 1000, displayed as "230.0".
 */
public void berechnen(){
	EditText Feld1 = (EditText)findViewById(R.id.zahl1);
    EditText Feld2 = (EditText)findViewById(R.id.zahl2);
    EditText Feld3 = (EditText)findViewById(R.id.zahl3);
    EditText FeldErgebnis = (EditText)findViewById(R.id.ergebnis);
    
    // Only completely empty fields fail here. Text like " " or "-" reaches the parse and is
    // rejected by the catch.
    if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 ) {    	
    	unfolstaendige_angaben();

    } else {
    	// The soft keyboard is dismissed before parsing, even if the input then proves invalid.
    	InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
    	inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 
    	InputMethodManager.HIDE_NOT_ALWAYS);
    	
    	// Text that passes the check above but is no number, such as a lone "." or "-", is
    	// caught below and handled like an empty field.
    	// parseFloat also accepts forms like "1e3" and ignores surrounding whitespace.
    	try {
    	float zahl1 = Float.parseFloat(Feld1.getText().toString());
    	float zahl2 = Float.parseFloat(Feld2.getText().toString());
    	float zahl3 = Float.parseFloat(Feld3.getText().toString());
	    
 	    // No exception comes from a zero second field: the float division shows "Infinity", or
 	    // "NaN" when the numerator is also zero.
 	    FeldErgebnis.setText(String.valueOf((zahl1*zahl3)/zahl2));
    	} catch (NumberFormatException e) {
    		unfolstaendige_angaben();
    	}
    }
	
}

/**
 * Common error feedback for missing or unparsable input: a vibration followed by the
 * incomplete-input toast.
 */
public void unfolstaendige_angaben() {
	 Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
	    // 400 milliseconds of vibration.
	    vibrator.vibrate(400);  
		Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
	
}



/**
 * Items of R.menu.haupt are handled in onOptionsItemSelected.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.haupt, menu);
	return true;
}

/**
 * item von listener
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
	
	
	// The exit item is matched by its displayed text against the exit string resource, not by menu
	// id.
	if (getText(R.string.exit).toString().equals(item.toString())) {
		Intent startMain = new Intent(
								Intent.ACTION_MAIN);
		// Launching the home-category MAIN intent shows the launcher, and finish closes only this
		// activity. Earlier activities of the app may remain in the back stack.
		startMain.addCategory(Intent.CATEGORY_HOME);
		startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(startMain);
		finish();
	}
	
	// Every item counts as handled, including ones that are not exit.
	return true;
}
}
