/*
 * Computes the total resistance of 2 to 20 resistors in parallel on one Android screen, with one
 * input field per resistor and a result field. onCreate binds the views, starts the intro and
 * blink animations and places an ad banner chosen by package name. onResume then collapses the
 * form to two inputs. The plus and minus buttons reveal or hide rows only at the end, so after
 * onResume the visible rows form a prefix 1..n, and berechnen reads n back from the first hidden
 * label. Empty or unparsable input always ends in unfolstaendige_angaben, which vibrates, warns
 * and blanks the result.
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
 * Subclass of HauptActivity, which supplies keine_haftung and the free flag used in onCreate. The
 * activity is its own click listener, so every button wired in onCreate lands in onClick and is
 * told apart there by view id.
 */
public class Gesamtwiderstand20_paralellActivity extends HauptActivity implements View.OnClickListener {
	
	/**
	 * Last computed total resistance. It is overwritten only when a calculation succeeds, so after
	 * a failed attempt it still holds the previous value even though the result field is blanked.
	 */
	float Ergebnis = 0;
	/**
	 * Input fields for resistors 1 to 20, plus the result field. This class never hides Feld1 and
	 * Feld2. Every other FeldN is shown and hidden together with button rN, and the visibility
	 * checks elsewhere look only at rN.
	 */
	EditText Feld1, Feld2, Feld3, Feld4, Feld5, Feld6, Feld7, Feld8, Feld9, 
		Feld10, Feld11, Feld12, Feld13, Feld14, Feld15, Feld16, Feld17, Feld18, 
		Feld19, Feld20, FeldErgebnis;
	/**
	 * Parse buffer shared by every branch of berechnen. A branch overwrites only zahl1 up to its
	 * own count, so higher entries can still hold values from an earlier calculation; that branch
	 * never reads them.
	 */
	float zahl1, zahl2, zahl3, zahl4, zahl5, zahl6, zahl7, zahl8, zahl9, 
		zahl10, zahl11, zahl12, zahl13, zahl14, zahl15, zahl16, zahl17, zahl18, 
		zahl19, zahl20;
	/**
	 * r1 to r20 are the row labels, and their visibility is the count state read by plus_feld,
	 * minus_feld and berechnen. rg, ohm and ohm_erg only show explanatory toasts. berechnen, plus
	 * and minus trigger the actions.
	 */
	private Button r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16,
		r17, r18, r19, r20, berechnen, plus, minus, rg, ohm, ohm_erg;
	/**
	 * Entry animation, played once on the root view during onCreate.
	 */
	Animation animation;
	/**
	 * Container that receives the banner at index 0. It is set to GONE when x is tapped or when
	 * free is false.
	 */
	private LinearLayout admob_werbung;
	private Button x;
	/**
	 * Row holding the close button x. It blinks until hidden, and its animation is always cleared
	 * before it is set to GONE so the blink stops with it.
	 */
	private  RelativeLayout close;
	private  Animation blinken;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The orientation is fixed to portrait before the layout is set. Every findViewById below
		// depends on setContentView having run first; otherwise it returns null and the following
		// setOnClickListener call throws.
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.gesamtwiderstand_20);
		// Called once per creation, after the layout is set and before any view is looked up.
		keine_haftung();
		
		// The layout ids zahl1..zahl20 map one to one onto Feld1..Feld20. The id ergebnis is the
		// field where results are written and which unfolstaendige_angaben clears.
		Feld1 = (EditText) findViewById(R.id.zahl1);
		Feld2 = (EditText) findViewById(R.id.zahl2);
		Feld3 = (EditText) findViewById(R.id.zahl3);
		Feld4 = (EditText) findViewById(R.id.zahl4);
		Feld5 = (EditText) findViewById(R.id.zahl5);
		Feld6 = (EditText) findViewById(R.id.zahl6);
		Feld7 = (EditText) findViewById(R.id.zahl7);
		Feld8 = (EditText) findViewById(R.id.zahl8);
		Feld9 = (EditText) findViewById(R.id.zahl9);
		Feld10 = (EditText) findViewById(R.id.zahl10);
		Feld11 = (EditText) findViewById(R.id.zahl11);
		Feld12 = (EditText) findViewById(R.id.zahl12);
		Feld13 = (EditText) findViewById(R.id.zahl13);
		Feld14 = (EditText) findViewById(R.id.zahl14);
		Feld15 = (EditText) findViewById(R.id.zahl15);
		Feld16 = (EditText) findViewById(R.id.zahl16);
		Feld17 = (EditText) findViewById(R.id.zahl17);
		Feld18 = (EditText) findViewById(R.id.zahl18);
		Feld19 = (EditText) findViewById(R.id.zahl19);
		Feld20 = (EditText) findViewById(R.id.zahl20);
		FeldErgebnis = (EditText) findViewById(R.id.ergebnis);
		
		// Each label button gets this activity as listener. A button id missing from the layout
		// would make findViewById return null and crash on the next line.
		r1 = (Button) findViewById(R.id.r1);
		r1.setOnClickListener(this);
		r2 = (Button) findViewById(R.id.r2);
		r2.setOnClickListener(this);
		r3 = (Button) findViewById(R.id.r3);
		r3.setOnClickListener(this);
		r4 = (Button) findViewById(R.id.r4);
		r4.setOnClickListener(this);
		r5 = (Button) findViewById(R.id.r5);
		r5.setOnClickListener(this);
		r6 = (Button) findViewById(R.id.r6);
		r6.setOnClickListener(this);
		r7 = (Button) findViewById(R.id.r7);
		r7.setOnClickListener(this);
		r8 = (Button) findViewById(R.id.r8);
		r8.setOnClickListener(this);
		r9 = (Button) findViewById(R.id.r9);
		r9.setOnClickListener(this);
		r10 = (Button) findViewById(R.id.r10);
		r10.setOnClickListener(this);
		r11 = (Button) findViewById(R.id.r11);
		r11.setOnClickListener(this);
		r12 = (Button) findViewById(R.id.r12);
		r12.setOnClickListener(this);
		r13 = (Button) findViewById(R.id.r13);
		r13.setOnClickListener(this);
		r14 = (Button) findViewById(R.id.r14);
		r14.setOnClickListener(this);
		r15 = (Button) findViewById(R.id.r15);
		r15.setOnClickListener(this);
		r16 = (Button) findViewById(R.id.r16);
		r16.setOnClickListener(this);
		r17 = (Button) findViewById(R.id.r17);
		r17.setOnClickListener(this);
		r18 = (Button) findViewById(R.id.r18);
		r18.setOnClickListener(this);
		r19 = (Button) findViewById(R.id.r19);
		r19.setOnClickListener(this);
		r20 = (Button) findViewById(R.id.r20);
		r20.setOnClickListener(this);
		// plus and minus change the number of visible rows; only minus also triggers a
		// recalculation.
		plus = (Button) findViewById(R.id.plus);
		plus.setOnClickListener(this);
		minus = (Button) findViewById(R.id.minus);
		minus.setOnClickListener(this);
		// The calculate button calls the same public berechnen that minus_feld uses after every
		// removal.
		berechnen = (Button) findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);
		rg = (Button) findViewById(R.id.rg);
		rg.setOnClickListener(this);
		ohm = (Button) findViewById(R.id.ohm);
		ohm.setOnClickListener(this);
		ohm_erg = (Button) findViewById(R.id.ohm_erg);
		ohm_erg.setOnClickListener(this);
		
		// The application context is enough for loading an animation resource. startAnimation runs
		// e1 once on the whole screen container.
		animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.e1);
		View v = findViewById(R.id.gesamtwiderstand_20_view);
		v.startAnimation(animation);
		
		// The ad container, the close row and the close button are looked up together because
		// onClick and the free check hide them as a unit.
		admob_werbung = (LinearLayout) findViewById(R.id.admob_werbung);
		close = (RelativeLayout) findViewById(R.id.close);
		x = (Button) findViewById(R.id.x);
		x.setOnClickListener(this);
		// The blink starts on the close row right away and keeps running until onClick for x, or
		// the free check below, clears it.
		blinken = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blinken);
    	close.startAnimation(blinken);

		// One AdRequest is shared by whichever branch below creates the banner. TEST_EMULATOR
		// makes emulator runs receive test ads.
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		try {
			// The lookup of the app's own package by name can throw NameNotFoundException. The
			// empty catch below then skips all banner creation, and the container stays empty but
			// visible.
			PackageManager pm = this.getPackageManager();
			PackageInfo packageInfo  = pm.getPackageInfo(this.getPackageName(), 0);
			// choose the ad unit by app variant
			if (String.valueOf(packageInfo).contains("a.sample_ea_free_g")) {
				// Every branch builds a BANNER AdView with its own unit id and inserts it at index
				// 0, ahead of any children the container already has, then starts loading it.
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_G");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_slz")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SLZ");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_azl")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_AZL");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_ssl")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SSL");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_wbsd")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_WBSD");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_t")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_T");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_qd")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_QD");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_stromdichte")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_STROMDICHTE");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_leitungswiderstand")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_LEITUNGSWIDERSTAND");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_spannungsfall_leitung")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SPANNUNGSFALL_LEITUNG");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_cos_phi")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_COS_PHI");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_sin_phi")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SIN_PHI");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_laenge_des_leiters")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_LAENGE_DES_LEITERS");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_leiterquerschnitt")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_LEITERQUERSCHNITT");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_spannungsteiler")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SPANNUNGSTEILER");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.sample_ea_free_stromteiler")) {
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_STROMTEILER");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else {
				// Any package name that matches none of the fragments above gets the default unit,
				// so a banner is always created once the package lookup succeeds.
				AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_DEFAULT");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		
		// When free is false, both the banner container and the close row are removed from layout.
		// The banner has already been created and loaded above by this point, so this step only
		// hides it.
		if (free == false) {
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
			
		}
	}
	
	@Override
	protected void onResume() {
		// Runs after onCreate and after every return to this screen. It hides rows 3 to 20, so the
		// form always restarts with two inputs, and berechnen then finds r3 GONE and uses the
		// two-input formula.
		super.onResume();
		// Text typed into the hidden fields is not cleared here. plus_feld later reveals them with
		// their earlier contents, unlike rows removed by minus_feld, which are emptied.
		r20.setVisibility(View.GONE);
		Feld20.setVisibility(View.GONE);

		r19.setVisibility(View.GONE);
		Feld19.setVisibility(View.GONE);
		
		r18.setVisibility(View.GONE);
		Feld18.setVisibility(View.GONE);

		r17.setVisibility(View.GONE);
		Feld17.setVisibility(View.GONE);

		r16.setVisibility(View.GONE);
		Feld16.setVisibility(View.GONE);

		r15.setVisibility(View.GONE);
		Feld15.setVisibility(View.GONE);
		
		r14.setVisibility(View.GONE);
		Feld14.setVisibility(View.GONE);
		
		r13.setVisibility(View.GONE);
		Feld13.setVisibility(View.GONE);
		
		r12.setVisibility(View.GONE);
		Feld12.setVisibility(View.GONE);

		r11.setVisibility(View.GONE);
		Feld11.setVisibility(View.GONE);
		
		r10.setVisibility(View.GONE);
		Feld10.setVisibility(View.GONE);
		
		r9.setVisibility(View.GONE);
		Feld9.setVisibility(View.GONE);

		r8.setVisibility(View.GONE);
		Feld8.setVisibility(View.GONE);
		
		r7.setVisibility(View.GONE);
		Feld7.setVisibility(View.GONE);

		r6.setVisibility(View.GONE);
    	Feld6.setVisibility(View.GONE);

		r5.setVisibility(View.GONE);
		Feld5.setVisibility(View.GONE);

		r4.setVisibility(View.GONE);
    	Feld4.setVisibility(View.GONE);

		r3.setVisibility(View.GONE);
    	Feld3.setVisibility(View.GONE);
	}	
		
	@Override
	public void onClick(View v) {
			// Dispatch by view id. berechnen, plus and minus run the actions; the r, rg and ohm
			// buttons act as labels that explain themselves in a short toast; x closes the ad
			// area.
			if (v.getId() == R.id.berechnen) {
				berechnen();
			}	
			else if (v.getId() == R.id.plus) {
		    	plus_feld();						    	
	    	}
			else if (v.getId() == R.id.minus) {
		    	minus_feld();						    	
	    	}
			else if (v.getId() == R.id.r1) {
		    	// Each label button shows its own string resource. These branches only pick the
		    	// text and never touch the input fields or the count.
		    	Toast.makeText(getApplicationContext(), R.string.r1_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r2) {
		    	Toast.makeText(getApplicationContext(), R.string.r2_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r3) {
		    	Toast.makeText(getApplicationContext(), R.string.r3_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r4) {
		    	Toast.makeText(getApplicationContext(), R.string.r4_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r5) {
		    	Toast.makeText(getApplicationContext(), R.string.r5_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r6) {
		    	Toast.makeText(getApplicationContext(), R.string.r6_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r7) {
		    	Toast.makeText(getApplicationContext(), R.string.r7_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r8) {
		    	Toast.makeText(getApplicationContext(), R.string.r8_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r9) {
		    	Toast.makeText(getApplicationContext(), R.string.r9_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r10) {
		    	Toast.makeText(getApplicationContext(), R.string.r10_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r11) {
		    	Toast.makeText(getApplicationContext(), R.string.r11_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r12) {
		    	Toast.makeText(getApplicationContext(), R.string.r12_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r13) {
		    	Toast.makeText(getApplicationContext(), R.string.r13_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r14) {
		    	Toast.makeText(getApplicationContext(), R.string.r14_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r15) {
		    	Toast.makeText(getApplicationContext(), R.string.r15_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r16) {
		    	Toast.makeText(getApplicationContext(), R.string.r16_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r17) {
		    	Toast.makeText(getApplicationContext(), R.string.r17_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r18) {
		    	Toast.makeText(getApplicationContext(), R.string.r18_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r19) {
		    	Toast.makeText(getApplicationContext(), R.string.r19_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.r20) {
		    	Toast.makeText(getApplicationContext(), R.string.r20_wiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.rg) {
		    	Toast.makeText(getApplicationContext(), R.string.rg_gesamtwiederstand, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.ohm) {
		    	// Both unit buttons, ohm and ohm_erg, show the same ohm_text string.
		    	Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.ohm_erg) {
		    	Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
	    	}
			else if (v.getId() == R.id.x) {
				// Same hiding as the free check in onCreate: the animation is cleared first so the
				// blink stops, then the row and the container are set to GONE. No code in this
				// class sets them visible again.
				admob_werbung.setVisibility(View.GONE);
				close.clearAnimation();
				close.setVisibility(View.GONE);
				
	    	}
	}
		
	/**
	 * Removes the highest visible row. It scans from r20 downwards and acts on the first visible
	 * label, so only the last row of the prefix is ever removed. Example with rows 1..5 visible:
	 * r20 to r6 are GONE and r5 is VISIBLE, so Feld5 is emptied and hidden and Feld4 receives
	 * focus.
	 */
	private void minus_feld() {
		if (r20.getVisibility() == View.VISIBLE ) {
			r20.setVisibility(View.GONE);
			// The field is emptied before hiding, so it comes back blank if plus_feld reveals it
			// again, and its stale text cannot affect a later count.
			Feld20.setText("");
			Feld20.setVisibility(View.GONE);
			// Focus moves to the row just before the removed one, with the cursor at position 0,
			// so typing can continue without touching the screen.
			Feld19.requestFocus();
			Feld19.setSelection(0);
		}
		else if (r19.getVisibility() == View.VISIBLE ) {
			r19.setVisibility(View.GONE);
			Feld19.setText("");
			Feld19.setVisibility(View.GONE);
			Feld18.requestFocus();
			Feld18.setSelection(0);
		}
		else if (r18.getVisibility() == View.VISIBLE ) {
			r18.setVisibility(View.GONE);
			Feld18.setText("");
			Feld18.setVisibility(View.GONE);
			Feld17.requestFocus();
			Feld17.setSelection(0);
		}
		else if (r17.getVisibility() == View.VISIBLE ) {
			r17.setVisibility(View.GONE);
			Feld17.setText("");
			Feld17.setVisibility(View.GONE);
			Feld16.requestFocus();
			Feld16.setSelection(0);
		}
		else if (r16.getVisibility() == View.VISIBLE ) {
			r16.setVisibility(View.GONE);
			Feld16.setText("");
			Feld16.setVisibility(View.GONE);
			Feld15.requestFocus();
			Feld15.setSelection(0);
		}
		else if (r15.getVisibility() == View.VISIBLE ) {
			r15.setVisibility(View.GONE);
			Feld15.setText("");
			Feld15.setVisibility(View.GONE);
			Feld14.requestFocus();
			Feld14.setSelection(0);
		}
		else if (r14.getVisibility() == View.VISIBLE ) {
			r14.setVisibility(View.GONE);
			Feld14.setText("");
			Feld14.setVisibility(View.GONE);
			Feld13.requestFocus();
			Feld13.setSelection(0);
		}
		else if (r13.getVisibility() == View.VISIBLE ) {
			r13.setVisibility(View.GONE);
			Feld13.setText("");
			Feld13.setVisibility(View.GONE);
			Feld12.requestFocus();
			Feld12.setSelection(0);
			
		}
		else if (r12.getVisibility() == View.VISIBLE ) {
			r12.setVisibility(View.GONE);
			Feld12.setText("");
			Feld12.setVisibility(View.GONE);
			Feld11.requestFocus();
			Feld11.setSelection(0);
		}
		else if (r11.getVisibility() == View.VISIBLE ) {
			r11.setVisibility(View.GONE);
			Feld11.setText("");
			Feld11.setVisibility(View.GONE);
			Feld10.requestFocus();
			Feld10.setSelection(0);
		}
		else if (r10.getVisibility() == View.VISIBLE ) {
			r10.setVisibility(View.GONE);
			Feld10.setText("");
			Feld10.setVisibility(View.GONE);
			Feld9.requestFocus();
			Feld9.setSelection(0);
		}
		else if (r9.getVisibility() == View.VISIBLE ) {
			r9.setVisibility(View.GONE);
			Feld9.setText("");
			Feld9.setVisibility(View.GONE);
			Feld8.requestFocus();
			Feld8.setSelection(0);
		}
		else if (r8.getVisibility() == View.VISIBLE ) {
			r8.setVisibility(View.GONE);
			Feld8.setText("");
			Feld8.setVisibility(View.GONE);
			Feld7.requestFocus();
			Feld7.setSelection(0);
		}
		else if (r7.getVisibility() == View.VISIBLE ) {
			r7.setVisibility(View.GONE);
			Feld7.setText("");
			Feld7.setVisibility(View.GONE);
			Feld6.requestFocus();
			Feld6.setSelection(0);
		}
		else if (r6.getVisibility() == View.VISIBLE ) {
			r6.setVisibility(View.GONE);
			Feld6.setText("");
			Feld6.setVisibility(View.GONE);
			Feld5.requestFocus();
			Feld5.setSelection(0);
		}
		else if (r5.getVisibility() == View.VISIBLE ) {
			r5.setVisibility(View.GONE);
			Feld5.setText("");
			Feld5.setVisibility(View.GONE);
			Feld4.requestFocus();
			Feld4.setSelection(0);
		}
		else if (r4.getVisibility() == View.VISIBLE ) {
			r4.setVisibility(View.GONE);
			Feld4.setText("");
			Feld4.setVisibility(View.GONE);
			Feld3.requestFocus();
			Feld3.setSelection(0);
		}
		else if (r3.getVisibility() == View.VISIBLE ) {
			r3.setVisibility(View.GONE);
			Feld3.setText("");
			Feld3.setVisibility(View.GONE);
			Feld2.requestFocus();
			Feld2.setSelection(0);
		}
		else if (r3.getVisibility() == View.GONE ) {
			Toast.makeText(getApplicationContext(),R.string.min_anzahl_der_widerstaende, Toast.LENGTH_SHORT).show();
		}
		// Recalculates after every minus press, including the minimum case, so the result matches
		// the rows that remain. If any remaining field is empty, this shows the incomplete-input
		// warning and blanks the result instead.
		berechnen();
	}

	/**
	 * Reveals the lowest hidden row. It scans from r3 upwards, shows the first GONE label and its
	 * field, then focuses the field with the cursor at 0. Example with rows 1..4 visible: r3 and
	 * r4 are VISIBLE and r5 is GONE, so row 5 appears. Unlike minus_feld, it does not recalculate,
	 * so the shown result still belongs to the previous count until berechnen runs.
	 */
	private void plus_feld() {
		if (r3.getVisibility() == View.GONE ) {
	    	r3.setVisibility(View.VISIBLE);
	    	Feld3.setVisibility(View.VISIBLE);
			Feld3.requestFocus();
			Feld3.setSelection(0);
		}
		else if (r4.getVisibility() == View.GONE ) {
	    	r4.setVisibility(View.VISIBLE);
	    	Feld4.setVisibility(View.VISIBLE);
			Feld4.requestFocus();
			Feld4.setSelection(0);
		}
		else if (r5.getVisibility() == View.GONE ) {
	    	r5.setVisibility(View.VISIBLE);
	    	Feld5.setVisibility(View.VISIBLE);
			Feld5.requestFocus();
			Feld5.setSelection(0);
		}
		else if (r6.getVisibility() == View.GONE ) {
	    	r6.setVisibility(View.VISIBLE);
	    	Feld6.setVisibility(View.VISIBLE);
			Feld6.requestFocus();
			Feld6.setSelection(0);
		}
		else if (r7.getVisibility() == View.GONE ) {
			r7.setVisibility(View.VISIBLE);
	    	Feld7.setVisibility(View.VISIBLE);
	    	Feld7.requestFocus();
			Feld7.setSelection(0);
		}
		else if (r8.getVisibility() == View.GONE ) {
	    	r8.setVisibility(View.VISIBLE);
	    	Feld8.setVisibility(View.VISIBLE);
			Feld8.requestFocus();
			Feld8.setSelection(0);
		}
		else if (r9.getVisibility() == View.GONE ) {
	    	r9.setVisibility(View.VISIBLE);
	    	Feld9.setVisibility(View.VISIBLE);
			Feld9.requestFocus();
			Feld9.setSelection(0);
		}
		else if (r10.getVisibility() == View.GONE ) {
	    	r10.setVisibility(View.VISIBLE);
	    	Feld10.setVisibility(View.VISIBLE);
			Feld10.requestFocus();
			Feld10.setSelection(0);
		}
		else if (r11.getVisibility() == View.GONE ) {
	    	r11.setVisibility(View.VISIBLE);
	    	Feld11.setVisibility(View.VISIBLE);
			Feld11.requestFocus();
			Feld11.setSelection(0);
		}
		else if (r12.getVisibility() == View.GONE ) {
	    	r12.setVisibility(View.VISIBLE);
	    	Feld12.setVisibility(View.VISIBLE);
			Feld12.requestFocus();
			Feld12.setSelection(0);
		}
		else if (r13.getVisibility() == View.GONE ) {
	    	r13.setVisibility(View.VISIBLE);
	    	Feld13.setVisibility(View.VISIBLE);
			Feld13.requestFocus();
			Feld13.setSelection(0);
		}
		else if (r14.getVisibility() == View.GONE ) {
	    	r14.setVisibility(View.VISIBLE);
	    	Feld14.setVisibility(View.VISIBLE);
			Feld14.requestFocus();
			Feld14.setSelection(0);
		}
		else if (r15.getVisibility() == View.GONE ) {
	    	r15.setVisibility(View.VISIBLE);
	    	Feld15.setVisibility(View.VISIBLE);
			Feld15.requestFocus();
			Feld15.setSelection(0);
		}
		else if (r16.getVisibility() == View.GONE ) {
	    	r16.setVisibility(View.VISIBLE);
	    	Feld16.setVisibility(View.VISIBLE);
			Feld16.requestFocus();
			Feld16.setSelection(0);
		}
		else if (r17.getVisibility() == View.GONE ) {
	    	r17.setVisibility(View.VISIBLE);
	    	Feld17.setVisibility(View.VISIBLE);
			Feld17.requestFocus();
			Feld17.setSelection(0);
		}
		else if (r18.getVisibility() == View.GONE ) {
	    	r18.setVisibility(View.VISIBLE);
	    	Feld18.setVisibility(View.VISIBLE);
			Feld18.requestFocus();
			Feld18.setSelection(0);
		}
		else if (r19.getVisibility() == View.GONE ) {
	    	r19.setVisibility(View.VISIBLE);
	    	Feld19.setVisibility(View.VISIBLE);
			Feld19.requestFocus();
			Feld19.setSelection(0);
		}
		else if (r20.getVisibility() == View.GONE ) {
	    	r20.setVisibility(View.VISIBLE);
	    	Feld20.setVisibility(View.VISIBLE);
			Feld20.requestFocus();
			Feld20.setSelection(0);
		}
		else if (r20.getVisibility() == View.VISIBLE ) {
			Toast.makeText(getApplicationContext(),R.string.max_anzahl_der_widerstaende, Toast.LENGTH_SHORT).show();
		}
	}

	
	/**
	 * Derives the input count n from the first hidden label among r3..r20: r3 GONE means 2, r4
	 * GONE means 3, and so on, with r20 VISIBLE meaning 20. It then checks that fields 1..n are
	 * non-empty, hides the keyboard, parses them and writes the parallel resistance to
	 * FeldErgebnis. Each branch reads exactly its own n fields.
	 */
	public void berechnen() {
		// One try covers every branch, so a NumberFormatException from any parse jumps to the
		// handler at the end. By then the keyboard is already hidden, and zahl entries parsed
		// before the bad field keep their new values.
		try {
		if (r3.getVisibility() == View.GONE) {
			// Only empty fields are caught here. If any shown field is empty, the user is warned
			// and the result is blanked, with no parsing. Any other text goes to Float.parseFloat
			// unchanged, and text that it refuses gets the same warning.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0) {
				// The return leaves before tastatur_aus, so the keyboard stays open for filling in
				// the missing value. A field holding only spaces passes this length test and fails
				// later in parsing, which ends in the same warning.
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    // The keyboard is hidden only after the emptiness check has passed and before any
			    // parsing.
			    tastatur_aus();
			    
				zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    
			    // For two resistors the product-over-sum form is used, which equals the reciprocal
			    // formula of the other branches. Example: 100 and 100 give 10000 / 200 = 50.0.
			    // With both inputs at 0, the float division 0/0 yields NaN, and String.valueOf
			    // shows it as NaN.
			    Ergebnis = (zahl1*zahl2)/(zahl1+zahl2);
			    FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r4.getVisibility() == View.GONE) {
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();

			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());	    
			    // From three resistors on, the total is 1 / (1/R1 + ... + 1/Rn). Because the zahl
			    // fields are float, each 1/zahl is a float division, not an integer one. Example:
			    // 4, 4 and 2 give 0.25 + 0.25 + 0.5 = 1, so the result is 1.0. A 0 input gives 1/0
			    // = Infinity, and with positive other values the total becomes 1/Infinity = 0.0.
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r5.getVisibility() == View.GONE) {
			// Four inputs: all four fields must be non-empty. Example: four times 4 gives four
			// terms of 0.25 summing to 1, so 1.0 is shown.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r6.getVisibility() == View.GONE) {
			// Five inputs. The check lists exactly the fields that parsing reads below, which
			// keeps the emptiness test and the parse list in step.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r7.getVisibility() == View.GONE) {
			// Six inputs. Example: 2, 4, 8, 16, 32 and 32 give 0.5 + 0.25 + 0.125 + 0.0625 +
			// 0.03125 + 0.03125 = 1, so the result is 1.0.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r8.getVisibility() == View.GONE) {
			// Seven inputs. When another row is added to the layout, both this condition and the
			// parse list of the matching branch must grow together.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+1/zahl7);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r9.getVisibility() == View.GONE) {
			// Eight inputs. Example: eight times 8 gives eight terms of 0.125 summing to 1, so 1.0
			// is shown.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0 || Feld8.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());
			    zahl8 = Float.parseFloat(Feld8.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+1/zahl7+1/zahl8);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r10.getVisibility() == View.GONE) {
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0 || Feld8.getText().toString().length() == 0 || Feld9.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());
			    zahl8 = Float.parseFloat(Feld8.getText().toString());
			    zahl9 = Float.parseFloat(Feld9.getText().toString());	    
			    // The sum is wrapped over two lines only for width; it is the same reciprocal sum,
			    // here with nine terms.
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+
			    		1/zahl7+1/zahl8+1/zahl9);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r11.getVisibility() == View.GONE) {
			// Ten inputs, reached when r10 is visible and r11 hidden.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0 || Feld8.getText().toString().length() == 0 || Feld9.getText().toString().length() == 0 || Feld10.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());
			    zahl8 = Float.parseFloat(Feld8.getText().toString());
			    zahl9 = Float.parseFloat(Feld9.getText().toString());
			    zahl10 = Float.parseFloat(Feld10.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+
			    		1/zahl7+1/zahl8+1/zahl9+1/zahl10);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r12.getVisibility() == View.GONE) {
			// Eleven inputs; the parse list below reads zahl1 to zahl11 and no more.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0 || Feld8.getText().toString().length() == 0 || Feld9.getText().toString().length() == 0 || Feld10.getText().toString().length() == 0 || Feld11.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());
			    zahl8 = Float.parseFloat(Feld8.getText().toString());
			    zahl9 = Float.parseFloat(Feld9.getText().toString());
			    zahl10 = Float.parseFloat(Feld10.getText().toString());	    
			    zahl11 = Float.parseFloat(Feld11.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+
			    		1/zahl7+1/zahl8+1/zahl9+1/zahl10+1/zahl11);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r13.getVisibility() == View.GONE) {
			// Twelve inputs, reached when r12 is visible and r13 hidden.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0 || Feld8.getText().toString().length() == 0 || Feld9.getText().toString().length() == 0 || Feld10.getText().toString().length() == 0 || Feld11.getText().toString().length() == 0 || Feld12.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());
			    zahl8 = Float.parseFloat(Feld8.getText().toString());
			    zahl9 = Float.parseFloat(Feld9.getText().toString());
			    zahl10 = Float.parseFloat(Feld10.getText().toString());	    
			    zahl11 = Float.parseFloat(Feld11.getText().toString());	    
			    zahl12 = Float.parseFloat(Feld12.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+
			    		1/zahl7+1/zahl8+1/zahl9+1/zahl10+1/zahl11+1/zahl12);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r14.getVisibility() == View.GONE) {
			// Thirteen inputs; the reciprocal sum below has thirteen terms.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0 || Feld8.getText().toString().length() == 0 || Feld9.getText().toString().length() == 0 || Feld10.getText().toString().length() == 0 || Feld11.getText().toString().length() == 0 || Feld12.getText().toString().length() == 0 || Feld13.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());
			    zahl8 = Float.parseFloat(Feld8.getText().toString());
			    zahl9 = Float.parseFloat(Feld9.getText().toString());
			    zahl10 = Float.parseFloat(Feld10.getText().toString());	    
			    zahl11 = Float.parseFloat(Feld11.getText().toString());	    
			    zahl12 = Float.parseFloat(Feld12.getText().toString());	    
			    zahl13 = Float.parseFloat(Feld13.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+
			    		1/zahl7+1/zahl8+1/zahl9+1/zahl10+1/zahl11+1/zahl12+1/zahl13);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r15.getVisibility() == View.GONE) {
			// Fourteen inputs, reached when r14 is visible and r15 hidden.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0 || Feld8.getText().toString().length() == 0 || Feld9.getText().toString().length() == 0 || Feld10.getText().toString().length() == 0 || Feld11.getText().toString().length() == 0 || Feld12.getText().toString().length() == 0 || Feld13.getText().toString().length() == 0 || Feld14.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());
			    zahl8 = Float.parseFloat(Feld8.getText().toString());
			    zahl9 = Float.parseFloat(Feld9.getText().toString());
			    zahl10 = Float.parseFloat(Feld10.getText().toString());	    
			    zahl11 = Float.parseFloat(Feld11.getText().toString());	    
			    zahl12 = Float.parseFloat(Feld12.getText().toString());	    
			    zahl13 = Float.parseFloat(Feld13.getText().toString());	    
			    zahl14 = Float.parseFloat(Feld14.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+
			    		1/zahl7+1/zahl8+1/zahl9+1/zahl10+1/zahl11+1/zahl12+1/zahl13+1/zahl14);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r16.getVisibility() == View.GONE) {
			// Fifteen inputs; all fifteen fields are tested for emptiness before any of them is
			// parsed.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0 || Feld8.getText().toString().length() == 0 || Feld9.getText().toString().length() == 0 || Feld10.getText().toString().length() == 0 || Feld11.getText().toString().length() == 0 || Feld12.getText().toString().length() == 0 || Feld13.getText().toString().length() == 0 || Feld14.getText().toString().length() == 0 || Feld15.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());
			    zahl8 = Float.parseFloat(Feld8.getText().toString());
			    zahl9 = Float.parseFloat(Feld9.getText().toString());
			    zahl10 = Float.parseFloat(Feld10.getText().toString());	    
			    zahl11 = Float.parseFloat(Feld11.getText().toString());	    
			    zahl12 = Float.parseFloat(Feld12.getText().toString());	    
			    zahl13 = Float.parseFloat(Feld13.getText().toString());	    
			    zahl14 = Float.parseFloat(Feld14.getText().toString());	    
			    zahl15 = Float.parseFloat(Feld15.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+
			    		1/zahl7+1/zahl8+1/zahl9+1/zahl10+1/zahl11+1/zahl12+1/zahl13+1/zahl14+1/zahl15);
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r17.getVisibility() == View.GONE) {
			// Sixteen inputs. Example: sixteen times 16 gives sixteen terms of 0.0625 summing to
			// 1, so 1.0 is shown.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0 || Feld8.getText().toString().length() == 0 || Feld9.getText().toString().length() == 0 || Feld10.getText().toString().length() == 0 || Feld11.getText().toString().length() == 0 || Feld12.getText().toString().length() == 0 || Feld13.getText().toString().length() == 0 || Feld14.getText().toString().length() == 0 || Feld15.getText().toString().length() == 0 || Feld16.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());
			    zahl8 = Float.parseFloat(Feld8.getText().toString());
			    zahl9 = Float.parseFloat(Feld9.getText().toString());
			    zahl10 = Float.parseFloat(Feld10.getText().toString());	    
			    zahl11 = Float.parseFloat(Feld11.getText().toString());	    
			    zahl12 = Float.parseFloat(Feld12.getText().toString());	    
			    zahl13 = Float.parseFloat(Feld13.getText().toString());	    
			    zahl14 = Float.parseFloat(Feld14.getText().toString());	    
			    zahl15 = Float.parseFloat(Feld15.getText().toString());	    
			    zahl16 = Float.parseFloat(Feld16.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+
			    		1/zahl7+1/zahl8+1/zahl9+1/zahl10+1/zahl11+1/zahl12+1/zahl13+1/zahl14+1/zahl15+1/zahl16);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r18.getVisibility() == View.GONE) {
			// Seventeen inputs, reached when r17 is visible and r18 hidden.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0 || Feld8.getText().toString().length() == 0 || Feld9.getText().toString().length() == 0 || Feld10.getText().toString().length() == 0 || Feld11.getText().toString().length() == 0 || Feld12.getText().toString().length() == 0 || Feld13.getText().toString().length() == 0 || Feld14.getText().toString().length() == 0 || Feld15.getText().toString().length() == 0 || Feld16.getText().toString().length() == 0|| Feld17.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());
			    zahl8 = Float.parseFloat(Feld8.getText().toString());
			    zahl9 = Float.parseFloat(Feld9.getText().toString());
			    zahl10 = Float.parseFloat(Feld10.getText().toString());	    
			    zahl11 = Float.parseFloat(Feld11.getText().toString());	    
			    zahl12 = Float.parseFloat(Feld12.getText().toString());	    
			    zahl13 = Float.parseFloat(Feld13.getText().toString());	    
			    zahl14 = Float.parseFloat(Feld14.getText().toString());	    
			    zahl15 = Float.parseFloat(Feld15.getText().toString());	    
			    zahl16 = Float.parseFloat(Feld16.getText().toString());	    
			    zahl17 = Float.parseFloat(Feld17.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+
			    		1/zahl7+1/zahl8+1/zahl9+1/zahl10+1/zahl11+1/zahl12+1/zahl13+1/zahl14+
			    		1/zahl15+1/zahl16+1/zahl17);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r19.getVisibility() == View.GONE) {
			// Eighteen inputs; the sum below is wrapped over three lines with the same terms.
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0 || Feld8.getText().toString().length() == 0 || Feld9.getText().toString().length() == 0 || Feld10.getText().toString().length() == 0 || Feld11.getText().toString().length() == 0 || Feld12.getText().toString().length() == 0 || Feld13.getText().toString().length() == 0 || Feld14.getText().toString().length() == 0 || Feld15.getText().toString().length() == 0 || Feld16.getText().toString().length() == 0|| Feld17.getText().toString().length() == 0|| Feld18.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());
			    zahl8 = Float.parseFloat(Feld8.getText().toString());
			    zahl9 = Float.parseFloat(Feld9.getText().toString());
			    zahl10 = Float.parseFloat(Feld10.getText().toString());	    
			    zahl11 = Float.parseFloat(Feld11.getText().toString());	    
			    zahl12 = Float.parseFloat(Feld12.getText().toString());	    
			    zahl13 = Float.parseFloat(Feld13.getText().toString());	    
			    zahl14 = Float.parseFloat(Feld14.getText().toString());	    
			    zahl15 = Float.parseFloat(Feld15.getText().toString());	    
			    zahl16 = Float.parseFloat(Feld16.getText().toString());	    
			    zahl17 = Float.parseFloat(Feld17.getText().toString());	    
			    zahl18 = Float.parseFloat(Feld18.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+
			    		1/zahl7+1/zahl8+1/zahl9+1/zahl10+1/zahl11+1/zahl12+1/zahl13+1/zahl14+
			    		1/zahl15+1/zahl16+1/zahl17+1/zahl18);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r20.getVisibility() == View.GONE) {
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0 || Feld8.getText().toString().length() == 0 || Feld9.getText().toString().length() == 0 || Feld10.getText().toString().length() == 0 || Feld11.getText().toString().length() == 0 || Feld12.getText().toString().length() == 0 || Feld13.getText().toString().length() == 0 || Feld14.getText().toString().length() == 0 || Feld15.getText().toString().length() == 0 || Feld16.getText().toString().length() == 0|| Feld17.getText().toString().length() == 0|| Feld18.getText().toString().length() == 0|| Feld19.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());
			    zahl8 = Float.parseFloat(Feld8.getText().toString());
			    zahl9 = Float.parseFloat(Feld9.getText().toString());
			    zahl10 = Float.parseFloat(Feld10.getText().toString());	    
			    zahl11 = Float.parseFloat(Feld11.getText().toString());	    
			    zahl12 = Float.parseFloat(Feld12.getText().toString());	    
			    zahl13 = Float.parseFloat(Feld13.getText().toString());	    
			    zahl14 = Float.parseFloat(Feld14.getText().toString());	    
			    zahl15 = Float.parseFloat(Feld15.getText().toString());	    
			    zahl16 = Float.parseFloat(Feld16.getText().toString());	    
			    zahl17 = Float.parseFloat(Feld17.getText().toString());	    
			    zahl18 = Float.parseFloat(Feld18.getText().toString());	    
			    zahl19 = Float.parseFloat(Feld19.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+
			    		1/zahl7+1/zahl8+1/zahl9+1/zahl10+1/zahl11+1/zahl12+1/zahl13+1/zahl14+
			    		1/zahl15+1/zahl16+1/zahl17+1/zahl18+1/zahl19);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		else if (r20.getVisibility() == View.VISIBLE) {
			if (Feld1.getText().toString().length() == 0 || Feld2.getText().toString().length() == 0 || Feld3.getText().toString().length() == 0 || Feld4.getText().toString().length() == 0 || Feld5.getText().toString().length() == 0 || Feld6.getText().toString().length() == 0 || Feld7.getText().toString().length() == 0 || Feld8.getText().toString().length() == 0 || Feld9.getText().toString().length() == 0 || Feld10.getText().toString().length() == 0 || Feld11.getText().toString().length() == 0 || Feld12.getText().toString().length() == 0 || Feld13.getText().toString().length() == 0 || Feld14.getText().toString().length() == 0 || Feld15.getText().toString().length() == 0 || Feld16.getText().toString().length() == 0|| Feld17.getText().toString().length() == 0|| Feld18.getText().toString().length() == 0|| Feld19.getText().toString().length() == 0|| Feld20.getText().toString().length() == 0) {
				unfolstaendige_angaben();
		    	return;
			}
		    else {
			    tastatur_aus();
			    zahl1 = Float.parseFloat(Feld1.getText().toString());
			    zahl2 = Float.parseFloat(Feld2.getText().toString());
			    zahl3 = Float.parseFloat(Feld3.getText().toString());
			    zahl4 = Float.parseFloat(Feld4.getText().toString());
			    zahl5 = Float.parseFloat(Feld5.getText().toString());
			    zahl6 = Float.parseFloat(Feld6.getText().toString());
			    zahl7 = Float.parseFloat(Feld7.getText().toString());
			    zahl8 = Float.parseFloat(Feld8.getText().toString());
			    zahl9 = Float.parseFloat(Feld9.getText().toString());
			    zahl10 = Float.parseFloat(Feld10.getText().toString());	    
			    zahl11 = Float.parseFloat(Feld11.getText().toString());	    
			    zahl12 = Float.parseFloat(Feld12.getText().toString());	    
			    zahl13 = Float.parseFloat(Feld13.getText().toString());	    
			    zahl14 = Float.parseFloat(Feld14.getText().toString());	    
			    zahl15 = Float.parseFloat(Feld15.getText().toString());	    
			    zahl16 = Float.parseFloat(Feld16.getText().toString());	    
			    zahl17 = Float.parseFloat(Feld17.getText().toString());	    
			    zahl18 = Float.parseFloat(Feld18.getText().toString());	    
			    zahl19 = Float.parseFloat(Feld19.getText().toString());	    
			    zahl20 = Float.parseFloat(Feld20.getText().toString());	    
			    Ergebnis = 1/(1/zahl1+1/zahl2+1/zahl3+1/zahl4+1/zahl5+1/zahl6+
			    		1/zahl7+1/zahl8+1/zahl9+1/zahl10+1/zahl11+1/zahl12+1/zahl13+1/zahl14+
			    		1/zahl15+1/zahl16+1/zahl17+1/zahl18+1/zahl19+1/zahl20);
			    
		    	FeldErgebnis.setText(String.valueOf(Ergebnis));
		    }	    	
		}
		} catch (NumberFormatException e) {
			// Typical input that reaches this point: 12,5 with a decimal comma, or a lone dot.
			// Text such as a number with surrounding spaces, or 1e3, is accepted by
			// Float.parseFloat and computed normally. Only FeldErgebnis is blanked here; Ergebnis
			// keeps its previous value.
			unfolstaendige_angaben();
		}
	}	    
	   
	/**
	 * Hides the soft keyboard using the window token of the view that currently has focus.
	 * HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED in place.
	 */
	private void tastatur_aus() {
		InputMethodManager inputManager = (InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Shared failure path for empty and unparsable input: a 400 ms vibration, a short toast, and
	 * an emptied result field, so no stale number stays next to incomplete input.
	 */
	public void unfolstaendige_angaben() {
    	Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(400);
		Toast.makeText(getApplicationContext(),R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
		// Any exception while clearing the result is shown as its own text in a long toast rather
		// than being thrown further.
		try {
			FeldErgebnis.setText("");
		}
		catch (Exception ex) {
			Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the menu resource haupt for this screen. Returning true makes the menu appear.
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The selected item is recognized by comparing its text form, the item title, with the
		// exit string, so the menu title and that string resource must match. Other items do
		// nothing and are still reported as handled by the return below.
		if (getText(R.string.exit).toString().equals(item.toString())){
	        // ACTION_MAIN with CATEGORY_HOME starts the home screen, and NEW_TASK launches it in
	        // its own task. finish then removes this screen from the back stack.
	        Intent intent = new Intent(Intent.ACTION_MAIN);
	        intent.addCategory(Intent.CATEGORY_HOME);
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(intent);
	        finish();
		}
		return true;
	}
}
