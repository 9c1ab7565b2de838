/*
 * Calculates a conductor's resistance as R = l / (kappa × A) from a length, a cross-section and
 * either a typed specific resistance or a preset material. onCreate wires nearly every button to
 * the one onClick, starts the view animations and sets up a banner ad chosen by package name.
 * onResume attaches text watchers to the three input fields. Picking a material through the
 * toggled menu fills the hidden specific-resistance field and recalculates. Every calculation path
 * ends in berechnen, which either writes the result or calls unfolstaendige_angaben to warn.
 */
package a.funtikov.elektrikerapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * This activity is the single click listener for the buttons it wires up, so onClick dispatches on
 * the view id. The fields below hold state shared between onClick, the text watchers and
 * berechnen.
 */
public class LeitungswiderstandActivity extends HauptActivity implements View.OnClickListener {

	private EditText Feld1;
	private EditText Feld2;
	private EditText Feld3;
	private EditText FeldErgebnis;
	private Button m_meter;
	private Button ohm_mm2m;
	private Button ohm;
	private Button l_leiterlaenge;
	private Button a_querschnitt;
	private Button mm2_quadratmillimeter;
	private Button r_widerstand;
	private Button x;
	private Button manuell;
	private Button kupfer;
	private Button aluminium;
	private Button gold;
	private Button silber;
	private Button zink;
	private Button nickel;
	private Button platin;
	private Button zinn;
	private Button p_sw;
	private Button leiter_wahl;
	/**
	 * True while the material menu is shown; leitermaterial_menu_aus is the only place that clears
	 * it, which keeps the toggle in onClick in step with the menu.
	 */
	private boolean lm_switcher;
	LinearLayout leitermaterial_menu;
	double zahl1;
	double zahl2;
	double zahl3;
	/**
	 * Conductivity used by berechnen; it keeps the value from the last matching branch and is 0
	 * until a branch has matched.
	 */
	double kappa;
	double Ergebnis=0;
	private LinearLayout admob_werbung;
	private RelativeLayout close;
	Animation e1;
	private Animation blinken;


	@Override

		public void onClick( View v ) {
		// The selector button opens the menu on one press and closes it on the next, driven by
		// lm_switcher rather than by reading the menu's visibility.
		if(v.getId( ) == R.id.leiter_wahl ) {
			if( lm_switcher == false){
				leitermaterial_menu.setVisibility(View.VISIBLE);	
				lm_switcher = true;
			}
			else{
				leitermaterial_menu_aus();
			}
		}
		else if (v.getId( ) == R.id.manuell) {
			// Manual mode shows the specific-resistance row again and clears the old result before
			// recalculating, so with an empty field the user sees an empty result plus the warning
			// instead of a stale number.
			leiter_wahl.setText(R.string.manuell);
			leitermaterial_menu_aus();
			spezifischer_widerstand_sichtbar();
			reset();
			berechnen();
		}
		else if(v.getId( ) == R.id.kupfer) {
			// The label is set before Feld3 so that a watcher fired by setText already sees the
			// new material. Feld3 gets a value so the non-empty checks pass, but berechnen takes
			// the conductivity from this material's fixed constant.
			leiter_wahl.setText(R.string.kupfer);
			leitermaterial_menu_aus();
			Feld3.setText("0.017857144");
			spezifischer_widerstand_unsichtbar();
			berechnen();
		}
		else if(v.getId( ) == R.id.aluminium) {
			leiter_wahl.setText(R.string.aluminium);
			leitermaterial_menu_aus();
			Feld3.setText("0.027777778");
			spezifischer_widerstand_unsichtbar();
			berechnen();
		}
		else if(v.getId( ) == R.id.gold) {
			leiter_wahl.setText(R.string.gold);
			leitermaterial_menu_aus();
			Feld3.setText("0.0220022");
			spezifischer_widerstand_unsichtbar();
			berechnen();
		}
		else if(v.getId( ) == R.id.silber) {
			leiter_wahl.setText(R.string.silber);
			leitermaterial_menu_aus();
			Feld3.setText("0.015151516");
			spezifischer_widerstand_unsichtbar();
			berechnen();
		}
		else if(v.getId( ) == R.id.zink) {
			leiter_wahl.setText(R.string.zink);
			leitermaterial_menu_aus();
			Feld3.setText("0.0625");
			spezifischer_widerstand_unsichtbar();
			berechnen();
		}
		else if(v.getId( ) == R.id.nickel) {
			leiter_wahl.setText(R.string.nickel);
			leitermaterial_menu_aus();
			Feld3.setText("0.0952381");
			spezifischer_widerstand_unsichtbar();
			berechnen();
		}
		else if(v.getId( ) == R.id.platin) {
			leiter_wahl.setText(R.string.platin);
			leitermaterial_menu_aus();
			Feld3.setText("0.09803922");
			spezifischer_widerstand_unsichtbar();
			berechnen();
		}
		else if(v.getId( ) == R.id.zinn) {
			leiter_wahl.setText(R.string.zinn);
			leitermaterial_menu_aus();
			Feld3.setText("0.11494253");
			spezifischer_widerstand_unsichtbar();
			berechnen();
		}
		else if(v.getId( ) == R.id.l_leiterlaenge) {
			// The unit and symbol buttons only show a short explanatory toast and change no state.
			Toast.makeText(getApplicationContext(), R.string.l_leitungslaenge, Toast.LENGTH_SHORT).show();
		}
		else if(v.getId( ) == R.id.m_meter) {
			Toast.makeText(getApplicationContext(), R.string.m_meter, Toast.LENGTH_SHORT).show();
		}
		else if(v.getId( ) == R.id.a_querschnitt) {
			Toast.makeText(getApplicationContext(), R.string.a_querschnitt, Toast.LENGTH_SHORT).show();
		}
		else if(v.getId( ) == R.id.mm2_quadratmillimeter) {
			Toast.makeText(getApplicationContext(), R.string.mm2_quadratmilimeter, Toast.LENGTH_SHORT).show();
		}
		else if(v.getId( ) == R.id.r_widerstand) {
			Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();
		}
		else if(v.getId( ) == R.id.ohm) {
			Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
		}
		else if(v.getId( ) == R.id.x) {
			// Hides the banner area and its blinking close control; the animation is cleared first
			// so it stops running on the hidden view.
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		setContentView(R.layout.leitungswiderstand);
		keine_haftung();
		p_sw = (Button) findViewById(R.id.p_sw);
		p_sw.setOnClickListener(this);
		ohm_mm2m = (Button) findViewById(R.id.ohm_mm2m);
		ohm_mm2m.setOnClickListener(this);
		l_leiterlaenge = (Button) findViewById(R.id.l_leiterlaenge);
		l_leiterlaenge.setOnClickListener(this);
		m_meter = (Button) findViewById(R.id.m_meter);
		m_meter.setOnClickListener(this);
		a_querschnitt = (Button) findViewById(R.id.a_querschnitt);
		a_querschnitt.setOnClickListener(this);
		mm2_quadratmillimeter = (Button) findViewById(R.id.mm2_quadratmillimeter);
		mm2_quadratmillimeter.setOnClickListener(this);
		r_widerstand = (Button) findViewById(R.id.r_widerstand);
		r_widerstand.setOnClickListener(this);
		ohm = (Button) findViewById(R.id.ohm);
		ohm.setOnClickListener(this);
		leiter_wahl = (Button) findViewById(R.id.leiter_wahl);
		leiter_wahl.setOnClickListener(this);
		manuell = (Button) findViewById(R.id.manuell);
		manuell.setOnClickListener(this);
		kupfer = (Button) findViewById(R.id.kupfer);
		kupfer.setOnClickListener(this);
		aluminium = (Button) findViewById(R.id.aluminium);
		aluminium.setOnClickListener(this);
		gold = (Button) findViewById(R.id.gold);
		gold.setOnClickListener(this);
		silber = (Button) findViewById(R.id.silber);
		silber.setOnClickListener(this);
		zink = (Button) findViewById(R.id.zink);
		zink.setOnClickListener(this);
		nickel = (Button) findViewById(R.id.nickel);
		nickel.setOnClickListener(this);
		platin = (Button) findViewById(R.id.platin);
		platin.setOnClickListener(this);
		zinn = (Button) findViewById(R.id.zinn);
		zinn.setOnClickListener(this);
		leitermaterial_menu = (LinearLayout) findViewById(R.id.leitermaterial_menu);
		
		// Entry animation for the whole calculator view, played once each time the activity is
		// created.
		e1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.e1);
		View v = findViewById(R.id.leitungswiderstand_view);
		v.startAnimation(e1);
		
        Feld1 = (EditText) findViewById(R.id.zahl1);
		Feld2 = (EditText) findViewById(R.id.zahl2);
		Feld3 = (EditText) findViewById(R.id.zahl3);
		FeldErgebnis = (EditText) findViewById(R.id.ergebnis);
		
		admob_werbung = (LinearLayout) findViewById(R.id.admob_werbung);
		close = (RelativeLayout) findViewById(R.id.close);
		x = (Button) findViewById(R.id.x);
		x.setOnClickListener(this);
		// The close control blinks until the user taps x or the ad area is hidden further down.
		blinken = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blinken);
		close.startAnimation(blinken);
		AdView adView;
		
		AdRequest adRequest = new AdRequest();
		// Requests made from the emulator are marked as test requests.
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		
		// Picks a banner ad unit by searching the text form of this app's PackageInfo for a
		// package-name fragment. contains() is a substring test and the first match wins, so a
		// fragment that is a prefix of another must be listed after the longer one. With no match
		// the default unit is used. If the package lookup throws, the exception is swallowed and
		// no banner is added.
		try{
			 PackageManager pm = getPackageManager();
			 PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
			 String fp = String.valueOf(packageInfo);
			 
			 if(fp.contains("a.fellex_ea_free_g")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_G");
				// Index 0 puts the banner before any other child of the ad container.
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_slz")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SLZ");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_azl")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_AZL");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_ssl")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SSL");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_wbsd")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_WBSD");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_t")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_T");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_qd")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_QD");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_stromdichte")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_STROMDICHTE");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_leitungswiderstand")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_LEITUNGSWIDERSTAND");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_spannungsfall_leitung")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SPANNUNGSFALL_LEITUNG");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_cos_phi")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_COS_PHI");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_sin_phi")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SIN_PHI");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_laenge_des_leiters")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_LAENGE_DES_LEITERS");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_leiterquerschnitt")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_LEITERQUERSCHNITT");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_spannungsteiler")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_SPANNUNGSTEILER");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else if(fp.contains("a.fellex_ea_free_stromteiler")){
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_STROMTEILER");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
			else{
				adView = new AdView( this, AdSize.BANNER, "YOUR_AD_UNIT_ID_DEFAULT");
				admob_werbung.addView(adView,0);
				adView.loadAd(adRequest);
				}
		}catch (PackageManager.NameNotFoundException e) {}	
		// Whatever happened above, a false inherited free flag hides the whole ad area and stops
		// the blinking close control.
		if(free == false){
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
	}
	@Override
		protected void onResume() {
			super.onResume();
			// On return to the screen, any label other than the manual one keeps the
			// specific-resistance row hidden, and the material menu is closed.
			if (!getText(R.string.manuell).toString().equals(leiter_wahl.getText().toString())) spezifischer_widerstand_unsichtbar();
	 		leitermaterial_menu_aus();

	        // Each field gets a watcher that recalculates once the other two fields hold text and
	        // the selector's label differs from the Leitermaterial text, then closes the menu. The
	        // edited field itself is not checked here, so clearing it while the others are filled
	        // reaches berechnen's warning (vibration and toast).
	        Feld1.addTextChangedListener( new TextWatcher() {
	        	@Override
	        	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	        	@Override
	        	public void onTextChanged(CharSequence s, int start, int before, int count) {}
	        	@Override
	        	public void afterTextChanged(Editable s) {
	        		if(leiter_wahl.getText( ) != getText (R.string.Leitermaterial) &&
	        				Feld2.getText().toString().length() != 0 &&
	        				Feld3.getText().toString().length() != 0){
	        			berechnen();
	        			leitermaterial_menu_aus();
	        		}
	        	}
	        });
	        Feld2.addTextChangedListener( new TextWatcher() {
	        	@Override
	        	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	        	@Override
	        	public void onTextChanged(CharSequence s, int start, int before, int count) {}
	        	@Override
	        	public void afterTextChanged(Editable s) {
	        		if(leiter_wahl.getText( ) != getText (R.string.Leitermaterial) &&
	        				Feld1.getText().toString().length() != 0 &&
	        				Feld3.getText().toString().length() != 0){
	        			berechnen();
	        			leitermaterial_menu_aus();
	        		}
	        	}
	        });
	        Feld3.addTextChangedListener( new TextWatcher() {
	        	@Override
	        	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	        	@Override
	        	public void onTextChanged(CharSequence s, int start, int before, int count) {}
	        	@Override
	        	public void afterTextChanged(Editable s) {
	        		if(leiter_wahl.getText( ) != getText (R.string.Leitermaterial) &&
	        				Feld1.getText().toString().length() != 0 &&
	        				Feld2.getText().toString().length() != 0){
	        			berechnen();
	        			leitermaterial_menu_aus();
	        		}
	        	}
	        });
	    }
		/**
		 * Uses GONE so the hidden row takes no layout space, unlike the menu, which
		 * leitermaterial_menu_aus only makes INVISIBLE.
		 */
		public void spezifischer_widerstand_unsichtbar() {
			Feld3.setVisibility(View.GONE);
			p_sw.setVisibility(View.GONE);
			ohm_mm2m.setVisibility(View.GONE);
		}
		public void spezifischer_widerstand_sichtbar() {
			Feld3.setVisibility(View.VISIBLE);
			p_sw.setVisibility(View.VISIBLE);
			ohm_mm2m.setVisibility(View.VISIBLE);
		}
		/**
		 * Computes the result with zahl1 as the length and zahl2 as the cross-section. Example: a
		 * length of 100, an area of 2.5 and the copper constant 56 give 100 / 140 ≈ 0.714. Empty
		 * or unparseable input produces the warning and leaves the result field unchanged.
		 */
		public void berechnen() {
			if(Feld1.getText().toString().length() != 0 && 
					Feld2.getText().toString().length() != 0 &&
					Feld3.getText().toString().length() != 0) {
		    // Each field must hold text that Double.parseDouble accepts; anything else, such as a
		    // lone ".", throws here and gets the same warning as an empty field.
		    try {
		    zahl1=(Double.parseDouble(Feld1.getText( ).toString()));
		    zahl2=(Double.parseDouble(Feld2.getText( ).toString()));
		    zahl3=(Double.parseDouble(Feld3.getText( ).toString()));
		    
		    // Manual mode turns the typed specific resistance into a conductivity: 0.02 gives
		    // kappa = 50, so 100 and 2.5 yield 100 / 125 = 0.8. A typed 0 makes kappa Infinity and
		    // the result 0, since double division does not throw. If no branch below matches,
		    // kappa keeps its previous value.
		    if (leiter_wahl.getText( ).toString() == getText(R.string.manuell)){
		    	kappa=1/zahl3;
		    }
		    else if (leiter_wahl.getText( ).toString() == getText(R.string.kupfer)){
		    	kappa=56;
		    }
		    else if (leiter_wahl.getText( ).toString() == getText(R.string.aluminium)){
		    	kappa=36;
		    }
		    else if (leiter_wahl.getText( ).toString() == getText(R.string.gold)) {
		    	kappa=45.45;
		    }
		    else if (leiter_wahl.getText( ).toString() == getText(R.string.silber)) {
		    	kappa=66;
		    }
		    else if (leiter_wahl.getText( ).toString() == getText(R.string.zink)) {
		    	kappa=16;
		    }
		    else if (leiter_wahl.getText( ).toString() == getText(R.string.nickel)) {
		    	kappa=10.5;
		    }
		    else if (leiter_wahl.getText( ).toString() == getText(R.string.platin)) {
		    	kappa=10.2;
		    }
		    else if (leiter_wahl.getText( ).toString() == getText(R.string.zinn)) {
		    	kappa=8.7;
		    }

		    // Nothing throws here either: an area of 0, or a kappa still at 0, gives Infinity, and
		    // a length of 0 in that case gives NaN. Either value is written into the result field
		    // as text.
		    Ergebnis=zahl1/(kappa*zahl2);
		    
		    
		    FeldErgebnis.setText(String.valueOf(Ergebnis));
		    } catch (NumberFormatException e) {
		    	unfolstaendige_angaben();
		    }
			}
			else
			{
				unfolstaendige_angaben();
			}
	        
		}
		/**
		 * Closes the material menu and resets the toggle flag; INVISIBLE keeps the menu's layout
		 * space reserved.
		 */
		private void leitermaterial_menu_aus() {
			leitermaterial_menu.setVisibility(View.INVISIBLE);
			lm_switcher = false;
		}
		/**
		 * Clears only the result field; the inputs and the chosen material stay.
		 */
		public void reset() {
			FeldErgebnis.setText("");
		}
		/**
		 * Warns about missing or unreadable input with a 400 ms vibration and a toast, and leaves
		 * every field as it is.
		 */
		public void unfolstaendige_angaben() {
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(400);
			Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
		}
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.haupt, menu);
			// Returning true makes the inflated menu show.
			return true;
		}
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Matches the chosen item by comparing its string form with the exit text, so the
			// check follows menu titles rather than ids. On a match it brings up the home screen
			// and finishes this activity.
			if(getText(R.string.exit).toString().equals(item.toString())){
					Intent intent = new Intent(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_HOME);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					finish();
			}
			// Returns true for every item, so each selection counts as handled.
			return true;
		}
}
