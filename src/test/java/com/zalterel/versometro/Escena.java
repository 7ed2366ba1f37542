package com.zalterel.versometro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalterel.bbdd.BBDD;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Ayudas de las pruebas: recorren las pantallas como lo hace el usuario.
 */
public final class Escena {

  private Escena () {}

  /** BBDD y Book guardan su instancia en un campo estático: cada prueba empieza de cero. */
  public static void reiniciar () throws Exception {
    for (Class<?> clase : new Class<?>[] {BBDD.class, Book.class}) {
      Field instance = clase.getDeclaredField ("instance");
      instance.setAccessible (true);
      instance.set (null, null);
    }
  }

  public static Context app () { return RuntimeEnvironment.getApplication (); }

  public static MainActivity inicio () { return Robolectric.buildActivity (MainActivity.class).setup ().get (); }

  /** Pulsa el botón y espera a que el hilo principal termine. */
  public static void pulsar (Activity activity, int id) {
    activity.findViewById (id).performClick ();
    shadowOf (Looper.getMainLooper ()).idle ();
  }

  /** Abre la pantalla que la actividad ha pedido, con su Intent. */
  public static <T extends Activity> T abierta (Activity desde, Class<T> clase) {
    Intent intent = shadowOf (desde).getNextStartedActivity ();
    assertEquals (clase.getName (), intent.getComponent ().getClassName ());
    return Robolectric.buildActivity (clase, intent).setup ().get ();
  }

  public static String texto (Activity activity, int id) {
    return ((TextView) activity.findViewById (id)).getText ().toString ();
  }

  /** Textos de las filas que la lista muestra. */
  public static List<String> filas (ListView lista) {
    shadowOf (lista).populateItems ();
    List<String> filas = new ArrayList<String> ();
    for (int k = 0; k < lista.getChildCount (); k++) {
      filas.add (((TextView) lista.getChildAt (k)).getText ().toString ());
    }
    return filas;
  }

  /** Pulsación larga sobre una fila. */
  public static void mantener (ListView lista, int fila) {
    lista.getOnItemLongClickListener ().onItemLongClick (lista, lista.getChildAt (fila), fila, fila);
    shadowOf (Looper.getMainLooper ()).idle ();
  }

  /** Responde al último diálogo con el botón dado y devuelve su mensaje. */
  public static String responder (int boton) {
    AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog ();
    String mensaje = shadowOf (dialogo).getMessage ().toString ();
    dialogo.getButton (boton).performClick ();
    shadowOf (Looper.getMainLooper ()).idle ();
    return mensaje;
  }

  /** Texto ofrecido al selector (ACTION_SEND, text/plain), que también va al portapapeles. */
  public static String compartido (Activity activity) {
    assertEquals (app ().getString (R.string.copy_poema), shadowOf (ShadowAlertDialog.getLatestAlertDialog ()).getMessage ().toString ());
    Intent selector = shadowOf (activity).getNextStartedActivity ();
    assertEquals (Intent.ACTION_CHOOSER, selector.getAction ());
    Intent envio = selector.getParcelableExtra (Intent.EXTRA_INTENT);
    assertEquals (Intent.ACTION_SEND, envio.getAction ());
    assertEquals ("text/plain", envio.getType ());
    String texto = envio.getStringExtra (Intent.EXTRA_TEXT);
    ClipboardManager clipboard = (ClipboardManager) app ().getSystemService (Context.CLIPBOARD_SERVICE);
    assertEquals (texto, clipboard.getPrimaryClip ().getItemAt (0).getText ().toString ());
    return texto;
  }

  public static boolean visible (Activity activity, int id) {
    return activity.findViewById (id).getVisibility () == View.VISIBLE;
  }
}
