/*
 * Runs the poem screens from MainActivity as the user does: Selection lists saved poems, ShowPoema
 * edits one and returns its result, ShowMetrica shows and shares the letters, and Recovery works
 * on the backup table. Poems are set up straight through BBDD, and the texts from loadBKP check
 * what each action stored. Escena.reiniciar clears the BBDD and Book singletons before each test.
 */
package com.zalterel.versometro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Pair;
import android.widget.EditText;
import android.widget.ListView;

import com.zalterel.bbdd.BBDD;
import com.zalterel.poema.Poema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Los trabajos de las pantallas, desde MainActivity como los hace el usuario.
 */
@RunWith (RobolectricTestRunner.class)
public class PoemasTest {

  private static final String ESTROFA = "En la orilla del camino\ncanta un ave su canción\n"
    + "y en el pecho el peregrino\nguarda entero el corazón";
  // One letter per line for the four verses, then the closing newlines.
  private static final String LETRAS = "A\nB\nA\nB\n\n\n";

  @Before
  public void setUp () throws Exception { Escena.reiniciar (); }

  // Poems inserted through this instance appear in the Selection that follows, as listaDePoemas
  // checks.
  private static BBDD bbdd () { return BBDD.getInstance (Escena.app ()); }

  private static void guardado (String... versos) { bbdd ().insert (new Poema (Arrays.asList (versos))); }

  // loadBKP gives pairs of ident and stored text; only the text is compared.
  private static List<String> guardados () {
    List<String> textos = new ArrayList<String> ();
    for (Pair<Integer, String> poema : bbdd ().loadBKP ()) textos.add (poema.second);
    return textos;
  }

  // Selection is reached through the start button, as the user does.
  private static Selection seleccion () {
    MainActivity main = Escena.inicio ();
    Escena.pulsar (main, R.id.start);
    return Escena.abierta (main, Selection.class);
  }

  private static ListView lista (Activity activity) { return (ListView) activity.findViewById (R.id.listView); }

  // Setting the verse text is enough: the editor's letters and name follow it, as nuevoPoema
  // checks.
  private static void escribir (Activity activity, String texto) {
    ((EditText) activity.findViewById (R.id.listVerses)).setText (texto);
  }

  /** Guarda en el editor y devuelve su resultado a la lista. */
  private static void guardar (Selection seleccion, ShowPoema editor) {
    // Saving must finish the editor; receiveResult then hands its result code to Selection, so the
    // list is checked after the result it would get on return.
    Escena.pulsar (editor, R.id.save);
    assertTrue (editor.isFinishing ());
    shadowOf (seleccion).receiveResult (editor.getIntent (), shadowOf (editor).getResultCode (), null);
  }

  @Test
  public void listaDePoemas () throws Exception {
    // With no poems stored, the empty view is shown with listEmpty.
    Selection vacia = seleccion ();
    assertTrue (Escena.visible (vacia, R.id.empty));
    assertEquals (vacia.getString (R.string.listEmpty), Escena.texto (vacia, R.id.empty));

    // The singletons are cleared again before two poems are inserted for a second Selection.
    Escena.reiniciar ();
    guardado ("Bajo la luna que ilumina el puerto", "espera el pescador");
    guardado ("la rosa", "la hora");
    Selection seleccion = seleccion ();
    // Rows keep insertion order; a long first verse is cut to 23 characters, "Bajo la luna que
    // ilumin", and every row ends in "...".
    assertEquals (Arrays.asList ("Bajo la luna que ilumin...", "la rosa..."), Escena.filas (lista (seleccion)));
    assertFalse (Escena.visible (seleccion, R.id.empty));
  }

  @Test
  public void nuevoPoema () {
    Selection seleccion = seleccion ();
    Escena.pulsar (seleccion, R.id.actionnew);
    ShowPoema editor = Escena.abierta (seleccion, ShowPoema.class);
    escribir (editor, ESTROFA);
    assertEquals (LETRAS, Escena.texto (editor, R.id.listMetric));
    // The name field shows the first verse followed by "...".
    assertEquals ("En la orilla del camino...", Escena.texto (editor, R.id.name));
    guardar (seleccion, editor);

    assertEquals (Arrays.asList ("En la orilla del camino..."), Escena.filas (lista (seleccion)));
    // The three line breaks become "_", and the stanza closes with one more "_".
    assertEquals (Arrays.asList (ESTROFA.replace ("\n", "_") + "__"), guardados ());

    // Un texto vacío no guarda nada
    Escena.pulsar (seleccion, R.id.actionnew);
    editor = Escena.abierta (seleccion, ShowPoema.class);
    // Saving an empty text stores nothing and adds no row.
    guardar (seleccion, editor);
    assertEquals (1, guardados ().size ());
    assertEquals (1, Escena.filas (lista (seleccion)).size ());

    // Guardado al escribir y cerrado con la tecla atrás: su fila también llega a la lista
    Escena.pulsar (seleccion, R.id.actionnew);
    editor = Escena.abierta (seleccion, ShowPoema.class);
    escribir (editor, ESTROFA);
    // The back key also ends with the poem stored and its row in the list.
    editor.onBackPressed ();
    assertTrue (editor.isFinishing ());
    shadowOf (seleccion).receiveResult (editor.getIntent (), shadowOf (editor).getResultCode (), null);
    assertEquals (2, guardados ().size ());
    assertEquals (2, Escena.filas (lista (seleccion)).size ());
  }

  @Test
  public void editarPoema () {
    guardado ("la rosa", "la hora");
    Selection seleccion = seleccion ();
    shadowOf (lista (seleccion)).performItemClick (0);
    ShowPoema editor = Escena.abierta (seleccion, ShowPoema.class);
    // The editor opens with the stored verses and their letters A A.
    assertEquals ("la rosa\nla hora\n\n", Escena.texto (editor, R.id.listVerses));
    assertEquals ("A\nA\n\n\n", Escena.texto (editor, R.id.listMetric));

    escribir (editor, "el cielo\nel mar\nel suelo");
    // "el mar" rhymes with neither neighbour, so it gets "-", while cielo and suelo share A.
    assertEquals ("A\n-\nA\n\n\n", Escena.texto (editor, R.id.listMetric));
    guardar (seleccion, editor);
    // The edit replaces the stored text, so only one text is left.
    assertEquals (Arrays.asList ("el cielo_el mar_el suelo__"), guardados ());
    assertEquals (Arrays.asList ("el cielo..."), Escena.filas (lista (seleccion)));
  }

  @Test
  public void borrarPoema () {
    guardado ("la rosa");
    guardado ("el mar");
    Selection seleccion = seleccion ();
    ListView lista = lista (seleccion);

    Escena.mantener (lista, 0);
    // A long press asks with poemaDelete; the negative button keeps both rows.
    assertEquals (seleccion.getString (R.string.poemaDelete), Escena.responder (AlertDialog.BUTTON_NEGATIVE));
    assertEquals (2, Escena.filas (lista).size ());

    Escena.mantener (lista, 0);
    // The positive button removes the row and its stored text.
    Escena.responder (AlertDialog.BUTTON_POSITIVE);
    assertEquals (Arrays.asList ("el mar..."), Escena.filas (lista));
    assertEquals (Arrays.asList ("el mar__"), guardados ());
  }

  /** Nuevo poema hasta ShowMetrica por el botón métrica. */
  private static ShowMetrica metrica () {
    Selection seleccion = seleccion ();
    Escena.pulsar (seleccion, R.id.actionnew);
    ShowPoema editor = Escena.abierta (seleccion, ShowPoema.class);
    escribir (editor, "la rosa\nla hora");
    // The metric button opens ShowMetrica, and metricaDelPoema finds the poem already stored by
    // then.
    Escena.pulsar (editor, R.id.metric);
    return Escena.abierta (editor, ShowMetrica.class);
  }

  @Test
  public void metricaDelPoema () {
    ShowMetrica metrica = metrica ();
    assertEquals ("la rosa\nla hora\n\n", Escena.texto (metrica, R.id.listVerses));
    assertEquals ("A\nA\n\n\n", Escena.texto (metrica, R.id.listMetric));
    assertEquals (Arrays.asList ("la rosa_la hora__"), guardados ());
  }

  @Test
  public void compartirPoema () {
    ShowMetrica metrica = metrica ();
    Escena.pulsar (metrica, R.id.shared);
    // The shared text is the verses as shown, sent through the chooser and copied to the
    // clipboard.
    assertEquals ("la rosa\nla hora\n\n", Escena.compartido (metrica));

    // Desde la ayuda no hay poema guardado: se comparte lo que se ve
    MainActivity main = Escena.inicio ();
    Escena.pulsar (main, R.id.help);
    HelpActivity ayuda = Escena.abierta (main, HelpActivity.class);
    // Row 0 of the help list opens an example with no saved poem, and its shown verses are what
    // gets shared.
    shadowOf ((ListView) ayuda.findViewById (R.id.listGame)).performItemClick (0);
    ShowMetrica ejemplo = Escena.abierta (ayuda, ShowMetrica.class);
    Escena.pulsar (ejemplo, R.id.shared);
    assertEquals (Escena.texto (ejemplo, R.id.listVerses), Escena.compartido (ejemplo));
  }

  @Test
  public void recuperarPoemas () {
    guardado ("Bajo la luna que ilumina el puerto", "espera el pescador");
    guardado ("la rosa");
    MainActivity main = Escena.inicio ();
    Escena.pulsar (main, R.id.help);
    HelpActivity ayuda = Escena.abierta (main, HelpActivity.class);
    Escena.pulsar (ayuda, R.id.recover);
    Recovery recovery = Escena.abierta (ayuda, Recovery.class);
    ListView lista = lista (recovery);
    // Recovery shows raw stored texts with their delimiters, cut the same way as the poem rows.
    assertEquals (Arrays.asList ("Bajo la luna que ilumin...", "la rosa__..."), Escena.filas (lista));

    shadowOf (lista).performItemClick (1);
    // Clicking a backup row shares its raw stored text.
    assertEquals ("la rosa__", Escena.compartido (recovery));

    Escena.mantener (lista, 0);
    // A long press with the positive answer deletes the backup text, and only the other poem is
    // left.
    assertEquals (recovery.getString (R.string.poemaDelete), Escena.responder (AlertDialog.BUTTON_POSITIVE));
    assertEquals (Arrays.asList ("la rosa__..."), Escena.filas (lista));
    assertEquals (Arrays.asList ("la rosa__"), guardados ());
  }
}
