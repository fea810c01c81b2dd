/*
 * Base for list screens: it inflates a layout, sets the action bar title, finds the header views
 * and the loading list, then hands the view to the subclass. Subclasses handle arguments, give a
 * title resource and set up views, and may replace the layout. The lifecycle runs onCreate
 * (setupArgs), then onCreateView (inflate, title), then onViewCreated (lookups, then setupViews),
 * so setupViews can use the fields already found.
 */
package com.drasavel.storage.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavel.storage.R;
import com.drasavel.storage.views.LoadingRecyclerView;

public abstract class ListFragment extends BaseFragment {
	protected LoadingRecyclerView mRecyclerView;
	protected TextView mHeaderTitle, mHeaderSummary;
	protected View mHeaderDivider;


/*----------------------------------------------------------
	Lifecycle Methods
----------------------------------------------------------*/

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With the instance retained, a configuration change does not rerun onCreate, so setupArgs
		// does not run again.
		setupArgs();
		setRetainInstance(true);
	}

    @Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    final View view = inflater.inflate(getLayoutRes(), container, false);
	    activityCallback.setActionBarTitle(getTitle(), true);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mHeaderTitle = view.findViewById(R.id.header_title);
		mHeaderSummary = view.findViewById(R.id.header_summary);
		mHeaderDivider = view.findViewById(R.id.header_divider);
		mRecyclerView = view.findViewById(R.id.loading_recycler_view);
		setupViews(view);
	}


/*----------------------------------------------------------
	Protected Methods
----------------------------------------------------------*/

	protected void setHeaderData(final String title, final String summary) {
		// A layout from an overriding getLayoutRes may lack these ids; in that case the call does
		// nothing.
		if (mHeaderTitle == null || mHeaderSummary == null || mHeaderDivider == null) {
			return;
		}

		mHeaderTitle.setText(title);
		mHeaderTitle.setVisibility(View.VISIBLE);
		mHeaderDivider.setVisibility(View.VISIBLE);

		// An empty or null summary leaves the summary view as it was: setHeaderData("Units", "")
		// shows the title and divider but keeps any earlier summary text and visibility.
		if (!TextUtils.isEmpty(summary)) {
			mHeaderSummary.setText(summary);
			mHeaderSummary.setVisibility(View.VISIBLE);
		}
	}


/*----------------------------------------------------------
	Abstract Methods
----------------------------------------------------------*/

	protected abstract void setupArgs();
	protected int getLayoutRes() {
		return R.layout.list_fragment;
	}
	protected abstract int getTitle();
	protected abstract void setupViews(final View view);
}
