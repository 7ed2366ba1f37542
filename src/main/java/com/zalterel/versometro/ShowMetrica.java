/*
 * Displays a poem's verses and their metric, taken as text from the "versos" and "metrica" intent
 * extras, and lets the user go back or share. The index extra, read once in onCreate, decides in
 * onClick which text is shared. Back only finishes the activity. Share sends plain text through a
 * chooser and puts the same text on the clipboard.
 */
package com.zalterel.versometro;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zalterel.bbdd.BBDD;

public class ShowMetrica extends Activity implements View.OnClickListener {
	private Button back = null;
	private TextView text = null;
	private TextView list = null;
	/**
	 * Position of the poem in the Book, or -1 when no position was passed.
	 */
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
		setContentView(R.layout.showmetrica);

    // The default of -1 applies when the intent has no Selection.ID extra, and onClick then shares
    // the displayed verses instead of looking up the book.
    index = getIntent().getIntExtra(Selection.ID, -1);

		text = (TextView) findViewById(R.id.listVerses);
		list = (TextView) findViewById(R.id.listMetric);
    back = (Button) findViewById(R.id.back);
		back.setOnClickListener(this);

		Button shared = (Button) findViewById(R.id.shared);
		shared.setOnClickListener(this);
		text.setText(getIntent().getStringExtra("versos"));
		list.setText(getIntent().getStringExtra("metrica"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		case R.id.shared:
			// Sharing both opens a chooser and copies the same text to the clipboard: the stored
			// poem at index, or what is shown when there is no index (opened from the help).
			String poema = (index == -1) ? text.getText().toString()
					: Book.getInstance(BBDD.getInstance(this)).get(index).toShow();
			Message.showAlert(this, getResources()
					.getText(R.string.copy_poema));

			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, poema);
			startActivity(Intent.createChooser(sharingIntent, getResources()
					.getText(R.string.share_subject)));
			// startActivity returns at once, so the clipboard is set while the chooser opens,
			// under the share subject as its label.
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText(
					getResources().getText(R.string.share_subject), poema);
			clipboard.setPrimaryClip(clip);

			break;
			
		default:
			break;
		}

	}

}
