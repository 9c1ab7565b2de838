/*
 * Computes the voltage drop along a cable for direct, single-phase alternating and three-phase
 * current, in volts and as a percentage of the voltage at the load. It works from voltage, power
 * or current, length, cross-section, conductor material and, for alternating current, cos phi.
 * onCreate binds every button to onClick and builds the ad banner; onClick toggles the material
 * and current-type menus, applies a choice, shows an explanation toast or starts a calculation
 * through stromart_wahl. stromart_wahl dispatches on the current-type label to gleichstrom,
 * wechselstrom or drehstrom, which check the inputs, set kappa from the material label, compute
 * Ergebnis and Ergebnis2 and pass them to ergebnis_rausgeben. Nothing is computed until berechnen
 * has been pressed once; after that, picking a current type or a listed material recomputes at
 * once.
 */
package a.funtikov.elektrikerapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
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
 * Registers itself as the single click listener for every button, so onClick tells them apart by
 * view ID alone.
 */
public class Spannungsabfall_leitungActivity extends HauptActivity implements View.OnClickListener{

	/**
	 * The label of this button doubles as the chosen current type: stromart_wahl() dispatches on
	 * it, and while it still shows its default resource text the calculation reports an error
	 * instead.
	 */
	private Button stromart_wahl;
	private Button cos_phi;
	private Button berechnen;
	private Button manuell;
	private Button kupfer;
	private Button aluminium;
	private Button gold;
	private Button silber;
	private Button zink;
	private Button nickel;
	private Button platin;
	private Button zinn;
	private Button gleichstrom;
	private Button wechselstrom;
	private Button drehstrom;
	/**
	 * The label doubles as the chosen material: the calculation methods read it back to pick
	 * kappa, and while it shows the Leitermaterial resource no calculation runs.
	 */
	private Button leiter_wahl;						// Leitermaterial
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
	private Button v_volt2;
	private Button p_sw;
	private Button ohm_mm2m;
	private Button ul_spannungsverluest_leitung;
	private Button prozent;
	private Button x;
	/**
	 * Inputs as the calculation methods use them: Feld1 voltage at the load, Feld2 power, Feld2a
	 * current, Feld3 line length, Feld4 cross-section, Feld5 cos phi, Feld6 specific resistance;
	 * exactly one of Feld2 and Feld2a must be filled.
	 */
	private EditText Feld1;
    private EditText Feld2;
    private EditText Feld2a;
    private EditText Feld3;
    private EditText Feld4;
    private EditText Feld5;
    private EditText Feld6;
    /**
     * FeldErgebnis shows the drop in volts and FeldErgebnis2 the drop in percent of Feld1; both
     * show the error resource in red on bad input, while FeldErgebnis3 only carries the cos phi
     * range message.
     */
    private EditText FeldErgebnis;
    private EditText FeldErgebnis2;
    private TextView FeldErgebnis3;
    /**
     * Track whether the material menu and the current-type menu are open, so one button can toggle
     * each; every piece of code that hides a menu also resets its flag, otherwise the next tap
     * would only close an already hidden menu.
     */
    public boolean leitermaterial;
    public boolean stromart;
    /**
     * Parsed copies of Feld1 to Feld6; zahl6 is parsed on every calculation even when Feld6 is
     * hidden, which works because the field then holds "0.0".
     */
    double zahl1; 										
    double zahl2;
    double zahl2a;
    double zahl3;
    double zahl4;
    double zahl5;
    double zahl6;
    LinearLayout leitermaterial_menu;
    LinearLayout stromart_menu;
    /**
     * Stays true until berechnen is pressed for the first time; while it is true stromart_wahl
     * returns at once, so choosing a material or current type earlier shows neither a result nor
     * an error.
     */
    boolean firststart = true;
    /**
     * Results of the last calculation, drop in volts and drop in percent of Feld1, written to the
     * result fields by ergebnis_rausgeben.
     */
    double Ergebnis = 0.0;
    double Ergebnis2 = 0.0;
    Animation e1;
    private Animation blinken;
    /**
     * Container for the banner and the blinking close area around the x button; both are removed
     * from the layout together, by the x button or when free is false.
     */
    private LinearLayout admob_werbung;
    private RelativeLayout close;
    
    /**
     * Conductivity used by all three formulas, in m/(ohm·mm²) to match metres and square
     * millimetres; it is set from the material label before each calculation and keeps its
     * previous value if no branch of the material chain matches.
     */
    double kappa;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.spannungsabfall_leitung);
		
		keine_haftung();
		
		// Every button found here gets this activity as its listener; a view ID missing from the
		// layout makes findViewById return null and the following setOnClickListener call throw.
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
	    v_volt2 = (Button)findViewById(R.id.v_volt2);
	    v_volt2.setOnClickListener(this);
	    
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
        
        // The entry animation runs once, on the root view of this screen.
        e1 =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
        View v =  findViewById(R.id.spannungsabfall_leitung_view);
        v.startAnimation(e1);
        
        // The input fields are bound here, before onResume runs, because onResume writes to Feld6
        // through spezifischer_widerstand_unsichtbar.
        Feld1 = (EditText)findViewById(R.id.zahl1);
        Feld2 = (EditText)findViewById(R.id.zahl2);
        Feld2a = (EditText)findViewById(R.id.zahl2a);
        Feld3 = (EditText)findViewById(R.id.zahl3);
        Feld4 = (EditText)findViewById(R.id.zahl4);
        Feld5 = (EditText)findViewById(R.id.zahl5);
        Feld6 = (EditText)findViewById(R.id.zahl6);
        FeldErgebnis = (EditText)findViewById(R.id.ergebnis_1);
        FeldErgebnis2 = (EditText)findViewById(R.id.ergebnis_2);
        FeldErgebnis3 = (TextView)findViewById(R.id.fehler);
        
        admob_werbung = (LinearLayout)findViewById(R.id.admob_werbung);
        close = (RelativeLayout)findViewById(R.id.close);
        x = (Button)findViewById(R.id.x);
        x.setOnClickListener(this);
        // The close area keeps blinking until it is hidden; clearAnimation is called before hiding
        // it in both places that do so.
        blinken =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
        close.startAnimation(blinken);       
 			
		//-------------------------------------------ADMOB--------------------------------------------------
		AdRequest adRequest = new AdRequest();
        // On the emulator the ad library serves test ads for this request.
        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
        
        // Picks one banner ad unit by searching the text form of this app's PackageInfo for each
        // substring in turn; the first match wins, so a shorter substring checked earlier would
        // also catch a longer one that begins with it.
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            
            if (String.valueOf(packageInfo).contains("a.fellex_ea_free_g")){
            
            	// Every branch takes the same three steps: create a banner with its own ad unit
            	// ID, insert it as the first child of admob_werbung, start loading it.
            	AdView ad_g = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001");
            	admob_werbung.addView(ad_g, 0);
            	ad_g.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_slz")){
            
            	AdView ad_slz = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000002");
            	admob_werbung.addView(ad_slz, 0);
   	            ad_slz.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_azl")){
            
            	AdView ad_azl = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000003");
            	admob_werbung.addView(ad_azl, 0);
   	            ad_azl.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_ssl")){
            
            	AdView ad_ssl = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000004");
            	admob_werbung.addView(ad_ssl, 0);
   	            ad_ssl.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_wbsd")){
            
            	AdView ad_wbsd = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000005");
            	admob_werbung.addView(ad_wbsd, 0);
   	            ad_wbsd.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_t")){
            
            	AdView ad_t = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000006");
            	admob_werbung.addView(ad_t, 0);
   	            ad_t.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_qd")){
            
            	AdView ad_qd = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000007");    
            	admob_werbung.addView(ad_qd, 0);
   	            ad_qd.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromdichte")){
            
            	AdView ad_stromdichte = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000008");    
            	admob_werbung.addView(ad_stromdichte, 0);
   	            ad_stromdichte.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leitungswiderstand")){
            
            	AdView ad_rleiter = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000009");    
            	admob_werbung.addView(ad_rleiter, 0);
   	            ad_rleiter.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsfall_leitung")){
            
            	AdView ad_sl = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000010");    
            	admob_werbung.addView(ad_sl, 0);
   	            ad_sl.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_cos_phi")){
            
            	AdView ad_cos_phi = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000011");    
            	admob_werbung.addView(ad_cos_phi, 0);
   	            ad_cos_phi.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_sin_phi")){
            
            	AdView ad_sin_phi = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000012");    
            	admob_werbung.addView(ad_sin_phi, 0);
   	            ad_sin_phi.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_laenge_des_leiters")){
            
            	AdView ad_laenge_des_leiters = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000013");    
            	admob_werbung.addView(ad_laenge_des_leiters, 0);
   	            ad_laenge_des_leiters.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leiterquerschnitt")){
            
            	AdView ad_leiterquerschnitt = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000014");    
            	admob_werbung.addView(ad_leiterquerschnitt, 0);
   	            ad_leiterquerschnitt.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsteiler")){
            
            	AdView ad_spannungsteiler = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000015");    
            	admob_werbung.addView(ad_spannungsteiler, 0);
   	            ad_spannungsteiler.loadAd(adRequest);
            }
            
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromteiler")){
            
            	AdView ad_stromteiler = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000016");    
            	admob_werbung.addView(ad_stromteiler, 0);
   	            ad_stromteiler.loadAd(adRequest);
            }
                         
             else
             {
             	// Fallback banner for any package text that none of the substrings above match.
             	AdView ad = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000017");
             	admob_werbung.addView(ad, 0);
    	        ad.loadAd(adRequest);	
             }      
        }
        
        catch (NameNotFoundException e) 
        {
        }
        
        //------------------------------------------Admob von Oben ausschalten------------------------------
	    if(free == false)
	    {
		    // free is not declared in this class; when it is false the banner container and the
		    // close control leave the layout, whichever banner was added above. If the package
		    // lookup threw, no banner was added but the container stays unless free is false.
		    admob_werbung.setVisibility(View.GONE);
        	close.clearAnimation();
        	close.setVisibility(View.GONE);
       	}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// nur zum testen
		if(test){
		// test is not declared in this class; when it is set, each resume fills sample values of
		// 230 V, 3680 W, 100 m, 10 mm² and cos phi 1. With copper and direct current these give
		// 2·100·3680/(56·10·230) ≈ 5.714 V, about 2.48 %.
		Feld1.setText("230");
		Feld2.setText("3680");
		Feld3.setText("100");
		Feld4.setText("10");
		Feld5.setText("1");	
		}		
		// This runs on every resume. Unless the material is entered by hand, the specific
		// resistance is reset to "0.0" and hidden, and both menus are hidden.
		if (!getText(R.string.manuell).toString().equals(leiter_wahl.getText().toString())) spezifischer_widerstand_unsichtbar();
		// Closing both menus here keeps leitermaterial and stromart in step with what is visible
		// after the activity returns.
		leitermaterial_menu_aus();
		stromart_menu.setVisibility(View.INVISIBLE);
		stromart = false;
	}

	@Override
	public void onClick(View v) {
		
		// The only place firststart is cleared; from then on each listed material or current-type
		// choice also recalculates through stromart_wahl.
		if(v.getId()== R.id.berechnen){
			firststart = false;
			stromart_wahl();
		}
		else if (v.getId()== R.id.leiter_wahl) {
			// The same button opens the menu when the flag is false and closes it otherwise.
			if (leitermaterial == false){
			leitermaterial_menu.setVisibility(View.VISIBLE);
			leitermaterial = true;}
			else leitermaterial_menu_aus();
		}
		
		else if (v.getId()== R.id.manuell){
			// Manual entry clears earlier errors and shows Feld6 but does not recalculate, so the
			// specific resistance can be typed first; the next berechnen then uses kappa =
			// 1/Feld6.
			fehler_weg();
			leiter_wahl.setText(R.string.manuell);
			leitermaterial_menu_aus();
			spezifischer_widerstand_sichtbar();
		}
		else if (v.getId()== R.id.kupfer){
			// Every listed material follows the same order: clear errors, set the label the
			// calculation reads, close the menu, hide Feld6 and reset it to "0.0", then
			// recalculate if berechnen was pressed before. The label must be set before
			// stromart_wahl, or the old material would be used.
			fehler_weg();
			leiter_wahl.setText(R.string.kupfer);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
		}
		else if (v.getId()== R.id.aluminium){
			fehler_weg();
			leiter_wahl.setText(R.string.aluminium);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
		}
		else if (v.getId()== R.id.gold){
			fehler_weg();
			leiter_wahl.setText(R.string.gold);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
		}
		else if (v.getId()== R.id.silber){
			fehler_weg();
			leiter_wahl.setText(R.string.silber);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
		}
		else if (v.getId()== R.id.zink){
			fehler_weg();
			leiter_wahl.setText(R.string.zink);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
		}
		else if (v.getId()== R.id.nickel){
			fehler_weg();
			leiter_wahl.setText(R.string.nickel);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
		}
		else if (v.getId()== R.id.platin){
			fehler_weg();
			leiter_wahl.setText(R.string.platin);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
		}
		else if (v.getId()== R.id.zinn){
			fehler_weg();
			leiter_wahl.setText(R.string.zinn);
			leitermaterial_menu_aus();
			spezifischer_widerstand_unsichtbar();
			stromart_wahl();
		}
		
		// Stromart wählen
		
		else if (v.getId()== R.id.stromart_wahl) {
			// Toggles the current-type menu the same way leiter_wahl toggles the material menu.
			if (stromart == false ){
			stromart_menu.setVisibility(View.VISIBLE);
			stromart = true;}
			else {
			stromart_menu.setVisibility(View.INVISIBLE);
			stromart = false;}
		}
		else if (v.getId()== R.id.gleichstrom){
			// The label is set before stromart_wahl so the dispatcher picks gleichstrom; cos phi
			// and Feld5 are hidden because the direct-current check and formula never read Feld5.
			fehler_weg();
			stromart_wahl.setText(R.string.gleichstrom);
			stromart_menu.setVisibility(View.INVISIBLE);
			stromart = false;
			stromart_wahl();
			cos_phi.setVisibility(View.GONE);
			Feld5.setVisibility(View.GONE);
		}
		else if (v.getId()== R.id.wechselstrom){
			fehler_weg();
			// Alternating and three-phase current show the cos phi field again, since wechselstrom
			// and drehstrom refuse to compute while Feld5 is empty.
			cos_phi.setVisibility(View.VISIBLE);
			Feld5.setVisibility(View.VISIBLE);
			stromart_wahl.setText(R.string.wechselstrom);
			stromart_menu.setVisibility(View.INVISIBLE);
			stromart = false;
			stromart_wahl();
		}
		
		else if (v.getId()== R.id.drehstrom){
			fehler_weg();
			cos_phi.setVisibility(View.VISIBLE);
			Feld5.setVisibility(View.VISIBLE);
			stromart_wahl.setText(R.string.drehstrom);
			stromart_menu.setVisibility(View.INVISIBLE);
			stromart = false;
			stromart_wahl();
		}
		
		// erklaerung
		
		else if (v.getId()== R.id.u_spannung){
	        // These branches only explain a label or a unit in a short toast and change no state.
	        Toast.makeText(getApplicationContext(), R.string.u_spannung, Toast.LENGTH_SHORT).show();
	    }
		else if (v.getId()== R.id.p_leistung){
	        Toast.makeText(getApplicationContext(), R.string.p_leistung, Toast.LENGTH_SHORT).show();
	    }
		else if (v.getId()== R.id.i_strom){
	        Toast.makeText(getApplicationContext(), R.string.i_strom, Toast.LENGTH_SHORT).show();
	    }
		else if (v.getId()== R.id.l_leiterlaenge){
	        Toast.makeText(getApplicationContext(), R.string.l_leitungslaenge, Toast.LENGTH_SHORT).show();
	    }
		else if (v.getId()== R.id.a_querschnitt){
	        Toast.makeText(getApplicationContext(), R.string.a_querschnitt, Toast.LENGTH_SHORT).show();
	    }
		else if (v.getId()== R.id.v_volt){
	        Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();
	    }
		else if (v.getId()== R.id.w_watt){
	        Toast.makeText(getApplicationContext(), R.string.w_watt, Toast.LENGTH_SHORT).show();
	    }
		else if (v.getId()== R.id.a_ampere){
	        Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();
	    }			
		else if (v.getId()== R.id.m_meter){
	        Toast.makeText(getApplicationContext(), R.string.m_meter, Toast.LENGTH_SHORT).show();
	    }
		else if (v.getId()== R.id.mm2_quadratmillimeter){
	        Toast.makeText(getApplicationContext(), R.string.mm2_quadratmilimeter, Toast.LENGTH_SHORT).show();
	    }
	else if (v.getId()== R.id.cos_phi){
        Toast.makeText(getApplicationContext(), R.string.cos_phi_text, Toast.LENGTH_SHORT).show();
    }
	else if (v.getId()== R.id.p_sw){
        Toast.makeText(getApplicationContext(), R.string.p_spezifischer_widerstand, Toast.LENGTH_SHORT).show();
    }
	else if (v.getId()== R.id.ohm_mm2m){
        Toast.makeText(getApplicationContext(), R.string.ohm_mm2m_spezifischer_widerstand, Toast.LENGTH_SHORT).show();
    }
	else if (v.getId()== R.id.ul_spannungsverluest_leitung){
        Toast.makeText(getApplicationContext(), R.string.ul_spannungsverluest, Toast.LENGTH_SHORT).show();
    }
	else if (v.getId()== R.id.v_volt2){
        // v_volt2 reuses the text of v_volt.
        Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();
    }
	else if (v.getId()== R.id.prozent){
        Toast.makeText(getApplicationContext(), R.string.prozent, Toast.LENGTH_SHORT).show();
    }
	// ADMOB
	 else if (v.getId() == R.id.x){
		 	// Same three steps as the free == false case in onCreate: hide the container, stop the
		 	// blinking, hide the close area.
		 	admob_werbung.setVisibility(View.GONE);
		 	close.clearAnimation();
		 	close.setVisibility(View.GONE);
			}
	}
	//_____________METHODEN_______________
		
	public void stromart_wahl(){
		// Does nothing before the first berechnen. A NumberFormatException from parseDouble in any
		// of the three methods, for input such as "." or "-", ends here and is reported as
		// incomplete input.
		if(!(firststart == true)) // wenn firststart nicht wahr ist
		{	
		try {
		// The first branch covers a label that still shows its default resource, meaning no
		// current type has been chosen: vibration and red error marks, no calculation.
		if(stromart_wahl.getText() == getText(R.string.stromart_wahl))
		{
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	        v.vibrate(400);
			stromart_wahl.setTextColor(Color.RED);
			FeldErgebnis.setText(R.string.error);
			FeldErgebnis.setTextColor(Color.RED);
			FeldErgebnis2.setText(R.string.error);
			FeldErgebnis2.setTextColor(Color.RED);
		}
		else if(stromart_wahl.getText() == getText(R.string.gleichstrom)) {gleichstrom();}
		else if(stromart_wahl.getText() == getText(R.string.wechselstrom)) {wechselstrom();}
		else if(stromart_wahl.getText() == getText(R.string.drehstrom)) {drehstrom();}
		} catch (NumberFormatException e) {
			unfolstaendige_angaben();
		}
		}
	}
	
	/**
	 * Direct-current drop over the outgoing and return conductors: 2·l·I/(κ·A), or with power
	 * entered, 2·l·P/(κ·A·U). Feld1, Feld3, Feld4, Feld6 and one of Feld2 or Feld2a must be
	 * non-empty, otherwise a toast reports incomplete input; for listed materials Feld6 passes
	 * because it holds "0.0".
	 */
	public void gleichstrom(){
		if(!(Feld1.getText().toString().length() == 0) && !((Feld2.getText().toString().length() == 0) && (Feld2a.getText().toString().length() == 0)) && !(Feld3.getText().toString().length() == 0) && !(Feld4.getText().toString().length() == 0) && !(Feld6.getText().toString().length() == 0))
        {
			// The default material label means no material is chosen: error marks only, no
			// calculation.
			if(leiter_wahl.getText() == getText(R.string.Leitermaterial))
			{
				if(!(firststart == true))
				{
					Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			        v.vibrate(400);
					leiter_wahl.setTextColor(Color.RED);
					FeldErgebnis.setText(R.string.error);
					FeldErgebnis.setTextColor(Color.RED);
					FeldErgebnis2.setText(R.string.error);
					FeldErgebnis2.setTextColor(Color.RED);
				}
			}
			else{
				//-------------------------Leitermaterial----------------------------------------------
				zahl6 = Double.parseDouble( Feld6.getText().toString()); //spezifischer Widerstand des Leiters
	            // Manual entry takes the reciprocal of the specific resistance, e.g. 0.0178
	            // ohm·mm²/m gives 1/0.0178 ≈ 56.2; the other branches use fixed conductivities.
	            if(leiter_wahl.getText().toString() == getText(R.string.manuell))
		        {
	            	kappa = (1/zahl6);
		        }
	            else if(leiter_wahl.getText().toString() == getText(R.string.kupfer))
		        {
	            	kappa = 56;
		        }
	            else if(leiter_wahl.getText().toString() == getText(R.string.aluminium))
		        {
	            	kappa = 36;
		        }
		        else if(leiter_wahl.getText().toString() == getText(R.string.gold))
		        {
		        	kappa = 45.45;
		        }
		        else if(leiter_wahl.getText().toString() == getText(R.string.silber))
		        {
		        	kappa = 66;
		        }
		        else if(leiter_wahl.getText().toString() == getText(R.string.zink))
		        {
		        	kappa = 16;
		        }
		        else if(leiter_wahl.getText().toString() == getText(R.string.nickel))
		        {
		        	kappa = 10.5;
		        }
		        else if(leiter_wahl.getText().toString() == getText(R.string.platin))
		        {
		        	kappa = 10.2;
		        }
		        else if(leiter_wahl.getText().toString() == getText(R.string.zinn))
		        {
		        	kappa = 8.7;
		        }
				// -----------------------------------------------------------------------------------------------
				InputMethodManager inputManager = (InputMethodManager) 
		  	    getSystemService(Context.INPUT_METHOD_SERVICE); 
		  	    // Hides the soft keyboard through the window token of the view that currently has
		  	    // focus.
		  	    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
		  	    InputMethodManager.HIDE_NOT_ALWAYS); 
		  		// ----------------------------------------------------------------------------------------------	
				fehler_weg();
		        // An empty power field means current was entered in Feld2a.
		        if ((Feld2.getText().toString().length()) == 0)
	            {
		        	zahl1 = Double.parseDouble( Feld1.getText().toString()); //Spannung am Verbraucher
		            zahl2a = Double.parseDouble( Feld2a.getText().toString()); //Strom
		            zahl3 = Double.parseDouble( Feld3.getText().toString()); //Leitungslaenge
		            zahl4 = Double.parseDouble( Feld4.getText().toString()); //Leitungsquerschnitt
		            zahl6 = Double.parseDouble( Feld6.getText().toString()); //spezifischer Widerstand des Leiters
		            // Example: 100 m, 16 A, copper, 10 mm² give 2·100·16/(56·10) ≈ 5.714 V; with
		            // 230 V, Ergebnis2 = 571.4/230 ≈ 2.48 %.
		            Ergebnis = 2*zahl3*zahl2a/(kappa*zahl4);
		            Ergebnis2 = (Ergebnis*100)/zahl1;
		           	ergebnis_rausgeben();
	            }
		        else if (Feld2a.getText().toString().length() == 0)
		        {		        	
		        	zahl1 = Double.parseDouble( Feld1.getText().toString()); //Spannung am Verbraucher
		            zahl2 = Double.parseDouble( Feld2.getText().toString()); //Leistung
		            zahl3 = Double.parseDouble( Feld3.getText().toString()); //Leitungslaenge
		            zahl4 = Double.parseDouble( Feld4.getText().toString());  //Leitungsquerschnitt
		            zahl6 = Double.parseDouble( Feld6.getText().toString()); //spezifischer Widerstand des Leiters
		            // Dividing the power by the voltage yields the current: 3680 W at 230 V is 16
		            // A, so the result equals the current branch, ≈ 5.714 V.
		            Ergebnis = 2*zahl3*zahl2/(kappa*zahl4*zahl1);
		            Ergebnis2 = (Ergebnis*100)/zahl1;
		            ergebnis_rausgeben();
		        }
		        else{ 
		        	// Both power and current filled: both fields are cleared, Feld2 gets focus and
		        	// the results are marked as errors.
		        	Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	   	            v.vibrate(400);
	   	            Feld2.setText("");
	   	            Feld2a.setText("");
	   	            Feld2.requestFocus();
			        Feld2.setSelection(0);
				    FeldErgebnis.setText(R.string.error);
					FeldErgebnis.setTextColor(Color.RED);
					FeldErgebnis2.setText(R.string.error);
					FeldErgebnis2.setTextColor(Color.RED);
					FeldErgebnis3.setText("");
		        }  
			}
        }
        else{ unfolstaendige_angaben();}
	}
	/**
	 * Single-phase alternating current uses the same checks as gleichstrom, plus Feld5 must be
	 * filled with a cos phi from −1 to 1. The current branch computes 2·l·I·cos phi/(κ·A); the
	 * power branch has no cos phi factor, since with P = U·I·cos phi the term P/U equals I·cos
	 * phi.
	 */
	public void wechselstrom(){
		if(!(Feld1.getText().toString().length() == 0) && !((Feld2.getText().toString().length() == 0) && (Feld2a.getText().toString().length() == 0)) && !(Feld3.getText().toString().length() == 0) && !(Feld4.getText().toString().length() == 0) && !(Feld5.getText().toString().length() == 0) && !(Feld6.getText().toString().length() == 0))
        {
			if(leiter_wahl.getText() == getText(R.string.Leitermaterial))
			{
				if(!(firststart == true))
				{
					Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			        v.vibrate(400);
					leiter_wahl.setTextColor(Color.RED);
					FeldErgebnis.setText(R.string.error);
					FeldErgebnis.setTextColor(Color.RED);
					FeldErgebnis2.setText(R.string.error);
					FeldErgebnis2.setTextColor(Color.RED);
				}
			} 
			else{
				//-------------------------Leitermaterial----------------------------------------------
								zahl6 = Double.parseDouble( Feld6.getText().toString()); //spezifischer Widerstand des Leiters
					            // Same conductivity table as in gleichstrom and drehstrom; the
					            // three copies must be changed together.
					            if(leiter_wahl.getText().toString() == getText(R.string.manuell))
						        {
					            	kappa = (1/zahl6);
						        }
					            else if(leiter_wahl.getText().toString() == getText(R.string.kupfer))
						        {
					            	kappa = 56;
						        }
					            else if(leiter_wahl.getText().toString() == getText(R.string.aluminium))
						        {
					            	kappa = 36;
						        }
						        else if(leiter_wahl.getText().toString() == getText(R.string.gold))
						        {
						        	kappa = 45.45;
						        }
						        else if(leiter_wahl.getText().toString() == getText(R.string.silber))
						        {
						        	kappa = 66;
						        }
						        else if(leiter_wahl.getText().toString() == getText(R.string.zink))
						        {
						        	kappa = 16;
						        }
						        else if(leiter_wahl.getText().toString() == getText(R.string.nickel))
						        {
						        	kappa = 10.5;
						        }
						        else if(leiter_wahl.getText().toString() == getText(R.string.platin))
						        {
						        	kappa = 10.2;
						        }
						        else if(leiter_wahl.getText().toString() == getText(R.string.zinn))
						        {
						        	kappa = 8.7;
						        }
									// -----------------------------------------------------------------------------------------------
									InputMethodManager inputManager = (InputMethodManager) 
							  	    getSystemService(Context.INPUT_METHOD_SERVICE); 
							  	    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
							  	    InputMethodManager.HIDE_NOT_ALWAYS); 
							  		// ----------------------------------------------------------------------------------------------	
									fehler_weg();
		        
				        // cos phi is checked after kappa and fehler_weg; a value out of range
				        // clears Feld5, focuses it and writes the fehler message to FeldErgebnis3.
				        // Example: 1.2 is refused, 0.8 and −0.5 pass.
				        zahl5 = Double.parseDouble( Feld5.getText().toString()); //cos phi
				        if((zahl5 > 1) || (zahl5 < -1))
			            {
				        	Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			   	            v.vibrate(400);
			   	            FeldErgebnis3.setText(R.string.fehler);
			   	            FeldErgebnis3.setTextColor(Color.RED);
						    Feld5.setText("");
						    Feld5.requestFocus();
						    Feld5.setSelection(0);
						    FeldErgebnis.setText(R.string.error);
							FeldErgebnis.setTextColor(Color.RED);
							FeldErgebnis2.setText(R.string.error);
							FeldErgebnis2.setTextColor(Color.RED);
						}
				        else{
							// Whichever of power or current is filled decides the branch; both
							// filled is refused below.
							if ((Feld2.getText().toString().length()) == 0)
				            {
								zahl1 = Double.parseDouble( Feld1.getText().toString()); //Spannung am Verbraucher
					            zahl2a = Double.parseDouble( Feld2a.getText().toString()); //Strom
					            zahl3 = Double.parseDouble( Feld3.getText().toString()); //Leitungslaenge
					            zahl4 = Double.parseDouble( Feld4.getText().toString()); //Leitungsquerschnitt
					            zahl5 = Double.parseDouble( Feld5.getText().toString()); //cos phi
					            zahl6 = Double.parseDouble( Feld6.getText().toString()); //spezifischer Widerstand des Leiters
					            // Example: 100 m, 16 A, cos phi 0.8, copper, 10 mm² give
					            // 2·100·16·0.8/560 ≈ 4.571 V, about 1.99 % of 230 V.
					            Ergebnis = 2*zahl3*zahl2a*zahl5/(kappa*zahl4);	            	
					            Ergebnis2 = (Ergebnis*100)/zahl1;
					           	ergebnis_rausgeben();
				            }
				            else if(Feld2a.getText().toString().length() == 0)
					        {
				            	zahl1 = Double.parseDouble( Feld1.getText().toString()); //Spannung am Verbraucher
					            zahl2 = Double.parseDouble( Feld2.getText().toString()); //Leistung
					            zahl3 = Double.parseDouble( Feld3.getText().toString()); //Leitungslaenge
					            zahl4 = Double.parseDouble( Feld4.getText().toString());  //Leitungsquerschnitt
					            zahl5 = Double.parseDouble( Feld5.getText().toString()); //cos phi
					            zahl6 = Double.parseDouble( Feld6.getText().toString()); //spezifischer Widerstand des Leiters
					            // Same formula as the direct-current power branch; cos phi is
					            // parsed but not part of this result.
					            Ergebnis = 2*zahl3*zahl2/(kappa*zahl4*zahl1);
					            Ergebnis2 = (Ergebnis*100)/zahl1;
					        	ergebnis_rausgeben();
					        }
				            else{ 
				            	Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			   	                v.vibrate(400);
			   	                Feld2.setText("");
			   	                Feld2a.setText("");
			   	                Feld2.requestFocus();
					            Feld2.setSelection(0);
					            FeldErgebnis.setText(R.string.error);
					            FeldErgebnis.setTextColor(Color.RED);
					            FeldErgebnis2.setText(R.string.error);
					            FeldErgebnis2.setTextColor(Color.RED);
					            FeldErgebnis3.setText("");
					        }  
				        }
				}
	        }
	        else{ unfolstaendige_angaben();}		
	}// ende wechselstrom methode
	
	/**
	 * Three-phase current uses the factor √3 instead of 2: the current branch computes √3·l·I·cos
	 * phi/(κ·A), and the power branch computes l·P/(κ·A·U), which agrees with it when P =
	 * √3·U·I·cos phi. The input checks match wechselstrom.
	 */
	public void drehstrom(){
		if(!(Feld1.getText().toString().length() == 0) && !((Feld2.getText().toString().length() == 0) && (Feld2a.getText().toString().length() == 0)) && !(Feld3.getText().toString().length() == 0) && !(Feld4.getText().toString().length() == 0) && !(Feld5.getText().toString().length() == 0) && !(Feld6.getText().toString().length() == 0))
        {
			
			if(leiter_wahl.getText() == getText(R.string.Leitermaterial))
			{
				if(!(firststart == true))
				{
					Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			        v.vibrate(400);
					leiter_wahl.setTextColor(Color.RED);
					FeldErgebnis.setText(R.string.error);
					FeldErgebnis.setTextColor(Color.RED);
					FeldErgebnis2.setText(R.string.error);
					FeldErgebnis2.setTextColor(Color.RED);
				}
			}
			else{
				//-------------------------Leitermaterial----------------------------------------------
								zahl6 = Double.parseDouble( Feld6.getText().toString()); //spezifischer Widerstand des Leiters
					            // Same conductivity table as in gleichstrom and wechselstrom; keep
					            // all three copies in step.
					            if(leiter_wahl.getText().toString() == getText(R.string.manuell))
						        {
					            	kappa = (1/zahl6);
						        }
					            else if(leiter_wahl.getText().toString() == getText(R.string.kupfer))
						        {
					            	kappa = 56;
						        }
					            else if(leiter_wahl.getText().toString() == getText(R.string.aluminium))
						        {
					            	kappa = 36;
						        }
						        else if(leiter_wahl.getText().toString() == getText(R.string.gold))
						        {
						        	kappa = 45.45;
						        }
						        else if(leiter_wahl.getText().toString() == getText(R.string.silber))
						        {
						        	kappa = 66;
						        }
						        else if(leiter_wahl.getText().toString() == getText(R.string.zink))
						        {
						        	kappa = 16;
						        }
						        else if(leiter_wahl.getText().toString() == getText(R.string.nickel))
						        {
						        	kappa = 10.5;
						        }
						        else if(leiter_wahl.getText().toString() == getText(R.string.platin))
						        {
						        	kappa = 10.2;
						        }
						        else if(leiter_wahl.getText().toString() == getText(R.string.zinn))
						        {
						        	kappa = 8.7;
						        }
									// -----------------------------------------------------------------------------------------------
									InputMethodManager inputManager = (InputMethodManager) 
							  	    getSystemService(Context.INPUT_METHOD_SERVICE); 
							  	    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
							  	    InputMethodManager.HIDE_NOT_ALWAYS); 
							  		// ----------------------------------------------------------------------------------------------	
									fehler_weg();
			        
				        zahl5 = Double.parseDouble( Feld5.getText().toString()); //cos phi
				        if((zahl5 > 1) || (zahl5 < -1))
			            {
				        	Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			   	            v.vibrate(400);
			   	            FeldErgebnis3.setText(R.string.fehler);
			   	            FeldErgebnis3.setTextColor(Color.RED);
						    Feld5.setText("");
						    Feld5.requestFocus();
						    Feld5.setSelection(0);
						    FeldErgebnis.setText(R.string.error);
							FeldErgebnis.setTextColor(Color.RED);
							FeldErgebnis2.setText(R.string.error);
							FeldErgebnis2.setTextColor(Color.RED);
						}
				        else{
				        	if ((Feld2.getText().toString().length()) == 0)
				            {
								zahl1 = Double.parseDouble( Feld1.getText().toString()); //Spannung am Verbraucher
					            zahl2a = Double.parseDouble( Feld2a.getText().toString()); //Strom
					            zahl3 = Double.parseDouble( Feld3.getText().toString()); //Leitungslaenge
					            zahl4 = Double.parseDouble( Feld4.getText().toString()); //Leitungsquerschnitt
					            zahl5 = Double.parseDouble( Feld5.getText().toString()); //cos phi
					            zahl6 = Double.parseDouble( Feld6.getText().toString()); //spezifischer Widerstand des Leiters
					            // Example: 100 m, 16 A, cos phi 1, copper, 10 mm² give
					            // 1.732·100·16/560 ≈ 4.949 V, about 2.15 % of 230 V.
					            Ergebnis = 1.73205080756887729*zahl3*zahl2a*zahl5/(kappa*zahl4);
					            Ergebnis2 = (Ergebnis*100)/zahl1;
					           	ergebnis_rausgeben();
				            }
				            else if(Feld2a.getText().toString().length() == 0)
					        {
				            	zahl1 = Double.parseDouble( Feld1.getText().toString()); //Spannung am Verbraucher
					            zahl2 = Double.parseDouble( Feld2.getText().toString()); //Leistung
					            zahl3 = Double.parseDouble( Feld3.getText().toString()); //Leitungslaenge
					            zahl4 = Double.parseDouble( Feld4.getText().toString());  //Leitungsquerschnitt
					            zahl5 = Double.parseDouble( Feld5.getText().toString()); //cos phi
					            zahl6 = Double.parseDouble( Feld6.getText().toString()); //spezifischer Widerstand des Leiters
					            // Example: 3680 W, 100 m, 230 V, copper, 10 mm² give
					            // 100·3680/(56·10·230) ≈ 2.857 V, about 1.24 %.
					            Ergebnis = zahl3*zahl2/(kappa*zahl4*zahl1);
					            Ergebnis2 = (Ergebnis*100)/zahl1;
					        	ergebnis_rausgeben();
					        }
				            else{ 
				            	Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			   	                v.vibrate(400);
			   	                Feld2.setText("");
			   	             	Feld2a.setText("");
			   	                Feld2.requestFocus();
					            Feld2.setSelection(0);
					            FeldErgebnis.setText(R.string.error);
					            FeldErgebnis.setTextColor(Color.RED);
					            FeldErgebnis2.setText(R.string.error);
					            FeldErgebnis2.setTextColor(Color.RED);
					            FeldErgebnis3.setText("");
					        }  
				        }
				}
	        }
	        else{ unfolstaendige_angaben();}		
	}// ende drehstrom methode
	
	/**
	 * Undoes the error marks the other methods set: empties all three result fields and turns the
	 * result texts, both menu labels, Feld2 and Feld2a black. It runs before each calculation and
	 * whenever a menu choice is made.
	 */
	private void fehler_weg(){
		FeldErgebnis.setText("");
		FeldErgebnis.setTextColor(Color.BLACK);
		FeldErgebnis2.setText("");
		FeldErgebnis2.setTextColor(Color.BLACK);
		FeldErgebnis3.setText("");
		leiter_wahl.setTextColor(Color.BLACK);
		stromart_wahl.setTextColor(Color.BLACK);
		Feld2.setTextColor(Color.BLACK);
		Feld2a.setTextColor(Color.BLACK);
	}
	
	/**
	 * Writes both results as plain Double text, e.g. 5.714285714285714. A drop above 3 % vibrates
	 * and raises a warning dialog, but only when the sprache resource reads "deutsch" in any
	 * letter case. Example: 2.48 % shows nothing, while 3.01 % warns.
	 */
	private void ergebnis_rausgeben(){
		FeldErgebnis.setText(String.valueOf(Ergebnis));
		FeldErgebnis2.setText(String.valueOf(Ergebnis2));
		//Spannungsabfall auf 3% begrenzen -----Achtung -----Uif > 3% - sonst Warnung
		if((Ergebnis2 > 3)&&(getResources().getString(R.string.sprache).equalsIgnoreCase("deutsch"))){
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	        v.vibrate(400);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.achtung);
			builder.setMessage(R.string.max_spannungsabfall_3prozent)
			       .setCancelable(false)
			       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
			           // Empty handler: OK only closes the dialog, which AlertDialog buttons do by
			           // themselves, and setCancelable(false) leaves OK as the only way out.
			           @Override
			           public void onClick(DialogInterface dialog, int id) {
			           }
			       });
			AlertDialog alert = builder.create();
			alert.show();	
		}
	}
    // Manuelle Eingabe des spezifischen Widerstands
	
	public void spezifischer_widerstand_unsichtbar(){
		// Writes "0.0" before hiding, so Feld6 passes the non-empty check and parses in all three
		// methods; a value typed during manual entry is overwritten. It is called for every listed
		// material and on resume unless manual entry is active.
		Feld6.setText("0.0");
		Feld6.setVisibility(View.GONE);
		p_sw.setVisibility(View.GONE);
		ohm_mm2m.setVisibility(View.GONE);
	}
	
	public void spezifischer_widerstand_sichtbar(){
		// Shows the specific-resistance field with its hint and unit buttons and gives it focus so
		// typing can start at once.
		Feld6.setVisibility(View.VISIBLE);
		Feld6.requestFocus();
		// The cursor goes to the end of the text in Feld6, such as the "0.0" written by
		// spezifischer_widerstand_unsichtbar.
		Feld6.setSelection(Feld6.getText().length());
		p_sw.setVisibility(View.VISIBLE);
		ohm_mm2m.setVisibility(View.VISIBLE);
	}
	// Unfolstaendige Angaben
	public void unfolstaendige_angaben(){
		// Shared report for missing fields and for unparseable numbers caught in stromart_wahl:
		// vibration plus a short toast, without touching the result fields.
		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(400);
		Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
	}
	//Material menu ausschalten
	private void leitermaterial_menu_aus(){
		// INVISIBLE keeps the menu's layout space; resetting the flag makes the next tap on
		// leiter_wahl open the menu again.
		leitermaterial_menu.setVisibility(View.INVISIBLE);
		leitermaterial = false;
	}
	//Hauptmenu
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.haupt, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The selected item is matched by its text form against the exit resource; exit brings up
		// the home screen in a new task and then finishes this activity.
		if (getText(R.string.exit).toString().equals(item.toString())){
		    Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(startMain);
			finish();
        }
		// Every item, exit or not, is reported as handled.
		return true;
	}
		
}
