/*
 * Works out the total resistance of a mixed circuit one step at a time. The user enters a value in
 * feld1 and picks parallel or series, which reveals feld2; berechnen then combines the two values,
 * writes the result back into feld1 and appends a line to RechnungenList, which the verlauf
 * ListView shows. The chosen mode is kept only as which of the labels parallel12 or in_reihe12 is
 * visible, so parallel(), in_reihe() and berechnen() agree through those visibilities. The r1 and
 * r2 fields collect resistor names, with counter supplying the next number, and reset() clears
 * fields, names and history together. onCreate also sets up an ad banner, which is removed again
 * when the inherited flag free is false.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends HauptActivity, from which keine_haftung() and the flag free come, and acts as the click
 * listener for every button it wires up.
 */
public class Gesamtwiderstand20_gemischtActivity extends HauptActivity implements View.OnClickListener {
	
	TextView parallel12, in_reihe12, berechnungsverlauf;								// Textfelder
	EditText feld1, feld2, feld_ergebnis, r1, r2;										// Eingabefelder f¸r feld1, feld2, feld ergebnis und f¸r r1, r2
	private Button parallel, in_reihe, reset, berechnen, rg, ohm1, ohm2, ohm_erg, x;	// Buttons parallel, in_reihe, reset, berechnen, rg, ohm1, ohm2, ohm_erg, x
    Animation e1;																		// Animation f¸r Oberfl‰che
    private Animation blinken;															// Animation f¸r close
    
	private RelativeLayout close; 														// Admobwerbung close
	private LinearLayout ll_feld1, ll_feld2, ll_feld_ergebnis;							// Linearlayout's
	private LinearLayout admob_werbung; 												// Layout f¸r Werbung "linearlayout"
	private RelativeLayout rl_admob_werbung;											// Layout f¸r Werbung "relativelayout"
	
	/**
	 * Operands of the latest calculation, parsed from feld1 and feld2 in berechnen(); when
	 * calculations are chained, zahl1 is the running total.
	 */
	double zahl1, zahl2;
	double ergebnis = 0;																// Berechnungsergebnis

	/**
	 * Number for the next second-resistor label: parallel() and in_reihe() write "R"+counter into
	 * an empty r2, berechnen() raises it and reset() puts it back.
	 */
	int counter = 2;
	
	/**
	 * History lines, one per successful calculation; berechnen() adds to it, reset() empties it
	 * through the adapter, and onResume() leaves it untouched.
	 */
	List<String> RechnungenList = new ArrayList<String>();

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
			// Locks the screen to portrait before the layout is set.
			setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			setContentView(R.layout.gesamtwiderstand_gemischt);
				
		keine_haftung(); 		/* die Methode, die f¸r einige Klausel steht */

				
		parallel12 = (TextView) findViewById(R.id.parallel12);
		in_reihe12 = (TextView) findViewById(R.id.in_reihe12);
		berechnungsverlauf = (TextView) findViewById(R.id.berechnungsverlauf);
		feld1 = (EditText) findViewById(R.id.zahl1);
		feld2 = (EditText) findViewById(R.id.zahl2);
		feld_ergebnis = (EditText) findViewById(R.id.ergebnis);
		r1 = (EditText) findViewById(R.id.r1);
		r2 = (EditText) findViewById(R.id.r2);
		parallel = (Button) findViewById(R.id.parallel);
		parallel.setOnClickListener(this);
		in_reihe = (Button) findViewById(R.id.in_reihe);
		in_reihe.setOnClickListener(this);
		reset = (Button) findViewById(R.id.reset);
		reset.setOnClickListener(this);
		berechnen = (Button) findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);
		rg = (Button) findViewById(R.id.rg);
		rg.setOnClickListener(this);
		ohm1 = (Button) findViewById(R.id.ohm1);
		ohm1.setOnClickListener(this);
		ohm2 = (Button) findViewById(R.id.ohm2);
		ohm2.setOnClickListener(this);
		ohm_erg = (Button) findViewById(R.id.ohm_erg);
		ohm_erg.setOnClickListener(this);
		
		ll_feld1 = (LinearLayout) findViewById(R.id.ll_feld1);
		ll_feld2 = (LinearLayout) findViewById(R.id.ll_feld2);
		ll_feld_ergebnis = (LinearLayout) findViewById(R.id.ll_feld_ergebnis);


        
            // Plays the e1 animation on the whole screen layout when it is created.
            e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
    	    View V = findViewById(R.id.rl_gesamtwiderstand_gemischt);
    	    V.startAnimation(e1);
    	    
    	    rl_admob_werbung = (RelativeLayout) findViewById(R.id.rl_admob_werbung);
    	    admob_werbung = (LinearLayout) findViewById(R.id.admob_werbung);
    	    close = (RelativeLayout) findViewById(R.id.close);
    	    x = (Button) findViewById(R.id.x);
    	    x.setOnClickListener(this);
    	    // Starts blinken on the close area; onClick() and the free check below stop it with
    	    // clearAnimation() before hiding it.
    	    blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
    	    close.startAnimation(blinken);
           
    	    AdRequest AR_werbung = new AdRequest();
    	    // Requests from the emulator are marked as test requests; whichever banner branch runs
    	    // reuses this same request object.
    	    AR_werbung.addTestDevice(AdRequest.TEST_EMULATOR);
        	
    	    
    	    // The app's PackageInfo is read to choose the ad unit; if the lookup throws
    	    // NameNotFoundException, the empty catch leaves admob_werbung without any banner.
    	    try {
    	    	 PackageManager pm = getPackageManager();
    	    	 PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
    	    
    	    	 
    	    	 
    	    	 // The PackageInfo's toString() text is tested against package-name fragments in
    	    	 // this order, and the first fragment it contains decides the ad unit, so a name
    	    	 // containing two fragments gets the earlier one. Each branch inserts its banner
    	    	 // at index 0 of admob_werbung before loading it.
    	    	 if (String.valueOf(pi).contains("a.example_ea_free_g")) {
    	    		    AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_1");            
	    	    		admob_werbung.addView(werbung, 0);			    	    		
	    	    		werbung.loadAd(AR_werbung);
	    	    	} else
    	    	 if (String.valueOf(pi).contains("a.example_ea_free_slz")) {
    	    		    AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_2");            
	    	    		admob_werbung.addView(werbung, 0);			    	    		
	    	    		werbung.loadAd(AR_werbung);
	    	    	} else
	    	    if (String.valueOf(pi).contains("a.example_ea_free_azl")) {
    	    		    AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_3");            
	    	    		admob_werbung.addView(werbung, 0);			    	    		
	    	    		werbung.loadAd(AR_werbung);
		    	    } else
		    	    if (String.valueOf(pi).contains("a.example_ea_free_ssl")) {
	    	    		    AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_4");            
		    	    		admob_werbung.addView(werbung, 0);			    	    		
		    	    		werbung.loadAd(AR_werbung);
		    	    } else
		    	    if (String.valueOf(pi).contains("a.example_ea_free_wbsd")) {
	    	    		    AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_5");            
		    	    		admob_werbung.addView(werbung, 0);			    	    		
		    	    		werbung.loadAd(AR_werbung);
			    	} else
			    	    if (String.valueOf(pi).contains("a.example_ea_free_t")) {
		    	    		    AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_6");            
			    	    		admob_werbung.addView(werbung, 0);			    	    		
			    	    		werbung.loadAd(AR_werbung);
			    	    }else
			    	    if (String.valueOf(pi).contains("a.example_ea_free_qd")) {
			    	          AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_7");            
				    	      admob_werbung.addView(werbung, 0);			    	    		
				    	      werbung.loadAd(AR_werbung);
			    	    }else
			    	    if (String.valueOf(pi).contains("a.example_ea_free_stromdichte")) {
				    	    	   AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_8");            
					    	       admob_werbung.addView(werbung, 0);			    	    		
					    	       werbung.loadAd(AR_werbung);
				    	    }else
				    	    if (String.valueOf(pi).contains("a.example_ea_free_leitungswiderstand")) {
					    	    	   AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_9");            
						    	       admob_werbung.addView(werbung, 0);			    	    		
						    	       werbung.loadAd(AR_werbung);
					    	    }else
					    	    if (String.valueOf(pi).contains("a.example_ea_free_spannungsfall_leitung")) {
						    	    	   AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_10");            
							    	       admob_werbung.addView(werbung, 0);			    	    		
							    	      werbung.loadAd(AR_werbung);
						    	    }else
						    	    if (String.valueOf(pi).contains("a.example_ea_free_cos_phi")) {
							    	    	   AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_11");            
								    	       admob_werbung.addView(werbung, 0);			    	    		
								    	      werbung.loadAd(AR_werbung);
							    	    }else
							    	    if (String.valueOf(pi).contains("a.example_ea_free_sin_phi")) {
								    	    	   AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_12");            
									    	       admob_werbung.addView(werbung, 0);			    	    		
									    	      werbung.loadAd(AR_werbung);
								    	    }else
								    	    if (String.valueOf(pi).contains("a.example_ea_free_laenge_des_leiters")) {
									    	    	   AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_13");            
										    	       admob_werbung.addView(werbung, 0);			    	    		
										    	       werbung.loadAd(AR_werbung);
									    	    }else
									    	    if (String.valueOf(pi).contains("a.example_ea_free_leiterquerschnitt")) {
										    	    	   AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_14");            
											    	       admob_werbung.addView(werbung, 0);			    	    		
											    	       werbung.loadAd(AR_werbung);
										    	    }else
										    	    if (String.valueOf(pi).contains("a.example_ea_free_spannungsteiler")) {
											    	    	   AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_15");            
												    	       admob_werbung.addView(werbung, 0);			    	    		
												    	      werbung.loadAd(AR_werbung);
											    }else
											    if (String.valueOf(pi).contains("a.example_ea_free_stromteiler")) {
											    	    	   AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_16");            
												    	       admob_werbung.addView(werbung, 0);			    	    		
												    	      werbung.loadAd(AR_werbung);
											    }
			    	    else {
			    	    		    AdView werbung = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_17");
					    	    	admob_werbung.addView(werbung, 0);	   
					    	    	werbung.loadAd(AR_werbung);
			    	    }
			    	   	    	    				
    	    }
    	    
    	    catch (NameNotFoundException e) {}
    	    
    	   
    	    if (free==false)  {rl_admob_werbung.setVisibility(View.GONE);
                               // The animation is cleared before hiding so the blinking stops
                               // along with the view; the same three steps run when x is tapped.
                               close.clearAnimation();
                               close.setVisibility(View.GONE);} /* wenn Vollversion, dann werden Werbung und x Werbung entfernt */

	}
	
	@Override
	protected void onResume() {
		
		// Each time the screen comes back into view, the fields, labels and buttons return to the
		// start state that reset() sets, but counter and RechnungenList are left as they were.
		super.onResume();
		
		ll_feld2.setVisibility(View.GONE);
		parallel12.setVisibility(View.GONE);
		in_reihe12.setVisibility(View.GONE);
		berechnungsverlauf.setVisibility(View.GONE);
		parallel.setEnabled(true);
		in_reihe.setEnabled(true);
		reset.setEnabled(false);
		feld_ergebnis.setText("");
		r1.setText("");
		r2.setText("");
		feld1.setText("");
		feld2.setText("");
		
	}
		/**
		 * Dispatches on the view id: the three calculation buttons also enable reset, the three
		 * ohm buttons share one hint toast, and x removes the ad area for this screen.
		 */
		public void onClick(View v) {
			
			
			if (v.getId() == R.id.berechnen) {
				
				berechnen();
				// Reset is enabled even when berechnen() only warned about missing input.
				reset.setEnabled(true);
				
			}
			else if (v.getId() == R.id.parallel) {
				
				parallel();
				reset.setEnabled(true);
				
			}
			else if (v.getId() == R.id.in_reihe) {
				
				in_reihe();
				reset.setEnabled(true);
				
			}
			else if (v.getId() == R.id.reset) {
				
				reset();
				
			}
			else if (v.getId() == R.id.rg) {
				
				Toast.makeText(getApplicationContext(), R.string.rg_gesamtwiederstand, Toast.LENGTH_SHORT).show();
				
			}
			else if (v.getId()==R.id.ohm1) {
					
					Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();					
				}
			else if (v.getId()==R.id.ohm2) {
					
					Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();					
				}
			else if (v.getId()==R.id.ohm_erg) {
					
					Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();					
				}
			 else if (v.getId()==R.id.x) {
		    		
		    		rl_admob_werbung.setVisibility(View.GONE);
		    		close.clearAnimation();
		    		close.setVisibility(View.GONE);
		    			    		
		    	}
			    		
			}
		
		/**
		 * Returns the screen to its start state: only feld1 visible, both mode buttons enabled,
		 * reset disabled, all fields and names empty, counter at 2 and the history list emptied.
		 */
		private void reset() {
			
			ll_feld2.setVisibility(View.GONE);
			parallel12.setVisibility(View.GONE);
			in_reihe12.setVisibility(View.GONE);
			berechnungsverlauf.setVisibility(View.GONE);
			parallel.setEnabled(true);
			in_reihe.setEnabled(true);
			reset.setEnabled(false);
			feld_ergebnis.setText("");
			r1.setText("");
			r2.setText("");
			feld1.setText("");
			feld2.setText("");
			
			
			counter = 2;
			
	    	ArrayAdapter<String> adapterVerlauf = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, RechnungenList);
	    	// The adapter is built over RechnungenList and handed to verlauf, so clearing it empties
	    	// that list and tells verlauf, which then shows no rows: the history starts over.
	    	((ListView) findViewById(R.id.verlauf)).setAdapter(adapterVerlauf);
	    	adapterVerlauf.clear();
	    	
		}
		
		/**
		 * Selects parallel mode. If series was already chosen, feld2 is already visible and only
		 * the labels and buttons switch; otherwise this is the first choice for this step, so
		 * feld2 is shown and focused and the names are filled in.
		 */
		private void parallel() {
		
			if (in_reihe12.getVisibility() == View.VISIBLE) {
				
				parallel.setEnabled(false);
				in_reihe.setEnabled(true);
				in_reihe12.setVisibility(View.GONE);
				parallel12.setVisibility(View.VISIBLE);
			}
			else {
				
				parallel.setEnabled(false);
				parallel12.setVisibility(View.VISIBLE);
				ll_feld2.setVisibility(View.VISIBLE);
				// Focus plus a caret at position 0 let the user type the second value straight
				// away.
				feld2.requestFocus();
				feld2.setSelection(0);	
			
				// Names are filled only when empty, so the accumulated r1 from earlier steps is
				// kept: on the first step r1 becomes "R1" and r2 "R2"; on the next, r1 keeps
				// "R1R2" and r2 becomes "R3".
				if (r1.getText().toString().length()==0) r1.setText("R1");
				if (r2.getText().toString().length()==0) r2.setText("R"+counter);
			}
		}
		
		/**
		 * Mirror of parallel() for series mode: it switches over from parallel when that label is
		 * visible, and otherwise shows and focuses feld2 and fills empty names.
		 */
		private void in_reihe() {
			
			if (parallel12.getVisibility() == View.VISIBLE) {
				
				in_reihe.setEnabled(false);
				parallel.setEnabled(true);
				parallel12.setVisibility(View.GONE);
				in_reihe12.setVisibility(View.VISIBLE);
				
			}
			else {
				
				in_reihe.setEnabled(false);
				in_reihe12.setVisibility(View.VISIBLE);
				ll_feld2.setVisibility(View.VISIBLE);
				feld2.requestFocus();
				feld2.setSelection(0);
				
				if (r1.getText().toString().length()==0) r1.setText("R1");
				if (r2.getText().toString().length()==0) r2.setText("R"+counter);
			}
		}
				
		/**
		 * Combines feld1 and feld2 by the mode whose label is visible and logs the step. It then
		 * writes the result into feld1 and hides feld2 and the labels, so the next step starts
		 * from that result with no mode chosen.
		 */
		public void berechnen() {
			
			// Both values must be entered, as numbers. Otherwise the user is warned and nothing is
			// computed.
			if (feld1.getText().toString().length() != 0 && feld2.getText().toString().length() != 0 ) {
			// The keyboard is hidden before parsing, so it also closes when the input turns out
			// not to be a number.
			tastatur_aus();

			
			try {
			// Double.parseDouble accepts a point as decimal separator; text such as "1,5" throws
			// NumberFormatException and ends in the warning below.
			zahl1 = Double.parseDouble((feld1.getText().toString()));
			zahl2 = Double.parseDouble((feld2.getText().toString()));
			
			// A fresh adapter over the same RechnungenList is set on every calculation, so the
			// ListView shows the list including the line added below.
			ArrayAdapter<String> adapterVerlauf = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, RechnungenList);
	    	ListView lVerlauf = (ListView) findViewById(R.id.verlauf);
			lVerlauf.setAdapter(adapterVerlauf);
			
			if (parallel12.getVisibility() == View.VISIBLE) {
				
				// Product over sum: 100 and 50 give 5000 / 150 = 33.333..., and two 100 Ω values
				// give 50.
				ergebnis = (zahl1*zahl2)/(zahl1+zahl2);	
			}
			else if (in_reihe12.getVisibility() == View.VISIBLE) {
				
				// Series adds the values: 100 and 47 give 147.
				ergebnis = zahl1+zahl2;
								
			}
			
			berechnungsverlauf.setVisibility(View.VISIBLE);
			
			if (parallel12.getVisibility() == View.VISIBLE) {
			
			// Each number is rounded to three decimals with Math.rint(x*1000)/1000, so 33.3333...
			// becomes 33333.33, rint gives 33333.0, and the line reads "100.0 Ω  || 50.0 Ω  =
			// 33.333 Ω ".
			RechnungenList.add(String.valueOf(Math.rint((zahl1*1000))/1000)+" \u03A9 " + " || "+ String.valueOf(Math.rint((zahl2*1000))/1000)+" \u03A9 " + " = "+String.valueOf(Math.rint((ergebnis)*1000)/1000)+" \u03A9 ");
			}else if (in_reihe12.getVisibility() == View.VISIBLE) {
				
				RechnungenList.add(String.valueOf(Math.rint((zahl1*1000))/1000)+" \u03A9 " + " + "+String.valueOf(Math.rint((zahl2*1000))/1000)+" \u03A9 " + " = "+String.valueOf(Math.rint((ergebnis)*1000)/1000)+" \u03A9 ");
				
				
			}
			
			// Only the log line is rounded; feld_ergebnis and feld1 get the full double value, and
			// feld1 becomes the first operand of the next step.
			feld_ergebnis.setText(String.valueOf(ergebnis));
			feld1.setText(String.valueOf(ergebnis));
			// Hiding feld2 and both labels and re-enabling both buttons clears the mode, so the
			// next step needs a new parallel or series choice.
			ll_feld2.setVisibility(View.GONE);
			parallel12.setVisibility(View.GONE);
			in_reihe12.setVisibility(View.GONE);
			parallel.setEnabled(true);
			in_reihe.setEnabled(true);
			feld2.setText("");
			
			String text_r1 = r1.getText().toString();
			String text_r2 = r2.getText().toString();
			
			// The two names are joined into r1 and r2 is emptied, so "R1" and "R2" give "R1R2" and
			// r1 names everything combined so far.
			r1.setText(r1.getText().toString()+r2.getText().toString());
			r2.setText("");
			// The counter rises only here, after a calculation, so the next second resistor gets
			// the next number. It starts at 2 because R1 is the first field.
			counter++;
			} catch (NumberFormatException e) {
				// A non-numeric entry in either field lands here; parsing comes first, so counter,
				// history and fields are left unchanged.
				unfolstaendige_angaben();
			}
			
			}else {
				
				unfolstaendige_angaben();
			}
			
		}
		
		private void tastatur_aus() {
		    InputMethodManager inputManager = (InputMethodManager)
		            getSystemService(INPUT_METHOD_SERVICE);
		    // Uses the window token of the view that currently has focus to hide the soft
		    // keyboard.
		    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 
		            InputMethodManager.HIDE_NOT_ALWAYS);
		}	
		
		
		// Vibration, 400 Millisekunden und Toast
		public void unfolstaendige_angaben () {
			
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(400);
			
			Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();					

		  // Clears the result field after the warning; any exception thrown here is shown as a
		  // long toast with its text.
		  try {
			  feld_ergebnis.setText("");
				    
			    }	
			    catch(Exception ex) {
			      Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
			    }

			
		}
		
		// Men¸-Button
		public boolean onCreateOptionsMenu(Menu menu) {
			
			// Inflates the shared haupt menu.
			MenuInflater menuInflater = getMenuInflater();
			menuInflater.inflate(R.menu.haupt, menu);
			return true;		}	
		
		// close-Button
		public boolean onOptionsItemSelected (MenuItem item) {
			
			    // The selected item is matched by comparing its title text with the exit string.
			    // On a match the home screen is opened and this activity finished; every item,
			    // matched or not, is reported as handled by returning true.
			    if(getText(R.string.exit).toString().equals(item.toString())) {
			        Intent intent = new Intent(Intent.ACTION_MAIN);
			        intent.addCategory(Intent.CATEGORY_HOME);
			        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			        startActivity(intent);
			        finish();
			    }
			return true;
		
		}
}
