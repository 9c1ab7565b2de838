/*
 * Shows a portrait-only menu of six animated buttons, each opening a screen named after a pair of
 * letters (P_u, I_r, P_i, U_r, P_r, U_i), plus an options menu with an exit entry. onCreate looks
 * up every button, registers this activity as its click listener and starts one animation per
 * button; onClick then matches the view id to pick the activity to start.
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

public class SslwActivity extends Activity implements OnClickListener {
	
	/**
	 * Button fields are named after the letter pairs of their ids and of the activities they open,
	 * e.g. p_u opens P_u_Activity.
	 */
	private Button p_u;
	private Button i_r;
	private Button p_i;
	private Button u_r;
	private Button p_r;
	private Button u_i;
	
	Animation iRAnimation;
	Animation pUAnimation;
	Animation uRAnimation;
	Animation pIAnimation;
	Animation uIAnimation;
	Animation pRAnimation;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.sslw);
		
		p_u = (Button) findViewById(R.id.p_u);
		p_u.setOnClickListener(this);
		
		i_r = (Button) findViewById(R.id.i_r);
		i_r.setOnClickListener(this);
		
		p_i = (Button) findViewById(R.id.p_i);
		p_i.setOnClickListener(this);
		
		u_r = (Button) findViewById(R.id.u_r);
		u_r.setOnClickListener(this);
		
		p_r = (Button) findViewById(R.id.p_r);
		p_r.setOnClickListener(this);
		
		u_i = (Button) findViewById(R.id.u_i);
		u_i.setOnClickListener(this);
		
		// Six separate Animation objects are loaded from resources e1 to e6, so each button runs
		// its own instance.
		iRAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
		pUAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e2);
		uRAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e3);
		pIAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e4);
		uIAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e5);
		pRAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e6);
		
		// The start order differs from the load order, but what each button shows depends only on
		// its pairing: i_r gets e1, p_u e2, u_r e3, p_i e4, u_i e5 and p_r e6.
		i_r.startAnimation(iRAnimation);
		p_u.startAnimation(pUAnimation);
		u_r.startAnimation(uRAnimation);
		p_i.startAnimation(pIAnimation);
		u_i.startAnimation(uIAnimation);
		p_r.startAnimation(pRAnimation);
	}
	
	@Override
	public void onClick(View v) {
    	
    	// Exactly one branch matches a given id, each starting a fresh activity on top of this
    	// one; an id outside the six buttons starts nothing.
    	if (v.getId() == R.id.p_u) {
    		Intent nc = new Intent(this, P_u_Activity.class);
        	startActivity(nc);
        	
    	} else if (v.getId() == R.id.i_r) {
    		Intent nc = new Intent(this, I_r_Activity.class);
        	startActivity(nc);
        	
    	} else if (v.getId() == R.id.p_i) {
    		Intent nc = new Intent(this, P_i_Activity.class);
        	startActivity(nc);
        	
    	} else if (v.getId() == R.id.u_r) {
    		Intent nc = new Intent(this, U_r_Activity.class);
        	startActivity(nc);
        	
    	} else if (v.getId() == R.id.p_r) {
    		Intent nc = new Intent(this, P_r_Activity.class);
        	startActivity(nc);
        	
    	} else if (v.getId() == R.id.u_i) {
    		Intent nc = new Intent(this, U_i_Activity.class);
        	startActivity(nc);
    	}
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.haupt, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The exit entry is recognised by text equality with the exit string rather than by id;
		// any other item is ignored but still reported as handled.
		if (getText(R.string.exit).toString().equals(item.toString())){
			// Opens the home screen in a new task, then finishes only this activity.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}
		return true;
	}
}
