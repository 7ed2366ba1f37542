package com.zalterel.versometro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalterel.bbdd.BBDD;
import com.zalterel.poema.Poema;

import java.util.Arrays;
import java.util.List;

public class ShowPoema extends Activity implements View.OnClickListener,
		View.OnTouchListener, View.OnKeyListener, TextWatcher {
	/**
	 * Used both to split the edited text into verses and to join the metric lines, so each verse
	 * lines up with one metric line.
	 */
	protected static final String RC = System.getProperty("line.separator");
	private Button save = null;
	private Button metric = null;
	private TextView name = null;
	private Poema poema = null;
	private EditText text = null;
	private TextView list = null;
	private int size;
	private int index;

	/**
	 * Se ejecuta cada ves que se abre una pantalla.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.showpoema);
		// Me traigo e incice para buscar el poema a mostrar.
		index = getIntent().getIntExtra(Selection.ID, -1);

		text = (EditText) findViewById(R.id.listVerses);
		text.addTextChangedListener(this);
		text.setOnKeyListener(this);
		text.setOnTouchListener(this);
		list = (TextView) findViewById(R.id.listMetric);
		name = (TextView) findViewById(R.id.name);

		// An index of -1 means a new, empty poem.
		if (index == -1) {
			poema = new Poema();

			size = 0;
		} else {
			// Tenemos un elemento que cargar
			poema = Book.getInstance(BBDD.getInstance(this)).get(index);
			size = poema.size();
			name.setText(poema.getName());
			text.setText(poema.toShow());
			list.setText(getListMetric(0, poema));
		}
		save = (Button) findViewById(R.id.save);
		save.setOnClickListener(this);
		metric = (Button) findViewById(R.id.metric);
		metric.setOnClickListener(this);
	}

	/**
	 * Saves the poem in the database and sets the activity result to RESULT_OK, so
	 * Selection adds or renames its row even when the screen is left with the back key.
	 * Returns true if the poem could be saved, false otherwise.
	 */
	private boolean savePoema() {
		String versos = text.getText().toString();
		// Empty text, or text that parses to an empty poem, returns false and saves nothing.
		if (versos == null || versos.isEmpty()) {
			return false;
		} else {
			poema.parse(Arrays.asList(versos.split(RC)));
			if (poema.isEmpty()) {
				return false;
			}
			//New poems are added to the database and to the book.
			if (poema.isNew()) {
				BBDD.getInstance(this).insert(poema);
				Book.getInstance(BBDD.getInstance(this)).add(poema);
				setResult(RESULT_OK, null);
			}
			else {
				BBDD.getInstance(this).update(poema);
				// An edited poem reports RESULT_OK too, so Selection shows its new name.
				setResult(RESULT_OK, null);
			}
			return true;

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.save:
			// The save result is ignored, and the screen closes even if nothing was saved.
			savePoema();
			finish();
			break;
		case R.id.metric:
			if (savePoema()) {
				Bundle poemaIndex = new Bundle();
				// Si fue un poema creado y no uno editado.
				int ident = (index == -1) ? Book.getInstance(BBDD.getInstance(this))
						.getLastID() : index;
				poemaIndex.putInt(Selection.ID, ident);
				poemaIndex.putString("versos", poema.toString());
				poemaIndex.putString("metrica", getListMetric(0, poema));
				startActivity(new Intent().setClass(ShowPoema.this,
						ShowMetrica.class).putExtras(poemaIndex));
			}
			break;
		default:
			break;
		}
	}

	static protected String getListMetric(int line, Poema poema) {
		String lista = new String();
		List<?> metrica = poema.getMetrica();

		for (int i = line; i < metrica.size(); i++) {
			lista = lista + metrica.get(i) + RC;
		}
		return lista;
	}

	private void updatePoema() {
		String content = text.getText().toString();
		if (content != null && !"".equals(content)) {
			// A temporary poem used only for display. Saving parses into the field poema.
			Poema poemaUpdate = new Poema(Arrays.asList(content.split(RC)));
			name.setText(poemaUpdate.getName() + Selection.TOKENCOLA);
			list.setText(getListMetric(0, poemaUpdate));
			// Check if the number of verses has changed; if so, save the
			// poem and keep the new size.
			if (poemaUpdate.overChange(size)) {
				if (savePoema()) {
					// size is updated only after a successful save, so a failed save is retried on
					// the next change.
					size = poema.size();
				}

			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP: {
			Layout layout = ((EditText) v).getLayout();
			// The scroll offset in pixels is turned into the first visible line, so the metrics
			// start at the verse shown at the top.
			int line = layout.getLineForVertical(text.getScrollY());
			list.setText(getListMetric(line, poema));
			break;
		}
		}
		// Returning false leaves the touch to the EditText for cursor and scrolling.
		return false;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_UP && event.isPrintingKey()) {
			updatePoema();
		}
		return false;
	}

	@Override
	public void afterTextChanged(Editable s) {
		updatePoema();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// Nothing
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Nothing
	}

}
