package com.drasavel.storage.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.storage.R;

/**
 * Custom ConstraintLayout wrapper to encapsulate the View flipping
 * between a loading state & the actual list data.  Also handles the
 * empty list state case as well.
 */
public class LoadingRecyclerView extends ConstraintLayout {


  /*
   * Private Instance Variables
   */
  private TextView mEmptyView;
  private ProgressBar mProgressView;
  private RecyclerView mRecyclerView;

  public LoadingRecyclerView(Context context) {
    super(context);
  }

  public LoadingRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LoadingRecyclerView(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Initialize the private member variables
    mEmptyView    = findViewById(R.id.empty);
    mProgressView = findViewById(R.id.progress);
    mRecyclerView = findViewById(R.id.recycler_view);
  }

  /**
   * Sets the empty state message for the View from a String Resource
   */
  public void setEmptyText(int stringID) {
    mEmptyView.setText(stringID);
  }

  /**
   * Set the Adapter onto the RecyclerView
   */
  public void setAdapter(RecyclerView.Adapter adapter) {
    mRecyclerView.setAdapter(adapter);
    // Visibility is decided from the item count at this moment only. An adapter with zero items
    // shows the empty view, and later data changes need another onComplete call.
    onComplete( adapter.getItemCount() > 0 );
  }

  /**
   * Hides the loading state and shows either the list or the empty view
   */
  public void onComplete(boolean isVisible) {
    mProgressView.setVisibility(GONE);
    mEmptyView.setVisibility(isVisible ? GONE : VISIBLE);
    // INVISIBLE rather than GONE keeps the list's layout space while it is hidden.
    mRecyclerView.setVisibility(isVisible ? VISIBLE : View.INVISIBLE);
  }

  /**
   * Show the loading state
   */
  public void setLoading() {
    mProgressView.setVisibility(VISIBLE);
    mEmptyView.setVisibility(GONE);
    mRecyclerView.setVisibility(View.INVISIBLE);
  }

  /**
   * Returns the RecyclerView to manipulate directly
   */
  public RecyclerView getRecyclerView() {
    return mRecyclerView;
  }
}
