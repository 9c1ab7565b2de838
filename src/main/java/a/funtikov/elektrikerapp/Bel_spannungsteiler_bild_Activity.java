/*
 * Intro screen for the voltage-divider calculator. It shows its layout with the entry animation,
 * and the weiter button opens Bel_spannungsteiler_Activity. The options menu offers the same
 * exit-to-home item as the calculator.
 */
package a.funtikov.elektrikerapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class Bel_spannungsteiler_bild_Activity extends Activity implements
		OnClickListener {

	private Button weiter;
	Animation e1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// Portrait
																		// Modus
		setContentView(R.layout.bel_spannungsteiler_bild);

		weiter = (Button) findViewById(R.id.bt_weiter);
		weiter.setOnClickListener(this);

		// Anim laden....
		e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		View v = findViewById(R.id.rl_bel_spannungsteiler_bild);
		v.startAnimation(e1);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bt_weiter) {
			// This screen is not finished here, so Back from the calculator returns to it.
			startActivity(new Intent(this, Bel_spannungsteiler_Activity.class));
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		if (getText(R.string.exit).toString().equals(item.toString())) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}
		return true;
	}

}
