/*
 * Shows a portrait screen with a two-input calculator and a label that decides which of six
 * formulas is used. A set of private mode methods write that label, the eight unit buttons and the
 * four field hints, and onResume applies the u_r mode each time the screen returns to the front.
 * berechnen reads the first two fields, picks a formula by the label's current text and writes two
 * results into the last two fields. onCreate also adds one banner ad chosen from the installed
 * package, which the x button or a false free flag hides. One onClick handler serves every button:
 * berechnen, x, and the unit buttons, which show an explanation toast for their current text.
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
 * Registers itself as the click listener of all ten buttons, so onClick tells them apart by view
 * id.
 */
public class U_r_Activity extends HauptActivity implements View.OnClickListener {
		/**
		 * Parsed values of feld1 and feld2, overwritten on every successful berechnen call.
		 */
		double zahl1;
		double zahl2;
		/**
		 * Results written to feld3 and feld4. They keep their values between calls, so a label
		 * matching no formula branch writes the previous results (0.0 at first) again.
		 */
		double Ergebnis1 = 0;
		double Ergebnis2 = 0;
		private Button b1;
		private Button b2;
		private Button b3;
		private Button b4;
		private Button b5;
		private Button b6;
		private Button b7;
		private Button b8;
		private Button berechnen;
		private EditText feld1;
		private EditText feld2;
		private EditText feld3;
		private EditText feld4;
		/**
		 * Its text is the mode selector: the mode methods set it, and berechnen compares it
		 * against each mode's string resource to choose a formula.
		 */
		private TextView groessen_wahl;
		Animation e1;
		private LinearLayout admob_werbung;
		private Button x;
		private RelativeLayout close;
		private Animation blinken;	
		@Override
		protected void onCreate(Bundle savedInstanceState) {
				
			 super.onCreate(savedInstanceState);							
			 // Locking to portrait keeps the activity from being recreated on rotation.
			 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);		 
			 setContentView(R.layout.strom_spannung_leistung_widerstand);
			 
				keine_haftung();
			 
				// feld1 and feld2 are the inputs; feld3 and feld4 only receive results.
				feld1 = (EditText)findViewById(R.id.zahl1);
				feld2 = (EditText)findViewById(R.id.zahl2);
				feld3 = (EditText)findViewById(R.id.ergebnis1);
				feld4 = (EditText)findViewById(R.id.ergebnis2);
				
				// b1 to b8 show a quantity symbol on odd buttons and its unit on even buttons, and
				// every mode method relabels all eight.
				b1 = (Button)findViewById(R.id.b1);
				b1.setOnClickListener(this);
				b2 = (Button)findViewById(R.id.b2);
				b2.setOnClickListener(this);
				b3 = (Button)findViewById(R.id.b3);
				b3.setOnClickListener(this);
				b4 = (Button)findViewById(R.id.b4);
				b4.setOnClickListener(this);
				berechnen = (Button)findViewById(R.id.berechnen);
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
				
				 // Plays the entry animation on the layout's root view once per creation.
				 e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);	
				 View v = findViewById(R.id.strom_spannung_leistung_widerstand_view); 
					v.startAnimation(e1);
					
				admob_werbung=(LinearLayout)findViewById(R.id.admob_werbung);
					
				close=(RelativeLayout)findViewById(R.id.close);
				x=(Button)findViewById(R.id.x);
				x.setOnClickListener(this);	
				// The close bar above the banner blinks until x is pressed or free is false, and
				// both paths clear the animation before hiding it.
				blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
				close.startAnimation(blinken);
					
					 // Requests made from the emulator are marked as test requests.
					 AdRequest adRequest = new AdRequest();					 
					 adRequest.addTestDevice(AdRequest.TEST_EMULATOR);


			// Each app variant gets its own banner ad unit
			try 
                 {
                 // The ad unit is chosen from the string form of this app's own PackageInfo. If
                 // the lookup throws NameNotFoundException, the empty catch below means no banner
                 // is added.
                 PackageManager pm = this.getPackageManager();
                 PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
                 // Checks run in order and the first substring match wins. Adding a name that
                 // contains an earlier one would send it to the earlier unit.
                 if (String.valueOf(pi).contains("a.fellex_ea_free_g")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_slz")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000002");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_azl")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000003");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_ssl")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000004");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 }  else if (String.valueOf(pi).contains("a.fellex_ea_free_wbsd")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000005");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_t")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000006");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_qd")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000007");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_stromdichte")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000008");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_leitungswiderstand")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000009");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_spannungsfall_leitung")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000010");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_cos_phi")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000011");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_sin_phi")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000012");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_laenge_des_leiters")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000013");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_leiterquerschnitt")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000014");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_spannungsteiler")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000015");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else if (String.valueOf(pi).contains("a.fellex_ea_free_stromteiler")){    
                	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000016");
     				admob_werbung.addView(adView, 0);
     				adView.loadAd(adRequest);
                 } else {
                     AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000017");
 					admob_werbung.addView(adView, 0);
 					adView.loadAd(adRequest);
                 } 
                 } catch (PackageManager.NameNotFoundException e) {}
			
				
				// The banner was already created and loaded above, so here it is only hidden,
				// together with the blinking close bar.
				if (!free) {
					
					admob_werbung.setVisibility(View.GONE);
					close.clearAnimation();
					close.setVisibility(View.GONE);

	              }

				 
		}
		
		  @Override
		  protected void onResume(){
	       	   super.onResume();	       	 
	       	// Runs after onCreate and after every return to the screen, so the labels and hints go
	       	// back to the u_r mode. Any text already typed in the fields is left untouched.
	       	u_r();
	      }
		  /**
		   * Mode with feld1 hinted leistung and feld2 spannung. Results go to feld3 (strom) and
		   * feld4 (widerstand), matching the p_u branch in berechnen.
		   */
		  private void p_u() {
		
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
			/**
			 * Mode with inputs strom and widerstand. feld3 receives leistung and feld4 receives
			 * spannung.
			 */
			private void i_r() {
				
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
			 * Mode with inputs leistung and strom. feld3 receives spannung and feld4 receives
			 * widerstand.
			 */
			private void p_i() {
				
				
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
			/**
			 * Default mode set by onResume: inputs spannung and widerstand, with feld3 leistung
			 * and feld4 strom.
			 */
			private void u_r() {
				
				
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
			/**
			 * Mode with inputs leistung and widerstand. feld3 receives strom and feld4 receives
			 * spannung.
			 */
			private void p_r() {
				
				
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
			 * Mode with inputs spannung and strom. feld3 receives leistung and feld4 receives
			 * widerstand.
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



			@Override
			public void onClick(View v) {
				
				
				// berechnen and x are handled here. Each unit button toasts the explanation that
				// matches its current label, and a label matching no case shows nothing.
				if (v.getId() == R.id.berechnen){
					
				berechnen();
		    		
				} else
										
					if (v.getId() == R.id.b1){
					
						// Odd buttons only ever hold symbol labels (p, u, i, r), so only those
						// four are checked here and for b3, b5 and b7.
						if (b1.getText() == getText(R.string.p)){
							
							Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();}
						else if (b1.getText() == getText(R.string.u)){
							
							Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();}
						else if (b1.getText() == getText(R.string.i)){
							
							Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();}
						else if (b1.getText() == getText(R.string.r)){
							
							Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();}
						}
				
					else if (v.getId() == R.id.b2){
						
						// Even buttons hold unit labels (w, v, a, ohm), and the same four cases
						// repeat for b4, b6 and b8.
						if (b2.getText() == getText(R.string.w)){
							
							Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();}
						else if (b2.getText() == getText(R.string.v)){
							
							Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();}
						else if (b2.getText() == getText(R.string.a)){
							
							Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();}
						else if (b2.getText() == getText(R.string.ohm)){
							
							Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();}
						}
				
						else if (v.getId() == R.id.b3){
							
							if (b3.getText() == getText(R.string.p)){
							
							Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();}
						else if (b3.getText() == getText(R.string.u)){
							
							Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();}
						else if (b3.getText() == getText(R.string.i)){
							
							Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();}
						else if (b3.getText() == getText(R.string.r)){
							
							Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();}
						}
								
								else if (v.getId() == R.id.b4){
									
									if (b4.getText() == getText(R.string.w)){
										
										Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();}
									else if (b4.getText() == getText(R.string.v)){
										
										Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();}
									else if (b4.getText() == getText(R.string.a)){
										
										Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();}
									else if (b4.getText() == getText(R.string.ohm)){
										
										Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();}
								}
								
								else if (v.getId() == R.id.b5){
									
									if (b5.getText() == getText(R.string.p)){
										
										Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();}
									else if (b5.getText() == getText(R.string.u)){
										
										Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();}
									else if (b5.getText() == getText(R.string.i)){
										
										Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();}
									else if (b5.getText() == getText(R.string.r)){
										
										Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();}
								}
								
								else if (v.getId() == R.id.b6){
									
									if (b6.getText() == getText(R.string.w)){
										
										Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();}
									else if (b6.getText() == getText(R.string.v)){
										
										Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();}
									else if (b6.getText() == getText(R.string.a)){
										
										Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();}
									else if (b6.getText() == getText(R.string.ohm)){
										
										Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();}
								}
															
								else if (v.getId() == R.id.b7){
									
									if (b7.getText() == getText(R.string.p)){
										
										Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();}
									else if (b7.getText() == getText(R.string.u)){
										
										Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();}
									else if (b7.getText() == getText(R.string.i)){
										
										Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();}
									else if (b7.getText() == getText(R.string.r)){
										
										Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();}
								}
								
								else if (v.getId() == R.id.b8){
									
									if (b8.getText() == getText(R.string.w)){
										
										Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();}
									else if (b8.getText() == getText(R.string.v)){
										
										Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();}
									else if (b8.getText() == getText(R.string.a)){
										
										Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();}
									else if (b8.getText() == getText(R.string.ohm)){
										
										Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();}
								} else
									
								if(v.getId() == R.id.x){
									
									// Hides the banner and its close bar until the activity is
									// recreated. onCreate shows them again unless free is false.
									admob_werbung.setVisibility(View.GONE);
									close.clearAnimation();
									close.setVisibility(View.GONE);
								}
					}
			
			/**
			 * Validates the two inputs, hides the keyboard, computes both results for the current
			 * mode and shows them. Empty or unparsable input only triggers the warning and leaves
			 * feld3 and feld4 as they were.
			 */
			public void berechnen() {
				
				// An empty field stops the calculation before the keyboard is touched or anything
				// is parsed.
				if  (feld1.getText().toString().length() == 0 || feld2.getText().toString().length() == 0){ 
					
					unfolstaendige_angaben();
					
				} else {
					
					InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
				    // Closes the soft keyboard so the result fields are not covered, using the
				    // window token of whichever view currently has focus.
				    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					
					// Both fields are known to be non-empty here. Text that does not parse as a
					// double, such as a lone ".", gets the same warning as an empty field.
					try {
					zahl1 = Double.parseDouble(feld1.getText().toString());
					zahl2 = Double.parseDouble(feld2.getText().toString());

					// Each branch pairs with the mode method of the same name. The label text that
					// method set decides which formula runs.
					if (groessen_wahl.getText() == getText(R.string.p_u)) {

						// For example, 1150 and 230 give Ergebnis1 = 5.0, then Ergebnis2 = 230 /
						// 5.0 = 46.0.
						Ergebnis1 = zahl1 / zahl2;
						Ergebnis2 = zahl2 / Ergebnis1;
					} else if (groessen_wahl.getText() == getText(R.string.i_r)) {

						// The order matters because Ergebnis1 is built from Ergebnis2. For
						// example, 5 and 46 give Ergebnis2 = 230.0 and Ergebnis1 = 5 × 230 =
						// 1150.0.
						Ergebnis2 = zahl2 * zahl1;
						Ergebnis1 = zahl1 * Ergebnis2;
					} else if (groessen_wahl.getText() == getText(R.string.p_i)) {

						// For example, 1150 and 5 give Ergebnis1 = 230.0, then Ergebnis2 = 230 / 5
						// = 46.0.
						Ergebnis1 = zahl1 / zahl2;
						Ergebnis2 = Ergebnis1 / zahl2;
					} else if (groessen_wahl.getText() == getText(R.string.u_r)) {

						// Ergebnis2 must be computed first because Ergebnis1 uses it. For example,
						// 230 and 46 give Ergebnis2 = 5.0 and Ergebnis1 = 1150.0.
						Ergebnis2 = zahl1 / zahl2;
						Ergebnis1 = zahl1 * Ergebnis2;
					} else if (groessen_wahl.getText() == getText(R.string.p_r)) {

						// For example, 1150 and 46 give sqrt(25) = 5.0, then Ergebnis2 = 1150 / 5
						// = 230.0. A negative quotient makes Math.sqrt return NaN, which then
						// carries into Ergebnis2.
						Ergebnis1 = Math.sqrt(zahl1 / zahl2);
						Ergebnis2 = zahl1 / Ergebnis1;
					} else if (groessen_wahl.getText() == getText(R.string.u_i)) {

						// For example, 230 and 5 give Ergebnis1 = 1150.0 and Ergebnis2 = 46.0.
						Ergebnis1 = zahl1 * zahl2;
						Ergebnis2 = zahl1 / zahl2;
					}

					// Double division by zero throws nothing: it yields Infinity or NaN, and
					// String.valueOf shows those words in the fields.
					feld3.setText(String.valueOf(Ergebnis1));
					feld4.setText(String.valueOf(Ergebnis2));
					} catch (NumberFormatException e) {
						unfolstaendige_angaben();
					}
				}

			}
			 public void unfolstaendige_angaben() {
				    // Shared warning for empty or unparsable input: a 400 ms vibration plus a
				    // short toast. It needs the vibration permission in the manifest.
				    Vibrator Vi = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

				     // Vibrate for 400 milliseconds
				     Vi.vibrate(400);

				     Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
				     }	
			@Override
			public boolean onCreateOptionsMenu(Menu menu) {
				// Inflate the menu; this adds items to the action bar if it is present.
				getMenuInflater().inflate(R.menu.haupt, menu);
				// Returning true lets the inflated menu be shown.
				return true;
			}
			
			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
				// Handle presses on the action bar items
			
				if (getText(R.string.exit).toString().equals(item.toString())){
					// Brings up the home screen as a new task and then finishes this activity, so
					// exit leaves the app instead of returning to a previous screen.
					Intent intent = new Intent("android.intent.action.MAIN"); 
		            intent.addCategory("android.intent.category.HOME"); 
		            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		            startActivity(intent); 
		            finish();
		            }
				// Every item is reported as handled, including ones that are not exit.
				return true;
			}
		
			
	}
