package com.zalterel.versometro;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.zalterel.bbdd.BBDD;
import com.zalterel.poema.Poema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains the information of the recovery.
 */
public class Recovery extends Activity implements
  View.OnClickListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {

  /** Requested Code */
  private static final int POEMA_REQST_CODE = 0;

  /** Token name */
  protected static final String ID = "ident";
  /** Separation */
  protected static final String TOKENCOLA = "...";

  /** No item press */
  private static final int ITEM_EMPTY = -1;

  /** List View */
  private SimpleAdapter simpleAdpt = null;
  /** List backup */
  private BookBKP book = null;
  /** Poema list */
  private List<Map<String, String>> poemasList = null;

  /** ID to Delete */
  private int pressItem = ITEM_EMPTY;

  /*
   * (non-Javadoc)
   * @see android.app.Activity#onCreate(android.os.Bundle)
   */
  @Override
  public void onCreate (Bundle savedInstanceState) {
    super.onCreate (savedInstanceState);
    // Set full screen
    getWindow ().addFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow ().clearFlags (WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    requestWindowFeature (Window.FEATURE_NO_TITLE);

    // Default view
    setContentView (R.layout.recovery_bkp);

    // Init the list
    book = new BookBKP (BBDD.getInstance (this));
    // poemasList must exist before the SimpleAdapter below is built. The adapter keeps that list,
    // and later removals show after notifyDataSetChanged.
    initList ();

    // Back buttons
    Button button = (Button) findViewById (R.id.back);
    button.setOnClickListener (this);

    // Marcadores - Adapter
    simpleAdpt = new SimpleAdapter (this,
      poemasList,
      android.R.layout.simple_list_item_1,
      new String[] {"poema"},
      new int[] {android.R.id.text1});

    // Obtengo los poemas recuperados
    ListView list = (ListView) findViewById (R.id.listView);
    list.setAdapter (simpleAdpt);
    list.setOnItemClickListener (this);
    list.setOnItemLongClickListener (this);
    // Label empty
    list.setEmptyView (findViewById (R.id.empty));

    // No long press is pending when the screen opens, so the first click shares.
    pressItem = ITEM_EMPTY;
  }

  /**
   * Inicialización de los marcadores
   */
  private void initList () {
    // Listado de poemas recuperados
    poemasList  = new ArrayList<Map<String, String>> ();
    for (int i = 0; i < book.size (); i++) {
      // Each row shows at most 23 characters of the poem followed by "...", even when the text is
      // shorter.
      poemasList.add (createEntry ("poema", book.getName (i) + TOKENCOLA));
    }
  }

  /**
   * Crea un mapa con una única entrada.
   *
   * @param key     La clave
   * @param value   El valor
   *
   * @return  El mapa
   */
  private HashMap<String, String> createEntry (String key, String value) {
    HashMap<String, String> map = new HashMap<String, String> ();
    map.put (key, value);
    return map;
  }

  /**
   * Botón volver pulsado.
   *
   * @see android.view.View.OnClickListener#onClick(android.view.View)
   */
  @Override
  public void onClick (View v) {
    // Si se pulsa en volver, cierra la actividad
    if (v.getId () == R.id.back) finish ();
  }

  /*
   * (non-Javadoc)
   * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
   */
  @Override
  public void onItemClick (AdapterView<?> a, View row, int index, long id) {
    // A long press sets pressItem, and because the long press is not consumed the ordinary click
    // still arrives. This branch then only resets pressItem instead of sharing.
    if (pressItem == ITEM_EMPTY) {
      // To recuperate
      Message.showAlert (this, getResources ().getText (R.string.copy_poema));
      // Share
      Intent intent = new Intent (Intent.ACTION_SEND);
      intent.setType ("text/plain");
      // The same text is offered to the share chooser and then copied to the clipboard. The alert
      // is shown first, so the chooser opens over it.
      intent.putExtra (Intent.EXTRA_TEXT, book.get (index).second);
      startActivity (Intent.createChooser (intent, getResources ().getText (R.string.share_subject)));
      // Copy
      ClipboardManager clipboard = (ClipboardManager) getSystemService (CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText (
        getResources ().getText (R.string.share_subject),
        book.get (index).second);
      clipboard.setPrimaryClip (clip);
    } else {
      // To Delete in confirm form
      pressItem = ITEM_EMPTY;
    }
  }

  /*
   * (non-Javadoc)
   * @see android.widget.AdapterView.OnItemLongClickListener#onItemLongClick(android.widget.AdapterView, android.view.View, int, long)
   */
  @Override
  public boolean onItemLongClick (AdapterView<?> a, View row, final int index, long id) {
    // Preguntar si se quiere eliminar un poema
    Message question = new Message () {
      @Override
      public void acceptQuestion () {
        // Base de datos
        BBDD bbdd = BBDD.getInstance (Recovery.this);
        // Delete the poema from the recovery
        bbdd.delete (new Poema (book.get (index).first));
        // The delete above reads the ID at this position first. book and poemasList are then
        // removed at the same index, so list rows stay aligned with book entries.
        book.remove (index);
        poemasList.remove (index);
        // The adapter shares poemasList, so this refresh is enough to drop the row.
        simpleAdpt.notifyDataSetChanged ();
      }

      @Override
      public void cancelQuestion () {}
    };
    question.showQuestion (this,
      getResources ().getText (R.string.poemaDelete));
    // This marks the pending long press for the click that follows it.
    pressItem = index;
    // Returning false lets the normal click event also fire, which onItemClick handles through
    // pressItem.
    return false;
  }
}
