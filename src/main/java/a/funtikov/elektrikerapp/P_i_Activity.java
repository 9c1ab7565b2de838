/*
 * Calculator screen that reads two numbers from feld1 and feld2, picks a formula by the text shown
 * in groessen_wahl, and writes two derived values into feld3 and feld4. onCreate binds the views
 * and listeners, starts the entry and blinking animations, and adds one banner ad chosen by the
 * installed package. It hides the ad area when the inherited free flag is not true. onResume
 * always applies the p_i labels, so that pairing is active whenever the screen comes to the front.
 * Label buttons show a toast for their current text, and the berechnen button runs the calculation
 * through the shared fields Ergebnis1 and Ergebnis2.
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
 * Relies on HauptActivity for keine_haftung() and the free flag, and acts as the single click
 * listener for every button it binds.
 */
public class P_i_Activity extends HauptActivity implements View.OnClickListener{
	
	
	/**
	 * Inputs parsed from feld1 and feld2 at each calculation; they are kept as fields but only
	 * read inside berechnen().
	 */
	double zahl1, zahl2;
	/**
	 * Results written to feld3 and feld4; they start at 0 and keep their last values, so a label
	 * that matches no formula branch redisplays the previous results.
	 */
	double Ergebnis1 = 0, Ergebnis2 = 0;
	
	/**
	 * feld1 and feld2 take the two inputs; feld3 and feld4 receive the results, and all four get
	 * their hints from the current layout method.
	 */
	private EditText feld1,feld2,feld3,feld4;

	/**
	 * b1 to b8 show the quantity and unit labels and toast a description when tapped; x closes the
	 * ad area and berechnen starts the calculation.
	 */
	private Button b1,b2,b3,b4,b5,b6,b7,b8,x,berechnen;

	/**
	 * Its text, set by the layout methods, is what berechnen() compares to choose a formula.
	 */
	private TextView groessen_wahl;
	/**
	 * Container that receives the banner ad at index 0.
	 */
	private LinearLayout admob_werbung;
	/**
	 * Blinking close area around x; it is always hidden together with the ad container.
	 */
	private RelativeLayout close;
	/**
	 * Entry animation played once on the root view in onCreate.
	 */
	Animation e1;
	private Animation blinken;	

	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Locks the screen to portrait before the layout is inflated.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	
		setContentView(R.layout.strom_spannung_leistung_widerstand);
		
		// Inherited from HauptActivity and called before any view lookup.
		keine_haftung();

		///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		feld1 = (EditText) findViewById(R.id.zahl1);
		feld2 = (EditText) findViewById(R.id.zahl2);
		feld3 = (EditText) findViewById(R.id.ergebnis1);
		feld4 = (EditText) findViewById(R.id.ergebnis2);

		// Every button shares this activity as listener; onClick tells them apart by view id.
		b1 = (Button) findViewById(R.id.b1);
		b1.setOnClickListener(this);
        b2 = (Button) findViewById(R.id.b2);
        b2.setOnClickListener(this);
        b3 = (Button) findViewById(R.id.b3);
        b3.setOnClickListener(this);
        b4 = (Button) findViewById(R.id.b4);
        b4.setOnClickListener(this);  
        berechnen = (Button)findViewById(R.id.berechnen);
        berechnen.setOnClickListener(this); 
        b5 = (Button) findViewById(R.id.b5);
        b5.setOnClickListener(this);
        b6 = (Button) findViewById(R.id.b6);
        b6.setOnClickListener(this);
        b7 = (Button) findViewById(R.id.b7);
        b7.setOnClickListener(this);
        b8 = (Button) findViewById(R.id.b8);
        b8.setOnClickListener(this);
        
        groessen_wahl = (TextView) findViewById(R.id.groessen_wahl);
     
        // Animations are loaded with the application context and started at once on their views.
        e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
	     View v = findViewById(R.id.strom_spannung_leistung_widerstand_view);
	     v.startAnimation(e1);
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	     admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);
	     close = (RelativeLayout)findViewById(R.id.close);
	     x = (Button)findViewById(R.id.x);
	     x.setOnClickListener(this);
	        
	     // The close area keeps blinking until the x button or the free check clears the
	     // animation.
	     blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);	        
	     close.startAnimation(blinken);      
		
	    // Admob
		AdRequest adRequest = new AdRequest();
        
	    // The request is shared by whichever banner is created below and marks the emulator as a
	    // test device.
	    adRequest.addTestDevice(AdRequest.TEST_EMULATOR);	
	    
		 // Looks up this app's package info and tests its string form against a chain of names.
		 // The first name it contains wins, so exactly one banner is added, and the final else
		 // covers a package that matches none.
		 try{
			  String package_name = getPackageName();
		      PackageManager pm = getPackageManager();
		      PackageInfo packageInfo = pm.getPackageInfo(package_name, 0);
		      
		      if(String.valueOf(packageInfo).contains("a.fellex_ea_free_g"))
			   	  {	
		          // Each branch builds a BANNER-sized view with its own ad unit id, puts it first
		          // in admob_werbung and loads the shared request.
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000001");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
			   	  }
		      
		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_slz"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000002");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }

		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_azl"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000003");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }
		   
		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_ssl"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000004");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }
		   
		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_wbsd"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000005");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }
		   
		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_t"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000006");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }		   

		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_qd"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000007");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }
		   
		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromdichte"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000008");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }
		   
		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leitungswiderstand"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000009");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }
		   
		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsfall_leitung"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000010");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }
		   
		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_cos_phi"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000011");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }
		   
		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_sin_phi"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000012");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }
		   
		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_laenge_des_leiters"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000013");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }
		   
		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leiterquerschnitt"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000014");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }
		   
		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsteiler"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000015");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }
		   
		   else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromteiler"))
				  {	
		          AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000016");
		          admob_werbung.addView(adView, 0);
		   		  adView.loadAd(adRequest);	
				  }
		   
		   
		   
		   else
		   {
		       // Fallback for any package whose info string contains none of the names above.
		       AdView adView = new AdView(this, AdSize.BANNER,"ca-app-pub-0000000000000000/0000000017");
		       admob_werbung.addView(adView, 0);
		       adView.loadAd(adRequest);
		   }
		    }
		 catch (PackageManager.NameNotFoundException e) {         
		      }     

		// If the lookup throws NameNotFoundException, no banner is added and execution continues
		// here. When free is not true, the ad area and close button are hidden and the blinking
		// stopped, the same steps the x button runs.
		if(free != true)
		{
	        admob_werbung.setVisibility(View.GONE);	 
	        close.clearAnimation();
	        close.setVisibility(View.GONE);
		}			
	}
	
	/**
	 * Re-applies the p_i labels and hints on every resume, replacing any other pairing; numbers
	 * already typed into the fields are left untouched.
	 */
	protected void onResume() {
		super.onResume();
		p_i();
	}

/////////////////////////////////////////////////////////////////////////////////////////////

//    Strom Spannung Leistung Widerstand Menü

/////////////////////////////////////////////////////////////////////////////////////////////	
	private void p_u(){
        // Pairing with leistung in feld1 and spannung in feld2 as inputs; berechnen() fills feld3
        // (strom) and feld4 (widerstand).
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
	 * Inputs are strom in feld1 and widerstand in feld2, with leistung and spannung as results in
	 * feld3 and feld4.
	 */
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
	 * Pairing applied on every resume: feld1 leistung and feld2 strom are inputs, feld3 spannung
	 * and feld4 widerstand are results, and b1 to b8 read p, w, i, a, u, v, r, ohm.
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

	/**
	 * Inputs are spannung in feld1 and widerstand in feld2; feld3 gets leistung and feld4 strom.
	 */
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

	/**
	 * Inputs are leistung in feld1 and widerstand in feld2; feld3 gets strom and feld4 spannung.
	 */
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
	 * Inputs are spannung in feld1 and strom in feld2; feld3 gets leistung and feld4 widerstand.
	 */
	private void u_i(){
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
/////////////////////////////////////////////////////////////////////////////////////////////

//     Berechnen Button ( OnClick )

/////////////////////////////////////////////////////////////////////////////////////////////
	public void onClick( View v ) { 

		// Dispatches on view id; berechnen, the eight label buttons and x are handled, and any
		// other id does nothing.
		if( v.getId() == R.id.berechnen ) {
	    	   berechnen();
	    } 
		else if (v.getId() == R.id.b1) {
			// The button's current text is compared with == against each resource text; the first
			// match picks the toast, and with no match nothing is shown. Odd-numbered buttons are
			// checked against p, u, i and r, even-numbered ones against w, v, a and ohm.
			if(b1.getText() == getText(R.string.p))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.p_leistung, Toast.LENGTH_SHORT).show();						
			}
			else if(b1.getText() == getText(R.string.u))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.u_spannung, Toast.LENGTH_SHORT).show();						
			}
			else if(b1.getText() == getText(R.string.i))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.i_strom, Toast.LENGTH_SHORT).show();						
			}
			else if(b1.getText() == getText(R.string.r))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.r_wiederstand, Toast.LENGTH_SHORT).show();						
			}
     	
		} else if (v.getId() == R.id.b2) {

			// Same check for the unit labels w, v, a and ohm.
			if(b2.getText() == getText(R.string.w))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.w_watt, Toast.LENGTH_SHORT).show();						
			}
			else if(b2.getText() == getText(R.string.v))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.v_volt, Toast.LENGTH_SHORT).show();						
			}
			else if(b2.getText() == getText(R.string.a))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.a_ampere, Toast.LENGTH_SHORT).show();						
			}
			else if(b2.getText() == getText(R.string.ohm))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.ohm_text, Toast.LENGTH_SHORT).show();						
			}
			
		} else if (v.getId() == R.id.b3) {
			

			// b3 uses the same four quantity checks as b1, so its toast follows whatever label the
			// current pairing gave it.
			if(b3.getText() == getText(R.string.p))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.p_leistung, Toast.LENGTH_SHORT).show();						
			}
			else if(b3.getText() == getText(R.string.u))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.u_spannung, Toast.LENGTH_SHORT).show();						
			}
			else if(b3.getText() == getText(R.string.i))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.i_strom, Toast.LENGTH_SHORT).show();						
			}
			else if(b3.getText() == getText(R.string.r))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.r_wiederstand, Toast.LENGTH_SHORT).show();						
			}

		} else if (v.getId() == R.id.b4) {
			
			// b4 repeats the unit checks of b2.
			if(b4.getText() == getText(R.string.w))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.w_watt, Toast.LENGTH_SHORT).show();						
			}
			else if(b4.getText() == getText(R.string.v))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.v_volt, Toast.LENGTH_SHORT).show();						
			}
			else if(b4.getText() == getText(R.string.a))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.a_ampere, Toast.LENGTH_SHORT).show();						
			}
			else if(b4.getText() == getText(R.string.ohm))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.ohm_text, Toast.LENGTH_SHORT).show();						
			}
		
		}
		else if (v.getId() == R.id.b5) {

			if(b5.getText() == getText(R.string.p))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.p_leistung, Toast.LENGTH_SHORT).show();						
			}
			else if(b5.getText() == getText(R.string.u))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.u_spannung, Toast.LENGTH_SHORT).show();						
			}
			else if(b5.getText() == getText(R.string.i))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.i_strom, Toast.LENGTH_SHORT).show();						
			}
			else if(b5.getText() == getText(R.string.r))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.r_wiederstand, Toast.LENGTH_SHORT).show();						
			}
	
		} else if (v.getId() == R.id.b6) {
			

			if(b6.getText() == getText(R.string.w))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.w_watt, Toast.LENGTH_SHORT).show();						
			}
			else if(b6.getText() == getText(R.string.v))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.v_volt, Toast.LENGTH_SHORT).show();						
			}
			else if(b6.getText() == getText(R.string.a))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.a_ampere, Toast.LENGTH_SHORT).show();						
			}
			else if(b6.getText() == getText(R.string.ohm))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.ohm_text, Toast.LENGTH_SHORT).show();						
			}
	
		} else if (v.getId() == R.id.b7) {
			

			if(b7.getText() == getText(R.string.p))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.p_leistung, Toast.LENGTH_SHORT).show();						
			}
			else if(b7.getText() == getText(R.string.u))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.u_spannung, Toast.LENGTH_SHORT).show();						
			}
			else if(b7.getText() == getText(R.string.i))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.i_strom, Toast.LENGTH_SHORT).show();						
			}
			else if(b7.getText() == getText(R.string.r))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.r_wiederstand, Toast.LENGTH_SHORT).show();						
			}

	
		} else if (v.getId() == R.id.b8) {

			if(b8.getText() == getText(R.string.w))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.w_watt, Toast.LENGTH_SHORT).show();						
			}
			else if(b8.getText() == getText(R.string.v))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.v_volt, Toast.LENGTH_SHORT).show();						
			}
			else if(b8.getText() == getText(R.string.a))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.a_ampere, Toast.LENGTH_SHORT).show();						
			}
			else if(b8.getText() == getText(R.string.ohm))
			{
     		    Toast.makeText(getApplicationContext(), 
     		    R.string.ohm_text, Toast.LENGTH_SHORT).show();						
			}
	
		}
		else if (v.getId() == R.id.x) {
		
		        // Hides the ad container and stops the blinking before hiding close; nothing in
		        // this class makes them visible again.
		        admob_werbung.setVisibility(View.GONE);	 
		        close.clearAnimation();
		        close.setVisibility(View.GONE);
			}
	}
	
/////////////////////////////////////////////////////////////////////////////////////////////

//   	 Berechnen Button mit Formel

/////////////////////////////////////////////////////////////////////////////////////////////

	public void berechnen(){
			// The empty check runs first, so with feld1 or feld2 blank the user only gets the
			// vibration and toast; the keyboard stays open and feld3 and feld4 keep their old
			// text.
			if (feld1.getText().toString().length() == 0 || feld2.getText().toString().length() == 0 )
			{
				unfolstaendige_angaben();
				return;
			}
				   
				// getCurrentFocus() supplies the window token; HIDE_NOT_ALWAYS hides the keyboard
				// unless the user opened it explicitly.
				InputMethodManager inputManager =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		    	inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
		    	InputMethodManager.HIDE_NOT_ALWAYS);

			// A value such as "1,5" or "abc" makes parseDouble throw NumberFormatException, which
			// jumps to the catch before either result is written.
			try {
			zahl1 = Double.parseDouble(feld1.getText().toString());
			zahl2 = Double.parseDouble(feld2.getText().toString());
			
			///////////////////////////////////////////////////////////////////////

			if(groessen_wahl.getText() == getText(R.string.p_u))
			{
			// Divides first and reuses the quotient: 60 and 12 give 5.0 for feld3, then 12 / 5.0 =
			// 2.4 for feld4.
			Ergebnis1 = zahl1/zahl2;
			Ergebnis2 = zahl2/Ergebnis1;				
			}
			else if(groessen_wahl.getText() == getText(R.string.i_r))
			{
			// 2 and 5 give 10.0 for feld4, then 2 * 10.0 = 20.0 for feld3.
			Ergebnis2 = zahl2*zahl1;	
			Ergebnis1 = zahl1*Ergebnis2; 			
			}
			else if(groessen_wahl.getText() == getText(R.string.p_i))
			{
			// 100 and 2 give 50.0 for feld3, then 50.0 / 2 = 25.0 for feld4. With zahl2 = 0,
			// double division yields Infinity, or NaN for 0 / 0, and that text is displayed.
			Ergebnis1 = zahl1/zahl2;
			Ergebnis2 = Ergebnis1/zahl2;	
			}
			else if(groessen_wahl.getText() == getText(R.string.u_r))
			{
			// 230 and 46 give 5.0 for feld4, then 230 * 5.0 = 1150.0 for feld3.
			Ergebnis2 = zahl1/zahl2;	
			Ergebnis1 = zahl1*Ergebnis2;			
			}
			else if(groessen_wahl.getText() == getText(R.string.p_r))
			{
			// 50 and 2 give sqrt(25) = 5.0 for feld3 and 50 / 5.0 = 10.0 for feld4; a negative
			// quotient makes Math.sqrt return NaN.
			Ergebnis1 = Math.sqrt(zahl1/zahl2);
			Ergebnis2 = zahl1/Ergebnis1;			
			}
			else if(groessen_wahl.getText() == getText(R.string.u_i))
			{
			// The two results are independent of each other: 12 and 3 give 36.0 and 4.0.
			Ergebnis1 = zahl1*zahl2;
			Ergebnis2 = zahl1/zahl2;			
			}
			
			// String.valueOf prints doubles in Java's form, so 25 appears as "25.0" and very large
			// or small values in exponent form such as "1.0E10".
			feld3.setText(String.valueOf(Ergebnis1));
			feld4.setText(String.valueOf(Ergebnis2));	
			} catch (NumberFormatException e) {
				// Same feedback as for empty input; feld3 and feld4 keep their previous text.
				unfolstaendige_angaben();
			}
}

	/**
	 * Feedback for empty or unparsable input: vibrates for 400 ms and shows the
	 * unfolstaendige_angaben toast.
	 */
	public void unfolstaendige_angaben(){    
		((Vibrator) getSystemService( VIBRATOR_SERVICE ) ).vibrate( 400 );
		
		Toast.makeText(getApplicationContext(), 
		R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();		    
	}
	
/////////////////////////////////////////////////////////////////////////////////////////////

//   	 		 Options Menu + Exit Button

/////////////////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the haupt menu; returning true lets it be shown.
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}

	/**
	 * Compares the chosen item's string form with the exit text; on a match it opens the home
	 * screen and finishes this activity. Every item, matched or not, returns true, marking the
	 * selection as handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		if(getText(R.string.exit).toString().equals(item.toString()) )
		{	
			// FLAG_ACTIVITY_NEW_TASK is set on the home intent before startActivity; finish() then
			// removes this screen from the back stack.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);	
			finish();
		}

	return true;
	} 
	
}
