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
import android.widget.SimpleAdapter;

import com.zalterel.bbdd.BBDD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Selection extends Activity implements View.OnClickListener, AdapterView.OnItemLongClickListener,
    AdapterView.OnItemClickListener {

  /**
   * One request code serves both the new-poem button and list taps, so onActivityResult treats
   * both the same way.
   */
  private static final int POEMA_REQST_CODE = 0;
  protected static final String ID = "ident";
  protected static final String TOKENCOLA = "...";
  private static final int ITEM_EMPTY = -1;
  private SimpleAdapter simpleAdpt = null;
  private Button add = null;
  private Book book = null;
  private List<Map<String, String>> poemasList = null;
  private int pressItem = ITEM_EMPTY;



  /**
   * Se ejecuta cada ves que se abre una pantalla.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    // requestWindowFeature must run before setContentView, or the platform throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.selection);
    // The book must be loaded before initList reads it.
    book = Book.getInstance(BBDD.getInstance(this));


    initList();

    // Adquiero los botones que tenemos en pantalla.
    add = (Button) findViewById(R.id.actionnew);
    // Les ponemos un escuchador.
    add.setOnClickListener(this);
    // The adapter wraps poemasList itself. Changing the list and then calling notifyDataSetChanged
    // is what updates the screen.
    simpleAdpt =
        new SimpleAdapter(this, poemasList, android.R.layout.simple_list_item_1, new String[] {
            "poema"}, new int[] {android.R.id.text1});

    ListView listView = (ListView) findViewById(R.id.listView);
    listView.setAdapter(simpleAdpt);
    listView.setOnItemClickListener(this);
    listView.setOnItemLongClickListener(this);
    listView.setEmptyView(findViewById(R.id.empty));
    pressItem = ITEM_EMPTY;
  }



  /**
   * Cargamos la lista de poemas
   */
  private void initList() {
    poemasList = new ArrayList<Map<String, String>>();
    /** Acceso a Book para rellenar la lista de poemas. **/
    for (int i = 0; i < book.size(); i++) {
      // The key "poema" must match the adapter's from-array, or rows show blank.
      poemasList.add(createEntry("poema", book.get(i).getName() + Selection.TOKENCOLA));
    }
  }

  /**
   * Se actualiza la HashMap
   */
  private HashMap<String, String> createEntry(String key, String value) {
    HashMap<String, String> map = new HashMap<String, String>();
    map.put(key, value);
    return map;
  }

  /**
   * Escuchamos el evento de que la pantalla ha sido pulsada.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.actionnew:
        startActivityForResult(new Intent().setClass(Selection.this, ShowPoema.class),
            POEMA_REQST_CODE);
    }
  }

  /**
   * Se ejecuta cuando se toca una entrada de la lista.
   */
  @Override
  public void onItemClick(AdapterView<?> a, View v, int position, long id) {
    if (pressItem == ITEM_EMPTY) {
      Bundle extras = new Bundle();
      // The list position is passed as the book index, since both share one order.
      extras.putInt(ID, position);
      startActivityForResult(new Intent().setClass(Selection.this, ShowPoema.class).putExtras(extras),
          POEMA_REQST_CODE);
    } else {
      pressItem = ITEM_EMPTY;
    }
  }

  /**
   * Se ejecuta cuando se toca en una entrada de la lista Esta entrada es borrada.
   */
  @Override
  public boolean onItemLongClick(AdapterView<?> a, View v, final int position, long id) {
    // Deletion runs only if the user accepts. The poem is removed from the database, the book and
    // the list at the same position, so all three must stay in the same order.
    new Message() {

      @Override
      public void acceptQuestion() {
        BBDD.getInstance(Selection.this).delete(book.get(position));
        book.remove(book.get(position));
        poemasList.remove(position);
        // Con la lista vacía vuelve la vista vacía, que se quitó al añadir el primer poema.
        if (poemasList.isEmpty()) {
          ((ListView) findViewById(R.id.listView)).setEmptyView(findViewById(R.id.empty));
        }
        simpleAdpt.notifyDataSetChanged();
      }

      @Override
      public void cancelQuestion() {
      }

    }.showQuestion(this, getResources().getText(R.string.poemaDelete));

    // Returning false lets a click event follow the long press. pressItem makes onItemClick
    // swallow that one click instead of opening the poem.
    pressItem = position;
    return false;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Check which request we're responding to
    switch (requestCode) {
      case POEMA_REQST_CODE:
        if (resultCode == RESULT_OK) {
          // The sizes differ only when a poem was added, and the new poem is taken to be the last
          // one in the book. An edit keeps the size, and the names below are copied again.
          if (poemasList.size() != book.size()) {
            // A size of 1 means the first poem was just added, so the empty view is detached and
            // hidden.
            if (book.size() == 1) {
              ListView view = (ListView) findViewById(R.id.listView);
              // Quitamos
              view.setEmptyView(null);
              findViewById(R.id.empty).setVisibility(View.INVISIBLE);
              view.invalidate();
            }

            poemasList.add(createEntry("poema", book.get(book.size() - 1).getName()
                + Selection.TOKENCOLA));
          }
          for (int i = 0; i < poemasList.size(); i++) {
            poemasList.get(i).put("poema", book.get(i).getName() + Selection.TOKENCOLA);
          }
          simpleAdpt.notifyDataSetChanged();
        }
        break;
    }
  }
}
