/*
 * Computes electrical power from a voltage, a current and a phase factor, for alternating or
 * three-phase current and for active, reactive or apparent power. onCreate binds every button to
 * onClick, which dispatches on the view id. The two drop-down menus change the button labels and
 * the phase field. berechnen reads the three input fields and decides the formula from the current
 * texts of the two selection buttons, so those labels act as the mode state shared by onResume,
 * the *_mode helpers, the info toasts and the calculation. A banner ad is added at start-up, and
 * the ad area is hidden when the inherited free flag is false.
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
 * Registers itself as the click listener for all of its buttons, so a single onClick handles every
 * tap on this screen.
 */
public class Wbs_leistungActivity extends HauptActivity implements View.OnClickListener{
	Animation viewAnimation;
	private Animation blinken;
	private RelativeLayout close;
	private LinearLayout admob_werbung;
	private Button adCloseButton;
	/**
	 * Stays true until berechnen accepts a phase factor; after that, picking a current or power
	 * type recalculates at once instead of waiting for the calculate button.
	 */
	boolean firststart =true;
	/**
	 * Last computed power, written by berechnen and shown by ergebnis_rausgeben; it keeps its old
	 * value when no formula branch matches.
	 */
	float Ergebnis=0;
	LinearLayout stromart_menu;
	/**
	 * 0 while the current-type menu is hidden and 1 while it is shown, so the selection button
	 * toggles the menu on each tap.
	 */
	int stromart_menu_switcher=0;
	LinearLayout leistungsart_menu;
	/**
	 * Same 0/1 toggle state as stromart_menu_switcher, for the power-type menu.
	 */
	int leistungsart_menu_switcher=0;
	private TextView FeldErgebnis2;
	/**
	 * Parsed values of Feld1, Feld2 and Feld3, in the order that the formulas in berechnen
	 * multiply them.
	 */
	float zahl1,zahl2,zahl3;
	//Bild Buttons
	private Button u_spannung,i_strom,a_ampere,v_volt;
	/**
	 * Feld3 holds the phase factor (cos or sin phi), which berechnen limits to the range -1 to 1.
	 */
	private EditText Feld1,Feld2,Feld3;
	private Button phiButton;
	private Button valueButton;
	private Button unitButton;
	private Button stromart_wahl,leistungsart_wahl;
	private Button wechselstrom,drehstrom;
	private Button wirkleistung,blindleistung,scheinleistung;
	
	private EditText FeldErgebnis;
	private Button berechnen;
	
	/**
	 * Binds views and listeners, starts the entry animation, and adds one banner ad chosen by the
	 * package info text before the free check decides whether the ad area stays visible.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is locked to portrait, so a rotation does not recreate the activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //Layout setzen
        setContentView(R.layout.wbs_leistung);
        //Haftung nicht übernehmen
        keine_haftung();
        
        //Bilder Buttons definieren
        u_spannung = (Button) findViewById(R.id.u_spannung);
        u_spannung.setOnClickListener(this);
        i_strom = (Button) findViewById(R.id.i_strom);
        i_strom.setOnClickListener(this); 
        berechnen = (Button) findViewById(R.id.berechnen);
        berechnen.setOnClickListener(this);
        v_volt = (Button) findViewById(R.id.v_volt);
        v_volt.setOnClickListener(this); 
        a_ampere = (Button) findViewById(R.id.a_ampere);
        a_ampere.setOnClickListener(this);
        phiButton = (Button) findViewById(R.id.b1);
        phiButton.setOnClickListener(this);
        valueButton = (Button) findViewById(R.id.b2);
        valueButton.setOnClickListener(this);
        unitButton = (Button) findViewById(R.id.b3);
        unitButton.setOnClickListener(this);
        stromart_wahl=(Button) findViewById(R.id.stromart_wahl);
        stromart_wahl.setOnClickListener(this);
        leistungsart_wahl=(Button) findViewById(R.id.leistungsart_wahl);
        leistungsart_wahl.setOnClickListener(this);
        wechselstrom=(Button) findViewById(R.id.wechselstrom);
        wechselstrom.setOnClickListener(this);
        drehstrom=(Button) findViewById(R.id.drehstrom);
        drehstrom.setOnClickListener(this);
        wirkleistung=(Button) findViewById(R.id.wirkleistung);
        wirkleistung.setOnClickListener(this);
        blindleistung=(Button) findViewById(R.id.blindleistung);
        blindleistung.setOnClickListener(this);
        scheinleistung=(Button) findViewById(R.id.scheinleistung);
        scheinleistung.setOnClickListener(this);
        
        stromart_menu=(LinearLayout) findViewById(R.id.stromart_menu);
        leistungsart_menu=(LinearLayout) findViewById(R.id.leistungsart_menu);
        //----//Animation////
      	viewAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.e1);
      	View v = findViewById(R.id.wbs_leistung_view);
      	v.startAnimation(viewAnimation);	
      	Feld1=(EditText) findViewById(R.id.zahl1);
    	Feld2=(EditText) findViewById(R.id.zahl2);
    	Feld3=(EditText) findViewById(R.id.zahl3);
    	FeldErgebnis=(EditText) findViewById(R.id.ergebnis);
    	FeldErgebnis2=(TextView) findViewById(R.id.fehler_dreh_blind_sin_phi);
    	admob_werbung=(LinearLayout) findViewById(R.id.admob_werbung);
		close=(RelativeLayout) findViewById(R.id.close);
		adCloseButton = (Button) findViewById(R.id.x);
		adCloseButton.setOnClickListener(this);
    	// The close button of the ad area blinks until it is tapped or the area is hidden.
    	blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
    	close.startAnimation(blinken);
      
		
		
		// Requests from the emulator are marked as test requests; the same request object is used
		// by whichever branch below creates the ad.
		AdRequest adRequest = new AdRequest();
		 adRequest.addTestDevice(AdRequest.TEST_EMULATOR); 
		 	
		try{
    		PackageManager manager = this.getPackageManager();
        	PackageInfo packageInfo = manager.getPackageInfo(getPackageName(), 0);
        	// The text of the PackageInfo object is tested against each package fragment in turn,
        	// and the first match picks the ad unit; the branches differ only in that unit string.
        	if(String.valueOf(packageInfo).contains("a.fellex_ea_free_g"))
            {
        		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_slz"))
            { 
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000002");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_azl"))
            { 
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000003");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_ssl"))
            {
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000004");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_wbsd"))
            {
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000005");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_t"))
            {
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000006");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_qd"))
            { 
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000007");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromdichte"))
            {
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000008");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leitungswiderstand"))
            {
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000009");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsfall_leitung"))
            {
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000010");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_cos_phi"))
            {
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000011");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_sin_phi"))
            {
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000012");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_laenge_des_leiters"))
            {
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000013");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_leiterquerschnitt"))
            {
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000014");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_spannungsteiler"))
            {
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000015");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else if(String.valueOf(packageInfo).contains("a.fellex_ea_free_stromteiler"))
            {
            	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000016");
    			admob_werbung.addView(adView, 0);
            	adView.loadAd(adRequest);
            }
            else
            {
            	 // Used when no fragment above matches, so in that case exactly one banner is
            	 // still inserted at index 0 of the ad container.
            	 AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000017");
    			admob_werbung.addView(adView, 0);
                 adView.loadAd(adRequest);
            }
    	} 
		catch(PackageManager.NameNotFoundException e)
    	{
    		//do nothing
    	}
		// Runs after the ad was added, so when free is false the loaded ad stays in the layout but
		// is gone from view, together with its blinking close button.
		if(free==false)
		{
		admob_werbung.setVisibility(View.GONE);
		close.clearAnimation();
		close.setVisibility(View.GONE);
		}
    }
	
	/**
	 * Resets both menus and the mode labels each time the screen returns to the foreground; the
	 * switcher fields are left as they were.
	 */
	@Override
	   protected void onResume() { 
		super.onResume();
		// Both drop-down menus start hidden. The labels are reset to alternating current and
		// active power, which are the defaults berechnen compares against. A phase field hidden
		// by the apparent power mode is shown again, emptied of its "1".
		leistungsart_menu.setVisibility(View.INVISIBLE);
		stromart_menu.setVisibility(View.INVISIBLE);
		stromart_wahl.setText(R.string.wechselstrom);
		leistungsart_wahl.setText(R.string.wirkleistung);
		if (Feld3.getVisibility() == View.GONE) phi_sichtbar_setzen();
		phiButton.setText(R.string.cos_phi);
		Feld3.setHint(R.string.cos_phi);
		valueButton.setText(R.string.p);
		unitButton.setText(R.string.w);
		}
		
	/**
	 * Active power: the phase field and its button are shown and labelled cos phi, and the result
	 * is labelled P in W.
	 */
	private void wirk_mode(){
		leistungsart_wahl.setText(R.string.wirkleistung);
		phi_sichtbar_setzen();
		phiButton.setText(R.string.cos_phi);
		Feld3.setHint(R.string.cos_phi);
		valueButton.setText(R.string.p);
		unitButton.setText(R.string.w);
		
		
	}
	/**
	 * Reactive power uses the same formula as active power, only with sin phi in Feld3 and Q in
	 * var as labels.
	 */
	private void blind_mode(){
		leistungsart_wahl.setText(R.string.blindleistung);
		phi_sichtbar_setzen();
		phiButton.setText(R.string.sin_phi);
		Feld3.setHint(R.string.sin_phi);
		valueButton.setText(R.string.q);
		unitButton.setText(R.string.var);
	}
	/**
	 * Apparent power needs no phase factor, so the phase field is hidden with a fixed value of 1.
	 */
	private void schein_mode(){
		leistungsart_wahl.setText(R.string.scheinleistung);
		phi_transparent_setzen();
		valueButton.setText(R.string.s);
		unitButton.setText(R.string.va);
	}
	/**
	 * Putting "1" into Feld3 lets the non-empty check and the range check in berechnen pass while
	 * the field is hidden; the apparent power formulas then ignore zahl3.
	 */
	private void phi_transparent_setzen(){
		Feld3.setText("1");
		
		phiButton.setVisibility(View.GONE);
		Feld3.setVisibility(View.GONE);
	}
	/**
	 * Emptying Feld3 here also removes any value the user typed. Because of that, the
	 * recalculation after choosing active or reactive power finds Feld3 empty and ends in
	 * unfolstaendige_angaben.
	 */
	private void phi_sichtbar_setzen()
	{
		phiButton.setVisibility(View.VISIBLE);
		Feld3.setVisibility(View.VISIBLE);
		Feld3.setText("");
		Feld3.requestFocus();
		Feld3.setSelection(0);
		
		
	}
	
	

	/**
	 * Calculate, menu selections and the ad close button change state; the remaining ids only show
	 * a short explanatory toast.
	 */
	@Override
	public void onClick(View v) 
	{
		if(v.getId() == R.id.berechnen)
		{
			// Old error text and red colour are cleared before each calculation, so only the
			// current attempt's outcome is shown.
			fehler_weg();
			berechnen();
		}
		else if(v.getId() == R.id.stromart_wahl)
		{
			// A second tap on the selection button closes the open menu; choosing an entry closes
			// it too, through stromart_menu_aus.
			if(stromart_menu_switcher==0)
			{
				stromart_menu_ein();
			}
			else
			{
				stromart_menu_aus();
			}
			
		}
		else if(v.getId()==R.id.wechselstrom)
		{
			fehler_weg();
			stromart_wahl.setText(R.string.wechselstrom);
			stromart_menu_aus();
			// Before the first accepted calculation, a menu choice only changes the mode, so empty
			// fields do not trigger the incomplete-input warning.
			if(firststart==false)
			{
				berechnen();
			}
		}
		else if(v.getId()==R.id.drehstrom)
		{
			fehler_weg();
			stromart_wahl.setText(R.string.drehstrom);
			stromart_menu_aus();
			if(firststart==false)
			{
				berechnen();
			}
		}
		else if(v.getId() == R.id.leistungsart_wahl)
		{
			if(leistungsart_menu_switcher==0)
			{
				leistungsart_menu_ein();
			}
			else
			{
				leistungsart_menu_aus();
			}
			
		}
		else if(v.getId()==R.id.wirkleistung)
		{
			fehler_weg();
			leistungsart_wahl.setText(R.string.wirkleistung);
			leistungsart_menu_aus();
			wirk_mode();
			if(firststart==false)
			{
				berechnen();
			}
		}
		else if(v.getId()==R.id.blindleistung)
		{
			fehler_weg();
			leistungsart_wahl.setText(R.string.blindleistung);
			leistungsart_menu_aus();
			blind_mode();
			if(firststart==false)
			{
				berechnen();
			}
		}
		else if(v.getId()==R.id.scheinleistung)
		{
			fehler_weg();
			leistungsart_wahl.setText(R.string.scheinleistung);
			leistungsart_menu_aus();
			schein_mode();
			if(firststart==false)
			{
				berechnen();
			}
		}
		else if(v.getId()==R.id.u_spannung)
		{
		    Toast toast=Toast.makeText(getApplicationContext(),R.string.u_spannung, 
				    Toast.LENGTH_SHORT);                   	
			toast.show();
		}
		else if(v.getId()==R.id.i_strom)
		{
			Toast toast=Toast.makeText(getApplicationContext(),R.string.i_strom, 
				    Toast.LENGTH_SHORT);                   	
			toast.show();
		}
		else if(v.getId()==R.id.v_volt)
		{
			Toast toast=Toast.makeText(getApplicationContext(),R.string.v_volt, 
				    Toast.LENGTH_SHORT);                   	
			toast.show();
		}
		else if(v.getId()==R.id.a_ampere)
		{
			Toast toast=Toast.makeText(getApplicationContext(),R.string.a_ampere, 
				    Toast.LENGTH_SHORT);                   	
			toast.show();
		}
		else if(v.getId() == R.id.b1)
		{
			// The toast depends on the current power-type label; in apparent power mode this
			// button is gone, so no branch for it is needed.
			if(leistungsart_wahl.getText()==getText(R.string.wirkleistung))
			{
				Toast toast=Toast.makeText(getApplicationContext(),R.string.cos_phi_text, 
					    Toast.LENGTH_SHORT);                   	
				toast.show();
			}
			else if(leistungsart_wahl.getText()==getText(R.string.blindleistung))
			{
				Toast toast=Toast.makeText(getApplicationContext(),R.string.sin_phi_text, 
					    Toast.LENGTH_SHORT);                   	
				toast.show();
			}
		}
		else if(v.getId() == R.id.b2)
		{
			if(leistungsart_wahl.getText()==getText(R.string.wirkleistung))
			{
				Toast toast=Toast.makeText(getApplicationContext(),R.string.p_leistung, 
					    Toast.LENGTH_SHORT);                   	
				toast.show();
			}
			else if(leistungsart_wahl.getText()==getText(R.string.blindleistung))
			{
				Toast toast=Toast.makeText(getApplicationContext(),R.string.q_blindleistung, 
					    Toast.LENGTH_SHORT);                   	
				toast.show();
			}
			else if(leistungsart_wahl.getText()==getText(R.string.scheinleistung))
			{
				Toast toast=Toast.makeText(getApplicationContext(),R.string.s_scheinleistung, 
					    Toast.LENGTH_SHORT);                   	
				toast.show();
			}
		}
		else if(v.getId() == R.id.b3)
		{
			if(leistungsart_wahl.getText()==getText(R.string.wirkleistung))
			{
				Toast toast=Toast.makeText(getApplicationContext(),R.string.w_watt, 
					    Toast.LENGTH_SHORT);                   	
				toast.show();
			}
			else if(leistungsart_wahl.getText()==getText(R.string.blindleistung))
			{
				Toast toast=Toast.makeText(getApplicationContext(),R.string.var_volt_ampere_reactif, 
					    Toast.LENGTH_SHORT);                   	
				toast.show();
			}
			else if(leistungsart_wahl.getText()==getText(R.string.scheinleistung))
			{
				Toast toast=Toast.makeText(getApplicationContext(),R.string.va_volt_ampere, 
					    Toast.LENGTH_SHORT);                   	
				toast.show();
			}
		}
		else if(v.getId() == R.id.x)
		{
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
			
		}
	}
	/**
	 * All three fields must be non-empty and parse as floats; any failure leads to
	 * unfolstaendige_angaben. A phase factor outside -1 to 1 instead clears Feld3 and shows ERROR.
	 */
	public void berechnen()
	{
		
		if(Feld1.getText().toString().length()!=0&&Feld2.getText().toString().length()!=0&&Feld3.getText().toString().length()!=0)
		{
		try {
		zahl1=Float.parseFloat(Feld1.getText().toString());
		zahl2=Float.parseFloat(Feld2.getText().toString());
		zahl3=Float.parseFloat(Feld3.getText().toString());
		// Example: entering 1.2 in Feld3 vibrates, shows the error text in red and empties Feld3
		// with the cursor placed in it, while Ergebnis keeps its earlier value.
		if(zahl3>1||zahl3<-1 )
		{
        	Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        	v.vibrate(400);
			FeldErgebnis2.setText(R.string.fehler);
			FeldErgebnis2.setTextColor(Color.RED);
			Feld3.setText("");
			Feld3.requestFocus();
			Feld3.setSelection(0);
			FeldErgebnis.setText("ERROR");
			FeldErgebnis.setTextColor(Color.RED);
		}
		else
		{
		// Set only after the range check passes, so a rejected phase factor does not switch on
		// automatic recalculation.
		firststart=false;
		tastatur_aus();
		
		
		// The formula is chosen by comparing both label texts with the resource strings using ==.
		// Example for alternating current, active power: 230 V, 10 A and cos phi 0.8 give 230 * 10
		// * 0.8 = 1840 W.
		if((leistungsart_wahl.getText()==getText(R.string.wirkleistung) || leistungsart_wahl.getText()==getText(R.string.blindleistung))&& stromart_wahl.getText()==getText(R.string.wechselstrom))
		{
		Ergebnis=zahl1*zahl2*zahl3;
		}
		else if (leistungsart_wahl.getText()==getText(R.string.scheinleistung)&& stromart_wahl.getText()==getText(R.string.wechselstrom)) 
		{
			// Apparent power is voltage times current; with 230 V and 10 A the result is 2300 VA.
			Ergebnis=zahl1*zahl2;
		}
		else if((leistungsart_wahl.getText()==getText(R.string.wirkleistung) || leistungsart_wahl.getText()==getText(R.string.blindleistung)) && stromart_wahl.getText()==getText(R.string.drehstrom))
		{
			// Three-phase power adds a factor of sqrt(3). With 400 V, 10 A and 0.8 the result is
			// 1.732 * 400 * 10 * 0.8, about 5542.6 W, narrowed to float.
			Ergebnis=(float) (Math.sqrt(3.0)*zahl1*zahl2*zahl3);
		}
		else if(leistungsart_wahl.getText()==getText(R.string.scheinleistung)&& stromart_wahl.getText()==getText(R.string.drehstrom))
		{
			Ergebnis=(float) (Math.sqrt(3.0)*zahl1*zahl2);
		}
		
		ergebnis_rausgeben();
		}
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
	 * Writes the raw float text, for example 1840.0, without rounding or a unit; the unit is shown
	 * by unitButton.
	 */
	private void ergebnis_rausgeben()
	{
		FeldErgebnis.setText(String.valueOf(Ergebnis));
		
	}
	/**
	 * Hides the soft keyboard of the view that currently has focus, so the result field is not
	 * covered after a calculation.
	 */
	private void tastatur_aus()
	{
	      InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
	}
	/**
	 * Shows the menu and records it as open, so that the next tap on stromart_wahl closes it.
	 */
	private void stromart_menu_ein()
	{
		stromart_menu.setVisibility(View.VISIBLE);
		stromart_menu_switcher=1;
	}
	private void stromart_menu_aus()
	{
		stromart_menu.setVisibility(View.INVISIBLE);
		stromart_menu_switcher=0;
	}
	/**
	 * Resets both result fields to empty and the main result to black, undoing the red ERROR state
	 * set by berechnen.
	 */
	private void fehler_weg()
	{
		FeldErgebnis.setText("");
		FeldErgebnis.setTextColor(Color.BLACK);
		FeldErgebnis2.setText("");
	}
	private void leistungsart_menu_ein()
	{
		leistungsart_menu.setVisibility(View.VISIBLE);
		leistungsart_menu_switcher=1;
	}
	private void leistungsart_menu_aus()
	{
		leistungsart_menu.setVisibility(View.INVISIBLE);
		leistungsart_menu_switcher=0;
	}

	/**
	 * Signals incomplete or unreadable input with a 400 ms vibration and a short toast. The fields
	 * and the previous result are left unchanged.
	 */
	public void unfolstaendige_angaben()
	{
     	Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(400);
        Toast toast=Toast.makeText(getApplicationContext(),R.string.unfolstaendige_angaben, 
			    Toast.LENGTH_SHORT);                   	
		toast.show();
		
	}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        
    	getMenuInflater().inflate(R.menu.haupt, menu);
    	
        return true;
    }
    /**
     * Matches the selected item by comparing its title text with the exit string. Any other item
     * is consumed with true and has no effect here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    
    	
    	// Beenden aus Menu
    	if(getText(R.string.exit).toString().equals(item.toString()))
    	{
    		// Brings the home screen to the front in a new task and finishes this activity, so the
    		// app is left rather than returning to an earlier screen.
    		Intent intent = new Intent(Intent.ACTION_MAIN);
		    intent.addCategory(Intent.CATEGORY_HOME);
		    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    startActivity(intent);
		    finish();
    	}
        
      return true;
    }
}
