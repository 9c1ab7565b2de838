/*
 * Multiplies two typed numbers into a result field, shows a banner ad chosen by the installed
 * package, and gives short help toasts for the unit and symbol buttons. onCreate binds the views,
 * starts the animations, picks the ad unit from the package info and hides the ad area when the
 * inherited free flag is not true. Clicking berechnen reads both fields, shows the product or, on
 * empty or unparsable input, vibrates and shows a warning through unfolstaendige_angaben. The x
 * button hides the ad area by hand.
 */
package a.funtikov.elektrikerapp;

import android.app.Activity;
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
 * Extends HauptActivity rather than Activity, which supplies keine_haftung and the free flag read
 * in onCreate.
 */
public class Strom_ladung_zeit_ladungActivity extends HauptActivity implements OnClickListener {
	
	private Button t_zeit;
	private Button i_strom;
	private Button q_ladung;
	private Button berechnen;
	private Button a_ampere;
	private Button h_stunden;
	private Button ah_amperestunden;
	
	/**
	 * The container the AdView is inserted into; hidden together with close when ads are off or x
	 * is pressed.
	 */
	private LinearLayout admob_werbung;
	/**
	 * Layout holding the x button; it blinks until hidden, and its animation is cleared before
	 * hiding.
	 */
	private RelativeLayout close;
	private Button x;
	
	Animation viewAnimation;
	private Animation blinken;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.strom_ladung_zeit_ladung);
		
		keine_haftung();
		
		t_zeit = (Button) findViewById(R.id.t_zeit);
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
		
		viewAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
    	// The animation runs on the whole content view, not on single buttons as in the menu
    	// screens.
    	View v = findViewById(R.id.strom_ladung_zeit_ladung_view);
    	v.startAnimation(viewAnimation);
    	
    	admob_werbung = (LinearLayout) findViewById(R.id.admob_werbung);
    	close = (RelativeLayout) findViewById(R.id.close);
    	
    	x = (Button) findViewById(R.id.x);
		x.setOnClickListener(this);
		
		blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
		close.startAnimation(blinken);
		
		// TEST_EMULATOR marks emulator requests as test requests; real devices are not added here.
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

		// getPackageInfo on this app's own package name; if it throws NameNotFoundException, no
		// AdView is added at all.
		try {
			PackageManager pm = this.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(),0);
			
			// Pick the banner ad unit matching the installed app variant
			if(String.valueOf(packageInfo).contains("a.fellex_ea_free_g")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_G"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_slz")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SLZ"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_azl")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_AZL"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_ssl")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SSL"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_wbsd")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_WBSD"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_t")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_T"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_qd")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_QD"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromdichte")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_STROMDICHTE"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leitungswiderstand")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_LEITUNGSWIDERSTAND"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsfall_leitung")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SPANNUNGSFALL_LEITUNG"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_cos_phi")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_COS_PHI"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_sin_phi")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SIN_PHI"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_laenge_des_leiters")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_LAENGE_DES_LEITERS"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leiterquerschnitt")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_LEITERQUERSCHNITT"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsteiler")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SPANNUNGSTEILER"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromteiler")) { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_STROMTEILER"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest); 			
			}
			
			else { 
				AdView adView;
				adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_DEFAULT"); 
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);	
			}
			
		} catch (NameNotFoundException e) {
		}
		
		// Runs after the AdView was already added and loaded, so when free is not true the ad is
		// created but the whole area, with its blinking close bar, is hidden.
		if (free != true) {
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
	        close.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
    	
    	// Only berechnen computes; every other button except x just shows its help string as a
    	// short toast.
    	if (v.getId() == R.id.berechnen) {
    		berechnen();
    		
    	} else if (v.getId() == R.id.t_zeit) {
    		Toast t = Toast.makeText(getApplicationContext(), R.string.t_zeit, Toast.LENGTH_SHORT);
        	t.show();
        	
    	} else if (v.getId() == R.id.i_strom) {
    		Toast t = Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT);
        	t.show();
        	
    	} else if (v.getId() == R.id.q_ladung) {
    		Toast t = Toast.makeText(getApplicationContext(), R.string.q_ladung, Toast.LENGTH_SHORT);
        	t.show();
        	
    	} else if (v.getId() == R.id.a_ampere) {
    		Toast t = Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT);
        	t.show();
        	
    	} else if (v.getId() == R.id.h_stunden) {
    		Toast t = Toast.makeText(getApplicationContext(), R.string.h_stunden, Toast.LENGTH_SHORT);
        	t.show();
        	
    	} else if (v.getId() == R.id.ah_amperestunden) {
    		Toast t = Toast.makeText(getApplicationContext(), R.string.ah_ampere_stunden, Toast.LENGTH_SHORT);
        	t.show();
        	
    	} else if (v.getId() == R.id.x) {
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
	        close.setVisibility(View.GONE);
		}
    }
	
	/**
	 * Computes the charge as the product of the two fields, e.g. 2 and 3.5 give "7.0", since
	 * String.valueOf of a float always prints a decimal part; the factor order does not change the
	 * result.
	 */
	public void berechnen() {
		EditText Feld1 = (EditText) findViewById(R.id.zahl1);
		EditText Feld2 = (EditText) findViewById(R.id.zahl2);
		EditText FeldErgebnis = (EditText) findViewById(R.id.ergebnis);
		
		// Either field empty triggers the warning and leaves the result field unchanged.
		if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 ) {
			unfolstaendige_angaben();
		} else {
			// The keyboard is hidden before parsing, so it also closes when the input then fails
			// to parse.
			InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

			try {
			// Float.parseFloat throws NumberFormatException on text such as "1,5" or a lone "-",
			// which ends up in the same warning as empty input; the result field keeps its old
			// value in that case.
			float Zahl1 =	Float.parseFloat(Feld1.getText().toString());
			float Zahl2 =	Float.parseFloat(Feld2.getText().toString());

			FeldErgebnis.setText(String.valueOf(Zahl1*Zahl2));
			} catch (NumberFormatException e) {
				unfolstaendige_angaben();
			}
		}
	}
	
	/**
	 * Shared error feedback: a 400 ms vibration followed by a short toast, used for both empty and
	 * unparsable input.
	 */
	public void unfolstaendige_angaben() {
		Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(400);
		
		Toast t = Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT);
    	t.show();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Recognises the exit entry by text, not id, and returns true for every item, including
		// those it ignores.
		if (getText(R.string.exit).toString().equals(item.toString())){
			// Sends the user to the home screen as a new task and finishes this activity; screens
			// below it on the back stack are left as they are.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}
		return true;
	}	
}
