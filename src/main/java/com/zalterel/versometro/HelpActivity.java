/*
 * Shows a help list of metre forms and opens a worked example of the one the user taps. The list's
 * rows come from `adapterList`, a fixed list of layout ids that `GameAdapter` inflates one per
 * row. A row tap picks the matching `Metrica` text resource, splits it into lines, parses them
 * into a `Poema`, and starts `ShowMetrica` with the poem text and its metric listing. The activity
 * is also the click listener for the back button, which closes it, and the recover button, which
 * opens `Recovery`.
 */
package com.zalterel.versometro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.zalterel.bbdd.Metrica;
import com.zalterel.poema.Poema;

import java.util.Arrays;
import java.util.List;

/**
 * Help Activity. Shows the list of metrics with their verses, and gives access to the recovery.
 */
public class HelpActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {

  /** Line separator of the system */
  protected static final String RC = System.getProperty ("line.separator");

  /** Metricas list */
  private static List<Integer> adapterList = Arrays.asList (
    R.layout.pareado_adapter,
    R.layout.terceto_adapter,
    R.layout.cuarteto_adapter,
    R.layout.redondilla_adapter,
    R.layout.serventesio_adapter,
    R.layout.cuarteta_adapter,
    R.layout.cuaderna_adapter,
    R.layout.quintilla_adapter,
    R.layout.quinteto_adapter,
    R.layout.lira_adapter,
    R.layout.octava_adapter,
    R.layout.espinela_adapter,
    R.layout.soneto_adapter,
    R.layout.romance_adapter);

  /* (non-Javadoc)
   * @see android.app.Activity#onCreate(android.os.Bundle)
   */
  @Override
  protected void onCreate (Bundle savedInstanceState) {
    super.onCreate (savedInstanceState);
    // Set full screen
    getWindow ().addFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow ().clearFlags (WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    // Android requires `requestWindowFeature` before `setContentView`; calling it after content is
    // added throws an `AndroidRuntimeException`.
    requestWindowFeature (Window.FEATURE_NO_TITLE);

    // The layout must contain `listGame`, `back` and `recover`, or the `findViewById` calls below
    // return null and the next calls throw.
    setContentView (R.layout.metrica_list);

    // Load ListView
    GameAdapter adapterGame = new GameAdapter (HelpActivity.this, adapterList);
    ListView lv = (ListView) findViewById (R.id.listGame);
    lv.setAdapter (adapterGame);
    // The activity listens to the list and to both buttons itself, so `onItemClick` and `onClick`
    // do all the dispatching.
    lv.setOnItemClickListener (HelpActivity.this);

    // Add listeners to buttons
    // Button Back
    Button ac = (Button) findViewById (R.id.back);
    ac.setOnClickListener (HelpActivity.this);
    // Button Recover
    ac = (Button) findViewById (R.id.recover);
    ac.setOnClickListener (HelpActivity.this);
  }

  /*
   * (non-Javadoc)
   * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
   */
  @Override
  public void onItemClick (AdapterView<?> a, View row, int index, long id) {
    // Calcula la métrica
    Bundle extras = new Bundle ();
    Poema poema = new Poema ();
    // `index` is the row position, so case 0 matches the pareado layout and case 13 the romance
    // one, in the order of `adapterList`. Reordering that list means reordering these cases. An
    // index with no case leaves the poem unparsed.
    switch (index) {
      case 0 :
        // The string resource is split on the system line separator, so each line of the example
        // text becomes one list element for `parse`.
        poema.parse (Arrays.asList (getResources ().getString (Metrica.PAREADO.getText ()).split (RC)));
        break;
      case 1 :
        poema.parse (Arrays.asList (getResources ().getString (Metrica.TERCETO.getText ()).split (RC)));
        break;
      case 2 :
        poema.parse (Arrays.asList (getResources ().getString (Metrica.CUARTETO.getText ()).split (RC)));
        break;
      case 3 :
        poema.parse (Arrays.asList (getResources ().getString (Metrica.REDONDILLA.getText ()).split (RC)));
        break;
      case 4 :
        poema.parse (Arrays.asList (getResources ().getString (Metrica.SERVENTESIO.getText ()).split (RC)));
        break;
      case 5 :
        poema.parse (Arrays.asList (getResources ().getString (Metrica.CUARTETA.getText ()).split (RC)));
        break;
      case 6 :
        poema.parse (Arrays.asList (getResources ().getString (Metrica.CUADERNAVIA.getText ()).split (RC)));
        break;
      case 7 :
        poema.parse (Arrays.asList (getResources ().getString (Metrica.QUINTILLA.getText ()).split (RC)));
        break;
      case 8 :
        poema.parse (Arrays.asList (getResources ().getString (Metrica.QUINTETO.getText ()).split (RC)));
        break;
      case 9 :
        poema.parse (Arrays.asList (getResources ().getString (Metrica.LIRA.getText ()).split (RC)));
        break;
      case 10 :
        poema.parse (Arrays.asList (getResources ().getString (Metrica.OCTAVAREAL.getText ()).split (RC)));
        break;
      case 11 :
        poema.parse (Arrays.asList (getResources ().getString (Metrica.ESPINELA.getText ()).split (RC)));
        break;
      case 12 :
        poema.parse (Arrays.asList (getResources ().getString (Metrica.SONETO.getText ()).split (RC)));
        break;
      case 13 :
        poema.parse (Arrays.asList (getResources ().getString (Metrica.ROMANCE.getText ()).split (RC)));
        break;
    }
    // Create the activity
    extras.putString ("versos", poema.toString ());
    // The values travel under the keys "versos" and "metrica", which the started activity has to
    // read with the same names.
    extras.putString ("metrica", ShowPoema.getListMetric (0, poema));

    Intent i = new Intent (this, ShowMetrica.class);
    // `putExtras` adds the bundle's values to the intent and returns that same intent, so it can
    // be passed straight to `startActivity`.
    startActivity (i.putExtras (extras));
  }

  /*
   * (non-Javadoc)
   * @see android.view.View.OnClickListener#onClick(android.view.View)
   */
  @Override
  public void onClick (View v) {
    // Any view id other than the two buttons falls through and does nothing.
    switch (v.getId ()) {
      // Anterior
      case R.id.back :
        // `finish` closes this screen and returns to the activity that started it.
        finish ();
        break;
      // `Recovery` opens on top of this activity, so leaving it comes back here.
      case R.id.recover :
        // Recuperar
        startActivity (new Intent (this, Recovery.class));
        break;
    }
  }
}
