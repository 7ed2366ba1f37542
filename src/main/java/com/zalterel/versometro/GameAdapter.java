package com.zalterel.versometro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Class that represents each row of the metric list.
 */
public class GameAdapter extends BaseAdapter {

  /** Context */
  protected Context context;
  /** Row adapter list */
  protected List<Integer> adapterList;

  /**
   * Constructor with the principal parameters.
   *
   * @param context     The context
   * @param adapterList The metric list
   */
  public GameAdapter (final Context context, final List<Integer> adapterList) {
    this.context = context;
    // Each entry is a layout resource ID, and each row is inflated from its own layout.
    this.adapterList = adapterList;
  }

  /**
   * Get the item count.
   * 
   * @return  The item count.
   */
  @Override
  public int getCount () { return adapterList.size (); }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
  @Override
  public Object getItem (final int position) { return adapterList.get (position); }

  /**
   * Get the view adapter (Set the view by every item).
   * 
   * @param position    The view position
   * @param convertView The content view
   * @param parent      The parent view group
   */
  @Override
  public View getView (final int position, final View convertView, final ViewGroup parent) {
    // Load Metric
    // Every row has its own layout, so a recycled view of another row is not reused.
    return LayoutInflater.from (context).inflate (adapterList.get (position), null, true);
  }

  /**
   * Get item identification.
   * 
   * @param position    The view position
   *
   * @return long       The item position
   */
  @Override
  public long getItemId (final int position) {
    // The row ID is the position itself, with no separate key.
    return position;
  }
}
