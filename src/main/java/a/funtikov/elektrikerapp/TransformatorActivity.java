/*
 * Offers four buttons, each opening a separate transformer activity for one quantity. onCreate
 * binds the buttons to this listener and starts one of four loaded animations on each of them.
 * onClick maps the clicked id to the matching activity, and the options menu provides the shared
 * exit action.
 */
package a.funtikov.elektrikerapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class TransformatorActivity extends Activity implements View.OnClickListener {

	private Button u1;
	private Button u2;
	private Button n1;
	private Button n2;
	
	/**
	 * e1 to e4 are loaded in onCreate, and each is started on exactly one button.
	 */
	Animation e1;
	Animation e2;
	Animation e3;
	Animation e4;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.transformator);
		
		u1 = (Button)findViewById(R.id.u1);
		u1.setOnClickListener(this);
		
		u2 = (Button)findViewById(R.id.u2);
		u2.setOnClickListener(this);
		
		n1 = (Button)findViewById(R.id.n1);
		n1.setOnClickListener(this);
		
		n2 = (Button)findViewById(R.id.n2);
		n2.setOnClickListener(this);
		
        e1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e1);
        e2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e2);
        e3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e3);
        e4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.e4);
        
        // The animations are paired crosswise: u2 gets e1, u1 gets e2, n2 gets e3 and n1 gets e4.
        // Each button's entrance therefore depends on this pairing, not on matching names.
        u2.startAnimation(e1);
        u1.startAnimation(e2);
        n2.startAnimation(e3);
        n1.startAnimation(e4);
		
	}

	@Override
	public void onClick(View v) {
		 // Ids other than these four are ignored. Each launch leaves this screen on the back
		 // stack.
		 if(v.getId()==R.id.u1){
			 startActivity(new Intent(this, Transformator_u1Activity.class));
		 }
		 
		 else if(v.getId()==R.id.u2){
			 startActivity(new Intent(this, Transformator_u2Activity.class));
		 }
		 
		 else if(v.getId()==R.id.n1){
			 startActivity(new Intent(this, Transformator_n1Activity.class));
		 }
		 
		 else if(v.getId()==R.id.n2){
			 startActivity(new Intent(this, Transformator_n2Activity.class));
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
		
		
		// Exit is recognised by title text equal to R.string.exit. The home intent is started with
		// FLAG_ACTIVITY_NEW_TASK and this activity is finished. Every item returns true.
		if (getText(R.string.exit).toString().equals(item.toString())){ // Exit App!

			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
			
	}
		
	
	
		return true;
	    }

}
