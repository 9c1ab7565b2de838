/*
 * Computes a parallel current divider: the user enters a total current and two to ten resistances,
 * and the screen shows the combined resistance, the shared voltage and each branch current.
 * onCreate binds every view once and adds an ad banner, and onResume resets the screen to two
 * resistor rows. The plus and minus buttons reveal or hide rows ll3 to ll10 one at a time, and
 * berechnen reads as many inputs as there are visible rows. Which calculation branch runs is
 * decided only by which rows are visible, so the rows must stay a contiguous run upward from ll3.
 * Empty or unparseable input goes to unfolstaendige_angaben, which vibrates, warns and blanks
 * every result field.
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
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Screen class built on HauptActivity, from which it reads the flags free and test and calls
 * keine_haftung. It registers itself as the click listener of every button, so all taps arrive in
 * the single onClick below and are told apart by view id.
 */
public class Stromteiler_Activity extends HauptActivity implements View.OnClickListener{
	
	/**
	 * Container into which onCreate inserts one banner at index 0. It is hidden when free is
	 * false, or later when the x button is pressed.
	 */
	private LinearLayout admob_werbung;
	/**
	 * Area holding the x button. It blinks from onCreate onward until it is hidden, and
	 * clearAnimation always runs before hiding so the repeating animation is stopped as well.
	 */
	private RelativeLayout close;
	
	/**
	 * Entry animation loaded from R.anim.e1 and started once on the root layout in onCreate.
	 */
	Animation e1;
	/**
	 * Animation loaded from R.anim.blinken and applied only to the close area.
	 */
	private Animation blinken;
	
	
	
	/**
	 * Most of these are label or unit buttons whose only effect on a tap is a short explanatory
	 * toast. Only plus, minus, berechnen and x change state or run calculations.
	 */
	private Button x,
	i_g,
	r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,
	a_g,
	ohm1,ohm2,ohm3,ohm4,ohm5,ohm6,ohm7,ohm8,ohm9,ohm10,
	plus,minus,
	berechnen,
	u_g,r_g,i1,i2,i3,i4,i5,i6,i7,i8,i9,i10,v_g,ohm_g,a1,a2,a3,a4,a5,a6,a7,a8,a9,a10; 
	/**
	 * feld_ig takes the total current and feld1 to feld10 take the resistances. berechnen reads
	 * only the first n resistance fields, where n is two plus the number of visible rows from ll3
	 * to ll10.
	 */
	EditText feld_ig,feld1,feld2,feld3,feld4,feld5,feld6,feld7,feld8,feld9,feld10;
	
	/**
	 * Output fields written by berechnen with String.valueOf of a double, so values appear
	 * unrounded, for example 6.153846153846154 for the combined resistance of 10 and 16 ohms.
	 */
	EditText feld_ergebnis_u_g,feld_ergebnis_r_g,feld_ergebnis_i1,feld_ergebnis_i2,feld_ergebnis_i3,feld_ergebnis_i4,feld_ergebnis_i5,feld_ergebnis_i6,feld_ergebnis_i7,feld_ergebnis_i8,feld_ergebnis_i9,feld_ergebnis_i10;
	
	/**
	 * Input rows for resistors 3 to 10. Their visibility is the screen's resistor count: none
	 * visible means two resistors, all eight visible means ten.
	 */
	LinearLayout ll3,ll4,ll5,ll6,ll7,ll8,ll9,ll10;
	/**
	 * Result rows for currents 3 to 10. Each is shown and hidden together with the input row of
	 * the same index, so every visible resistance has a visible current output.
	 */
	LinearLayout ll_ergebnis_strom3,ll_ergebnis_strom4,ll_ergebnis_strom5,ll_ergebnis_strom6,ll_ergebnis_strom7,ll_ergebnis_strom8,ll_ergebnis_strom9,ll_ergebnis_strom10;
	
	
	
	/**
	 * Holds the values parsed in the most recent berechnen call. Parsing runs in field order, so
	 * after a failed parse the later fields still hold values from an earlier call until the next
	 * successful calculation overwrites them.
	 */
	double zahl_ig,zahl1,zahl2,zahl3,zahl4,zahl5,zahl6,zahl7,zahl8,zahl9,zahl10;
	
	/**
	 * Total voltage across the parallel group, the product of total current and combined
	 * resistance.
	 */
	double ergebnis_u_g=0;
	/**
	 * Combined resistance of the resistors in use.
	 */
	double ergebnis_r_g=0;
	
	/**
	 * Branch currents I1 to I10, each equal to the shared voltage divided by that branch's
	 * resistance. A calculation with n resistors updates only the first n, so the higher fields
	 * keep values from an earlier, larger count.
	 */
	double ergebnis_i1=0;
	double ergebnis_i2=0;
	double ergebnis_i3=0;
	double ergebnis_i4=0;
	double ergebnis_i5=0;
	double ergebnis_i6=0;
	double ergebnis_i7=0;
	double ergebnis_i8=0;
	double ergebnis_i9=0;
	double ergebnis_i10=0;

	/**
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 * @param savedInstanceState
	 */
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
        {
                // Calls the framework's onCreate first, as Activity subclasses must.
                super.onCreate(savedInstanceState);
                // Fixes the screen to portrait, so turning the device keeps the same layout.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // Inflates the layout that every following findViewById depends on. The lookups
                // below must come after this line or they find nothing.
                setContentView(R.layout.stromteiler);
            
                
                
            //Haftungsausschluss
        	keine_haftung();     
                
            //Deklaration	
        	
            i_g=(Button)findViewById(R.id.i_g);
            // Each button registers this activity as its listener. onClick then branches on the
            // view id, so adding a button here also needs a matching id check there.
            i_g.setOnClickListener(this);
            
            // r1 to r10 are the resistor labels. Each one has its own toast string in onClick.
            r1=(Button)findViewById(R.id.r1);
            r1.setOnClickListener(this);
        	
            r2=(Button)findViewById(R.id.r2);
            r2.setOnClickListener(this);
            
            r3=(Button)findViewById(R.id.r3);
            r3.setOnClickListener(this);
            
            r4=(Button)findViewById(R.id.r4);
            r4.setOnClickListener(this);
            
            r5=(Button)findViewById(R.id.r5);
            r5.setOnClickListener(this);
            
            r6=(Button)findViewById(R.id.r6);
            r6.setOnClickListener(this);
            
            r7=(Button)findViewById(R.id.r7);
            r7.setOnClickListener(this);
            
            r8=(Button)findViewById(R.id.r8);
            r8.setOnClickListener(this);
            
            r9=(Button)findViewById(R.id.r9);
            r9.setOnClickListener(this);
            
            r10=(Button)findViewById(R.id.r10);
            r10.setOnClickListener(this);
            
            // Unit label next to the total current input. It shares the ampere toast with a1 to
            // a10.
            a_g=(Button)findViewById(R.id.a_g);
            a_g.setOnClickListener(this);
            
            
            
            // ohm1 to ohm10 are unit labels beside the resistance inputs. All of them, and ohm_g
            // as well, show the same ohm toast.
            ohm1=(Button)findViewById(R.id.ohm1);
            ohm1.setOnClickListener(this);
            
            ohm2=(Button)findViewById(R.id.ohm2);
            ohm2.setOnClickListener(this);
            
            ohm3=(Button)findViewById(R.id.ohm3);
            ohm3.setOnClickListener(this);
            
            ohm4=(Button)findViewById(R.id.ohm4);
            ohm4.setOnClickListener(this);
            
            ohm5=(Button)findViewById(R.id.ohm5);
            ohm5.setOnClickListener(this);
            
            ohm6=(Button)findViewById(R.id.ohm6);
            ohm6.setOnClickListener(this);
            
            ohm7=(Button)findViewById(R.id.ohm7);
            ohm7.setOnClickListener(this);
            
            ohm8=(Button)findViewById(R.id.ohm8);
            ohm8.setOnClickListener(this);
            
            ohm9=(Button)findViewById(R.id.ohm9);
            ohm9.setOnClickListener(this);
            
            ohm10=(Button)findViewById(R.id.ohm10);
            ohm10.setOnClickListener(this);
            
            
            
            
            
            
            // Reveals the next hidden resistor row; see plus_feld.
            plus=(Button)findViewById(R.id.plus);
            plus.setOnClickListener(this);
            
            // Hides the highest visible resistor row and then recalculates; see minus_feld.
            minus=(Button)findViewById(R.id.minus);
            minus.setOnClickListener(this);
            
            // Runs the calculation for the current number of visible rows.
            berechnen=(Button)findViewById(R.id.berechnen);
            berechnen.setOnClickListener(this);
            
            // Labels for the total voltage and combined resistance results.
            u_g=(Button)findViewById(R.id.u_g);
            u_g.setOnClickListener(this);
            
            r_g=(Button)findViewById(R.id.r_g);
            r_g.setOnClickListener(this);
            
          //#####################################################################
            
            i1=(Button)findViewById(R.id.i1);
            // i1 to i10 label the branch current outputs. Each has its own toast string.
            i1.setOnClickListener(this);
            
            i2=(Button)findViewById(R.id.i2);
            i2.setOnClickListener(this);
            
            i3=(Button)findViewById(R.id.i3);
            i3.setOnClickListener(this);
            
            i4=(Button)findViewById(R.id.i4);
            i4.setOnClickListener(this);
            
            i5=(Button)findViewById(R.id.i5);
            i5.setOnClickListener(this);
            
            i6=(Button)findViewById(R.id.i6);
            i6.setOnClickListener(this);
            
            i7=(Button)findViewById(R.id.i7);
            i7.setOnClickListener(this);
            
            i8=(Button)findViewById(R.id.i8);
            i8.setOnClickListener(this);
            
            i9=(Button)findViewById(R.id.i9);
            i9.setOnClickListener(this);
            
            i10=(Button)findViewById(R.id.i10);
            i10.setOnClickListener(this);
            
            //#####################################################################
            
            v_g=(Button)findViewById(R.id.v_g);
            // Unit labels for the voltage and resistance result fields.
            v_g.setOnClickListener(this);
            
            ohm_g=(Button)findViewById(R.id.ohm_g);
            ohm_g.setOnClickListener(this);
            
            // a1 to a10 are ampere unit labels beside the current outputs, all sharing one toast
            // text.
            a1=(Button)findViewById(R.id.a1);
            a1.setOnClickListener(this);
            
            a2=(Button)findViewById(R.id.a2);
            a2.setOnClickListener(this);
            
            a3=(Button)findViewById(R.id.a3);
            a3.setOnClickListener(this);
            
            a4=(Button)findViewById(R.id.a4);
            a4.setOnClickListener(this);

            a5=(Button)findViewById(R.id.a5);
            a5.setOnClickListener(this);
            
            a6=(Button)findViewById(R.id.a6);
            a6.setOnClickListener(this);
            
            a7=(Button)findViewById(R.id.a7);
            a7.setOnClickListener(this);
            
            a8=(Button)findViewById(R.id.a8);
            a8.setOnClickListener(this);
            
            a9=(Button)findViewById(R.id.a9);
            a9.setOnClickListener(this);
            
            a10=(Button)findViewById(R.id.a10);
            a10.setOnClickListener(this);
            
            // Total current input. Every calculation branch parses it first.
            feld_ig=(EditText)findViewById(R.id.zahl_ig);
            
            // Resistance inputs. berechnen checks and parses them in ascending order, up to the
            // visible count.
            feld1=(EditText)findViewById(R.id.zahl1);
            feld2=(EditText)findViewById(R.id.zahl2);
            feld3=(EditText)findViewById(R.id.zahl3);
            feld4=(EditText)findViewById(R.id.zahl4);
            feld5=(EditText)findViewById(R.id.zahl5);
            feld6=(EditText)findViewById(R.id.zahl6);
            feld7=(EditText)findViewById(R.id.zahl7);
            feld8=(EditText)findViewById(R.id.zahl8);
            feld9=(EditText)findViewById(R.id.zahl9);
            feld10=(EditText)findViewById(R.id.zahl10);
            
            // Output for the shared voltage U_g.
            feld_ergebnis_u_g=(EditText)findViewById(R.id.ergebnis_gesamtspannung);
            // Output for the combined resistance R_g.
            feld_ergebnis_r_g=(EditText)findViewById(R.id.ergebnis_widerstand_g);
            
            // Branch current outputs. The first two always sit in visible rows, and 3 to 10 follow
            // their ll_ergebnis_strom rows.
            feld_ergebnis_i1=(EditText)findViewById(R.id.ergebnis_strom1);
            feld_ergebnis_i2=(EditText)findViewById(R.id.ergebnis_strom2);
            feld_ergebnis_i3=(EditText)findViewById(R.id.ergebnis_strom3);
            feld_ergebnis_i4=(EditText)findViewById(R.id.ergebnis_strom4);
            feld_ergebnis_i5=(EditText)findViewById(R.id.ergebnis_strom5);
            feld_ergebnis_i6=(EditText)findViewById(R.id.ergebnis_strom6);
            feld_ergebnis_i7=(EditText)findViewById(R.id.ergebnis_strom7);
            feld_ergebnis_i8=(EditText)findViewById(R.id.ergebnis_strom8);
            feld_ergebnis_i9=(EditText)findViewById(R.id.ergebnis_strom9);
            feld_ergebnis_i10=(EditText)findViewById(R.id.ergebnis_strom10);
            
            
            //Layouts
            ll3=(LinearLayout)findViewById(R.id.ll3);
            ll4=(LinearLayout)findViewById(R.id.ll4);
            ll5=(LinearLayout)findViewById(R.id.ll5);
            ll6=(LinearLayout)findViewById(R.id.ll6);
            ll7=(LinearLayout)findViewById(R.id.ll7);
            ll8=(LinearLayout)findViewById(R.id.ll8);
            ll9=(LinearLayout)findViewById(R.id.ll9);
            ll10=(LinearLayout)findViewById(R.id.ll10);
            
            // Result rows are looked up here, and both they and the input rows are set to GONE in
            // onResume. onResume runs after onCreate, so the screen always opens with two resistor
            // rows.
            ll_ergebnis_strom3=(LinearLayout)findViewById(R.id.ll_ergebnis_strom3);
            ll_ergebnis_strom4=(LinearLayout)findViewById(R.id.ll_ergebnis_strom4);
            ll_ergebnis_strom5=(LinearLayout)findViewById(R.id.ll_ergebnis_strom5);
            ll_ergebnis_strom6=(LinearLayout)findViewById(R.id.ll_ergebnis_strom6);
            ll_ergebnis_strom7=(LinearLayout)findViewById(R.id.ll_ergebnis_strom7);
            ll_ergebnis_strom8=(LinearLayout)findViewById(R.id.ll_ergebnis_strom8);
            ll_ergebnis_strom9=(LinearLayout)findViewById(R.id.ll_ergebnis_strom9);
            ll_ergebnis_strom10=(LinearLayout)findViewById(R.id.ll_ergebnis_strom10);
            
            //#####################################################################################################
            
            //Animation
                
            e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
            // Root of the layout, which receives the entry animation.
            View v = findViewById(R.id.rl_stromteiler);
            v.startAnimation(e1);
            
            //Werbung
            admob_werbung=(LinearLayout)findViewById(R.id.admob_werbung);
                
            
            //Close Button
                
            close=(RelativeLayout)findViewById(R.id.close);
                
            // Button inside the close area. A tap hides the ad container; see onClick.
            x=(Button)findViewById(R.id.x);
            x.setOnClickListener(this);
                
            // Starts the repeating blink on the close area. Both hide paths call clearAnimation
            // before making it GONE.
            blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
            close.startAnimation(blinken);
                
            //Paket testen
        	PackageManager pm = getPackageManager();
        	
        
        	     
        	 // Let AdMob know that we are testing loading real ads
        	    	AdRequest adRequest= new AdRequest();
           	        // Marks the emulator as a test device so requests made there get test ads.
           	        // This one request object is reused by whichever branch below runs.
           	        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
           	        
           	        
           	        // getPackageInfo throws NameNotFoundException if the name cannot be resolved.
           	        // The empty catch below means that in that case no banner is added at all, and
           	        // onCreate continues with the visibility check.
           	        try {
                            // Flags 0 asks for no extra data. Only the string form of the result
                            // is used below.
                            PackageInfo info = pm.getPackageInfo(getPackageName(), 0); 
                            
                            
               // Each branch tests the string form of PackageInfo, which includes the package
               // name, for a fixed substring. The first substring found wins, so the order of
               // these checks decides the ad unit when a name contains more than one of them. A
               // name containing none of them falls through to the default branch at the end.
               if (String.valueOf(info).contains("a.sample_ea_free_g")) 
                   
               {
	                // Builds a banner-sized AdView bound to this branch's ad unit id. Only one
	                // AdView is created per onCreate, because exactly one branch of the chain
	                // runs.
	                AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_G");
	                // Index 0 places the banner before any other child already in the container.
	                admob_werbung.addView(adView, 0);
	                // The ad is requested only after the view is attached to the container.
	                adView.loadAd(adRequest);
	               
               }
                         
               else if (String.valueOf(info).contains("a.sample_ea_free_slz")) 
               {
            	 
            	   // Same three steps as the first branch, differing only in the ad unit id.
            	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_SLZ");
            	   admob_werbung.addView(adView, 0);
            	   adView.loadAd(adRequest);
            	   
               }
               
               else if (String.valueOf(info).contains("a.sample_ea_free_azl"))
                    
               {
            	 
            	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_AZL");
            	   admob_werbung.addView(adView, 0);
            	   adView.loadAd(adRequest);
            	   

               }
                
                    
               else if (String.valueOf(info).contains("a.sample_ea_free_ssl")) 
               {
            	 
            	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_SSL");
            	   admob_werbung.addView(adView, 0);
            	   adView.loadAd(adRequest);
            	   
               }
               
               
               else if (String.valueOf(info).contains("a.sample_ea_free_wbsd")) 
               {
            	 
            	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_WBSD");
            	   admob_werbung.addView(adView, 0);
            	   adView.loadAd(adRequest);
            	   
               }
                
               
               else if (String.valueOf(info).contains("a.sample_ea_free_t")) 
               {
            	 
            	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_T");
            	   admob_werbung.addView(adView, 0);
            	   adView.loadAd(adRequest);
            	   
               }
               
               
               else if (String.valueOf(info).contains("a.sample_ea_free_qd")) 
               {
            	 
            	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_QD");
            	   admob_werbung.addView(adView, 0);
            	   adView.loadAd(adRequest);
            	   
               }
               
               
              else    if (String.valueOf(info).contains("a.sample_ea_free_stromdichte")) 
                   
               {
            	 
            	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_STROMDICHTE");
            	   admob_werbung.addView(adView, 0);
            	   adView.loadAd(adRequest);
            	   
               }
               
              else  if (String.valueOf(info).contains("a.sample_ea_free_leitungswiderstand")) 
                   
               {
                 
	            AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_LEITUNGSWIDERSTAND");
	            admob_werbung.addView(adView, 0);
	            adView.loadAd(adRequest);
               
               }
               
               else if (String.valueOf(info).contains("a.sample_ea_free_spannungsfall_leitung")) 
                    
                {
                  
 	            AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_SPANNUNGSFALL_LEITUNG");
 	            admob_werbung.addView(adView, 0);
 	            adView.loadAd(adRequest);
                
                }
               
               else if (String.valueOf(info).contains("a.sample_ea_free_cos_phi")) 
                 {
         	 
         	   AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_COS_PHI");
         	   admob_werbung.addView(adView, 0);
         	   adView.loadAd(adRequest);
         	   
               }
               
   
            	    
               
               
               else if (String.valueOf(info).contains("a.sample_ea_free_sin_phi")) 
                 {
               	 
                  	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_SIN_PHI");
                  	admob_werbung.addView(adView, 0);
                  	adView.loadAd(adRequest);
                  	
                 }
          
               
               
               else if (String.valueOf(info).contains("a.sample_ea_free_laenge_des_leiters")) 
                 {
              	 
                  	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_LAENGE_DES_LEITERS");
                  	admob_werbung.addView(adView, 0);
                  	adView.loadAd(adRequest);
                  	
                 }
               else if (String.valueOf(info).contains("a.sample_ea_free_leiterquerschnitt")) 
                 {
              	 
                  	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_LEITERQUERSCHNITT");
                  	admob_werbung.addView(adView, 0);
                  	adView.loadAd(adRequest);
                  	
                 }
               

               else if (String.valueOf(info).contains("a.sample_ea_free_spannungsteiler")) 
                 {
              	 
                  	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_SPANNUNGSTEILER");
                  	admob_werbung.addView(adView, 0);
                  	adView.loadAd(adRequest);
                  	
                 }
               
               
               
               
               else if (String.valueOf(info).contains("a.sample_ea_free_stromteiler")) 
                 {
              	 
                  	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_STROMTEILER");
                  	admob_werbung.addView(adView, 0);
                  	adView.loadAd(adRequest);
                  	
                 }
               
               
             
               

               
                else
                    
                {
                	// Fallback for any resolved package name that matched none of the substrings,
                	// so every successful lookup still adds exactly one banner.
                	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_DEFAULT");
                	admob_werbung.addView(adView, 0);
                	adView.loadAd(adRequest);
                }

                            
                           
                } 
                       catch ( PackageManager.NameNotFoundException ex ) {  }
 
                       
           // Zeige Werbung nur bei kostenloser Version        
               if (free==false) {
            	   // This check comes after the ad setup, so for a build where free is false the
            	   // banner has already been created and its load requested. Only the container
            	   // becomes GONE.
            	   admob_werbung.setVisibility(View.GONE);
                    // Stops the blinking before hiding, the same steps the x button performs in
                    // onClick.
                    close.clearAnimation();
                    close.setVisibility(View.GONE);
               }
     
        }
	
	
	
		   /**
	     * Called at onResume
	     */
	    @Override
		protected void onResume() {
			// Runs after onCreate and on every return to the foreground, so the screen always
			// comes back to the two-resistor layout.
			super.onResume();
			
			//Zusaetzliche Layouts nach Pause ausblenden
            ll10.setVisibility(View.GONE);
            // Only visibility is reset here. Text typed into feld3 to feld10 stays, so a later
            // plus click shows the old value again and berechnen will use it.
            ll9.setVisibility(View.GONE);
            ll8.setVisibility(View.GONE);
            ll7.setVisibility(View.GONE);
            ll6.setVisibility(View.GONE);
            ll5.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            
            // Hides the result rows to match. Their text stays until the next calculation or error
            // blanks it.
            ll_ergebnis_strom10.setVisibility(View.GONE);
            ll_ergebnis_strom9.setVisibility(View.GONE);
            ll_ergebnis_strom8.setVisibility(View.GONE);
            ll_ergebnis_strom7.setVisibility(View.GONE);
            ll_ergebnis_strom6.setVisibility(View.GONE);
            ll_ergebnis_strom5.setVisibility(View.GONE);
            ll_ergebnis_strom4.setVisibility(View.GONE);
            ll_ergebnis_strom3.setVisibility(View.GONE);
            
            // When the inherited test flag is set, the inputs are prefilled with a worked case. A
            // total of 0.8 A with 10 and 16 ohms gives R_g = 160/26 ≈ 6.1538, U_g ≈ 4.923, and
            // currents ≈ 0.4923 and 0.3077, which add back to 0.8.
            if(test==true){
				//Testangaben
				feld_ig.setText("0.8");
				 
				// Only the first two resistances are filled, matching the two rows that stay
				// visible after the reset above.
				feld1.setText("10");
				feld2.setText("16");   
			  }
		}

		/**
	     * 
	     * @see android.view.View.OnClickListener#onClick(android.view.View)
	     * @param v
	     */
            @Override
            public void onClick(View v){
    
                // Compares the tapped view's id against each known id in turn, so exactly one
                // branch runs per tap. An id not listed here falls through with no effect.
                if(v.getId() == R.id.berechnen){
                    berechnen();
                }
                else if(v.getId() == R.id.plus){
                    // Reveals one more resistor row; results are not recomputed until berechnen is
                    // pressed.
                    plus_feld ();
                }
                else if(v.getId() == R.id.minus){
                   // Removes the highest row. Unlike plus, this recalculates at once.
                   minus_feld();
                }
                else if(v.getId() == R.id.i_g){
                    // Label taps only show a short description toast and change no state.
                    Toast.makeText(getApplicationContext(), R.string.ig_gesamtstrom, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.r1){
                    // Each resistor label maps to its own string resource; the same pattern
                    // repeats for r2 to r10.
                    Toast.makeText(getApplicationContext(), R.string.r1_wiederstand, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.r2){
                    Toast.makeText(getApplicationContext(), R.string.r2_wiederstand, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.r3){
                    Toast.makeText(getApplicationContext(), R.string.r3_wiederstand, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.r4){
                    Toast.makeText(getApplicationContext(), R.string.r4_wiederstand, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.r5){
                    Toast.makeText(getApplicationContext(), R.string.r5_wiederstand, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.r6){
                    Toast.makeText(getApplicationContext(), R.string.r6_wiederstand, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.r7){
                    Toast.makeText(getApplicationContext(), R.string.r7_wiederstand, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.r8){
                    Toast.makeText(getApplicationContext(), R.string.r8_wiederstand, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.r9){
                    Toast.makeText(getApplicationContext(), R.string.r9_wiederstand, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.r10){
                    Toast.makeText(getApplicationContext(), R.string.r10_wiederstand, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.a_g){
                    // The total-current unit uses the same ampere text as a1 to a10 below.
                    Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.ohm1){
                    // All ohm unit buttons share one string, including ohm_g further down.
                    Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.ohm2){
                    Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.ohm3){
                    Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.ohm4){
                    Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.ohm5){
                    Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.ohm6){
                    Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.ohm7){
                    Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.ohm8){
                    Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.ohm9){
                    Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.ohm10){
                    Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.u_g){
                    // Voltage result label.
                    Toast.makeText(getApplicationContext(), R.string.ug_gesamtspannung, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.r_g){
                    // Combined resistance result label.
                    Toast.makeText(getApplicationContext(), R.string.rg_gesamtwiederstand, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.i1){
                    // Each current label maps to its own string, from i1 to i10.
                    Toast.makeText(getApplicationContext(), R.string.i1_strom, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.i2){
                    Toast.makeText(getApplicationContext(), R.string.i2_strom, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.i3){
                    Toast.makeText(getApplicationContext(), R.string.i3_strom, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.i4){
                    Toast.makeText(getApplicationContext(), R.string.i4_strom, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.i5){
                    Toast.makeText(getApplicationContext(), R.string.i5_strom, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.i6){
                    Toast.makeText(getApplicationContext(), R.string.i6_strom, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.i7){
                    Toast.makeText(getApplicationContext(), R.string.i7_strom, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.i8){
                    Toast.makeText(getApplicationContext(), R.string.i8_strom, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.i9){
                    Toast.makeText(getApplicationContext(), R.string.i9_strom, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.i10){
                    Toast.makeText(getApplicationContext(), R.string.i10_strom, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.v_g){
                    // Volt unit beside the voltage result.
                    Toast.makeText(getApplicationContext(), R.string.v_volt, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.ohm_g){
                    Toast.makeText(getApplicationContext(), R.string.ohm_text, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.a1){
                    // Ampere unit labels for the current outputs, all showing the same text.
                    Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.a2){
                    Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();   
                }
                else if(v.getId() == R.id.a3){
                    Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();   
                }
                   else if(v.getId() == R.id.a4){
                        Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();   
                    }
                    else if(v.getId() == R.id.a5){
                        Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();   
                    }
                    else if(v.getId() == R.id.a6){
                        Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();   
                    }
                    else if(v.getId() == R.id.a7){
                        Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();   
                    }
                    else if(v.getId() == R.id.a8){
                        Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();   
                    }
                    else if(v.getId() == R.id.a9){
                        Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();   
                    }
                    else if(v.getId() == R.id.a10){
                        Toast.makeText(getApplicationContext(), R.string.a_ampere, Toast.LENGTH_SHORT).show();   
                    }
                    
                /* Schliesse Werbung durch Klick auf den x-button */
                    else        if(v.getId() == R.id.x) {
                        // Hides the ad container and the close area the same way onCreate does for
                        // builds where free is false. The AdView stays in the container, only out
                        // of view.
                        admob_werbung.setVisibility(View.GONE);
                        close.clearAnimation();
                        close.setVisibility(View.GONE);
                    }
                
                }
    
    
    /**
     * 
     * 
     * Plus Zahlenfeld
     */
    
    private void plus_feld ()
    {
        
      // Reveals the lowest hidden row, checking from 3 upward, so repeated taps open rows in the
      // order 3, 4, up to 10. Because minus_feld removes from the top, the visible rows always
      // form an unbroken run and the first GONE row is the next one to open.
      if(ll3.getVisibility()==View.GONE){
        // Input and result rows are opened together, so every visible resistance has a current
        // output for berechnen to write into.
        ll3.setVisibility(View.VISIBLE);
        ll_ergebnis_strom3.setVisibility(View.VISIBLE);
        // Moves focus to the new input so the user can type at once. setSelection(0) places the
        // cursor at the start, which matters when text from before a reset is still present.
        feld3.requestFocus();
        feld3.setSelection(0);
        }
        
      else if(ll4.getVisibility()==View.GONE){
          ll4.setVisibility(View.VISIBLE);
          ll_ergebnis_strom4.setVisibility(View.VISIBLE);
          feld4.requestFocus();
          feld4.setSelection(0);
          }
      
      else if(ll5.getVisibility()==View.GONE){
          ll5.setVisibility(View.VISIBLE);
          ll_ergebnis_strom5.setVisibility(View.VISIBLE);
          feld5.requestFocus();
          feld5.setSelection(0);
          }
      
      else if(ll6.getVisibility()==View.GONE){
          ll6.setVisibility(View.VISIBLE);
          ll_ergebnis_strom6.setVisibility(View.VISIBLE);
          feld6.requestFocus();
          feld6.setSelection(0);
          }
      
      else if(ll7.getVisibility()==View.GONE){
          ll7.setVisibility(View.VISIBLE);
          ll_ergebnis_strom7.setVisibility(View.VISIBLE);
          feld7.requestFocus();
          feld7.setSelection(0);
          }
      
      else if(ll8.getVisibility()==View.GONE){
          ll8.setVisibility(View.VISIBLE);
          ll_ergebnis_strom8.setVisibility(View.VISIBLE);
          feld8.requestFocus();
          feld8.setSelection(0);
          }
      
      else if(ll9.getVisibility()==View.GONE){
          ll9.setVisibility(View.VISIBLE);
          ll_ergebnis_strom9.setVisibility(View.VISIBLE);
          feld9.requestFocus();
          feld9.setSelection(0);
          }
      
      else if(ll10.getVisibility()==View.GONE){
          ll10.setVisibility(View.VISIBLE);
          ll_ergebnis_strom10.setVisibility(View.VISIBLE);
          feld10.requestFocus();
          feld10.setSelection(0);
          }
      
      else if(ll10.getVisibility()==View.VISIBLE)
      {
          // Reached when none of rows 3 to 10 is GONE, meaning ten resistors are already shown.
          // Only a toast appears and nothing changes.
          Toast.makeText(getApplicationContext(), R.string.max_anzahl_der_widerstaende, Toast.LENGTH_SHORT).show();
      }
        
        
        
    }
    
    
    /**
     * 
     * 
     * Minus Zahlenfeld
     * 
     */
    
    private void minus_feld ()
    {
        // Hides the highest visible row, searching down from 10. Rows are therefore removed in the
        // reverse order of plus_feld, and the visible set stays an unbroken run from ll3.
        if(ll10.getVisibility()==View.VISIBLE){
            ll10.setVisibility(View.GONE);
            // Clears the removed resistance so it is not used again when plus later reopens the
            // row.
            feld10.setText("");
            // Hides the matching result row. Its text stays until the next error blanks all
            // outputs.
            ll_ergebnis_strom10.setVisibility(View.GONE);
            // Focus moves to the input just below the removed row.
            feld9.requestFocus();
            feld9.setSelection(0);
            }
        
        else if(ll9.getVisibility()==View.VISIBLE){
            ll9.setVisibility(View.GONE);
            feld9.setText("");
            ll_ergebnis_strom9.setVisibility(View.GONE);
            feld8.requestFocus();
            feld8.setSelection(0);
            }
        
        else if(ll8.getVisibility()==View.VISIBLE){
            ll8.setVisibility(View.GONE);
            feld8.setText("");
            ll_ergebnis_strom8.setVisibility(View.GONE);
            feld7.requestFocus();
            feld7.setSelection(0);
            }
        
        else if(ll7.getVisibility()==View.VISIBLE){
            ll7.setVisibility(View.GONE);
            feld7.setText("");
            ll_ergebnis_strom7.setVisibility(View.GONE);
            feld6.requestFocus();
            feld6.setSelection(0);
            }
        
        else if(ll6.getVisibility()==View.VISIBLE){
            ll6.setVisibility(View.GONE);
            feld6.setText("");
            ll_ergebnis_strom6.setVisibility(View.GONE);
            feld5.requestFocus();
            feld5.setSelection(0);
            }
        
        else if(ll5.getVisibility()==View.VISIBLE){
            ll5.setVisibility(View.GONE);
            feld5.setText("");
            ll_ergebnis_strom5.setVisibility(View.GONE);
            feld4.requestFocus();
            feld4.setSelection(0);
            }
        
        else if(ll4.getVisibility()==View.VISIBLE){
            ll4.setVisibility(View.GONE);
            feld4.setText("");
            ll_ergebnis_strom4.setVisibility(View.GONE);
            feld3.requestFocus();
            feld3.setSelection(0);
            }
        
        else if(ll3.getVisibility()==View.VISIBLE){
            ll3.setVisibility(View.GONE);
            feld3.setText("");
            ll_ergebnis_strom3.setVisibility(View.GONE);
            feld2.requestFocus();
            feld2.setSelection(0);
            }
        
        else if(ll3.getVisibility()==View.GONE){
            // Only two resistor rows remain. The count never goes below two, so nothing is hidden
            // here.
            Toast.makeText(getApplicationContext(), R.string.min_anzahl_der_widerstaende, Toast.LENGTH_SHORT).show();
        }

         // Recalculates after every minus tap, including at the minimum. If any remaining input is
         // empty, this ends in unfolstaendige_angaben, so the user then sees its toast and feels
         // the vibration after the row change.
         berechnen();
    }
    
    
    /**
     * 
     * 
     * Berechnen Button
     * 
     */
    
    public void berechnen()
    {
        //Berechnung mit 2 Widerstaenden
        
        try {
        // The try covers all branches. The first hidden row picks the resistor count: ll3 hidden
        // means two, ll4 hidden means three, and so on up to ll10 hidden meaning nine, with no row
        // hidden meaning ten. This relies on plus_feld and minus_feld keeping the visible rows an
        // unbroken run from ll3.
        if(ll3.getVisibility()==View.GONE)
        {
            // Only emptiness is checked here. Text that is present but not a number, such as "."
            // or a lone "-", or only spaces, passes this test and is caught as
            // NumberFormatException at the end of the method.
            if(feld_ig.getText().toString().length() == 0
                    ||
                feld1.getText().toString().length() == 0
                    ||
                feld2.getText().toString().length() == 0
                    )
              
            {
               // A missing input vibrates, warns and blanks all results. Nothing is parsed or
               // computed.
               unfolstaendige_angaben();
            }
            
            else
            {   
                //Tastatur ausblenden
                tastatur_aus();
                
                   // The keyboard is hidden before parsing, so it closes even when a value then
                   // fails to parse. parseDouble trims surrounding spaces and also accepts forms
                   // such as 1e3, NaN and Infinity.
                   zahl_ig=Double.parseDouble(feld_ig.getText().toString());
                                                
                   //Widerstaende
                   zahl1=Double.parseDouble(feld1.getText().toString());
                   // With two resistors, the product over the sum gives R_g = R1*R2/(R1+R2): 10
                   // and 16 give 160/26 ≈ 6.1538. Both branches see U_g = I_g*R_g and each draws
                   // U_g/R_k. A zero R1 makes R_g and U_g 0 and I1 = 0/0, which shows as NaN. Two
                   // zeros make R_g NaN as well, and R1 = -R2 divides by zero, giving an infinite
                   // R_g.
                   zahl2=Double.parseDouble(feld2.getText().toString());
                                           
                   //Gesamtwiederstand
                   ergebnis_r_g=(zahl1*zahl2)/(zahl1+zahl2);
                                           
                   //Gesamtspannung
                   ergebnis_u_g=zahl_ig*ergebnis_r_g;
                                           
                 //--------------------------------------
                                           
                   //Wiederstand_1
                   ergebnis_i1=ergebnis_u_g/zahl1;
                                           
                 //--------------------------------------
                                           
                   ergebnis_i2=ergebnis_u_g/zahl2;
                                           
                           
           
                           
                           
                 // Results are written as raw double text, with no rounding and no unit. The
                 // currents add back to the total, for example 0.4923 + 0.3077 = 0.8.
                 feld_ergebnis_r_g.setText(String.valueOf(ergebnis_r_g));
                 feld_ergebnis_u_g.setText(String.valueOf(ergebnis_u_g));
                 
                 // Only I1 and I2 are written. Result fields 3 to 10 keep any older text, hidden
                 // inside their GONE rows.
                 feld_ergebnis_i1.setText(String.valueOf(ergebnis_i1));
                 feld_ergebnis_i2.setText(String.valueOf(ergebnis_i2));
                 

            }
        }
        
        
        
        
        //Berechnung mit 3 Widerstaenden
        
        
        
        
        else if(ll4.getVisibility()==View.GONE)
        {
            // Three-resistor case, selected when ll3 is visible and ll4 is hidden. Fields 4 to 10
            // are ignored even if they hold text.
            if(feld_ig.getText().toString().length() == 0
                    ||
                feld1.getText().toString().length() == 0
                    ||
                feld2.getText().toString().length() == 0
                    ||
                feld3.getText().toString().length() == 0
                    )
              
            {
              unfolstaendige_angaben();
            }
            
            else
            {   
                //Tastatur ausblenden
                tastatur_aus(); 
                                                   
                   // From three resistors on, R_g is the reciprocal of the summed conductances,
                   // 1/(1/R1+1/R2+1/R3). With 10, 10 and 5 ohms that is 1/(0.1+0.1+0.2) = 2.5. A
                   // zero resistance makes its term Infinity, so R_g and U_g become 0 and that
                   // branch's current, 0/0, is NaN.
                   zahl_ig=Double.parseDouble(feld_ig.getText().toString());
                   zahl1=Double.parseDouble(feld1.getText().toString());
                   zahl2=Double.parseDouble(feld2.getText().toString());
                   // Every current is U_g/R_k with the same U_g, so the smallest resistance
                   // carries the largest share. With I_g = 1 A and the 10, 10, 5 example, U_g =
                   // 2.5 and the currents are 0.25, 0.25 and 0.5.
                   zahl3=Double.parseDouble(feld3.getText().toString());
                   
                   //Gesamtwiederstand
                   ergebnis_r_g=1/((1/zahl1)+(1/zahl2)+(1/zahl3));
                                           
                   //Gesamtspannung
                   ergebnis_u_g=zahl_ig*ergebnis_r_g;
                                           
                 //--------------------------------------
                                           
                   //Wiederstand_1
                   ergebnis_i1=ergebnis_u_g/zahl1;
                  
                 //--------------------------------------
                                  
                   ergebnis_i2=ergebnis_u_g/zahl2;
                   
                   //--------------------------------------
                                      
                   //Wiederstand_3
                   ergebnis_i3=ergebnis_u_g/zahl3;
                                           
           
                           
                           
                 // All parses and formulas finish before the first setText, so a parse failure
                 // never leaves a half-updated set of outputs.
                 feld_ergebnis_r_g.setText(String.valueOf(ergebnis_r_g));
                 feld_ergebnis_u_g.setText(String.valueOf(ergebnis_u_g));
                 
                 feld_ergebnis_i1.setText(String.valueOf(ergebnis_i1));
                 feld_ergebnis_i2.setText(String.valueOf(ergebnis_i2));
                 // The third current output is visible here because ll_ergebnis_strom3 was opened
                 // together with ll3.
                 feld_ergebnis_i3.setText(String.valueOf(ergebnis_i3));
                

            }
        }
        

        
        //Berechnung mit 4 Widerstaenden
        
        
        
        
        else if(ll5.getVisibility()==View.GONE)
        {
            // Four-resistor case, selected when ll3 and ll4 are visible and ll5 is hidden.
            if(feld_ig.getText().toString().length() == 0
                    ||
                feld1.getText().toString().length() == 0
                    ||
                feld2.getText().toString().length() == 0
                    ||
                feld3.getText().toString().length() == 0
                    ||
                feld4.getText().toString().length() == 0
                    )
              
            {
             unfolstaendige_angaben();
            }
            
            else
            {   
                //Tastatur ausblenden
                tastatur_aus();
                
                   // Parsing runs in field order. If feld3 fails, zahl3 and zahl4 keep values from
                   // an earlier call while control jumps to the catch, and they are overwritten
                   // before their next use.
                   zahl_ig=Double.parseDouble(feld_ig.getText().toString());   
                   zahl1=Double.parseDouble(feld1.getText().toString());
                   zahl2=Double.parseDouble(feld2.getText().toString());
                   zahl3=Double.parseDouble(feld3.getText().toString());
                   // Four equal 8-ohm resistors give conductances of 0.125 each, totaling 0.5, so
                   // R_g = 2. With I_g = 2 A, U_g = 4 V and each branch carries 0.5 A.
                   zahl4=Double.parseDouble(feld4.getText().toString());
                                              
                     //Gesamtwiederstand
                   ergebnis_r_g=1/((1/zahl1)+(1/zahl2)+(1/zahl3)+(1/zahl4));
                                           
                   //Gesamtspannung
                   ergebnis_u_g=zahl_ig*ergebnis_r_g;
                                           
                 //--------------------------------------
                                           
                   //Wiederstand_1
                   ergebnis_i1=ergebnis_u_g/zahl1;
                  
                 //--------------------------------------
                                  
                   ergebnis_i2=ergebnis_u_g/zahl2;
                    
                   //--------------------------------------
                                      
                   //Wiederstand_3
                   ergebnis_i3=ergebnis_u_g/zahl3;
                   
                     //--------------------------------------
                      
                     ergebnis_i4=ergebnis_u_g/zahl4;
                                           
           
                           
                           
                 // Writes R_g and U_g, then the four branch currents.
                 feld_ergebnis_r_g.setText(String.valueOf(ergebnis_r_g));
                 feld_ergebnis_u_g.setText(String.valueOf(ergebnis_u_g));
                 
                 feld_ergebnis_i1.setText(String.valueOf(ergebnis_i1));
                 feld_ergebnis_i2.setText(String.valueOf(ergebnis_i2));
                 feld_ergebnis_i3.setText(String.valueOf(ergebnis_i3));
                 // Fields for currents 5 to 10 are not touched in this branch.
                 feld_ergebnis_i4.setText(String.valueOf(ergebnis_i4));

            }
        }
        
        
        
        
      //Berechnung mit 5 Widerstaenden
        
        
        
        
        else if(ll6.getVisibility()==View.GONE)
        {
            // Five-resistor case, selected when rows 3 and 4 are visible and ll5 is hidden... ll6
            // is hidden.
            if(feld_ig.getText().toString().length() == 0
                    ||
                feld1.getText().toString().length() == 0
                    ||
                feld2.getText().toString().length() == 0
                    ||
                feld3.getText().toString().length() == 0
                    ||
                feld4.getText().toString().length() == 0
                    ||
                feld5.getText().toString().length() == 0
                    )
              
            {
             unfolstaendige_angaben();
            }
            
            else
            {   
                //Tastatur ausblenden
                tastatur_aus();
                
                   // For positive resistances, each extra conductance term lowers R_g, so R_g
                   // stays below the smallest resistance. Five 10-ohm resistors give 1/0.5 = 2
                   // ohms.
                   zahl_ig=Double.parseDouble(feld_ig.getText().toString());   
                   zahl1=Double.parseDouble(feld1.getText().toString());
                   zahl2=Double.parseDouble(feld2.getText().toString());
                   zahl3=Double.parseDouble(feld3.getText().toString());
                   zahl4=Double.parseDouble(feld4.getText().toString());
                   // All five inputs are parsed before any formula runs, so a bad fifth value
                   // stops the whole calculation.
                   zahl5=Double.parseDouble(feld5.getText().toString());
                                              
                     //Gesamtwiederstand
                   ergebnis_r_g=1/((1/zahl1)+(1/zahl2)+(1/zahl3)+(1/zahl4)+(1/zahl5));
                                           
                   //Gesamtspannung
                   ergebnis_u_g=zahl_ig*ergebnis_r_g;
                                           
                 //--------------------------------------
                                           
                   //Wiederstand_1
                   ergebnis_i1=ergebnis_u_g/zahl1;
                  
                 //--------------------------------------
                                  
                   ergebnis_i2=ergebnis_u_g/zahl2;
                    
                   //--------------------------------------
                                      
                   //Wiederstand_3
                   ergebnis_i3=ergebnis_u_g/zahl3;
                   
                     //--------------------------------------
                      
                     ergebnis_i4=ergebnis_u_g/zahl4;
                     
                     //--------------------------------------
                     
                     ergebnis_i5=ergebnis_u_g/zahl5;
                                           
           
                           
                           
                 // Writes the five currents after R_g and U_g. Outputs 6 to 10 keep their earlier
                 // text.
                 feld_ergebnis_r_g.setText(String.valueOf(ergebnis_r_g));
                 feld_ergebnis_u_g.setText(String.valueOf(ergebnis_u_g));
                 
                 feld_ergebnis_i1.setText(String.valueOf(ergebnis_i1));
                 feld_ergebnis_i2.setText(String.valueOf(ergebnis_i2));
                 feld_ergebnis_i3.setText(String.valueOf(ergebnis_i3));
                 feld_ergebnis_i4.setText(String.valueOf(ergebnis_i4));
                 feld_ergebnis_i5.setText(String.valueOf(ergebnis_i5));

            }
        }
        
        
        
        
            //Berechnung mit 6 Widerstaenden
        
        
        
        
        else if(ll7.getVisibility()==View.GONE)
        {
            // Six-resistor case, selected when rows 3 to 6 are visible and ll7 is hidden.
            if(feld_ig.getText().toString().length() == 0
                    ||
                feld1.getText().toString().length() == 0
                    ||
                feld2.getText().toString().length() == 0
                    ||
                feld3.getText().toString().length() == 0
                    ||
                feld4.getText().toString().length() == 0
                    ||
                feld5.getText().toString().length() == 0
                    ||
                feld6.getText().toString().length() == 0
                    )
              
            {
                unfolstaendige_angaben();
            }
            
            else
            {   
                //Tastatur ausblenden
                tastatur_aus();
                
                   // Six equal resistances R combine to R/6: six 12-ohm resistors give 2 ohms, and
                   // with I_g = 3 A, U_g = 6 V and each current is 0.5 A.
                   zahl_ig=Double.parseDouble(feld_ig.getText().toString());   
                   zahl1=Double.parseDouble(feld1.getText().toString());
                   zahl2=Double.parseDouble(feld2.getText().toString());
                   zahl3=Double.parseDouble(feld3.getText().toString());
                   zahl4=Double.parseDouble(feld4.getText().toString());
                   zahl5=Double.parseDouble(feld5.getText().toString());
                   zahl6=Double.parseDouble(feld6.getText().toString());
                                              
                     //Gesamtwiederstand
                   ergebnis_r_g=1/((1/zahl1)+(1/zahl2)+(1/zahl3)+(1/zahl4)+(1/zahl5)+(1/zahl6));
                                           
                   //Gesamtspannung
                   ergebnis_u_g=zahl_ig*ergebnis_r_g;
                                           
                 //--------------------------------------
                                           
                   //Wiederstand_1
                   ergebnis_i1=ergebnis_u_g/zahl1;
                  
                 //--------------------------------------
                                  
                   ergebnis_i2=ergebnis_u_g/zahl2;
                    
                   //--------------------------------------
                                      
                   //Wiederstand_3
                   ergebnis_i3=ergebnis_u_g/zahl3;
                   
                     //--------------------------------------
                      
                     ergebnis_i4=ergebnis_u_g/zahl4;
                     
                     //--------------------------------------
                     
                     ergebnis_i5=ergebnis_u_g/zahl5;
                     
                     //--------------------------------------
                     
                     ergebnis_i6=ergebnis_u_g/zahl6;
                                           
           
                           
                           
                 // Same output order as the smaller cases, extended to I6.
                 feld_ergebnis_r_g.setText(String.valueOf(ergebnis_r_g));
                 feld_ergebnis_u_g.setText(String.valueOf(ergebnis_u_g));
                 
                 feld_ergebnis_i1.setText(String.valueOf(ergebnis_i1));
                 feld_ergebnis_i2.setText(String.valueOf(ergebnis_i2));
                 feld_ergebnis_i3.setText(String.valueOf(ergebnis_i3));
                 feld_ergebnis_i4.setText(String.valueOf(ergebnis_i4));
                 feld_ergebnis_i5.setText(String.valueOf(ergebnis_i5));
                 feld_ergebnis_i6.setText(String.valueOf(ergebnis_i6));

            }
        }
        
        
        
        
      //Berechnung mit 7 Widerstaenden
        
        
        
        
        else if(ll8.getVisibility()==View.GONE)
        {
            // Seven-resistor case, selected when rows 3 to 7 are visible and ll8 is hidden.
            if(feld_ig.getText().toString().length() == 0
                    ||
                feld1.getText().toString().length() == 0
                    ||
                feld2.getText().toString().length() == 0
                    ||
                feld3.getText().toString().length() == 0
                    ||
                feld4.getText().toString().length() == 0
                    ||
                feld5.getText().toString().length() == 0
                    ||
                feld6.getText().toString().length() == 0
                    ||
                feld7.getText().toString().length() == 0
                    )
              
            {
                unfolstaendige_angaben();
            }
            
            else
            {   
                //Tastatur ausblenden
                tastatur_aus();
                
                   // Total current and seven resistances are parsed in order. Any failure jumps
                   // straight to the catch.
                   zahl_ig=Double.parseDouble(feld_ig.getText().toString());   
                   zahl1=Double.parseDouble(feld1.getText().toString());
                   zahl2=Double.parseDouble(feld2.getText().toString());
                   zahl3=Double.parseDouble(feld3.getText().toString());
                   zahl4=Double.parseDouble(feld4.getText().toString());
                   zahl5=Double.parseDouble(feld5.getText().toString());
                   zahl6=Double.parseDouble(feld6.getText().toString());
                   zahl7=Double.parseDouble(feld7.getText().toString());
                                              
                     //Gesamtwiederstand
                   ergebnis_r_g=1/((1/zahl1)+(1/zahl2)+(1/zahl3)+(1/zahl4)+(1/zahl5)+(1/zahl6)+(1/zahl7));
                                           
                   //Gesamtspannung
                   ergebnis_u_g=zahl_ig*ergebnis_r_g;
                                           
                 //--------------------------------------
                                           
                   //Wiederstand_1
                   ergebnis_i1=ergebnis_u_g/zahl1;
                  
                 //--------------------------------------
                                  
                   ergebnis_i2=ergebnis_u_g/zahl2;
                    
                   //--------------------------------------
                                      
                   //Wiederstand_3
                   ergebnis_i3=ergebnis_u_g/zahl3;
                   
                     //--------------------------------------
                      
                     ergebnis_i4=ergebnis_u_g/zahl4;
                     
                     //--------------------------------------
                     
                     ergebnis_i5=ergebnis_u_g/zahl5;
                     
                     //--------------------------------------
                     
                     ergebnis_i6=ergebnis_u_g/zahl6;
                     
                     //--------------------------------------
                     
                     ergebnis_i7=ergebnis_u_g/zahl7;
                                           
           
                           
                           
                 // Writes R_g, U_g and currents 1 to 7. Outputs 8 to 10 keep older text.
                 feld_ergebnis_r_g.setText(String.valueOf(ergebnis_r_g));
                 feld_ergebnis_u_g.setText(String.valueOf(ergebnis_u_g));
                 
                 feld_ergebnis_i1.setText(String.valueOf(ergebnis_i1));
                 feld_ergebnis_i2.setText(String.valueOf(ergebnis_i2));
                 feld_ergebnis_i3.setText(String.valueOf(ergebnis_i3));
                 feld_ergebnis_i4.setText(String.valueOf(ergebnis_i4));
                 feld_ergebnis_i5.setText(String.valueOf(ergebnis_i5));
                 feld_ergebnis_i6.setText(String.valueOf(ergebnis_i6));
                 feld_ergebnis_i7.setText(String.valueOf(ergebnis_i7));

            }
        }
        
        
        
        
         //Berechnung mit 8 Widerstaenden
        
        
        
        
        else if(ll9.getVisibility()==View.GONE)
        {
            // Eight-resistor case, selected when rows 3 to 8 are visible and ll9 is hidden.
            if(feld_ig.getText().toString().length() == 0
                    ||
                feld1.getText().toString().length() == 0
                    ||
                feld2.getText().toString().length() == 0
                    ||
                feld3.getText().toString().length() == 0
                    ||
                feld4.getText().toString().length() == 0
                    ||
                feld5.getText().toString().length() == 0
                    ||
                feld6.getText().toString().length() == 0
                    ||
                feld7.getText().toString().length() == 0
                   ||
               feld8.getText().toString().length() == 0
                    )
              
            {
                unfolstaendige_angaben();
            }
            
            else
            {   
                //Tastatur ausblenden
                tastatur_aus();
                
                   // Parsing of the total current and eight resistances. The conductance sum below
                   // gains one term per resistor.
                   zahl_ig=Double.parseDouble(feld_ig.getText().toString());   
                   zahl1=Double.parseDouble(feld1.getText().toString());
                   zahl2=Double.parseDouble(feld2.getText().toString());
                   zahl3=Double.parseDouble(feld3.getText().toString());
                   zahl4=Double.parseDouble(feld4.getText().toString());
                   zahl5=Double.parseDouble(feld5.getText().toString());
                   zahl6=Double.parseDouble(feld6.getText().toString());
                   zahl7=Double.parseDouble(feld7.getText().toString());
                   zahl8=Double.parseDouble(feld8.getText().toString());
                                              
                     //Gesamtwiederstand
                   ergebnis_r_g=1/((1/zahl1)+(1/zahl2)+(1/zahl3)+(1/zahl4)+(1/zahl5)+(1/zahl6)+(1/zahl7)+(1/zahl8));
                                           
                   //Gesamtspannung
                   ergebnis_u_g=zahl_ig*ergebnis_r_g;
                                           
                 //--------------------------------------
                                           
                   //Wiederstand_1
                   ergebnis_i1=ergebnis_u_g/zahl1;
                  
                 //--------------------------------------
                                  
                   ergebnis_i2=ergebnis_u_g/zahl2;
                    
                   //--------------------------------------
                                      
                   //Wiederstand_3
                   ergebnis_i3=ergebnis_u_g/zahl3;
                   
                     //--------------------------------------
                      
                     ergebnis_i4=ergebnis_u_g/zahl4;
                     
                     //--------------------------------------
                     
                     ergebnis_i5=ergebnis_u_g/zahl5;
                     
                     //--------------------------------------
                     
                     ergebnis_i6=ergebnis_u_g/zahl6;
                     
                     //--------------------------------------
                     
                     ergebnis_i7=ergebnis_u_g/zahl7;
                     
                     //--------------------------------------
                     
                     ergebnis_i8=ergebnis_u_g/zahl8;
                                           
           
                           
                           
                 // Writes R_g, U_g and currents 1 to 8.
                 feld_ergebnis_r_g.setText(String.valueOf(ergebnis_r_g));
                 feld_ergebnis_u_g.setText(String.valueOf(ergebnis_u_g));
                 
                 feld_ergebnis_i1.setText(String.valueOf(ergebnis_i1));
                 feld_ergebnis_i2.setText(String.valueOf(ergebnis_i2));
                 feld_ergebnis_i3.setText(String.valueOf(ergebnis_i3));
                 feld_ergebnis_i4.setText(String.valueOf(ergebnis_i4));
                 feld_ergebnis_i5.setText(String.valueOf(ergebnis_i5));
                 feld_ergebnis_i6.setText(String.valueOf(ergebnis_i6));
                 feld_ergebnis_i7.setText(String.valueOf(ergebnis_i7));
                 feld_ergebnis_i8.setText(String.valueOf(ergebnis_i8));

            }
        }
        
        //Berechnung mit 9 Widerstaenden
        
        
        
        
        else  if(ll10.getVisibility()==View.GONE)
        {
            // Nine-resistor case, selected when only ll10 among the extra rows is hidden.
            if
                   (
                                   feld_ig.getText().toString().length() == 0
                                    ||
                               feld1.getText().toString().length() == 0
                                    ||
                               feld2.getText().toString().length() == 0
                                    ||
                               feld3.getText().toString().length() == 0
                                    ||
                               feld4.getText().toString().length() == 0
                                    ||
                               feld5.getText().toString().length() == 0
                                    ||
                               feld6.getText().toString().length() == 0
                                    ||
                               feld7.getText().toString().length() == 0
                              ||
                              feld8.getText().toString().length() == 0
                                ||
                                feld9.getText().toString().length() == 0
                    
                    
                  )
               
            {
                unfolstaendige_angaben();
            }
            
            else
            {   
                //Tastatur ausblenden
                tastatur_aus();
                
                   // Parses the total current and nine resistances, the largest set short of the
                   // full ten.
                   zahl_ig=Double.parseDouble(feld_ig.getText().toString());   
                   zahl1=Double.parseDouble(feld1.getText().toString());
                   zahl2=Double.parseDouble(feld2.getText().toString());
                   zahl3=Double.parseDouble(feld3.getText().toString());
                   zahl4=Double.parseDouble(feld4.getText().toString());
                   zahl5=Double.parseDouble(feld5.getText().toString());
                   zahl6=Double.parseDouble(feld6.getText().toString());
                   zahl7=Double.parseDouble(feld7.getText().toString());
                   zahl8=Double.parseDouble(feld8.getText().toString());
                   zahl9=Double.parseDouble(feld9.getText().toString());
                                              
                     //Gesamtwiederstand
                   ergebnis_r_g=1/((1/zahl1)+(1/zahl2)+(1/zahl3)+(1/zahl4)+(1/zahl5)+(1/zahl6)+(1/zahl7)+(1/zahl8)+(1/zahl9));
                                           
                   //Gesamtspannung
                   ergebnis_u_g=zahl_ig*ergebnis_r_g;
                                           
                 //--------------------------------------
                                           
                   //Wiederstand_1
                   ergebnis_i1=ergebnis_u_g/zahl1;
                  
                 //--------------------------------------
                                  
                   ergebnis_i2=ergebnis_u_g/zahl2;
                    
                   //--------------------------------------
                                      
                   //Wiederstand_3
                   ergebnis_i3=ergebnis_u_g/zahl3;
                   
                     //--------------------------------------
                      
                     ergebnis_i4=ergebnis_u_g/zahl4;
                     
                     //--------------------------------------
                     
                     ergebnis_i5=ergebnis_u_g/zahl5;
                     
                     //--------------------------------------
                     
                     ergebnis_i6=ergebnis_u_g/zahl6;
                     
                     //--------------------------------------
                     
                     ergebnis_i7=ergebnis_u_g/zahl7;
                     
                     //--------------------------------------
                     
                     ergebnis_i8=ergebnis_u_g/zahl8;
                     
                     //--------------------------------------
                     
                     ergebnis_i9=ergebnis_u_g/zahl9;
                                           
           
                           
                           
                 // Writes R_g, U_g and currents 1 to 9, leaving output 10 unchanged.
                 feld_ergebnis_r_g.setText(String.valueOf(ergebnis_r_g));
                 feld_ergebnis_u_g.setText(String.valueOf(ergebnis_u_g));
                 
                 feld_ergebnis_i1.setText(String.valueOf(ergebnis_i1));
                 feld_ergebnis_i2.setText(String.valueOf(ergebnis_i2));
                 feld_ergebnis_i3.setText(String.valueOf(ergebnis_i3));
                 feld_ergebnis_i4.setText(String.valueOf(ergebnis_i4));
                 feld_ergebnis_i5.setText(String.valueOf(ergebnis_i5));
                 feld_ergebnis_i6.setText(String.valueOf(ergebnis_i6));
                 feld_ergebnis_i7.setText(String.valueOf(ergebnis_i7));
                 feld_ergebnis_i8.setText(String.valueOf(ergebnis_i8));
                 feld_ergebnis_i9.setText(String.valueOf(ergebnis_i9));

            }
        }
        
        
        
        
           //Berechnung mit 10 Widerstaenden
        
        
        else    
        {
             // The final branch runs when no row from ll3 to ll10 is GONE, which plus_feld reaches
             // after eight taps. Every input, feld10 included, must be non-empty.
             if
             (
                   feld_ig.getText().toString().length() == 0
                    ||
               feld1.getText().toString().length() == 0
                    ||
               feld2.getText().toString().length() == 0
                    ||
               feld3.getText().toString().length() == 0
                    ||
               feld4.getText().toString().length() == 0
                    ||
               feld5.getText().toString().length() == 0
                    ||
               feld6.getText().toString().length() == 0
                    ||
               feld7.getText().toString().length() == 0
                    ||
               feld8.getText().toString().length() == 0
                    ||
               feld9.getText().toString().length() == 0
                    ||
               feld10.getText().toString().length() == 0
               
               
             )
               
            {
                unfolstaendige_angaben();
            }
            
            else
            {   
                //Tastatur ausblenden
                tastatur_aus();
                
                   // Total current for the ten-resistor case.
                   zahl_ig=Double.parseDouble(feld_ig.getText().toString());  
                   
                   zahl1=Double.parseDouble(feld1.getText().toString());
                   zahl2=Double.parseDouble(feld2.getText().toString());
                   zahl3=Double.parseDouble(feld3.getText().toString());
                   zahl4=Double.parseDouble(feld4.getText().toString());
                   zahl5=Double.parseDouble(feld5.getText().toString());
                   zahl6=Double.parseDouble(feld6.getText().toString());
                   zahl7=Double.parseDouble(feld7.getText().toString());
                   zahl8=Double.parseDouble(feld8.getText().toString());
                   zahl9=Double.parseDouble(feld9.getText().toString());
                   // zahl10 and feld10 are read only in this branch.
                   zahl10=Double.parseDouble(feld10.getText().toString());
                                              
                     //Gesamtwiederstand
                   ergebnis_r_g=1/((1/zahl1)+(1/zahl2)+(1/zahl3)+(1/zahl4)+(1/zahl5)+(1/zahl6)+(1/zahl7)+(1/zahl8)+(1/zahl9)+(1/zahl10));
                                           
                   //Gesamtspannung
                   ergebnis_u_g=zahl_ig*ergebnis_r_g;
                                           
                 //--------------------------------------
                                           
                   //Wiederstand_1
                   ergebnis_i1=ergebnis_u_g/zahl1;
                  
                 //--------------------------------------
                                  
                   ergebnis_i2=ergebnis_u_g/zahl2;
                    
                   //--------------------------------------
                                      
                   //Wiederstand_3
                   ergebnis_i3=ergebnis_u_g/zahl3;
                   
                     //--------------------------------------
                      
                     ergebnis_i4=ergebnis_u_g/zahl4;
                     
                     //--------------------------------------
                     
                     ergebnis_i5=ergebnis_u_g/zahl5;
                     
                     //--------------------------------------
                     
                     ergebnis_i6=ergebnis_u_g/zahl6;
                     
                     //--------------------------------------
                     
                     ergebnis_i7=ergebnis_u_g/zahl7;
                     
                     //--------------------------------------
                     
                     ergebnis_i8=ergebnis_u_g/zahl8;
                     
                     //--------------------------------------
                     
                     ergebnis_i9=ergebnis_u_g/zahl9;
                     
                     //--------------------------------------
                     
                     ergebnis_i10=ergebnis_u_g/zahl10;
                                           
           
                           
                           
                 // Writes all twelve outputs, the only branch that updates every result field.
                 feld_ergebnis_r_g.setText(String.valueOf(ergebnis_r_g));
                 feld_ergebnis_u_g.setText(String.valueOf(ergebnis_u_g));
                 
                 feld_ergebnis_i1.setText(String.valueOf(ergebnis_i1));
                 feld_ergebnis_i2.setText(String.valueOf(ergebnis_i2));
                 feld_ergebnis_i3.setText(String.valueOf(ergebnis_i3));
                 feld_ergebnis_i4.setText(String.valueOf(ergebnis_i4));
                 feld_ergebnis_i5.setText(String.valueOf(ergebnis_i5));
                 feld_ergebnis_i6.setText(String.valueOf(ergebnis_i6));
                 feld_ergebnis_i7.setText(String.valueOf(ergebnis_i7));
                 feld_ergebnis_i8.setText(String.valueOf(ergebnis_i8));
                 feld_ergebnis_i9.setText(String.valueOf(ergebnis_i9));
                 feld_ergebnis_i10.setText(String.valueOf(ergebnis_i10));

            }
        }
        } catch (NumberFormatException e) {
            // A NumberFormatException from any parseDouble in any branch lands here. No output was
            // written in that call, and unfolstaendige_angaben then blanks all of them.
            unfolstaendige_angaben();
        }
        
        
    }
    
 
    /**
     * 
     * Tastatur ausblenden
     */
    private void tastatur_aus() {
    	// Fetches the input method service on each call.
    	InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    	// Uses the window token of the view that currently has focus, so this expects
    	// getCurrentFocus to return a view, which holds while an input has focus. HIDE_NOT_ALWAYS
    	// hides the keyboard unless it was shown with SHOW_FORCED.
    	inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    	
    	}

    /**
     * 
     * Alle Ergebnisfelder loeschen bei Fehleingabe
     * 
     */
    
    public void unfolstaendige_angaben()
    {
        
        // Gets the system vibrator for the error feedback.
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 400 milliseconds as tactile feedback for bad input.
        v.vibrate(400);
        // Shows the warning for missing or invalid input.
        Toast.makeText(getApplicationContext(), R.string.unfolstaendige_angaben, Toast.LENGTH_SHORT).show();
        
        
        // alle Ergebnisfelder leeren
        try {
             // Blanks all twelve output fields whatever the current resistor count, so stale
             // results in hidden rows are cleared as well.
             feld_ergebnis_u_g.setText(""); 
             feld_ergebnis_r_g.setText(""); 
                    
              feld_ergebnis_i1.setText(""); 
              feld_ergebnis_i2.setText(""); 
              feld_ergebnis_i3.setText(""); 
              feld_ergebnis_i4.setText(""); 
              feld_ergebnis_i5.setText(""); 
              feld_ergebnis_i6.setText(""); 
              feld_ergebnis_i7.setText(""); 
              feld_ergebnis_i8.setText(""); 
              feld_ergebnis_i9.setText(""); 
              feld_ergebnis_i10.setText(""); 
                         
             } 
             catch (Exception ex) {
                 
        	    // Any exception while clearing is shown as a long toast with its text instead of
        	    // propagating to the caller.
        	    Toast.makeText(Stromteiler_Activity.this, ex.toString(), Toast.LENGTH_LONG).show();
        	    
        	  }
    }
    
    /**
     * 
     * Menu anzeigen
     * 
     */
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.haupt, menu);
            // Returning true lets the menu inflated from R.menu.haupt be shown.
            return true;
    }
    
    /**
     * 
     * 
     * Menuebehandlung
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            
            // Items are matched by comparing their string form with the localized exit text rather
            // than by id. Any other item does nothing.
            if(getText(R.string.exit).toString().equals(item.toString()))
            {
                
                // Builds a home-screen intent, which sends the app to the background.
                Intent intent=new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                // NEW_TASK makes the home screen start in its own task instead of on top of this
                // app's stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);
                // Removes this screen after the home screen is launched. Other screens of the app
                // are not finished here.
                finish();  

                        
            }
            // True is returned for every item, so the framework treats all selections as handled.
            return true;
    }
        }
