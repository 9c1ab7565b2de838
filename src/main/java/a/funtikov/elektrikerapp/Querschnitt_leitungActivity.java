/*
 * Computes the conductor cross-section in mm² that keeps the voltage drop of a line within a given
 * percentage, for direct, single-phase alternating and three-phase current, and recommends the
 * next standard size. A click on the calculate button, or on a material or current-type entry once
 * a calculation has been asked for, goes through stromart_wahl, which picks gleichstrom,
 * wechselstrom or drehstrom from the label on the current-type button. Each of these reads the
 * input fields, derives the conductivity kappa from the label on the material button, stores the
 * area in Ergebnis and passes it to ergebnis_rausgeben and querschnitt_empfehlen. The two choices
 * live in those button labels, while leitermaterial and stromart only record whether each
 * drop-down menu is open. onCreate binds all views and sets up the ad banner, and onResume, which
 * runs after it, fills test values when asked, closes the menus and hides the previous
 * recommendation.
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
 * The activity is its own click listener, so each button given setOnClickListener(this) in
 * onCreate ends up in onClick; free and keine_haftung are not declared here and come from
 * HauptActivity or above.
 */
public class Querschnitt_leitungActivity extends HauptActivity implements View.OnClickListener {
	
	//Variable fuers erste Aufruf
	boolean firststart=true;
	
	//Variablen erstellen
	public boolean leitermaterial;
	
	//Variablen erstellen
	public boolean stromart;
	
    //Testwerte verwenden ja/nein
	public boolean test;
	
	//Variablen erstellen
	 LinearLayout leitermaterial_menu;
	 /**
	  * Drop-down panels for material and current type; they are switched with INVISIBLE rather
	  * than GONE, so they keep their space in the layout while closed.
	  */
	 LinearLayout stromart_menu;

	//deklarieren des Bildschirms
	Animation e1;
	
	//Admob
	private LinearLayout admob_werbung;
	/**
	 * Blinking close area over the ad banner; it is hidden together with admob_werbung when x is
	 * pressed or when free is false.
	 */
	private RelativeLayout close;
	/**
	 * Started on close in onCreate and cleared before close is hidden, so the animation does not
	 * keep running on a hidden view.
	 */
	private Animation blinken;
	
	
	
	
	
	//deklarieren der Maskeobjekte
	
	private EditText Feld1;
	/**
	 * Read into zahl2 when Feld2a is empty; the branch comments call this case "Leistung gegeben",
	 * and the formulas divide it by the voltage once more to get a current.
	 */
	private EditText Feld2;
	/**
	 * Read into zahl2a when Feld2 is empty ("Strom gegeben"); exactly one of Feld2 and Feld2a may
	 * hold text, otherwise the calculation methods clear both.
	 */
	private EditText Feld2a;
	private EditText Feld3;
	/**
	 * Read into zahl4; since the formulas multiply by 100 and divide by this value, it is taken as
	 * a percentage, so 3 means a 3 % drop.
	 */
	private EditText Feld4;
	/**
	 * Read into zahl5 only by wechselstrom and drehstrom, which reject values above 1 or below -1;
	 * the field is removed from the layout for direct current.
	 */
	private EditText Feld5;
	/**
	 * Resistivity used only when the material label is manuell; while hidden it holds "0.0", which
	 * keeps the non-empty check of the calculation methods satisfied.
	 */
	private EditText Feld6;
	/**
	 * Shows the raw Ergebnis, or the error string in red after a failed check; fehler_weg resets
	 * it to empty black text.
	 */
	private EditText FeldErgebnis;
	/**
	 * Carries the fehler text when cos phi is out of range; the other error paths and fehler_weg
	 * empty it.
	 */
	private TextView FeldErgebnis3;
	private TextView mm2_quadratmillimeter2;
	
	//Variablen zum Berechnen
	double zahl1;
	/**
	 * zahl1 to zahl6 hold the parsed values of Feld1 to Feld6 from the last calculation; they are
	 * overwritten on each run and are not read anywhere else.
	 */
	double zahl2;
	double zahl2a;
	double zahl3;
	double zahl4;
	double zahl5;
	double zahl6;
	/**
	 * Conductivity, with the fixed values such as 56 for copper, or 1/resistivity for manual
	 * input; it is only reassigned when the material label matches one of the listed entries, so
	 * it otherwise keeps the previous value.
	 */
	double kappa=0.0;
	
	//Ergebnis
	double Ergebnis=0.0;
	
	
	//Maske Buttons
	private Button prozent;
	private Button gleichstrom;
	private Button wechselstrom;
	private Button drehstrom;
	private Button manuell;
	private Button kupfer;
	private Button aluminium;
	private Button gold;
	private Button silber;
	private Button zink;
	private Button nickel;
	private Button platin;
	private Button zinn;
	private Button berechnen;
	private Button ohm_mm2m;
	private Button x;
	private Button p_sw;
	private Button cos_phi;
	private Button u_spannung;
	private Button p_leistung;
	private Button i_strom;
	private Button l_leiterlaenge;
	private Button a_querschnitt;
	private Button v_volt;
	private Button w_watt;
	private Button a_ampere;
	private Button m_meter;
	private Button mm2_quadratmillimeter;
	/**
	 * Its text is the material choice: the Leitermaterial string means nothing chosen yet,
	 * otherwise it is a material name or manuell.
	 */
	private Button leiter_wahl;
	/**
	 * Its text is the current-type choice: the stromart_wahl string means nothing chosen,
	 * otherwise gleichstrom, wechselstrom or drehstrom.
	 */
	private Button stromart_wahl;
	private Button ul_spannungsverluest_leitung;
	
	/**
	 * Label, value and the mm² unit view of the recommendation are shown and hidden together.
	 */
	private TextView empfohlener_querschnitt;	
	private TextView empfohlener_querschnitt_value;	

	
	/**
	 * Dispatches on the view id. Material entries set the label, close the menu, hide and zero the
	 * resistivity input and recalculate; the manual entry shows the resistivity input instead and
	 * waits for the calculate button. Current-type entries set the label, close the menu and
	 * recalculate, and the symbol and unit buttons only show an explanatory toast.
	 */
	@Override
	public void onClick(View v) {
		
		if(v.getId()==R.id.berechnen){
			// From here on stromart_wahl really calculates, and later material or current-type
			// picks recalculate at once without pressing calculate again.
			firststart=false;
			stromart_wahl();
			
			
		}else if(v.getId()==R.id.leiter_wahl){
			// Toggle: the flag mirrors whether the material menu is open, so a second click on the
			// button closes it again.
			if(!leitermaterial){
				leitermaterial_menu.setVisibility(View.VISIBLE);
				leitermaterial=true;
				}else{
					leitermaterial_menu_aus();
				}
			
			
			
		}else if(v.getId()==R.id.manuell){
			// Clears the old result and red markings before the new choice is applied, so a stale
			// area is not left next to a changed material.
			fehler_weg();
			leiter_wahl.setText(R.string.manuell);
			leitermaterial_menu_aus();
			// No recalculation here, because the user has to type the resistivity first and then
			// press calculate.
			spezifischer_widerstand_sichtbar();
			
		}else if(v.getId()==R.id.kupfer){
			fehler_weg();
			leiter_wahl.setText(R.string.kupfer);
			leitermaterial_menu_aus();
			// Writes 0.0 into the hidden resistivity field before recalculating, so gleichstrom
			// and the others see Feld6 as filled; the value is parsed but kappa comes from the
			// material.
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
			
		}else if(v.getId()==R.id.aluminium){
			fehler_weg();
			leiter_wahl.setText(R.string.aluminium);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
			
		}else if(v.getId()==R.id.gold){
			fehler_weg();
			leiter_wahl.setText(R.string.gold);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
			
		}else if(v.getId()==R.id.silber){
			fehler_weg();
			leiter_wahl.setText(R.string.silber);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
			
		}else if(v.getId()==R.id.zink){
			fehler_weg();
			leiter_wahl.setText(R.string.zink);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
			
		}else if(v.getId()==R.id.nickel){
			fehler_weg();
			leiter_wahl.setText(R.string.nickel);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
			
		}else if(v.getId()==R.id.platin){
			fehler_weg();
			leiter_wahl.setText(R.string.platin);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
			
		}else if(v.getId()==R.id.zinn){
			fehler_weg();
			leiter_wahl.setText(R.string.zinn);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
			
			//Stromart_wahl Button
		}else if(v.getId()==R.id.stromart_wahl){
			// Same toggle as for the material menu, tracked by the stromart flag.
			if(!stromart){
				stromart_menu.setVisibility(View.VISIBLE);
				stromart=true;
				}else{
				stromart_menu.setVisibility(View.INVISIBLE);
				stromart=false;
				}
		}else if(v.getId()==R.id.gleichstrom){
			fehler_weg();
			stromart_wahl.setText(R.string.gleichstrom);
			stromart_menu.setVisibility(View.INVISIBLE);
			stromart=false;
			stromart_wahl();
			// Direct current has no power factor, so the cos phi button and field leave the
			// layout; gleichstrom does not check Feld5.
			cos_phi.setVisibility(View.GONE);
		    Feld5.setVisibility(View.GONE);
			
		}else if(v.getId()==R.id.wechselstrom){
			fehler_weg();
			// Both are made visible again before recalculating, since wechselstrom and drehstrom
			// require Feld5 to hold text.
			cos_phi.setVisibility(View.VISIBLE);
		    Feld5.setVisibility(View.VISIBLE);
			stromart_wahl.setText(R.string.wechselstrom);
			stromart_menu.setVisibility(View.INVISIBLE);
			stromart=false;
			stromart_wahl();
			
		}else if(v.getId()==R.id.drehstrom){
			fehler_weg();
			cos_phi.setVisibility(View.VISIBLE);
		    Feld5.setVisibility(View.VISIBLE);
			stromart_wahl.setText(R.string.drehstrom);
			stromart_menu.setVisibility(View.INVISIBLE);
			stromart=false;
			stromart_wahl();
		}else if(v.getId()==R.id.u_spannung){
			// From here the symbol and unit buttons only explain themselves in a short toast and
			// change no state.
			Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();
		}else if(v.getId()==R.id.p_leistung){
			Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();	
		}else if(v.getId()==R.id.i_strom){
			Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();
		}else if(v.getId()==R.id.l_leiterlaenge){
			Toast.makeText(getApplicationContext(), R.string.l_leitungslaenge, Toast.LENGTH_SHORT).show();	
		}else if(v.getId()==R.id.a_querschnitt){
			Toast.makeText(getApplicationContext(), R.string.a_querschnitt, Toast.LENGTH_SHORT).show();
		}else if(v.getId()==R.id.v_volt){
			Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();
		}else if(v.getId()==R.id.w_watt){
			Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
		}else if(v.getId()==R.id.a_ampere){
			Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();
		}else if(v.getId()==R.id.m_meter){
			Toast.makeText(getApplicationContext(), R.string.m_meter, Toast.LENGTH_SHORT).show();
		}else if(v.getId()==R.id.mm2_quadratmillimeter){
			Toast.makeText(getApplicationContext(), R.string.mm2_quadratmilimeter, Toast.LENGTH_SHORT).show();
		}else if(v.getId()==R.id.cos_phi){
			Toast.makeText(getApplicationContext(), R.string.cos_phi_text, Toast.LENGTH_SHORT).show();
		}else if(v.getId()==R.id.p_sw){
			Toast.makeText(getApplicationContext(), R.string.p_spezifischer_widerstand, Toast.LENGTH_SHORT).show();
		}else if(v.getId()==R.id.ohm_mm2m){
			Toast.makeText(getApplicationContext(), R.string.ohm_mm2m_spezifischer_widerstand, Toast.LENGTH_SHORT).show();
		}else if(v.getId()==R.id.ul_spannungsverluest_leitung){
			Toast.makeText(getApplicationContext(), R.string.ul_spannungsverluest, Toast.LENGTH_SHORT).show();
		}else if(v.getId()==R.id.prozent){
			Toast.makeText(getApplicationContext(), R.string.prozent, Toast.LENGTH_SHORT).show();
		}else if(v.getId()==R.id.x){
  			// Removes the banner and the blinking close area for this activity instance; onCreate
  			// sets them up again when the screen is created anew.
  			admob_werbung.setVisibility(View.GONE);
  			close.clearAnimation();
  			close.setVisibility(View.GONE);    
  		}
	}
		
		
		
		
		
	/**
	 * Binds each button to this listener, looks up menus, input fields and result views, starts
	 * the intro and blink animations and adds an ad banner. Views must be bound here, because
	 * onResume, which runs afterwards, writes to Feld1 to Feld5, the menus and the recommendation
	 * views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Fixed to portrait for this screen.
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	setContentView(R.layout.querschnitt_leitung);
	keine_haftung();
	
	
	//Buttons
		
	manuell=(Button)findViewById(R.id.manuell);
	manuell.setOnClickListener(this);
	
	p_sw=(Button)findViewById(R.id.p_sw);
	p_sw.setOnClickListener(this);
	
	ohm_mm2m=(Button)findViewById(R.id.ohm_mm2m);
	ohm_mm2m.setOnClickListener(this);
	
	u_spannung=(Button)findViewById(R.id.u_spannung);
	u_spannung.setOnClickListener(this);
	
	p_leistung=(Button)findViewById(R.id.p_leistung);
	p_leistung.setOnClickListener(this);
	
	i_strom=(Button)findViewById(R.id.i_strom);
	i_strom.setOnClickListener(this);
	
	l_leiterlaenge=(Button)findViewById(R.id.l_leiterlaenge);
	l_leiterlaenge.setOnClickListener(this);
	
	a_querschnitt=(Button)findViewById(R.id.a_querschnitt);
	a_querschnitt.setOnClickListener(this);
	
	v_volt=(Button)findViewById(R.id.v_volt);
	v_volt.setOnClickListener(this);
	
	w_watt=(Button)findViewById(R.id.w_watt);
	w_watt.setOnClickListener(this);
	
	a_ampere=(Button)findViewById(R.id.a_ampere);
	a_ampere.setOnClickListener(this);
	
	m_meter=(Button)findViewById(R.id.m_meter);
	m_meter.setOnClickListener(this);
	
	mm2_quadratmillimeter=(Button)findViewById(R.id.mm2_quadratmillimeter);
	mm2_quadratmillimeter.setOnClickListener(this);
	
	cos_phi=(Button)findViewById(R.id.cos_phi);
	cos_phi.setOnClickListener(this);
	
	berechnen=(Button)findViewById(R.id.berechnen);
	berechnen.setOnClickListener(this);
	
	ul_spannungsverluest_leitung=(Button)findViewById(R.id.ul_spannungsverluest_leitung);
	ul_spannungsverluest_leitung.setOnClickListener(this);
	
	prozent=(Button)findViewById(R.id.prozent);
	prozent.setOnClickListener(this);
	
	leiter_wahl=(Button)findViewById(R.id.leiter_wahl);
	leiter_wahl.setOnClickListener(this);
	
	kupfer=(Button)findViewById(R.id.kupfer);
	kupfer.setOnClickListener(this);
	
	aluminium=(Button)findViewById(R.id.aluminium);
	aluminium.setOnClickListener(this);
	
	gold=(Button)findViewById(R.id.gold);
	gold.setOnClickListener(this);
	
	silber=(Button)findViewById(R.id.silber);
	silber.setOnClickListener(this);
	
	zink=(Button)findViewById(R.id.zink);
	zink.setOnClickListener(this);
	
	nickel=(Button)findViewById(R.id.nickel);
	nickel.setOnClickListener(this);
	
	platin=(Button)findViewById(R.id.platin);
	platin.setOnClickListener(this);
	
	zinn=(Button)findViewById(R.id.zinn);
	zinn.setOnClickListener(this);

	stromart_wahl=(Button)findViewById(R.id.stromart_wahl);
	stromart_wahl.setOnClickListener(this);
	
	gleichstrom=(Button)findViewById(R.id.gleichstrom);
	gleichstrom.setOnClickListener(this);
	
	wechselstrom=(Button)findViewById(R.id.wechselstrom);
	wechselstrom.setOnClickListener(this);
	
	drehstrom=(Button)findViewById(R.id.drehstrom);
	drehstrom.setOnClickListener(this);
	
	
	//Layout
	
	leitermaterial_menu =(LinearLayout)findViewById(R.id.leitermaterial_menu);
	stromart_menu =(LinearLayout)findViewById(R.id.stromart_menu);
	
	//Bild
	e1=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
	// Starts the e1 animation on the calculator's root view.
	View v= findViewById(R.id.querschnitt_leitung_view); 
	v.startAnimation(e1);
	
	
	//zu den Masken
	Feld1=(EditText)findViewById(R.id.zahl1);
	Feld2=(EditText)findViewById(R.id.zahl2);
	Feld2a=(EditText)findViewById(R.id.zahl2a);
	Feld3=(EditText)findViewById(R.id.zahl3);
	Feld4=(EditText)findViewById(R.id.zahl4);
	Feld5=(EditText)findViewById(R.id.zahl5);
	Feld6=(EditText)findViewById(R.id.zahl6);
	//Ergebnismaske
	FeldErgebnis=(EditText)findViewById(R.id.ergebnis_1);
	FeldErgebnis3=(TextView)findViewById(R.id.fehler);
	
	empfohlener_querschnitt=(TextView)findViewById(R.id.empfohlener_querschnitt);	
	empfohlener_querschnitt_value=(TextView)findViewById(R.id.empfohlener_querschnitt_value);	
	mm2_quadratmillimeter2=(TextView)findViewById(R.id.mm2_quadratmillimeter2);
	
	 //Admob
	  admob_werbung=(LinearLayout) findViewById(R.id.admob_werbung);  
	  close= (RelativeLayout) findViewById(R.id.close);  
	  
	  x=(Button)findViewById(R.id.x);
	  x.setOnClickListener(this);
	  
	  blinken=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
	  close.startAnimation(blinken);

	  
	  
	  //Admob
	    AdRequest adRequest = new AdRequest();
		// Emulators receive test ads instead of live ones.
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR); 
		// If getPackageInfo throws NameNotFoundException, the empty catch leaves the ad area
		// without a banner but still visible.
		try{
			// The ad unit is chosen by searching the text form of this app's own PackageInfo for
			// package-name fragments; the first fragment found in the else-if chain decides.
			PackageManager m_pm = getPackageManager();  
			PackageInfo m_packageInfo = m_pm.getPackageInfo( getPackageName(), 0 ); 
			
		    if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_g")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    } 
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_slz")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000002");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_azl")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000003");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_ssl")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000004");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_wbsd")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000005");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_t")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000006");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_qd")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000007");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }	    
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_stromdichte")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000008");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_leitungswiderstand")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000009");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_spannungsfall_leitung")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000010");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_cos_phi")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000011");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_sin_phi")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000012");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_laenge_des_leiters")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000013");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_leiterquerschnitt")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000014");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_spannungsteiler")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000015");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    else if(String.valueOf(m_packageInfo).contains("a.fellex_ea_free_stromteiler")){
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000016");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }
		    
		    else{
		    	// Fallback ad unit for a package text that matches none of the fragments above.
		    	AdView adView;
		    	adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
		   		admob_werbung.addView(adView, 0);           	
		   		adView.loadAd(adRequest);
		    }    
			
		
			}
			catch( PackageManager.NameNotFoundException e )
			{
			}  
		  
		 // When free is false the ad area and the blinking close button are removed, whatever
		 // banner was added above.
		 if(free==false){
			 admob_werbung.setVisibility(View.GONE);
			 close.clearAnimation();
			 close.setVisibility(View.GONE);
		 }
}

	
	/**
	 * Runs after onCreate and on each return to the screen, so the input fields keep their text
	 * while menus and the recommendation are reset.
	 */
	@Override
	protected void onResume() {
		super.onResume();
        // Sample inputs: 230 in Feld1, 3680 in Feld2, 100 in Feld3, 3 in Feld4 and 1 in Feld5;
        // with copper and direct current they give an area of about 8.28 and a recommendation of
        // 10.
        if(test){
        	Feld1.setText("230");
        	Feld2.setText("3680");
        	Feld3.setText("100");
        	Feld4.setText("3");
        	Feld5.setText("1");
        }
        	
        // This runs on every resume: a resistivity that is not typed by hand is set to 0.0 and
        // hidden, both menus are closed and the previous recommendation is hidden.
        if (!getText(R.string.manuell).toString().equals(leiter_wahl.getText().toString())) spezifischer_widerstand_unsichtbar();
        // Closes the material menu and resets its flag, so the next click on the material button
        // opens it.
        leitermaterial_menu_aus();
        stromart_menu.setVisibility(View.INVISIBLE);
        stromart=false;
        
    	// The previous recommendation is hidden, while FeldErgebnis keeps its text.
    	empfohlener_querschnitt.setVisibility(View.INVISIBLE);	
        empfohlener_querschnitt_value.setVisibility(View.INVISIBLE);	
        mm2_quadratmillimeter2.setVisibility(View.INVISIBLE);
		
	}

	
	/**
	 * Entry point of each calculation. Nothing happens while firststart is true; with the
	 * placeholder label it vibrates for 400 ms and marks the current-type button red, otherwise it
	 * calls the method matching the label.
	 */
	public void stromart_wahl(){
		if(!firststart){
			try {
			if(stromart_wahl.getText()==getText(R.string.stromart_wahl)){

				Vibrator v=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
				v.vibrate(400);
			    stromart_wahl.setTextColor(Color.RED);
				//Error machen
				FeldErgebnis.setText(R.string.error);
				FeldErgebnis.setTextColor(Color.RED);
				

			}else if(stromart_wahl.getText()==getText(R.string.gleichstrom)){
				// Exceptions of the three methods reach the catch below; a NumberFormatException
				// from parsing input such as "." or "1,5" becomes the incomplete-input toast.
				gleichstrom();
			}else if(stromart_wahl.getText()==getText(R.string.wechselstrom)){
				wechselstrom();
			}else if(stromart_wahl.getText()==getText(R.string.drehstrom)){
				drehstrom();
			}	
			} catch (NumberFormatException e) {
				// The fields keep their text, so the user can correct the input and press
				// calculate again.
				unfolstaendige_angaben();
			}
			
		}
	}
	
	
	
	// Gleichstrom
	public void gleichstrom(){
		// Direct current. Needs Feld1, Feld3, Feld4, Feld6 and at least one of Feld2 and Feld2a,
		// otherwise the incomplete-input toast; Feld5 is not checked. With no material chosen it
		// vibrates and marks the material button red instead of calculating.
		if((Feld1.getText().toString().length()!=0) && ((Feld2.getText().toString().length()!=0)||(Feld2a.getText().toString().length()!=0)) && Feld3.getText().toString().length()!=0 && Feld4.getText().toString().length()!=0  && Feld6.getText().toString().length()!=0 ){
			if(leiter_wahl.getText()==getText(R.string.Leitermaterial)){
				if(!firststart){
				    Vibrator v=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
					v.vibrate(400);
				    leiter_wahl.setTextColor(Color.RED);
					//Error machen
					FeldErgebnis.setText(R.string.error);
					FeldErgebnis.setTextColor(Color.RED);
				}
				
			}else{
				// Parsed before the material lookup, because the manuell case needs it to derive
				// kappa.
				zahl6 = Double.parseDouble(Feld6.getText().toString());	
			
			if(leiter_wahl.getText().toString()==getText(R.string.manuell)){				
				// Manual entry: kappa is the reciprocal of the resistivity, e.g. 0.0178 gives
				// about 56.2, close to the copper value; a resistivity of 0 makes kappa Infinity,
				// the area 0.0 and the recommendation 0.04.
				kappa=1/zahl6;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.kupfer)){
					// Fixed conductivities of the listed materials, in the same unit as
					// 1/resistivity.
					kappa=56;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.aluminium)){
					kappa=36;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.gold)){
					kappa=45.45;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.silber)){
					kappa=66;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.zink)){
					kappa=16;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.nickel)){
					kappa=10.5;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.platin)){
					kappa=10.2;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.zinn)){
					kappa=8.7;	
			}	
			
			
			
			
		//Feld schliessen	
		InputMethodManager inputManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard using the window token of the view that has focus, so the result
		// and recommendation are not covered.
		inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
		
		//Fehler Maske loeschen
		fehler_weg();
		
		// Empty Feld2 selects the formula with Feld2a, empty Feld2a the formula with Feld2, and
		// both filled falls through to the error branch; both empty was already rejected above.
		if(Feld2.getText().toString().length()==0){	
		//Strom gegeben			
		
			//die Feeldname zu der Formel
			zahl1 = Double.parseDouble(Feld1.getText().toString());	
			zahl2a = Double.parseDouble(Feld2a.getText().toString());
			zahl3 = Double.parseDouble(Feld3.getText().toString());
			zahl4 = Double.parseDouble(Feld4.getText().toString());
			// The formula below is A = 2·l·I·100 / (kappa·Δu%·U); with Feld3 100, Feld2a 16, Feld4
			// 3, Feld1 230 and copper it is 320000 / 38640 ≈ 8.28.
			zahl6 = Double.parseDouble(Feld6.getText().toString());
			
			//formel
			Ergebnis=(zahl3*2*zahl2a*100)/(kappa*zahl4*zahl1);			
			//Ergbenis
			ergebnis_rausgeben();	
			
		}else if(Feld2a.getText().toString().length()==0){
		//Leistung gegeben
		
			//die Feeldname zu der Formel
			zahl1 = Double.parseDouble(Feld1.getText().toString());	
			zahl2 = Double.parseDouble(Feld2.getText().toString());
			zahl3 = Double.parseDouble(Feld3.getText().toString());
			zahl4 = Double.parseDouble(Feld4.getText().toString());
			zahl6 = Double.parseDouble(Feld6.getText().toString());
			
			//formel
			Ergebnis=(zahl3*2*zahl2*100)/(kappa*zahl4*zahl1)/zahl1;			
			//Ergbenis
			ergebnis_rausgeben();	
			
		
		}else{
			
		//Error
		Vibrator v=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		// Both inputs were given: both fields are cleared and the cursor placed in Feld2, so the
		// user enters only one of them.
		v.vibrate(400);
		
		Feld2.setText("");
		Feld2a.setText("");
		Feld2.requestFocus();
		Feld2.setSelection(0);
		//Error machen
		FeldErgebnis.setText(R.string.error);
		FeldErgebnis.setTextColor(Color.RED);
		FeldErgebnis3.setText("");

		}
		
		
		}
		}else{
			// Some required field is empty; nothing is calculated and the old result stays on
			// screen.
			unfolstaendige_angaben();
		}
	}
	
	//Wechselstrom
	public void wechselstrom(){
		// Single-phase alternating current. Same checks as gleichstrom plus a filled Feld5, whose
		// value must lie between -1 and 1 before any area is computed.
		if((Feld1.getText().toString().length()!=0) && ((Feld2.getText().toString().length()!=0)||(Feld2a.getText().toString().length()!=0)) && Feld3.getText().toString().length()!=0 && Feld4.getText().toString().length()!=0  && Feld5.getText().toString().length()!=0 && Feld6.getText().toString().length()!=0  ){
			if(leiter_wahl.getText()==getText(R.string.Leitermaterial)){
				if(!firststart){
				    Vibrator v=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
					v.vibrate(400);
				    leiter_wahl.setTextColor(Color.RED);
					//Error machen
					FeldErgebnis.setText(R.string.error);
					FeldErgebnis.setTextColor(Color.RED);
				}
				
			}else{
				// Parsed before the material lookup, because the manuell case needs it to derive
				// kappa.
				zahl6 = Double.parseDouble(Feld6.getText().toString());	
			
			if(leiter_wahl.getText().toString()==getText(R.string.manuell)){				
				kappa=1/zahl6;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.kupfer)){
					kappa=56;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.aluminium)){
					kappa=36;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.gold)){
					kappa=45.45;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.silber)){
					kappa=66;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.zink)){
					kappa=16;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.nickel)){
					kappa=10.5;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.platin)){
					kappa=10.2;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.zinn)){
					kappa=8.7;	
			}	
			
			
			
		//Feld schliessen	
		InputMethodManager inputManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
		
		//Fehler Maske loeschen
		fehler_weg();
		
		//cos_phi
		zahl5 = Double.parseDouble(Feld5.getText().toString());
		// Out of range, e.g. 1.2: only Feld5 is cleared and focused, the fehler text is shown and
		// no area is computed.
		if(zahl5>1 || zahl5<-1){


			    //cos wert
			
			    Vibrator v=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
				v.vibrate(400);

				FeldErgebnis3.setText(R.string.fehler);
				FeldErgebnis3.setTextColor(Color.RED);
		        Feld5.setText("");
		        Feld5.requestFocus();
		        Feld5.setSelection(0);
				//Error machen
				FeldErgebnis.setText(R.string.error);
				FeldErgebnis.setTextColor(Color.RED);
				
		    
		       
		}else{ 
		
		
		// Same choice between Feld2 and Feld2a as in gleichstrom, with both filled leading to the
		// error branch.
		if(Feld2.getText().toString().length()==0){	
			//Strom gegeben			
				
				//die Feeldname zu der Formel
				zahl1 = Double.parseDouble(Feld1.getText().toString());	
				zahl2a = Double.parseDouble(Feld2a.getText().toString());
				zahl3 = Double.parseDouble(Feld3.getText().toString());
				zahl4 = Double.parseDouble(Feld4.getText().toString());
				zahl5 = Double.parseDouble(Feld5.getText().toString());
				// The formula below is A = 2·l·I·cosφ·100 / (kappa·Δu%·U); the test values with
				// cos φ 0.8 and 16 give 8.28·0.8 ≈ 6.63, which is recommended as 10.
				zahl6 = Double.parseDouble(Feld6.getText().toString());
							
				//formel
				Ergebnis=(zahl3*2*zahl2a*zahl5*100)/(kappa*zahl4*zahl1);			
				//Ergbenis
				ergebnis_rausgeben();	
				
			}else if(Feld2a.getText().toString().length()==0){
			//Leistung gegeben
			
				//die Feeldname zu der Formel
				zahl1 = Double.parseDouble(Feld1.getText().toString());	
				zahl2 = Double.parseDouble(Feld2.getText().toString());
				zahl3 = Double.parseDouble(Feld3.getText().toString());
				zahl4 = Double.parseDouble(Feld4.getText().toString());
				zahl5 = Double.parseDouble(Feld5.getText().toString());
				// zahl5 is read but does not enter the formula below: substituting I = P/(U·cosφ)
				// into the current formula cancels cosφ, leaving the same expression as for direct
				// current.
				zahl6 = Double.parseDouble(Feld6.getText().toString());
				
				//formel
				Ergebnis=(zahl3*2*zahl2*100)/(kappa*zahl4*zahl1)/zahl1;			
				//Ergbenis
				ergebnis_rausgeben();	
				
			
			}else{
				
			//Error
			Vibrator v=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(400);
			
			Feld2.setText("");
			Feld2a.setText("");
			Feld2.requestFocus();
			Feld2.setSelection(0);
			//Error machen
			FeldErgebnis.setText(R.string.error);
			FeldErgebnis.setTextColor(Color.RED);
			FeldErgebnis3.setText("");

			}
		 
		}	
		
		}
		}else{
			unfolstaendige_angaben();
		}
	}
	
	/**
	 * Three-phase current. Same field checks and cos phi range as wechselstrom; the formulas use
	 * √3 instead of the factor 2.
	 */
	public void drehstrom(){
		if((Feld1.getText().toString().length()!=0) && ((Feld2.getText().toString().length()!=0)||(Feld2a.getText().toString().length()!=0)) && Feld3.getText().toString().length()!=0 && Feld4.getText().toString().length()!=0  && Feld5.getText().toString().length()!=0 && Feld6.getText().toString().length()!=0 ){
			if(leiter_wahl.getText()==getText(R.string.Leitermaterial)){
				if(!firststart){
				    Vibrator v=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
					v.vibrate(400);
				    leiter_wahl.setTextColor(Color.RED);
					//Error machen
					FeldErgebnis.setText(R.string.error);
					FeldErgebnis.setTextColor(Color.RED);
				}
				
			}else{
				zahl6 = Double.parseDouble(Feld6.getText().toString());	
			
			if(leiter_wahl.getText().toString()==getText(R.string.manuell)){				
				kappa=1/zahl6;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.kupfer)){
					kappa=56;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.aluminium)){
					kappa=36;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.gold)){
					kappa=45.45;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.silber)){
					kappa=66;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.zink)){
					kappa=16;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.nickel)){
					kappa=10.5;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.platin)){
					kappa=10.2;	
			}else if(leiter_wahl.getText().toString()==getText(R.string.zinn)){
					kappa=8.7;	
			}	
			
			
			
		//Feld schliessen	
		InputMethodManager inputManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
		
		//Fehler Maske loeschen
		fehler_weg();
		
		//cos_phi
		zahl5 = Double.parseDouble(Feld5.getText().toString());
		// Out of range: only Feld5 is cleared and focused, the fehler text is shown and no area is
		// computed.
		if(zahl5>1 || zahl5<-1){


			    //cos wert
			
			    Vibrator v=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
				v.vibrate(400);

				FeldErgebnis3.setText(R.string.fehler);
				FeldErgebnis3.setTextColor(Color.RED);
		        Feld5.setText("");
		        Feld5.requestFocus();
		        Feld5.setSelection(0);

				FeldErgebnis.setText(R.string.error);

				FeldErgebnis.setTextColor(Color.RED);
				
			    
			           
		}else{ 

		
		// Empty Feld2 selects the formula with Feld2a, empty Feld2a the one with Feld2, both
		// filled the error branch.
		if(Feld2.getText().toString().length()==0){	
			//Strom gegeben			
				
				//die Feeldname zu der Formel
				zahl1 = Double.parseDouble(Feld1.getText().toString());	
				zahl2a = Double.parseDouble(Feld2a.getText().toString());
				zahl3 = Double.parseDouble(Feld3.getText().toString());
				zahl4 = Double.parseDouble(Feld4.getText().toString());
				zahl5 = Double.parseDouble(Feld5.getText().toString());
				// The formula below is A = √3·l·I·cosφ·100 / (kappa·Δu%·U), with √3 written as
				// 1.732050807568877; 100, 16, cos φ 1, 3, 230 and copper give 277128 / 38640 ≈
				// 7.17, recommended as 10.
				zahl6 = Double.parseDouble(Feld6.getText().toString());
							
				//formel
				Ergebnis=(1.732050807568877*zahl3*zahl2a*zahl5*100)/(kappa*zahl4*zahl1);			
				//Ergbenis
				ergebnis_rausgeben();	
				
			}else if(Feld2a.getText().toString().length()==0){
			//Leistung gegeben
			
				//die Feeldname zu der Formel
				zahl1 = Double.parseDouble(Feld1.getText().toString());	
				zahl2 = Double.parseDouble(Feld2.getText().toString());
				zahl3 = Double.parseDouble(Feld3.getText().toString());
				zahl4 = Double.parseDouble(Feld4.getText().toString());
				zahl5 = Double.parseDouble(Feld5.getText().toString());
				// Substituting I = P/(√3·U·cosφ) cancels both √3 and cosφ, giving l·P·100 /
				// (kappa·Δu%·U²) below; the test values give about 4.14, recommended as 6.
				zahl6 = Double.parseDouble(Feld6.getText().toString());
				
				//formel
				Ergebnis=(zahl3*zahl2*100)/(kappa*zahl4*zahl1)/zahl1;			
				//Ergbenis
				ergebnis_rausgeben();	
				
			
			}else{
				
			//Error
			Vibrator v=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(400);
			
			// Both inputs were given: both are cleared and the cursor placed in Feld2.
			Feld2.setText("");
			Feld2a.setText("");
			Feld2.requestFocus();
			Feld2.setSelection(0);
			//Error machen
			FeldErgebnis.setText(R.string.error);
			FeldErgebnis.setTextColor(Color.RED);
			FeldErgebnis3.setText("");

			}
		 
		}	
		
		
		}
		}else{
			unfolstaendige_angaben();
		}
	}

//Fehlermaske loeschen (alles loeschen)
	private void fehler_weg(){
		// Undoes every error marking and hides the recommendation, so the screen shows no stale
		// result while a new choice or calculation is made.
		FeldErgebnis.setText("");
		FeldErgebnis.setTextColor(Color.BLACK);	
		FeldErgebnis3.setText("");
		empfohlener_querschnitt.setVisibility(View.INVISIBLE);	
        empfohlener_querschnitt_value.setVisibility(View.INVISIBLE);	
        mm2_quadratmillimeter2.setVisibility(View.INVISIBLE);    
	    leiter_wahl.setTextColor(Color.BLACK);
	    stromart_wahl.setTextColor(Color.BLACK);
	    Feld2.setTextColor(Color.BLACK);
	    Feld2a.setTextColor(Color.BLACK);
}


//Ergebnis rausgeben
	private void ergebnis_rausgeben(){
	// Writes Ergebnis in full double precision without rounding, e.g. 8.28… for the test values.
	FeldErgebnis.setText(String.valueOf(Ergebnis));
	// Runs after the area is written, reading the same Ergebnis field.
	querschnitt_empfehlen();	
}

   
//naechstgroesseren Normquerschnitt empfehlen
	private void querschnitt_empfehlen(){
		// Shows the row first and then picks the smallest standard size not below Ergebnis by
		// testing ascending limits: 8.28 gives 10, exactly 2.5 gives 2.5, and 0 or a negative
		// value gives 0.04.
		empfohlener_querschnitt.setVisibility(View.VISIBLE);	
        empfohlener_querschnitt_value.setVisibility(View.VISIBLE);	
        mm2_quadratmillimeter2.setVisibility(View.VISIBLE);    
		
        // The limits are tested in ascending order, so the first limit that is not smaller than
        // Ergebnis wins.
        if(Ergebnis<=0.04){
			empfohlener_querschnitt_value.setText("0.04");		
		}else if(Ergebnis<=0.09){
			empfohlener_querschnitt_value.setText("0.09");	
		}else if(Ergebnis<=0.14){
			empfohlener_querschnitt_value.setText("0.14");	
		}else if(Ergebnis<=0.25){
			empfohlener_querschnitt_value.setText("0.25");	
		}else if(Ergebnis<=0.5){
			empfohlener_querschnitt_value.setText("0.50");
		}else if(Ergebnis<=0.75){
			empfohlener_querschnitt_value.setText("0.75");	
		}else if(Ergebnis<=1){
			empfohlener_querschnitt_value.setText("1");
		}else if(Ergebnis<=1.5){
			empfohlener_querschnitt_value.setText("1.5");	
		}else if(Ergebnis<=2.5){
			empfohlener_querschnitt_value.setText("2.5");
		}else if(Ergebnis<=4){
			empfohlener_querschnitt_value.setText("4");	
		}else if(Ergebnis<=6){
			empfohlener_querschnitt_value.setText("6");	
		}else if(Ergebnis<=10){
			empfohlener_querschnitt_value.setText("10");	
		}else if(Ergebnis<=16){
			empfohlener_querschnitt_value.setText("16");	
		}else if(Ergebnis<=25){
			empfohlener_querschnitt_value.setText("25");
		}else if(Ergebnis<=35){
			empfohlener_querschnitt_value.setText("35");	
		}else if(Ergebnis<=50){
			empfohlener_querschnitt_value.setText("50");
		}else if(Ergebnis<=70){
			empfohlener_querschnitt_value.setText("70");	
		}else if(Ergebnis<=95){
			empfohlener_querschnitt_value.setText("95");	
		}else if(Ergebnis<=120){
			empfohlener_querschnitt_value.setText("120");	
		}else if(Ergebnis<=150){
			empfohlener_querschnitt_value.setText("150");	
		}else if(Ergebnis<=185){
			empfohlener_querschnitt_value.setText("185");
		}else if(Ergebnis<=240){
			empfohlener_querschnitt_value.setText("240");	
		}else if(Ergebnis<=300){
			empfohlener_querschnitt_value.setText("300");
		}else if(Ergebnis<=400){
			empfohlener_querschnitt_value.setText("400");	
		}else if(Ergebnis<=500){
			empfohlener_querschnitt_value.setText("500");	
		}else if(Ergebnis<=600){
			// Above 600 there is no size in the list, so the row is hidden again; an Infinity
			// result from a zero kappa, voltage or percentage also ends here.
			empfohlener_querschnitt_value.setText("600");	
		}else if(Ergebnis>600){
			empfohlener_querschnitt.setVisibility(View.INVISIBLE);	
	        empfohlener_querschnitt_value.setVisibility(View.INVISIBLE);	
	        mm2_quadratmillimeter2.setVisibility(View.INVISIBLE);    
		}
        
	
}
	
	/**
	 * Hides the resistivity input with its symbol and unit buttons for the fixed-material choices.
	 */
	public void spezifischer_widerstand_unsichtbar(){
		// Keeps Feld6 non-empty so the field checks in the calculation methods pass; the 0.0 is
		// parsed but kappa comes from the material.
		Feld6.setText("0.0");
		Feld6.setVisibility(View.GONE);
		p_sw.setVisibility(View.GONE);
		ohm_mm2m.setVisibility(View.GONE);
	}
	
	/**
	 * Shows the resistivity input with its symbol and unit buttons and moves focus to it for the
	 * manual material choice.
	 */
	public void spezifischer_widerstand_sichtbar(){
		Feld6.setVisibility(View.VISIBLE);
		Feld6.requestFocus();
		// The cursor goes to the end of the text, such as the "0.0" left by the hidden state.
		Feld6.setSelection(Feld6.getText().length());
		p_sw.setVisibility(View.VISIBLE);
		ohm_mm2m.setVisibility(View.VISIBLE);	
	}
			
	
	/**
	 * Error feedback for missing or unparsable input: a 400 ms vibration and a short toast,
	 * without touching the fields.
	 */
	public void unfolstaendige_angaben(){
		//Error
		Vibrator v=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(400);
		
		//Error machen
		Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
	}

	
	/**
	 * Closes the material menu and resets its flag, so the next click on the material button opens
	 * it again.
	 */
	private void leitermaterial_menu_aus(){
	leitermaterial_menu.setVisibility(View.INVISIBLE);	
	leitermaterial=false;
	}
	

	/**
	 * Inflates the haupt menu resource into the options menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.haupt, menu);

		return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// The exit item is recognised by comparing its title text with the exit string; any other
		// item does nothing here.
		if(getText(R.string.exit).toString().equals(item.toString())){
			//Menu beenden
			Intent intent = new Intent(Intent.ACTION_MAIN);
			// The home intent brings up the home screen, and finish then closes this activity.
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
			
		}
		// Returns true for every item, including ones not handled above.
		return true;
	}
	

	
	

}
