/*
 * Drives the help screen from MainActivity as a user would: the list of forms, the example that
 * each row opens in ShowMetrica, and the rhyme letters each example gives. descripcion maps a
 * Metrica's text_ resource to the desc_ string of the same name, so expected rows come from
 * resources and not from literals. The store singletons are cleared before each test.
 */
package com.zalterel.versometro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalterel.bbdd.Metrica;
import com.zalterel.poema.Poema;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class HelpActivityTest {

  @Before
  public void setUp () throws Exception { Escena.reiniciar (); }

  // pulsar clicks and runs the main looper, and abierta checks that the started Intent names
  // HelpActivity before building it.
  private static HelpActivity ayuda () {
    MainActivity main = Escena.inicio ();
    Escena.pulsar (main, R.id.help);
    return Escena.abierta (main, HelpActivity.class);
  }

  /** desc_* de la forma, del mismo nombre que su text_*. */
  private static String descripcion (Metrica metrica) {
    Resources res = Escena.app ().getResources ();
    // For example, a text resource named text_terceto leads to the string desc_terceto.
    String nombre = res.getResourceEntryName (metrica.getText ()).replace ("text_", "desc_");
    return res.getString (res.getIdentifier (nombre, "string", Escena.app ().getPackageName ()));
  }

  @Test
  public void cadaFilaMuestraSuFormaTambienAlDesplazar () {
    ListView lista = (ListView) ayuda ().findViewById (R.id.listGame);
    ListAdapter adaptador = lista.getAdapter ();
    // Row k must show the description of the k-th Metrica constant, so the row count and the order
    // of the constants go together.
    assertEquals (14, adaptador.getCount ());
    assertEquals (descripcion (Metrica.PAREADO), Escena.filas (lista).get (0));

    // Al desplazar, la lista devuelve al adaptador filas ya usadas
    View fila = null;
    for (int k = 0; k < adaptador.getCount (); k++) {
      // Handing the previous row back as the reused view checks that the adapter rewrites it with
      // the new form and does not keep the old text.
      fila = adaptador.getView (k, fila, lista);
      assertEquals (descripcion (Metrica.values ()[k]), ((TextView) fila).getText ().toString ());
    }
  }

  @Test
  public void unaFilaAbreSuEjemploConSusLetras () {
    HelpActivity ayuda = ayuda ();
    // Row 1 opens the terceto example; its letter column has one line per verse, "-" for a verse
    // that rhymes with no other, then the closing blank lines.
    shadowOf ((ListView) ayuda.findViewById (R.id.listGame)).performItemClick (1);
    ShowMetrica ejemplo = Escena.abierta (ayuda, ShowMetrica.class);
    assertEquals (ayuda.getString (R.string.text_terceto) + "\n\n", Escena.texto (ejemplo, R.id.listVerses));
    assertEquals ("A\nB\nA\nB\n-\nB\n\n\n", Escena.texto (ejemplo, R.id.listMetric));

    Escena.pulsar (ejemplo, R.id.back);
    // The back button closes the example.
    assertTrue (ejemplo.isFinishing ());
  }

  @Test
  public void cadaEjemploDaLasLetrasDeSuForma () {
    for (Metrica metrica : Metrica.values ()) {
      String ejemplo = Escena.app ().getString (metrica.getText ());
      // getMetrica ends with a stanza marker, and subList drops it before the letters are joined.
      List<String> letras = new Poema (Arrays.asList (ejemplo.split ("\n"))).getMetrica ();
      // Una letra que solo aparece una vez no rima con nada: "-"
      StringBuilder esperado = new StringBuilder ();
      for (String letra : metrica.get ().split ("\n")) {
        // A letter is alone when its first and last index match; for a pattern "A\nB\nA", B is
        // expected as "-".
        boolean sola = metrica.get ().indexOf (letra) == metrica.get ().lastIndexOf (letra);
        esperado.append (esperado.length () > 0 ? "\n" : "").append (sola ? "-" : letra);
      }
      // The form's name is the failure message, so a failing form is named.
      assertEquals (metrica.name (), esperado.toString (), String.join ("\n", letras.subList (0, letras.size () - 1)));
    }
  }
}
