/*
 * Calculates the remaining two of power, voltage, current and resistance from two entered values,
 * on a portrait-only Android screen. onCreate wires the views, plays the animations and adds a
 * banner ad whose unit is picked from the installed package. onResume calls p_r, so every return
 * to the screen sets the P/R labels, hints and mode text. The text in groessen_wahl serves as the
 * mode: berechnen compares it against the mode strings to pick the formula, then writes the two
 * results into feld3 and feld4. onClick sends taps to berechnen, to toasts that explain a button's
 * symbol or unit, or to hiding the ad row.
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Serves as its own click listener, so every button registered in onCreate ends up in onClick,
 * which tells them apart by view id.
 */
public class P_r_Activity extends HauptActivity implements View.OnClickListener {
	
	/**
	 * The two input fields read by berechnen; their hints, set by the mode methods, tell the user
	 * which quantities belong in them.
	 */
	private EditText feld1, feld2;
	/**
	 * Output fields: feld3 receives Ergebnis1 and feld4 receives Ergebnis2, and the active mode
	 * decides which quantity each one holds.
	 */
	private EditText feld3, feld4;
	
	/**
	 * In every mode, b1/b2 carry the symbol and unit of the first input, b3/b4 those of the second
	 * input, and b5 to b8 those of the two outputs, in the same order as feld3 and feld4.
	 */
	private Button b1, b2; 								// P W
    private Button b3, b4; 								// U V
    private Button b5, b6; 								// I A
    private Button b7, b8; 								// R Ohm
   
	private Button berechnen;
	/**
	 * Close button inside the blinking area; tapping it hides the ad row for the rest of this
	 * activity instance.
	 */
	private Button x;

	/**
	 * Its displayed text is the only record of the current mode, so every mode method has to set
	 * it before berechnen runs.
	 */
	private TextView groessen_wahl;
	
	Animation e1;
	private RelativeLayout close;
	private LinearLayout admob_werbung;
	/**
	 * Blinking animation on the close area; it keeps running until clearAnimation is called when
	 * the ad row is hidden.
	 */
	private Animation blinken;
	
	/**
	 * Parsed inputs; their physical meaning depends on the mode, for example P and R in the p_r
	 * mode.
	 */
	double zahl1;
	double zahl2;							
	/**
	 * Kept between calculations: if groessen_wahl matches none of the mode strings, berechnen
	 * writes the previous results again.
	 */
	double Ergebnis1 = 0;
    double Ergebnis2 = 0;  
    
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Locks the screen to portrait, so rotating the device does not rebuild the activity.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.strom_spannung_leistung_widerstand);
		
		keine_haftung();
			
		// The field ids differ from the field names: ergebnis1 and ergebnis2 are the output
		// fields.
		feld1 = (EditText)findViewById(R.id.zahl1);
		feld2 = (EditText)findViewById(R.id.zahl2);
		feld3 = (EditText)findViewById(R.id.ergebnis1);
		feld4 = (EditText)findViewById(R.id.ergebnis2);
		
		b1 = (Button)findViewById(R.id.b1); 			
		b1.setOnClickListener(this);
	  
		b2 = (Button)findViewById(R.id.b2); 			
		b2.setOnClickListener(this);
	  
		b3 = (Button)findViewById(R.id.b3); 			
		b3.setOnClickListener(this);
	  
		b4 = (Button)findViewById(R.id.b4); 			
		b4.setOnClickListener(this);
	  	        
		berechnen = (Button) findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);
				
		b5 = (Button)findViewById(R.id.b5); 			
		b5.setOnClickListener(this);
		b6 = (Button)findViewById(R.id.b6); 			
		b6.setOnClickListener(this);
		b7 = (Button)findViewById(R.id.b7); 			
		b7.setOnClickListener(this);
		b8 = (Button)findViewById(R.id.b8); 			
		b8.setOnClickListener(this);
			
		groessen_wahl = (TextView)findViewById(R.id.groessen_wahl);
		
		// The entrance animation runs on the root view once for each creation of the activity, not
		// on resume.
		e1 = (Animation)AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		View v = findViewById(R.id.strom_spannung_leistung_widerstand_view);
		v.startAnimation(e1);
		
		admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);
		close = (RelativeLayout)findViewById(R.id.close);
		x = (Button) findViewById(R.id.x);
		x.setOnClickListener(this);
		
		blinken = (Animation)AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
		close.startAnimation(blinken);
		
		// AdMob Banner
		AdRequest adRequest = new AdRequest();
		// Requests made from the emulator are marked as test requests, so they receive test ads.
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR); // Eine Emulator-ID
		
		try{
    	// The ad unit is chosen by matching the PackageInfo's string form against package name
    	// fragments. If the lookup throws NameNotFoundException, the empty catch below means no
    	// banner is added.
    	PackageManager pm = getPackageManager();
    	PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(),0);

    	// The checks run in order and the first fragment found wins, so a longer fragment placed
    	// after a shorter one it contains would never be reached.
    	if(String.valueOf(packageInfo).contains("a.fellex_ea_free_g")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001");      // Bezeichner für Blockeinheit hinzugefügt wurden
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_slz")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000002");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_azl")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000003");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_ssl")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000004");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_wbsd")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000005");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_t")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000006");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_qd")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000007");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromdichte")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000008");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leitungswiderstand")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000009");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsfall_leitung")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000010");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_cos_phi")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000011");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_sin_phi")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000012");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_laenge_des_leiters")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000013");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leiterquerschnitt")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000014");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsteiler")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000015");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromteiler")){
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000016");  
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}else{
    		// Fallback unit for any package that matches none of the fragments above.
    		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000017");		      // Bezeichner für Blockeinheit hinzugefügt wurden
    		admob_werbung.addView(adView, 0);
    		adView.loadAd(adRequest);
    	}
		}catch(PackageManager.NameNotFoundException e){
		}
		
		// free comes from HauptActivity. When it is false, the banner row and the blinking close
		// button are hidden even though an ad view may already have been added.
		if(!free){
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and on every return to the foreground, so the mode always goes back
		// to P/R. Text already typed in the fields is left as it was.
		p_r();
	}

	private void p_u(){
		groessen_wahl.setText(R.string.p_u);	
		b1.setText(R.string.p);
		b2.setText(R.string.w);
		b3.setText(R.string.u);
		b4.setText(R.string.v);
		b5.setText(R.string.i);
		b6.setText(R.string.a);
		b7.setText(R.string.r);
		b8.setText(R.string.ohm);
		feld3.setHint(R.string.strom);
		feld4.setHint(R.string.widerstand);
		feld1.setHint(R.string.leistung);
		feld2.setHint(R.string.spannung);
	}
	private void i_r(){
		groessen_wahl.setText(R.string.i_r);	
		b1.setText(R.string.i);
		b2.setText(R.string.a);
		b3.setText(R.string.r);
		b4.setText(R.string.ohm);
		b5.setText(R.string.p);
		b6.setText(R.string.w);
		b7.setText(R.string.u);
		b8.setText(R.string.v);
		feld1.setHint(R.string.strom);
		feld2.setHint(R.string.widerstand);
		feld3.setHint(R.string.leistung);
		feld4.setHint(R.string.spannung);
	}
	/**
	 * Mode for inputs P and I, with outputs U in feld3 and R in feld4.
	 */
	private void p_i(){
		groessen_wahl.setText(R.string.p_i);	
		b1.setText(R.string.p);
		b2.setText(R.string.w);
		b3.setText(R.string.i);
		b4.setText(R.string.a);
		b5.setText(R.string.u);
		b6.setText(R.string.v);
		b7.setText(R.string.r);
		b8.setText(R.string.ohm);
		feld2.setHint(R.string.strom);
		feld4.setHint(R.string.widerstand);
		feld1.setHint(R.string.leistung);
		feld3.setHint(R.string.spannung);
	}
	private void u_r(){
		groessen_wahl.setText(R.string.u_r);	
		b1.setText(R.string.u);
		b2.setText(R.string.v);
		b3.setText(R.string.r);
		b4.setText(R.string.ohm);
		b5.setText(R.string.p);
		b6.setText(R.string.w);
		b7.setText(R.string.i);
		b8.setText(R.string.a);
		feld4.setHint(R.string.strom);
		feld2.setHint(R.string.widerstand);
		feld3.setHint(R.string.leistung);
		feld1.setHint(R.string.spannung);
	}
	private void p_r(){
		groessen_wahl.setText(R.string.p_r);	
		b1.setText(R.string.p);
		b2.setText(R.string.w);
		b3.setText(R.string.r);
		b4.setText(R.string.ohm);
		b5.setText(R.string.i);
		b6.setText(R.string.a);
		b7.setText(R.string.u);
		b8.setText(R.string.v);
		feld3.setHint(R.string.strom);
		feld2.setHint(R.string.widerstand);
		feld1.setHint(R.string.leistung);
		feld4.setHint(R.string.spannung);
	}
	/**
	 * Mode for inputs U and I, with outputs P in feld3 and R in feld4.
	 */
	private void u_i() {
		groessen_wahl.setText(R.string.u_i);	
		b1.setText(R.string.u);
		b2.setText(R.string.v);
		b3.setText(R.string.i);
		b4.setText(R.string.a);
		b5.setText(R.string.p);
		b6.setText(R.string.w);
		b7.setText(R.string.r);
		b8.setText(R.string.ohm);
		feld2.setHint(R.string.strom);
		feld4.setHint(R.string.widerstand);
		feld3.setHint(R.string.leistung);
		feld1.setHint(R.string.spannung);
	}


	/**
	 * Dispatches by view id: the calculate button, the eight label buttons and the close button.
	 * Any other id is ignored.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.berechnen ) {
			berechnen();
			
		}else if (v.getId() == R.id.b1 ) {
			   // Odd-numbered buttons hold quantity symbols and even-numbered ones hold units, so
			   // each branch tests only the four labels its button can show. The text is compared
			   // with the resource text, and if none matches, no toast appears.
			   if (b1.getText() == getText(R.string.p)) Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
			   else if (b1.getText() == getText(R.string.u)) Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show(); 
			   else if (b1.getText() == getText(R.string.i)) Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show(); 
			   else if (b1.getText() == getText(R.string.r)) Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show(); 
			
		}else if (v.getId() == R.id.b2 ) {
			   if (b2.getText() == getText(R.string.w)) Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
			   else if (b2.getText() == getText(R.string.v)) Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show(); 
			   else if (b2.getText() == getText(R.string.a)) Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show(); 
			   else if (b2.getText() == getText(R.string.ohm)) Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
			
		}else if (v.getId() == R.id.b3 ) {
			   if (b3.getText() == getText(R.string.p)) Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
			   else if (b3.getText() == getText(R.string.u)) Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show(); 
			   else if (b3.getText() == getText(R.string.i)) Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show(); 
			   else if (b3.getText() == getText(R.string.r)) Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();  
			
		}else if (v.getId() == R.id.b4 ) {
			   if (b4.getText() == getText(R.string.w)) Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
			   else if (b4.getText() == getText(R.string.v)) Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show(); 
			   else if (b4.getText() == getText(R.string.a)) Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show(); 
			   else if (b4.getText() == getText(R.string.ohm)) Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
			
		}else if (v.getId() == R.id.b5 ) {
			   if (b5.getText() == getText(R.string.p)) Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
			   else if (b5.getText() == getText(R.string.u)) Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show(); 
			   else if (b5.getText() == getText(R.string.i)) Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show(); 
			   else if (b5.getText() == getText(R.string.r)) Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();
			
		}else if (v.getId() == R.id.b6 ) {			   
			   if (b6.getText() == getText(R.string.w)) Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
			   else if (b6.getText() == getText(R.string.v)) Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show(); 
			   else if (b6.getText() == getText(R.string.a)) Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show(); 
			   else if (b6.getText() == getText(R.string.ohm)) Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
			
		}else if (v.getId() == R.id.b7 ) {			   
			   if (b7.getText() == getText(R.string.p)) Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
			   else if (b7.getText() == getText(R.string.u)) Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show(); 
			   else if (b7.getText() == getText(R.string.i)) Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show(); 
			   else if (b7.getText() == getText(R.string.r)) Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();
			
		}else if (v.getId() == R.id.b8 ) {			   
			   if (b8.getText() == getText(R.string.w)) Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
			   else if (b8.getText() == getText(R.string.v)) Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show(); 
			   else if (b8.getText() == getText(R.string.a)) Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show(); 
			   else if (b8.getText() == getText(R.string.ohm)) Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
	    			
		}else if (v.getId() == R.id.x) {		
			// Hides the banner row and stops the blinking. The animation is cleared first so the
			// hidden view no longer keeps it running.
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
	    }
	}
  
	/**
	 * Checks the inputs, hides the keyboard, parses both values, applies the formula pair for the
	 * current mode and writes both results. Empty and unparsable input both end in
	 * unfolstaendige_angaben.
	 */
	public void berechnen() {         
   
	   // Only an empty field is caught here. Text that is present but not a number is caught by
	   // the NumberFormatException handler below.
	   if (feld1.getText().toString().length() == 0 || feld2.getText().toString().length() == 0) {
   	      unfolstaendige_angaben();
       } else {
    	   
       InputMethodManager inputManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE); 
		// Hides the soft keyboard so the result fields are not covered once they are filled.
		inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		
       try {
       // Double.parseDouble needs a dot as the decimal separator, so "12,5" throws and is reported
       // like a missing value. Input such as "1e3" is accepted.
       zahl1 = Double.parseDouble(feld1.getText().toString());
	   zahl2 = Double.parseDouble(feld2.getText().toString());

	     // Example with P=100 and U=50: I = 100/50 = 2, then R = 50/2 = 25.
	     if(groessen_wahl.getText() == getText(R.string.p_u)){
		    Ergebnis1 = zahl1 / zahl2;    // I 
		    Ergebnis2 = zahl2 / Ergebnis1;   // R
	     }else if(groessen_wahl.getText() == getText(R.string.i_r)){             //zahl1 = I; zahl2 = R
	    	// Example with I=2 and R=5: U = 5*2 = 10, then P = 2*10 = 20.
	    	Ergebnis2 = zahl2 * zahl1;    // U - U = I * R
			Ergebnis1 = zahl1 * Ergebnis2;   // P - P = U * I
	     }else if(groessen_wahl.getText() == getText(R.string.p_i)){             //zahl1 = P; zahl2 = I
		    // Example with P=100 and I=2: U = 100/2 = 50, then R = 50/2 = 25.
		    Ergebnis1 = zahl1 / zahl2;    // U - U = P / I 
		    Ergebnis2 = Ergebnis1 / zahl2;   // R - R = U / I
		 }else if(groessen_wahl.getText() == getText(R.string.u_r)){             //zahl1 = U; zahl2 = R
			// Example with U=10 and R=5: I = 10/5 = 2, then P = 10*2 = 20.
			Ergebnis2 = zahl1 / zahl2;    // I 
			Ergebnis1 = zahl1 * Ergebnis2;   // P
		 }else if(groessen_wahl.getText() == getText(R.string.p_r)){             //zahl1 = P; zahl2 = R
			// Example with P=100 and R=25: I = sqrt(100/25) = 2, then U = 100/2 = 50, so feld3
			// shows 2.0 and feld4 shows 50.0.
			Ergebnis1 = Math.sqrt(zahl1 / zahl2);   // I - I = √(P / R)
			Ergebnis2 = zahl1 / Ergebnis1;     // U
		 }else if(groessen_wahl.getText() == getText(R.string.u_i)){             //zahl1 = U; zahl2 = I
			// Example with U=230 and I=2: P = 460 and R = 115.
			Ergebnis1 = zahl1 * zahl2;    // P
			Ergebnis2 = zahl1 / zahl2;   // R
			
			 }
	     // Double division by zero does not throw: it yields Infinity or NaN, which is shown as
	     // that text. Whole results appear with a trailing ".0".
	     feld3.setText(String.valueOf(Ergebnis1));
	     feld4.setText(String.valueOf(Ergebnis2));
       } catch (NumberFormatException e) {
           unfolstaendige_angaben();
       }
	   } 
     }
		
	public void unfolstaendige_angaben() {
		// Signals bad input by vibrating for 400 milliseconds and showing a toast. Vibration needs
		// the VIBRATE permission.
		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(400);
		Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.haupt, menu);
		// Returning true makes the menu shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
				
		// Matches the selected item by comparing its string form with the exit text, not by item
		// id.
		if (getText(R.string.exit).toString().equals(item.toString())) {
		
		// Starts the home screen as a new task and then finishes this activity, which leaves the
		// app.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
		}
		// Reports every item as handled, including items that do nothing here.
		return true;
	}
	
  
	
}
