/*
 * Shows the static vde_0250 layout, with the ad banner and its close button as the only active
 * parts. onCreate requests one banner chosen from the package string in the same order as the
 * calculator screens. It hides the banner again when the inherited free flag is false, and onClick
 * hides it when x is tapped. The options menu offers only an exit to the home screen.
 */
package a.funtikov.elektrikerapp;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Vde_0250Activity extends HauptActivity implements View.OnClickListener {
	private LinearLayout admob_werbung;
	private RelativeLayout close;
	private Animation blinken;
	/**
	 * x is the only listened-to view in this activity; onClick reacts to nothing else.
	 */
	private Button x;




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.vde_0250);
		// keine_haftung comes from HauptActivity and is called right after the layout is set,
		// before any view lookups.
		keine_haftung();
		admob_werbung = (LinearLayout) findViewById(R.id.admob_werbung);
		close = (RelativeLayout) findViewById(R.id.close);
		x = (Button) findViewById(R.id.x);
		x.setOnClickListener(this);
		blinken = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinken);
		// The close container keeps blinking until the banner area is hidden.
		close.startAnimation(blinken);

		// Die Werbung für alle Free-Apps

		AdRequest adRequest = new AdRequest();

		// Emulator runs are marked as test devices, so they receive test ads.
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

		try {
			PackageManager pm = getPackageManager();
			// If the app's own package cannot be found, the empty catch below skips the whole
			// chain and no banner is created.
			PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);

			// The contains checks run top to bottom on the PackageInfo string, and only the first
			// match adds a banner, at index 0 of the ad container.
			if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_g")) {

				AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000001");
				admob_werbung.addView(adView, 0);
				adView.loadAd(adRequest);

			}else{
				if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_slz")) {

					AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000002");
					admob_werbung.addView(adView, 0);
					adView.loadAd(adRequest);

				}else{
					if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_azl")) {

						AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000003");
						admob_werbung.addView(adView, 0);
						adView.loadAd(adRequest);

					}else{
						if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_ssl")) {

							AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000004");
							admob_werbung.addView(adView, 0);
							adView.loadAd(adRequest);

						}else{
							if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_wbsd")) {

								AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000005");
								admob_werbung.addView(adView, 0);
								adView.loadAd(adRequest);

							}else{
								if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_t")) {

									AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000006");
									admob_werbung.addView(adView, 0);
									adView.loadAd(adRequest);

								}else{
									if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_qd")) {

										AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000007");
										admob_werbung.addView(adView, 0);
										adView.loadAd(adRequest);

									}else{
										if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_stromdichte")) {

											AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000008");
											admob_werbung.addView(adView, 0);
											adView.loadAd(adRequest);

										}else{
											if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_leitungswiderstand")) {

												AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000009");
												admob_werbung.addView(adView, 0);
												adView.loadAd(adRequest);

											}else{
												if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_spannungsfall_leitung")) {

													AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000010");
													admob_werbung.addView(adView, 0);
													adView.loadAd(adRequest);

												}else{
													if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_cos_phi")) {

														AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000011");
														admob_werbung.addView(adView, 0);
														adView.loadAd(adRequest);

													}else{
														if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_sin_phi")) {

															AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000012");
															admob_werbung.addView(adView, 0);
															adView.loadAd(adRequest);

														}else{
															if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_laenge_des_leiters")) {

																AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000013");
																admob_werbung.addView(adView, 0);
																adView.loadAd(adRequest);

															}else{
																if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_leiterquerschnitt")) {

																	AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000014");
																	admob_werbung.addView(adView, 0);
																	adView.loadAd(adRequest);

																}else{
																	if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_spannungsteiler")) {

																		AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000015");
																		admob_werbung.addView(adView, 0);
																		adView.loadAd(adRequest);

																	}else{
																		if(String.valueOf(packageInfo).contains("a.beispiel_ea_free_stromteiler")) {

																			AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000016");
																			admob_werbung.addView(adView, 0);
																			adView.loadAd(adRequest);




																		}else{

																			// Packages that match none of the listed strings get
																			// this fallback ad unit.
																			AdView adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000017");
																			admob_werbung.addView(adView, 0);
																			adView.loadAd(adRequest);

																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (PackageManager.NameNotFoundException e1) {

		}

		// The banner has already been created and asked to load above; for the non-free case the
		// container and the close area are only hidden, with the blink cleared first.
		if(free == false){
			admob_werbung.setVisibility(View.GONE);
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {

		// Tapping x hides the ad container and stops the blink for the rest of this activity's
		// life; nothing shows it again.
		if(v.getId() == R.id.x){
			admob_werbung.setVisibility(View.GONE);			
			close.clearAnimation();
			close.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.haupt, menu);
		// Returning true lets the shared haupt menu appear.
		return true;}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		//Das Beenden-Feld vom Menue
		if(getText(R.string.exit).toString().equals(item.toString())){
			// Exit is recognised by comparing its text with the exit string; a home intent in a
			// new task is started and this activity finishes.
			Intent a = new Intent(Intent.ACTION_MAIN);
			a.addCategory(Intent.CATEGORY_HOME);
			a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(a);
			finish();
		}

		// True is returned for every item, so no selection is passed on.
		return true;
	}
}
