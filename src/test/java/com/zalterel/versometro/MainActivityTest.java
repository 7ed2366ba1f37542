/*
 * Checks that the start button, labelled with the app name, opens Selection, and that the help
 * button opens HelpActivity, each through the Intent that MainActivity starts.
 */
package com.zalterel.versometro;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class MainActivityTest {

  @Before
  public void setUp () throws Exception { Escena.reiniciar (); }

  @Test
  public void losBotonesAbrenLosPoemasYLaAyuda () {
    MainActivity main = Escena.inicio ();
    assertEquals (main.getString (R.string.app_name), Escena.texto (main, R.id.start));

    Escena.pulsar (main, R.id.start);
    Escena.abierta (main, Selection.class);

    Escena.pulsar (main, R.id.help);
    Escena.abierta (main, HelpActivity.class);
  }
}
