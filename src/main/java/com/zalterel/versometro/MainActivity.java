package com.zalterel.versometro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Main Activity. Opens the list of poems and the help.
 */
public class MainActivity extends Activity implements View.OnClickListener {

  /* (non-Javadoc)
   * @see android.app.Activity#onCreate(android.os.Bundle)
   */
  @Override
  protected void onCreate (Bundle savedInstanceState) {
    super.onCreate (savedInstanceState);
    // Set full screen
    getWindow ().addFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow ().clearFlags (WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    requestWindowFeature (Window.FEATURE_NO_TITLE);

    setContentView (R.layout.activity_main);

    // Add listeners to buttons
    // Button Start
    Button ac = (Button) findViewById (R.id.start);
    ac.setOnClickListener (MainActivity.this);
    // Button Help
    ac = (Button) findViewById (R.id.help);
    ac.setOnClickListener (MainActivity.this);
  }

  /*
   * (non-Javadoc)
   * @see android.view.View.OnClickListener#onClick(android.view.View)
   */
  @Override
  public void onClick (View v) {
    switch (v.getId ()) {
      case R.id.start :
        // Poemas
        startActivity (new Intent (this, Selection.class));
        break;
      case R.id.help :
        // Ayuda
        startActivity (new Intent (this, HelpActivity.class));
        break;
    }
  }
}
