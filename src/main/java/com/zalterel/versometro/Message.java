package com.zalterel.versometro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Mensajes a mostrar.
 */
public abstract class Message {

  /**
   * Mensaje con comprobación
   *
   * @param context   El contexto que muestra el mensaje
   * @param texto     El mensaje a mostrar
   */
  public static void showAlert (final Context context, final CharSequence texto) {
    // Muestra el mensaje
    AlertDialog alertDialog = new AlertDialog.Builder (context).create ();
    // The static alert needs no subclass. It only shows text with a single button.
    alertDialog.setMessage (texto);
    // The accept listener is empty, so pressing it only closes the dialog through the default
    // button behaviour.
    alertDialog.setButton (
      context.getResources ().getText (R.string.accept),
      new DialogInterface.OnClickListener() {
        @Override
        public void onClick (final DialogInterface dialog, int which) { }
      }
    );
    // Mostrar
    alertDialog.setIcon (R.drawable.ic_launcher);
    alertDialog.show ();
  }

  /**
   * Mensaje de pregunta
   *
   * @param context   El contexto que muestra el mensaje
   * @param texto     El mensaje a mostrar
   */
  public void showQuestion (final Context context, final CharSequence texto) {
    // Muestra el cuadro de alerta
    AlertDialog.Builder cuadroAlert = new AlertDialog.Builder (context);
    // showQuestion returns at once, and the subclass callbacks run later, when a button is
    // pressed.
    cuadroAlert.setMessage (texto);
    // The positive button runs the subclass's acceptQuestion.
    cuadroAlert.setPositiveButton (
      context.getResources ().getText (R.string.accept),
      new DialogInterface.OnClickListener () {
        @Override
        public void onClick (final DialogInterface dialog, final int whichButton) {
          // Ejecuta la acción de aceptar
          acceptQuestion ();
        }
      }
    );
    // The negative button runs cancelQuestion. Closing the dialog with back or by touching outside
    // calls neither method.
    cuadroAlert.setNegativeButton (
      context.getResources ().getText (R.string.cancel),
      new DialogInterface.OnClickListener() {
        @Override
        public void onClick (final DialogInterface dialog, final int whichButton) {
          // En caso de cancelar
          cancelQuestion ();
        }
      }
    );
    // Muestra
    AlertDialog cuadro = cuadroAlert.create ();
    cuadro.setIcon (R.drawable.ic_launcher);
    cuadro.show ();
  }

  /**
   * Mensaje de pregunta sobre una acción
   *
   * @param context   El contexto que muestra el menú
   * @param message       Mostrar el mensaje
   * @param positiveText  Botón aceptar
   * @param negativeText  Botón cancelar
   */
  public void showQuestion (
    final Context context, 
    final CharSequence message, 
    final CharSequence positiveText, 
    final CharSequence negativeText) {
    
    // Muestra el cuadro de alerta
    AlertDialog.Builder cuadroAlert = new AlertDialog.Builder (context);
    cuadroAlert.setMessage (message);
    // This does the same as the two-argument version, but with caller-supplied button labels
    // instead of accept and cancel.
    cuadroAlert.setPositiveButton (positiveText, new DialogInterface.OnClickListener () {
        @Override
        public void onClick (final DialogInterface dialog, final int whichButton) {
          // Ejecuta la acción de aceptar
          acceptQuestion ();
        }
    });
    cuadroAlert.setNegativeButton (negativeText, new DialogInterface.OnClickListener() {
        @Override
        public void onClick (final DialogInterface dialog, final int whichButton) {
          // En caso de cancelar
          cancelQuestion ();
        }
    });
    // Muestra
    AlertDialog cuadro = cuadroAlert.create ();
		cuadro.setIcon (R.drawable.ic_launcher);
    cuadro.show ();
  }

  /**
   * En caso de aceptar, ejecuta esta función.
   */
  public abstract void acceptQuestion ();

  /**
   * En caso de cancelar, ejecuta esta función.
   */
  public abstract void cancelQuestion ();
}
