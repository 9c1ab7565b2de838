/*
 * Computes a conductor length from the form's fields for direct, single-phase alternating and
 * three-phase current, and shows it as text in a result field. onCreate binds every button to
 * onClick and sets up the ad bar. The compute button clears firststart and calls stromart_wahl,
 * which picks gleichstrom, wechselstrom or drehstrom by the label of the current-type button. Each
 * of these checks the fields, derives kappa from the material button's label, parses the inputs
 * into the shared zahl fields and Ergebnis, and hands off to ergebnis_rausgeben. Picking a
 * material or current type recomputes at once, but only after the first compute press.
 */
package a.funtikov.elektrikerapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuInflater;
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
 * Screen for the length calculation; the superclass supplies free and keine_haftung, and this
 * class handles every click itself through onClick.
 */
public class LeiterlaengeActivity  extends HauptActivity implements View.OnClickListener 
{
/**
 * Unit and symbol buttons only show a hint toast; leiter_wahl and stromart_wahl are labels whose
 * text selects the material and the current type, and the remaining buttons are the menu entries
 * that set those labels.
 */
private Button u_spannung,a_querschnitt,x,mm2_quadratmillimeter,m_meter,a_ampere,w_watt,v_volt,p_leistung,l_leiterlaenge,i_strom,berechnen,cos_phi,p_sw,ohm_mm2m,ul_spannungsverluest_leitung,prozent,
			  manuell,kupfer,wechselstrom,drehstrom,gleichstrom,stromart_wahl,leiter_wahl,aluminium,gold,silber,zink,nickel,platin,zinn;

/**
 * Input fields read by the calculations: Feld1 is the divisor for Feld2, exactly one of Feld2 and
 * Feld2a must be filled, Feld5 is the cos φ field and Feld6 the value whose reciprocal becomes
 * kappa for a material entered by hand.
 */
private EditText Feld1,Feld2,Feld2a,Feld3,Feld4,Feld5,Feld6,FeldErgebnis;

/**
 * Line for the cos φ range message; fehler_weg and the current-source error branches empty it.
 */
private TextView FeldErgebnis3;

/**
 * The two pick menus are shown and hidden together with the leitermaterial and stromart flags;
 * admob_werbung receives the banner view.
 */
private LinearLayout leitermaterial_menu,stromart_menu,admob_werbung;

/**
 * Area that holds the x button and blinks until the ad bar is closed.
 */
private RelativeLayout close;

private Animation blinken;

/**
 * Stays true until the compute button is pressed once; while true, stromart_wahl does nothing, so
 * picking a material or current type before the first compute press shows no result or error.
 */
boolean firststart = true;

/**
 * Last parsed inputs plus kappa, the conductivity that the material branches set; they are kept
 * between calls, so if no material branch matches, kappa keeps its earlier value (0.0 at the
 * start).
 */
double zahl1,zahl2,zahl2a,zahl3,zahl4,zahl5,zahl6,kappa;

/**
 * True while the matching pick menu is open; onClick toggles on them, so they have to be reset
 * whenever code hides a menu directly.
 */
public boolean leitermaterial,stromart;

/**
 * Result of the latest calculation, written out by ergebnis_rausgeben.
 */
double Ergebnis=0.0; 
 
/**
 * When true, onResume fills the fields with sample values; nothing shown here sets it.
 */
private boolean test;

Animation e1; 
   
/**
 * Locks the screen to portrait, binds all views, starts the entry and blink animations and adds
 * one banner to the ad bar.
 */
@Override
protected void onCreate(Bundle savedInstanceState) 
{
  super.onCreate(savedInstanceState);
  
  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
  setContentView(R.layout.leiterlaenge);

  // Called before the layout's views are looked up by id.
  keine_haftung();
  
  manuell = (Button)findViewById(R.id.manuell);
  manuell.setOnClickListener(this);
  
  p_sw = (Button)findViewById(R.id.p_sw);
  p_sw.setOnClickListener(this);
  
  ohm_mm2m = (Button)findViewById(R.id.ohm_mm2m);
  ohm_mm2m.setOnClickListener(this);
  
  u_spannung = (Button)findViewById(R.id.u_spannung);
  u_spannung.setOnClickListener(this);
  
  p_leistung = (Button)findViewById(R.id.p_leistung);
  p_leistung.setOnClickListener(this);
  
  i_strom = (Button)findViewById(R.id.i_strom);
  i_strom.setOnClickListener(this);
  
  l_leiterlaenge = (Button)findViewById(R.id.l_leiterlaenge);
  l_leiterlaenge.setOnClickListener(this);
  
  a_querschnitt = (Button)findViewById(R.id.a_querschnitt);
  a_querschnitt.setOnClickListener(this);
  
  v_volt = (Button)findViewById(R.id.v_volt);
  v_volt.setOnClickListener(this);
  
  w_watt = (Button)findViewById(R.id.w_watt);
  w_watt.setOnClickListener(this);
  
  a_ampere = (Button)findViewById(R.id.a_ampere);
  a_ampere.setOnClickListener(this);
  
  m_meter = (Button)findViewById(R.id.m_meter);
  m_meter.setOnClickListener(this);
  
  mm2_quadratmillimeter = (Button)findViewById(R.id.mm2_quadratmillimeter);
  mm2_quadratmillimeter.setOnClickListener(this);
  
  cos_phi = (Button)findViewById(R.id.cos_phi);
  cos_phi.setOnClickListener(this);
  
  berechnen = (Button)findViewById(R.id.berechnen);
  berechnen.setOnClickListener(this);
  
  ul_spannungsverluest_leitung = (Button)findViewById(R.id.ul_spannungsverluest_leitung);
  ul_spannungsverluest_leitung.setOnClickListener(this);
  
  prozent = (Button)findViewById(R.id.prozent);
  prozent.setOnClickListener(this);
  
  leiter_wahl = (Button)findViewById(R.id.leiter_wahl);
  leiter_wahl.setOnClickListener(this);
  
  kupfer = (Button)findViewById(R.id.kupfer);
  kupfer.setOnClickListener(this);
  
  aluminium = (Button)findViewById(R.id.aluminium);
  aluminium.setOnClickListener(this);
  
  gold = (Button)findViewById(R.id.gold);
  gold.setOnClickListener(this);
  
  silber = (Button)findViewById(R.id.silber);
  silber.setOnClickListener(this);
  
  zink = (Button)findViewById(R.id.zink);
  zink.setOnClickListener(this);
  
  nickel = (Button)findViewById(R.id.nickel);
  nickel.setOnClickListener(this);
  
  platin = (Button)findViewById(R.id.platin);
  platin.setOnClickListener(this);
  
  zinn = (Button)findViewById(R.id.zinn);
  zinn.setOnClickListener(this);
  
  stromart_wahl = (Button)findViewById(R.id.stromart_wahl);
  stromart_wahl.setOnClickListener(this);
  
  gleichstrom = (Button)findViewById(R.id.gleichstrom);
  gleichstrom.setOnClickListener(this);
  
  wechselstrom = (Button)findViewById(R.id.wechselstrom);
  wechselstrom.setOnClickListener(this);
  
  drehstrom = (Button)findViewById(R.id.drehstrom);
  drehstrom.setOnClickListener(this);
  
  leitermaterial_menu = (LinearLayout)findViewById(R.id.leitermaterial_menu);
  
  stromart_menu = (LinearLayout)findViewById(R.id.stromart_menu);
  
  // Entry animation for the whole form; it runs once per onCreate.
  e1=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
  View v=findViewById(R.id.leiterlaenge_view);
  v.startAnimation(e1);
  
  
  
  
///////////////////////////////Steuerungs-Variable/////////////////////////////////////////  

Feld1 = (EditText)findViewById(R.id.zahl1);
Feld2 = (EditText)findViewById(R.id.zahl2);
Feld2a = (EditText)findViewById(R.id.zahl2a);
Feld3 = (EditText)findViewById(R.id.zahl3);
Feld4 = (EditText)findViewById(R.id.zahl4);
Feld5 = (EditText)findViewById(R.id.zahl5);
Feld6 = (EditText)findViewById(R.id.zahl6);
 
FeldErgebnis = (EditText)findViewById(R.id.ergebnis_1);

FeldErgebnis3 = (TextView)findViewById(R.id.fehler);

admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);

close = (RelativeLayout)findViewById(R.id.close);

x = (Button)findViewById(R.id.x);
x.setOnClickListener(this);

// The close area blinks until the x button or a non-free build hides it and clears the animation.
blinken=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
close.startAnimation(blinken);


///////////////////Admob///////////////////////////////

AdRequest adRequest = new AdRequest();
adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

try 
{	
    // The text form of this app's PackageInfo is tested against a chain of substrings; the first
    // one it contains picks the ad unit. If none match, the final else still adds a banner, so
    // exactly one AdView is inserted at position 0 of the ad bar.
    PackageManager pm = getPackageManager();
    PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_g")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_1");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_slz")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_2");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_azl")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_3");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_ssl")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_4");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_wbsd")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_5");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_t")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_6");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_qd")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_7");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_stromdichte")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_8");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_leitungswiderstand")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_9");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsfall_leitung")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_10");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_cos_phi")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_11");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_sin_phi")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_12");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_laenge_des_leiters")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_13");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_leiterquerschnitt")) 
    {
    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_14");
    	admob_werbung.addView(ad, 0);
    	AdView adView = ad;
    	adView.loadAd(adRequest);
    }
    else
    
	    if (String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsteiler")) 
	    {
	    	AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_15");
	    	admob_werbung.addView(ad, 0);
	    	AdView adView = ad;
	    	adView.loadAd(adRequest);
	    }
    else
        
    	if (String.valueOf(packageInfo).contains("a.fellex_ea_free_stromteiler")) 
    	{
    		AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_16");
    		admob_werbung.addView(ad, 0);
    		AdView adView = ad;
    		adView.loadAd(adRequest);
    	}
    else
      
   	 	{
		AdView ad = new AdView(this,AdSize.BANNER, "YOUR_AD_UNIT_ID_17");
		admob_werbung.addView(ad, 0);
		AdView adView = ad;
        adView.loadAd(adRequest);
   	 	}

  } 
catch (PackageManager.NameNotFoundException e) {}

// In a build where free is false, the ad bar and the close area are removed and the blink stops,
// so the x button cannot be reached.
if (!free)
{
	admob_werbung.setVisibility(LinearLayout.GONE);
	close.clearAnimation();
	close.setVisibility(RelativeLayout.GONE);
}

  }

/**
 * With test on, the sample values 3680, 230, 10, 3 and 1 are the ones used in the worked examples
 * of the calculation methods below.
 */
protected void onResume() {
	super.onResume();
	// Test
	if (test) {
		Feld2.setText("3680");
		Feld1.setText("230");
		Feld3.setText("10");
		Feld4.setText("3");
		Feld5.setText("1");
	}

	
	// Every resume writes "0.0" into Feld6 and hides it, unless the material is entered by hand,
	// and closes both pick menus.
	if (!getText(R.string.manuell).toString().equals(leiter_wahl.getText().toString())) spezifischer_widerstand_unsichtbar();
	leitermaterial_menu_aus();
	stromart_menu.setVisibility(LinearLayout.INVISIBLE);
	// Resets the flag together with the menu, so the next tap on stromart_wahl opens the menu
	// again.
	stromart=false;
}

/**
 * Dispatcher for a calculation, called by the compute button and by each material and current-type
 * pick. If the label still shows the prompt text, it vibrates and marks the label and the result
 * red. A NumberFormatException from any parse, for example when a field holds only "-" or ".",
 * ends in the incomplete-input toast.
 */
public void stromart_wahl ()
{
if (!firststart){
	 if(stromart_wahl.getText()==getText(R.string.stromart_wahl))
	  {
			Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE); 
		    v.vibrate(400);
			stromart_wahl.setTextColor(Color.RED);
			FeldErgebnis.setText(R.string.error);
			FeldErgebnis.setTextColor(Color.RED);
	  }

	else
	{
		try {
		if(stromart_wahl.getText()==getText(R.string.gleichstrom))
		{
			gleichstrom();
		}
		else
		if(stromart_wahl.getText()==getText(R.string.wechselstrom))
		{
			wechselstrom();
		}
		else
		if(stromart_wahl.getText()==getText(R.string.drehstrom))
		{
			drehstrom();
		}
		} catch (NumberFormatException e) {
			unfolstaendige_angaben();
		}
 	}
}
}

/**
 * Direct current: needs Feld1, Feld3, Feld4, Feld6 and one of Feld2 and Feld2a; Feld5 is not read.
 * With Feld2a = 16 and the sample values for copper, the divisor is 16·200 = 3200 and the length
 * is 10·56·3·230/3200 = 120.75.
 */
public void gleichstrom()
{
	   if (Feld1.getText().toString().length()!=0 && (Feld2.getText().toString().length()!=0 || Feld2a.getText().toString().length()!=0) && Feld3.getText().toString().length()!=0 && Feld4.getText().toString().length()!=0 && Feld6.getText().toString().length()!=0)
	   {
		  // A label still showing the material prompt counts as no material chosen; the fields
		  // stay unparsed.
		  if(leiter_wahl.getText()==getText(R.string.Leitermaterial))
		  {
		    if (!(firststart))	
		    {
		    Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE); 
		    v.vibrate(400);
			leiter_wahl.setTextColor(Color.RED);
			FeldErgebnis.setText(R.string.error);
			FeldErgebnis.setTextColor(Color.RED);
		    }
		  
		  }
		  
		  else
		  {
			//Zahlenumwandlung p (Spezifischer elektrischer Widerstand)
			   zahl6=Double.parseDouble(Feld6.getText().toString());
			//Ende
				  
			//Leitermaterialfestlegung
			  if(leiter_wahl.getText().toString()==(getText(R.string.manuell)))
			  {
				  // A hand-entered value of 0 makes kappa Infinity, and the result becomes
				  // Infinity as well.
				  kappa=1/zahl6;
			  }
			  else
			  if(leiter_wahl.getText().toString()==(getText(R.string.kupfer)))
			  {
				  kappa=56.00;
			  }
			  
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.aluminium)))
			  {
				  kappa=36.00;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.gold)))
			  {
				  kappa=45.45;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.silber)))
			  {
				  kappa=66.00;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.zink)))
			  {
				  kappa=16.00;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.nickel)))
			  {
				  kappa=10.5;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.platin)))
			  {
				  kappa=10.2;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.zinn)))
			  {
				  kappa=8.7;
			  }
			//Ende
			 
			InputMethodManager inputManager = (InputMethodManager) 
			                    getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides the keyboard using the window token of the focused view, and fehler_weg then
			// clears any earlier error colouring before the result is written.
			inputManager.hideSoftInputFromWindow(
						   getCurrentFocus().getWindowToken(),
						   InputMethodManager.HIDE_NOT_ALWAYS);
			fehler_weg();	  
		    
		  // An empty Feld2 means Feld2a is used directly as the divisor value.
		  if (Feld2.getText().toString().length()==0)
		  {
		  zahl1=Double.parseDouble(Feld1.getText().toString());
		  zahl2a=Double.parseDouble(Feld2a.getText().toString());
		  zahl3=Double.parseDouble(Feld3.getText().toString());
		  zahl4=Double.parseDouble(Feld4.getText().toString());
		  zahl6=Double.parseDouble(Feld6.getText().toString());
		  Ergebnis=zahl3*kappa*zahl4*zahl1/(zahl2a*200);
		  ergebnis_rausgeben();
			}
		else if (Feld2a.getText().toString().length()==0)
		{
		  zahl1=Double.parseDouble(Feld1.getText().toString());
		  zahl2=Double.parseDouble(Feld2.getText().toString());
		  zahl3=Double.parseDouble(Feld3.getText().toString());
		  zahl4=Double.parseDouble(Feld4.getText().toString());
		  zahl6=Double.parseDouble(Feld6.getText().toString());
		  // Feld2 divided by Feld1 replaces Feld2a: 3680/230 = 16, so the sample gives the same
		  // 120.75 as the Feld2a path.
		  Ergebnis=zahl3*kappa*zahl4*zahl1/((zahl2/zahl1)*200);
		  ergebnis_rausgeben();
		}  
	   else
	    	{
		       // Reached only when both Feld2 and Feld2a are filled; both are cleared and Feld2
		       // gets the focus, so the user has to enter just one of them.
		       Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE); 
		    	v.vibrate(400);
		    	Feld2.setText("");
		    	Feld2a.setText("");
				Feld2.requestFocus();
				Feld2.setSelection(0);
				FeldErgebnis.setText(R.string.error);
				FeldErgebnis.setTextColor(Color.RED);
				FeldErgebnis3.setText("");
		    }
		}
	   }			  
			else
				unfolstaendige_angaben();
				
}

/**
 * Single-phase alternating current: same flow as gleichstrom, but Feld5 is required and
 * range-checked. In the Feld2a path, cos φ multiplies the divisor: with Feld2a = 16, cos φ = 0.8
 * and the sample values, 386400/(3200·0.8) = 150.9375.
 */
public void wechselstrom()
{
	   if (Feld1.getText().toString().length()!=0 && (Feld2.getText().toString().length()!=0 || Feld2a.getText().toString().length()!=0) && Feld3.getText().toString().length()!=0 && Feld4.getText().toString().length()!=0 && Feld5.getText().toString().length()!=0 &&Feld6.getText().toString().length()!=0 )
	   {
		  // Same prompt-label check as in gleichstrom: no material chosen means no parsing and an
		  // error mark.
		  if(leiter_wahl.getText()==getText(R.string.Leitermaterial))
		  {
		    if (!(firststart))	
		    {
		    Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE); 
		    v.vibrate(400);
			leiter_wahl.setTextColor(Color.RED);
			FeldErgebnis.setText(R.string.error);
			FeldErgebnis.setTextColor(Color.RED);
		    }
		  
		  }
		  
		  else
		  {
			//Zahlenumwandlung p (Spezifischer elektrischer Widerstand)
			   zahl6=Double.parseDouble(Feld6.getText().toString());
			//Ende
				  
			//Leitermaterialfestlegung
			  if(leiter_wahl.getText().toString()==(getText(R.string.manuell)))
			  {
				  // Same material table as in gleichstrom; a change to a value has to be made in
				  // all three methods.
				  kappa=1/zahl6;
			  }
			  else
			  if(leiter_wahl.getText().toString()==(getText(R.string.kupfer)))
			  {
				  kappa=56.00;
			  }
			  
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.aluminium)))
			  {
				  kappa=36.00;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.gold)))
			  {
				  kappa=45.45;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.silber)))
			  {
				  kappa=66.00;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.zink)))
			  {
				  kappa=16.00;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.nickel)))
			  {
				  kappa=10.5;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.platin)))
			  {
				  kappa=10.2;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.zinn)))
			  {
				  kappa=8.7;
			  }
			//Ende
			 
			InputMethodManager inputManager = (InputMethodManager) 
			                    getSystemService(Context.INPUT_METHOD_SERVICE);
			// Same keyboard hiding and error reset as in gleichstrom, done before the cos φ check.
			inputManager.hideSoftInputFromWindow(
						   getCurrentFocus().getWindowToken(),
						   InputMethodManager.HIDE_NOT_ALWAYS);
			fehler_weg();	  
		    
		// cos(phi) vor der Bereichsprüfung einlesen
		zahl5=Double.parseDouble(Feld5.getText().toString());
		// Accepts any value from -1 to 1 inclusive. A value of 0 passes, and the Feld2a divisor
		// then becomes 0, so the double result is Infinity; a negative value gives a negative
		// length.
		if(!((zahl5 > 1)) && !((zahl5 < -1)))
			
		{
		// Empty Feld2 selects the Feld2a path, which divides by Feld2a, 200 and cos φ.
		if (Feld2.getText().toString().length()==0)
		  {
		  zahl1=Double.parseDouble(Feld1.getText().toString());
		  zahl2a=Double.parseDouble(Feld2a.getText().toString());
		  zahl3=Double.parseDouble(Feld3.getText().toString());
		  zahl4=Double.parseDouble(Feld4.getText().toString());
		  zahl5=Double.parseDouble(Feld5.getText().toString());
		  zahl6=Double.parseDouble(Feld6.getText().toString());
		  Ergebnis=zahl3*kappa*zahl4*zahl1/(zahl2a*200*zahl5);
		  ergebnis_rausgeben();
			}
		else if (Feld2a.getText().toString().length()==0)
		{
		  zahl1=Double.parseDouble(Feld1.getText().toString());
		  zahl2=Double.parseDouble(Feld2.getText().toString());
		  zahl3=Double.parseDouble(Feld3.getText().toString());
		  zahl4=Double.parseDouble(Feld4.getText().toString());
		  zahl5=Double.parseDouble(Feld5.getText().toString());
		  zahl6=Double.parseDouble(Feld6.getText().toString());
		  // P/U already equals I·cos φ, so cos φ is not in the divisor: the sample values give
		  // 120.75 for any cos φ.
		  Ergebnis=zahl3*kappa*zahl4*zahl1/((zahl2/zahl1)*200);
		  ergebnis_rausgeben();
		}  
	   else
	    	{
		       // Both Feld2 and Feld2a are filled: both are cleared and Feld2 gets the focus, as
		       // in gleichstrom.
		       Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE); 
		    	v.vibrate(400);
		    	Feld2.setText("");
		    	Feld2a.setText("");
				Feld2.requestFocus();
				Feld2.setSelection(0);
				FeldErgebnis.setText(R.string.error);
				FeldErgebnis.setTextColor(Color.RED);
				FeldErgebnis3.setText("");
		    }
		}
		else
		{
		   // cos φ out of range: the field is cleared and focused, and the range message and the
		   // result error are shown in red.
		   Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE); 
		   v.vibrate(400);
		   FeldErgebnis3.setText(R.string.fehler);
		   FeldErgebnis3.setTextColor(Color.RED);
		   Feld5.setText("");
		   Feld5.requestFocus();
		   Feld5.setSelection(0);
		   FeldErgebnis.setText(R.string.error);
		   FeldErgebnis.setTextColor(Color.RED);
		}
	   }			  
			}
			else
				unfolstaendige_angaben();
				
}

/**
 * Three-phase current: same checks as wechselstrom, with 173.2050807568877 in place of 200. In the
 * Feld2a path with Feld2a = 16, cos φ = 1 and the sample values, the divisor is 16·173.205 ≈
 * 2771.28 and the length is about 139.43.
 */
public void drehstrom()
{
	   if (Feld1.getText().toString().length()!=0 && (Feld2.getText().toString().length()!=0 || Feld2a.getText().toString().length()!=0) && Feld3.getText().toString().length()!=0 && Feld4.getText().toString().length()!=0 && Feld5.getText().toString().length()!=0 &&Feld6.getText().toString().length()!=0 )
	   {
		  // Same prompt-label check as in the other two calculations.
		  if(leiter_wahl.getText()==getText(R.string.Leitermaterial))
		  {
		    if (!(firststart))	
		    {
		    Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE); 
		    v.vibrate(400);
			leiter_wahl.setTextColor(Color.RED);
			FeldErgebnis.setText(R.string.error);
			FeldErgebnis.setTextColor(Color.RED);
		    }
		  
		  }
		  
		  else
		  {
			//Zahlenumwandlung p (Spezifischer elektrischer Widerstand)
			   zahl6=Double.parseDouble(Feld6.getText().toString());
			//Ende
				  
			//Leitermaterialfestlegung
			  if(leiter_wahl.getText().toString()==(getText(R.string.manuell)))
			  {
				  // Same material table as in gleichstrom and wechselstrom.
				  kappa=1/zahl6;
			  }
			  else
			  if(leiter_wahl.getText().toString()==(getText(R.string.kupfer)))
			  {
				  kappa=56.00;
			  }
			  
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.aluminium)))
			  {
				  kappa=36.00;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.gold)))
			  {
				  kappa=45.45;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.silber)))
			  {
				  kappa=66.00;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.zink)))
			  {
				  kappa=16.00;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.nickel)))
			  {
				  kappa=10.5;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.platin)))
			  {
				  kappa=10.2;
			  }
			  else
		      if(leiter_wahl.getText().toString()==(getText(R.string.zinn)))
			  {
				  kappa=8.7;
			  }
			//Ende
			 
			InputMethodManager inputManager = (InputMethodManager) 
			                    getSystemService(Context.INPUT_METHOD_SERVICE);
			// Same keyboard hiding and error reset as in the other two calculations.
			inputManager.hideSoftInputFromWindow(
						   getCurrentFocus().getWindowToken(),
						   InputMethodManager.HIDE_NOT_ALWAYS);
			fehler_weg();	  
		    
		// cos(phi) vor der Bereichsprüfung einlesen
		zahl5=Double.parseDouble(Feld5.getText().toString());
		// Same inclusive -1 to 1 range as in wechselstrom; 0 gives an infinite result in the
		// Feld2a path.
		if(!((zahl5 > 1)) && !((zahl5 < -1)))
			
		{
		// Empty Feld2 selects the Feld2a path, which uses Feld2a directly together with cos φ.
		if (Feld2.getText().toString().length()==0)
		  {
		  zahl1=Double.parseDouble(Feld1.getText().toString());
		  zahl2a=Double.parseDouble(Feld2a.getText().toString());
		  zahl3=Double.parseDouble(Feld3.getText().toString());
		  zahl4=Double.parseDouble(Feld4.getText().toString());
		  zahl5=Double.parseDouble(Feld5.getText().toString());
		  zahl6=Double.parseDouble(Feld6.getText().toString());
		  // 173.2050807568877 = 100 * Wurzel aus 3
		  Ergebnis=(zahl3*zahl4*kappa*zahl1)/(zahl2a*173.2050807568877*zahl5);
		  ergebnis_rausgeben();
		}
		else if (Feld2a.getText().toString().length()==0)
		{
		  zahl1=Double.parseDouble(Feld1.getText().toString());
		  zahl2=Double.parseDouble(Feld2.getText().toString());
		  zahl3=Double.parseDouble(Feld3.getText().toString());
		  zahl4=Double.parseDouble(Feld4.getText().toString());
		  zahl5=Double.parseDouble(Feld5.getText().toString());
		  zahl6=Double.parseDouble(Feld6.getText().toString());
		  // Feld2 is treated as a three-phase power here, so I·cos φ is zahl2/(zahl1*√3). The
		  // √3 then cancels against 173.2, leaving 100*zahl2/zahl1. With 3680, 230, 10, 3 and
		  // copper: divisor 1600, length 386400/1600 = 241.5.
		  Ergebnis=(zahl3*kappa*zahl4*zahl1)/(((zahl2/zahl1)/1.732050807568877)*173.2050807568877);
		
		  ergebnis_rausgeben();
		}  
	   else
	    	{
		       // Both Feld2 and Feld2a are filled: both are cleared and Feld2 gets the focus, as
		       // in the other two calculations.
		       Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE); 
		    	v.vibrate(400);
		    	Feld2.setText("");
		    	Feld2a.setText("");
				Feld2.requestFocus();
				Feld2.setSelection(0);
				FeldErgebnis.setText(R.string.error);
				FeldErgebnis.setTextColor(Color.RED);
				FeldErgebnis3.setText("");
		    }
		}
		else
		{
		   // cos φ out of range: the field is cleared and focused and the error is shown, as in
		   // wechselstrom.
		   Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE); 
		   v.vibrate(400);
		   FeldErgebnis3.setText(R.string.fehler);
		   FeldErgebnis3.setTextColor(Color.RED);
		   Feld5.setText("");
		   Feld5.requestFocus();
		   Feld5.setSelection(0);
		   FeldErgebnis.setText(R.string.error);
		   FeldErgebnis.setTextColor(Color.RED);
		}
	   }			  
			}
			else
				unfolstaendige_angaben();
				
}

/**
 * Resets every error mark that the calculations and checks set: result text and colour, the cos φ
 * message, and the red on the two labels and on Feld2 and Feld2a.
 */
private void fehler_weg()
{
FeldErgebnis.setText("");
FeldErgebnis.setTextColor(Color.BLACK);
FeldErgebnis3.setText("");
leiter_wahl.setTextColor(Color.BLACK);
stromart_wahl.setTextColor(Color.BLACK);
Feld2.setTextColor(Color.BLACK);
Feld2a.setTextColor(Color.BLACK);
}

/**
 * Writes Ergebnis with String.valueOf, so the sample case shows "120.75" and a division by zero
 * shows "Infinity".
 */
private void ergebnis_rausgeben()
{
	FeldErgebnis.setText(String.valueOf(Ergebnis));
}

@Override
public boolean onCreateOptionsMenu(Menu menu) 
{
	MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.haupt, menu);
     return true;
 }

/**
 * Only the item whose text equals the exit string acts: it opens the home screen in a new task and
 * finishes this activity. Every item returns true, the exit item as well as any other.
 */
public boolean onOptionsItemSelected(MenuItem item) 
{     
	if (getText(R.string.exit).toString().equals(item.toString())) 
   		{Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory( Intent.CATEGORY_HOME );
		intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK  );
		startActivity( intent );
		finish();
   		}
	
    return true;
 }

/**
 * Dispatches on the view id. The compute button clears firststart before calculating, so the first
 * press is what turns on automatic recomputing.
 */
public void onClick(View v)
 {
      if(v.getId()==(R.id.berechnen))
      {
       firststart = false;
       stromart_wahl();
      }
      else
      if(v.getId()==(R.id.u_spannung))
      {
      Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();
      }
      else
      if(v.getId()==(R.id.p_leistung))
      {
      Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
      }
      else
      if(v.getId()==(R.id.i_strom))
      {
    	  Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();
      }
      else
      if(v.getId()==(R.id.l_leiterlaenge))
      {
      Toast.makeText(getApplicationContext(), R.string.l_leitungslaenge, Toast.LENGTH_SHORT).show();
      }
      else
      if(v.getId()==(R.id.a_querschnitt))
      {
        Toast.makeText(getApplicationContext(), R.string.a_querschnitt, Toast.LENGTH_SHORT).show();
      }
      else
      if(v.getId()==(R.id.v_volt))
      {
       Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();
      }
      else
      if(v.getId()==(R.id.w_watt))
      {
    	  Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
      }
      else
      if(v.getId()==(R.id.a_ampere))
      {
    	  Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();
      }
      else
      if(v.getId()==(R.id.m_meter))
      {
    	  Toast.makeText(getApplicationContext(), R.string.m_meter, Toast.LENGTH_SHORT).show();
      }
      else
      if(v.getId()==(R.id.mm2_quadratmillimeter))
      {
    	  Toast.makeText(getApplicationContext(), R.string.mm2_quadratmilimeter, Toast.LENGTH_SHORT).show();
      }
      else
      if(v.getId()==(R.id.cos_phi))
      {
    	  Toast.makeText(getApplicationContext(), R.string.cos_phi_text, Toast.LENGTH_SHORT).show();
      }
      else
      if(v.getId()==(R.id.p_sw))
      {
    	  Toast.makeText(getApplicationContext(), R.string.p_spezifischer_widerstand, Toast.LENGTH_SHORT).show();
      }
      else
  	  if(v.getId()==(R.id.ohm_mm2m))
  	  {
  		 Toast.makeText(getApplicationContext(), R.string.ohm_mm2m_spezifischer_widerstand, Toast.LENGTH_SHORT).show();
  	  }
  	  else
      if(v.getId()==(R.id.ul_spannungsverluest_leitung))
      {
    	  Toast.makeText(getApplicationContext(), R.string.ul_spannungsverluest, Toast.LENGTH_SHORT).show();
      }
      else
      if(v.getId()==(R.id.prozent))
      {
    	  Toast.makeText(getApplicationContext(), R.string.prozent, Toast.LENGTH_SHORT).show();
      }
      else
      if(v.getId()==(R.id.leiter_wahl))
      {
    	  // Opens the material menu if it is closed, otherwise closes it through
    	  // leitermaterial_menu_aus, which also clears the flag.
    	  if(!leitermaterial){
    		  leitermaterial_menu.setVisibility(LinearLayout.VISIBLE);
    		  leitermaterial=true;
    	  }
        else
        	leitermaterial_menu_aus();
      }
      else
      if(v.getId()==R.id.manuell)
      {
    	  fehler_weg();
   	   	  leiter_wahl.setText(R.string.manuell);
   	   	  leitermaterial_menu_aus();
   	   	  spezifischer_widerstand_sichtbar();
      }
      else
      if(v.getId()==R.id.kupfer)
      {
    	   	  fehler_weg();
   	 	      leiter_wahl.setText(R.string.kupfer);
   	 	      leitermaterial_menu_aus();
   	 	      spezifischer_widerstand_unsichtbar();
   	 	      stromart_wahl();
      }
      else
      if(v.getId()==R.id.aluminium)
      {
    	  fehler_weg();
    	  leiter_wahl.setText(R.string.aluminium);
    	  leitermaterial_menu_aus();
    	  spezifischer_widerstand_unsichtbar();
    	  stromart_wahl();
      }
      else
      if(v.getId()==R.id.gold)
      {
    	  fehler_weg();
    	  leiter_wahl.setText(R.string.gold);
    	  leitermaterial_menu_aus();
    	  spezifischer_widerstand_unsichtbar();
    	  stromart_wahl();
      }
      else
      if(v.getId()==R.id.silber)
      {
    	  fehler_weg();
    	  leiter_wahl.setText(R.string.silber);
    	  leitermaterial_menu_aus();
    	  spezifischer_widerstand_unsichtbar();
    	  stromart_wahl();
      }
      else
      if(v.getId()==R.id.zink)
      {
    	  fehler_weg();
    	  leiter_wahl.setText(R.string.zink);
    	  leitermaterial_menu_aus();
    	  spezifischer_widerstand_unsichtbar();
    	  stromart_wahl();
      }
      else
      if(v.getId()==R.id.nickel)
      {
    	  fehler_weg();
    	  leiter_wahl.setText(R.string.nickel);
    	  leitermaterial_menu_aus();
    	  spezifischer_widerstand_unsichtbar();
    	  stromart_wahl();
      }
      else
      if(v.getId()==R.id.platin)
      {
    	  fehler_weg();
    	  leiter_wahl.setText(R.string.platin);
    	  leitermaterial_menu_aus();
    	  spezifischer_widerstand_unsichtbar();
    	  stromart_wahl();
      }
   else
      if(v.getId()==R.id.zinn)
      {
    	  fehler_weg();
    	  leiter_wahl.setText(R.string.zinn);
    	  leitermaterial_menu_aus();
    	  spezifischer_widerstand_unsichtbar();
    	  stromart_wahl();
      }
  else
      if(v.getId()==R.id.stromart_wahl)
      {
    	  // Toggles the current-type menu and keeps the stromart flag in step with it.
    	  if(!stromart){
    		  stromart_menu.setVisibility(LinearLayout.VISIBLE);
    		  stromart=true;
    	  }
        else
        {
        stromart_menu.setVisibility(LinearLayout.INVISIBLE);
        stromart=false;
        }
      }
      else
      if(v.getId()==R.id.gleichstrom)
      {
         fehler_weg();
    	 stromart_wahl.setText(R.string.gleichstrom);
   	     stromart_menu.setVisibility(LinearLayout.INVISIBLE);
   	     stromart=false;
   	     stromart_wahl();
   	     cos_phi.setVisibility(Button.GONE);
   	     Feld5.setVisibility(EditText.GONE);
      }		
      else
      if(v.getId()==R.id.wechselstrom)
      {
    	  fehler_weg();
    	  cos_phi.setVisibility(Button.VISIBLE);
    	  Feld5.setVisibility(EditText.VISIBLE);
     	  stromart_wahl.setText(R.string.wechselstrom);
   	      stromart_menu.setVisibility(LinearLayout.INVISIBLE);
   	      stromart=false;
   	      stromart_wahl();
      }
      else
      if(v.getId()==R.id.drehstrom)
      {
    	  fehler_weg();
    	  cos_phi.setVisibility(Button.VISIBLE);
    	  Feld5.setVisibility(EditText.VISIBLE);
    	  stromart_wahl.setText(R.string.drehstrom);
   	      stromart_menu.setVisibility(LinearLayout.INVISIBLE);
   	      stromart=false;
   	      stromart_wahl();
      }
      else
      if(v.getId()==R.id.x)
      {
      admob_werbung.setVisibility(LinearLayout.GONE);
      close.clearAnimation();
      close.setVisibility(RelativeLayout.GONE);
      }
 }

/**
 * Writes "0.0" before hiding Feld6 so the calculations' non-empty check on Feld6 passes for fixed
 * materials; any value typed by hand is lost.
 */
public void spezifischer_widerstand_unsichtbar()
{
Feld6.setText("0.0");
Feld6.setVisibility(EditText.GONE);
p_sw.setVisibility(Button.GONE);
ohm_mm2m.setVisibility(Button.GONE);
}

/**
 * Makes Feld6 and its two hint buttons visible again and gives Feld6 the focus.
 */
public void spezifischer_widerstand_sichtbar()
{
Feld6.setVisibility(EditText.VISIBLE);
Feld6.requestFocus();
// The cursor goes to the end of the text that Feld6 holds, such as the "0.0" that
// spezifischer_widerstand_unsichtbar writes.
Feld6.setSelection(Feld6.getText().length());
p_sw.setVisibility(Button.VISIBLE);
ohm_mm2m.setVisibility(Button.VISIBLE);
}

/**
 * Shared response to missing or unparsable input: a 400 ms vibration and a short toast, with the
 * result field left as it was.
 */
public void unfolstaendige_angaben() 
{ 
Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE); 
v.vibrate(400);
Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
}

/**
 * Hides the material menu and clears its flag, so the next tap on leiter_wahl opens it again.
 */
private void leitermaterial_menu_aus()
{
leitermaterial_menu.setVisibility(LinearLayout.INVISIBLE);
leitermaterial=false;
}
}
