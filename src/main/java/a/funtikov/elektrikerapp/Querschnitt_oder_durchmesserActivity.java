/*
 * Chooser screen with two animated buttons. querschnitt opens Querschnitt_durchmesserActivity,
 * which computes area from diameter, and durchmesser opens Durchmesser_querschnittActivity. It
 * extends Activity directly rather than HauptActivity and shows no ad banner.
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

public class Querschnitt_oder_durchmesserActivity extends Activity implements OnClickListener {
	
	private Button querschnitt;
	private Button durchmesser;
	
	/**
	 * Two entry animations, one per button, so each can slide in with its own timing.
	 */
	Animation e1,e2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.querschnitt_oder_durchmesser);
		
        querschnitt = (Button) findViewById(R.id.querschnitt);
		querschnitt.setOnClickListener(this);
		durchmesser = (Button) findViewById(R.id.durchmesser);
		durchmesser.setOnClickListener(this);
		
		e1= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		e2= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e2);
		
		querschnitt.startAnimation(e1);
		durchmesser.startAnimation(e2);
		
	}
	
	@Override
	public void onClick(View v) {

		// Each press pushes a new calculator instance onto the back stack; Back returns here.
		if (v.getId() == R.id.querschnitt) {
			
			Intent intent = new Intent (Querschnitt_oder_durchmesserActivity.this, Querschnitt_durchmesserActivity.class);
			startActivity(intent);
			
		} else if (v.getId() == R.id.durchmesser) {
			
			Intent intent = new Intent (Querschnitt_oder_durchmesserActivity.this, Durchmesser_querschnittActivity.class);
			startActivity(intent);
		}
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Same exit handling as the calculators: goes to the home screen and finishes this screen;
		// every item returns true.
		if (getText(R.string.exit).toString().equals(item.toString())) {

			Intent closeintent = new Intent(Intent.ACTION_MAIN);
			closeintent.addCategory(Intent.CATEGORY_HOME);
			closeintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(closeintent);
			finish();
		}

		return true;
	}

}
