/*
 * Converts between power, voltage, current and resistance: the user types two known quantities
 * into the first two fields, and berechnen writes the two others into the third and fourth fields.
 * The text of groessen_wahl is the shared state that joins the parts: a mode method such as p_u
 * sets it together with the button labels and field hints, and berechnen reads it to pick the
 * formulas. onResume puts the screen back into the P/U mode. onCreate also adds one banner ad
 * chosen from the package name, and that banner is hidden with its blinking close area when free
 * is false or the x button is tapped.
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
 * Die Umrechnung für Leistung, Spannung, Widerstand und Stromstärke.
 */

public class P_u_Activity extends HauptActivity implements View.OnClickListener{

	private Button b1;
	private Button b2;
	private Button b3;
	private Button b4;
	private Button b5;
	private Button b6;
	private Button b7;
	private Button b8;
	/**
	 * Starts the calculation; onClick checks it before the label buttons.
	 */
	private Button berechnen;
	/**
	 * Blinking animation that runs on the close area until the ad is hidden.
	 */
	private Animation blinken;
	private Button x;
	/**
	 * Area holding the x button; it is hidden together with the ad container.
	 */
	private RelativeLayout close;
	private EditText feld1;
	private EditText feld2;
	private EditText feld3;
	private EditText feld4;
	/**
	 * Container the banner is inserted into; hiding it removes the ad from the screen.
	 */
	private LinearLayout admob_werbung;
	/**
	 * Its text is the mode marker: berechnen compares it with the p_u, i_r, p_i, u_r, p_r and u_i
	 * strings to choose the formulas.
	 */
	private TextView groessen_wahl;
	/**
	 * The two parsed inputs from feld1 and feld2, overwritten on each valid calculation.
	 */
	double zahl1;
	double zahl2;
	/**
	 * Results of the last calculation: Ergebnis1 is written to feld3 and Ergebnis2 to feld4; both
	 * stay 0 until a mode branch runs.
	 */
	double Ergebnis1 = 0;
	double Ergebnis2 = 0;
	
	/**
	 * Entry animation played once on the main view during onCreate.
	 */
	Animation enterAnimation;


	/**
	 * All views are looked up before the ad block and the free check, because both use
	 * admob_werbung and close.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Fixes the screen to portrait for this calculator.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// The layout must be set before any findViewById call, or every lookup returns null.
		setContentView(R.layout.strom_spannung_leistung_widerstand);
		
		//Keine Haftung
		keine_haftung();
		
		feld1 =(EditText)findViewById(R.id.zahl1);
		feld2 =(EditText)findViewById(R.id.zahl2);
		feld3 =(EditText)findViewById(R.id.ergebnis1);
		feld4 =(EditText)findViewById(R.id.ergebnis2);
		
		b1 = (Button) findViewById(R.id.b1);
		b1.setOnClickListener(this);

		b2 = (Button) findViewById(R.id.b2);
		b2.setOnClickListener(this);

		b3 = (Button) findViewById(R.id.b3);
		b3.setOnClickListener(this);

		b4 = (Button) findViewById(R.id.b4);
		b4.setOnClickListener(this);

		berechnen = (Button) findViewById(R.id.berechnen);
		berechnen.setOnClickListener(this);

		b5 = (Button) findViewById(R.id.b5);
		b5.setOnClickListener(this);

		b6 = (Button) findViewById(R.id.b6);
		b6.setOnClickListener(this);

		b7 = (Button) findViewById(R.id.b7);
		b7.setOnClickListener(this);

		b8 = (Button) findViewById(R.id.b8);
		b8.setOnClickListener(this);
		
		groessen_wahl =(TextView)findViewById(R.id.groessen_wahl);
		
		// The entry animation plays on the whole calculator view each time the activity is
		// created.
		enterAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		View v = findViewById(R.id.strom_spannung_leistung_widerstand_view);
		v.startAnimation(enterAnimation);

		admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);
		
		close = (RelativeLayout)findViewById(R.id.close);

		//x Button
		x = (Button)findViewById(R.id.x);
		x.setOnClickListener(this);

		//Blinken Animation für AD
		blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
		// The close area blinks from creation on; the later hide paths clear this animation before
		// hiding the view.
		close.startAnimation(blinken);


		AdRequest adRequest = new AdRequest();
		// Registers the emulator as a test device, so an emulator receives test ads instead of
		// live ones.
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

		// Reads this app's own package info; if the lookup throws NameNotFoundException, the empty
		// catch below skips every branch and no banner is added.
		try
		{
			PackageManager pm = this.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);

			// The checks are substring matches on the string form of the package info, so the
			// first matching branch wins and their order matters; exactly one banner is added per
			// creation.
			if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_g"))
			{
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001");
				// Index 0 places the banner first in the container, ahead of any children the
				// layout already holds there.
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_slz"))
			{
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000002");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_azl"))
			{
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000003");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_ssl"))
			{
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000004");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_wbsd"))
			{
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000005");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_t"))
			{
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000006");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_qd"))
			{
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000007");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_stromdichte"))
			{
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000008");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_leitungswiderstand"))
			{
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000009");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_spannungsfall_leitung"))
			{
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000010");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}
			else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_cos_phi"))
			{
				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000011");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);
			}

			else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_sin_phi"))
		        {
		            AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000012");
		            admob_werbung.addView(adView, 0);
		            adView.loadAd(adRequest);
		        }

		        else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_laenge_des_leiters"))
		        {
		            AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000013");
		            admob_werbung.addView(adView, 0);
		            adView.loadAd(adRequest);
		        }

		        else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_leiterquerschnitt"))
		        {
		            AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000014");
		            admob_werbung.addView(adView, 0);
		            adView.loadAd(adRequest);
		        }

		        else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_spannungsteiler"))
		        {
		            AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000015");
		            admob_werbung.addView(adView, 0);
		            adView.loadAd(adRequest);
		        }

		        else if (String.valueOf(packageInfo).contains("a.demoapps_ea_free_stromteiler"))
		        {
		            AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000016");
		            admob_werbung.addView(adView, 0);
		            adView.loadAd(adRequest);
		        }
		        else
		        {
		            // Used for any package that matches none of the names above.
		            AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000017");
		            admob_werbung.addView(adView, 0);
		            adView.loadAd(adRequest);
		        }

		    }
		    catch (PackageManager.NameNotFoundException e){}

		    //Pro
		    if (!free)
		    {
		        // Same hiding steps as the x button, done at creation when free is false, so the
		        // banner is never shown.
		        admob_werbung.setVisibility(View.GONE);
		        close.clearAnimation();
		        close.setVisibility(View.GONE);
		    }
	    }

	@Override
	protected void onResume()
	{
		super.onResume();

		// Runs on every resume, so the screen always returns to the P/U mode and its labels, hints
		// and mode text match each other again.
		p_u();//Default

	}

	/**
	 * P/U mode: feld1 takes power and feld2 voltage; feld3 shows current and feld4 resistance.
	 */
	private void p_u()
	{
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
	 * I/R mode: feld1 takes current and feld2 resistance; feld3 shows power and feld4 voltage.
	 */
	private void i_r()
	{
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
	 * P/I mode: feld1 takes power and feld2 current; feld3 shows voltage and feld4 resistance.
	 */
	private void p_i()
	{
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
	 * U/R mode: feld1 takes voltage and feld2 resistance; feld3 shows power and feld4 current.
	 */
	private void u_r()
	{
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
	 * P/R mode: feld1 takes power and feld2 resistance; feld3 shows current and feld4 voltage.
	 */
	private void p_r()
	{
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
	 * U/I mode: feld1 takes voltage and feld2 current; feld3 shows power and feld4 resistance.
	 */
	private void u_i()
	{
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
	public void onClick(View v)
	{
		// The calculate button is checked first. Each of b1 to b8 then shows a toast that explains
		// its current label.
		if (v.getId() == R.id.berechnen)
		{
			berechnen();
		}
		else if (v.getId() == R.id.b1)
		{
			// Odd buttons are tested only against quantity symbols and even buttons only against
			// unit strings, matching how the mode methods label them; a label matching none of the
			// four shows no toast.
			if (b1.getText() == (getText(R.string.p)))
			{
				Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
			}
			else if (b1.getText() == (getText(R.string.u)))
			{
				Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();
			}
			else if (b1.getText() == (getText(R.string.i)))
			{
				Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();
			}
			else if (b1.getText() == (getText(R.string.r)))
			{
				Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();
			}
		}

		else if (v.getId() == R.id.b2)
		{
			if (b2.getText() == (getText(R.string.w)))
			{
				Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
			}
			else if (b2.getText() == (getText(R.string.v)))
			{
				Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();
			}
			else if (b2.getText() == (getText(R.string.a)))
			{
				Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();
			}
			else if (b2.getText() == (getText(R.string.ohm)))
			{
				Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
			}
		}

		else if (v.getId() == R.id.b3)
		{
			if (b3.getText() == (getText(R.string.p)))
			{
				Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
			}
			else if (b3.getText() == (getText(R.string.u)))
			{
				Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();
			}
			else if (b3.getText() == (getText(R.string.i)))
			{
				Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();
			}
			else if (b3.getText() == (getText(R.string.r)))
			{
				Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();
			}
		}

		else if (v.getId() == R.id.b4)
		{
			if (b4.getText() == (getText(R.string.w)))
			{
				Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
			}
			else if (b4.getText() == (getText(R.string.v)))
			{
				Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();
			}
			else if (b4.getText() == (getText(R.string.a)))
			{
				Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();
			}
			else if (b4.getText() == (getText(R.string.ohm)))
			{
				Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
			}
		}

		else if (v.getId() == R.id.b5)
		{
			if (b5.getText() == (getText(R.string.p)))
			{
				Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
			}
			else if (b5.getText() == (getText(R.string.u)))
			{
				Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();
			}
			else if (b5.getText() == (getText(R.string.i)))
			{
				Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();
			}
			else if (b5.getText() == (getText(R.string.r)))
			{
				Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();
			}
		}

		else if (v.getId() == R.id.b6)
		{
			if (b6.getText() == (getText(R.string.w)))
			{
				Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
			}
			else if (b6.getText() == (getText(R.string.v)))
			{
				Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();
			}
			else if (b6.getText() == (getText(R.string.a)))
			{
				Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();
			}
			else if (b6.getText() == (getText(R.string.ohm)))
			{
				Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
			}
		}

		else if (v.getId() == R.id.b7)
		{
			if (b7.getText() == (getText(R.string.p)))
			{
				Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
			}
			else if (b7.getText() == (getText(R.string.u)))
			{
				Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();
			}
			else if (b7.getText() == (getText(R.string.i)))
			{
				Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();
			}
			else if (b7.getText() == (getText(R.string.r)))
			{
				Toast.makeText(getApplicationContext(), R.string.r_wiederstand, Toast.LENGTH_SHORT).show();
			}
		}

		else if (v.getId() == R.id.b8)
		{
			if (b8.getText() == (getText(R.string.w)))
			{
				Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
			}
			else if (b8.getText() == (getText(R.string.v)))
			{
				Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();
			}
			else if (b8.getText() == (getText(R.string.a)))
			{
				Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();
			}
			else if (b8.getText() == (getText(R.string.ohm)))
			{
				Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();
			}
		}

		//Admob AD unsichtbar
        else if (v.getId() == R.id.x)
        {
            // The blink animation is cleared before the close area is set to GONE, so the blinking
            // stops together with the hiding.
            admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
        }

	}



	/**
	 * Both input fields must hold text; otherwise, or when parsing fails, unfolstaendige_angaben
	 * gives feedback and the result fields keep their old text.
	 */
	public void berechnen()
	{
		// Only emptiness is checked here; text such as a lone minus sign passes this test and is
		// caught by the NumberFormatException handler below.
		if (feld1.getText().toString().length() != 0 && feld2.getText().toString().length() != 0)
		{


			InputMethodManager inputManager = (InputMethodManager)
					getSystemService(Context.INPUT_METHOD_SERVICE);
			
			// Hides the soft keyboard so the result fields can be seen after tapping calculate.
			inputManager.hideSoftInputFromWindow(
					getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			
			try {
			// Both inputs are parsed before any branch runs, so a bad second field stops the
			// calculation before any result is changed.
			zahl1 = Double.parseDouble(feld1.getText().toString());
			zahl2 = Double.parseDouble(feld2.getText().toString());
			
			// Exactly one branch runs, chosen by the mode text; if none matches, the previous
			// Ergebnis values, 0 before any calculation, are written below.
			if (groessen_wahl.getText() == getText(R.string.p_u))
			{
				// Example: P = 100 and U = 230 give I = 0.4348 and R = 230 / 0.4348 = 529. With U
				// = 0 the double division gives I = Infinity and R = 0, with no exception thrown.
				Ergebnis1 = zahl1/zahl2;//Strom  (P/U)I=P/U
				Ergebnis2 = zahl2/Ergebnis1;//Widerstand  (U/I)R=U/I
			}
			
			else if (groessen_wahl.getText() == getText(R.string.i_r))
			{
				// Example: I = 2 and R = 10 give U = 20 and then P = 2 * 20 = 40.
				Ergebnis2 = zahl2*zahl1;//Spannung (I*R)U=I*R
				Ergebnis1 = zahl1*Ergebnis2;//Leistung (U*I)P=U*I
			}
			
			else if (groessen_wahl.getText() == getText(R.string.p_i))
			{
				// Example: P = 100 and I = 2 give U = 50 and then R = 50 / 2 = 25.
				Ergebnis1 = zahl1/zahl2;//Spannung  (P/I)U=P/I
				Ergebnis2 = Ergebnis1/zahl2;//Widerstand  (U/I)R=U/I
			}
			
			else if (groessen_wahl.getText() == getText(R.string.u_r))
			{
				// Example: U = 12 and R = 4 give I = 3 in feld4 and then P = 12 * 3 = 36 in feld3.
				Ergebnis2 = zahl1/zahl2;//Strom  (U/R)I=U/R
				Ergebnis1 = zahl1*Ergebnis2;//Leistung (U*I)P=U*I
			}
			
			else if (groessen_wahl.getText() == getText(R.string.p_r))
			{
				// Example: P = 100 and R = 4 give I = sqrt(25) = 5 and then U = 100 / 5 = 20.
				// Inputs of opposite sign give NaN from the square root.
				Ergebnis1 = Math.sqrt(zahl1/zahl2);//Strom I=sqrt(P/R) (Quadratwurzel)
				Ergebnis2 = zahl1/Ergebnis1;//Spannung P=U*I U=P/I
			}
			else if (groessen_wahl.getText() == getText(R.string.u_i))
			{
				// Example: U = 12 and I = 3 give P = 36 and R = 4; I = 0 makes R Infinity instead
				// of throwing.
				Ergebnis1 = zahl1*zahl2;//Leistung  (U*I)P=U*I
				Ergebnis2 = zahl1/zahl2;//Widerstand  (U/I)R=U/I
			}
						
			// Full double text is written, so results such as 0.43478260869565216 appear
			// unrounded, and Infinity or NaN appear as words.
			feld3.setText(String.valueOf(Ergebnis1));
			feld4.setText(String.valueOf(Ergebnis2));
			} catch (NumberFormatException e) {
				// Unparsable input gets the same vibration and toast as an empty field.
				unfolstaendige_angaben();
			}


		}
		
		else
		{
			
			unfolstaendige_angaben();
			
		}
		
	}

	/**
	 * Shared error feedback for berechnen: a 400 ms vibration followed by a short toast.
	 */
	public void unfolstaendige_angaben()
	{
		((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
		
		Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Fills the options menu from the haupt menu resource; returning true shows it.
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		//Exit
		if (getText(R.string.exit).toString().equals(item.toString()))
		{
			// Matches the item by comparing its string form with the exit text; on a match it
			// opens the home screen in a new task and then finishes this activity.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}
		
		// Returns true for every item, including those that do nothing here.
		return true;
	}
}
